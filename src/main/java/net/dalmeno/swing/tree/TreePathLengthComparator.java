package net.dalmeno.swing.tree;

import java.util.Comparator;

import javax.swing.tree.TreePath;

/**
 * Determines which path has the most steps. The methods name is overstated; it
 * doesn't technically calculate object size.
 *
 */
public class TreePathLengthComparator implements Comparator<TreePath> {

	/**
	 * Orders paths by element count only, shortest first, so sorting places an ancestor (count 2)
	 * before its descendants (count 3).
	 */
	@Override
	public int compare(TreePath path1, TreePath path2) {
		int pathCount1 = path1.getPathCount();
		int pathCount2 = path2.getPathCount();
		
		if (pathCount1 < pathCount2) {
			return -1;
		} else if (pathCount1 == pathCount2) {
			return 0;
		} else {
			return 1;
		}
	}

}
