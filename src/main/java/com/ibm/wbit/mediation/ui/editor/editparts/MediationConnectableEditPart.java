/*
 * Base edit part for mediation nodes that connect on a single side: a source node attaches
 * connections and grabby feedback on the right edge of its figure, a target node on the left. The
 * source flag drives both getAnchor and getGrabbyLocation, so subclasses should set it before
 * either is first called, because the anchor is cached. Activation adds model listeners and
 * deactivation removes them, and subclasses supply both. Selection feedback comes from the
 * editor's grabby manager, and a shared drag tracker is created on first use.
 */
package com.ibm.wbit.mediation.ui.editor.editparts;

import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.editpolicies.DelegatingDragTracker;
import com.ibm.wbit.visual.utils.feedback.ConnectableSelectionEditPolicy;
import com.ibm.wbit.visual.utils.feedback.GrabbyManager;
import com.ibm.wbit.visual.utils.feedback.IConnectableEditPart;
import com.ibm.wbit.visual.utils.feedback.LocationData;

import org.eclipse.draw2d.AbstractConnectionAnchor;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.RootEditPart;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

public abstract class MediationConnectableEditPart extends AbstractGraphicalEditPart  implements NodeEditPart, IConnectableEditPart {

    public static final String copyright = "Licensed Material - Property of Sample Vendor "
    + " "
    + "5724-I66"
    + " "
    + "(C) Copyright Sample Vendor 2005, 2007"
    + " - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
    + "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern();

	
	private boolean isHighlightGrabbyFigure = false;
	/**
	 * Decides which side of the figure connections and grabby feedback use: the right side when
	 * true, the left side when false.
	 */
	protected boolean source;
	protected MediationEditor editor;
	/**
	 * Cached drag tracker, created on the first getDragTracker call unless setDragTracker supplies
	 * one earlier.
	 */
	protected DragTracker fDefaultAttributeDragTracker = null;
	
	protected int childNumber;
	protected Rectangle parentBounds;
    
    protected void createEditPolicies() {
        // The editor must be non-null by the time GEF calls this, or this line throws.
        GrabbyManager grabbyManager = editor.getGrabbyManager();
        
        installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new ConnectableSelectionEditPolicy(grabbyManager) {
            protected void showSelection()     
            {          
                super.showSelection();  
                // Drops the handles that the superclass just added, so a selected node shows
                // grabby feedback but no resize or move handles.
                removeSelectionHandles();   
   
            }
        });
    }	
	

	public abstract void addModelListeners();
	public abstract void removeModelListeners();

	public void activate() {
		// The guard keeps listeners from being added twice, so repeated activate calls are
		// harmless.
		if (isActive())
			return;
		// Listeners are added before super.activate, so model events that occur while children
		// activate and refresh are already heard.
		addModelListeners();

		super.activate();
	}

	public void deactivate() {
		if (!isActive())
			return;
				
		removeModelListeners();
		super.deactivate();
	}
	
	public boolean isSource()
    {
        return source;
    }
    

	public boolean isInGrabbyZone(Point p)
	{
		boolean result = false;
		
			
		// Bounds are in the figure's coordinate space, so p must use the same coordinates; the
		// Draw2D contains test includes the top and left edges but excludes the right and bottom
		// edges.
		if (getFigure().getBounds().contains(p))
			result = true;
		
		return result;
	}
	
	public boolean isHighlightGrabbyFigure() {
		return isHighlightGrabbyFigure;
	}
	
	public void setHightlightGrabbySourceFigure(boolean highlightGrabbyFigure)
	{
		isHighlightGrabbyFigure = highlightGrabbyFigure;
		
		IFigure parent = figure.getParent();
		int index = parent.getChildren().indexOf(figure);
		// Removing the figure and re-adding it at the same index keeps its stacking order but
		// makes Draw2D repaint it with the new highlight state; a figure not found in its parent,
		// with index -1, is left alone.
		if (index >= 0) {
			parent.remove(figure);
			parent.add(figure, index);
		}
	}
	
	public IFigure getGrabbySourceFigure()
	{
		return figure;
	}
    
	public LocationData getGrabbyLocation(Point p)
	{ 
		LocationData ld = null;
		
		
		// A copy is taken so that changing the height does not resize the figure itself.
		Rectangle rect = this.getFigure().getBounds().getCopy();
		rect.height = figure.getSize().height;
	
		if (this.isSource())
		{
			
			// Draw2D getRight is the midpoint of the right edge: for bounds (10,20,100,40) it is
			// (110,40).
			ld = new LocationData(rect.getRight() );
			
		} 
		else
		{
			ld = new LocationData(rect.getLeft(), "left");
		}
		
		return ld;
		
	}
	
	
    public DragTracker getDragTracker(Request request)
    {
    	if(fDefaultAttributeDragTracker == null)
    			fDefaultAttributeDragTracker = new DelegatingDragTracker(this);
    	return fDefaultAttributeDragTracker;
    }
    
    public void setDragTracker(DragTracker fDefaultAttributeDragTracker) {
		this.fDefaultAttributeDragTracker = fDefaultAttributeDragTracker;
	}

    public MediationEditor getEditor() {
        return editor;
    }
    
    public int getChildNumber() {
        return childNumber;
    }
    
    public Rectangle getParentBounds() {
        return parentBounds;
    }
    
	private AbstractConnectionAnchor anchor;

	public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart conn) {
	    // Every connection, whatever its role, shares one anchor.
	    return getAnchor();
	}

	public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart conn) {
	   return getAnchor();
	}

    public abstract ConnectionAnchor getSourceConnectionAnchor(Request request);

    public abstract ConnectionAnchor getTargetConnectionAnchor(Request request);

	public AbstractConnectionAnchor getAnchor() {
		if (anchor == null) {
			// The side is fixed when this is first called; a later change to source does not swap
			// the cached anchor.
			if (isSource()) {
				anchor = new RightAnchor(getFigure());
			} else {
				anchor = new LeftAnchor(getFigure());
			}
		}
		return anchor;
	}    
    
	
	public RootEditPart getRoot() {
	    
	    RootEditPart root = null;
		// super.getRoot follows the parent chain, so a part with no parent fails here.
		try {
		    root = super.getRoot();
		} catch (Exception e) {
		    // not attached to a parent: fall back to the viewer's root
		    root = editor.getGraphicalViewer().getRootEditPart();
		}
	    
	    return root;
	}		
	}
