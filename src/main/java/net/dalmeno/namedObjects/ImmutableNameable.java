package net.dalmeno.namedObjects;

/**
 * Represents an object that can be named but not renamed.
 *
 */
public interface ImmutableNameable {
	/**
	 * Returns the name of the object. An programmer using this method should strongly consider working with the 
	 * toString method instead, unless the object is of a user-defined type. Some objects' names are unsuited for 
	 * normal users, whereas they might be fine to define an array pointer.
	 * @return The user-visible name of the object.
	 */
	public String getName();
}
