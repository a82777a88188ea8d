/*
 * Verifies that the double-click adapter turns mouse clicks on a component into DoubleClickEvents
 * only for a click count of exactly two, with the adapter as the event source, and that
 * QuickJTable forwards such clicks to its own listeners.
 */
package net.dalmeno.swing.event;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import net.dalmeno.swing.event.doubleClick.DoubleClickAdapter;
import net.dalmeno.swing.event.doubleClick.DoubleClickEvent;
import net.dalmeno.swing.table.QuickJTable;

public class DoubleClickTest {

	/**
	 * Dispatches a synthetic left-button MOUSE_CLICKED at (5, 5) with the given click count
	 * straight to the component's listeners, so no real mouse or window is needed.
	 */
	private static void click(java.awt.Component component, int count) {
		component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, count, false, MouseEvent.BUTTON1));
	}

	@Test
	public void onlyAClickCountOfTwoReachesTheListener() {
		JLabel label = new JLabel("item");
		DoubleClickAdapter adapter = new DoubleClickAdapter(label);
		List<DoubleClickEvent> events = new ArrayList<DoubleClickEvent>();
		adapter.addDoubleClickListener(events::add);
		click(label, 1);
		click(label, 2);
		// Counts 1 and 3 are both ignored, so the three clicks yield exactly one event.
		click(label, 3);
		assertEquals(1, events.size());
		assertEquals(adapter, events.get(0).getSource());
	}

	@Test
	public void tableForwardsDoubleClicksToItsListeners() {
		QuickJTable table = new QuickJTable(new String[] { "Name" });
		List<DoubleClickEvent> events = new ArrayList<DoubleClickEvent>();
		table.addDoubleClickListener(events::add);
		click(table, 2);
		assertEquals(1, events.size());
	}
}
