package com.ibm.wbit.bomap.ui.internal.figures;

import com.ibm.wbit.bo.ui.figures.ExpandableBOAttributeFigure;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapCommonAttributeEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapConnectionCompositeEditPart;
import com.ibm.wbit.bomap.ui.internal.figures.layouts.LayoutUtils;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

/**
 * This XSDAttributeFigure has header size height changes.
 *
 */
public class MappingExpandableBOAttributeFigure extends ExpandableBOAttributeFigure {

	public static final String copyright = "Licensed Material - Property of Examplesoft " //$NON-NLS-1$
      + " 5724-I66 (C) Copyright Examplesoft Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights " + //$NON-NLS-1$
      "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp." //$NON-NLS-1$
      .intern(); 

    protected BOMapCommonAttributeEditPart fOwner=null;

    /**
     * Constructor.
     * @param owner
     */
    public MappingExpandableBOAttributeFigure(BOMapCommonAttributeEditPart owner)
    {
        super();
        fOwner = owner;
    }

    /**
     * set the owner
     * @param owner
     */
    protected void setOwner(BOMapCommonAttributeEditPart owner)
    {
        fOwner = owner;
    }

    /**
     * get the owner edit part
     * @return
     */
    public BOMapCommonAttributeEditPart getOwner()
    {
        return fOwner;
    }
    
    /**
     * 
     * @see ExpandableBOAttributeFigure#getHeaderSize()
     */
    public Dimension getHeaderSize() {
        // Get the normal header size
        Dimension rc = super.getHeaderSize();
        
        // Now the size may change depending on whether this is a source
        // or target attribute.  If source, then the height must match the number
        // of associated source connections.  If target, then the height must match
        // the source + target connections
        if (getOwner().isTarget()) {
            // Compute target height
            rc.height = Math.max(computeTargetHeaderHeight(), rc.height);
        }
        else {
            // Compute source height
            rc.height = Math.max(computeSourceHeaderHeight(), rc.height);
        }
        
        // The computed height is only ever a lower bound, so the header never shrinks below the
        // size the superclass reports.
        return rc;
    }

    /**
     * Return the source header height 
     * @return
     */
    protected int computeSourceHeaderHeight() {
        int rc = 0;
        
        // Get the top space
        int tspace = 6;
        // The 6-pixel top margin is counted before any connection rows, so an attribute with no
        // source connections still needs 6.
        rc += tspace;

        // Get to the model
        AttributeType model = (AttributeType)fOwner.getModel();
        
        // Compute for source links
        rc += 11 * model.getSourceConnections().size();
        
        // Handle special config.
        if (getOwner().getEditor().getTransformOrder() == 1){
        	// We need to determine how many ascendants the BO and the source
        	// attribute are mapped to.
        	Dimension cs = LayoutUtils.calculateConnectionFigureDimensions(getAssociatedTransformFigures(model, model.getSourceConnections(), true), 5);
        	// The same top margin is added to the transform figures' height so that both
        	// candidates are measured from the same baseline.
        	cs.height += tspace;
        	
        	// Bigger of the two
        	rc = Math.max(rc, cs.height);
        }
        
        return rc;
    }
    
    /**
     * Return the target header height 
     * @return
     */
    protected int computeTargetHeaderHeight() {
        int rc = 0;
        
        // Get the top space
        int tspace = 6;
        rc += tspace;

        // Get to the model
        AttributeType model = (AttributeType)fOwner.getModel();
        
        // Compute for source and target links
        rc += 11 * (model.getSourceConnections().size() + model.getTargetConnections().size());
        
        // Handle special config.
        if (getOwner().getEditor().getTransformOrder() == 0){
        	// We need to determine how many ascendants the BO and the source
        	// attribute are mapped to.
        	Dimension cs = LayoutUtils.calculateConnectionFigureDimensions(getAssociatedTransformFigures(model, model.getTargetConnections(), false), 5);
        	cs.height += tspace;
        	
        	// Bigger of the two
        	rc = Math.max(rc, cs.height);
        }
        
        return rc;
    }
    
    /**
     * Get the associated transformation figs given an attribute and
     * list of transformations
     * @param type
     * @param cnxs
     * @param bSource 
     * @return
     */
    protected List getAssociatedTransformFigures(AttributeType type, List cnxs, boolean bSource) {
    	List rc = new ArrayList();

    	// Get the editor
    	BOMapEditor editor = getOwner().getEditor();
    	
        // Iterate through the connections
        for (int i = 0; i < cnxs.size(); i++) {
            MappingType t = (MappingType) cnxs.get(i);
            
            // Now get the map input connections
            List pots = bSource? MappingConnectionUtils.getPropertyMapModelObjectInputs(t.getPropertyMap()):MappingConnectionUtils.getPropertyMapModelObjectOutputs(t.getPropertyMap());
            
            // Put it in if the first is an attribute
            if (pots != null && pots.size() > 0 && pots.get(0).equals(type)) {
            	// Get the transform conn edit part for this
            	Object f = (AbstractGraphicalEditPart)editor.getGraphicalViewer().getEditPartRegistry().get(t);
            	// Connections whose edit part is not yet registered in the viewer, or is not a
            	// composite connection, are skipped, so the list may be shorter than the
            	// connection list.
            	if (f != null && f instanceof BOMapConnectionCompositeEditPart) {
            		// Add it
            		rc.add(((BOMapConnectionCompositeEditPart)f).getFigure());
            	}
            }
        }
        
        return rc;
    }
    
    /**
     * @see org.eclipse.draw2d.Figure#paintFigure(org.eclipse.draw2d.Graphics)
     */
    protected void paintFigure(Graphics graphics) {
        super.paintFigure(graphics);
        
        // drag-n-drop highlighting
        if (getOwner().isHighlightGrabbyFigure()) {
            Rectangle bounds = this.getBounds().getCopy();
            // The hover feedback covers only the header band, not any expanded children; the one
            // pixel less keeps it inside the header's last row.
            bounds.height = this.getHeaderSize().height - 1;
            LayoutUtils.paintHoverFeedback(graphics, bounds);
        }
    }
}
