package com.ibm.wbit.activity.ui.editparts;

import org.eclipse.draw2d.geometry.Point;

/**
 * This interface is implemented by figure which want to provide a virtual terminal,
 * i.e. a location where later connections could be drawn in even if at this time,
 * nothing has been connected yet.
 * 
 */
public interface IVirtualTerminalFigure {
	/**
	 * Offset of the virtual terminal relative to the figure.
	 */
	public Point getVirtualTerminalOffset();

	/**
	 * Point where a connection would attach once one is drawn.
	 */
	public Point getVirtualTerminalAnchorPoint();

}
