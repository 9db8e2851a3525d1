/*
 * Lays out up to five child figures in border regions. Top and bottom span the full client width
 * at their preferred heights, and left and right take their preferred widths at preferred height
 * plus 4. The center goes last, into the space left over. setConstraint records each child in a
 * region field from an integer position constraint. layout reads those fields in the fixed order
 * top, bottom, left, right, center, and shrinks the remaining client area after each region so
 * later regions fit inside what is left. The center's bounds are derived from the bounds already
 * given to the left and right figures in the same pass.
 */
package com.ibm.wbit.mediation.ui.editor.layout;

import org.eclipse.draw2d.BorderLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * 
 * The figure layout implemented to best represent the Mediation Editor
 */
public class MedBorderLayout extends BorderLayout
{
    // Reference to the center panel of the figure.
    private IFigure center;
    // Reference to the left panel of the figure.
	private IFigure left;
    // Reference to the top panel of the figure.
    private IFigure top;
    // Reference to the bottom panel of the figure.
    private IFigure bottom;
    // Reference to the right panel of the figure.
    private IFigure right;

    /**
     * Gaps between a placed region and the remaining client area; nothing in this class changes
     * them, so they stay 0 and regions touch.
     */
    private int vGap = 0;
	private int hGap = 0;

    public MedBorderLayout()
    {
    }
    @Override
    public void layout(IFigure container)
    {
        Rectangle clientArea = container.getClientArea();
        // workingArea is reused for every child, so each branch sets only the fields it needs; any
        // field a branch leaves alone keeps the previous branch's value.
        Rectangle workingArea = new Rectangle();
        if (top != null && top.isVisible())
        {
            // The preferred size is asked for at the full client width with unbounded height; only
            // its height survives, because width is then forced to the client width.
            Dimension topSize = top.getPreferredSize(clientArea.width, -1);
            workingArea.setLocation(clientArea.x, clientArea.y);
            workingArea.setSize(topSize);
            workingArea.width = clientArea.width;
            top.setBounds(workingArea);
            // Moves the remaining area below the top figure, e.g. client y=0, height=400 with a
            // top height of 30 gives y=30, height=370.
            clientArea.y += workingArea.height + vGap;
            clientArea.height -= workingArea.height + vGap;
        }  
        if (bottom != null && bottom.isVisible())
        {
            Dimension bottomSize = bottom.getPreferredSize(Math.max(clientArea.width, 0), -1);
            workingArea.setSize(bottomSize);
            workingArea.width = clientArea.width;
            // The bottom figure is anchored to the bottom edge of the remaining area, so only the
            // height shrinks and y stays put.
            workingArea.setLocation(clientArea.x, clientArea.y
                + clientArea.height - workingArea.height);
            bottom.setBounds(workingArea);
            clientArea.height -= workingArea.height + vGap;
        }
        
        if (left != null && left.isVisible())
        {
            Dimension leftSize = left.getPreferredSize();
            workingArea.setLocation(clientArea.x, clientArea.y);
            workingArea.width = left.getPreferredSize().width;
            // The left height is its preferred height plus 4, not the remaining height, e.g.
            // preferred 50 gives 54.
            workingArea.height = leftSize.height + 4;
            left.setBounds(workingArea);
            clientArea.x += workingArea.width + hGap;
            clientArea.width -= workingArea.width + hGap;
        }
  
        if (right != null && right.isVisible())
        {
            Dimension rightSize = right.getPreferredSize();
            workingArea.width = right.getPreferredSize().width;
            workingArea.height = rightSize.height + 4;
            // The right figure is anchored to the right edge of the remaining area, at the same
            // top as the left figure.
            workingArea.setLocation(clientArea.x + clientArea.width - workingArea.width, clientArea.y);
            right.setBounds(workingArea);
            clientArea.width -= workingArea.width + hGap;
        }
        if (center != null && center.isVisible())
        {
            Dimension centerSize = center.getPreferredSize(-1, -1);
            if (centerSize.height < clientArea.height)
			{
				clientArea.y += (clientArea.height - centerSize.height)/2;
				clientArea.height = centerSize.height;
			}
            int leftHeight = 0;
            if( left != null)
            {
            	Rectangle leftBounds = left.getBounds().getCopy();
            	// The center starts at the left figure's right edge and top. With no left figure,
            	// the location is whatever an earlier branch left in workingArea.
            	workingArea.setLocation(leftBounds.x + leftBounds.width, leftBounds.y);
            	leftHeight = leftBounds.height;
            }
            
            int rightHeight = 0;
            if (right != null)
            {
            	rightHeight = right.getBounds().getCopy().height;
            }
            workingArea.width = clientArea.width;
            // The center is as wide as the area left after the side regions, and its height is
            // twice the taller side figure's current bounds, e.g. left 54 and right 40 gives 108,
            // regardless of the center's own preferred size.
            workingArea.height = Math.max( leftHeight, rightHeight );
            workingArea.height *= 2;
            
            center.setBounds(workingArea);
        }       
    }
 
    @Override
    public void setConstraint(IFigure figure, Object constraint) {
       // Drops any earlier registration of the figure in the base layout before storing the new
       // constraint.
       remove(figure);
       super.setConstraint(figure, constraint);
       // A null constraint stores no region field here, so the figure is not placed by layout.
       if (constraint==null)
          return;

       // Values are the left, center, right, top and bottom positions
       switch (((Integer)constraint).intValue()) {
          case 1:  left = figure;   break;
          case 2:  center = figure; break;
          case 4:  right = figure;  break;
          case 8:  top = figure;    break;
          case 32: bottom = figure; break;
       }       
    }
    
 }
