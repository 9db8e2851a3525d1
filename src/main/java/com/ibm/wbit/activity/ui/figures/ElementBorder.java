package com.ibm.wbit.activity.ui.figures;

import com.ibm.wbit.activity.ui.ActivityUIPlugin;

import org.eclipse.draw2d.AbstractBorder;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * This is a border for the figure and it is used to draw 
 * an outline of the figure
 */
public class ElementBorder extends AbstractBorder {

    
	/** The width of the border */
    protected static final int borderWidth = 1;

    /** The padding to use around the bounds of the border */
    protected int padding = 2;
    
    /** The parent figure that this border is pointing to */
    protected IFigure parentFigure;
    
    /**
     * Create a new ElementBorder
     * @param parentFigure The parent figure that this border is pointing to
     */
    public ElementBorder(IFigure parentFigure){
    	this.parentFigure = parentFigure;
    }

    /**
     * @see org.eclipse.draw2d.Border#getInsets(org.eclipse.draw2d.IFigure)
     * @return the insets 
     */
    public Insets getInsets(IFigure figure) {
        // Each side is the 1 pixel line plus 2 pixels of padding, 3 in all.
        return new Insets(borderWidth + padding, borderWidth + padding, borderWidth + padding, borderWidth + padding);
    }

    /**
     * @see org.eclipse.draw2d.Border#paint(org.eclipse.draw2d.IFigure, org.eclipse.draw2d.Graphics,
     *      org.eclipse.draw2d.geometry.Insets)
     * @param figure The figure whose bounds are outlined
     * @param graphics The graphics that should be used for drawing
     * @param insets Not used
     */
    public void paint(IFigure figure, Graphics graphics, Insets insets) {
    	Rectangle border = figure.getBounds().getCopy();
    	// Width and height are reduced by one because drawRectangle draws one pixel past them;
    	// without this the right and bottom edges would fall outside the figure.
    	border.width--;
    	border.height--;
        graphics.setForegroundColor(ActivityUIPlugin.getPlugin().getColorRegistry().get("activityBorder")); //$NON-NLS-1$
        graphics.drawRectangle(border);
    }

}
