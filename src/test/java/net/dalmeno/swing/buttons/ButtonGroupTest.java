package net.dalmeno.swing.buttons;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
		assertFalse(oneField.isEnabled());
		one.doClick();
		assertTrue(oneField.isEnabled());
		two.doClick();
		assertSame(two, group.getSelected());
		assertFalse(oneField.isEnabled());
		assertTrue(twoField.isEnabled());
	}
}
