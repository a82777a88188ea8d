/*
 * JLabel that gives Swing a JMultiLineToolTip instead of the default tooltip, sized from the
 * tooltip text passed at construction.
 */
package net.dalmeno.swing.text;

import javax.swing.JLabel;
import javax.swing.JToolTip;
import javax.swing.SwingConstants;

public class JLabelWithMultiLineToolTip extends JLabel {
	private static final long serialVersionUID = 1L;
	private String toolTipText;
	private JMultiLineToolTip tip;

	public JLabelWithMultiLineToolTip(String text, String toolTipText) {
		this(text,SwingConstants.LEADING,toolTipText);
	}

	public JLabelWithMultiLineToolTip(String text, int horizontalAlignment,String toolTipText) {
		super(text,horizontalAlignment);
		this.setToolTipText(toolTipText);
		this.toolTipText=toolTipText;
	}

	public JLabelWithMultiLineToolTip() {
		toolTipText="";
	}

	@Override
	public JToolTip createToolTip() {
		tip = new JMultiLineToolTip();

		// The field holds only the constructor's text, so later setToolTipText calls never change
		// this branch; with no text, 275 goes to setFixedWidth.
		if (toolTipText.equals("")) {
			tip.setFixedWidth(275);
		} else {
			tip.setElasticWidth(275, toolTipText);
		}
		return tip;
	}
}
