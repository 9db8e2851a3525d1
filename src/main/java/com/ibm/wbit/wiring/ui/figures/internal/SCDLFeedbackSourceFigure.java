/*
 * Draws a 7-pixel blue dot centred on the first point of the wire's connection. The dot is
 * re-centred on each validate, so it follows the wire as the wire moves. Subclasses pick another
 * point by overriding getEnd.
 */
package com.ibm.wbit.wiring.ui.figures.internal;

import com.ibm.wbit.wiring.ui.figures.ISCDLFigureConstants;

import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.Ellipse;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalEditPart;

/**
 * The mark of a selected wire's start.
 */
public class SCDLFeedbackSourceFigure extends Ellipse {

	protected GraphicalEditPart wire;

	public SCDLFeedbackSourceFigure(GraphicalEditPart wire) {
		this.wire = wire;
		setBackgroundColor(ISCDLFigureConstants.COLOR_BLUE);
		setSize(7, 7);
	}

	/** The end of the wire this figure marks. */
	protected Point getEnd(Connection connection) {
		return connection.getPoints().getFirstPoint();
	}

	public void validate() {
		// Skips repositioning when the wire's figure is not a Connection or has no points yet, so
		// the dot keeps its last bounds.
		if (wire.getFigure() instanceof Connection && ((Connection) wire.getFigure()).getPoints().size() > 0) {
			Point end = getEnd((Connection) wire.getFigure());
			// Offsetting by 3 centres the 7-pixel square on the point. For an end at (100, 50),
			// the dot covers x from 97 to 103 and y from 47 to 53.
			setBounds(new Rectangle(end.x - 3, end.y - 3, 7, 7));
		}
		super.validate();
	}
}
