package net.dalmeno.swing;

import java.awt.Component;
import java.awt.Dimension;

public abstract class ComponentTools {
	//Everything in this section guarantees that the Component cannot violate specified settings about its dimensions.
	public static void guaranteeSize(Component component, int width, int height) {
		guaranteeSize(component, new Dimension(width, height));
	}
	/**
	 * Dimension.setSize(double, double) rounds up to whole pixels, e.g. 10.2 by 5.0 gives 11 by 5.
	 */
	public static void guaranteeSize(Component component, double width, double height) {
		Dimension dimension = new Dimension();
		dimension.setSize(width, height);
		guaranteeSize(component, dimension);
	}
	/**
	 * Sets the maximum and minimum size of the component to match the dimension, preventing the component from 
	 * being larger or smaller than the dimension. Also sets the preferred size of the component, helping with the component's
	 * positioning but not playing a role in preventing or encouraging the component from taking up a certain size.
	 * @param component - The component to set, whose dimensions are subject to change.
	 * @param dimension - The Dimension Object that specifies the desired size.
	 */
	public static void guaranteeSize(Component component, Dimension dimension) {
		// With equal minimum, preferred and maximum sizes, a layout that honours them has no room
		// to stretch or shrink the component.
		component.setMinimumSize(dimension);
		component.setPreferredSize(dimension);
		component.setMaximumSize(dimension);
	}

	/**
	 * Guarantees that the object has a specific width, with height set to the preferred height.
	 * @param component - The Component whose dimensions are to be set.
	 * @param width - The width to which the Component's width must not exceed and must not be below.
	 */
	public static void guaranteeWidth(Component component, int width) {
		// The height is read from the current preferred size, so set the content that decides it
		// first.
		guaranteeSize(component, new Dimension(width, component.getPreferredSize().height));
	}
	
	/**
	 * Guarantees that the object has a specific height, with width set to the preferred width.
	 * @param component - The Component whose dimensions are to be set.
	 * @param height - The height to which the Component's height must not exceed and must not be below.
	 */
	
	public static void guaranteeHeight(Component component, int height) {
		guaranteeSize(component, new Dimension(component.getPreferredSize().width, height));
	}
	
	/**
	 * Both sides take the preferred height, e.g. preferred 120 by 30 becomes 30 by 30.
	 */
	public static void guaranteeSquareByHeight(Component component) {
		guaranteeSize(component, new Dimension(component.getPreferredSize().height, component.getPreferredSize().height));
	}
	public static void guaranteeSquareByWidth(Component component) {
		guaranteeSize(component, new Dimension(component.getPreferredSize().width, component.getPreferredSize().width));
	}
	
	/**
	 * Each side is rounded to the nearest pixel, e.g. 100 by 45 at 1.5 gives 150 by 68.
	 */
	public static Dimension scaleDimension(Dimension dimension, double scale) {
		int scaledWidth = (int) Math.round(dimension.width * scale);
		int scaledHeight = (int) Math.round(dimension.height * scale);
		return new Dimension(scaledWidth, scaledHeight);
	}
	
}
