/*
 * Base for container edit parts in the map editor: the constructor reads the mapping root and
 * model manager from the editor once, and subclasses supply the figure. Refreshing a container
 * also refreshes each child edit part, but not while the editor is loading. The accessible part
 * and the drag tracker are each created on first request and reused after that.
 */
package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapModelManager;
import com.ibm.wbit.bomap.ui.util.AccessibilityUtils;

import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.tools.MarqueeDragTracker;
import org.eclipse.swt.accessibility.AccessibleEvent;

public abstract class AbstractContainerEditPart extends AbstractGraphicalEditPart {
  public static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 " + "(C) Copyright Example Vendor Corporation 2005, 2007 - All Rights Reserved. "
	    + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
	    + "restricted by GSA ADP Schedule Contract with Example Vendor Corp.".intern();

    protected BOMapModelManager fModelManager = null;
    
    protected BusinessObjectMap fRoot = null;
    
    protected BOMapEditor fEditor = null;
    
    protected DragTracker fDragTracker;
    
	protected AccessibleEditPart fAccessibleComp = null;
	
    protected AccessibleEditPart getAccessibleEditPart() {
		if (fAccessibleComp == null) {
			// Cached, so every caller gets the same object, whose name comes from the map root.
			fAccessibleComp = new ContainerAccessibleEditPart(this);
		}
		return fAccessibleComp;
	}

	/**
	 * The editor must be non-null because it is dereferenced at once; the root and manager fields
	 * keep the values read here.
	 */
	public AbstractContainerEditPart(BOMapEditor editor) {
    	fEditor=editor;
        fRoot = fEditor.getMappingRoot();
        fModelManager=fEditor.getModelManager();
    }
    
    abstract protected IFigure createFigure();
    
    protected void createEditPolicies() {
    }
    
    public void refresh() {
    	super.refresh();
		
		if (fEditor.isLoading()) {
			// Children are not refreshed while the editor is loading
			return;
		}
		
		// Refresh the children explicitly, since GEF does not refresh them on its own here
		List children = getChildren();
		// Each child is cast to GraphicalEditPart, so a child of any other type would throw
		// ClassCastException.
		for (int i = 0; i < children.size(); i++) {
			GraphicalEditPart part = (GraphicalEditPart)children.get(i);
			part.refresh();
		}
		
    }
        
    protected static class ContainerAccessibleEditPart extends AccessibleGraphicalEditPart {
        final AbstractContainerEditPart owner;
        protected ContainerAccessibleEditPart (AbstractContainerEditPart owner) {
            // owner.super() makes the owning edit part the enclosing instance of the inner GEF
            // class.
            owner.super();
            this.owner = owner;
        }
        public void getName(AccessibleEvent e) {
        	
	        try {       
	            // Exceptions while naming are logged, not thrown back to the accessibility caller.
	            AccessibilityUtils.getBOMapName(owner.fRoot, e);
	        } catch (Exception x) {
	        	BOMapUIPlugin.log(x);
	        	
	        }
            
        }
    }

	public BOMapEditor getEditor() {
		return fEditor;
	}
	
    /**
     * The request is ignored, so every request gets the same marquee tracker.
     */
    public DragTracker getDragTracker(Request req) {
	    if (fDragTracker==null){
	        // We create it at the first request and store it. 
		    fDragTracker= new MarqueeDragTracker();   
	    }
	    return fDragTracker;
    }
}
