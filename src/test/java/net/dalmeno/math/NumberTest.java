/*
 * Tests parsing of signed numbers and fractions, where an en dash marks minus and an em dash
 * stands for zero. Also tests named multipliers, large-number abbreviations, and conversion to int
 * that refuses any value it cannot hold exactly.
 */
package net.dalmeno.math;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;

public class NumberTest {

	@Test
	public void parsesSignedNumbersAndFractions() {
		assertEquals(5, SmartParse.parseInt("+5"));
		// The en dash reads as a minus sign, giving -3.
		assertEquals(-3, SmartParse.parseInt("–3"));
		assertEquals(0.5, SmartParse.parseDouble("1/2"));
		assertEquals(-0.25, FractionParser.parseDouble("–1/4"));
		assertEquals("–0.5", FractionParser.parseSignedDouble("–1/2", true, false));
		assertEquals("+2", FractionParser.parseSignedDouble("4/2", false, true));
		// 2/3 is 0.666…, rounded to two places as 0.67.
		assertEquals("0.67", FractionParser.parseToString("2/3", 2));
		assertEquals("+3", SmartParse.parseSignedDoubleAndTryIntRound(3.0));
		// Whole values drop their decimals, positive results gain a plus sign, and negative
		// results use an en dash.
		assertEquals("–2.5", SmartParse.parseSignedDoubleAndTryIntRound(-2.5));
	}

	@Test
	public void emDashIsZeroAndFractionsAreNoIntegers() {
		// A lone em dash counts as zero in each parser.
		assertEquals(0, SmartParse.parseInt("—"));
		assertEquals(0.0, FractionParser.parseDouble("—"));
		assertEquals("0", FractionParser.parseToString("—", 2));
		// A fraction is not an integer: parseInt throws IllegalStateException and canParseInt says
		// no, while canParseDouble accepts it.
		assertThrows(IllegalStateException.class, () -> SmartParse.parseInt("1/2"));
		assertFalse(SmartParse.canParseInt("1/2"));
		assertTrue(SmartParse.canParseDouble("1/2"));
		assertThrows(NumberFormatException.class, () -> FractionParser.parseDouble("x/2"));
		assertThrows(NumberFormatException.class, () -> FractionParser.parseToString("1/", 2));
	}

	@Test
	public void namesMultipliersAndAbbreviations() {
		assertEquals(3.0, DescriptiveMultiplierTerm.stringToMultiplier("triple"));
		// Names match regardless of case. Sextuple is not a known name and throws
		// NoSuchElementException.
		assertTrue(DescriptiveMultiplierTerm.isDescriptiveMultiplier("HALF"));
		assertFalse(DescriptiveMultiplierTerm.isDescriptiveMultiplier("Sextuple"));
		assertThrows(NoSuchElementException.class, () -> DescriptiveMultiplierTerm.stringToMultiplier("Sextuple"));
		assertEquals(1000000, LargeNumberAbbreviation.getValueOf("M"));
		// A lowercase k is not a known abbreviation, while M maps to a million and B is listed.
		assertThrows(NoSuchElementException.class, () -> LargeNumberAbbreviation.getValueOf("k"));
		assertTrue(LargeNumberAbbreviation.getAbbreviations().contains("B"));
	}

	@Test
	public void convertsToIntOnlyWithoutChangingTheValue() {
		assertEquals(3, SafeNumberConverter.toInt(3.0));
		assertEquals(-7, SafeNumberConverter.toInt(-7L));
		// 2.5 would lose its fraction, and 1e20 and 2 to the 40th exceed the int range, so each
		// one throws.
		assertThrows(IllegalArgumentException.class, () -> SafeNumberConverter.toInt(2.5));
		assertThrows(IllegalArgumentException.class, () -> SafeNumberConverter.toInt(1e20));
		assertThrows(IllegalArgumentException.class, () -> SafeNumberConverter.toInt(1L << 40));
	}
}
