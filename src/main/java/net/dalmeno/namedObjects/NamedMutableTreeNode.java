package net.dalmeno.namedObjects;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A tree node that carries a name, which is also what the tree shows for it.
 */
public class NamedMutableTreeNode extends DefaultMutableTreeNode implements Nameable {
	private String name;

	public NamedMutableTreeNode(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
