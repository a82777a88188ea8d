/*
 * JFormattedTextField whose change listeners are kept by a DocumentEventToChangeEventAdapter built
 * from this field, so add and remove calls go to that adapter. Each constructor creates the
 * adapter last, after the superclass has set up the field.
 */
package net.dalmeno.swing.text;

import java.text.Format;

import javax.swing.JFormattedTextField;
import javax.swing.event.ChangeListener;

import net.dalmeno.swing.event.AdaptedChangeEventGenerator;
import net.dalmeno.swing.event.DocumentEventToChangeEventAdapter;

public class QuickJFormattedTextField extends JFormattedTextField implements AdaptedChangeEventGenerator {
	private DocumentEventToChangeEventAdapter eventAdapter;

	public QuickJFormattedTextField() {
		setup();
	}
	
	public QuickJFormattedTextField(String defaultText) {
		super(defaultText);
		setup();
	}
	
	public QuickJFormattedTextField(Format format) {
		super(format);
		setup();
	}

	public QuickJFormattedTextField(Format format, Object defaultValue) {
		super(format);
		// The default value is set before the adapter exists and before any listener can be added,
		// so no one is notified of it.
		this.setValue(defaultValue);
		setup();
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
}
