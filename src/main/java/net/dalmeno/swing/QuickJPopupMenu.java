package net.dalmeno.swing;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class QuickJPopupMenu extends JPopupMenu {

	public QuickJPopupMenu() {
		
	}
	
	public QuickJPopupMenu(List<QuickMenu> sortedByNameItems) {
		for(QuickMenu item : sortedByNameItems) {
			// Each element must be a JMenuItem, or the cast throws ClassCastException; the given
			// order is kept.
			this.add((JMenuItem)item);
		}
	}
	
	/**
	 * Creates a JPopupMenu where the buttons represent the text in the Array of Strings. If the String is equal
	 * to "---", a Separator is added instead of a JMenuItem.
	 * @param items
	 */
	public QuickJPopupMenu(String[] items) {
		for(String item : items) {
			// Entries are compared exactly to "---", so a null entry throws.
			if (item.equals("---")) {
				this.add(new JPopupMenu.Separator());
			} else {
				this.add(new QuickJMenuItem(item));
			}
		}
	}

	/**
	 * Adds a single ActionListener to all menu items.
	 * @param listener - The listener added to every menu item.
	 */
	public void addActionListenerToItems(ActionListener listener) {
		// Only direct JMenuItem children get the listener; separators are skipped, and items added
		// later get nothing.
		for(Component component : this.getComponents()) {
			if (component instanceof JMenuItem) {
				((JMenuItem)component).addActionListener(listener);
			}
		}
	}
}
