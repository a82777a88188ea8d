package net.dalmeno.swing.text;

import javax.swing.JLabel;

/**JLabel that wraps its text in an HTML paragraph of a given width in pixels.*/

public class JMultiLineLabel extends JLabel {
	private static final long serialVersionUID = 1L;
	private int pixelWidth;

	public JMultiLineLabel(String text) {
		this(text,250);
	}

	/**
	 * The width is stored so setText wraps new text at the same pixel width. JLabel's constructor
	 * calls setText before the width is stored, so the text is set again once it is.
	 */
	public JMultiLineLabel(String text, int pixelWidth) {
		super(text);
		this.pixelWidth = pixelWidth;
		setText(text);
	}	
	
	/**
	 * Text is inserted into the HTML as given, so any markup in it is rendered.
	 */
	@Override
	public void setText(String text){
		super.setText("<html><body><p style='margin: 0; text-indent: 1em; width: " + pixelWidth + "px;'>" + text + "</body></html>");
	}
}
