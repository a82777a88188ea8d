package net.dalmeno.swing.event.doubleClick;

/** The interface for components that can process/respond to double click events */
public interface DoubleClickable
{
	public void addDoubleClickListener(DoubleClickListener listener);
	public DoubleClickListener[] getDoubleClickListeners();
	/**
	 * Delivers evt to every registered listener in turn.
	 */
	public void processDoubleClickEvent(DoubleClickEvent evt);
	public void removeDoubleClickListener(DoubleClickListener listener);
}
