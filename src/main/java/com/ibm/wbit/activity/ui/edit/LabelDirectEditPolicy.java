/*
 * Turns a finished direct edit into a LabelCommand on the host's model, and previews the typed
 * text on the host's label while editing.
 */
package com.ibm.wbit.activity.ui.edit;

import com.ibm.wbit.activity.ui.commands.LabelCommand;
import com.ibm.wbit.activity.ui.editparts.LabelledEditPart;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.DirectEditPolicy;
import org.eclipse.gef.requests.DirectEditRequest;

/**
 * EditPolicy for direct edit on a figure
 */
public class LabelDirectEditPolicy extends DirectEditPolicy {
	/**
	 * @see org.eclipse.gef.editpolicies.DirectEditPolicy#getDirectEditCommand(org.eclipse.gef.requests.DirectEditRequest)
	 */
	protected Command getDirectEditCommand(DirectEditRequest request) {
		// The cell editor's value must be a String, and the host must be a LabelledEditPart.
		String labelContents = (String)request.getCellEditor().getValue();
		LabelledEditPart layer = (LabelledEditPart)getHost();
		return new LabelCommand((EObject)layer.getModel(), labelContents);
	}

	/**
	 * @see org.eclipse.gef.editpolicies.DirectEditPolicy#showCurrentEditValue(org.eclipse.gef.requests.DirectEditRequest)
	 */
	protected void showCurrentEditValue(DirectEditRequest request) {
		String value = (String)request.getCellEditor().getValue();
		final LabelledEditPart layer = (LabelledEditPart)getHost();
		// Changes only the figure and repaints it at once through the update manager; the model
		// changes only when the LabelCommand runs.
		layer.getLabelFigure().setText(value);
		//'Refresh' the contents
		getHostFigure().getUpdateManager().performUpdate();
	}

}
