/*
 * Copy handler for the activity editor, with two paths. When a direct-edit part is selected, it
 * copies the text selection of that part's in-place editor. Otherwise it collects the model
 * objects of all selected edit parts and runs a CopyCommand against the editor reached through the
 * root edit part. Enablement requires an ActivityEditor with a viewer and a non-empty selection.
 * It is refused if any selected part is the definition, an exception-handler composite, a
 * parameter or a result.
 */
package com.ibm.wbit.activity.ui.actions;

import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.commands.CopyCommand;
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
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.internal.WorkbenchImages;

/**
 * Action for making a copy of elements in the diagram
 */
public class CopyAction extends SelectionAction{
	
	List objects;
	Command command;

	public CopyAction(IWorkbenchPart part) {
		super(part);
	}
	
	protected void init(){
		super.init();
		setText(Messages.getString("CopyAction.name")); //$NON-NLS-1$
		setToolTipText(Messages.getString("CopyAction.tooltipText")); //$NON-NLS-1$
		// The workbench's global copy id makes this action answer the standard copy command in the
		// editor.
		setId(ActionFactory.COPY.getId());
		setImageDescriptor(WorkbenchImages.getImageDescriptor(ISharedImages.IMG_TOOL_COPY));
		setDisabledImageDescriptor(WorkbenchImages.getImageDescriptor(ISharedImages.IMG_TOOL_COPY_DISABLED));
		setEnabled(false);
	}
	
	/**
	 * Returns null for an empty selection or a first element that is not an EditPart; the root
	 * must be an ActivityMethodRootEditPart to reach the editor.
	 */
	protected Command createCopyCommand(
		List selectedElements) {
        
        if (selectedElements.isEmpty())
            return null;
        
        if(!(selectedElements.get(0) instanceof EditPart))
            return null;
        
		ActivityEditor localEditor = ((ActivityMethodRootEditPart)(((EditPart)selectedElements.get(0)).getRoot())).getEditor();
		List selected = new ArrayList();
		// Every selected element is cast to EditPart, and only its model object is passed to the
		// command.
		for (Iterator i = selectedElements.iterator(); i.hasNext();) {
			EditPart element = (EditPart) i.next();
			selected.add(element.getModel());
		}
		CopyCommand copyCommand = new CopyCommand (localEditor, selected);
		copyCommand.setLabel(Messages.getString("CopyAction.name")); //$NON-NLS-1$
		
		return copyCommand;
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
		
		// The active part is a direct edit part. Check for implicit copy.
		if(ActivityUIUtils.isDirectEditPartSelected(selectedEditParts))
			return calculateEnabledForDirectEditPart();
		
		// A single disallowed part disables the whole selection.
		for (Iterator selectedEditPartsIt = localEditor.getGraphicalViewer().getSelectedEditParts().iterator();selectedEditPartsIt.hasNext();){
			    
			EditPart selectedEditPart = (EditPart)selectedEditPartsIt.next();
			if (selectedEditPart instanceof ActivityDefinitionEditPart ||
			        ModelHelper.isExceptionHandlerComposite((EObject)selectedEditPart.getModel()) ||
			            selectedEditPart instanceof ParameterEditPart||
			            selectedEditPart instanceof ResultEditPart){
				    return false;			
            }
		}
		
		return true;
	}
	
	/**
	 * The copy command is executed directly instead of through execute(), so it does not go onto
	 * the editor's command stack.
	 */
	public void run(){
		List selectedObjects = getSelectedObjects();
		if(ActivityUIUtils.isDirectEditPartSelected(selectedObjects))
			((DirectEditPart)getSelectedObjects().get(0)).getDirectEditText().copy();
		else
			createCopyCommand(selectedObjects).execute();
	}
	
	/**
	 * Enabled only when the in-place text has characters selected; a selection count of 0 disables
	 * copy.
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
