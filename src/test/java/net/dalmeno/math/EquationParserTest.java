/*
 * Tests that equations are evaluated strictly from left to right and that decimal numbers are read
 * whole.
 */
package net.dalmeno.math;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class EquationParserTest {

	@Test
	public void evaluatesFromLeftToRight() {
		// Left to right, 10 / 3 * 2 gives 6, not 10 / 6.
		assertEquals(6, EquationParser.parseInt("10 / 3 * 2"));
		assertEquals("+4", EquationParser.parseSignedInt("+.5(7)"));
		assertEquals("–3", EquationParser.parseSignedInt("1 - 4", true));
	}

	@Test
	public void readsADecimalWithSeveralDigitsAsOneNumber() {
		// 1.25 + 1 is 2.25, which comes out as 2.
		assertEquals(2, EquationParser.parseInt("1.25 + 1"));
	}
}
