package com.ibm.wbit.activity.ui.editparts;

import org.eclipse.draw2d.AbstractConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PrecisionPoint;
import org.eclipse.draw2d.geometry.Rectangle;

/*
 * A FixedConnectionAnchor is used to place connections at a fixed location relative to
 * the TOP,LEFT,BOTTOM or RIGHT side of the reference figure.
 */
public class FixedConnectionAnchor extends AbstractConnectionAnchor {
	
	/**
	 * Selects the side of the owner's bounds that the anchor is placed on.
	 */
	public static final int TOP = 0;
	public static final int BOTTOM = 1;
	public static final int LEFT = 2;
	public static final int RIGHT = 3;
	
	private int location;
	/**
	 * Inset moves the point inward from the chosen side; offset moves it along that side.
	 */
	private int inset;
	private int offset;
	
	/**
	 * Creates a new connection anchor for connecting connections at
	 * a fixed position of the figure.
	 * @param owner the reference figure for this anchor
	 * @param location the side of the owner figure the anchor is placed on
	 */
	public FixedConnectionAnchor(IFigure owner, int location, int inset, int offset) {
		super(owner);
		this.location = location;
		this.inset = inset;
		this.offset = offset;
	}

	/**
	 * Returns the location of the connection depending on the configured side,
	 * inset and offset.
	 * @param reference a reference point. Not used.
	 * @return the anchor's location
	 */
	public Point getLocation(Point reference) {
		Rectangle r = getOwner().getBounds();
		int x,y;
		switch (location){
			case LEFT:
				// For example, with bounds (10,20,100,40), inset 3 and offset 5, LEFT gives
				// (13,45).
				x = r.getLeft().x + inset;
				y = r.getLeft().y + offset;
			break;
			case RIGHT:
				x = r.getRight().x - inset;
				y = r.getRight().y + offset;
			break;
			case BOTTOM:
				x = r.getBottom().x + offset;
				y = r.getBottom().y - inset;
			break;
			case TOP:
				x = r.getTop().x + offset;
				y = r.getTop().y + inset;
			break;
			default: //if an incorrect location is specified, default it to the center
				x = r.right() - r.width/2;
				y = r.bottom() - r.height/2;
		}		

		// The point is in the owner's local coordinates and must be made absolute before it is
		// returned.
		PrecisionPoint p = new PrecisionPoint(x, y);
		getOwner().translateToAbsolute(p);
		return p;
	}

	/**
	 * Returns the connection's reference point.
	 * @return the reference point
	 */
	public Point getReferencePoint() {
		// The reference point is the anchor location itself and does not depend on the other end.
		return getLocation(null);
	}
}
