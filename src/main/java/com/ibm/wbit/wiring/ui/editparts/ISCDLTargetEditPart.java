package com.ibm.wbit.wiring.ui.editparts;

import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;

/**
 * An edit part a wire may end at (a component or an import).
 */
public interface ISCDLTargetEditPart extends GraphicalEditPart {

	/** The wire's command of the request, ending at this part, or null where the wire may not end here. */
	Command getConnectionCompleteCommand(CreateConnectionRequest request);

	/**
	 * The command moves an existing wire's target end to this part.
	 */
	Command getReconnectTargetCommand(ReconnectRequest request);
}
