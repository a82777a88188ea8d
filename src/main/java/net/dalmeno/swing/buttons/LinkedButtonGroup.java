package net.dalmeno.swing.buttons;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;

import net.dalmeno.swing.QuickJPanel;
import net.dalmeno.util.collections.multimap.HashMultimap;

/**
 * Button group in which each button can carry linked components. Those components are enabled only
 * while their button is selected.
 */
public class LinkedButtonGroup extends QuickButtonGroup
{
	private HashMultimap<ButtonModel, Component> buttonModelMap = new HashMultimap<ButtonModel, Component>();

	public void add(AbstractButton b, Component... linkedComponents)
	{
		// A button that is already in the group, as LinkedButtonGroupPanel's are, is not added twice.
		if (!buttons.contains(b))
			super.add(b);
		for (Component linkedComponent : linkedComponents)
		{
			buttonModelMap.put(b.getModel(), linkedComponent);
			// Linked components always start disabled. They are enabled on the next selection of
			// this button's model.
			setComponentEnabled(linkedComponent, false);
		}
	}

	/**
	 * Toggle-button models route both selecting and deselecting through here. This makes the
	 * previously selected button's linked components go disabled as well. The group may keep a
	 * button selected when b is false, so the components follow the group's selection, not b.
	 */
	public void setSelected(ButtonModel m, boolean b)
	{
		super.setSelected(m, b);
		if (buttonModelMap.containsKey(m))
		{
			for (Component c : buttonModelMap.get(m))
				setComponentEnabled(c, isSelected(m));
		}
	}

	/**
	 * Null components are skipped. A QuickJPanel also passes the state on to its contents through
	 * setAllEnabled.
	 */
	private void setComponentEnabled(Component component, boolean enabled)
	{
		if (component != null)
		{
			component.setEnabled(enabled);
			if (component instanceof QuickJPanel)
				((QuickJPanel) component).setAllEnabled(enabled);
		}
	}
}
