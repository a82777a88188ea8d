/*
 * Checks that each radio button added with a linked component enables that component only while
 * the button is selected. The plain group and the panel form are both tested; the panel also takes
 * one listener for all its buttons and can select by index or by text.
 */
package net.dalmeno.swing.buttons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

public class ButtonGroupTest {

	@Test
	public void linkedComponentsFollowTheirButtonsSelection() {
		LinkedButtonGroup group = new LinkedButtonGroup();
		JRadioButton one = new JRadioButton("one");
		JRadioButton two = new JRadioButton("two");
		JTextField oneField = new JTextField();
		JTextField twoField = new JTextField();
		group.add(one, oneField);
		group.add(two, twoField);
		// Linked components start disabled because no button is selected yet.
		assertFalse(oneField.isEnabled());
		one.doClick();
		assertTrue(oneField.isEnabled());
		// Clicking an already selected radio button leaves it selected, so its field stays
		// enabled.
		one.doClick();
		assertTrue(one.isSelected());
		assertTrue(oneField.isEnabled());
		// Selecting another button disables the previous button's field and enables the new one's.
		two.doClick();
		assertSame(two, group.getSelected());
		assertFalse(oneField.isEnabled());
		assertTrue(twoField.isEnabled());
	}

	@Test
	public void linkedPanelHoldsEachButtonOnce() {
		LinkedButtonGroupPanel panel = new LinkedButtonGroupPanel();
		QuickJRadioButton one = new QuickJRadioButton("one");
		QuickJRadioButton two = new QuickJRadioButton("two");
		JTextField twoField = new JTextField();
		panel.add(one, new JTextField());
		panel.add(two, twoField);
		AtomicInteger clicks = new AtomicInteger();
		panel.addActionListenerToAll(e -> clicks.incrementAndGet());
		// setSelected(1) picks the second button added, counting from zero, and enables its field.
		panel.setSelected(1);
		assertSame(two, panel.getSelected());
		assertTrue(twoField.isEnabled());
		// The listener counts action events; setSelected raised none, so after one real click the
		// count is 1.
		one.doClick();
		assertEquals(1, clicks.get());
		panel.setSelected("two");
		assertSame(two, panel.getSelected());
	}
}
