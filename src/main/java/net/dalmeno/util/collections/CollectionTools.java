package net.dalmeno.util.collections;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.stream.Collectors;

/**
 * Conversions between arrays, lists and their plain text forms.
 */
public abstract class CollectionTools {

	/**
	 * Returns a new, modifiable list holding the array's items in order, so it can be sorted.
	 */
	public static <T> List<T> toList(T[] array) {
		return new Vector<T>(Arrays.asList(array));
	}

	/**
	 * Returns the items joined by ", ", without the brackets of List.toString.
	 */
	public static String toSimpleString(List<?> list) {
		return list.stream().map(String::valueOf).collect(Collectors.joining(", "));
	}
}
