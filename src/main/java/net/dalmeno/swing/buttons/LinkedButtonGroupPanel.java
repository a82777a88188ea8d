/*
 * A button group panel in which each button can be tied to a component that is enabled only while
 * that button is selected. Adding the button to the panel already registers it in the group, so
 * the second call only records the link and disables the component at once.
 */
package net.dalmeno.swing.buttons;

import java.awt.Component;
import java.awt.LayoutManager;
import java.util.HashMap;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;

public class LinkedButtonGroupPanel extends ButtonGroupPanel
{
	private HashMap<ButtonModel, Component> buttonModelMap;

	public LinkedButtonGroupPanel()
	{
		super();
	}

	public LinkedButtonGroupPanel(String borderText)
	{
		super(borderText);
	}

	public LinkedButtonGroupPanel(LayoutManager layout)
	{
		super(layout);
	}

	public LinkedButtonGroupPanel(LayoutManager layout, String borderText)
	{
		super(layout, borderText);
	}

	public void add(AbstractButton b, Component linkedComponent)
	{
		super.add(b);
		buttonGroup.add(b, linkedComponent);
	}

	public void add(AbstractButton b, Object constraints, Component linkedComponent)
	{
		super.add(b, constraints);
		buttonGroup.add(b, linkedComponent);
	}
}
