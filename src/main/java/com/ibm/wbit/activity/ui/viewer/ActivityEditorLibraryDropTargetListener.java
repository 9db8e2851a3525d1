/*
 * Accepts drops of activity-library tree nodes onto the activity editor and turns them into
 * model-creation commands. On drop, handleDrop asks doDrop for a command: getSelectedActivity
 * pulls the definition from the first dropped ActivityDefinitionTree node, and the activity field
 * holds it. getCreateCommand turns it into a custom-activity reference or a configured library
 * activity, and the target edit part builds the command from a CreateRequest. After the command
 * runs on the editor's stack, a dropped composite activity triggers a project-dependency check,
 * and selectAddedObject selects the new model object in the viewer.
 */
package com.ibm.wbit.activity.ui.viewer;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.EditorCreateFactory;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.editparts.ActivityMethodRootEditPart;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;
import com.ibm.wbit.ui.ManageProjectDependencyDialog;

import org.eclipse.core.resources.IFile;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.dnd.AbstractTransferDropTargetListener;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Drop target listener for Activity Editor
 */
public class ActivityEditorLibraryDropTargetListener extends AbstractTransferDropTargetListener
{
	ActivityEditor editor;
	
	// Activity to be dropped
	Activity activity;

    public ActivityEditorLibraryDropTargetListener(EditPartViewer viewer, ActivityEditor editor)
    {
        // Only LocalTransfer data is accepted; canDrop checks the event's data type against this
        // same transfer.
        super(viewer, LocalTransfer.getInstance());
        this.editor = editor;
    }

    protected void handleDragOperationChanged()
    {
        // Forced to copy, overriding the operation chosen from modifier keys.
        getCurrentEvent().detail = DND.DROP_COPY;
        super.handleDragOperationChanged();
    }

    protected void handleDragOver()
    {
        getCurrentEvent().detail = DND.DROP_COPY;
        getCurrentEvent().feedback = DND.FEEDBACK_EXPAND | DND.FEEDBACK_SCROLL;
        super.handleDragOver();
    }

	protected void handleDrop()
	{
		// The target edit part and request location are refreshed after the editor prepares, so
		// the command is built against the current drop point.
		editor.prepareForDrop();
		updateTargetEditPart();
		updateTargetRequest();
		if( canDrop(getCurrentEvent()))
		{
			Shell shell = editor.getEditorSite().getShell();

			Command c = doDrop(shell,getDropLocation(),getCurrentEvent());
			if (c != null) 
			{
				// Read before executing because the activity field may by now hold a converted
				// reference or configured copy; the dependency check needs the dropped library
				// activity itself.
				Activity plainActivity = getSelectedActivity(getCurrentEvent());
				editor.getCommandStack().execute(c);		
				if (plainActivity instanceof CompositeActivity)
				{
					IFile rootFile = ActivityModelUtils.getFileResourceFromActivity((CompositeActivity) plainActivity);
					IFile currentFile = ((ActivityMethodRootEditPart)getTargetEditPart().getRoot()).getEditor().getEditorContext().getClientFile();
					// Only checked when the editor has a client file; if the dependency between
					// the two projects cannot be handled, the user is told it could not be added.
					if (currentFile != null && !ManageProjectDependencyDialog.handleProjectDependency(shell, 
							PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(), 
							currentFile.getProject(), rootFile.getProject()))
						ActivityUIUtils.showCannotAddDependencyDialog(shell,currentFile.getProject(),rootFile.getProject());
				}
			}
		}
		// Runs after every drop attempt; it returns early while no activity has been set.
		selectAddedObject();
	}

    protected void selectAddedObject() {
        if (activity == null)
            return;

        EditPartViewer viewer = getViewer();
        // The registry is keyed by model object, so this finds the edit part created for the
        // activity the command added; flush applies pending viewer updates before selecting.
        Object editpart = viewer.getEditPartRegistry().get(activity);
        if (editpart instanceof EditPart) {
            getViewer().flush();
            viewer.select((EditPart) editpart);
            viewer.reveal((EditPart) editpart);
        }
    }

	protected final CreateRequest getCreateRequest()
	{
		return (CreateRequest)getTargetRequest();
	}
	
	private class DNDCreationFactory implements CreationFactory
	{
		EObject object;
		
		public DNDCreationFactory(EObject o)
		{
			object = o;
		}
		
		public Object getNewObject()
		{
			return object;
		}
		
		public Object getObjectType()
		{
			object.eClass();
			return null;
		}
	}
	
	protected CreationFactory getFactory(EObject object)
	{
		return new DNDCreationFactory(object);
	}

	protected Command getCreateCommand()
	{
        CreateRequest request = getCreateRequest();

        if (activity instanceof CustomActivity) {
            activity = ActivityModelUtils.createCustomActivityReference((CustomActivity)activity);
        }
        else
        {
            if (activity instanceof LibraryActivity) {
                ActivityUIPlugin plugin = ActivityUIPlugin.getPlugin();
                activity = plugin.createNewConfiguredActivity((LibraryActivity)activity,
				        editor, editor.getEMFContextObject());
				// refresh the target edit part before building the command
				updateTargetEditPart();
				// A null configured activity yields no command, so handleDrop executes nothing.
				if (activity == null)
					return null;
            }
			// Composite activities are inserted collapsed.
			if (activity instanceof CompositeActivity)
				((CompositeActivity)activity).setCollapsed(true);
        }
		EditPart target = getTargetEditPart();
        // Replaces the factory set in createTargetRequest so the command creates the converted
        // activity rather than the raw library definition.
        request.setFactory(new EditorCreateFactory(editor, activity));
		// Null when no edit part lies under the drop location.
		return target == null ? null : target.getCommand(request);
	}
	
	protected Request createTargetRequest()
	{
		CreateRequest request = new CreateRequest();
		request.setLocation(getDropLocation());
		// Built from the event's dropped data when the request is created; updateTargetRequest
		// later changes only its location.
		request.setFactory(getFactory(getSelectedActivity(getCurrentEvent())));
		return request;
	}

    protected boolean canDrop(DropTargetEvent dropTargetEvent)
    {
        // Forces copy again, then accepts the drop only when the current data type is
        // LocalTransfer's.
        if (dropTargetEvent.detail!= DND.DROP_COPY)
            dropTargetEvent.detail= DND.DROP_COPY;

        if (LocalTransfer.getInstance().isSupportedType(dropTargetEvent.currentDataType)) {
            return true;
		} 
		else
			return false;
    }

    protected Command doDrop(Shell activateShell, Point pos, DropTargetEvent dropTargetEvent)
    {
		Activity newAct = getSelectedActivity(dropTargetEvent);
		// A null result means the dropped node was a category or the data was not a tree node; the
		// user gets an error dialog and no command.
		if (newAct != null) {
			activity = newAct;
            if (activity instanceof CustomActivity) {
                activity = ActivityModelUtils
                        .createCustomActivityReference((CustomActivity)activity);
            }		
	    	return getCreateCommand();
		}
		else {
            MessageDialog.openError(activateShell,
                    Messages.getString("ActivityEditorLibraryDropTargetListener.snippetCreateDlgTitle"), //$NON-NLS-1$
                    Messages.getString("ActivityEditorLibraryDropTargetListener.snippetCreateErrorMsg")); //$NON-NLS-1$
			return null;
		}
    }

    protected Activity getSelectedActivity(DropTargetEvent dropTargetEvent) 
    {
    	Object pick=null;
    	Activity untypedActivity=null;
		if( dropTargetEvent.data instanceof Object [] )
		{
			// Only the first dropped element is used; the rest are ignored.
			pick= ((Object [])(dropTargetEvent.data))[0];
		}
		else if( dropTargetEvent.data instanceof StructuredSelection)
		{
			pick= ((StructuredSelection)getCurrentEvent().data).getFirstElement();
		}
		if (	pick instanceof ActivityDefinitionTree )
		{
			ActivityDefinitionTree def = (ActivityDefinitionTree)pick;
			// Category nodes carry no definition, so they yield null.
			if( def.definition!=null )
			{
				untypedActivity = def.definition;
			}
		}
		return untypedActivity;
    }
    
    protected void updateTargetRequest()
    {
        CreateRequest request = getCreateRequest();
        request.setLocation(getDropLocation());
    }

    public boolean isEnabled(DropTargetEvent dropTargetEvent)
    {
		if (super.isEnabled(dropTargetEvent))
			return true;
		return false;
    }
}
