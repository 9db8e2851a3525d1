package com.ibm.wbit.wiring.ui.figures;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.ConnectionEditPart;

/**
 * A figure wires attach to: the points where they start (right) and end (left), and the feedback
 * of its state ("normal", "hover", "selected", "potential_target", "potential_target_hover").
 */
public interface IConnectableFigure extends IFigure {

	/**
	 * The connection may be null for an anchor made without one; points are relative, and the
	 * anchor makes them absolute.
	 */
	Point getLeftAnchor(ConnectionEditPart connection);

	Point getRightAnchor(ConnectionEditPart connection);

	/**
	 * The state is one of the five names the type comment lists.
	 */
	void setConnectable(String state);

	IFigure getFeedbackFigure();
}
