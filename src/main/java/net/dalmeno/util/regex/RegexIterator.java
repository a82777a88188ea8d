package net.dalmeno.util.regex;

import java.util.Iterator;
import java.util.Vector;

/**
 * An iterator which uses a regular expression to find a series of substrings within a String and
 * then systematically returns them one at a time.
 * 
 * @see RegexTools
 * 
 * @see RegexConstant
 */
public class RegexIterator implements Iterator<String> {

	private String text;
	private String regex;
	private Vector<String> matches;
	private int index;
	private boolean oncePerNextRemovalAllowed;

	/**
	 * Constructs an iterator on the given text for the given String regular expression.
	 * 
	 * @param text
	 *            the String on which to iterate
	 * @param regex
	 *            the String regular expression for which to look
	 */
	public RegexIterator(String text, String regex) {
		this.text = text;
		this.regex = regex;
		// All matches are collected once, here; the iterator walks this Vector, and remove changes
		// only the Vector.
		this.matches = RegexTools.getMatches(text, regex);
		this.index = 0;
		this.oncePerNextRemovalAllowed = false;
	}

	/**
	 * @see java.util.Iterator#hasNext()
	 */
	@Override
	public boolean hasNext() {
		return this.index < this.matches.size();
	}

	/**
	 * @see java.util.Iterator#next()
	 */
	@Override
	public String next() {
		// There is no bounds check here, so a call after hasNext is false throws from
		// Vector.elementAt.
		String nextMatch = this.matches.elementAt(this.index);
		this.index++;
		this.oncePerNextRemovalAllowed = true;
		return nextMatch;
	}

	/**
	 * @see java.util.Iterator#remove()
	 */
	@Override
	public void remove() {
		if (this.oncePerNextRemovalAllowed) {
			// Step back so that the element removed is the one next just returned, and the
			// following match moves into the current index. Clearing the flag makes a second
			// remove without a new next throw.
			this.index--;
			this.matches.remove(this.index);
			this.oncePerNextRemovalAllowed = false;
		} else {
			throw new IllegalStateException("Removal is not permitted at this time.");
		}
	}

	/**
	 * @return the regular expression for this iterator
	 */
	public String getRegex() {
		return this.regex;
	}
}
