/*
 * Renames a tray element by direct edit: while the user types, the text is shown in the label, and
 * on commit it becomes a properties command on the host's model.
 */
package com.ibm.wbit.activity.ui.edit;

import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.commands.EditPropertiesCommand;
import com.ibm.wbit.visual.utils.tray.TrayEditPart;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.DirectEditPolicy;
import org.eclipse.gef.requests.DirectEditRequest;

public class TrayDirectEditPolicy extends DirectEditPolicy {

	@Override
	protected Command getDirectEditCommand(DirectEditRequest request) {
		String labelText = "";
		EditPropertiesCommand cmd = null;
		
		// With no cell editor or a null value, the method returns null. GEF treats null as no
		// command, so nothing changes.
		if(request.getCellEditor() != null) {		
			labelText = (String) request.getCellEditor().getValue();
			if(labelText != null) {
				// The label text is used as the command's label, the typed text as the new value,
				// and the last argument is left null.
				cmd = new EditPropertiesCommand(
						Messages.getString("TrayDirectEditPolicy.editNameLabel"), //$NON-NLS-1$
						getHost().getModel(), 
						labelText,
						null);
			}
		}
		return cmd;
	}

	/**
	 * Only a TrayEditPart host gets the live preview. This method reads the cell editor without a
	 * null check, so a cell editor must be present.
	 */
	@Override
	protected void showCurrentEditValue(DirectEditRequest request) {
		// Return the new text value from Direct Edit Manager
		String contents = (String)request.getCellEditor().getValue();
		// Set the label's text value
		if(getHost() instanceof TrayEditPart) {
			((TrayEditPart)getHost()).getDirectEditLabel().setText(contents);
		}
	}

}
