package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.ui.figures.ElementFigure;

import org.eclipse.draw2d.AbstractConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Gives the input/output anchor for an element.
 */
public class ElementTerminalAnchor extends AbstractConnectionAnchor {

	//
	// Constants
	//
	public static final int LEFT = 0;

	public static final int RIGHT = 1;

	//
	// Instance variables
	//
	int side;

	//
	// Constructor
	//

	public ElementTerminalAnchor(IFigure owner, int side) {
		super(owner);
		this.side = side;
	}

	//
	// Methods
	//

	/**
	 * @see org.eclipse.draw2d.ConnectionAnchor#getReferencePoint()
	 */
	public Point getReferencePoint() {
		// Returns null when the anchor has no owner figure.
		if (getOwner() == null) {
			return null;
		}
		Point ref = getBox().getCenter();
		getOwner().translateToAbsolute(ref);
		return ref;
	}

	/**
	 * @see org.eclipse.draw2d.ConnectionAnchor#getLocation(org.eclipse.draw2d.geometry.Point)
	 */
	public Point getLocation(Point reference) {
		Rectangle r = Rectangle.SINGLETON;
		r.setBounds(getBox());
		// Moving by -1, -1 and growing by 1, 1 widens the box by one pixel on the top and left.
		// For example, 10,10 with size 4x4 becomes 9,9 with size 5x5.
		r.translate(-1, -1);
		r.resize(1, 1);
		getOwner().translateToAbsolute(r);
		float halfW = r.width / 2f;
		float halfH = r.height / 2f;
		float cx = r.x + halfW;
		float cy = r.y + halfH;

		// An empty box or a reference point at the centre would lead to a division by zero below,
		// so the centre is returned instead.
		if (r.isEmpty() || (reference.x == (int) cx && reference.y == (int) cy)) {
			// empty box or reference at the centre: use the centre
			return new Point((int) cx, (int) cy);
		}
		float dx = reference.x - cx;
		float dy = reference.y - cy;

		// We now know that distx and disty are not both zero.
		// Where on the rectangle, extended if necessary, does the
		// line from cxy to refxy intersect?

		float scale = .5f / Math.max(Math.abs(dx) / r.width, Math.abs(dy)
				/ r.height);
		int resX = Math.round(cx + dx * scale);
		int resY = Math.round(cy + dy * scale);
		return new Point(resX, resY);
	}

	/**
	 * get the input or output rectange for this terminal depending on which
	 * side it is.
	 */
	private Rectangle getBox() {
		ElementFigure f = (ElementFigure) getOwner();
		Rectangle bounds;
		// Any side value other than LEFT uses the output terminal.
		if (side == LEFT) {
			// Requires the owner to be an ElementFigure.
			bounds = f.getInputTerminalLocation();
		} else {
			bounds = f.getOutputTerminalLocation();
		}
		return bounds;
	}
}
