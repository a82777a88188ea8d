package net.dalmeno.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class TextToolsTest {

	@Test
	public void alphabetizesADelimitedList() {
		assertEquals("Zebra, apple, mango", TextTools.alphabetize("mango, apple, Zebra"));
		assertEquals("a, b, c", TextTools.alphabetize("c|b|a", "\\|"));
	}
}
