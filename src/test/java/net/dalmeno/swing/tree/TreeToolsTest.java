/*
 * Tests the tree helpers on a small tree: A, with children B (holding D then C) and E. It covers
 * building a TreePath by child names and merging several paths from one root into a single
 * NamedMutableTreeNode tree. It also covers sorting a node's children, ordering paths by length,
 * and enabling the minus button of InteractiveTreeView only while the tree has a selection.
 */
package net.dalmeno.swing.tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.NoSuchElementException;

import javax.swing.JButton;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

import net.dalmeno.namedObjects.NamedMutableTreeNode;

public class TreeToolsTest {

	/**
	 * A fresh tree is built on each call because sortChildren reorders nodes in place; B's
	 * children are added out of order, D before C.
	 */
	private DefaultMutableTreeNode buildTree() {
		DefaultMutableTreeNode root = new DefaultMutableTreeNode("A");
		DefaultMutableTreeNode b = new DefaultMutableTreeNode("B");
		root.add(b);
		b.add(new DefaultMutableTreeNode("D"));
		b.add(new DefaultMutableTreeNode("C"));
		root.add(new DefaultMutableTreeNode("E"));
		return root;
	}

	@Test
	public void mergesSelectedPathsIntoOneNamedTree() {
		DefaultMutableTreeNode root = buildTree();
		// createTreePath walks from the root through the children named "B" then "C", and "B" then
		// "D".
		TreePath[] paths = { TreeTools.createTreePath(root, "B", "C"), TreeTools.createTreePath(root, "B", "D") };
		NamedMutableTreeNode merged = TreeTools.toNamedMutableTreeNode(paths);
		assertEquals("A", merged.getName());
		// Both paths share A and B, so the merged tree holds a single B under A, with C at index 0
		// and D at index 1.
		assertEquals(1, merged.getChildCount());
		NamedMutableTreeNode b = (NamedMutableTreeNode) merged.getChildAt(0);
		assertEquals("B", b.getName());
		assertEquals("C", b.getChildAt(0).toString());
		assertEquals("D", b.getChildAt(1).toString());
	}

	@Test
	public void pathsMustShareTheirRootAndNameExistingChildren() {
		DefaultMutableTreeNode root = buildTree();
		TreePath other = new TreePath(new DefaultMutableTreeNode("Z"));
		// A path whose root is a different node is refused with IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> TreeTools.toNamedMutableTreeNode(new TreePath[] { TreeTools.createTreePath(root, "E"), other }));
		// A child name that does not exist under B gives NoSuchElementException.
		assertThrows(NoSuchElementException.class, () -> TreeTools.createTreePath(root, "B", "X"));
	}

	@Test
	public void sortsChildrenAndOrdersPathsByLength() {
		DefaultMutableTreeNode b = (DefaultMutableTreeNode) buildTree().getChildAt(0);
		// Sorting B's children by their text moves C ahead of D.
		TreeTools.sortChildren(b, (x, y) -> x.toString().compareTo(y.toString()));
		assertEquals("C", b.getChildAt(0).toString());
		TreePath longer = new TreePath(b.getPath());
		TreePath shorter = longer.getParentPath();
		// The path A, B has two nodes and its parent path A has one, so the comparator returns 1.
		assertEquals(1, new TreePathLengthComparator().compare(longer, shorter));
	}

	@Test
	public void interactiveViewEnablesMinusOnlyWhileSomethingIsSelected() {
		JTree tree = new JTree(buildTree());
		// The minus button is expected to be the view's third child, at index 2.
		JButton minus = (JButton) new InteractiveTreeView(tree).getComponent(2);
		assertFalse(minus.isEnabled());
		// The root A is visible as row 0, so row 1 selects B.
		tree.setSelectionRow(1);
		assertTrue(minus.isEnabled());
		tree.clearSelection();
		assertFalse(minus.isEnabled());
	}
}
