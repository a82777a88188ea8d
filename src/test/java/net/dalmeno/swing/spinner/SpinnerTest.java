package net.dalmeno.swing.spinner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class SpinnerTest {

	@Test
	public void remembersTheValueBeforeTheLastSet() {
		QuickJSpinner spinner = new QuickJSpinner(new QuickSpinnerListModel(new String[] { "a", "b", "c" }));
		spinner.setValue("b");
		assertEquals("a", spinner.getLastValue());
		spinner.setValue("c");
		assertEquals("b", spinner.getLastValue());
	}
}
