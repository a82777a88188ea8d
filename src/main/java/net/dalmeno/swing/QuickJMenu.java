package net.dalmeno.swing;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.NoSuchElementException;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class QuickJMenu extends JMenu implements QuickMenu {
	public QuickJMenu(String name) {
		super(name);
		setName(name);
	}
	
	/**
	 * Retrieves the JMenuItem named, or throws a NoSuchElementException if the menu item does not exist.
	 * @param name - The component name of the menu item to find.
	 * @return The matching menu item.
	 */
	public JMenuItem getItem(String name) {
		// Separators are menu components too, so only JMenuItem entries are checked; the first
		// with a matching component name wins.
		for (int i = 0; i < this.getMenuComponentCount(); i++) {
			Component component = this.getMenuComponent(i);
			if (component instanceof JMenuItem) {
				String itemName = component.getName();
				if (itemName != null && itemName.equals(name)) {
					// getItem(i) uses the same index as getMenuComponent(i), so it returns this
					// component.
					return this.getItem(i);
				}
			}
		}
		
		// A null name never matches anything, so it also ends here.
		throw new NoSuchElementException("The menu item \"" + name + "\" does not exist in the " + 
				this.getName() + " menu.");
	}
	
	/**
	 * Attempts to enable a menu item, but may throw a NoSuchElementException if the menu item does not exist. This
	 * method may be used to initialize menu item systems.
	 * @param name
	 * @param setEnabled
	 */
	public void setItemEnabled(String name, boolean setEnabled) {
		// Throws NoSuchElementException from getItem when no item has this name.
		getItem(name).setEnabled(setEnabled);
	}
	
	/**
	 * Adds an ActionListener to an already existing menu item, but may throw a NoSuchElementException if 
	 * the menu item does not exist.
	 * @param name
	 * @param listener
	 */
	public void addActionListenerToItem(String name, ActionListener listener) {
		getItem(name).addActionListener(listener);
	}
	
	/**
	 * Counts only JMenuItem entries, so separators are left out, unlike getMenuComponentCount.
	 */
	public int getMenuItemCount() {
		int count = 0;
		for(int i = 0; i < this.getMenuComponentCount(); i++) {
			if (this.getMenuComponent(i) instanceof JMenuItem) {
				count++;
			}
		}
		
		return count;
	}
	
	public void addAll(Collection<? extends JMenuItem> menuItems) {
		for(JMenuItem menuItem : menuItems) {
			this.add(menuItem);
		}
	}
}
