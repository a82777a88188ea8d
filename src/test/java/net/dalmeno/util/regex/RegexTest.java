/*
 * Tests the RegexTools searches: first and last match positions, the text spanning or following
 * the matches, lists and counts of matches, and whole-string matching. When nothing matches, the
 * result is -1, an empty string, null or an empty list, depending on the method. It also checks
 * alternations built with reserved characters escaped, several RegexConstants patterns, and
 * RegexIterator, which allows one remove per next.
 */
package net.dalmeno.util.regex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.Test;

public class RegexTest {

	@Test
	public void findsMatchesAndTheirPlaces() {
		assertEquals(2, RegexTools.indexOfRegex("xx12", "\\d+"));
		// The search starts at index 4, so the "2" at 3 is skipped and the "3" at 5 is found.
		assertEquals(5, RegexTools.indexOfRegex("a1b2c3", "\\d", 4));
		// The expected 5 is the index just past the final match "22", which occupies 3 and 4.
		assertEquals(5, RegexTools.lastIndexOfRegex("a1b22c", "\\d+"));
		// The span runs from the start of the first match to the end of the last, "1y22"; the
		// trailing form gives what follows the last match.
		assertEquals("1y22", RegexTools.regexSubstring("x1y22z", "\\d+"));
		assertEquals("z", RegexTools.trailingRegexSubstring("x1y22z", "\\d+"));
		assertEquals("22", RegexTools.getLastMatch("x1y22z", "\\d+"));
		// Duplicates are dropped and first-seen order is kept, so "b" comes before "a".
		assertEquals(Arrays.asList("b", "a"), RegexTools.getUniqueMatches("b a b a", "\\w"));
		assertEquals("1|22", RegexTools.delimitMatches("x1y22z", "\\d+", "|"));
		assertEquals(2, RegexTools.countMatches("x1y22z", "\\d+"));
		assertTrue(RegexTools.startsWith("12ab", "\\d+"));
		assertTrue(RegexTools.endsWith("ab12", "\\d+"));
		assertTrue(RegexTools.matches("3.14", RegexConstants.DOUBLE.getRegex()));
		// The whole string must match, so "a" fails on "ab", while "a|ab" succeeds through its
		// longer branch.
		assertFalse(RegexTools.matches("ab", "a"));
		assertFalse(RegexTools.matches("", "\\d"));
		assertTrue(RegexTools.matches("ab", "a|ab"));
	}

	@Test
	public void noMatchGivesMinusOneEmptyOrNull() {
		assertEquals(-1, RegexTools.indexOfRegex("abc", "\\d"));
		assertEquals(-1, RegexTools.lastIndexOfRegex("abc", "\\d"));
		// With no match, getFirstMatch gives an empty string and the substring methods give null.
		assertEquals("", RegexTools.getFirstMatch("abc", "\\d"));
		assertNull(RegexTools.regexSubstring("abc", "\\d"));
		assertNull(RegexTools.trailingRegexSubstring("abc", "\\d"));
		assertFalse(RegexTools.contains("abc", "\\d"));
		// A null input yields an empty list.
		assertTrue(RegexTools.getMatches(null, "\\d").isEmpty());
	}

	@Test
	public void buildsAlternationsWithReservedCharactersEscaped() {
		String operators = RegexTools.buildOrRegex(new Object[] { "+", "*", "min" });
		// Reserved characters are escaped and the items are joined with "|".
		assertEquals("\\+|\\*|min", operators);
		assertEquals(Arrays.asList("+", "*", "min"), RegexTools.getMatches("1+2*3 min", operators));
		// createOrExpression wraps the alternation in a group.
		assertEquals("(a|b)", RegexTools.createOrExpression(new String[] { "a", "b" }));
		assertEquals(Arrays.asList("-", "/"), RegexTools.getMatches("4-2/1", RegexConstants.BASIC_OPERATORS.getRegex()));
		// WORD keeps an apostrophe inside a word and leaves out the "!".
		assertEquals(Arrays.asList("don't", "stop"), RegexTools.getMatches("don't stop!", RegexConstants.WORD.getRegex()));
		assertEquals(Arrays.asList("(two words)"), RegexTools.getMatches("say (two words)", RegexConstants.PAREN_PHRASE.getRegex()));
		// The pipe and the bracket are escaped too, so each matches itself.
		assertEquals(Arrays.asList("|", "["), RegexTools.getMatches("a|b[c", RegexTools.buildOrRegex(new Object[] { "|", "[" })));
	}

	@Test
	public void iteratorWalksMatchesAndRemovesOncePerNext() {
		// INTEGER matches runs of digits, giving "1", "22" and "333".
		RegexIterator iterator = new RegexIterator("a1b22c333", RegexConstants.INTEGER.getRegex());
		Vector<String> seen = new Vector<String>();
		while (iterator.hasNext()) {
			String match = iterator.next();
			seen.add(match);
			if (match.equals("22")) {
				iterator.remove();
				// A second remove without a new next is refused.
				assertThrows(IllegalStateException.class, iterator::remove);
			}
		}
		// The walk still reaches "333" after "22" is removed.
		assertEquals(Arrays.asList("1", "22", "333"), seen);
		// remove before any next is refused as well.
		assertThrows(IllegalStateException.class, () -> new RegexIterator("a", "\\d").remove());
	}
}
