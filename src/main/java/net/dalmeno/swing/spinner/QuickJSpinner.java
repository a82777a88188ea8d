/*
 * A spinner with a fixed 55-pixel preferred and minimum width. It remembers the value it held
 * before the latest setValue and rewrites model errors into messages that name the spinner and the
 * value. setValueWithoutFiringChangeEvent detaches every change listener except the default editor
 * for the duration of the set and reattaches them afterwards. That way the editor still shows the
 * new value while the other listeners hear nothing. A shared mouse adapter, meant for text fields,
 * selects all of a field's text shortly after a press.
 */
package net.dalmeno.swing.spinner;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JSpinner;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeListener;
import javax.swing.text.JTextComponent;

public class QuickJSpinner extends JSpinner
{
	/**
	 * It holds no state, so one instance can be added to any number of text components; this class
	 * does not attach it itself.
	 */
	public static final SelectOnFocusGainedAdapter SHARED_SELECT_ON_FOCUS_GAINED_ADAPTER = new SelectOnFocusGainedAdapter();
	private static final long serialVersionUID = 1L;
	private Object lastValue;

	public QuickJSpinner()
	{
		super();
		setup();
	}

	public QuickJSpinner(SpinnerModel model)
	{
		super(model);
		setup();
	}
	
	public QuickJSpinner(String name)
	{
		super();
		this.setName(name);
		setup();
	}
	
	private void setup()
	{
		// Only the width is fixed; the height stays as the UI computed it.
		setPreferredSize(new Dimension(55, getPreferredSize().height));
		setMinimumSize(new Dimension(55, getMinimumSize().height));
	}
	
	public void setModel(SpinnerModel model)
	{
		super.setModel(model);
	}
	
	private static class SelectOnFocusGainedAdapter extends MouseAdapter
	{
		public void mousePressed(MouseEvent e)
		{
			Component comp = (Component) e.getSource();
			if (comp instanceof JTextComponent)
			{
				final JTextComponent textComponent = (JTextComponent) comp;
				// The selection is made 75 ms later on the event thread, after the press has
				// placed the caret, which would otherwise clear a selection made at once; if the
				// sleep is interrupted, the selection simply happens early.
				new Thread(new Runnable()
				{
					public void run()
					{
						try
						{
							Thread.sleep(75);
						}
						catch (InterruptedException ex)
						{
						}
						SwingUtilities.invokeLater(new Runnable()
						{
							public void run()
							{
								textComponent.selectAll();
							}
						});
					}
				}).start();
			}
		}
	}
	
	public void setValue(Object value)
	{
		try
		{
			// This is recorded before the set. If the set throws, lastValue equals the unchanged
			// current value. The spinner's editor calls setValue back with the new value while the
			// set runs, so the value from before is recorded again afterwards.
			Object previousValue = getValue();
			lastValue = previousValue;
			super.setValue(value);
			lastValue = previousValue;
		}
		catch(IllegalArgumentException e)
		{
			String spinnerName = "spinner";
			if (this.getName()!=null)
				spinnerName = this.getName();
			IllegalArgumentException e1 = null;
			// The message is chosen by comparing classes with the previous value: a String set on
			// a spinner that held an Integer gets the type message, while an Integer that is
			// missing from the model gets the "does not exist" message.
			if (!lastValue.getClass().equals(value.getClass()))
				e1 = new IllegalArgumentException("The spinner model contains classes of type " + 
						lastValue.getClass().getSimpleName() + ", but the spinner is trying to be set to a value of type " + 
						value.getClass().getSimpleName());
			else
				e1= new IllegalArgumentException(
					"Tried to set value of " + spinnerName +" to \"" + value + "\", but it does not exist in the spinner model.");
			// Keeps the stack trace of the refused set, so the report points at the place where
			// the model rejected the value.
			e1.setStackTrace(e.getStackTrace());
			throw e1;
		}
	}
	
	public void setValueWithoutFiringChangeEvent(Object value)
	{
		ChangeListener[] listeners = this.getChangeListeners();
		for (ChangeListener listener : listeners)
		{
			// The default editor stays attached so that its text field still shows the new value.
			if (!(listener instanceof JSpinner.DefaultEditor))
				this.removeChangeListener(listener);
		}
		setValue(value);
		for (ChangeListener listener : listeners)
		{
			if (!(listener instanceof JSpinner.DefaultEditor))
				this.addChangeListener(listener);
		}
	}

	/**
	 * A number model gets an Integer, and any other model gets the decimal text, so 7 becomes "7"
	 * for a list of strings.
	 */
	public void setValueWithoutFiringChangeEvent(int value)
	{
		if (this.getModel() instanceof SpinnerNumberModel)
			setValueWithoutFiringChangeEvent(new Integer(value));
		else
			setValueWithoutFiringChangeEvent(""+value);
	}
	
	/**
	 * Skips the override, so lastValue keeps the value from before the last ordinary setValue, and
	 * model errors pass through unchanged.
	 */
	public void setValueWithoutRecordingLastValue(Object value)
	{
		super.setValue(value);
	}
	
	public Object getLastValue()
	{
		return lastValue;
	}
}
