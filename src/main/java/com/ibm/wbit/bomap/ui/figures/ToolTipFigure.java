package com.ibm.wbit.bomap.ui.figures;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.graphics.Font;

/**
 * Convenience class to draw tooltip information for a figure.
 */
public class ToolTipFigure extends Figure {
	private static final String copyright = "Licensed Material - Property of Example Corp " + //$NON-NLS-1$
			" 5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government " + //$NON-NLS-1$
			"Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP" + //$NON-NLS-1$
			" Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$;

	/** The font used when painting the text */
	protected Font fFont;
	/** The text to paint */
	protected String fText;
	
	/**
	 * 
	 * Constructor
	 * @param String text - the text to be drawn
	 */
	public ToolTipFigure(String text) {
		setOpaque(true);
		fFont = JFaceResources.getDefaultFont();
		fText = text;
		/* offset the dimension by 4 in each direction (to draw a border around the text) */
		Dimension d = FigureUtilities.getTextExtents(text, fFont);
		// Example: text measuring 50x12 gives bounds of 54x16, leaving 2 pixels on each side for
		// the border.
		setBounds(new Rectangle(0, 0, d.width + 4, d.height + 4));
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.draw2d.Figure#paintBorder(org.eclipse.draw2d.Graphics)
	 */
	protected void paintBorder(Graphics graphics) {
		graphics.setForegroundColor(ColorConstants.tooltipForeground);
		graphics.setLineWidth(1);
		// The rectangle starts one pixel outside the bounds on every side, so it outlines the
		// filled area without covering it.
		graphics.drawRectangle(getBounds().x - 1, getBounds().y - 1, 
				                    getBounds().width + 1, getBounds().height + 1);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.draw2d.Figure#paintClientArea(org.eclipse.draw2d.Graphics)
	 */
	protected void paintClientArea(Graphics g) {
		Dimension d = FigureUtilities.getTextExtents(fText, fFont);
		// The text is measured again on each paint, so text changed through setText is still
		// centered. It is not resized, however: the bounds keep the size of the constructor's
		// text.
		int x = getBounds().x + (getBounds().width/2) - (d.width/2);
		int y = getBounds().y + (getBounds().height/2) - (d.height/2);
		g.drawText(fText, x, y);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.draw2d.Figure#paintFigure(org.eclipse.draw2d.Graphics)
	 */
	protected void paintFigure(Graphics g) {
		g.setBackgroundColor(ColorConstants.tooltipBackground);
		// Fills the full bounds so the tooltip background is opaque behind the text.
		g.fillRectangle(getBounds());
	}

	/**
	 * Allows the text to be adjusted.
	 * 
	 * 
	 * @param String text - the new tooltip text value
	 */
	public void setText(String text) {
		fText = text;
	}
}
