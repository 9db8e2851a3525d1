package com.ibm.wbit.wiring.ui.figures;

import com.ibm.wbit.wiring.ui.handlers.IToolTipHandler;
import com.ibm.wbit.wiring.ui.layout.SCDLLayoutUtils2;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Node figure drawn as a block with a pointed right side.
 */
public class SCDLSelectorNodeFigure extends SCDLDefaultNodeFigure {
	
	/**
	 * Create a SCDLSelectorNodeFigure instance.
	 * 
	 * @param part the owner of this figure
	 * @param iconImage the icon to use
	 */
	public SCDLSelectorNodeFigure(EditPart part, Image iconImage) {
		super(part, iconImage);
	}
	
	
	/**
	 * Create a SCDLSelectorNodeFigure instance.
	 * 
	 * @param part the owner of this figure
	 * @param iconImage the icon to use
	 * @param toolTipHandler the tool tip handler
	 */
	public SCDLSelectorNodeFigure(EditPart part, Image iconImage, IToolTipHandler toolTipHandler) {
		super(part, iconImage, toolTipHandler);
	}
	
	
	/**
	 * Handles cover only the upper block, not the pointed right part of the shape.
	 */
	public Rectangle getHandleBounds() {
		Rectangle bounds = getNodeBodyBounds();
		// Cropping from the right by (height - 4) / 2 removes the pointed part; for a height of 24
		// that is 10 pixels.
		bounds.crop(new Insets(0, 0, 0, ((bounds.height - 4) / 2)));
		// A negative bottom inset grows the rectangle down by one pixel while the top and left
		// shrink by two.
		return bounds.getCropped(new Insets(2, 2, -1, 0));
	}
	
	
	/*
	 * @see com.ibm.wbit.wiring.ui.figures.SCDLDefaultNodeFigure#getNodeBodyBounds()
	 */
	protected Rectangle getNodeBodyBounds() {
		// Takes 4 pixels off every side, then 9 more from the left, and the text height from the
		// bottom when the display name is shown, so the label stays below the body.
		return getBounds().getCropped(new Insets(4)).getCropped(
				new Insets(0, 9, isDisplayNameShown() ? SCDLLayoutUtils2.getTextHeight(getDisplayName(), null) : 0, 0));
	}
	
	
	/*
	 * @see com.ibm.wbit.wiring.ui.figures.SCDLDefaultNodeFigure#paintBackground(org.eclipse.draw2d.Graphics)
	 */
	protected void paintBackground(Graphics graphics) {
		// Preserve colors
		Color bgColor = graphics.getBackgroundColor();
		Color fgColor = graphics.getForegroundColor();
		
		// Get node body bounds
		Rectangle nodeBodyBounds = getNodeBodyBounds();
		// The same crop as getHandleBounds, so the upper block ends where the point begins.
		Rectangle topRect = nodeBodyBounds.getCropped(new Insets(0, 0, 0, ((nodeBodyBounds.height - 4) / 2)));
		
		// Initialize background shape
		Point p = topRect.getTopLeft().getTranslated(-2, -4);
		Point q = topRect.getBottomLeft().getTranslated(-2, 4);
		Point r = topRect.getBottomRight().getTranslated(0, 4);
		// The two tip points sit 4 pixels beyond the body's right middle, 2 pixels above and below
		// it, which gives the background a blunt tip.
		Point s = nodeBodyBounds.getRight().getTranslated(4, 2);
		Point t = nodeBodyBounds.getRight().getTranslated(4, -2);
		Point u = topRect.getTopRight().getTranslated(0, -4);
		
		PointList points = new PointList(6);
		points.addPoint(p);
		points.addPoint(q);
		points.addPoint(r);
		points.addPoint(s);
		points.addPoint(t);
		points.addPoint(u);
		
		// Render
		graphics.setBackgroundColor(ISCDLFigureConstants.COLOR_BACKGROUND);
		graphics.fillPolygon(points);
		
		// Restore colors
		graphics.setBackgroundColor(bgColor);
		graphics.setForegroundColor(fgColor);
	}

	
	/*
	 * @see com.ibm.wbit.wiring.ui.figures.SCDLDefaultNodeFigure#paintNode(org.eclipse.draw2d.Graphics)
	 */
	protected void paintNode(Graphics graphics) {
		// Preserve colors
		Color bgColor = graphics.getBackgroundColor();
		Color fgColor = graphics.getForegroundColor();
		
		// Get node body bounds
		Rectangle nodeBodyBounds = getNodeBodyBounds();
		Rectangle topRect = nodeBodyBounds.getCropped(new Insets(0, 0, 0, ((nodeBodyBounds.height - 4) / 2)));
	
		// Initialize shape of the block layer
		Point p = topRect.getTopRight().getTranslated(-4, 0);
		Point q = topRect.getTopRight();
		Point r = nodeBodyBounds.getRight().getTranslated(0, -2);
		Point s = nodeBodyBounds.getRight().getTranslated(0, 2);
		Point t = topRect.getBottomRight();
		Point u = topRect.getBottomRight().getTranslated(-4, 0);
		
		// Limit clip bounds to the node body
		graphics.setClip(topRect.getExpanded(new Insets(1)));
		
		// Render the gradient background
		graphics.setBackgroundColor(getBackgroundColor());
		graphics.setForegroundColor(ISCDLFigureConstants.COLOR_BACKGROUND);
		graphics.fillGradient(nodeBodyBounds, false);
		
		// Update clip bounds to exclude block layer
		graphics.setClip(topRect.getCropped(new Insets(0, 0, 0, 4)).expand(new Insets(1)));
		
		// Draw the border
		graphics.setForegroundColor(ISCDLFigureConstants.COLOR_GREY);
		graphics.setLineStyle(lineStyle);
		graphics.drawRoundRectangle(nodeBodyBounds, 8, 8);
		
		// Release clip bounds and paint block layer
		graphics.setClip(getBounds());
	    PointList points = new PointList(6);
	    points.addPoint(p);
	    points.addPoint(q);
	    points.addPoint(r);
	    points.addPoint(s);
	    points.addPoint(t);
	    points.addPoint(u);
	    
	    // Render the block layer background
	    graphics.setBackgroundColor(getBackgroundColor());
	  	graphics.fillPolygon(points);
	  	
	  	// Draw the block layer border
		graphics.setForegroundColor(ISCDLFigureConstants.COLOR_GREY);
		graphics.setLineStyle(lineStyle);
		// Only five edges are drawn; the u-to-p edge is left open so the block joins the rounded
		// body with no line between them.
		graphics.drawLine(p, q);
		graphics.drawLine(q, r);
		graphics.drawLine(r, s);
		graphics.drawLine(s, t);
		graphics.drawLine(t, u);
	    
		// Restore colors
		graphics.setBackgroundColor(bgColor);
		graphics.setForegroundColor(fgColor);
	}
}
