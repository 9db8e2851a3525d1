/*
 * Reuses the source mark's colour, size and validation, and only moves the mark to the last point
 * of the wire's connection, its far end.
 */
package com.ibm.wbit.wiring.ui.figures.internal;

import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.GraphicalEditPart;

/**
 * The mark of a selected wire's end.
 */
public class SCDLFeedbackTargetFigure extends SCDLFeedbackSourceFigure {

	public SCDLFeedbackTargetFigure(GraphicalEditPart wire) {
		super(wire);
	}

	protected Point getEnd(Connection connection) {
		return connection.getPoints().getLastPoint();
	}
}
