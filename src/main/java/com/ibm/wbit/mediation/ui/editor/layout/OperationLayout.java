package com.ibm.wbit.mediation.ui.editor.layout;

import com.ibm.wbit.bo.ui.boeditor.layout.BOAttributeLayout;
import com.ibm.wbit.bo.ui.utils.GEFUtils;
import com.ibm.wbit.mediation.ui.editor.figures.InterfaceOperationFigure;
import com.ibm.wbit.mediation.ui.editor.figures.ParameterFigure;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * This is the OperationLayout class.
 * It allows for interface operation figures to be organized in a list.
 * 
 *
 */
public class OperationLayout extends BOAttributeLayout {

    

    /**
     * Keep track of how many children are in the set.
     */
    protected int childCount;

    /**
     * The count is reset per layout pass so the first operation or parameter child of every pass
     * gets the one-pixel shift.
     */
    public void layout(IFigure parent){
    	childCount = 0;
    	super.layout(parent);
    }

    
	/**
	 * Only operation and parameter figures are placed here; other children are left as they are.
	 */
	protected void layoutUnhandled(IFigure parent, IFigure child){
		if ( child instanceof InterfaceOperationFigure || child instanceof ParameterFigure ) {
			Rectangle parentBounds = parent.getBounds().getCopy();
			Dimension cBounds = calculatePreferredSize(child, -1, -1);
			Rectangle constraint = new Rectangle();
			
			// Y comes from the attribute position helper, and width is the parent width starting
			// one pixel in.
			constraint.y = GEFUtils.getYPositionForAttribute(child);
			constraint.height = cBounds.height + 1;
		    constraint.x = parentBounds.x + 1;
			constraint.width = parentBounds.width;
			// Shift the first child down a pixel and pull later ones up so their borders overlap
			if ( childCount++ == 0 ) constraint.y++;
			else if ( childCount > 2 ) constraint.y -= ( childCount - 2 );
		    
			
		    child.setBounds(constraint);  
		}
	}    
}
