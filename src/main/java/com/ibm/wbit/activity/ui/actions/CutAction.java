/*
 * Cut handler for the activity editor. When a direct-edit part is selected, the in-place text
 * selection is cut. Otherwise a CutCommand is built for the selected model objects and then
 * extended, in order, with a step that clears the viewer selection and with each selected part's
 * delete command. This compound is run through the command stack. Enablement applies the same
 * exclusions as copy and also requires the built cut command to be executable.
 */
package com.ibm.wbit.activity.ui.actions;

import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.commands.CutCommand;
import com.ibm.wbit.activity.ui.commands.DeleteCommand;
import com.ibm.wbit.activity.ui.editparts.ActivityDefinitionEditPart;
import com.ibm.wbit.activity.ui.editparts.ActivityMethodRootEditPart;
import com.ibm.wbit.activity.ui.editparts.ParameterEditPart;
import com.ibm.wbit.activity.ui.editparts.ResultEditPart;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;
import com.ibm.wbit.activity.ui.utils.ModelHelper;
import com.ibm.wbit.visual.editor.directedit.DirectEditPart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.GroupRequest;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.internal.WorkbenchImages;

/**
 * Action for Cut a selected item in the diagram
 */
public class CutAction extends SelectionAction{
	
	List objects;
	Command command;
	
	public CutAction(IWorkbenchPart part) {
		super(part);
	}
	
	protected void init(){
		super.init();
		setText(Messages.getString("CutAction.name")); //$NON-NLS-1$
		setToolTipText(Messages.getString("CutAction.tooltipText")); //$NON-NLS-1$
		// The global cut id binds this action to the workbench's standard cut command.
		setId(ActionFactory.CUT.getId());
		setImageDescriptor(WorkbenchImages.getImageDescriptor(ISharedImages.IMG_TOOL_CUT));
		setDisabledImageDescriptor(WorkbenchImages.getImageDescriptor(ISharedImages.IMG_TOOL_CUT_DISABLED));		
		setEnabled(false);
	}
		
	/**
	 * Returns null for an empty selection or a first element that is not an EditPart; every
	 * element is later cast to EditPart.
	 */
	protected Command createCutCommand(List selectedObjects) {
	
        if (selectedObjects.isEmpty())
            return null;
        
        if(!(selectedObjects.get(0) instanceof EditPart))
            return null;
        
		// Captured as final so the anonymous deselect command can use it.
		final EditPartViewer viewer = ((EditPart)selectedObjects.get(0)).getViewer();
		ActivityEditor localEditor = ((ActivityMethodRootEditPart)(((EditPart)selectedObjects.get(0)).getRoot())).getEditor();
		List selected = new ArrayList();
		for (Iterator i = selectedObjects.iterator(); i.hasNext();) {
			EditPart element = (EditPart) i.next();
			selected.add(element.getModel());
		}
		CutCommand cutCommand = new CutCommand (localEditor, selected);
		cutCommand.setLabel(Messages.getString("CutCommand.name")); //$NON-NLS-1$
		// The viewer selection is cleared before the appended delete commands run; redo repeats
		// the deselection, and undo inherits Command's empty behaviour.
		cutCommand.add(new Command(){
			public void execute(){
				viewer.deselectAll();
			}
			public void redo(){
				execute();
			}
		});
		// Create a delete command
		GroupRequest deleteRequest = new GroupRequest(RequestConstants.REQ_DELETE);
		for (int i = 0; i < selectedObjects.size(); i++){
			// A part that returns no delete command is skipped, so it is not removed even though
			// its model is in the cut.
			Command command = ((EditPart)selectedObjects.get(i)).getCommand(deleteRequest);
			if(command!=null){
			    if( command instanceof DeleteCommand ) {
			    	//  We need to set the editor into the delete command so that it may access
			    	//  the editor for changes to the editor selection.
			    	((DeleteCommand)command).setEditor(localEditor);
			    }
				cutCommand.add(command);
			}	
		}
		return cutCommand;
	}
	
	protected boolean calculateEnabled() {

		IWorkbenchPart workbenchpart = getWorkbenchPart();
		
		if (!(workbenchpart instanceof ActivityEditor))
			return false;
		
		ActivityEditor localEditor = (ActivityEditor)workbenchpart;
		
		if (localEditor.getGraphicalViewer() == null)
			return false;
		
		List selectedEditParts= localEditor.getGraphicalViewer().getSelectedEditParts();
		if(selectedEditParts.size()<1)
			return false;
		
		// The active part is a direct edit part. Check for implicit cut.
		if(ActivityUIUtils.isDirectEditPartSelected(localEditor.getGraphicalViewer().getSelectedEditParts()))
			return calculateEnabledForDirectEditPart();
		
		for (Iterator selectedEditPartsIt = localEditor.getGraphicalViewer().getSelectedEditParts().iterator();selectedEditPartsIt.hasNext();){
			EditPart selectedEditPart = (EditPart)selectedEditPartsIt.next();
			if (selectedEditPart instanceof ActivityDefinitionEditPart ||
		        ModelHelper.isExceptionHandlerComposite((EObject)selectedEditPart.getModel()) ||
		            selectedEditPart instanceof ParameterEditPart||
		            selectedEditPart instanceof ResultEditPart){
			    return false;	            
			}
		}

		// The full cut command is built just to test canExecute, so this runs on each enablement
		// check.
		return createCutCommand(selectedEditParts).canExecute();
	}
	
	/**
	 * Unlike copy, the cut goes through execute() onto the command stack and can be undone there.
	 */
	public void run(){
		List selectedObjects = getSelectedObjects();
		if(ActivityUIUtils.isDirectEditPartSelected(selectedObjects))
			((DirectEditPart)getSelectedObjects().get(0)).getDirectEditText().cut();
		else
			execute(createCutCommand(selectedObjects));
	}
	
	/**
	 * Enabled only when the in-place text has a non-empty selection.
	 */
	protected boolean calculateEnabledForDirectEditPart(){
		List objects = getSelectedObjects();
		DirectEditPart directEditPart = (DirectEditPart)objects.get(0);
		com.ibm.wbit.visual.editor.directedit.DirectEditText text = directEditPart.getDirectEditText();
		if (text.getSelectionCount() > 0 )
			return true;
		return false;
	}
}
