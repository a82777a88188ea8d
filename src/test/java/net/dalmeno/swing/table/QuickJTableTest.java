/*
 * Checks that QuickJTable fills from a vector of row vectors, sorts them so "Amy" shows in view
 * row 0 ahead of "Zed", and finds a row by a cell value in a named column. It also checks that
 * columns widen to fit their longest cell, and it covers empty rows, cleared rows and a null
 * sorter.
 */
package net.dalmeno.swing.table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.Test;

public class QuickJTableTest {

	private static Vector<Object> row(Object... cells) {
		return new Vector<Object>(Arrays.asList(cells));
	}

	@Test
	public void fillsSortsAndFitsItsColumnsToTheRows() {
		QuickJTable table = new QuickJTable(new String[] { "Name", "Note" });
		String longNote = "A note much wider than its column header";
		Vector<Vector<Object>> rows = new Vector<Vector<Object>>();
		rows.add(row("Zed", "short"));
		rows.add(row("Amy", longNote));
		table.setRowInfo(rows);
		assertEquals(2, table.getRowCount());
		assertEquals("Amy", table.getValueAt(0, 0));
		// The search runs in the "Name" column, and "Zed" sits in view row 1 after sorting.
		assertEquals(1, table.getRowNumberOf("Zed", "Name"));
		// The note column must be at least as wide as the long note's pixel width in the table's
		// own font.
		assertTrue(table.getColumnModel().getColumn(1).getPreferredWidth() >= table.getFontMetrics(table.getFont()).stringWidth(longNote));

		table.setRowInfo(new Vector<Vector<Object>>());
		assertEquals(0, table.getRowCount());
		table.clearRows();
		// After clearRows, a lookup finds nothing and returns -1.
		assertEquals(-1, table.getRowNumberOf("Zed", "Name"));
		table.setRowSorter(null);
		assertNull(table.getRowSorter());
	}
}
