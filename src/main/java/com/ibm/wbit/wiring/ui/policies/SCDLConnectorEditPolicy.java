/*
 * Hands wire creation and reconnection to the edit parts. A source part builds the start command,
 * and this policy stores it on the request. The target part then builds the complete command from
 * it. When the host is not itself a target, its parent edit part is asked instead. A host that
 * fits neither role gives null, so no command is offered.
 */
package com.ibm.wbit.wiring.ui.policies;

import com.ibm.wbit.wiring.ui.editparts.ISCDLSourceEditPart;
import com.ibm.wbit.wiring.ui.editparts.ISCDLTargetEditPart;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;

/**
 * Wires start at source parts (references, exports) and end at target parts (components,
 * imports): the parts give the commands.
 */
public class SCDLConnectorEditPolicy extends GraphicalNodeEditPolicy {

	protected Command getConnectionCreateCommand(CreateConnectionRequest request) {
		if (getHost() instanceof ISCDLSourceEditPart) {
			Command command = ((ISCDLSourceEditPart) getHost()).getConnectionCreateCommand(request);
			// The stored start command is what getConnectionCompleteCommand checks. A null command
			// from the source is stored too, and then the wire cannot be completed.
			request.setStartCommand(command);
			return command;
		}
		return null;
	}

	protected Command getConnectionCompleteCommand(CreateConnectionRequest request) {
		if (request.getStartCommand() != null && getHost() instanceof ISCDLTargetEditPart)
			return ((ISCDLTargetEditPart) getHost()).getConnectionCompleteCommand(request);
		// The parent is asked when the host is a child of a target part, so pointing at such a
		// child still completes the wire on the target that owns it.
		if (request.getStartCommand() != null && getHost().getParent() instanceof ISCDLTargetEditPart)
			return ((ISCDLTargetEditPart) getHost().getParent()).getConnectionCompleteCommand(request);
		return null;
	}

	protected Command getReconnectSourceCommand(ReconnectRequest request) {
		return getHost() instanceof ISCDLSourceEditPart ? ((ISCDLSourceEditPart) getHost()).getReconnectSourceCommand(request) : null;
	}

	protected Command getReconnectTargetCommand(ReconnectRequest request) {
		if (getHost() instanceof ISCDLTargetEditPart)
			return ((ISCDLTargetEditPart) getHost()).getReconnectTargetCommand(request);
		if (getHost().getParent() instanceof ISCDLTargetEditPart)
			return ((ISCDLTargetEditPart) getHost().getParent()).getReconnectTargetCommand(request);
		return null;
	}
}
