package com.ibm.wbit.wiring.ui.editparts;

import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;

/**
 * An edit part a wire starts at (a reference, a set of references, an export).
 */
public interface ISCDLSourceEditPart extends GraphicalEditPart {

	/** The command that starts a wire here, or null where no wire may start. */
	Command getConnectionCreateCommand(CreateConnectionRequest request);

	/**
	 * The command moves an existing wire's source end to this part.
	 */
	Command getReconnectSourceCommand(ReconnectRequest request);
}
