package net.dalmeno.swing.tree;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;

import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import net.dalmeno.swing.QuickJPanel;
import net.dalmeno.swing.QuickJScrollPane;
import net.dalmeno.swing.buttons.QuickJButton;
import net.dalmeno.swing.buttons.SquareButton;

/**
 * Provides a tree view with add/remove buttons. This layout is useful for things
 * like player registration lists, menu items that can be individually added or
 * removed, anything where people are checked off on a tree, etc.
 *
 */
public class InteractiveTreeView extends QuickJPanel implements TreeSelectionListener {

	/**
	 * Provides a tree view with add/remove buttons. This layout is useful for things
	 * like player registration lists, menu items that can be individually added or
	 * removed, anything where people are checked off on a tree, etc.
	 * @param tree The JTree view control to make interactive.
	 */
	public InteractiveTreeView(JTree tree) {
		super(new GridBagLayout());
		
		this.tree = tree;
		tree.addTreeSelectionListener(this);
		
		QuickJScrollPane treeView = new QuickJScrollPane(tree);
		treeView.setPreferredSize(new Dimension(150, 250));
		// With the minimum equal to the preferred size, GridBagLayout keeps the tree at 150x250
		// instead of collapsing it when space runs short.
		treeView.setMinimumSize(new Dimension(150, 250));
		
		// One constraints object is reused for all three components. GridBagLayout copies it on
		// add, so each later change affects only the components added after it.
		GridBagConstraints g = new GridBagConstraints();
		g.fill = GridBagConstraints.BOTH;
		g.weightx = 1.0;
		g.weighty = 1.0;
		g.gridx = 0;
		g.gridy = 0;
		// The tree spans five columns above the button row, and its weights of 1.0 give it all
		// extra space when the panel grows.
		g.gridwidth = 5;
		add(treeView, g);
		
		addButton = new SquareButton("+");
		// The buttons have no fill and no weight, so they keep their own size while the tree
		// absorbs any resizing.
		g.fill = GridBagConstraints.NONE;
		g.weightx = 0;
		g.weighty = 0;
		g.gridx = 0;
		g.gridy = 1;
		g.gridwidth = 1;
		add(addButton, g);
		
		removeButton = new SquareButton("–");
		// This starts disabled because nothing is selected yet; valueChanged turns it on once a
		// selection event arrives.
		removeButton.setEnabled(false);
		g.gridx = 1;
		g.gridy = 1;
		add(removeButton, g);
	}
		
	private JTree tree;
	private QuickJButton addButton;
	private QuickJButton removeButton;
		
	/**
	 * Adds an ActionListener to both plus and minus buttons.
	 * @param listener The ActionListener.
	 */
	public void addActionListener(ActionListener listener) {
		// Both buttons share one listener, so the listener has to tell them apart by the event
		// source.
		addButton.addActionListener(listener);
		removeButton.addActionListener(listener);
	}
	
	/**
	 * Adds a FocusListener to the plus button (for example, so you can show a
	 * helpful tooltip when they click it, and hide it when they click away).
	 * @param listener The FocusListener.
	 */
	public void addFocusListenerToAddButton(FocusListener listener) {
		addButton.addFocusListener(listener);
	}
	
	/**
	 * Adds a popup menu to the plus button, so that different items can be chosen
	 * to add.
	 * @param menu The popup menu.
	 */
	public void addPopupToAddButton(JPopupMenu menu) {
		addButton.setLeftClickPopupMenu(menu);
	}
	
	/**
	 * Turns on or off the minus button.
	 * @param enabled True to make button enabled, false to disable.
	 */
	public void setRemoveButtonEnabled(boolean enabled) {
		removeButton.setEnabled(enabled);
	}
	
	/*
	 * Implementing TreeSelectionListener, so this class handles when the tree
	 * selection changes.
	 */
	
	/**
	 * Disables the minus button when no item is selected; enables it if something is.
	 */
	@Override
	public void valueChanged(TreeSelectionEvent e) {
		// An empty selection disables the minus button. A setRemoveButtonEnabled call holds until
		// the next selection event overrides it.
		if (tree.isSelectionEmpty()) {
			removeButton.setEnabled(false);
		} else {
			removeButton.setEnabled(true);
		}
	}

}
