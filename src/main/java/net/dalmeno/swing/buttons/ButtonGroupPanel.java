/*
 * A panel that puts each button added to it into one shared button group, so that only one of its
 * buttons can be selected at a time. All four add overloads first place the component in the panel
 * and then register it, so components that are not buttons are laid out but never grouped.
 * Selecting, reading the selection and adding listeners are all passed on to the group. A listener
 * added with addActionListenerToAll reaches only the buttons added so far.
 */
package net.dalmeno.swing.buttons;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

import net.dalmeno.swing.QuickJPanel;

public class ButtonGroupPanel extends QuickJPanel
{
	protected LinkedButtonGroup buttonGroup;

	public ButtonGroupPanel()
	{
		super();
		setup();
	}

	public ButtonGroupPanel(String borderText)
	{
		super(borderText);
		setup();
	}

	public ButtonGroupPanel(LayoutManager layout)
	{
		super(layout);
		setup();
	}

	public ButtonGroupPanel(LayoutManager layout, String borderText)
	{
		super(layout, borderText);
		setup();
	}

	private void setup()
	{
		buttonGroup = new LinkedButtonGroup();
	}

	public void addActionListenerToAll(ActionListener listener)
	{
		buttonGroup.addActionListenerToAll(listener);
	}

	@Override
	public Component add(Component comp)
	{
		Component returnComponent = super.add(comp);
		registerWithButtonGroup(comp);
		return returnComponent;
	}

	@Override
	public Component add(Component comp, int index)
	{
		Component returnComponent = super.add(comp, index);
		registerWithButtonGroup(comp);
		return returnComponent;
	}

	@Override
	public void add(Component comp, Object constraints)
	{
		super.add(comp, constraints);
		registerWithButtonGroup(comp);
	}

	@Override
	public void add(Component comp, Object constraints, int index)
	{
		super.add(comp, constraints, index);
		registerWithButtonGroup(comp);
	}

	/**
	 * Only AbstractButton instances join the group; labels, panels and the like are skipped.
	 */
	private void registerWithButtonGroup(Component comp)
	{
		if (comp instanceof AbstractButton)
			buttonGroup.add((AbstractButton) comp);
	}

	public AbstractButton getSelected()
	{
		return buttonGroup.getSelected();
	}

	public void setSelected(String buttonName)
	{
		buttonGroup.setSelected(buttonName);
	}

	/**
	 * The index follows the order in which buttons were added, so 0 is the first button; an index
	 * out of range throws IndexOutOfBoundsException.
	 */
	public void setSelected(int index)
	{
		buttonGroup.setSelected(index);
	}
}
