/*
 * Anchors connections at the midpoint of the owner figure's right edge, ignoring the reference
 * point, and returns that point in absolute coordinates.
 */
package com.ibm.wbit.mediation.ui.editor.editparts;

import org.eclipse.draw2d.AbstractConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * connection anchor for the right side of a figure
 */
public class RightAnchor extends AbstractConnectionAnchor {

    public RightAnchor(IFigure figure) {
        super(figure);
    }
    public Point getLocation(Point reference) {
        Rectangle r = getOwner().getBounds().getCopy();
        IFigure figure = getOwner();
        Point p = r.getRight();
        // getRight() lies at x + width, one pixel past the border, so subtracting one keeps the
        // anchor on the figure itself.
        Point origin = new Point(p.x-1,p.y);
        figure.translateToAbsolute(origin);
        return origin;
    }
}
