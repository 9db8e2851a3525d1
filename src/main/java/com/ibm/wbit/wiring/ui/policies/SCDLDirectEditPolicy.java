/*
 * Turns text entered by direct edit into a rename of the host's part. The rename runs as a command
 * with the editor taken from the root edit part.
 */
package com.ibm.wbit.wiring.ui.policies;

import com.ibm.wbit.wiring.ui.commands.RenamePartCommand;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wsspi.sca.scdl.Part;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.DirectEditPolicy;
import org.eclipse.gef.requests.DirectEditRequest;

/**
 * Renames the host's part to the text entered in its label.
 */
public class SCDLDirectEditPolicy extends DirectEditPolicy {

	protected Command getDirectEditCommand(DirectEditRequest request) {
		Object value = request.getCellEditor().getValue();
		// A host whose model is not a Part, or a null cell editor value, gives no command, so the
		// edit changes nothing.
		if (!(getHost().getModel() instanceof Part) || value == null)
			return null;
		return new RenamePartCommand(((ISCDLRootEditPart) getHost().getRoot()).getEditor(), (Part) getHost().getModel(), value.toString());
	}

	protected void showCurrentEditValue(DirectEditRequest request) {
	}
}
