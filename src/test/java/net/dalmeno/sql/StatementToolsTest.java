/*
 * Tests building SQL text: column names wrapped in square brackets, and one comma-separated ? mark
 * per value.
 */
package net.dalmeno.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

public class StatementToolsTest {

	@Test
	public void buildsColumnListsAndParameterMarks() {
		assertEquals("[Name], [Card Count]", StatementTools.toColumnStatement(Arrays.asList("Name", "Card Count")));
		// Null values still get a mark.
		assertEquals("?, ?, ?", StatementTools.getParameterString(new Object[] { 1, null, "x" }));
		// An empty list gives an empty string.
		assertEquals("", StatementTools.getParameterString(Collections.emptyList()));
	}
}
