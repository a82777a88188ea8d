package net.dalmeno.swing.tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import net.dalmeno.namedObjects.NamedMutableTreeNode;

/**
 * Provides some extended special functionality for JTrees/TreeNodes.
 *
 */
public abstract class TreeTools {
	
	/**
	 * Takes an array of TreePath objects, as would be returned from multi-select
	 * in a JTree, and converts to a single tree.
	 * @param paths The tree paths to merge.
	 * @return The root node of the merged tree, or null if no paths are given.
	 */
	public static NamedMutableTreeNode toNamedMutableTreeNode(TreePath[] paths) {
		// An empty array yields null; a null array throws NullPointerException here.
		if (paths.length == 0) return null;
		
		// The merged root is named after the first path's root. Every path's root must have the
		// same toString, or pathToNode throws.
		NamedMutableTreeNode rootNode = new NamedMutableTreeNode(paths[0].getPath()[0] + "");
		
		for(TreePath path : paths) {
			pathToNode(rootNode, path);
		}
		
		return rootNode;
	}
	
	/**
	 * Merges one path into the tree, reusing children with matching names so shared prefixes
	 * appear once. For example, A/B/C and A/B/D give A holding one B, which holds C and D.
	 */
	private static void pathToNode(NamedMutableTreeNode rootNode, TreePath path) {
		final String pathRootNodeToString = path.getPath()[0].toString();
		
		//check to ensure all path root nodes are the same
		if (!rootNode.toString().equals(pathRootNodeToString)) {
			throw new IllegalArgumentException("Tree path root node \"" + pathRootNodeToString + "\" "
					+ "does not match root node \"" + rootNode.toString() + "\"");
		}
		
		NamedMutableTreeNode currentNode = rootNode;
		boolean nodeExists;
		// Starts at 1 because element 0 is the root that was checked above.
		for (int p = 1;p < path.getPathCount();p++) {
			nodeExists = false;
			String pathStepName = path.getPath()[p].toString();
			for (Object childObject : Collections.list(currentNode.children())) {
				// The cast holds only while every child was created as a NamedMutableTreeNode, as
				// this class does.
				NamedMutableTreeNode child = (NamedMutableTreeNode) childObject;
				// If children share a name, the first one matched gets the descendants.
				if (child.getName().equals(pathStepName)) {
					nodeExists = true;
					currentNode = child;
					break;
				}
			}
			if (!nodeExists) {
				NamedMutableTreeNode newNode = new NamedMutableTreeNode(pathStepName);
				currentNode.add(newNode);
				currentNode = newNode;
			}
		}
	}
	
	/**
	 * Given a root node and path of children, returns the TreePath corresponding
	 * to the path of those children from the root node. Children are given as
	 * strings of the nodes' toString() values. It does not matter whether the
	 * children names are unique; this simply follows the order of names provided.
	 * @param rootNode The root node of the tree.
	 * @param childNodeToStrings The toString() values of child nodes, in tree order.
	 * @return TreePath corresponding to the tree path specified.
	 * @throws NoSuchElementException If the child is not found at the specified path.
	 */
	public static TreePath createTreePath(TreeNode rootNode, String... childNodeToStrings) {
		// With no child names, the result is a one-element path holding just the root.
		Vector<TreeNode> pathTreeNodes = new Vector<TreeNode>();
		
		pathTreeNodes.add(rootNode);
		TreeNode currentNode = rootNode;
		
		for (String childNodeToString : childNodeToStrings) {
			boolean childFound = false;
			for (Object childObject : Collections.list(currentNode.children())) {
				TreeNode childNode = (TreeNode) childObject;
				// Matching uses toString, and the first matching child wins at each level.
				if (childNode.toString().equals(childNodeToString)) {
					pathTreeNodes.add(childNode);
					currentNode = childNode;
					childFound = true;
					break;
				}
			}
			if (!childFound) throw new NoSuchElementException("Node \"" + currentNode + "\" "
					+ "does not contain a child node named \"" + childNodeToString + "\"");
		}
		
		return new TreePath(pathTreeNodes.toArray());
	}
	
	/**
	 * Sorts the children of the given TreeNode. This does not continue down
	 * the tree, so it only affects that TreeNode's children, not all of them.
	 * @param node TreeNode containing children to sort.
	 * @param comparator Comparator used to sort the nodes.
	 */
	public static void sortChildren(DefaultMutableTreeNode node, Comparator<Object> comparator) {
		// The cast relies on Collections.list returning an ArrayList.
		@SuppressWarnings("unchecked")
		ArrayList<MutableTreeNode> childNodes = (ArrayList<MutableTreeNode>)Collections.list(node.children());
		Collections.sort(childNodes, comparator);
		// Nodes are re-added in sorted order. This edits the nodes directly, so a DefaultTreeModel
		// showing them is not notified and must be reloaded by the caller.
		node.removeAllChildren();
		for (MutableTreeNode childNode : childNodes) {
			node.add(childNode);
		}
	}
}
