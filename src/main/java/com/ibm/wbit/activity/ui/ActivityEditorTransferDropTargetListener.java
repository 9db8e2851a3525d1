/*
 * Lets the user drop a workspace file onto the activity editor and turns it into an added
 * activity. Every drag is forced to a copy and only file-transfer data is accepted. On drop,
 * doDrop resolves the first dropped path to a workspace file and loads its activity, wrapping a
 * custom activity in a reference. It then checks the project dependency and asks the target edit
 * part for a create command, which runs on the editor's command stack. The loaded activity is kept
 * in a field so selectAddedObject can then focus, select and reveal its edit part.
 */
package com.ibm.wbit.activity.ui;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.ui.editparts.ActivityMethodRootEditPart;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;
import com.ibm.wbit.ui.ManageProjectDependencyDialog;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.dnd.AbstractTransferDropTargetListener;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.FileTransfer;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class ActivityEditorTransferDropTargetListener extends
		AbstractTransferDropTargetListener {
	
	/**
	 * Default factory for the target request; each getNewObject call makes a fresh custom activity
	 * reference through the EMF factory. At drop time getCreateCommand swaps it for one that wraps
	 * the loaded activity.
	 */
	private class DNDCreationFactory implements CreationFactory {
		
		private EClass clazz = ActivityPackage.eINSTANCE.getCustomActivityReference();

		private final ActivityFactory factory = ActivityFactory.eINSTANCE;

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.gef.requests.CreationFactory#getNewObject()
		 */
		public Object getNewObject() {
			return factory.create(clazz);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.gef.requests.CreationFactory#getObjectType()
		 */
		public Object getObjectType() {
			return clazz;
		}
	}

	private ActivityEditor editor;
	
	/**
	 * Set by doDrop and read afterwards by getCreateCommand and selectAddedObject, so it links one
	 * drop's steps.
	 */
	private Activity activity;

	public ActivityEditorTransferDropTargetListener(EditPartViewer viewer,
			ActivityEditor editor) {
		super(viewer, FileTransfer.getInstance());
		this.editor = editor;
	}

	protected final CreateRequest getCreateRequest() {
		return (CreateRequest) getTargetRequest();
	}

	/**
	 * Sets the dragOperation detail to DND.DROP_COPY
	 * 
	 * @see org.eclipse.gef.dnd.AbstractTransferDropTargetListener#handleDragOperationChanged()
	 */
	protected void handleDragOperationChanged() {
		// Forcing DROP_COPY whenever the user changes the modifier keys keeps the drag as a copy,
		// so a move never happens.
		getCurrentEvent().detail = DND.DROP_COPY;
		super.handleDragOperationChanged();
	}

	/**
	 * Sets the dragOperation detail to DND.DROP_COPY
	 * 
	 * @see org.eclipse.gef.dnd.AbstractTransferDropTargetListener#handleDragOver()
	 */
	protected void handleDragOver() {
		getCurrentEvent().detail = DND.DROP_COPY;
		getCurrentEvent().feedback = DND.FEEDBACK_EXPAND | DND.FEEDBACK_SCROLL;
		// Focusing the editor during the drag lets its viewer show feedback and take the drop.
		editor.setFocus();
		super.handleDragOver();
	}

	protected void handleDrop() {
		// Target part and request location are refreshed first so the command is built for the
		// exact drop point.
		updateTargetEditPart();
		updateTargetRequest();
		if (canDrop(getCurrentEvent())) {
			Command command = doDrop(editor.getEditorSite().getShell(), getDropLocation(), getCurrentEvent());
			if (command != null)
				editor.getCommandStack().execute(command);
		} 
		
		// Runs whether or not a command ran, and acts on whatever activity the most recent doDrop
		// stored.
		selectAddedObject();
	}

	protected CreationFactory getFactory() {
		return new DNDCreationFactory();
	}

	protected Request createTargetRequest() {
		// REQ_CREATE_CHILD is the request type the target's layout policy answers with a create
		// command.
		CreateRequest request = new CreateRequest();	
		request.setLocation(getDropLocation());
		request.setFactory(getFactory());
		request.setType(com.ibm.wbit.activity.ui.ActivityRequestConstants.REQ_CREATE_CHILD);
		return request;
	}

	protected void updateTargetRequest() {
		getCreateRequest().setLocation(getDropLocation());
	}

	/*
	 * (non-JavaDoc)
	 * 
	 * @see org.eclipse.gef.dnd.AbstractTransferDropTargetListener#isEnabled(DropTargetEvent)
	 */
	public boolean isEnabled(DropTargetEvent event) {
		if (super.isEnabled(event)) 
			return true;
		else return false; 
	}
	
	/*
	 * (non-JavaDoc)
	 * 
	 * @see org.eclipse.gef.dnd.AbstractTransferDropTargetListener#canDrop(DropTargetEvent)
	 */
	protected boolean canDrop(DropTargetEvent event) {
		if (event.detail != DND.DROP_COPY) event.detail = DND.DROP_COPY;

		// Only file-transfer data can drop; anything else is refused.
		if (FileTransfer.getInstance().isSupportedType(event.currentDataType))
			return true;
		else 
			return false;
	}

	protected Command doDrop(final Shell shell, final Point dropLocation, final DropTargetEvent e) {
		IResource selectedFile = getSelectedFile(e);
		// A dropped "a/b.activity" has extension "activity" and goes on; "x.java" or a missing
		// file falls to the error dialog.
		if ("activity".equals(selectedFile==null ? "" :selectedFile.getFileExtension())) //$NON-NLS-1$ 
		{
			activity = ActivityModelUtils.getActivityFromFile((IFile)selectedFile);

			if (activity instanceof CustomActivity)
				activity = ActivityModelUtils.createCustomActivityReference((CustomActivity)activity);
			
			// The current editor's client file comes from the root edit part; when it is null the
			// dependency check is skipped.
			IFile currentFile = ((ActivityMethodRootEditPart) getTargetEditPart().getRoot()).getEditor()
					.getEditorContext().getClientFile();
			// If the dependency on the dropped file's project can't be set up, an explanation is
			// shown and a null command means nothing is created.
			if (currentFile != null && !ManageProjectDependencyDialog.handleProjectDependency(shell,PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(), currentFile.getProject(),
					selectedFile.getProject())) {
				ActivityUIUtils.showCannotAddDependencyDialog(shell, currentFile.getProject(), selectedFile
						.getProject());
				return null;
			}
			return getCreateCommand();
		}
		else
		{
			MessageDialog.openError(shell, 
					Messages.getString("ActivityEditorTransferDropTargetListener.errorTitle"),  //$NON-NLS-1$
					Messages.getString("ActivityEditorTransferDropTargetListener.errorMessage")); //$NON-NLS-1$
			return null;
		}
	}

	protected IFile getSelectedFile(DropTargetEvent e) {
		IFile result = null;
		Object selectedElement = null;
		
		// FileTransfer delivers an array of paths; only the first is used, and an empty array
		// yields null.
		if (e.data instanceof Object[]) {
			Object[] elements = (Object[]) e.data;
			if (elements.length == 0) return null;
			selectedElement = elements[0];
		}
		else if (e.data instanceof StructuredSelection) {
			StructuredSelection selection = (StructuredSelection) e.data;
			selectedElement = selection.getFirstElement();
		}
		if (selectedElement instanceof String) {
			// Maps the file-system path to a workspace file; a non-String element leaves the
			// result null.
			result = ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(new Path((String)selectedElement));
		}
		return result;
	}
	
	protected void selectAddedObject() {
		if (activity == null) return;
		EditPartViewer viewer = getViewer();
		// Focus goes back to the viewer because the drag came from outside it.
		viewer.getControl().forceFocus();
		Object editPart = viewer.getEditPartRegistry().get(activity);
		if (editPart instanceof EditPart) {
			// Flushing first makes the viewer create the edit part for the newly added model
			// object, so the registry lookup can find it.
			viewer.flush();
			viewer.select((EditPart) editPart);
			viewer.reveal((EditPart) editPart);
		}
	}
	
	protected Command getCreateCommand() {
		CreateRequest request = getCreateRequest();
		EditPart targetEditPart = getTargetEditPart();
		// The create factory is switched to one wrapping the loaded activity, so the command adds
		// that object rather than a new empty reference.
		request.setFactory(new EditorCreateFactory(editor, activity));
		Command command = targetEditPart.getCommand(request);
		if ( null != command ) return command;
		else return null;
	}

}
