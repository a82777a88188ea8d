/*
 * Exercises the menu helpers: accelerators built from key-command strings such as
 * "Shortcut+Shift+O", lookup and enabling of menu items by their text, and a popup menu built from
 * an array of labels in which "---" becomes a separator. SHORTCUT is the platform's menu-shortcut
 * mask, so the expected key strokes use whatever modifier the running toolkit reports.
 */
package net.dalmeno.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;

import org.junit.jupiter.api.Test;

public class MenuTest {

	/**
	 * Suppresses the deprecation warning of getMenuShortcutKeyMask; the int it returns is ORed
	 * directly with the InputEvent masks in the expected key strokes below.
	 */
	@SuppressWarnings("deprecation")
	private static final int SHORTCUT = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();

	@Test
	public void buildsAcceleratorsFromKeyCommands() {
		JMenuItem open = new JMenuItem("Open");
		AcceleratorFactory.add(open, "Shortcut+Shift+O");
		assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.SHIFT_MASK | SHORTCUT), open.getAccelerator());
		// The three-argument constructor takes an accelerator string, and the test expects
		// "Ctrl+S" to give the same mask as SHORTCUT.
		QuickJMenuItem save = new QuickJMenuItem("Save", true, "Ctrl+S");
		assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_S, SHORTCUT), save.getAccelerator());
	}

	@Test
	public void unknownKeysLeaveNoAccelerator() {
		JMenuItem item = new JMenuItem("Item");
		// An unknown key name ("?") and a lower-case modifier ("shift") both leave the item with
		// no accelerator, while "Shift+O" on this same item is expected to throw
		// IllegalStateException.
		AcceleratorFactory.add(item, "Shortcut+?");
		AcceleratorFactory.add(item, "shift+O");
		assertNull(item.getAccelerator());
		assertThrows(IllegalStateException.class, () -> AcceleratorFactory.add(item, "Shift+O"));
	}

	@Test
	public void menuFindsItemsByName() {
		QuickJMenu menu = new QuickJMenu("File");
		QuickJMenuItem open = new QuickJMenuItem("Open");
		QuickJMenuItem quit = new QuickJMenuItem("Quit");
		menu.addAll(Arrays.asList(open, quit));
		// After the separator is inserted at index 1, the test expects getMenuItemCount to be 2,
		// counting only the two items, and lookup by name still finds Quit.
		menu.insertSeparator(1);
		assertSame(quit, menu.getItem("Quit"));
		assertEquals(2, menu.getMenuItemCount());
		menu.setItemEnabled("Quit", false);
		assertFalse(quit.isEnabled());
		// A name with no matching item throws NoSuchElementException instead of returning null.
		assertThrows(NoSuchElementException.class, () -> menu.getItem("Save"));
	}

	@Test
	public void popupMenuHasItemsSeparatorsAndOneListenerForAll() {
		// The "---" entry becomes a JPopupMenu.Separator, so three strings give three components
		// with the separator in the middle.
		QuickJPopupMenu popup = new QuickJPopupMenu(new String[] { "Cut", "---", "Paste" });
		assertEquals(3, popup.getComponentCount());
		assertEquals(JPopupMenu.Separator.class, popup.getComponent(1).getClass());
		List<String> commands = new ArrayList<String>();
		// One listener is attached to every item; clicking only Paste records just its action
		// command, which is the item's text.
		popup.addActionListenerToItems(e -> commands.add(e.getActionCommand()));
		((JMenuItem) popup.getComponent(2)).doClick();
		assertEquals(Arrays.asList("Paste"), commands);
	}
}
