/*
 * Wraps JTable so rows are auto-sorted ascending on the first column, selection is single-row,
 * grid and cell gaps are gone, and hovering a cell shows its value as a tooltip. Every constructor
 * ends in setup, which installs the sorter, registers the table as its own mouse motion listener
 * and creates the DoubleClickAdapter that the double-click methods delegate to. setRowSorter
 * reapplies the first-column key whenever a sorter is installed. setRowInfo and clearRows cast the
 * model to QuickTableModel, so they need a table built with that model.
 */
package net.dalmeno.swing.table;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.TableModel;

import net.dalmeno.logging.DebugMode;
import net.dalmeno.swing.event.doubleClick.DoubleClickAdapter;
import net.dalmeno.swing.event.doubleClick.DoubleClickEvent;
import net.dalmeno.swing.event.doubleClick.DoubleClickListener;
import net.dalmeno.swing.event.doubleClick.DoubleClickable;

/**
 * Repurposed form of JTable that has sorting enabled by default, has table formatting set for nice clean lines, sorts by the first column, and responds
 * to DoubleClickEvents.
 */
public class QuickJTable extends JTable implements DoubleClickable, MouseMotionListener {
	private static final long serialVersionUID = 1L;
	private DoubleClickAdapter doubleClickAdapter;

	/**Constructs a QuickJTable */
	public QuickJTable() {
		super(new QuickTableModel());
		setup();
	}

	/**Constructs a QuickJTable consisting of columns with the depicted column names.*/
	public QuickJTable(String[] columnNames) {
		super(new QuickTableModel(columnNames));
		setup();
	}

	/**Constructs a QuickJTable for the given TableModel.*/
	public QuickJTable(TableModel model) {
		super(model);
		setup();
	}

	private void setup() {
		// Sort ascending by the first column by default
		setAutoCreateRowSorter(true);
		// With zero columns there is no column 0 to sort on; the sorter made by
		// setAutoCreateRowSorter has already passed through the setRowSorter override below.
		if (getColumnCount() > 0) {
			getRowSorter().setSortKeys(Arrays.asList(new RowSorter.SortKey(0, SortOrder.ASCENDING)));
		}
		setFillsViewportHeight(true);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setShowGrid(false);
		setIntercellSpacing(new Dimension(0, 0));
		addMouseMotionListener(this);
		doubleClickAdapter = new DoubleClickAdapter(this);
	}

	/**
	 * JTable installs a new sorter itself whenever auto-created sorting rebuilds it, so the
	 * first-column default is reapplied here each time. A null sorter turns sorting off.
	 */
	@Override
	public void setRowSorter(RowSorter<? extends TableModel> sorter) {
		super.setRowSorter(sorter);
		if (sorter != null && getColumnCount() > 0) {
			getRowSorter().setSortKeys(Arrays.asList(new RowSorter.SortKey(0, SortOrder.ASCENDING)));
		}
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		// Unused
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		Point p = e.getPoint();
		int row = rowAtPoint(p);
		int column = columnAtPoint(p);
		// Either index is -1 over the empty area below the last row, which setFillsViewportHeight
		// makes part of the table.
		if (row == -1 || column == -1) {
			return;
		}
		// String.valueOf turns a null cell into "null", hence the second check; row and column are
		// view indices, which getValueAt maps through the sorter.
		String textToShow = String.valueOf(getValueAt(row, column));
		if (textToShow.equals("") || textToShow.equals("null")) {
			// Returning here leaves the previous cell's tooltip text in place.
			return;
		}
		setToolTipText(textToShow);
	}

	public void setRowInfo(Vector<Vector<Object>> rows) {
		QuickTableModel model = (QuickTableModel) getModel();
		// Widths are fitted only when the model goes from empty to filled, e.g. loading 10 rows
		// over 0; loading 10 rows over 5 keeps the current widths.
		boolean modelStartedEmpty = model.getRowCount() == 0;
		model.clearRows();
		for (Vector<Object> row : rows) {
			model.addRow(row);
		}
		if (modelStartedEmpty && model.getRowCount() > 0) {
			resizeColumns();
		}
		repaint();
	}

	public void clearRows() {
		// Keys are read before clearing so a user-chosen sort survives; only an empty key list is
		// reset to the first-column default.
		List<? extends RowSorter.SortKey> sortKeys = getRowSorter().getSortKeys();
		((QuickTableModel) getModel()).clearRows();

		if (getColumnCount() == 0) {
			getRowSorter().setSortKeys(null);
		} else if (sortKeys.size() == 0) {
			getRowSorter().setSortKeys(Arrays.asList(new RowSorter.SortKey(0, SortOrder.ASCENDING)));
		}
	}

	public void resizeColumns() {
		new ElasticTableColumnAdjuster(this).adjustColumns();
	}

	public int getColumnNumberOf(String columnName) {
		for (int column = 0; column < getColumnCount(); column++) {
			if (columnName.equals(getColumnName(column))) {
				return column;
			}
		}
		return -1;
	}

	public int getRowNumberOf(Object value, String columnName) {
		int column = getColumnNumberOf(columnName);
		if (column == -1) {
			DebugMode.print("Could not find row number of \"" + value + " because the column \"" + columnName + "\" could not be found.");
			return -1;
		}
		// Scans view rows in order, so the first match in the current sort wins; null matches a
		// null cell, otherwise equals is called on the cell value.
		for (int row = 0; row < getRowCount(); row++) {
			Object valueAtLocation = getValueAt(row, column);
			if (valueAtLocation == null && value == null) {
				return row;
			}
			if (valueAtLocation != null && valueAtLocation.equals(value)) {
				return row;
			}
		}
		return -1;
	}

	@Override
	public void addDoubleClickListener(DoubleClickListener listener) {
		doubleClickAdapter.addDoubleClickListener(listener);
	}

	@Override
	public DoubleClickListener[] getDoubleClickListeners() {
		return doubleClickAdapter.getDoubleClickListeners();
	}

	@Override
	public void processDoubleClickEvent(DoubleClickEvent evt) {
		doubleClickAdapter.processDoubleClickEvent(evt);
	}

	@Override
	public void removeDoubleClickListener(DoubleClickListener listener) {
		doubleClickAdapter.removeDoubleClickListener(listener);
	}

	public void turnOnDebugClicking() {
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {

				JTable table = (JTable) e.getSource();
				// Prints the selection after the click, not the clicked point; each call adds
				// another listener, so two calls print each click twice.
				int row = table.getSelectedRow();
				int column = table.getSelectedColumn();
				DebugMode.print("Clicked at (" + row + "," + column + ")");
			}
		});
	}
}
