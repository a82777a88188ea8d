package net.dalmeno.swing.event.doubleClick;

import java.util.EventListener;

/** The listener interface for receiving double click events. */
public interface DoubleClickListener extends EventListener
{
	public void itemDoubleClicked(DoubleClickEvent evt);
}
