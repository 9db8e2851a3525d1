/*
 * Turns a palette create request on the tray into a command that adds the new model object to the
 * activity definition. That definition is the one held by the editor of the diagram's root edit
 * part.
 */
package com.ibm.wbit.activity.ui.edit;

import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.commands.AddCommand;
import com.ibm.wbit.activity.ui.editparts.ActivityMethodRootEditPart;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ContainerEditPolicy;
import org.eclipse.gef.requests.CreateRequest;

public class TrayContainerEditPolicy extends ContainerEditPolicy {
	
	// the editor
	private ActivityEditor editor;
	
	/**
	 * The editor is stored for the AddCommand and is not used to look up the activity.
	 */
	public TrayContainerEditPolicy(ActivityEditor editor){
		super();
		this.editor = editor;
	}
	
	/**
	 * Gets a create command for the given request.
	 * @see org.eclipse.gef.editpolicies.ContainerEditPolicy#getCreateCommand(org.eclipse.gef.requests.CreateRequest)
	 */
	protected Command getCreateCommand(CreateRequest request) {
		EObject newElement = (EObject) request.getNewObject();
		
		// The diagram's root must be an ActivityMethodRootEditPart. The activity comes from that
		// root's editor, not from the editor field.
		CompositeActivity activity = ((ActivityMethodRootEditPart)(getHost().getRoot())).getEditor().getActivityDefinition();
		
		
		// The command is only built here. The new element is added when GEF's command stack
		// executes it.
		return new AddCommand(editor, newElement, activity);
	}
	
}
