package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.ui.edit.NonBorderedSelectionEditPolicy;
import com.ibm.wbit.activity.ui.utils.BaseDragEditPartsTracker;
import com.ibm.wbit.activity.ui.utils.BatchedMultiObjectAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleControlEvent;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.widgets.Control;

/**
 * Base for the activity editor's graphical parts: the part listens to its EObject model through a
 * batched adapter, while it is active, and refreshes its visuals once per batch, not once per
 * notification.
 */
public abstract class BaseEditPart extends AbstractGraphicalEditPart implements LayerConstants {

  /**
   * notify only marks the part dirty, and finish does the work, so a burst of notifications leads
   * to one handleModelChanged. notify also re-attaches the adapters so that a changed model keeps
   * being listened to.
   */
  protected BatchedMultiObjectAdapter adapter =
     new BatchedMultiObjectAdapter() {
         public void notify(Notification arg) {
    	    if (isActive()) {
    	       setDirty(true);
    	    }
    	    refreshAdapters();
     }

     // The dirty flag is cleared even when the part is inactive, so a change seen before
     // deactivation cannot cause a late refresh after reactivation.
     public void finish() {
      if (isActive()) {
    	if(isDirty()) {
		  handleModelChanged();
    	}
      }
      setDirty(false);
     }
   };

  /**
   * Adds the adapter to the model in this edit part.
   */
  protected void addAllAdapters() {
    // The model must be an EObject; any other model fails here with a ClassCastException.
    EObject model = (EObject)getModel();
    adapter.addToObject(model);
  }

  /**
   * Removes the adpaters from the model in this edit part.
   */
  protected void removeAllAdapters() {
    adapter.removeFromAll();
  }

  /**
   * Recreates all adapters (removes and then re-adds all)
   */
  protected void refreshAdapters() {
    // Removing first keeps the adapter from being attached twice to the same object.
    removeAllAdapters();
    addAllAdapters();
  }

  /**
   * 
   * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#registerVisuals()
   */
  protected void registerVisuals() {
    super.registerVisuals(); 
  }

  /**
   * 
   * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#unregisterVisuals()
   */
  protected void unregisterVisuals() {
    super.unregisterVisuals(); 
  }

  /**
   * 
   * @see org.eclipse.gef.editparts.AbstractEditPart#getModelChildren()
   */
  protected List getModelChildren() {
    // Defaults to no children; subclasses that contain parts override this.
    return Collections.EMPTY_LIST;
  }

  /**
   * Returns the model if it is an instance of the key, an accessible
   * anchor provider for the AccessibleAnchorProvider key, otherwise
   * it defers to super
   */
  public Object getAdapter(Class key) {
    // The model answers for any type it is an instance of, so asking for the model's own interface
    // returns the model itself.
    if (key.isInstance(getModel())) {
      return getModel();
    }
    if (accessibleAnchorProviderClass == null) {
      try {
        // The class is looked up by name once and cached in a static field. If it cannot be found,
        // this becomes a NoClassDefFoundError.
        accessibleAnchorProviderClass = Class.forName("org.eclipse.gef.AccessibleAnchorProvider"); //$NON-NLS-1$
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
    if (key == accessibleAnchorProviderClass) 
    	return new DefaultAccessibleAnchorProvider() {
    	  // single anchor location: horizontally centered, a third of the way down
    	  private List getDefaultLocations() {
    	    List list = new ArrayList();
    	    Rectangle bounds = getFigure().getBounds();
    	    // For bounds of 90x60 at (0,0), the anchor is at (90-45, 0+20) = (45, 20), before it
    	    // is made absolute.
    	    Point p = bounds.getTopRight().translate(-bounds.width / 2, bounds.height / 3);
    	    getFigure().translateToAbsolute(p);
    	    list.add(p);
    	    return list;
    	  }

    	  public List getSourceAnchorLocations() {
    	    return getDefaultLocations();
    	  }

    	  public List getTargetAnchorLocations() {
    	    return getDefaultLocations();
    	  }
    	};
    return super.getAdapter(key);
  }
  
  static Class accessibleAnchorProviderClass;    //Cache value of AccessibleAnchorProvider

  static Class accessibleEditPartClass;			//Cache value of AccessibleEditPart

  /**
   * Activates the EditPart as a listener to EMF's (and
   * GEF model/control) event notification system.
   */
  public void activate() {
    // The guard keeps the adapter from being added twice if activate is called again.
    if(isActive()) {
      return;
    }

    super.activate();
    addAllAdapters();
  }
  
  /**
   * Deactivates the EditPart as a listener to EMF's (and
   * GEF model/control) event notification system.
   */
  public void deactivate() {
    if(!isActive()) {
      return;
    }
    
    // Adapters are removed before super.deactivate, while isActive() is still true.
    removeAllAdapters();
    super.deactivate();
  }

  /**
   * Create EditPolicies to give added capabilities to the EditPart
   * <b>IMPORTANT</b>: If overriding in subclass, don't forget to call super method if necessary
   */
  protected void createEditPolicies() {
    // Subclasses that override createEditPolicies must call super to keep this selection feedback.
    installEditPolicy("Selection Feedback", new NonBorderedSelectionEditPolicy());
  }

  /**
   * Called after handling a notfication, this method
   * refreshes the visuals appropriately.
   * <p>
   * <b>IMPORTANT</b>: This method will be called on finish()
   * of the adapter if the EditPart is active.  If you do *not*
   * want to have your EditPart visuals refresh by default,
   * override the finish() of the adapter and not call
   * this method.
   * 
   */
  protected void handleModelChanged() {
    refreshChildren();
    refreshVisuals();
    // The whole diagram is revalidated from the viewer contents because a size change here can
    // move other figures.
    GraphicalEditPart root = (GraphicalEditPart)getViewer().getContents();
    IFigure rootFigure = root.getFigure();
    rootFigure.revalidate();
  }

  /**
   * Checks to see if the EditParts installed
   * EditPolicies will allow the request to execute
   * (think of this as a "canExecute" test)
   * <p>
   * NOTE: Override if you do not use the default
   * way of retrieving <code>Command</code>'s from 
   * <code>EditPolicy</code>'s
   */
  public boolean canExecuteRequest(Request request) {
  	
    // The request counts as executable if any installed policy gives a command that can execute.
    // Null commands are skipped, and no policies means false.
    EditPolicyIterator it = getEditPolicyIterator();
    while (it.hasNext()) {
      EditPolicy editPolicy = it.next();
      Command cmd = editPolicy.getCommand(request);
      if (cmd != null) {
      	if (cmd.canExecute()) return true;
      } //end if
    } //end while
      
    return false;
    
  } //end canExecuteRequest

  /**
   * Create the @p IFigure for this part. Does not refresh
   * or set the constraint of the figure.
   */
  protected abstract IFigure createFigure();

  /**
   * 
   * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#refreshSourceConnections()
   */
  public void refreshSourceConnections() {
    super.refreshSourceConnections();
  }

  /**
   * 
   * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#refreshTargetConnections()
   */
  public void refreshTargetConnections() {
    super.refreshTargetConnections();
  }

  public DragTracker getDragTracker(Request req) {
    // Assumes the root is an ActivityMethodRootEditPart; any other root fails with a
    // ClassCastException.
    return new BaseDragEditPartsTracker(this, ((ActivityMethodRootEditPart)getRoot()).getEditor().getGrabbyManager());
  }
  
  public String getTypeLabel() {
    return null;
  }

  public String getInfoLabel() {
    return null;
  }
  
  public String getToolTipText() {
    return null;
  }

  protected AccessibleEditPart acc;
  protected AccessibleEditPart getAccessibleEditPart() {
	// Created lazily on first use and reused afterwards.
	if (acc == null) {
		acc = createAccessible();
	}
	return acc;
  }

  
  protected AccessibleEditPart createAccessible() {
    final GraphicalEditPart thisPart = this;
    return new AccessibleEditPart() {
      public void getName(AccessibleEvent e) {
        // The name is the type label followed by the info label
        String typeLabel = null, infoLabel = null;
        
        typeLabel = getTypeLabel();
        infoLabel = getInfoLabel();
        
        StringBuffer sb = new StringBuffer();
        if (typeLabel != null && typeLabel.length() > 0) {
            sb.append(typeLabel);
        }
        
        // The space is added only after a type label, so an info label alone has no leading space.
        if (sb.length() > 0) {
            sb.append(" ");
        }
        
        if (infoLabel != null && infoLabel.length() > 0) {
            sb.append(infoLabel);
        }
        
        // If both labels are null or empty, the name is null rather than "".
        if (sb.length() > 0) {
            e.result = sb.toString();
        } 
        else {
            e.result = null;
        }
      }
      
      public void getChildCount(AccessibleControlEvent e) {
        List children = thisPart.getChildren();
        int count = 0;
        for (int i = 0; i < children.size(); i++) {
        	// Only children with an accessible adapter are counted
        	EditPart child = (EditPart)children.get(i);
        	  // Same cached lookup as accessibleAnchorProviderClass, shared with getChildren.
        	  if (accessibleEditPartClass == null) {
        	      try {
        	         accessibleEditPartClass = Class.forName("org.eclipse.gef.AccessibleEditPart"); //$NON-NLS-1$
        	      } catch (ClassNotFoundException e1) {
        	         throw new NoClassDefFoundError(e1.getMessage());
        	      }
        	   }
        	   // Children without an accessible adapter are skipped here and in getChildren, so
        	   // the count matches the IDs listed.
        	   AccessibleEditPart ac = (AccessibleEditPart)child.getAdapter(accessibleEditPartClass); 
        	if (ac == null) continue; 
        	count++;
        }
        e.detail = count;
      }

      public void getChildren(AccessibleControlEvent e) {
        List children = thisPart.getChildren();
        Vector cIDs = new Vector();
        for (int i = 0; i < children.size(); i++) {
        	// Only children with an accessible adapter are listed
        	EditPart child = (EditPart)children.get(i);
          	  if (accessibleEditPartClass == null) {
          	      try {
          	         accessibleEditPartClass = Class.forName("org.eclipse.gef.AccessibleEditPart"); //$NON-NLS-1$
          	      } catch (ClassNotFoundException e1) {
          	         throw new NoClassDefFoundError(e1.getMessage());
          	      }
          	   }
          	   AccessibleEditPart ac = (AccessibleEditPart)child.getAdapter(accessibleEditPartClass); 
          	if (ac == null) continue; 
        	cIDs.add(new Integer(ac.getAccessibleID()));
        }
        e.children = cIDs.toArray();
      }
      
      public void getLocation(AccessibleControlEvent e) {
    	// We have to put our rectangle to absolute
    	IFigure figure = thisPart.getFigure();
    	Rectangle r = figure.getBounds().getCopy();
    	figure.translateToAbsolute(r);
    	
    	// We translate our absolute positioning to screen coords
    	org.eclipse.swt.graphics.Point p = new org.eclipse.swt.graphics.Point(0, 0);
    	Control control = thisPart.getViewer().getControl();
    	 // Adding the control's display origin turns viewer-absolute coordinates into screen
    	 // coordinates.
    	 p = control.toDisplay(p);
    	
    	// Position that the accessibility framework will use
    	e.x = r.x + p.x;
    	e.y = r.y + p.y;
    	e.width = r.width;
    	e.height = r.height;
      }
      
      public void getState(AccessibleControlEvent e) {
        // focusable and selectable
        int state = 3 << 20;
        // Any selection state other than SELECTED_NONE, primary or not, is reported as selected.
        if (thisPart.getSelected() != EditPart.SELECTED_NONE) {
            state |= ACC.STATE_SELECTED;
        }

        // if focused, set focus state
        if (thisPart.getViewer().getFocusEditPart() == thisPart)
            state = ACC.STATE_FOCUSED;
        e.detail = state;
      }
    };
  }
  
} //end BaseEditPart
