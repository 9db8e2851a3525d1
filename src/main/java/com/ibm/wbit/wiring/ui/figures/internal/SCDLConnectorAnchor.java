/*
 * Computes where a wire meets a node's figure, in absolute coordinates. When the figure implements
 * IConnectableFigure, the figure itself chooses the point. Otherwise the anchor uses the middle of
 * the left or right edge of the figure's bounds.
 */
package com.ibm.wbit.wiring.ui.figures.internal;

import com.ibm.wbit.wiring.ui.figures.IConnectableFigure;

import org.eclipse.draw2d.AbstractConnectionAnchor;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.GraphicalEditPart;

/**
 * Where a wire attaches to a part's figure: at its left (kind 1, the wire's target end) or right
 * (kind 2, the source end).
 */
public class SCDLConnectorAnchor extends AbstractConnectionAnchor {

	/**
	 * Any value other than TARGET, not only SOURCE, selects the right side in getLocation.
	 */
	public static final int TARGET = 1, SOURCE = 2;

	protected GraphicalEditPart editPart;

	/**
	 * Null when the anchor is built with the two-argument constructor; the figure then receives
	 * null in getLeftAnchor or getRightAnchor.
	 */
	protected ConnectionEditPart connection;

	protected int kind;

	public SCDLConnectorAnchor(GraphicalEditPart editPart, ConnectionEditPart connection, int kind) {
		super(editPart.getFigure());
		this.editPart = editPart;
		this.connection = connection;
		this.kind = kind;
	}

	public SCDLConnectorAnchor(GraphicalEditPart editPart, int kind) {
		this(editPart, null, kind);
	}

	public Point getLocation(Point reference) {
		Point point;
		if (getOwner() instanceof IConnectableFigure) {
			IConnectableFigure figure = (IConnectableFigure) getOwner();
			point = kind == TARGET ? figure.getLeftAnchor(connection) : figure.getRightAnchor(connection);
		} else {
			point = kind == TARGET ? getOwner().getBounds().getLeft() : getOwner().getBounds().getRight();
		}
		// Copied before the translation, so translateToAbsolute changes only the copy and never a
		// point the figure keeps or its bounds.
		point = point.getCopy();
		getOwner().translateToAbsolute(point);
		return point;
	}
}
