package net.dalmeno.swing;

import net.dalmeno.namedObjects.Nameable;

/**
 * An interface describing a menu item.
 *
 */
public interface QuickMenu extends Nameable {}
