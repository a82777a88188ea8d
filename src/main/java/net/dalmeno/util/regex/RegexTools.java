package net.dalmeno.util.regex;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.dalmeno.util.TextTools;

/**
 * This class is a collection of methods devised to do common operations using
 * Strings and regular expressions.
 * 
 * @see RegexIterator
 * 
 * @see RegexConstant
 */
public abstract class RegexTools {

	/**
	 * @param str
	 *            the String to check
	 * @param regex
	 *            the regular expression to look for
	 * @return {@code true} if the given String {@code str} contains the String matching the given
	 *         regular expression regex, otherwise {@code false}
	 */
	public static boolean contains(String str, String regex) {
		return indexOfRegex(str, regex) != -1;
	}

	/**
	 * Does the String str match the given regular expression?
	 * 
	 * @param str
	 *            the String to check
	 * @param regex
	 *            the regular expression to match, completely
	 * @return <code>true</code> if the given String {@code str} matches the given regular expression
	 *         entirely, otherwise {@code false}
	 */
	public static boolean matches(String str, String regex) {
		// The whole string must match, e.g. "ab" against "a" is false; a null str matches nothing.
		return str != null && Pattern.matches(regex, str);
	}

	/**
	 * Determines the index of the first character in the given String str matching the given regular
	 * expression regex. If there is more than one match, the first of these is considered. If there
	 * are no matches, then the return value is -1.
	 * 
	 * @param str
	 *            the String to check
	 * @param regex
	 *            the regular expression to compare
	 * @return the integer index of the first match for the given regular expression regex
	 */
	public static int indexOfRegex(String str, String regex) {
		return indexOfRegex(str, regex, 0);
	}

	/**
	 * Determines the index of the first character in the given String str matching the given regular
	 * expression regex, beginning at the index start. If there is more than one match, the first of
	 * these is considered. If there are no matches, then the return value is -1.
	 * 
	 * @param str
	 *            the String to check
	 * @param regex
	 *            the regular expression to compare
	 * @param start
	 *            the index to start at
	 * @return the integer index of the first match for the given regular expression regex, starting at
	 *         index start, or -1 if there is none
	 */
	public static int indexOfRegex(String str, String regex, int start) {
		// start must lie within 0 to str.length(). The first match in the text from start on
		// gives the offset. For example, "xx12" with "\\d+" gives 2 plus start.
		String copy = str.substring(start);
		Matcher matcher = Pattern.compile(regex).matcher(copy);
		return matcher.find() ? start + matcher.start() : -1;
	}

	/**
	 * Determines the index just past the last match in the given String str for the given regular
	 * expression {@code regex}. The last of the matches takes precedence. If there are no matches,
	 * then the return value is {@code -1}.
	 * 
	 * @param str
	 *            the String to check
	 * @param regex
	 *            the regular expression to compare
	 * @return the integer index just past the last match for the given regular expression regex
	 */
	public static int lastIndexOfRegex(String str, String regex) {
		return lastIndexOfRegex(str, regex, str.length());
	}

	/**
	 * Determines the index just past the last match in the given String str for the given regular
	 * expression regex, looking only at the characters before index start. The last of the matches
	 * takes precedence. If there are no matches, then the return value is -1.
	 * 
	 * @param str
	 *            the String to check
	 * @param regex
	 *            the regular expression to compare
	 * @param start
	 *            the index before which to search
	 * @return the integer index just past the last match for the given regular expression regex before
	 *         index start, or -1 if there is none
	 */
	public static int lastIndexOfRegex(String str, String regex, int start) {

		try {
			// The end of the last match is the index just past it, e.g. "a1b22c" with "\\d+"
			// gives the result 5.
			String copy = str.substring(0, start);
			Matcher matcher = Pattern.compile(regex).matcher(copy);
			int lastMatchEnd = -1;
			while (matcher.find()) {
				lastMatchEnd = matcher.end();
			}
			return lastMatchEnd;
		} catch (StringIndexOutOfBoundsException e) {
			return -1;
		}
	}

	/**
	 * Returns a substring from the given String {@code str} which runs from the start of the first
	 * instance of the given regular expression {@code regex} to the end of the last one. If there is
	 * no instance, then {@code null} is returned.
	 * 
	 * @param str
	 *            the String to check
	 * @param regex
	 *            the regular expression which matches the desired leading and trailing parts
	 * @return the substring starting at the first instance of {@code regex} and ending after the
	 *         last one
	 * @see #trailingRegexSubstring(String, String)
	 */
	public static String regexSubstring(String str, String regex) {

		// Runs from the start of the first match to the end of the last one, e.g. "x1y22z" with
		// "\\d+" gives 1 to 5, which is "1y22".
		int startIndex = indexOfRegex(str, regex);
		int endIndex = lastIndexOfRegex(str, regex);

		if (startIndex == -1 | endIndex == -1) {
			return null;
		}

		return str.substring(startIndex, endIndex);
	}

	/**
	 * Returns a substring from the given String {@code str} which consists of only those characters
	 * after the last instance of the given regular expression {@code regex}. If there is no instance
	 * of the regular expression, then {@code null} is returned.
	 * 
	 * @param str
	 *            the String to check
	 * @param regex
	 *            the regular expression which matches the desired leading part
	 * @return the trailing substring of the given String
	 * @see #regexSubstring(String, String)
	 */
	public static String trailingRegexSubstring(String str, String regex) {

		int endIndex = lastIndexOfRegex(str, regex);

		if (endIndex == -1) {
			return null;
		}

		// Everything after the last match. The result is empty when the string ends with a match.
		return str.substring(endIndex);
	}

	/**
	 * Creates a String expression describing a regular expression as an OR collection of all the
	 * expressions in a Collection of expressions {@code conditionals}. So, it is assumed that each
	 * element as given in the array is already a regular expression.
	 * 
	 * @param conditionals
	 *            the parts of the regular expression as a Collection of String objects
	 */
	public static String createOrExpression(Collection<String> conditionals) {

		String outputString = "";
		for (String conditional : conditionals) {
			outputString += (TextTools.makeDelimiter(outputString, "|") + conditional);
		}

		// The parentheses keep the alternation grouped when the result is combined with other
		// text. An empty collection gives "()".
		outputString = "(" + outputString + ")";

		return outputString;
	}

	/**
	 * Creates a String expression describing a regular expression as an OR collection of all the
	 * expressions in a String array {@code conditionals}. So, it is assumed that each element as given
	 * in the array is already a regular expression.
	 * 
	 * @param conditionals
	 *            the parts of the regular expression as a String array
	 */
	public static String createOrExpression(String[] conditionals) {

		return createOrExpression(Arrays.asList(conditionals));
	}

	/**
	 * @param str
	 *            the String to check
	 * @param regex
	 *            the regular expression
	 * @return the first substring matching the regular expression {@code regex}, or {@code ""} if
	 *         nothing matches
	 */
	public static String getFirstMatch(String str, String regex) {

		Vector<String> matches = getMatches(str, regex);

		if (matches.isEmpty()) {
			return "";
		}

		return matches.elementAt(0);
	}

	/**
	 * @param str
	 *            the String to check
	 * @param regex
	 *            the regular expression
	 * @return the last substring matching the regular expression {@code regex}, or {@code ""} if
	 *         nothing matches
	 */
	public static String getLastMatch(String str, String regex) {

		Vector<String> matches = getMatches(str, regex);

		if (matches.isEmpty()) {
			return "";
		}

		return matches.elementAt(matches.size() - 1);
	}

	/**
	 * @param str
	 *            the text to check
	 * @param regex
	 *            the regular expression for which to look
	 * @return a Vector of String objects giving all the matches to the given regular expression regex
	 */
	public static Vector<String> getMatches(String str, String regex) {
		Vector<String> matches = new Vector<String>();

		// A null str gives an empty Vector, so getFirstMatch, getLastMatch, countMatches and
		// getUniqueMatches treat null as no matches.
		if (str != null) {
			// Setup the regular expression
			Pattern compiledRegex = Pattern.compile(regex);

			// Look through the String
			Matcher matcher = compiledRegex.matcher(str);

			// Find matches and add them to the Vector.
			while (matcher.find()) {
				// find resumes after the previous match, so the matches never overlap and they
				// come in order of appearance.
				matches.add(matcher.group());
			}
		}

		return matches;
	}

	/**
	 * @param str
	 *            the text to check
	 * @param regex
	 *            the regular expression for which to look
	 * @return a Vector of String objects giving all the unique matches to the given regular expression
	 *         regex in the order of their appearance
	 */
	public static Vector<String> getUniqueMatches(String str, String regex) {
		Vector<String> matches = getMatches(str, regex);
		// LinkedHashSet drops duplicates and keeps the order of first appearance. The same Vector
		// is then refilled and returned.
		LinkedHashSet<String> tempSet = new LinkedHashSet<String>();

		tempSet.addAll(matches);

		matches.clear();
		matches.addAll(tempSet);

		return matches;
	}

	/**
	 * @param str
	 *            the text to check
	 * @param regex
	 *            the regular expression for which to look
	 * @return the string representation of the the delimited found matches
	 * @see #delimitMatches(String, String, String)
	 */
	public static String delimitMatches(String str, String regex) {
		return delimitMatches(str, regex, ", ");
	}

	/**
	 * @param str
	 *            the text to check
	 * @param regex
	 *            the regular expression for which to look
	 * @param delimiter
	 *            the delimiter to separate the matches by
	 * @return the string representation of the the delimited found matches
	 * @see #delimitMatches(String, String)
	 */
	public static String delimitMatches(String str, String regex, String delimiter) {
		Vector<String> matches = getMatches(str, regex);
		String outputString = "";

		for (String match : matches) {
			outputString += (TextTools.makeDelimiter(outputString, delimiter) + match);
		}

		return outputString;
	}

	/**
	 * Counts and returns the number of matches in the given String str to the given regular expression
	 * regex.
	 * 
	 * @param str
	 *            the text to check
	 * @param regex
	 *            the regular expression for which to look
	 * @return the number of matches to the given regular expression regex
	 */
	public static int countMatches(String str, String regex) {
		return getMatches(str, regex).size();
	}

	/**
	 * Builds and returns a regular expression from a group of elements. An alternation of the elements
	 * is created, without surrounding parentheses. This allows the regular expression returned to be
	 * matched against exactly one (1) of the elements.
	 * 
	 * @param elements
	 *            the alternatives to be tested in the returned regular expression
	 * @return the regular expression made up of the given elements
	 */
	public static String buildOrRegex(Object[] elements) {
		// An element is escaped only when it equals one of these one-character strings exactly.
		// Longer strings and RegexConstant elements are never equal to them, so they pass through
		// unchanged.
		List<String> reservedList = Arrays.asList("+", "*", "\\", ".", "(", ")", "^", "$", "?", "<", "=", "|", "[", "]", "{", "}");
		String regex = "";

		for (Object element : elements) {
			// Protect reserved characters
			if (reservedList.contains(element)) {
				element = "\\" + element;
			}
			// Add to the regex
			regex += TextTools.makeDelimiter(regex, "|") + element;
		}

		return regex;
	}

	/**
	 * Builds and returns a regular expression from a collection of elements. An alternation of the
	 * elements is created, without surrounding parentheses. This allows the regular expression
	 * returned to be matched against exactly one (1) of the elements.
	 * 
	 * @param elements
	 *            the alternatives to be tested in the returned regular expression
	 * @return the regular expression made up of the given elements
	 */
	public static String buildOrRegex(Collection<String> elements) {
		return buildOrRegex(elements.toArray());
	}

	/**
	 * Returns whether the given String str starts with a substring matching the given regular
	 * expression.
	 * 
	 * @param str
	 *            the String to check
	 * @param regex
	 *            the regular expression
	 * @return {@code true} if the given String {@code str} starts with its first match for the given
	 *         regular expression {@code regex}, otherwise {@code false}
	 */
	public static boolean startsWith(String str, String regex) {

		String firstMatch = getFirstMatch(str, regex);

		// An empty first match, which includes no match at all, always gives false.
		return !firstMatch.equals("") && str.startsWith(firstMatch);
	}

	/**
	 * Returns whether the given String str ends with a substring matching the given regular
	 * expression.
	 * 
	 * @param str
	 *            the String to check
	 * @param regex
	 *            the regular expression
	 * @return {@code true} if the given String {@code str} ends with its last match for the given
	 *         regular expression {@code regex}, otherwise {@code false}
	 */
	public static boolean endsWith(String str, String regex) {

		String lastMatch = getLastMatch(str, regex);

		// An empty last match, which includes no match at all, always gives false.
		return !lastMatch.equals("") && str.endsWith(lastMatch);
	}

}
