package net.dalmeno.swing.table;

import javax.swing.table.DefaultTableModel;

/**
 * Table model for QuickJTable whose rows can all be cleared at once.
 */
public class QuickTableModel extends DefaultTableModel {
	private static final long serialVersionUID = 1L;

	public QuickTableModel() {
		super();
	}

	public QuickTableModel(String[] columnNames) {
		super(columnNames, 0);
	}

	public void clearRows() {
		setRowCount(0);
	}
}
