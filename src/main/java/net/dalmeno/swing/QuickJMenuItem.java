/*
 * Menu item named after its text, with an optional enabled state, keyboard shortcut and listener.
 * Every constructor funnels into the four-argument one.
 */
package net.dalmeno.swing;

import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class QuickJMenuItem extends JMenuItem implements QuickMenu {
	private static final long serialVersionUID = 1L;

	public QuickJMenuItem(String text) {
		this(text, true, null, null);
	}
	
	public QuickJMenuItem(String text, boolean enabled) {
		this(text, enabled, null, null);
	}
	
	public QuickJMenuItem(String text, boolean enabled, String keyboardShortcut) {
		this(text, enabled, keyboardShortcut, null);
	}
	
	public QuickJMenuItem(String text, boolean enabled, ActionListener listener) {
		this(text, enabled, null, listener);
	}
	
	public QuickJMenuItem(String text, boolean enabled, String keyboardShortcut, ActionListener listener) {
		super(text);
		this.setName(text);
		// A null shortcut makes AcceleratorFactory.add return without setting an accelerator.
		// Otherwise the same string is used on every platform.
		AcceleratorFactory.add(this, keyboardShortcut);
		this.setEnabled(enabled);
		
		this.addActionListener(listener);
	}
}
