package net.dalmeno.swing;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

import net.dalmeno.logging.DebugMode;

/**
 * Class to provide accelerators, with the goal of cross-platform keyboard shortcut functionality.
 *
 */
public abstract class AcceleratorFactory {
	/**
	 * Indexed with the attached Strings representing a key. This way, keys can be assigned keyEvent IDs without 
	 * typing out the keyEvent IDs.
	 */
	public static final Object[][] KEY_IDS = { {'a', KeyEvent.VK_A}, {'b', KeyEvent.VK_B}, {'c', KeyEvent.VK_C},
			{'d', KeyEvent.VK_D}, { 'e', KeyEvent.VK_E},
			{'f', KeyEvent.VK_F}, {'g', KeyEvent.VK_G}, {'h', KeyEvent.VK_H}, {'i', KeyEvent.VK_I},
			{'j', KeyEvent.VK_J}, {'k', KeyEvent.VK_K}, {'l', KeyEvent.VK_L}, {'m', KeyEvent.VK_M},
			{'n', KeyEvent.VK_N}, {'o', KeyEvent.VK_O}, {'p', KeyEvent.VK_P}, {'q', KeyEvent.VK_Q},
			{'r', KeyEvent.VK_R}, {'s', KeyEvent.VK_S}, {'t', KeyEvent.VK_T}, {'u', KeyEvent.VK_U},
			{'v', KeyEvent.VK_V}, {'w', KeyEvent.VK_W}, {'x', KeyEvent.VK_X}, {'y', KeyEvent.VK_Y},
			{'z', KeyEvent.VK_Z}, {'0', KeyEvent.VK_0}, {'1', KeyEvent.VK_1}, {'2', KeyEvent.VK_2},
			{'3', KeyEvent.VK_3}, {'4', KeyEvent.VK_4}, {'5', KeyEvent.VK_5}, {'6', KeyEvent.VK_6},
			{'7', KeyEvent.VK_7}, {'8', KeyEvent.VK_8}, {'9', KeyEvent.VK_9} };
	
	/**
	 * Adds an accelerator to a menu item. The accelerator applies to both Windows and Mac OS X, using the keyCommand.
	 * keyCommand should be formatted, for windows and Mac, as follows:
	 * Modifiers are each separated from ever other object by a +. Modifiers should be one of Shortcut, Command, 
	 * Control, Ctrl, and Shift.
	 * Shortcut, Command, Control, and Ctrl are equivalent and indicate the use of the 
	 * default platform shortcut key.
	 * A simple example of a keyCommand might be "Shortcut+K"
	 * @param menuItem
	 * @param keyCommand
	 */
	public static void add(JMenuItem menuItem, String keyCommand) {
		// The same command is used on every platform.
		add(menuItem, keyCommand, keyCommand);
	}
	/**
	 * Adds an accelerator to a menu item. The accelerator uses the macKeyCommand for Mac OS X, and the winKeyCommand 
	 * for other systems.
	 * keyCommand should be formatted, for windows and Mac, as follows:
	 * Modifiers are each separated from ever other object by a +. Modifiers should be one of Shortcut, Command, 
	 * Control, Ctrl, and Shift.
	 * Shortcut, Command, Control, and Ctrl are equivalent and indicate the use of the 
	 * default platform shortcut key.
	 * A simple example of a keyCommand might be "Shortcut+K"
	 * @param menuItem
	 * @param macKeyCommand
	 * @param winKeyCommand
	 */
	public static void add(JMenuItem menuItem, String macKeyCommand, String winKeyCommand) {
		boolean usesShortcutKey = false;
		int shortcutKey = 0;
		boolean usesShift = false;
		int letterKey = 0; //workingKey; not actual letter that is pressed but a keyEvent (KeyEvent.VK_A)
		String keyCommand;
		// Only an os.name containing OS X picks the Mac command; every other system uses
		// winKeyCommand.
		if (System.getProperty("os.name").contains("OS X")) {
			keyCommand = macKeyCommand;
		} else {
			keyCommand = winKeyCommand;
		}
		// A null command for the current platform leaves the item without an accelerator.
		if (keyCommand == null) {
			return;
		}
		// Pieces may come in any order, but modifier names are case-sensitive, so "shift" or
		// "ctrl" is rejected as unknown.
		String[] keyCommandPieces = keyCommand.split("\\+");
		
		for(String keyCommandPiece : keyCommandPieces) {
			// All four names map to the platform menu shortcut mask, which is Command on Mac and
			// Ctrl elsewhere.
			if (keyCommandPiece.equals("Shortcut") | keyCommandPiece.equals("Command") | 
					keyCommandPiece.equals("Control") | keyCommandPiece.equals("Ctrl")) {
				usesShortcutKey = true;
				shortcutKey = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
			} else if(keyCommandPiece.equals("Shift")) {
				usesShift = true;
			} else if (keyCommandPiece.length() == 1) {
				Character c = keyCommandPiece.charAt(0);
				c = Character.toLowerCase(c);
				for (int i = 0; i < KEY_IDS.length; i++) {
					// Both sides are boxed Characters, so equals compares the character values.
					if (c.equals(KEY_IDS[i][0])) {
						letterKey = (int)KEY_IDS[i][1];
						break;
					}
				}
				// No key constant in the table is 0, so 0 means the lookup failed; an unknown key
				// leaves the item unchanged.
				if (letterKey == 0) {
					DebugMode.print("Could not identify " + c);
					return;
				}
			} else {
				DebugMode.print("Could not identify key command piece " + keyCommandPiece);
				return;
			}
		}
		
		if(usesShortcutKey && usesShift) {
			menuItem.setAccelerator(KeyStroke.getKeyStroke(letterKey, ActionEvent.SHIFT_MASK | shortcutKey));
		} else if(usesShortcutKey && !usesShift) {
			menuItem.setAccelerator(KeyStroke.getKeyStroke(letterKey, shortcutKey));
		} else if(!usesShortcutKey) {
			throw new IllegalStateException("Tried to assign the following invalid keystroke: " +
					"usesShortcutKey: " + usesShortcutKey + "usesShift: " + usesShift +
					"keyEventKeyID: " + letterKey);
		}
	}
}
