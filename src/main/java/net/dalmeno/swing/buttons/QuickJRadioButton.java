/*
 * A radio button whose name is its label text, and whose toString returns that name.
 */
package net.dalmeno.swing.buttons;

import javax.swing.JRadioButton;

public class QuickJRadioButton extends JRadioButton
{
	public QuickJRadioButton(String buttonText)
	{
		super(buttonText);
		setup();
		setName(buttonText);
	}

	private void setup()
	{
		setName(getText());
	}

	public String toString() 
	{
		return getName();
	}

}
