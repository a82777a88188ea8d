package net.dalmeno.namedObjects;

/**
 * Represents an object that can be named and renamed.
 */
public interface Nameable extends ImmutableNameable {
	/**
	 * Sets the name of the object, which must ideally reflect the defining characteristics of the object. This
	 * may more strongly resemble the defining characteristics of the class.
	 * @param name - The new name of the object.
	 */
	public void setName(String name);
}
