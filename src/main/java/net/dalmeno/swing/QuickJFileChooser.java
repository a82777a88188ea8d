/*
 * File chooser whose dialog title is set at construction.
 */
package net.dalmeno.swing;

import javax.swing.JFileChooser;

public class QuickJFileChooser extends JFileChooser {
	public QuickJFileChooser(String title) {
		setDialogTitle(title);
	}
}
