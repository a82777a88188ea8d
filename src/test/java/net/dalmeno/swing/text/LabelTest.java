/*
 * Tests the wrapping labels and tooltips by comparing preferred sizes against a plain JLabel or
 * JToolTip. A long tooltip must come out narrower than 300 px and taller than two plain lines, and
 * a short tip must stay under two lines. A multi-line label must wrap at the pixel width it is
 * given, and HTMLJLabel must wrap its text in a single pair of html tags.
 */
package net.dalmeno.swing.text;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JLabel;
import javax.swing.JToolTip;
import javax.swing.SwingConstants;

import org.junit.jupiter.api.Test;

public class LabelTest {

	private static final String LONG_TIP = "This tooltip explains a setting in far more words than fit on a single line of a small tooltip window.";

	@Test
	public void multiLineToolTipWrapsALongTip() {
		JLabelWithMultiLineToolTip label = new JLabelWithMultiLineToolTip("Setting", LONG_TIP);
		// createToolTip returns the multi-line kind, and its text is set by hand from the label's
		// tooltip text.
		JToolTip tip = label.createToolTip();
		tip.setTipText(label.getToolTipText());
		JToolTip plainTip = new JToolTip();
		plainTip.setTipText(LONG_TIP);
		assertTrue(tip.getPreferredSize().width < 300, "wrapped at 275 px: " + tip.getPreferredSize());
		// A height over twice that of the one-line plain tip shows the text has been broken onto
		// more than two lines' worth of height.
		assertTrue(tip.getPreferredSize().height > 2 * plainTip.getPreferredSize().height);
	}

	@Test
	public void shortToolTipStaysOnOneLine() {
		JLabelWithMultiLineToolTip label = new JLabelWithMultiLineToolTip("Setting", "Short tip");
		JToolTip tip = label.createToolTip();
		tip.setTipText("Short tip");
		JToolTip plainTip = new JToolTip();
		plainTip.setTipText("Short tip");
		assertTrue(tip.getPreferredSize().height < 2 * plainTip.getPreferredSize().height);
	}

	@Test
	public void multiLineLabelWrapsAtItsWidth() {
		JMultiLineLabel label = new JMultiLineLabel(LONG_TIP, 100);
		// Splitting on "<html>" with limit -1 gives one more piece than there are occurrences, so
		// this checks the tag appears exactly once.
		assertEquals(1, label.getText().split("<html>", -1).length - 1);
		// The width passed to the constructor appears as a "width: 100px" style in the generated
		// text.
		assertTrue(label.getText().contains("width: 100px"));
		JLabel plainLabel = new JLabel(LONG_TIP);
		assertTrue(label.getPreferredSize().width < 150);
		assertTrue(label.getPreferredSize().height > 2 * plainLabel.getPreferredSize().height);
		// Longer text keeps the same wrap width, so the label stays narrower than 150 px.
		label.setText(LONG_TIP + LONG_TIP);
		assertTrue(label.getPreferredSize().width < 150);
	}

	@Test
	public void htmlLabelWrapsItsTextOnce() {
		assertEquals("<html>x</html>", new HTMLJLabel("x").getText());
		assertEquals("<html>x</html>", new HTMLJLabel("x", SwingConstants.CENTER).getText());
		HTMLJLabel label = new HTMLJLabel("Hello <b>world</b>");
		// The label must size exactly like a JLabel given the already wrapped text, so inner
		// markup such as <b> passes through unchanged.
		assertEquals(new JLabel("<html>Hello <b>world</b></html>").getPreferredSize(), label.getPreferredSize());
		label.setText("y");
		assertEquals("<html>y</html>", label.getText());
	}
}
