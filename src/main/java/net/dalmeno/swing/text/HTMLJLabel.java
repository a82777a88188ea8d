/*
 * JLabel whose text is always wrapped in html tags so Swing renders it as HTML, optionally pinning
 * its minimum and maximum size to the size of the initial text.
 */
package net.dalmeno.swing.text;

import java.awt.Dimension;

import javax.swing.JLabel;

public class HTMLJLabel extends JLabel {

	public HTMLJLabel(String text) {
		// JLabel's constructor calls setText, which adds the html wrapper.
		super(text);
	}

	public HTMLJLabel(String text, int horizontalAlignment) {
		super(text, horizontalAlignment);
	}

	public HTMLJLabel(String text, boolean constantSize) {
		this(text);
		if (constantSize) {
			setMinimumSize(getPreferredSize());
			setMaximumSize(getPreferredSize());
		}
	}

	public void setActualSize(Dimension size) {
		setPreferredSize(size);
		setMinimumSize(size);
	}
	
	@Override
	public void setText(String text){
		super.setText("<html>" + text + "</html>");
	}
}
