/*
 * JTextField whose change listeners are kept by a DocumentEventToChangeEventAdapter, with
 * constructors that can also add light-grey example text through a TextPrompt or fix the field's
 * size. Each constructor sets the text, then creates the adapter, then applies size or example
 * text.
 */
package net.dalmeno.swing.text;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JTextField;
import javax.swing.event.ChangeListener;

import net.dalmeno.swing.event.AdaptedChangeEventGenerator;
import net.dalmeno.swing.event.DocumentEventToChangeEventAdapter;

public class QuickJTextField extends JTextField implements AdaptedChangeEventGenerator {
	private DocumentEventToChangeEventAdapter eventAdapter;

	public QuickJTextField() {
		setup();
	}

	public QuickJTextField(String defaultText) {
		super(defaultText);
		setup();
	}

	public QuickJTextField(String defaultText, String exampleText) {
		super(defaultText);
		setup();
		setExampleText(exampleText);
	}

	public QuickJTextField(String defaultText, int customWidth) {
		super(defaultText);
		setup();
		// The height is the preferred height for the given text, so only the width changes; e.g. a
		// width of 120 keeps the field's natural height.
		setActualSize(new Dimension(customWidth, this.getPreferredSize().height));
	}

	public QuickJTextField(String defaultText, int width, int height) {
		this(defaultText, new Dimension(width, height));
	}

	public QuickJTextField(String defaultText, Dimension size) {
		super(defaultText);
		setup();
		setActualSize(size);
	}

	/**
	 * Maximum size is not set here, only preferred and minimum.
	 */
	public void setActualSize(Dimension size) {
		setPreferredSize(size);
		setMinimumSize(size);
	}

	private void setup() {
		eventAdapter = new DocumentEventToChangeEventAdapter(this);
	}

	@Override
	public void addChangeListener(ChangeListener listener) {
		eventAdapter.addChangeListener(listener);
	}

	@Override
	public void removeChangeListener(ChangeListener listener) {
		eventAdapter.removeChangeListener(listener);
	}

	public void setExampleText(String exampleText) {
		// Each call builds another TextPrompt on this field; nothing here removes an earlier one.
		TextPrompt textPrompt = new TextPrompt(exampleText, this);
		textPrompt.setForeground(Color.LIGHT_GRAY);
	}
}
