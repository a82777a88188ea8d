/*
 * JTextArea preset for word-wrapped, transparent text 30 columns wide, optionally read-only, whose
 * change listeners live in a DocumentEventToChangeEventAdapter built from this area.
 */
package net.dalmeno.swing.text;

import javax.swing.JTextArea;
import javax.swing.event.ChangeListener;

import net.dalmeno.swing.event.AdaptedChangeEventGenerator;
import net.dalmeno.swing.event.DocumentEventToChangeEventAdapter;

public class QuickJTextArea extends JTextArea implements AdaptedChangeEventGenerator {

	private static final long serialVersionUID = 1L;
	private DocumentEventToChangeEventAdapter eventAdapter;

	public QuickJTextArea() {
		this("", true);
	}

	public QuickJTextArea(String initialText) {
		this(initialText, true);
	}

	public QuickJTextArea(String initialText, boolean isEditable) {
		super(initialText);
		setColumns(30);
		setLineWrap(true);
		setWrapStyleWord(true);
		setEditable(isEditable);
		setOpaque(false);
		// Gives the area a starting width equal to its 30-column preferred width and a height of
		// 1, before any layout manager sizes it.
		setSize(this.getPreferredSize().width, 1);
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
}
