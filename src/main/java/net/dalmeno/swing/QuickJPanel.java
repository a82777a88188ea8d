/*
 * Panel that names itself after its toString text and can wrap its existing border in a titled
 * border with five pixels of inner padding. A helper toggles enabled on each direct child.
 */
package net.dalmeno.swing;

import java.awt.Component;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class QuickJPanel extends JPanel {
	public QuickJPanel() {
		setup(null);
	}
	public QuickJPanel(String borderText) {
		setup(borderText);
	}
	
	public QuickJPanel(LayoutManager layout) {
		super(layout);
		setup(null);
	}
	
	public QuickJPanel(LayoutManager layout, String borderText) {
		super(layout);
		setup(borderText);
	}
	
	private void setup(String borderText) {
		this.setName(this.toString());
		
		if (borderText != null) {
			setBorderText(borderText);
		}
	}
	
	
	/**
	 * Each call wraps the current border again, so repeated calls stack titles rather than
	 * replacing them.
	 */
	public void setBorderText(String borderText) {
		this.setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(borderText), 
				BorderFactory.createEmptyBorder(5,5,5,5)), 
				this.getBorder()));
	}
	
	public void setAllEnabled(boolean enabled) {
		for(Component component : this.getComponents()) {
			component.setEnabled(enabled);
		}
	}
}
