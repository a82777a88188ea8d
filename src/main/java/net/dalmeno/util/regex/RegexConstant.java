package net.dalmeno.util.regex;

/**
 * Any object that is associated with a specific String regular expression
 * 
 * @see RegexConstants
 * 
 * @see RegexIterator
 */
public interface RegexConstant {

	/**
	 * Returns the String regular expression which defines this RegexConstant.
	 * 
	 * @return the String regular expression which defines this RegexConstant
	 */
	public String getRegex();
}
