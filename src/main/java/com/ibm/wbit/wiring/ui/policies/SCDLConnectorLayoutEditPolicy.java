package com.ibm.wbit.wiring.ui.policies;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.FlowLayoutEditPolicy;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;

/**
 * The children of a node (its interfaces and references) keep their places: they are selected,
 * not moved or added.
 */
public class SCDLConnectorLayoutEditPolicy extends FlowLayoutEditPolicy {

	protected EditPolicy createChildEditPolicy(EditPart child) {
		NonResizableEditPolicy policy = new NonResizableEditPolicy();
		// Children can be selected but never dragged, so no move starts from them.
		policy.setDragAllowed(false);
		return policy;
	}

	protected Command createAddCommand(EditPart child, EditPart after) {
		// Null refuses the request: children are never added from elsewhere, reordered or created
		// here.
		return null;
	}

	protected Command createMoveChildCommand(EditPart child, EditPart after) {
		return null;
	}

	protected Command getCreateCommand(org.eclipse.gef.requests.CreateRequest request) {
		return null;
	}

	protected boolean isHorizontal() {
		// The children run top to bottom, one below the other.
		return false;
	}
}
