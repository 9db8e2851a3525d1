package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.ExecutableElement;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.edit.CompositeActivityLayoutEditPolicy;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;
import com.ibm.wbit.activity.ui.utils.IHasGroupedElements;
import com.ibm.wbit.activity.ui.utils.LinkUtils;
import com.ibm.wbit.activity.ui.utils.ModelHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;

/**
 * The edit part for a composite activity element.
 */

public class CompositeActivityEditPart extends ActivityEditPart implements
		IHasGroupedElements {

	//
	// Static methods
	//

	/**
	 * @param composite
	 * @return The subset of the children of this activity that are displayed in
	 *         the diagram for this activity.
	 */
	public static List getVisibleExecutableElements(CompositeActivity composite) {
		// Exception-handler composites are shown only while they have a data input and the
		// exception it comes from is expanded; a handler with no input is always left out. All
		// other elements are always kept.
		final List list = composite.getExecutableElements();
		final Iterator iter = list.iterator();
		List result = new ArrayList();
		while (iter.hasNext()) {
			ExecutableElement elem = (ExecutableElement) iter.next();
			if (ModelHelper.isExceptionHandlerComposite(elem)) {
				final CompositeActivity elemA = (CompositeActivity) elem;
				if (elemA.hasDataInputs()) {
					// The first data input of a handler composite is taken to be a link whose
					// source is an Exception; any other source fails the cast.
					final com.ibm.wbit.activity.Exception exception = (com.ibm.wbit.activity.Exception) ((DataLink) elemA
							.getAllDataInputs().get(0)).getSource();
					if (!exception.isCollapsed()) {
						result.add(elem);
					}
				}
			} else {
				result.add(elem);
			}
		}
		return result;
	}

	//
	// Class constants
	//

	/** Set to <code>true</code> to enable logging for this class */
	final static boolean DEBUG = false;

	//
	// Constructor
	//

	public CompositeActivityEditPart() {
		super();
		// Starts expanded; setModel later copies the model's own collapsed flag.
		collapsed = false;
	}

	//
	// Methods
	//

	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#getModelChildren()
	 */
	protected List getModelChildren() {
		// Builds a fresh list so that adding parameters, result and exceptions never alters the
		// model's own executable-element list.
		CompositeActivity composite = (CompositeActivity) (Activity) this.getModel();
		// we need to create a new list because EList is stored as a Feature by
		// the
		// CompositeActivity.
		ArrayList list = new ArrayList();
		// A collapsed composite shows no executable elements, but its parameters, result and
		// exceptions stay visible.
		if (!this.isCollapsed()) {
			list.addAll(getVisibleExecutableElements(composite));
		}
		list.addAll(composite.getParameters());
		if (composite.getResult() != null) {
			list.add(composite.getResult());
		}
		list.addAll(composite.getExceptions());
		return list;
	}

	/**
	 * @see com.ibm.wbit.activity.ui.editparts.ActivityEditPart#addAllAdapters()
	 *      Need to add additional adapters (compared to base class) to the
	 *      children of this composite
	 */
	protected void addAllAdapters() {
		// Also listens to every direct executable child, so a change inside a child refreshes this
		// composite. Children added after this call are not covered by this loop.
		super.addAllAdapters();
		CompositeActivity composite = (CompositeActivity) this.getModel();
		List children = composite.getExecutableElements();
		// need to get the changes on each child
		for (Iterator iterator = children.iterator(); iterator.hasNext();) {
			Notifier element = (Notifier) iterator.next();
			adapter.addToObject(element);
		}
	}

	/**
	 * Recalculates the element groups and refreshes children, connections and
	 * visuals.
	 */
	protected void handleModelChanged() {
		// Groups are recalculated and written back to the model before the refreshes, so
		// refreshVisuals draws the group figures from current data.
		List modelGroups = LinkUtils.calculateModelGroups(this);
		ActivityUIUtils
				.updateModelGroups((CompositeActivity) this.getModel(), modelGroups);
		this.refreshChildren();
		this.refreshTargetConnections();
		this.refreshSourceConnections();
		this.refreshVisuals();
		// redraw the whole diagram
		IFigure figure = ((GraphicalEditPart) getViewer().getContents())
				.getFigure();
		// Revalidates from the viewer's contents figure so the whole diagram is laid out again,
		// not just this part.
		figure.revalidate();
	}

	/**
	 * @see com.ibm.wbit.activity.ui.utils.IHasGroupedElements#getElementRangeForGroup(int)
	 */
	public ElementRange getElementRangeForGroup(int groupNumber) {
		return ActivityUIUtils.getElementRangeForGroup((CompositeActivity) this
				.getModel(), groupNumber);
	}

	/**
	 * @see com.ibm.wbit.activity.ui.utils.IHasGroupedElements#getGroupIndex(org.eclipse.gef.EditPart)
	 */
	public int getGroupIndex(EditPart part) {
		return ActivityUIUtils.getGroupIndex(
				(CompositeActivity) this.getModel(), part);
	}

	/**
	 * @see org.eclipse.gef.EditPart#setModel(java.lang.Object)
	 */
	public void setModel(Object model) {
		// The collapsed flag is copied before super.setModel, so it is already set when the base
		// class works with the new model.
		this.collapsed = ((CompositeActivity) model).isCollapsed();
		super.setModel(model);
	}

	/**
	 * Sets the collapsed state of this edit part and of its model.
	 */
	public void setCollapsed(boolean isCollapsed) {
		super.setCollapsed(isCollapsed);
		// Writes to the model only when the state differs; the model's change event calls back
		// into this method, and this check stops that callback from looping.
		if (((CompositeActivity) getModel()).isCollapsed() != isCollapsed) {
			// cause the model to generate a change event that will be captured
			// by the
			// edit part (and therefore will call this method to set the
			// necessary states
			((CompositeActivity) getModel()).setCollapsed(isCollapsed);
		}
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createEditPolicies()<br>
	 * Creates the layout editpolicy used by this editpart
	 */
	protected void createEditPolicies() {
		super.createEditPolicies();
		// Expects the root edit part to be an ActivityMethodRootEditPart; any other root fails the
		// cast.
		ActivityEditor activityEditor = ((ActivityMethodRootEditPart) (getRoot()))
				.getEditor();
		installEditPolicy(EditPolicy.LAYOUT_ROLE,
				new CompositeActivityLayoutEditPolicy(activityEditor));
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#activate()
	 */
	public void activate() {
		super.activate();
		// Model hashes are refreshed only after the base activation has finished.
		ActivityUIUtils.updateModelHashes((CompositeActivity) this.getModel());
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#refreshVisuals()
	 */
	protected void refreshVisuals() {
		CompositeActivity composite = (CompositeActivity) this.getModel();
		// Group figures are updated before super.refreshVisuals, and children are refreshed
		// afterwards so their layout follows the new figure.
		ActivityUIUtils.updateGroupFigures(getElementFigure(),
				composite.getExecutableGroups());
		super.refreshVisuals();
		// adjust layout of child parts based on the new visual
		refreshChildren();
	}

	/**
	 * @see com.ibm.wbit.activity.ui.editparts.ActivityEditPart#isCollapsable()
	 */
	public boolean isCollapsable() {
		return true;
	}

}
