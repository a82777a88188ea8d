/*
 * Tests the quick Swing controls: frame centering, a panel that enables its children as a group
 * and carries a titled border, combo box item access, scroll pane sizing, and the size helpers of
 * ComponentTools. Components are built directly on the test thread.
 */
package net.dalmeno.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;

public class ControlsTest {

	@Test
	public void frameCentersOnTheScreen() {
		QuickJFrame frame = new QuickJFrame("Centered");
		frame.setPreferredSize(new Dimension(200, 100));
		frame.centerOnScreen();
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// Centering uses the preferred size, so a 200 by 100 frame sits 100 left of and 50 above
		// the screen's center.
		assertEquals(new Point(screen.width / 2 - 100, screen.height / 2 - 50), frame.getLocation());
		frame.dispose();
	}

	@Test
	public void panelEnablesItsChildrenAndTitlesItsBorder() {
		QuickJPanel panel = new QuickJPanel("Options");
		JButton button = new JButton("b");
		panel.add(button);
		panel.add(new QuickJCheckBox("Loud", true));
		// Disabling reaches every child, both the plain button and the check box.
		panel.setAllEnabled(false);
		assertFalse(button.isEnabled());
		assertFalse(panel.getComponent(1).isEnabled());
		// The titled border sits two compound borders deep, as the outside border of the outer
		// border's outside border.
		CompoundBorder border = (CompoundBorder) ((CompoundBorder) panel.getBorder()).getOutsideBorder();
		assertEquals("Options", ((TitledBorder) border.getOutsideBorder()).getTitle());
	}

	@Test
	public void comboBoxListsAndFindsItsItems() {
		QuickJComboBox<String> box = new QuickJComboBox<String>(Arrays.asList("a", "b"));
		box.addAll(Arrays.asList("c"));
		assertTrue(box.contains("c"));
		assertFalse(box.contains("d"));
		assertEquals(Arrays.asList("a", "b", "c"), box.getItems());
		// The combo box starts out not editable.
		assertFalse(box.isEditable());
	}

	@Test
	public void scrollPaneMakesRoomForItsScrollBar() {
		JPanel tall = new JPanel();
		tall.setPreferredSize(new Dimension(100, 1000));
		QuickJScrollPane pane = new QuickJScrollPane(tall, "List");
		pane.getViewport().setExtentSize(new Dimension(100, 200));
		QuickJScrollPane plainPane = new QuickJScrollPane(new JLabel());
		// The pane with a tall view reserves room for the vertical scroll bar beside the 100-pixel
		// view, so it is wider than a pane around an empty label.
		assertTrue(pane.getPreferredSize().width >= 100 + pane.getVerticalScrollBar().getPreferredSize().width);
		assertTrue(plainPane.getPreferredSize().width < pane.getPreferredSize().width);
	}

	@Test
	public void componentToolsPinAndScaleSizes() {
		JButton button = new JButton("b");
		ComponentTools.guaranteeSize(button, 10.2, 5.0);
		// Fractional sizes round up, so 10.2 becomes 11.
		assertEquals(new Dimension(11, 5), button.getMaximumSize());
		ComponentTools.guaranteeSquareByHeight(button);
		// Squaring by height sets the width equal to the height, 5.
		assertEquals(new Dimension(5, 5), button.getMinimumSize());
		ComponentTools.guaranteeWidth(button, 40);
		assertEquals(new Dimension(40, 5), button.getPreferredSize());
		// Scaling by 1.5 turns 100 into 150 and 45 into 67.5, which rounds up to 68.
		assertEquals(new Dimension(150, 68), ComponentTools.scaleDimension(new Dimension(100, 45), 1.5));
	}
}
