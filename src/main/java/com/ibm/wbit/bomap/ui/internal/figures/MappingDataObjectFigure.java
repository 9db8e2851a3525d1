/*
 * Draws a mapped data object as a business-object figure whose header grows to make room for
 * connection terminals. getPreferredHeaderSize uses the owner edit part's isTarget to choose
 * between the source and target height computations, not the fIsTarget field. Each computation
 * takes the larger of the inherited header height and a per-connection height. Under one transform
 * order it also considers the size of connection composite figures found by
 * getAssociatedTransformFigures. paintFigure adds hover feedback over the header area while the
 * owner reports highlighting.
 */
package com.ibm.wbit.bomap.ui.internal.figures;

import com.ibm.wbit.bo.ui.figures.GenericBOAttributeFigure;
import com.ibm.wbit.bo.ui.figures.GenericBOFigure;
import com.ibm.wbit.bomap.ui.editparts.DataObjectType;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapConnectionCompositeEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.MappingDataObjectEditPart;
import com.ibm.wbit.bomap.ui.internal.figures.layouts.LayoutUtils;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

public class MappingDataObjectFigure extends GenericBOFigure {
    
    protected MappingDataObjectEditPart fOwner = null;
    /**
     * Only read and written through isTargetFigure and setIsTargetFigure; header sizing asks the
     * owner edit part instead.
     */
    protected boolean fIsTarget = false;
    
    public MappingDataObjectFigure(MappingDataObjectEditPart owner) {
        super();
        fOwner = owner;
    }

    public boolean isTargetFigure() {
        return fIsTarget;
    }
    
    public void setIsTargetFigure(boolean isTarget) {
        fIsTarget = isTarget;
    }
    
    /**
     * Only attribute children and nested data object children count: the width is the widest of
     * them and the height is their sum. Two children of 100x20 and 120x20 give 120x40, and with no
     * such children the result is 0x0.
     */
    public Dimension getPreferredBodySize() {
        Dimension size = null;
        List children = getChildren();
        Dimension prefem = null;
        int preferredHeight = 0;
		int preferredWidth = 0;
        for (int i=0; i<children.size(); i++) {
            if (children.get(i) instanceof GenericBOAttributeFigure || 
            	children.get(i) instanceof MappingDataObjectFigure) {
				prefem = ((IFigure)children.get(i)).getPreferredSize();
				preferredWidth = Math.max(preferredWidth, prefem.width);
				preferredHeight += prefem.height;
            }
        }
		size = new Dimension(preferredWidth, preferredHeight);
        return size;
    }
    
    protected void setOwner(MappingDataObjectEditPart owner) {
        fOwner = owner;
    }
    
    public MappingDataObjectEditPart getOwner() {
        return fOwner;
    }

	/* (non-Javadoc)
	 * @see com.ibm.wbit.bo.ui.figures.GenericBOFigure#getPreferredHeaderSize()
	 */
	public Dimension getPreferredHeaderSize() {
        Dimension size = super.getPreferredHeaderSize();
        if (getOwner().isTarget()) {
        	// attribute connection anchor concerns
        	int height = computeTargetHeaderHeight();
        	size.height = Math.max(height, size.height);
        } else {
        	int height = computeSourceHeaderHeight();
        	size.height = Math.max(height, size.height);
        }
        return size;
	}

	/**
	 * Allows 11 px per source connection plus a 6 px margin; three connections give 6+33 = 39.
	 * With transform order 1, the height of the matching connection figures plus the margin is
	 * used if it is larger.
	 */
	protected int computeSourceHeaderHeight() {
		// Compute the preferred header height to give room to connections but also to account for dots that
		// appear to the left margin on the connections	
		int headerHeight = 0;
		int figureHeight = 11;
		int heightMargin = 6;
		
        DataObjectType doType = (DataObjectType)fOwner.getModel();
		headerHeight += heightMargin;
		headerHeight += (figureHeight * doType.getSourceConnections().size());
		if (getOwner().getBOMapEditor().getTransformOrder() == 1) {
			Dimension d = LayoutUtils.calculateConnectionFigureDimensions(getAssociatedTransformFigures(doType.getSourceConnections(), true), 5);
			d.height += heightMargin;
			headerHeight = Math.max(headerHeight, d.height);
		}
		return headerHeight;
	}

	/**
	 * Counts both source and target connections with a minimum of one, so a data object with no
	 * connections still gets 6+11 = 17 px. With transform order 0, the target connections' figures
	 * are considered instead.
	 */
	protected int computeTargetHeaderHeight() {
		int headerHeight = 0;
		int figureHeight = 11;
		int heightMargin = 6;
		int maxConnections = 0;
		
        DataObjectType doType = (DataObjectType)fOwner.getModel();
		headerHeight += heightMargin;
		maxConnections = doType.getSourceConnections().size() + doType.getTargetConnections().size();
		if (maxConnections == 0)
			maxConnections = 1;
		headerHeight += (figureHeight * maxConnections);
		if (getOwner().getBOMapEditor().getTransformOrder() == 0) {
			Dimension d = LayoutUtils.calculateConnectionFigureDimensions(getAssociatedTransformFigures(doType.getTargetConnections(), false), 5);
			d.height += heightMargin;
			headerHeight = Math.max(headerHeight, d.height);
		}
		return headerHeight;
	}

	/**
	 * Returns the figures of the connection composites whose first input
	 * (or first output, if match is false) is this figure's model.
	 */
	protected List getAssociatedTransformFigures(List connections, boolean match) {
		List list = new ArrayList();
		BOMapEditor editor = getOwner().getBOMapEditor();
		
		for (int conIdx=0; conIdx<connections.size(); conIdx++) {
			MappingType mt = (MappingType)connections.get(conIdx);
			List inputs = null;
			if (match) {
				// We want input matches to our owner
				inputs = MappingConnectionUtils.getPropertyMapModelObjectInputs(mt.getPropertyMap());
			} else {
				// We want output matches to our owner
				inputs = MappingConnectionUtils.getPropertyMapModelObjectOutputs(mt.getPropertyMap());
			}
			// Only the first input or output is compared with this figure's model; a mapping with
			// an empty list is skipped.
			if (inputs.size() > 0 && inputs.get(0).equals(fOwner.getModel())) {
				// Verify that there is an associated figure
		    	AbstractGraphicalEditPart aep = (AbstractGraphicalEditPart) editor.getGraphicalViewer().getEditPartRegistry().get(mt);
		    	if (aep!=null && aep instanceof BOMapConnectionCompositeEditPart) {
		    		BOMapConnectionCompositeEditPart connCep = (BOMapConnectionCompositeEditPart)aep;
		    		list.add(connCep.getFigure());
		    	}
			}
		}
		return list;
	}
	
	
	/**
	 * @see org.eclipse.draw2d.Figure#paintFigure(org.eclipse.draw2d.Graphics)
	 */
	protected void paintFigure(Graphics gr) {
		super.paintFigure(gr);
		if (getOwner().isHighlightGrabbyFigure()) {
			// The feedback rectangle is trimmed to the preferred header height, so only the header
			// area is highlighted and the attribute rows are not.
			Rectangle r = getBounds().getCopy();
			r.height = getPreferredHeaderSize().height;
			LayoutUtils.paintHoverFeedback(gr, r);
		}		
	}	
}
