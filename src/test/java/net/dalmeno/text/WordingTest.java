/*
 * Checks that the comparison wordings follow the sign of a compare result, and that
 * GrammaticalNumber prints with a capital letter.
 */
package net.dalmeno.text;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class WordingTest {

	@Test
	public void qualifiesComparisonsBySign() {
		assertEquals("smaller", QualitativeComparison.SIZE.qualify(-7));
		assertEquals("equal", QualitativeComparison.SIZE.qualify(0));
		assertEquals("bigger", QualitativeComparison.SIZE.qualify(42));
		// "b" compareTo "a" is positive, which TIME words as "newer".
		assertEquals("newer", QualitativeComparison.TIME.qualify("b".compareTo("a")));
		assertEquals("Plural", GrammaticalNumber.PLURAL.toString());
	}
}
