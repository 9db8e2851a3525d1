/*
 * Shows a connection's order number as a label, sized and placed by its own layout manager.
 * OrderNumberLayout asks the figure for the preferred size of its label text. It then places the
 * label inside a parent ConnectionCompositeFigure, at the parent's order-number x position and one
 * pixel below the parent's top edge.
 */
package com.ibm.wbit.bomap.ui.internal.figures;

import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * This is the label figure used for the connection order number.
 *  
 *
 */
public class OrderNumberFigure extends LabelFigure 
{

	public static final String copyright = "Licensed Material - Property of Examplesoft " //$NON-NLS-1$
	  + " 5724-I66 (C) Copyright Examplesoft Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights " + //$NON-NLS-1$
	  "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp." //$NON-NLS-1$
	  .intern(); 

    /**
     * @param orderNumber
     */
    public OrderNumberFigure(String orderNumber) {
        // The layout manager is installed right after the label is built, so both preferred size
        // and placement go through OrderNumberLayout rather than the label's default layout.
        super(orderNumber);
        setLayoutManager(new OrderNumberLayout(this));
    }
    
    /**
     * computeOrderNumberBounds
     * 
     * @param preferredSize
     * @param containerFigure
     *
     */
    public Rectangle computeOrderNumberBounds(Dimension preferredSize, ConnectionCompositeFigure containerFigure)
    {
        // Works on a copy so the parent's own bounds rectangle is never altered by this
        // calculation.
        Rectangle containerBounds = containerFigure.getBounds().getCopy();
        
        //-- x position of the order number within the connection figure
        int xLocation = containerFigure.getOrderNumberXPosition();

        //-- place just below the top with a small margin
        Point location = new Point(xLocation, containerBounds.y+1);
        
        // Example: a parent at y=40 whose order-number x position is 12, with a preferred size of
        // 10x8, yields bounds (12, 41, 10, 8).
        Rectangle newBounds = new Rectangle(location, preferredSize);

        return newBounds;
    }

    /**
	 * OrderNumberLayout
	 */
	private static class OrderNumberLayout extends AbstractLayout 
    {

		final OrderNumberFigure orderNumberFigure;

		/**
		 * OrderNumberLayout constructor.
		 * @param orderNumberFigure
		 */
		OrderNumberLayout(OrderNumberFigure orderNumberFigure) 
        {
			this.orderNumberFigure = orderNumberFigure;
		}

		/**
		 * @see AbstractLayout#calculatePreferredSize(org.eclipse.draw2d.IFigure, int, int)
		 */
		protected Dimension calculatePreferredSize(IFigure container, int wHint, int hHint) 
        {
			// Only LabelFigure containers get a size; any other container gets null.
			if (container instanceof LabelFigure) {
				LabelFigure labelFigure = (LabelFigure) container;
				String label = labelFigure.getLabel();
				return orderNumberFigure.getPreferredLabelSize(label);
			}
			return null;
		}

		/**
		 * @see org.eclipse.draw2d.LayoutManager#layout(org.eclipse.draw2d.IFigure)
		 */
		public void layout(IFigure container) 
        {
			if ( ! (container instanceof LabelFigure) )
				return;

            // If the label is not inside a ConnectionCompositeFigure, its bounds stay unchanged.
            if (container.getParent() instanceof ConnectionCompositeFigure)
            {
	            ConnectionCompositeFigure parent = (ConnectionCompositeFigure) container.getParent();
	            // Hints of -1 mean no width or height limit, so the full text size is used.
	            Dimension pref = calculatePreferredSize(container, -1, -1);
	
	            
	            Rectangle labelBounds = orderNumberFigure.computeOrderNumberBounds(pref, parent);
	
	            container.setBounds(labelBounds);
            }
		}

	}

}
