package net.dalmeno.swing.text;

import javax.swing.JToolTip;

import net.dalmeno.awt.QuickFontMetrics;

/**
 * Tooltip that wraps its text in an HTML paragraph of a given width in pixels, so a long tip runs
 * over several lines.
 */
public class JMultiLineToolTip extends JToolTip {
	private static final long serialVersionUID = 1L;
	private int pixelWidth;

	public void setFixedWidth(int pixelWidth) {
		this.pixelWidth = pixelWidth;
	}

	/**
	 * Uses the text's own width, so a short tip stays narrow, but never more than maxWidth.
	 */
	public void setElasticWidth(int maxWidth, String text) {
		this.pixelWidth = Math.min(maxWidth, QuickFontMetrics.stringWidth(text));
	}

	@Override
	public void setTipText(String tipText) {
		if (tipText != null) {
			tipText = "<html><body><p style='margin: 0; width: " + pixelWidth + "pt;'>" + tipText + "</p></body></html>";
		}
		super.setTipText(tipText);
	}
}
