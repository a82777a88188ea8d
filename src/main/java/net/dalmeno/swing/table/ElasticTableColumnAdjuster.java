/*
 * Sizes each table column to fit its content. For every column it measures the rendered header,
 * then each row's rendered cell plus the horizontal intercell spacing, and sets the largest of
 * these as the column's preferred width. Widths change only when adjustColumns is called.
 */
package net.dalmeno.swing.table;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Sets each column of a table to the width of its header or its widest cell, as rendered.
 */
public class ElasticTableColumnAdjuster {
	private JTable table;

	public ElasticTableColumnAdjuster(JTable table) {
		this.table = table;
	}

	public void adjustColumns() {
		int spacing = table.getIntercellSpacing().width;
		for (int column = 0; column < table.getColumnCount(); column++) {
			TableColumn tableColumn = table.getColumnModel().getColumn(column);
			TableCellRenderer headerRenderer = tableColumn.getHeaderRenderer();
			// Columns without their own header renderer use the table header's default renderer.
			if (headerRenderer == null) {
				headerRenderer = table.getTableHeader().getDefaultRenderer();
			}
			// Row -1 marks the header cell, and the header width gets no spacing added.
			int width = headerRenderer.getTableCellRendererComponent(table, tableColumn.getHeaderValue(), false, false, -1, column).getPreferredSize().width;
			for (int row = 0; row < table.getRowCount(); row++) {
				Component cell = table.prepareRenderer(table.getCellRenderer(row, column), row, column);
				// Example: a header of 40 and cells of 30 and 52 with spacing 1 give max(40, 31,
				// 53) = 53.
				width = Math.max(width, cell.getPreferredSize().width + spacing);
			}
			tableColumn.setPreferredWidth(width);
		}
	}
}
