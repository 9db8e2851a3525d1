/*
 * Draws a fixed-style text box: the background color fills the bounds, a 1-pixel grey rectangle
 * outlines it, and the text is centered. setText sizes the box to the text extents plus 4 pixels
 * at the origin and revalidates, so its owner must place it afterwards.
 */
package com.ibm.wbit.wiring.ui.figures.internal;

import com.ibm.wbit.ui.internal.navigationview.WBITooltipFigure;
import com.ibm.wbit.wiring.ui.figures.ISCDLFigureConstants;

import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

public class SCDLLabel extends WBITooltipFigure {
	
	private static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.".intern();  
	
	
	public SCDLLabel(String str){
		super(str);
		// Grows the initial size by one pixel in each direction.
		setSize(getSize().getExpanded(1,1));
	}
	
	protected void paintClientArea(Graphics graphics) {
		Dimension textSize=FigureUtilities.getTextExtents(fText,fFont);
		Point loc=new Point(getBounds().getCenter());
		// Centers the text on the bounds' center, shifted one pixel right.
		loc.translate(-textSize.width/2+1,-textSize.height/2);
		graphics.drawText(fText,loc);
	}
	
	protected void paintBorder(Graphics graphics){
		graphics.setForegroundColor(ISCDLFigureConstants.COLOR_GREY);
		// Cropping 1 pixel at bottom and right keeps the outline, which is drawn one pixel beyond
		// a rectangle's width and height, inside the bounds.
		graphics.drawRectangle(getBounds().getCropped(new Insets(0,0,1,1)));
	}
	
	protected void paintFigure(Graphics graphics){
		graphics.setBackgroundColor(ISCDLFigureConstants.COLOR_BACKGROUND);
		graphics.fillRectangle(getBounds());
	}
	

	/**
	 * Sets the text and resizes the label to fit it.
	 */
	public void setText(String str){
		fText=str;
		Dimension textSize=FigureUtilities.getTextExtents(fText,fFont);
		// Example: text measuring 50x12 gives bounds (0,0,54,16); the previous location is
		// discarded.
		setBounds(new Rectangle(0,0,textSize.width+4,textSize.height+4));
		revalidate();
	}
	
}
