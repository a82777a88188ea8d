/*
 * Turns a component's mouse clicks into double-click events. The constructor registers the adapter
 * as a mouse listener on the given component. Each click whose count is exactly 2 creates a new
 * event, with the adapter as its source, and passes it to the registered listeners in the order
 * they were added. The other mouse callbacks do nothing.
 */
package net.dalmeno.swing.event.doubleClick;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

public class DoubleClickAdapter implements DoubleClickable, MouseListener
{
	private ArrayList<DoubleClickListener> doubleClickListeners;

	public DoubleClickAdapter(Component component)
	{
		doubleClickListeners = new ArrayList<DoubleClickListener>();
		component.addMouseListener(this);
	}

	public void addDoubleClickListener(DoubleClickListener listener)
	{
		doubleClickListeners.add(listener);
	}

	public DoubleClickListener[] getDoubleClickListeners()
	{
		// Returns a copy, so changing the array does not change the registered listeners.
		return doubleClickListeners.toArray(new DoubleClickListener[doubleClickListeners.size()]);
	}

	public void processDoubleClickEvent(DoubleClickEvent evt)
	{
		for (DoubleClickListener listener : doubleClickListeners)
			listener.itemDoubleClicked(evt);
	}

	public void removeDoubleClickListener(DoubleClickListener listener)
	{
		doubleClickListeners.remove(listener);
	}

	public void mouseClicked(MouseEvent event)
	{
		// A triple click reports the counts 1, 2 and 3 in turn, so it fires only once, on the
		// second click.
		if (event.getClickCount() == 2)
			processDoubleClickEvent(new DoubleClickEvent(this));
	}

	public void mouseEntered(MouseEvent event)
	{

	}

	public void mouseExited(MouseEvent event)
	{

	}

	public void mousePressed(MouseEvent event)
	{

	}

	public void mouseReleased(MouseEvent event)
	{

	}

}
