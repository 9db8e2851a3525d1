/*
 * Places a label or text figure at a fixed point inside its ConnectionCompositeFigure parent.
 * layout asks calculatePreferredSize for the figure's natural size, and computeMapTypeBounds
 * places a box of that size at the parent's map-type x position, one pixel below the parent's top.
 * Figures with any other parent are left as they are.
 */
package com.ibm.wbit.bomap.ui.internal.figures.layouts;

import com.ibm.wbit.bomap.ui.internal.figures.ConnectionCompositeFigure;
import com.ibm.wbit.bomap.ui.internal.figures.LabelFigure;
import com.ibm.wbit.visual.editor.directedit.TextFigure;

import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

public class MapTypeLayout extends AbstractLayout {
	
	public static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$ 
	    "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();  //$NON-NLS-1$

	/**
	 * Returns null for any container that is neither a LabelFigure nor a TextFigure, so only those
	 * two kinds get a size.
	 */
	protected Dimension calculatePreferredSize(IFigure container, int wHint, int hHint) {
		if (container instanceof LabelFigure) {
			return ((LabelFigure)container).getPreferredLabelSize(((LabelFigure)container).getLabel());
			
		} else if (container instanceof TextFigure) {
			return ((TextFigure)container).getPreferredSize();
			
		}
		return null;
	}

	public void layout(IFigure container) {
		/** find preferred size of this container for children elements */
		// only lay out when the parent is a connection composite figure
		if ((container.getParent() instanceof ConnectionCompositeFigure)) {
			// compute the container geometry
			Dimension prefSize = this.calculatePreferredSize(container, -1, -1);
			container.setBounds(
				computeMapTypeBounds(prefSize, ((ConnectionCompositeFigure)container.getParent())));
		}
	}

	public Rectangle computeMapTypeBounds(Dimension size, ConnectionCompositeFigure parentFigure) {
		// Example: a map-type x of 40 and a parent y of 100 give a rectangle at 40,101 with the
		// preferred width and height.
		int xPos = parentFigure.getMapTypeXPosition();
		int yPos = parentFigure.getBounds().y + 1;
		
		Point mapTypePoint = new Point(xPos, yPos);
		return new Rectangle(mapTypePoint, size);
	}
}
