/*
 * Base tree edit part for the mediation outline: it listens for EMF changes on its model and
 * refreshes its own tree item. activate attaches one lazily created adapter and deactivate removes
 * it, so the two calls stay paired. A subclass can name a second object through getModelObject,
 * which the adapter then reports as its target. modelChanged receives each change notification and
 * refreshes this part, except for adapter removals and marker manager notifications. Subclasses
 * supply the icon and label that refreshVisuals puts on the item, and refreshMediation lets any
 * descendant ask the enclosing mediation part to refresh.
 */
package com.ibm.wbit.mediation.ui.editor.outline;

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
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;

public abstract class AbstractOutlineViewEditPart extends AbstractTreeEditPart {
    public static final String copyright = "Licensed Material - Property of Northwind Software  5724-I66 (C) Copyright Northwind Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Northwind Software.".intern();
	/**
	 * Created once by getModelAdapter and shared by attach and detach, so removal finds the same
	 * instance that was added.
	 */
	protected Adapter fModelAdapter = null;
	Image outlineImage = null;

	public AbstractOutlineViewEditPart() {}

	public void activate() {
		// The isActive guard keeps a repeated activate from attaching the adapter a second time.
		if (isActive())
			return;
		super.activate();
		if (getModel() != null)
			attachAdapter();
	}

	protected void attachAdapter() {
		if (getModel() instanceof EObject) {
			((EObject) getModel()).eAdapters().add(getModelAdapter());
		}
	}

	public void deactivate() {
		if (!isActive())
			return;
		super.deactivate();
		if (getModel() != null)
			detachAdapter();
	}

	protected void detachAdapter() {
		if (getModel() instanceof EObject) {
			((EObject) getModel()).eAdapters().remove(fModelAdapter);
		}
	}

	protected abstract Image getImage();

	protected abstract String getLabel();

	protected Object getModelObject() {
		return null;
	}

	public Adapter getModelAdapter() {
		if (fModelAdapter == null) {
			fModelAdapter = new AdapterImpl() {
				// Falls back to the edit part model when getModelObject returns null, as it does
				// in this base class.
				public Notifier getTarget() {
					Object o = getModelObject();
					if (o != null) {
						return (Notifier) o;
					}
					return (Notifier) getModel();
				}

				public boolean isAdapterForType(Object type) {
					return false;
				}

				public void notifyChanged(Notification notification) {
					modelChanged(notification);
				}

				// Left empty so that adding this one adapter to both the model and the model
				// object never overwrites the target it reports.
				public void setTarget(Notifier newTarget) {
				}
			};
		}
		return fModelAdapter;
	}

    /**
     * The class is looked up by name once and cached for all later notifications; if it cannot be
     * loaded, the lookup fails with NoClassDefFoundError.
     */
    static Class markerManagerClass;

	public void modelChanged(Notification notification) {
        // Adapter removals arrive when a part detaches itself, so they never trigger a refresh.
        if (notification.getEventType() != Notification.REMOVING_ADAPTER) {
            Class c = markerManagerClass;
            if (c == null) {
            	try {
                    c = Class.forName("com.ibm.wbit.model.utils.markers.EMFMarkerManager");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            	markerManagerClass = c;
            }
            // Ignore the marker manager's error notifications
            if (notification.getFeatureID(c) != 9198327)
            {
	            // Exceptions thrown by refresh are caught here, so they do not propagate back into
	            // the code that sent the notification.
	            try {
	            	refresh();
	            } catch (Exception xcp) {
	            }
            }
        }
	}

    /**
     * Walks up the parent chain until it reaches a MediationOutlineEditPart and refreshes that
     * part; if a parent that is not an outline part comes first, nothing is refreshed.
     */
    public void refreshMediation() {
    	if (this instanceof MediationOutlineEditPart) {
    		refresh();
    	} else if (getParent() instanceof AbstractOutlineViewEditPart) {
    		((AbstractOutlineViewEditPart)getParent()).refreshMediation();
    	}
    }

	protected void refreshVisuals() {
		// The root part's widget is the Tree itself rather than a TreeItem, so there is no icon or
		// text to set.
		if (getWidget() instanceof Tree) {
			return;
		}
		super.refreshVisuals();
		// When getImage returns null, the item keeps its previous icon; the label is set either
		// way.
		Image newIcon = getImage();
		if (newIcon != null) {
			if (outlineImage != null) {
				outlineImage = null;
			}
			outlineImage = newIcon;
			TreeItem treeItem = (TreeItem) getWidget();
			if (outlineImage != null && !outlineImage.isDisposed() && treeItem != null && !treeItem.isDisposed()) {
				// The icon's background is matched to the tree's background, but only while both
				// the image and the item are undisposed.
				Color background = treeItem.getParent().getBackground();
				outlineImage.setBackground(background);
			}
			setWidgetImage(outlineImage);
		}
		setWidgetText(getLabel());
	}

	protected void reorderChild(EditPart child, int index) {
		// Removing and re-adding the visual gives the child a new tree item, so the expanded state
		// is saved here and restored on the new item.
		boolean expanded = false;
		boolean hasTreeItem = false;
		TreeEditPart part = (TreeEditPart) child;
		Widget w = part.getWidget();
		if (w != null) {
			if (w instanceof TreeItem) {
				expanded = ((TreeItem) w).getExpanded();
				hasTreeItem = true;
			}
		}
		// The visual is removed before the list changes and added back afterwards, so the item
		// position matches the list. For example, moving the child at index 0 to index 2 of three
		// children removes it, leaving two, and then inserts it at index 2, the end.
		removeChildVisual(child);
		List c = getChildren();
		c.remove(child);
		c.add(index, child);
		addChildVisual(child, index);
		if (hasTreeItem) {
			TreeItem newItem = (TreeItem) part.getWidget();
			if (newItem != null) {
				newItem.setExpanded(expanded);
			}
		}
		// Refreshing the child sets the label and icon on its new item and updates its own
		// children.
		child.refresh();
	}

	protected void unregisterVisuals() {
		// The reference is dropped before the superclass unregisters the widget.
		if (outlineImage != null) {
			outlineImage = null;
		}
		super.unregisterVisuals();
	}
}
