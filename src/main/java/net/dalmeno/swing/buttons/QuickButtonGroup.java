package net.dalmeno.swing.buttons;

import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.NoSuchElementException;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;

/**
 * ButtonGroup with bulk listener registration and selection by name or by index.
 */
public class QuickButtonGroup extends ButtonGroup
{
	public void addActionListenerToAll(ActionListener listener)
	{
		// Only buttons already in the group get the listener. Buttons added later do not.
		for (AbstractButton button : Collections.list(getElements()))
			button.addActionListener(listener);
	}

	/**
	 * Returns null when no button is selected.
	 */
	public AbstractButton getSelected()
	{
		for (AbstractButton button : Collections.list(getElements()))
		{
			if (button.isSelected())
				return button;
		}
		return null;
	}

	/**
	 * Finds the button in the ButtonGroup with the name "buttonName" and selects it
	 * 
	 * @param buttonName
	 */
	public void setSelected(String buttonName)
	{
		for (AbstractButton button : Collections.list(getElements()))
		{
			// The first button with a matching name wins. A button with no name never matches.
			if (buttonName.equals(button.getName()))
			{
				button.setSelected(true);
				return;
			}
		}
		// When no name matches, this throws instead of leaving the selection unchanged.
		throw new NoSuchElementException("No button exists with the name " + "\"" + buttonName + "\"");
	}

	public void setSelected(int index)
	{
		// Index follows the order of adding. An out-of-range index throws
		// IndexOutOfBoundsException.
		Collections.list(getElements()).get(index).setSelected(true);
	}
}
