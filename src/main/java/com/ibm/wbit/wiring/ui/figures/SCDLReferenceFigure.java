/*
 * Draws a reference terminal as a rounded box with a centred multiplicity icon, plus an optional
 * feedback image laid over it. setConnectable picks that image from a feedback state string and
 * repaints only when it changes, while setMultiplicity switches which icon paintFigure draws.
 * getTerminalBounds centres a 15 by 11 box in the figure, and the decoration, handle and inherited
 * anchor positions are all derived from it.
 */
package com.ibm.wbit.wiring.ui.figures;

import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wbit.wiring.ui.handlers.IToolTipHandler;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

public class SCDLReferenceFigure extends SCDLTerminalFigure implements IDecorationFigure {
	private static final String copyright = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. - All Rights Reserved.".intern();
	
	public static final String MULTIPLICITY_1 = "1..1";
	public static final String MULTIPLICITY_N = "0..n";
	
	protected static final int FIGURE_WIDTH = 15;
	protected static final int FIGURE_HEIGHT = 11;
	
	protected Image image;
	protected String multiplicity;
	
	
	public SCDLReferenceFigure() {
		super();
		// The figure is 18 by 18 pixels, leaving room around the 15 by 11 terminal box, and the
		// multiplicity starts as one-to-one.
		setSize(FIGURE_WIDTH + 3, FIGURE_HEIGHT + 7);
		
		multiplicity = MULTIPLICITY_1;
		
		setForegroundColor(ISCDLFigureConstants.COLOR_GREY);
	}
	
	
	public SCDLReferenceFigure(IToolTipHandler toolTipHandler) {
		super(toolTipHandler);
		setSize(FIGURE_WIDTH + 3, FIGURE_HEIGHT + 7);
		
		multiplicity = MULTIPLICITY_1;
		
		setForegroundColor(ISCDLFigureConstants.COLOR_GREY);
	}
	

	/**
	 * Unknown states leave the image null, just like "normal", so they clear the decoration; the
	 * two potential target states reuse the hover and selected images.
	 */
	public void setConnectable(String feedback) {
		Image image = null;
		if("normal".equals(feedback)) {
			image = null;
		} else if ("hover".equals(feedback)) {
			image = SCDLImageConstants.getImage("icon_hovered_reference", "_16");
		} else if ("selected".equals(feedback)) {
			image =  SCDLImageConstants.getImage("icon_selected_reference", "_16");
		} else if ("potential_target".equals(feedback)) {
			image = SCDLImageConstants.getImage("icon_hovered_reference", "_16");
		} else if ("potential_target_hover".equals(feedback)) {
			image = SCDLImageConstants.getImage("icon_selected_reference", "_16");
		}
		
		// Repaint only if the decoration has changed
		if ((image != null && !image.equals(this.image)) ||
				(this.image != null && !this.image.equals(image))) {
			// Both images being null counts as unchanged, so clearing an empty decoration triggers
			// no repaint.
			this.image = image;
			repaint();
		}
	}
	
	
	public Rectangle getTerminalBounds() {
		// For bounds (0,0,18,18) the centre (9,9) moves by (-7,-5), so the box starts at (2,4) and
		// is 15 by 10 pixels.
		Point topLeft = getBounds().getCenter().getTranslated(-FIGURE_WIDTH / 2, -FIGURE_HEIGHT / 2);
		Rectangle bounds = new Rectangle(topLeft, new Dimension(FIGURE_WIDTH, FIGURE_HEIGHT - 1));
		return bounds;
	}
	
	
	public Rectangle getDecorationBounds() {
		// Grows the box by one pixel on the right and bottom, giving 16 by 11 in the example
		// above.
		return getTerminalBounds().getExpanded(new Insets(0, 0 , 1, 1));
	}
	
	
	public Rectangle getHandleBounds() {
		return getTerminalBounds().getTranslated(2, 1);
	}
	
	
	protected void paintFigure(Graphics graphics) {
		super.paintFigure(graphics);
		
		Rectangle rect = getTerminalBounds();
		
		// Fill terminal body
		graphics.setBackgroundColor(ISCDLFigureConstants.COLOR_BACKGROUND);
		graphics.fillRoundRectangle(rect, 4, 4);
		
		// Draw border
		graphics.setForegroundColor(getForegroundColor());
		graphics.drawRoundRectangle(rect, 4, 4);
	
		// Draw icon
		if(MULTIPLICITY_1.equals(getMultiplicity())) {
			graphics.drawImage(ISCDLFigureConstants.IMAGE_REFERENCE_1, 
					rect.getCenter().getTranslated(-ISCDLFigureConstants.IMAGE_REFERENCE_1.getBounds().width / 2, -ISCDLFigureConstants.IMAGE_REFERENCE_1.getBounds().height / 2));
		} else {
			// Reached for any multiplicity other than "1..1", including null.
			graphics.drawImage(ISCDLFigureConstants.IMAGE_REFERENCE_N, 
					rect.getCenter().getTranslated(-ISCDLFigureConstants.IMAGE_REFERENCE_N.getBounds().width / 2, -ISCDLFigureConstants.IMAGE_REFERENCE_N.getBounds().height / 2));
		}
		
		// Draw feedback if connection mode is active
		if(image != null) {
			// The feedback image is centred on the whole figure rather than on the terminal box,
			// one pixel lower.
			Point topLeftPoint = getBounds().getCenter().getTranslated(-image.getImageData().width / 2, -image.getImageData().height / 2 + 1);
			graphics.drawImage(image, topLeftPoint);
		}
	}
	
	
	public String getMultiplicity() {
		return multiplicity;
	}

	
	public void setMultiplicity(String multiplicity) {
		this.multiplicity = multiplicity;
		// Repaints on every call, even when the value is unchanged.
		repaint();
	}
}
