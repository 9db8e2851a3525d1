/*
 * Static helpers shared by the mapping layouts, with no state of their own. getAnchorFigureBounds
 * gives the rectangle a terminal attaches to, cut down to the header row for data-object and
 * expandable-attribute figures. Other helpers total the heights of connection figures, find the
 * widest data-object body, and count property-map inputs or outputs. paintHoverFeedback draws two
 * nested outlines whose left and right sides fade between two colors toward their vertical
 * midpoint.
 */
package com.ibm.wbit.bomap.ui.internal.figures.layouts;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.bo.ui.figures.ExpandableBOAttributeFigure;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.internal.figures.ConnectionCompositeFigure;
import com.ibm.wbit.bomap.ui.internal.figures.MappingDataObjectFigure;
import com.ibm.wbit.bomap.ui.internal.figures.MappingExpandableBOAttributeFigure;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;

import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

public class LayoutUtils {
	
	public static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$ 
	    "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();  //$NON-NLS-1$

	/**
	 * The returned height is the header's preferred height, so a terminal placed against it lines
	 * up with the header row rather than the expanded body; any other object type yields an empty
	 * rectangle at 0,0.
	 */
	public static Rectangle getAnchorFigureBounds(Object anchorFigure) {
		if (anchorFigure instanceof MappingDataObjectFigure) {
			MappingDataObjectFigure dataObject = (MappingDataObjectFigure)anchorFigure;
			Dimension headerSize = dataObject.getPreferredHeaderSize();
			return new Rectangle(dataObject.getBounds().x, dataObject.getBounds().y, dataObject.getBounds().width, headerSize.height);
			
		} else if (anchorFigure instanceof MappingExpandableBOAttributeFigure) {
			MappingExpandableBOAttributeFigure epFigure = (MappingExpandableBOAttributeFigure)anchorFigure;
			// A copy is taken so that setting the header height below leaves the figure's own
			// bounds unchanged.
			Rectangle epBounds = epFigure.getBounds().getCopy();
			if (epFigure instanceof ExpandableBOAttributeFigure) {
				ExpandableBOAttributeFigure figure = (ExpandableBOAttributeFigure)epFigure;
				Dimension headerSize = figure.getHeaderSize();
				epBounds.height = headerSize.height;
			}
			return epBounds;	

		} else if (anchorFigure instanceof ConnectionCompositeFigure) {
			return ((ConnectionCompositeFigure)anchorFigure).getBounds().getCopy();
		}
		
		return new Rectangle();
	}
	
	/**
	 * Example: preferred sizes 100x20 and 80x30 with an indent of 5 give 100x55; the gap goes only
	 * between figures, not after the last one. Every element must be a ConnectionCompositeFigure
	 * or the cast fails.
	 */
	public static Dimension calculateConnectionFigureDimensions(List connChildren, int horizontalIndent) {
		Dimension connSize = new Dimension(0, 0);
		
		if (connChildren == null || connChildren.size() == 0)
			return connSize;
		
		for (int i = 0 ; i < connChildren.size(); i++) {
			ConnectionCompositeFigure figure = (ConnectionCompositeFigure)connChildren.get(i);
			// get the size of the connection containing figure
			Dimension size = (figure).getPreferredSize(-1, -1);
			connSize.height += size.height;
			// we do this so that there is a height padding between each terminal figure
			if (i < connChildren.size()-1) 
				connSize.height += horizontalIndent;
			
			// we determine the width using the widest connection figure
			connSize.width = Math.max(connSize.width, size.width);
			
		}
		return connSize;
	}
	
	/**
	 * Returns 0 for an empty list or a list with no MappingDataObjectFigure; other entries are
	 * skipped.
	 */
	public static int getWidestBOFigureWidth(List mapInputsOutputs) {
		int width = 0;
		for (int i = 0; i < mapInputsOutputs.size(); i++) {
			Object ioObject = mapInputsOutputs.get(i);
			// we are only interested in the width of the data object figures
			if (ioObject instanceof MappingDataObjectFigure) {
				// find the preferred body size
				Dimension bodySize = ((MappingDataObjectFigure)ioObject).getPreferredBodySize();
				width = Math.max(width, bodySize.width);
			}
		}
		return width;
	}
	
	/**
	 * getPropertyMapInputs may return a list, a single object or null: a list adds its size, a
	 * single object adds one and null adds nothing, summed over every property map.
	 */
	public static int getTotalMapInputsCount(BusinessObjectMap boMap) {
		int totalMapInputs = 0;
		List propMap = boMap.getPropertyMap();
		for (int i = 0; i < propMap.size(); i++) {
			Object mapInputs = MappingConnectionUtils.getPropertyMapInputs((PropertyMap)propMap.get(i));
			if (mapInputs instanceof List)
				totalMapInputs += ((List)mapInputs).size();
			else if (mapInputs != null)
				totalMapInputs++;
		}
		return totalMapInputs;
	}
	
	/**
	 * Counts outputs the same way as getTotalMapInputsCount counts inputs.
	 */
	public static int getTotalMapOutputsCount(BusinessObjectMap boMap) {
		int totalMapOutputs = 0;
		List propMap = boMap.getPropertyMap();
		for (int i = 0; i < propMap.size(); i++) {
			Object mapOutputs = MappingConnectionUtils.getPropertyMapOutputs((PropertyMap)propMap.get(i));
			if (mapOutputs instanceof List)
				totalMapOutputs += ((List)mapOutputs).size();
			else if (mapOutputs != null)
				totalMapOutputs++;
		}
		return totalMapOutputs;
	}
	
	public static void paintHoverFeedback(Graphics graphics, Rectangle figBounds) {
		Color outerColor = BOMapUIPlugin.getGraphicsProvider().getColor("com.ibm.wbit.bomap.uiconn_hover_colour", 0); //$NON-NLS-1$
		Color innerColor = BOMapUIPlugin.getGraphicsProvider().getColor("com.ibm.wbit.bomap.uiconn_hover_inner_colour", 1); //$NON-NLS-1$
		Color bottomInnerColor = ColorConstants.white;
		
		// The state is pushed so the color changes made while drawing are undone by popState at
		// the end.
		graphics.pushState();
		
		// Example: bounds 0,0,50,20 give an outer outline of 0,0,49,19 and an inner one of
		// 1,1,47,17, one pixel inside it; sizes shrink because drawRectangle covers one pixel past
		// the width and height.
		Rectangle outerBounds = figBounds.getCopy();
		outerBounds.width -= 1;
		outerBounds.height -= 1;
		
		Rectangle innerBounds = figBounds.getCopy();
		innerBounds.width -= 3;
		innerBounds.height -= 3;
		innerBounds.x += 1;
		innerBounds.y += 1;
		
		//Paint the outer rectangle
		drawHoverRectangle(graphics, outerBounds, outerColor, innerColor);
		
		//Paint the inner rectangle
		drawHoverRectangle(graphics, innerBounds, innerColor, bottomInnerColor);
		
		graphics.popState();
	}
	
	/**
	 * Draws the outline, then lays one-pixel-wide gradients over the left and right edges: the top
	 * half fades from topColor to bottomColor and the bottom half fades back, so each side shows
	 * bottomColor at its middle and topColor at both ends.
	 */
	protected static void drawHoverRectangle(Graphics graphics, Rectangle bounds, Color topColor, Color bottomColor) {
		graphics.setForegroundColor(topColor);
		graphics.setBackgroundColor(bottomColor);
		
		graphics.drawRectangle(bounds);
		// The height is halved with integer division, so with a height of 19 the two 9-pixel
		// halves start at y and y+9 and the last row of each side is left uncovered.
		graphics.fillGradient(bounds.x, bounds.y, 1, bounds.height/2, true);
		graphics.fillGradient(bounds.x + bounds.width, bounds.y, 1, bounds.height/2, true);
		
		graphics.setForegroundColor(bottomColor);
		graphics.setBackgroundColor(topColor);
		graphics.fillGradient(bounds.x, bounds.y + (bounds.height/2), 1, bounds.height/2, true);
		graphics.fillGradient(bounds.x + bounds.width, bounds.y + (bounds.height/2), 1, bounds.height/2, true);
	}
}
