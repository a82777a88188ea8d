package net.dalmeno.swing.buttons;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPopupMenu;

/**
 * JButton whose name is taken from its text, so QuickButtonGroup.setSelected(String) can find it.
 */
public class QuickJButton extends JButton
{
	private JPopupMenu popupMenu;

	public QuickJButton(String buttonText)
	{
		super(buttonText);
		setup();
	}

	public QuickJButton(String buttonText, boolean enabled)
	{
		this(buttonText);
		this.setEnabled(enabled);
	}

	public QuickJButton(String buttonText, ActionListener listener)
	{
		this(buttonText);
		addActionListener(listener);
	}

	private void setup()
	{
		// The name is the text at construction time. A later setText does not change it.
		setName(getText());
	}

	public void setLeftClickPopupMenu(JPopupMenu menu)
	{
		// The listener shows the menu set last, so it is added with the first menu only.
		boolean listenerAdded = popupMenu != null;
		popupMenu = menu;
		if (listenerAdded)
			return;
		addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				Component sourceComponent = (Component) e.getSource();
				// The negative y offset of the menu's height opens the menu above the button
				// instead of over it; a menu not shown yet has only its preferred height.
				popupMenu.show(sourceComponent, 0, -popupMenu.getPreferredSize().height);
			}
		});
	}

}
