package com.ibm.wbit.activity.ui.utils;

import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.EditorCreateFactory;
import com.ibm.wbit.activity.ui.Messages;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.dnd.AbstractTransferDropTargetListener;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTargetEvent;

public class ActivityEditorTrayDropTargetListener extends
		AbstractTransferDropTargetListener {

	private ActivityEditor editor;
	
	/**
	 * Creates an instance of this listener.
	 * 
	 * @param viewer
	 *            the EditPartViewer
	 */
	public ActivityEditorTrayDropTargetListener(EditPartViewer viewer, ActivityEditor editor) {
		super(viewer, TrayObjectTransfer.getInstance());
		this.editor = editor;
	}

	/**
	 * Updates the target request to depict the current Drag position in the
	 * viewer.
	 * 
	 * @see org.eclipse.gef.dnd.AbstractTransferDropTargetListener#updateTargetRequest()
	 */
	protected void updateTargetRequest() {
		// Keeps the create request's location in step with the pointer while dragging.
		getCreateRequest().setLocation(getDropLocation());
	}

	/**
	 * Returns the CreateRequest for this drag operation.
	 * 
	 * @return the CreateRequest
	 */
	protected final CreateRequest getCreateRequest() {
		return (CreateRequest) getTargetRequest();
	}

	/**
	 * @see org.eclipse.gef.dnd.AbstractTransferDropTargetListener#createTargetRequest()
	 */
	protected Request createTargetRequest() {
		CreateRequest request = new CreateRequest();
		request.setLocation(getDropLocation());
		// The dropped object is read from the shared tray transfer when the request is built, not
		// from the drop event's data.
		request.setFactory(new EditorCreateFactory(editor, (EObject)TrayObjectTransfer.getInstance().getObject()));
		request.setType(RequestConstants.REQ_CREATE);
		return request;
	}
	
	/* (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.dnd.AbstractTransferDropTargetListener#handleDragOperationChanged()
	 */
	protected void handleDragOperationChanged() {
		// Forces a copy so the tray's source object is never treated as moved.
		this.getCurrentEvent().detail = DND.DROP_COPY;
		super.handleDragOperationChanged();
	}
	
	/* (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.dnd.AbstractTransferDropTargetListener#handleDragOver()
	 */
	protected void handleDragOver() {
		this.getCurrentEvent().detail = DND.DROP_COPY;
		this.getCurrentEvent().feedback = DND.FEEDBACK_EXPAND | DND.FEEDBACK_SCROLL;
		super.handleDragOver();
	}

	/**
	 * Updates the target request, target editpart, and executes the command
	 * associated with the create request.
	 * 
	 * @see org.eclipse.gef.dnd.AbstractTransferDropTargetListener#handleDrop()
	 */
	protected void handleDrop() {
		// Target edit part and request location are refreshed first so the command uses the final
		// drop point.
		updateTargetEditPart();
		updateTargetRequest();

		if (canDrop(getCurrentEvent())) {
			editor.getEditorSite().getShell();
			Command cmd = getCreateCommand();
			if (cmd != null) {
				this.editor.getCommandStack().execute(cmd);
			}
		}
		// Runs even when the drop was refused; it returns early if the request has no new object.
		selectAddedObject();
	}
	
	protected boolean canDrop(DropTargetEvent event) {
		if (event.detail != DND.DROP_COPY) {
			// Any other operation is turned into a copy before checking the data type.
			event.detail = DND.DROP_COPY;
		}
		if (TrayObjectTransfer.getInstance().isSupportedType(
				event.currentDataType))
			return true;
		else
			return false;
	}
	
	/**
	 * Helper method that selects and reveals the newly created object in the current viewer.
	 */
	private void selectAddedObject() {
		Object addedObject =  getCreateRequest().getNewObject();
		
		if (addedObject == null)
			return;

		EditPartViewer viewer = getViewer();
		viewer.getControl().forceFocus();
	
		// The registry maps model objects to edit parts; a missing entry leaves the selection
		// unchanged.
		Object model = viewer.getEditPartRegistry().get(addedObject);
		
		if (model instanceof EditPart) {
			// Flush makes sure the edit part for the new object exists before it is selected and
			// revealed.
			getViewer().flush();
			viewer.select((EditPart)model);
			viewer.reveal((EditPart)model);
		}

	}
	
	/**
	 * 
	 * @return the command that is used for dropping a palette entry onto the canvas. Command is re-labeled before being returned.
	 */
	protected Command getCreateCommand() {
		CreateRequest request = getCreateRequest();
		EditPart target = getTargetEditPart();
		// A null target yields no command, so the drop is refused.
		Command command = target == null ? null : target.getCommand(request);
		
		if (command != null)
			command.setLabel(Messages.getString("ActivityEditorTrayDropTargetListener.dragAndDropCmdName")); //$NON-NLS-1$
		
		return command;
	}
}
