/*
 * Builds the DeleteCommand for its host edit part, removing the host's model from the model of the
 * host's parent part. The host needs a parent, and that parent's model must be an EObject.
 */
package com.ibm.wbit.activity.ui.edit;

import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.commands.DeleteCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ComponentEditPolicy;
import org.eclipse.gef.requests.GroupRequest;

public class DeleteEditPolicy extends ComponentEditPolicy{

    protected ActivityEditor editor;
    
    public DeleteEditPolicy(ActivityEditor editor){
        this.editor = editor;
    }
    
    
	protected Command createDeleteCommand(GroupRequest deleteRequest) { 
		Object parent = getHost().getParent().getModel();
		Object element = getHost().getModel();

		return new DeleteCommand(editor, element, (EObject)parent);
	}

}
