package com.ibm.wbit.activity.ui.editparts;

import org.eclipse.draw2d.AbstractConnectionAnchor;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PrecisionPoint;

public class VirtualTerminalConnectionAnchor extends AbstractConnectionAnchor
				implements ConnectionAnchor {

	public VirtualTerminalConnectionAnchor(IFigure owner) {
		super(owner);
	}

	/**
	 * The anchor ignores the reference point; it always converts the owner's anchor point to
	 * absolute coordinates, so every connection meets the same spot.
	 */
	public Point getLocation(Point reference) {
		Point p = getInputAnchor();
		PrecisionPoint anchorLoc = new PrecisionPoint(p.x, p.y);
		getOwner().translateToAbsolute(anchorLoc);

		return anchorLoc;
	}

	/**
	 * Returns the reference point of this ConnectionAnchor. This is the point from or to which
	 * PointList are created. The default implementation is to return the connection anchor's
	 * actual position (<EM>without</EM> taking the connection router into account).
	 * 
	 * @return the Point
	 */
	public Point getReferencePoint() {
		return getLocation(null);
	}

	/**
	 * Figures implementing IVirtualTerminalFigure choose their own point; otherwise the middle of
	 * the left edge of the owner's bounds is used.
	 */
	public Point getInputAnchor() {

		if (getOwner() instanceof IVirtualTerminalFigure) {
			return ((IVirtualTerminalFigure)getOwner()).getVirtualTerminalAnchorPoint();
		}
		return getOwner().getBounds().getLeft();
	}

}
