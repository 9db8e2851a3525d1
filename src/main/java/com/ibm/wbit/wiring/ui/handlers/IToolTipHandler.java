package com.ibm.wbit.wiring.ui.handlers;

import org.eclipse.draw2d.IFigure;

/**
 * Makes the tool tip of a figure when it is shown.
 */
public interface IToolTipHandler {

	/** The tool tip figure, or null for none. */
	IFigure getToolTipFigure();
}
