/*
 * Turns creation requests and dragged-in parts on a terminal into AddObjectWithLinkCommand
 * instances that target the host's model. The input flag, set at construction or later through
 * setInput, goes into every command built afterwards. Requests to create pass true as the last
 * command argument, and added parts pass false. Moving children, dependant deletion and child
 * policies yield null, while orphaning is handed to LayoutEditPolicyUtils.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.commands.AddObjectWithLinkCommand;

import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.editpolicies.LayoutEditPolicy;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.requests.CreateRequest;

public class TerminalLayoutEditPolicy extends LayoutEditPolicy implements EditPolicy, ITerminalLayoutEditPolicy {
	/**
	 * Read each time a command is built, so a later setInput call changes only commands created
	 * after it.
	 */
	protected boolean input;
	
	/**
	 * Private, so callers must choose the input flag through the public constructor.
	 */
	private TerminalLayoutEditPolicy() {
	}
	
	public TerminalLayoutEditPolicy(boolean input) {
		this.input = input;
	}
	/*
	 * @see LayoutEditPolicy#createChildEditPolicy(EditPart)
	 */
	protected EditPolicy createChildEditPolicy(EditPart child) {
		// Returning null means children of the terminal get no extra policy from this layout.
		return null;
	}
	/*
	 * @see LayoutEditPolicy#getCreateCommand(CreateRequest)
	 */
	protected Command getCreateCommand(CreateRequest request) {
		// Assumes the viewer root is an ActivityMethodRootEditPart; any other root makes this cast
		// throw ClassCastException.
		ActivityEditor editor = ((ActivityMethodRootEditPart) getHost().getRoot()).getEditor();
		return new AddObjectWithLinkCommand(editor,
				(EObject) getHost().getModel(), (EObject) request.getNewObject(), input, true);
	}
	/*
	 * @see LayoutEditPolicy#getDeleteDependantCommand(Request)
	 */
	protected Command getDeleteDependantCommand(Request request) {
		return null;
	}
	/*
	 * @see LayoutEditPolicy#getMoveChildrenCommand(Request)
	 */
	protected Command getMoveChildrenCommand(Request request) {
		return null;
	}
	
	protected Command getAddCommand(Request req) {
		// Assumes every add request is a ChangeBoundsRequest; other request types fail on this
		// cast.
		ChangeBoundsRequest request = (ChangeBoundsRequest)req;
		
	  	List editparts = request.getEditParts();
	  	CompoundCommand command = new CompoundCommand();
	  	
	  	for (int i = 0; i < editparts.size(); i++) {
	   		EditPart child = (EditPart)editparts.get(i);
	  		// Each dragged part gets its own command with no "after" part, so dropping two parts
	  		// builds a compound of two commands.
	  		Command add = createAddCommand(child, null);
	   		command.add(add);
	  	}
	  	
	  	// By GEF's CompoundCommand contract, unwrap returns the single command when only one part
	  	// was added and the compound when there are several.
	  	return command.unwrap();
	}
	
	protected Command createAddCommand(EditPart child, EditPart after) {
		ActivityEditor editor = ((ActivityMethodRootEditPart) getHost().getRoot()).getEditor();
		return new AddObjectWithLinkCommand(editor,
				(EObject) getHost().getModel(), (EObject) child.getModel(), input, false);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.editparts.ITerminalLayoutEditPolicy#setInput(boolean)
	 */
	public void setInput(boolean input) {
		this.input = input;
	}

	public boolean wasDroppedOnTerminal(Point dropLocation) {
		// Always reports a hit, whatever the drop point.
		return true;
	}

	protected Command getOrphanChildrenCommand(Request request) {
		return LayoutEditPolicyUtils.buildOrphanChildrenCommand(request);
	}


}
