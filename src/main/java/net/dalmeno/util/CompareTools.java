package net.dalmeno.util;

import java.util.Arrays;
import java.util.Collection;

/**
 * For complex comparison rules not available by default in the language.
 *
 */
public abstract class CompareTools {
	
	/**
	 * Returns true if the given object equals any of the comparison objects (the
	 * single query must equal ANY comparison line).
	 * @param object Object to compare.
	 * @param comparisons Objects to compare object to.
	 * @return True if the query equals any comparisons.
	 */
	public static <T> boolean equalsAny(T object, T... comparisons) {
		// Calling with no comparisons gives an empty list, so the result is false.
		return equalsAny(object, Arrays.asList(comparisons));
	}
	
	/**
	 * Returns true if the given object equals any of the comparison objects (the
	 * single query must equal ANY comparison line).
	 * @param object Object to compare.
	 * @param comparisons Objects to compare object to.
	 * @return True if the query equals any comparisons.
	 */
	public static <T> boolean equalsAny(T object, Collection<T> comparisons) {
		// A null query matches only a null entry, which avoids calling equals on null.
		if (object == null) return comparisons.contains(null);
		
		for (Object comparison : comparisons) {
			// The query's own equals is used, so an asymmetric equals sees the query on the left.
			if (object.equals(comparison)) return true;
		}
		return false;
	}
	
	/**
	 * Returns true if the given object equals every of the comparison objects (the
	 * single query must equal EVERY comparison line).
	 * @param object Object to compare.
	 * @param comparisons Objects to compare object to.
	 * @return True if the query equals every comparison.
	 */
	public static <T> boolean equalsEvery(T object, T... comparisons) {
		return equalsEvery(object, Arrays.asList(comparisons));
	}
	
	/**
	 * Returns true if the given object equals every of the comparison objects (the
	 * single query must equal EVERY comparison line).
	 * @param object Object to compare.
	 * @param comparisons Objects to compare object to.
	 * @return True if the query equals every comparison.
	 */
	public static <T> boolean equalsEvery(T object, Collection<T> comparisons) {
		// An empty collection gives false, not the vacuous true.
		if (comparisons.isEmpty()) return false;
		
		for (Object comparison : comparisons) {
			// A null query passes only if every comparison is null.
			if (object == null) {
				if (comparison != null) return false;
			} else {
				if (!object.equals(comparison)) return false;
			}
		}
		return true;
	}
}
