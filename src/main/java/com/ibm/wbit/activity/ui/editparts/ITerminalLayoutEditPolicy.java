package com.ibm.wbit.activity.ui.editparts;

import org.eclipse.draw2d.geometry.Point;

/**
 * Answers whether a drop location was on a terminal.
 */
public interface ITerminalLayoutEditPolicy {
	/**
	 * The location is given in absolute coordinates.
	 */
	public boolean wasDroppedOnTerminal(Point absoluteLocation);
}
