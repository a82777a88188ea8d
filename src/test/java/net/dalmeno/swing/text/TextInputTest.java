/*
 * Checks that the quick text components report edits to ChangeListeners with the component itself
 * as source, and that removing a listener stops the reports. It also checks that a text field with
 * example text shows that text in a child JLabel only while the field is empty.
 */
package net.dalmeno.swing.text;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.junit.jupiter.api.Test;

public class TextInputTest {

	@Test
	public void textFieldReportsATypedCharacterToItsChangeListener() {
		QuickJTextField field = new QuickJTextField("ab");
		field.setCaretPosition(2);
		List<ChangeEvent> events = new ArrayList<ChangeEvent>();
		field.addChangeListener(events::add);
		// A KEY_TYPED event for 'c' is routed through the field's key bindings, which insert it at
		// the caret; the caret sits at the end, so the text becomes "abc".
		SwingUtilities.processKeyBindings(new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'c'));
		assertEquals("abc", field.getText());
		// One typed character yields exactly one change event.
		assertEquals(1, events.size());
		assertSame(field, events.get(0).getSource());
	}

	@Test
	public void otherTextInputsReportEditsUntilTheListenerIsRemoved() {
		QuickJTextArea area = new QuickJTextArea();
		QuickJTextPane pane = new QuickJTextPane();
		QuickJFormattedTextField formatted = new QuickJFormattedTextField("1");
		List<Object> sources = new ArrayList<Object>();
		ChangeListener listener = e -> sources.add(e.getSource());
		area.addChangeListener(listener);
		pane.addChangeListener(listener);
		formatted.addChangeListener(listener);
		area.setText("x");
		pane.setText("y");
		formatted.setText("2");
		// Only membership is checked, not how many reports each edit produced.
		assertTrue(sources.contains(area) && sources.contains(pane) && sources.contains(formatted));
		sources.clear();
		area.removeChangeListener(listener);
		area.setText("z");
		assertTrue(sources.isEmpty());
	}

	@Test
	public void exampleTextShowsOnlyWhileTheFieldIsEmpty() {
		QuickJTextField field = new QuickJTextField("", "e.g. 42");
		// The prompt label is expected to be the field's first child component.
		JLabel prompt = (JLabel) field.getComponent(0);
		assertEquals("e.g. 42", prompt.getText());
		assertTrue(prompt.isVisible());
		field.setText("7");
		assertFalse(prompt.isVisible());
		// Emptying the field again brings the prompt back.
		field.setText("");
		assertTrue(prompt.isVisible());
	}
}
