/*
 * Computes the source point for connections drawn from a service nodule by mirroring the
 * right-edge anchor onto the owner's left edge. A held fLocation wins; otherwise the point is
 * derived from a copy of the owner's bounds and translated to absolute coordinates.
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
 * The mapping connection anchor used by the special connection nodule which
 * represents a service (e.g. String Concatenation).
 */
public class MappingSpecialSourceAnchor extends AbstractConnectionAnchor {
	
	private final static String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Examplesoft Corp.".intern(); //$NON-NLS-1$
	
	protected Point fLocation = null;
	
	public MappingSpecialSourceAnchor(IFigure owner) {
		super(owner);
	}

	public Point getLocation(Point reference) {
		// A fixed location, when set, takes precedence.
		if (fLocation != null) {
			return fLocation;
		}

		IFigure owner = getOwner();
		// Working on a copy lets the height be cut to the header without changing the figure's
		// real bounds.
		Rectangle r = owner.getBounds().getCopy();
		if (owner instanceof MappingDataObjectFigure) {
			// Anchor on the left edge, in the middle of the header.
			Dimension headerSize = ((MappingDataObjectFigure) owner).getPreferredHeaderSize();
			Point source = r.getLeft();
			// The header centre replaces getLeft's mid-box y, so a top of 10 with header height 20
			// gives y 20.
			source.y = r.getTop().y + (headerSize.height / 2);
			Point refPoint = new Point (source.x, source.y);
			owner.translateToAbsolute(refPoint);
			return refPoint;
		} else if (owner instanceof GenericBOAttributeFigure) {
			if (owner instanceof ExpandableBOAttributeFigure) {
				// Cutting to the header height keeps the point level with the attribute's own row
				// instead of the middle of its expanded children.
				r.height = ((ExpandableBOAttributeFigure)owner).getHeaderSize().height;
			}
			Point source = r.getLeft();	
			// The attribute point moves one unit further left, so an attribute at x 40 anchors at
			// x 39 before translation.
			source.x = source.x - 1;
			owner.translateToAbsolute(source);
			return source;
		} else {
			Point source = r.getLeft();			
			// Any other owner anchors at the middle of its left edge.
			owner.translateToAbsolute(source);
			return source;
		}
	}

}
