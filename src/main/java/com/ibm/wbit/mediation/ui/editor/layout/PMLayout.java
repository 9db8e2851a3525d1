/*
 * Places each child from its rectangle constraint as an XY layout does, filling a -1 width or
 * height from the child's preferred size. It then replaces the x coordinate with a horizontal
 * offset computed from the container's bounds, so every child gets the same x. Children without a
 * constraint are skipped.
 */
package com.ibm.wbit.mediation.ui.editor.layout;

import java.util.Iterator;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

public class PMLayout extends XYLayout {

	public PMLayout() {		
	}
	

	public void layout(IFigure container) {
		Rectangle result;
		
		Iterator children = container.getChildren().iterator();
		Point offset = getOrigin(container);
		
		IFigure figure;
		while(children.hasNext()) {
			figure = (IFigure)children.next();
			
			Rectangle bounds = (Rectangle)getConstraint(figure);
			
			if(bounds == null)
				continue;
			
			if (bounds.width == -1 || bounds.height == -1) {
				Dimension preferredSize = figure.getPreferredSize(bounds.width,
						bounds.height);
				// Copies the constraint so the stored one keeps its -1 markers.
				bounds = bounds.getCopy();
				if (bounds.width == -1)
					bounds.width = preferredSize.width;
				if (bounds.height == -1)
					bounds.height = preferredSize.height;
			}
			result = bounds.getTranslated(offset);
			// Center the child horizontally within the container
			Rectangle fig = container.getBounds().getCopy();
			// The constraint's x is discarded, e.g. container x=0 and width=200 gives x=60.
			result.x = fig.x + ((fig.width - 88 + 8) / 2);
			figure.setBounds(result);
		}

	}

}
