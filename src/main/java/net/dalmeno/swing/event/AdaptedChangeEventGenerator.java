package net.dalmeno.swing.event;

import javax.swing.event.ChangeListener;

/**
 * An interface designed to represent objects that fire a javax.swing.event.ChangeEvent like a normal JComponent.
 * 
 */
public interface AdaptedChangeEventGenerator
{
	public void addChangeListener(ChangeListener listener);
	public void removeChangeListener(ChangeListener listener);
}
