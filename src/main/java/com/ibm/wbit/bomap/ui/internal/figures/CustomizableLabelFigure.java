package com.ibm.wbit.bomap.ui.internal.figures;

import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

/**
 * 
 *  CustomizableLabelFigure - a label figure placed at a fixed offset from the
 *  location of its parent composite figure.
 * 
 */
public class CustomizableLabelFigure extends LabelFigure {
    
    public static final int DEFAULT_X_OFFSET = 20;
    public static final int DEFAULT_Y_OFFSET = 1;
    
    private static final String copyright = 
        "Licensed Material - Property of Example Vendor " +
        " " +
        "5724-I66 (C) Copyright Example Vendor 2005, 2007" +
        " - " +
        "All Rights Reserved. " +
        "Note to U.S. " +
        "Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Vendor.";
    
    protected Color fBackgroundColour;
    protected Color fForegroundColour;

    
    public CustomizableLabelFigure(String labelString) {
        super(labelString);
        this.setLayoutManager(new CustomizableLabelFigureLayout(this));
    }
    
    /**
     * The offset arguments are ignored; the label always uses DEFAULT_X_OFFSET and
     * DEFAULT_Y_OFFSET.
     */
    public CustomizableLabelFigure(String labelString, int rollOffPositionXOffset, int rollOffPositionYOFfset) {
        super(labelString);
        this.setLayoutManager(new CustomizableLabelFigureLayout(this));
    }
    
    /**
     * These only store the color and do not call the Figure setters.
     */
    public void setBackground(Color c) {
        this.fBackgroundColour = c;
    }
    
    public void setForeground(Color c) {
        this.fForegroundColour = c;
    }
    
    public Color getBackgroundColor() {
        return this.fBackgroundColour;
    }
    
    /**
     * Layout manager for a CustomizableLabelFigure.
     */
    public static  class CustomizableLabelFigureLayout extends AbstractLayout {
    	
    	final CustomizableLabelFigure labelFigure;
        
        /**
         * Constructor which creates a new layout manager associated with the passed label figure
         * @param labelFigure the label figure which is associated with this layout manager.
         */
        public CustomizableLabelFigureLayout(CustomizableLabelFigure labelFigure) {
            super();
            this.labelFigure = labelFigure;
        }
        
        /**
         * @param figure - the figure for which the preferred size is to be computed 
         */
        protected Dimension calculatePreferredSize(IFigure figure, int wHint, int hHint) {
            // This returns null for anything that is not a LabelFigure, so callers must check for
            // null.
            if(figure instanceof LabelFigure){
            	String labelText = ((LabelFigure)figure).getLabel();            	
            	Dimension preferredSize = ((LabelFigure)figure).getPreferredLabelSize(labelText);
            	return preferredSize;
            } else {
            	return null;
            }
        }
        
        /**
         * Override the super's layout method to go our own way since we don't want our label figure to be relative to 
         * its parent 
         */
        public void layout(IFigure figure) {
        	// The label is laid out only when its parent is a CompositeFigure; under any other
        	// parent its bounds stay as they are.
        	if(figure.getParent() instanceof CompositeFigure){
        		Rectangle boundsOfFigure = ((CompositeFigure)figure.getParent()).getBounds();
	        	Dimension size = this.calculatePreferredSize(figure,  -1,  -1);
	        	// It is placed relative to the parent's location, ignoring the parent's size.
	        	Rectangle labelFigureBounds = this.computeLabelFigureBounds(size, boundsOfFigure.x, boundsOfFigure.y);
	        	figure.setBounds(labelFigureBounds);	
        	}
        }

		/** 
		 * Compute the bounds given the size, dim and locations given by x,y
		 * @param dim - dimensions
		 * @param x - the x location
		 * @param y - the y location
		 * @return Rectangle - the bounds 
		 */
		public Rectangle computeLabelFigureBounds(Dimension dim, int x, int y) {
			// For a parent at (100, 50), the label's top-left lands at (120, 51).
			Point p = new Point(x + DEFAULT_X_OFFSET, y + DEFAULT_Y_OFFSET);
			return new Rectangle(p, dim);
		}
    	
    	
    	
    }
    
}
