/*
 * Edit part for an activity parameter, from which data only flows out. It reports no incoming
 * model connections and no anchor for existing target connections. Its source connections are the
 * element's outgoing data links. Anchors for new connections are offered only when the parent is a
 * CompositeActivityEditPart, and outgoing links are hidden while that parent is collapsed.
 * Parameters under an exception handler get no selection feedback, and those under an exception
 * handler or throw activity cannot be selected.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.edit.NonBorderedConnectableSelectionEditPolicy;
import com.ibm.wbit.activity.ui.utils.LinkUtils;

import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;

public class ParameterEditPart extends TerminalElementEditPart {

	protected String getText() {
		return getDisplayName();
	}
	
	
	public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart editPart) {
		// no target connections coming in
		return null;
	}
	
	/**
	 * Unlike the edit-part overload, a request-based target anchor is still returned inside a
	 * composite activity, so feedback during a connection request can attach here.
	 */
	public ConnectionAnchor getTargetConnectionAnchor(Request request) {
		// only show connections in and out when the ExecutableElement is embedded into another
		if(getParent() instanceof CompositeActivityEditPart)
			return new FixedConnectionAnchor(getElementFigure(), 2, getAnchorOffset(), 0);
		else
			return null;
	}
	

	public ConnectionAnchor getSourceConnectionAnchor(Request request) {
		// only show connections in and out when the ExecutableElement is embedded into another
		if(getParent() instanceof CompositeActivityEditPart)
			return super.getSourceConnectionAnchor(request);
		else
			return null;
	}
	
	protected void refreshVisuals() {
		super.refreshVisuals();
		setToolTip();
	}
		
	/**
	 * The root must be an ActivityMethodRootEditPart, because the grabby manager comes from its
	 * editor. Under an exception handler the feedback role is set to null, which clears whatever
	 * the superclass installed for that role.
	 */
	protected void createEditPolicies() {
		super.createEditPolicies();
		ActivityEditor editor = ((ActivityMethodRootEditPart)getRoot()).getEditor();
		if (getParent() instanceof ExceptionHandlerEditPart)
			installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, null);
		else
			installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new NonBorderedConnectableSelectionEditPolicy(editor.getGrabbyManager(), false, false));		
		installEditPolicy(EditPolicy.LAYOUT_ROLE,new TerminalLayoutEditPolicy(true));
	}
	
	protected List getModelSourceConnections() {
		// no connections while the parent composite activity is collapsed
		EditPart parent = getParent();
		// An empty list while collapsed makes GEF drop the existing link edit parts on the next
		// refresh. Expanding the parent brings them back from the model.
		if(parent instanceof CompositeActivityEditPart){
			if(((CompositeActivityEditPart)parent).isCollapsed())
				return Collections.EMPTY_LIST;
		}			
		return LinkUtils.getOutgoingDataLinks(getElement());
	}
	
	protected List getModelTargetConnections() {
		// parameters have no incoming connections
		return Collections.EMPTY_LIST;
	}
	
	/**
	 * Parameters shown inside exception handlers and throw activities are display-only. Every
	 * other parent allows selection.
	 */
	public boolean isSelectable() {
		if(getParent() instanceof ExceptionHandlerEditPart || getParent() instanceof ThrowActivityEditPart)
			return false;
		else
			return true;
	}

	public String getTypeLabel() {
		return Messages.getString("ParameterEditPart.typelabel");
	}
}
