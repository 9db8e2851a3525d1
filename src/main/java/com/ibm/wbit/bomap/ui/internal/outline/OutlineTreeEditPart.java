package com.ibm.wbit.bomap.ui.internal.outline;

import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.TreeEditPart;
import org.eclipse.gef.editparts.AbstractTreeEditPart;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;

/**
 * Base outline node; it keeps an EMF adapter on EObject models while active, and forwards
 * notifications to modelChanged.
 */
public abstract class OutlineTreeEditPart extends AbstractTreeEditPart {
	public static final String copyright = new StringBuffer("Licensed Material - Property of Acme Vendor  5724-I66 (C) Copyright Acme Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
		.append("restricted by GSA ADP Schedule Contract with Acme Vendor.".intern()).toString();
	
	/** The adapter for this object */	
	protected Adapter fModelAdapter = null;
	
	/**
	 * Registers the model adapter on the model object.
	 */
	protected void attachAdapter() {

		// Non-EObject models, such as CategoryModelObject, get no adapter, so they never receive
		// modelChanged calls from this path.
		if (getModel() instanceof EObject) {
			// The adapter is created once and reused, so repeated activate and deactivate cycles
			// add and remove the same instance.
			if (fModelAdapter == null)
				fModelAdapter = new AdapterImpl() {
					public void notifyChanged(Notification msg) {
						OutlineTreeEditPart.this.modelChanged(msg);
					}
					public Notifier getTarget() {
						return (Notifier) getModel();
					}
					// Left empty so that adding the adapter to eAdapters does not rebind it;
					// getTarget always reports the current model.
					public void setTarget(Notifier target) {
					}
					public boolean isAdapterForType(Object type) {
						return false;
					}
				};
			((EObject) getModel()).eAdapters().add(fModelAdapter);
		}
	}

	/**
	 * Removes the model adapter from the model object.
	 */
	protected void detachAdapter() {
		// If attachAdapter never ran, fModelAdapter is null, and removing it leaves the list
		// unchanged.
		if (getModel() instanceof EObject)
			((EObject) getModel()).eAdapters().remove(fModelAdapter);
	}
	
	/**
	 * @see EditPart#activate()
	 */
	public void activate() {
		// This guard prevents a second activate from adding the adapter twice and producing
		// duplicate notifications.
		if (isActive())
			return;
		super.activate();
		if (getModel() != null)
			attachAdapter();
	}

	/**
	 * @see EditPart#deactivate()
	 */
	public void deactivate() {
		// This guard stops a deactivate from running twice.
		if (!isActive())
			return;
		super.deactivate();
		if (getModel() != null)
			detachAdapter();
	}

	//Used to store the outline image as each part will only ever have one image
	Image outlineImage = null;
	
	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#unregisterVisuals()
	 */
	protected void unregisterVisuals() {				
		// Only the reference is dropped; the image itself is never disposed here.
		if(outlineImage != null){
			outlineImage = null;
		}
		
		super.unregisterVisuals();
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#refreshVisuals()
	 */
	protected void refreshVisuals() {
		
		//Only tree items allowed, not trees.
		if((Object)getWidget() instanceof Tree) {
			// The root edit part is bound to the Tree itself, and a Tree cannot be cast to
			// TreeItem for the image code below.
			return;
		}
		
		super.refreshVisuals();
		
		//Get the image and refresh it
		Image smallImg = getSmallImg();
		if(smallImg != null){
			if(outlineImage != null){
				outlineImage = null;
			}
			
			outlineImage = smallImg;
			TreeItem treeItemWidget = ((TreeItem)getWidget());
			if(outlineImage != null){
				Composite parent = treeItemWidget.getParent();
				Color backGround = parent.getBackground();
				// The icon's background is matched to the tree's, so transparent pixels blend in.
				outlineImage.setBackground(backGround);
			}
			setWidgetImage(outlineImage);
		}
		
		// The label is set even when no image was found.
		String label = getLabel();
		setWidgetText(label);
	}


	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createEditPolicies()
	 */
	protected void createEditPolicies() {
	}

	/**
	 * @return Returns a List with the model objects that this part needs to show children for.
	 */
	protected List getModelChildren() {
		return OutlineTreePartFactory.getModelChildren(getModel());
	}
	
	/**
	 * Global container for notifications of model changes.
	 */
	public void handleModelChanged() {
		// Children are refreshed first, so that the visuals are updated against the current child
		// set.
		refreshChildren();
		refreshVisuals();
	}
	
	/**
	 * This overrides AbstractEditPart.reorderChild
	 * to allow for the preservation of trees expanded or
	 * collapsed state.
	 * 
	 * 
	 * @see org.eclipse.gef.editparts.AbstractEditPart#reorderChild(org.eclipse.gef.EditPart,
	 *          int)
	 * 
	 */
	protected void reorderChild(EditPart editpart, int i) {

		// Record expanded or contracted state
        boolean expandedBefore = false;
        // A node whose widget is not a TreeItem (or is null) skips the expand-state save and
        // restore.
        boolean hasTreeItem = false;
        TreeEditPart treeEditPart = (TreeEditPart)editpart;
        Widget widget = treeEditPart.getWidget();
        if (widget != null && widget instanceof TreeItem) {

            hasTreeItem = true;
            TreeItem treeItem = (TreeItem)widget;
            expandedBefore = treeItem.getExpanded();
        }

        // Reorder the widget/model element
		removeChildVisual(editpart);
		// The list is the live children list, so removing the part before re-adding it at i keeps
		// one entry per part.
		List children = getChildren();
		children.remove(editpart);
		children.add(i, editpart);
		addChildVisual(editpart, i);

		// restore expanded or contracte state
		if (hasTreeItem) {
            // The widget is fetched again because addChildVisual replaced it.
            TreeItem treeItem = (TreeItem)treeEditPart.getWidget();

			if (treeItem != null) {
				treeItem.setExpanded(expandedBefore);
			}
        }

        editpart.refresh();
	}

	/**
	 * Returns the image to be displayed in the outline
	 */
	protected abstract Image getSmallImg();
	
	/**
	 * 
	 * Returns the text label of this edit part.
	 */
	protected abstract String getLabel();

	/**
	 * Subclasses must implement to handle model changed
	 * notifications.
	 * 
	 * @param msg The notification about a model change
	 */
	public abstract void modelChanged(Notification msg);
}
