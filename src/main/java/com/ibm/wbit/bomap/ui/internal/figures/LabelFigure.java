package com.ibm.wbit.bomap.ui.internal.figures;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

/**
 * The GEF is lousy at simply putting text on the canvas so here is a figure
 * that will do that for me.
 */
public class LabelFigure extends Figure {

	private static final String copyright = "Licensed Material - Property of Acme Tools  5724-I66 (C) " + //$NON-NLS-1$ 
    "Copyright Acme Tools 2005, 2007 - All Rights Reserved. " +  //$NON-NLS-1$ 
    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$ 
    "restricted by GSA ADP Schedule Contract with Acme Tools.".intern(); //$NON-NLS-1$

	protected String fLabel = null;
	
	public final static int LEFT_MARGIN = 2;
	public final static int RIGHT_MARGIN = 2;
	
	/**
	 * Creates an instance of this object
	 */
	public LabelFigure(String label) {
		fLabel = label;
	}

	/**
	 * Paint the text.
	 */
	protected void paintFigure(Graphics graphics) {
		Rectangle bounds = getBounds();
		graphics.setBackgroundColor(getBackgroundColor());
		graphics.fillRectangle(bounds);
		// No clipping or wrapping is done; text longer than the bounds spills past them.
		graphics.drawText(fLabel, bounds.x, bounds.y);
	}

	public void setLabel(String label) {
		fLabel = label;
		repaint();
	}

	public String getLabel() {
		return fLabel;
	}

	/**
	 * Always returns the composite default fill, so setting a background colour on this figure has
	 * no effect on painting.
	 */
	public Color getBackgroundColor() {
		return ConnectionCompositeFigure.getDefaultFillColor();
	}
	
	/**
	 * Measures with the JFace default font rather than the figure's font, then adds 2 px on each
	 * side; for example 40 px of text gives 44.
	 */
	public Dimension getPreferredLabelSize(String label) {
		Font f = JFaceResources.getDefaultFont();
		Dimension d = FigureUtilities.getTextExtents(label, f);
		d.width += LEFT_MARGIN + RIGHT_MARGIN;
		return d;
	}
}
