/*
 * Anchors the source end of a mapping connection on the owner figure's right side. A preset
 * fLocation is returned when held; otherwise the point comes from a copy of the owner's bounds and
 * is translated to absolute coordinates.
 */
package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbit.bo.ui.figures.ExpandableBOAttributeFigure;
import com.ibm.wbit.bo.ui.figures.GenericBOAttributeFigure;
import com.ibm.wbit.bomap.ui.internal.figures.MappingDataObjectFigure;

import org.eclipse.draw2d.AbstractConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * The mapping connection anchor used for the source of a connection.
 */
public class MappingSourceAnchor extends AbstractConnectionAnchor {
	
	private final static String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Examplesoft Corp.".intern(); //$NON-NLS-1$
	
	/**
	 * When non-null, getLocation returns this point as it is, without translation, and ignores the
	 * owner's bounds.
	 */
	protected Point fLocation = null;
	
	public MappingSourceAnchor(IFigure owner) {
		super(owner);
	}

	public Point getLocation(Point reference) {
		// A fixed location, when set, takes precedence.
		if (fLocation != null) {
			return fLocation;
		}
		IFigure owner = getOwner();
		// The bounds are copied so that cutting the height below does not resize the owner figure.
		Rectangle r = owner.getBounds().getCopy();
		if (owner instanceof MappingDataObjectFigure) {
			// Anchor on the right edge, in the middle of the header.
			Dimension headerSize = ((MappingDataObjectFigure) owner).getPreferredHeaderSize();
			Point source = r.getRight();
			// getRight gives the middle of the whole box, so y is reset to the header centre. A
			// top of 10 with header height 20 gives y 20.
			source.y = r.getTop().y + (headerSize.height / 2);
			Point refPoint = new Point (source.x, source.y);
			owner.translateToAbsolute(refPoint);
			return refPoint;
		} else if (owner instanceof GenericBOAttributeFigure) {
			if (owner instanceof ExpandableBOAttributeFigure) {
				// Shrinking to the header height puts getRight at the header row's middle. With y
				// 50 and header 16, the anchor sits at y 58.
				r.height = ((ExpandableBOAttributeFigure)getOwner()).getHeaderSize().height;
			}
			Point source = r.getRight();			
			owner.translateToAbsolute(source);
			return source;
		} else {
			Point source = r.getRight();			
			owner.translateToAbsolute(source);
			return source;
		}
	}
}
