/*
 * Places decorations on element figures. The container's parent is expected to be a LayeredPane,
 * and the element figure is read as the first child of that pane's first layer. For the north-west
 * constraint, the location is the element figure's debug location when the figure implements
 * IDebugMarkerLocator; otherwise it is the container's client-area origin. All other constraints
 * defer to the superclass. layout runs the superclass layout first and then places topLeft again.
 */
package com.ibm.wbit.activity.markers;

import com.ibm.wbit.activity.ui.figures.ElementFigure;
import com.ibm.wbit.activity.ui.figures.IDebugMarkerLocator;
import com.ibm.wbit.visual.utils.decorator.DecorationLayout;
import com.ibm.wbit.visual.utils.decorator.IMarkerConstants;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Layer;
import org.eclipse.draw2d.LayeredPane;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * A Layout Manager to handle placement of icons for Element figures
 * 
 * 
 */
public class ElementDecorationLayout extends DecorationLayout {

     /**
      * Returns null when the parent is not a LayeredPane or when the first layer has no children.
      * The cast assumes that the layer's first child is an ElementFigure.
      */
     public ElementFigure getElementFigure(IFigure f) {
		IFigure pane = f.getParent();
		if (pane instanceof LayeredPane) {
			Layer layer = (Layer) ((LayeredPane) pane).getChildren().get(0);
			if (layer.getChildren().size() == 0)
				return null;
			return (ElementFigure) layer.getChildren().get(0);
		}
		return null;
	}

	protected Point calculateLocation(
		int constraint,
		IFigure f,
		Dimension decorSize) {
		if (constraint == PositionConstants.NORTH_WEST) {
			Rectangle area = f.getClientArea();
		     Point loc;
		    
		    // getElementFigure is called twice. A null result fails instanceof, so a figure
		    // outside a LayeredPane takes the else branch.
		    if (getElementFigure(f) instanceof IDebugMarkerLocator){
		    	loc = ((IDebugMarkerLocator)getElementFigure(f)).getDebugLocation();
		    	// A locator that reports no debug location falls back to the client-area origin.
		    	if (loc==null) return new Point(area.x, area.y);
		    }else{
			 loc = new Point(area.x, area.y);
		   }
		   return loc;   
		}
		return super.calculateLocation(constraint, f, decorSize);
	}

    public void layout(IFigure container) {
		super.layout(container);
		Point loc;
		Rectangle area = new Rectangle();
		// Replaces the bounds that super.layout gave topLeft. It uses the decoration's preferred
		// size (-1, -1 means no width or height hint) at the point calculateLocation returns for
		// TOP_LEFT's int value.
		if (topLeft != null && topLeft.isVisible()) {
			Dimension decorSize =
				topLeft.getPreferredSize(-1, -1);
			loc = calculateLocation(IMarkerConstants.TOP_LEFT.intValue(), container, decorSize);
            area.setLocation(loc);
            area.setSize(decorSize);			
			topLeft.setBounds(area);
		}
	}
}
