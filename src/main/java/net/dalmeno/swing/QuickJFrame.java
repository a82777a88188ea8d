package net.dalmeno.swing;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;

/**
 * A simple JFrame subclass.
 * 
 */
public class QuickJFrame extends JFrame {
	public QuickJFrame() {
		setup();
	}
	public QuickJFrame(String title) {
		super(title);
		setup();
	}
	
	private void setup() {
	}
	
	/**
	 * Sets this frame to have in its center the center of the user's screen.
	 */
	public void centerOnScreen() {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			
		// Uses the preferred size, not the current size, so a resized frame may be off centre.
		Dimension mainWindowSize = this.getPreferredSize();
		
		// e.g. a 1920 by 1080 screen and an 800 by 600 frame put the corner at 560, 240.
		int topLeftCornerX = (int)(screenSize.getWidth() / 2d - mainWindowSize.getWidth() / 2d);
		int topLeftCornerY = (int)(screenSize.getHeight() / 2d - mainWindowSize.getHeight() / 2d);
		//TODO: What about minWidth?
		
		
		this.setLocation(topLeftCornerX, topLeftCornerY);
	}
}
