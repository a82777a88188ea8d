/*
 * Exercises the TextTools string helpers, grouped by kind. They cover sorting the parts of a
 * delimited list, title, camel and Pascal casing, cutting out or pulling out text between markers,
 * and inserting text next to a phrase or a regex match. They also cover splitting and joining
 * lists, truncating with an ellipsis, and converting Unicode escapes, decimals, fractions and
 * newlines. A missing phrase or match raises IllegalArgumentException instead of leaving the text
 * unchanged.
 */
package net.dalmeno.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

public class TextToolsTest {

	@Test
	public void alphabetizesADelimitedList() {
		// The sort is by character code, so the capital "Zebra" (Z is 90) comes before lower-case
		// words (a is 97).
		assertEquals("Zebra, apple, mango", TextTools.alphabetize("mango, apple, Zebra"));
		// The second argument is a regex, so the pipe must be escaped.
		assertEquals("a, b, c", TextTools.alphabetize("c|b|a", "\\|"));
	}

	@Test
	public void changesCase() {
		// Minor words such as "of" and "the" stay lower case except at the start, and all-capital
		// words are lowered first.
		assertEquals("The Lord of the Rings", TextTools.toTitleCase("the LORD of the rings"));
		// A word after a slash or an opening bracket is capitalised too.
		assertEquals("Salt/Pepper (Optional) and Oil", TextTools.toTitleCase("salt/pepper (optional) and oil"));
		assertEquals("sumoWrestler", TextTools.toCamelCase("sumo wrestler"));
		assertEquals("SumoWrestler", TextTools.toPascalCase("sumo wrestler"));
		assertEquals("sumo Wrestler", TextTools.deCamelCase("sumoWrestler"));
		assertEquals("Steve", TextTools.capitalizeFirstLetter("steve"));
	}

	@Test
	public void extractsExcisesAndInserts() {
		assertEquals("ae", TextTools.excise("a[b]c[d]e", "[", "]"));
		// Only the first bracketed part is cut, together with its markers.
		assertEquals("xy[2]z", TextTools.exciseFirst("x[1]y[2]z", "[", "]"));
		// With the same string as both markers, the quoted word goes but the spaces on each side
		// stay.
		assertEquals("say  now", TextTools.exciseFirst("say \"hi\" now", "\"", "\""));
		assertEquals("a[]c", TextTools.exciseBetween("a[b]c", "[", "]"));
		// extract keeps the markers, while extractBetween takes everything from the first start
		// marker to the last end marker, giving "a><b".
		assertEquals("(a)(b)", TextTools.extract("x(a)(b)y", "(", ")"));
		assertEquals("a><b", TextTools.extractBetween("<a><b>", "<", ">"));
		assertEquals("a", TextTools.extractBetweenFirst("<a><b>", "<", ">"));
		assertEquals("1-1.tar.gz", TextTools.extractAfterLast("a/b/1-1.tar.gz", "/"));
		assertEquals("report", TextTools.extractBefore("report.data.txt", "."));
		// Keeps the text before the last regex match: ".3" matches, leaving "v12".
		assertEquals("v12", TextTools.extractBeforeLastRegex("v12.3", "\\.\\d+"));
		assertEquals("aXb", TextTools.insertBefore("ab", "b", "X"));
		// Inserts after the first digit match.
		assertEquals("a1Xb", TextTools.insertAfterRegex("a1b", "\\d", "X"));
	}

	@Test
	public void aMissingPhraseOrMatchIsRefused() {
		assertThrows(IllegalArgumentException.class, () -> TextTools.extractAfter("abc", "x"));
		// An opening marker with no closing one is refused.
		assertThrows(IllegalArgumentException.class, () -> TextTools.excise("a[b", "[", "]"));
		assertThrows(IllegalArgumentException.class, () -> TextTools.insertAfterRegex("abc", "\\d", "X"));
	}

	@Test
	public void splitsAndJoinsLists() {
		assertArrayEquals(new String[] { "x", "y", "z" }, TextTools.toStringArray("x, y and z"));
		// "and", with or without a serial comma before it, splits the same way.
		assertArrayEquals(new String[] { "x", "y", "z" }, TextTools.toStringArray("x, y, and z"));
		// Each item is put in single quotes with any inner quote doubled, except NULL, which stays
		// bare.
		assertEquals("'179', 'O''Brien', NULL", TextTools.toMultiString("179, O'Brien, NULL"));
		assertEquals("a, a, a", TextTools.duplicateWithDelimiter("a", 3));
		assertEquals("ababab", TextTools.duplicate("ab", 3));
		assertThrows(IllegalArgumentException.class, () -> TextTools.duplicate("ab", -1));
	}

	@Test
	public void truncatesToAWordOrKeepsTheEnd() {
		// With both flags on and a limit of 12, the result ends at a word, "The quick", plus an
		// ellipsis; with both off, it is a plain cut of 12 characters, "The quick br".
		assertEquals("The quick\u2026", TextTools.truncate("The quick brown fox", 12, true, true));
		assertEquals("The quick br", TextTools.truncate("The quick brown fox", 12, false, false));
		// Keeps 2 characters from the end, and the total is 6: "abc", the ellipsis and "ij".
		assertEquals("abc\u2026ij", TextTools.truncate("abcdefghij", 6, 2));
		assertEquals("short", TextTools.truncate("short", 6));
	}

	@Test
	public void convertsUnicodeAndNumbers() {
		assertEquals("caf\\u00e9", TextTools.toAsciiCharacters("caf\u00e9"));
		assertEquals("caf\u00e9", TextTools.evaluateUnicodeCharacters("caf\\u00e9"));
		// Only an all-zero fraction is dropped, so "3.50" keeps its zero.
		assertEquals("3", TextTools.stripTrailingDecimals("3.0"));
		assertEquals("3.50", TextTools.stripTrailingDecimals("3.50"));
		assertEquals("1/2 cup", TextTools.removeVulgarFractions("\u00BD cup"));
		assertEquals("a\nb\nc", TextTools.standardizeNewlines("a\r\nb\rc"));
	}
}
