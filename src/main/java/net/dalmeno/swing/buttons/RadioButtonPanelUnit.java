/*
 * Pairs a new radio button with a panel, so that setSelected enables or disables the panel and its
 * direct children together with the button's state.
 */
package net.dalmeno.swing.buttons;

import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class RadioButtonPanelUnit
{
	private JRadioButton radioButton;
	private JPanel panel;
	
	public RadioButtonPanelUnit(String radioButtonName, JPanel panel)
	{
		radioButton = new JRadioButton(radioButtonName);
		this.panel = panel;
	}
	
	public void setSelected(boolean selected)
	{
		radioButton.setSelected(selected);
		panel.setEnabled(selected);
		for (Component component : panel.getComponents())
			component.setEnabled(selected);
	}
}
