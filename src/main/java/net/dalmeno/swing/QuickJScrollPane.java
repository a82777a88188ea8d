/*
 * Scroll pane that defaults both scroll bar policies to as-needed and turns off opacity. It
 * installs a layout whose preferred width makes room for the vertical bar, and it can add a
 * titled, padded border around its existing one.
 */
package net.dalmeno.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneLayout;

public class QuickJScrollPane extends JScrollPane {

	private static final long serialVersionUID = 1L;

	public QuickJScrollPane() {
		this(null, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED, null);
	}
	
	public QuickJScrollPane(Component view) {
		this(view, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED, null);
	}
	
	public QuickJScrollPane(Component view, String borderText) {
		this(view, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED, borderText);
	}
	
	public QuickJScrollPane(int vsbPolicy, int hsbPolicy) {
		this(null, vsbPolicy, hsbPolicy, null);
	}
	
	public QuickJScrollPane(Component view, int vsbPolicy, int hsbPolicy, String borderText) {
		super(view, vsbPolicy, hsbPolicy);
		
		// Replacing the layout is what widens the preferred size; without it, the preferred width
		// would not count the vertical scroll bar.
		this.setLayout(new ScrollPaneLayoutWithScrollbarFixed());
		this.setOpaque(false);
		
		if (borderText != null) {
			setBorderText(borderText);
		}
	}
	
	/**
	 * As in QuickJPanel, each call nests the current border inside a new title, so repeated calls
	 * stack titles.
	 */
	public void setBorderText(String borderText) {
		this.setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(borderText), 
				BorderFactory.createEmptyBorder(5,5,5,5)), 
				this.getBorder()));
	}
	
	
	/**
	 * Scroll pane layout whose preferred width also makes room for the vertical scroll bar when the view is 
	 * taller than the viewport.
	 */
	private class ScrollPaneLayoutWithScrollbarFixed extends ScrollPaneLayout {
		private static final long serialVersionUID = 1L;
		private Dimension portExtentSize = null;
	 
		@Override
		public Dimension preferredLayoutSize(Container parent) {
			Dimension dim = super.preferredLayoutSize(parent);
	 
			JScrollPane pane = (JScrollPane)parent;
			Component view = pane.getViewport().getView();
	 
			// The extent is the currently visible viewport size, which is compared below with the
			// view's preferred height.
			this.portExtentSize = pane.getViewport().getExtentSize();
			if (view != null) {
				Dimension viewSize = view.getPreferredSize();
	 
				// For example, a 200-high viewport showing a 500-high view adds the vertical bar's
				// preferred width to the reported width.
				if (portExtentSize.height < viewSize.height) {
					dim.width += pane.getVerticalScrollBar().getPreferredSize().width;
				}
			}
	 
			return dim;
		}
	}
}
