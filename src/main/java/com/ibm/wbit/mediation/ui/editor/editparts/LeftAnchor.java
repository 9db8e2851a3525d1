/*
 * Places a connection end on the left edge of the owner figure, at the midpoint of that edge and
 * moved 2 pixels further left, in absolute coordinates. The reference point is ignored, so the
 * anchor stays fixed wherever the other end of the connection is.
 */
package com.ibm.wbit.mediation.ui.editor.editparts;

import org.eclipse.draw2d.AbstractConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

public class LeftAnchor extends AbstractConnectionAnchor {
    public static final String copyright =
        "Licensed Material - Property of Sample Vendor  " + //$NON-NLS-1$
        "5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
        "Note to U.S. Government Users Restricted Rights - " + //$NON-NLS-1$
        "Use, duplication or disclosure " + //$NON-NLS-1$
        "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern(); //$NON-NLS-1$

	public LeftAnchor(IFigure owner) {
		super(owner);
	}
	public Point getLocation(Point reference) {
		IFigure f = getOwner();
		Rectangle r = f.getBounds().getCopy();
		Point p= r.getLeft();
		Point linePt =new Point(p.x -2,p.y);
		f.translateToAbsolute(linePt);
		return linePt;		
	}
}
