package net.dalmeno.swing;

import java.util.Collection;
import java.util.List;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

public class QuickJComboBox<T> extends JComboBox<T> {
	
	public QuickJComboBox() {
		setup();
	}
	public QuickJComboBox(ComboBoxModel<T> aModel) {
		super(aModel);
		setup();
	}
	public QuickJComboBox(T[] items) {
		super(items);
		setup();
	}
	/**
	 * The list is copied into a Vector, so later changes to it don't affect the box.
	 */
	public QuickJComboBox(List<T> items) {
		super(new Vector<>(items));
		setup();
	}
	public QuickJComboBox(Vector<T> items) {
		super(items);
		setup();
	}
	
	private void setup() {
		// Every constructor calls this, so items can be picked but not typed in.
		setEditable(false);
	}
	/**
	 * Finds and returns whether the JComboBox object contains anything equals to the passed Object.
	 * @param item - The item to search the JComboBox for.
	 * @return True if the item is found in the same JComboBox, determined by .equals(). Otherwise returns false
	 */
	public boolean contains(Object item) {
		for(int i = 0; i < this.getItemCount(); i++) {
			// equals is called on each stored item, so a null item in the box throws
			// NullPointerException.
			if(this.getItemAt(i).equals(item)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Adds all items of the Collection to the JComboBox, like a loop where addItem(item) runs for each item of 
	 * Collection.
	 * @param items - The items to add to the JComboBox.
	 */
	public void addAll(Collection<T> items) {
		for(T item : items) {
			this.addItem(item);
		}
	}
	
	public List<T> getItems() {
		// A new list each call; changing it doesn't change the box.
		List<T> items = new Vector<T>();
		int itemCount = this.getItemCount();
		for(int i = 0; i < itemCount; i++) {
			items.add(this.getItemAt(i));
		}
		
		return items;
	}
}
