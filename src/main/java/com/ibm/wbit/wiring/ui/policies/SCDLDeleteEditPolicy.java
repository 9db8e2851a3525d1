/*
 * Builds the delete command through the editor's delete action, so deleting with this policy gives
 * the same command as that action.
 */
package com.ibm.wbit.wiring.ui.policies;

import com.ibm.wbit.wiring.ui.actions.SCDLDeleteAction;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ComponentEditPolicy;
import org.eclipse.gef.requests.GroupRequest;

/**
 * Deletes the host's model as the editor's delete action does.
 */
public class SCDLDeleteEditPolicy extends ComponentEditPolicy {

	protected Command createDeleteCommand(GroupRequest deleteRequest) {
		// The root edit part must implement ISCDLRootEditPart; otherwise this cast throws a
		// ClassCastException.
		SCDLDeleteAction action = new SCDLDeleteAction(((ISCDLRootEditPart) getHost().getRoot()).getEditor());
		return action.createDeleteCommand(getHost().getModel());
	}
}
