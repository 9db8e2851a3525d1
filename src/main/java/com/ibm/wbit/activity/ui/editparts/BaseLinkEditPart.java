package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.ui.utils.BatchedMultiObjectAdapter;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.editparts.AbstractConnectionEditPart;

/**
 * Connection counterpart of BaseEditPart, with the same batched adapter lifecycle, but without the
 * diagram-wide revalidate.
 */
public class BaseLinkEditPart extends AbstractConnectionEditPart {

  protected BatchedMultiObjectAdapter adapter =
      new BatchedMultiObjectAdapter() {
          // As in BaseEditPart, notify only marks the part dirty and re-attaches the adapters;
          // finish does the refresh.
          public void notify(Notification arg) {
    	    if (isActive()) {
    	       setDirty(true);
    	    }
    	    refreshAdapters();
      }
 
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
    removeAllAdapters();
    addAllAdapters();
  }

  /**
   * Activates the EditPart as a listener to EMF's (and
   * GEF model/control) event notification system.
   */
  public void activate() {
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
    
    removeAllAdapters();
    super.deactivate();
  }

  /**
   * No edit policies are installed by default.
   */
  protected void createEditPolicies() {
    
  }

  public String getTypeLabel() {
    return null;
  }

  public String getToolTipText() {
    return null;
  }

  protected void handleModelChanged() {
    refreshChildren();
    refreshVisuals(); 
  }

  protected AccessibleEditPart acc;
  protected AccessibleEditPart getAccessibleEditPart() {
	if (acc == null) {
		acc = createAccessible();
	}
	return acc;
  }

  
  /**
   * Returns null, so by default a link exposes no accessible object.
   */
  public AccessibleEditPart createAccessible() {
	return null;
  }
  
} //end BaseLinkEditPart
