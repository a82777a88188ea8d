/*
 * Makes the button square on some platforms: 23 by 23 on OS X, and on Linux its minimum height on
 * both sides.
 */
package net.dalmeno.swing.buttons;

import net.dalmeno.swing.ComponentTools;

public class SquareButton extends QuickJButton
{
	public SquareButton(String buttonText)
	{
		super(buttonText);
		if (System.getProperty("os.name").contains("OS X"))
			ComponentTools.guaranteeSize(this, 23, 23);
		if (System.getProperty("os.name").contains("Linux"))
			ComponentTools.guaranteeSize(this, getMinimumSize().height, getMinimumSize().height);
	}
}
