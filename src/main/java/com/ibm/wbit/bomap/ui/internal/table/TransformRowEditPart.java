/*
 * Shows one transform row, backed by a TransformRowWrapper, as a plain figure whose children flow
 * left to right. The row's children come from the wrapper's list. The wrapper's content is exposed
 * as the EObject, and the accessible name treats that content as a PropertyMap. The part supports
 * selection feedback and focus traversal. Model notifications never trigger a refresh of children
 * or visuals.
 */
package com.ibm.wbit.bomap.ui.internal.table;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.bomap.ui.util.AccessibilityUtils;
import com.ibm.wbit.visual.editor.common.EMFEditPart;
import com.ibm.wbit.visual.editor.directedit.DirectEditNavigationPolicy;
import com.ibm.wbit.visual.editor.directedit.DirectEditNavigationPolicy.FocusTraversableEditPolicy;
import com.ibm.wbit.visual.editor.selection.FieldSelectionEditPolicy;

import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FlowLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LayoutManager;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.swt.accessibility.AccessibleEvent;

public class TransformRowEditPart extends EMFEditPart{
	public static final String copyright = "Licensed Material - Property of Example Vendor  " +
			"5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. " +
			"Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " +
			"ADP Schedule Contract with Example Vendor.";

	protected List getModelChildren() {
		return ((TransformRowWrapper)getModel()).getChildren();
	}

	protected IFigure createFigure() {	
		Figure figure = new Figure();
		// Subclasses can supply a different layout through createContainerLayoutManager.
		LayoutManager layout = createContainerLayoutManager();
		figure.setLayoutManager(layout);
		return figure;
	}

	protected LayoutManager createContainerLayoutManager(){
		FlowLayout layout = new FlowLayout();
		return layout;
	}

	protected void refreshVisuals() {
		super.refreshVisuals();
		TransformRowWrapper privateModel = (TransformRowWrapper)getModel();
		// A null constraint leaves the parent's layout of this figure unchanged.
		if (privateModel.getLayoutConstraint() != null) {
			((GraphicalEditPart)getParent()).setLayoutConstraint(this, getFigure(), privateModel.getLayoutConstraint());
		}
	}

	protected void createEditPolicies() {
		// The selection-feedback and focus-traversal roles let the row be highlighted when
		// selected and reached by direct-edit navigation.
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new FieldSelectionEditPolicy());
		installEditPolicy(DirectEditNavigationPolicy.FOCUS_TRAVERSABLE_ROLE, new FocusTraversableEditPolicy());
	}

	  protected AccessibleEditPart createAccessible() {
		        return new AccessibleGraphicalEditPart() {
			        public void getName(AccessibleEvent accEvent) {
			            // The cast requires the wrapper's content to be a PropertyMap, otherwise
			            // naming fails with a ClassCastException.
			            AccessibilityUtils.getPropertyMapName((PropertyMap)getEObject(), accEvent);
				  }
		};
	  }

	protected boolean featureChangeAffectsChildren(Notification notification) {
		// Notifications refresh neither children nor visuals, so changes appear only when the
		// parent rebuilds this part.
		return false;
	}

	protected boolean featureChangeAffectsVisuals(Notification notification) {
		return false;
	}
	
	public EObject getEObject() {
		return (EObject) ((TransformRowWrapper)getModel()).getContent();
	}
}
