/*
 * Positions nested data-object figures inside a business-object attribute container after the
 * inherited attribute layout has run. For each MappingDataObjectFigure child, layout sets bounds
 * that span the container width less one pixel on each side. The height comes from the child's
 * preferred size. The y comes from getYPositionForDataObject, which adds up the heights of the
 * visible siblings above the figure, starting from the parent's top position. A child that has
 * children of its own is then laid out by the same method, so nested objects are handled depth
 * first.
 */
package com.ibm.wbit.bomap.ui.internal.figures.layouts;

import com.ibm.wbit.bo.ui.boeditor.layout.BOAttributeLayout;
import com.ibm.wbit.bo.ui.figures.GenericBOFigure;
import com.ibm.wbit.bomap.ui.internal.figures.MappingDataObjectFigure;

import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;

public class DataObjectContentLayout extends BOAttributeLayout {

	public static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$ 
										    "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();  //$NON-NLS-1$

	public void layout(IFigure container) {
		// The superclass runs first so sibling bounds are already set when
		// getYPositionForDataObject sums their heights.
		super.layout(container);
		Rectangle bounds = container.getBounds().getCopy();
		List children = container.getChildren();
		Map cArea = null;
		List pChildren = null;
		Rectangle pBounds = null;
		Rectangle childCentered = null;
		Dimension prefSize = null;
		
		for (int i = 0; i < children.size(); i++) {
			IFigure child = (IFigure)children.get(i);
			if (child instanceof MappingDataObjectFigure) {
				prefSize = calculatePreferredSize(child, -1, -1);
				childCentered = new Rectangle();
				childCentered.y = getYPositionForDataObject(((MappingDataObjectFigure)child));
				childCentered.height = prefSize.height;
				// Inset by one pixel per side: a container at x 10 with width 200 gives the child
				// x 11 and width 198.
				childCentered.x = bounds.x + 1;
				childCentered.width = bounds.width - 2;
				child.setBounds(childCentered);
				if (child.getChildren() != null && child.getChildren().size() > 0)
					this.layout(child);
			}
		}
	}
	
	/**
	 * Determines the top left corner position of the data object
	 * figure that is being layed out.
	 * 
	 * @param dataObjectFigure - the data object figure being layed out
	 * @return the top left corner y position of the data object
	 */
	protected int getYPositionForDataObject(MappingDataObjectFigure dataObjectFigure) {
		// Stays 0 when the parent is not a GenericBOFigure, which puts the figure at the top of
		// the coordinate space.
		int yPos = 0;
		if (dataObjectFigure.getParent() instanceof GenericBOFigure) {
			GenericBOFigure parentFigure = (GenericBOFigure)dataObjectFigure.getParent();
			yPos = parentFigure.getTopYPosition();
			// Example: a top position of 100 with visible siblings of heights 20 and 30 ahead of
			// this figure gives y 150; hidden siblings add nothing, and the loop stops at the
			// figure itself, so later siblings never count.
			for (IFigure nextChild : (List<IFigure>)parentFigure.getChildren()) {
				if (dataObjectFigure == nextChild)
					break;
				if (!nextChild.isVisible())
					continue;
				yPos += nextChild.getBounds().height;
			}
		}
		
		return yPos;
	}

	/**
	 * Hints of -1 leave the size unconstrained, and a subclass can override this to change the
	 * height each data object gets.
	 */
	protected Dimension calculatePreferredSize(IFigure child, int wHint, int hHint) {
		return child.getPreferredSize(wHint, hHint);
	}
}
