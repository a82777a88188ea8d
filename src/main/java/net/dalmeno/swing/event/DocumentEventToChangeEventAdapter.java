/*
 * Turns edits to one text component's document into ChangeEvents for registered listeners. The
 * constructor registers the adapter on the document the component holds at that moment, so only
 * that document is followed. Every insert, removal or attribute change then runs fireStateChanged,
 * which sends one shared event, with the text component as its source, to a snapshot of the
 * listener list.
 */
package net.dalmeno.swing.event;

import java.util.ArrayList;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * Listens to a text component's document and reports every insert, removal and change as a
 * ChangeEvent whose source is the text component.
 */
public class DocumentEventToChangeEventAdapter implements DocumentListener, AdaptedChangeEventGenerator {
	private JTextComponent textComponent;
	/**
	 * Listeners are kept in the order added. A listener added twice is called twice, and remove
	 * takes out one occurrence.
	 */
	private ArrayList<ChangeListener> changeListeners = new ArrayList<ChangeListener>();

	public DocumentEventToChangeEventAdapter(JTextComponent textComponent) {
		this.textComponent = textComponent;
		textComponent.getDocument().addDocumentListener(this);
	}

	@Override
	public void addChangeListener(ChangeListener listener) {
		changeListeners.add(listener);
	}

	@Override
	public void removeChangeListener(ChangeListener listener) {
		changeListeners.remove(listener);
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		fireStateChanged();
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		fireStateChanged();
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		fireStateChanged();
	}

	private void fireStateChanged() {
		ChangeEvent event = new ChangeEvent(textComponent);
		// Iterating over a copy lets a listener add or remove listeners during its callback
		// without a ConcurrentModificationException. Such changes take effect from the next event.
		for (ChangeListener listener : new ArrayList<ChangeListener>(changeListeners)) {
			listener.stateChanged(event);
		}
	}
}
