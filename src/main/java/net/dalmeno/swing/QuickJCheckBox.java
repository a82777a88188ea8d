/*
 * Check box whose component name is set to its label text so it can be looked up by name.
 * Constructors without a selection flag start unselected.
 */
package net.dalmeno.swing;

import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

public class QuickJCheckBox extends JCheckBox {
	public QuickJCheckBox(String text) {
		this(text, false);
	}
	
	public QuickJCheckBox(String text, ActionListener listener) {
		this(text, false);
		this.addActionListener(listener);
	}
	
	public QuickJCheckBox(String text, boolean selected) {
		super(text, selected);
		setName(text);
	}
	
	public QuickJCheckBox(String text, ActionListener listener, boolean selected) {
		super(text, selected);

		this.addActionListener(listener);
		setName(text);
	}
}
