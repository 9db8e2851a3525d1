/*
 * Builds the delete command for a tray element. The command removes the host's model from the
 * model two edit-part levels up, so the tray's own container part is skipped.
 */
package com.ibm.wbit.activity.ui.edit;

import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.commands.DeleteCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.GroupRequest;

public class TrayDeleteEditPolicy extends ActivityDeleteEditPolicy {

	public TrayDeleteEditPolicy(ActivityEditor editor) {
		super(editor);
	}

	protected Command createDeleteCommand(GroupRequest request) {
    	
		// Remove the host's model from the model of its grandparent edit part.
		Object hostParentModel =
		getHost().getParent().getParent().getModel();

		Object hostModel = getHost().getModel();
		// The grandparent's model must be an EObject or the cast fails.
		Command delCmd =
			new DeleteCommand(editor, hostModel, (EObject)hostParentModel);
			
		return delCmd;
	}
	
}
