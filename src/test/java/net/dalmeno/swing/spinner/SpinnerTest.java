/*
 * Covers a spinner over a list model. The spinner records the value before each set, and it
 * rewrites the message of a rejected value to include its own name and the offending value. It can
 * change value without notifying change listeners while still updating the editor text. Its model
 * can swap in a new list, keeping the current value when the new list contains it.
 */
package net.dalmeno.swing.spinner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JSpinner;

import org.junit.jupiter.api.Test;

public class SpinnerTest {

	/**
	 * Builds a spinner whose list model holds the given strings, starting at the first one.
	 */
	private static QuickJSpinner spinnerOf(String... values) {
		return new QuickJSpinner(new QuickSpinnerListModel(values));
	}

	@Test
	public void remembersTheValueBeforeTheLastSet() {
		QuickJSpinner spinner = spinnerOf("a", "b", "c");
		spinner.setValue("b");
		// After one set from the initial "a" to "b", the last value is "a".
		assertEquals("a", spinner.getLastValue());
		spinner.setValue("c");
		assertEquals("b", spinner.getLastValue());
	}

	@Test
	public void rewritesTheMessageForARejectedValue() {
		QuickJSpinner spinner = spinnerOf("a", "b");
		spinner.setName("Suit");
		// The spinner's name appears in the message, and the missing value is quoted.
		IllegalArgumentException missing = assertThrows(IllegalArgumentException.class, () -> spinner.setValue("z"));
		assertEquals("Tried to set value of Suit to \"z\", but it does not exist in the spinner model.", missing.getMessage());
		// An Integer given to a String list names both types in the message, and neither failed
		// set moves the value off "a".
		IllegalArgumentException wrongType = assertThrows(IllegalArgumentException.class, () -> spinner.setValue(5));
		assertTrue(wrongType.getMessage().contains("type String") && wrongType.getMessage().contains("type Integer"));
		assertEquals("a", spinner.getValue());
	}

	@Test
	public void setsWithoutTellingListenersButShowsTheValue() {
		QuickJSpinner spinner = spinnerOf("1", "2");
		AtomicInteger changes = new AtomicInteger();
		spinner.addChangeListener(e -> changes.incrementAndGet());
		// The Integer 2 selects the list entry "2"; listeners hear nothing, yet the editor's text
		// field already shows "2".
		spinner.setValueWithoutFiringChangeEvent(2);
		assertEquals("2", spinner.getValue());
		assertEquals("2", ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField().getText());
		assertEquals(0, changes.get());
		// A normal set afterwards fires exactly one change event.
		spinner.setValue("1");
		assertEquals(1, changes.get());
	}

	@Test
	public void newListKeepsTheValueOnlyWhenItHoldsIt() {
		QuickSpinnerListModel model = new QuickSpinnerListModel(new String[] { "a", "b", "c" });
		model.setValue("b");
		model.setListAndKeep(Arrays.asList("x", "b"));
		assertEquals("b", model.getValue());
		// When the new list lacks "b", the value falls back to the first entry, "y".
		model.setListAndKeep(Arrays.asList("y", "z"));
		assertEquals("y", model.getValue());
		// An empty list is rejected with a message that prints the list.
		IllegalArgumentException empty = assertThrows(IllegalArgumentException.class, () -> model.setListAndKeep(Arrays.asList()));
		assertEquals("The list [] cannot be applied to this spinner.", empty.getMessage());
	}
}
