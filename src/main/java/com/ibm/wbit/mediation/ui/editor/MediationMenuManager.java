/*
 * Builds the right-click menu for the mediation editor's graphical viewer. buildContextMenu clears
 * the menu and reads the single selected edit part through getSelectedModelObject. That call also
 * stores the part in the editPart field, which the add helpers then pass to the action
 * constructors, so it must run first. The menu then branches on the selected model object's type
 * and adds create or delete actions. getEditorActionRegistry is a separate lookup of the active
 * editor's action registry, with its class cached in a static field.
 */
package com.ibm.wbit.mediation.ui.editor;

import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.ui.Messages;
import com.ibm.wbit.mediation.ui.actions.CreateOBAction;
import com.ibm.wbit.mediation.ui.actions.CreatePBAction;
import com.ibm.wbit.mediation.ui.actions.CreatePMAction;
import com.ibm.wbit.mediation.ui.actions.CreateSetConstValueAction;
import com.ibm.wbit.mediation.ui.actions.DeleteSelectionAction;
import com.ibm.wbit.mediation.ui.editor.editparts.OperationConnectionEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.ParameterBindingConnectionEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.ParameterEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.ParameterMediationEditPart;
import com.ibm.wbit.mediation.ui.editor.model.MEFault;
import com.ibm.wbit.mediation.ui.editor.model.MEInput;
import com.ibm.wbit.mediation.ui.editor.model.MEOperation;
import com.ibm.wbit.mediation.ui.editor.model.MEOutput;
import com.ibm.wbit.mediation.ui.editor.model.MEParameter;
import com.ibm.wbit.mediation.ui.editor.model.MEPortType;
import com.ibm.wbit.mediation.ui.editor.model.OperationConnection;
import com.ibm.wbit.mediation.ui.editor.model.SourceTerminalType;
import com.ibm.wbit.mediation.ui.editor.model.TargetTerminalType;

import java.util.Iterator;

import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

public class MediationMenuManager extends ContextMenuProvider {

	public static final String copyright="Licensed Material - Property of Example Corp. 5724-I66 (C) Copyright Example Corp. " +
	"2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or " +
	"disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/** The selected EditPart */
	EditPart editPart;

	/**
	 * Caches the Class resolved in getEditorActionRegistry and is shared by every instance; it
	 * stays null until the first call.
	 */
	static Class actionRegistryClass;
	
	/**
	 * Constructor for the menu manager looking out for clicks on instances of
	 * the Editor
	 * 
	 * @param viewer
	 */
	public MediationMenuManager(EditPartViewer viewer) {
		super(viewer);
	}
	/**
	 * Method responsible for building the context menu.
	 */
	public void buildContextMenu(IMenuManager menu) {
		// Starting from an empty menu keeps the actions from an earlier opening from piling up.
		menu.removeAll();

		/* Get the selection from the graphical viewer */
		Object modelObject = getSelectedModelObject();	
		
		// A parameter gets the constant-value action if it is an input of a target operation or an
		// output of a source operation, and then only when no binding connection is attached. A
		// fault of a source operation gets nothing, and any other parameter gets the PM action.
		// For example, an MEOutput on a target operation has isSource false, so it falls to the
		// last branch and gets CreatePMAction.
		if(modelObject instanceof MEParameter){
			boolean isSourceOperation = ((MEParameter)modelObject).getOperation().isSource();
			// Add PM and Const value actions
			if (((modelObject instanceof MEInput) && !isSourceOperation) ||
					((modelObject instanceof MEOutput)&& isSourceOperation)) {
				// The constant-value action is offered only while no parameter binding connection
				// touches the selected parameter.
				if (isEditPartOpen()){
					addParameterActions(menu, true /* for an input */);
				}
			}
			// disable PM context menu for illegal operations
			else if ((modelObject instanceof MEFault)&& isSourceOperation) {
				// empty menu
			}
			else {
				addParameterActions(menu, false /* for an output */);
			}
		}
		
		else if ((modelObject instanceof OperationConnection) || 
				(modelObject instanceof ParameterMediation) ||
				(modelObject instanceof SourceTerminalType) || 
				(modelObject instanceof TargetTerminalType)){
			// editPart was set by getSelectedModelObject above; a selected parameter mediation
			// gets the PB action ahead of its delete action.
			if (editPart instanceof ParameterMediationEditPart){
				addParameterMediationActions(menu,modelObject);
			}
			addConnectionActions(menu, modelObject);
		}
		else if (modelObject instanceof MEOperation){
			addInterfaceOperationActions(menu, modelObject);
		}
		else if (modelObject instanceof MEPortType) {
			addInterfaceActions(menu, modelObject);
		}
		else {
			// create an empty context menu
		}

		// Passing true forces every contribution item to refresh its enabled state and label
		// before the menu is shown.
		menu.updateAll(true);
	}
	
	
	/**
	 * Checks that no parameter binding connection is attached to the selected parameter.
	 * @return false if such a connection is attached
	 */
	private boolean isEditPartOpen(){
// Any part that is not a ParameterEditPart counts as open. Otherwise every edit part in the viewer
// registry is scanned, so the cost grows with the size of the diagram.
if(editPart instanceof ParameterEditPart){

			Iterator iterator = getViewer().getEditPartRegistry().values().iterator();
			while(iterator.hasNext()){
				Object object = iterator.next();
				if ((object instanceof ParameterBindingConnectionEditPart) && ( 
						(((ParameterBindingConnectionEditPart)object).getSource()==editPart) ||
						(((ParameterBindingConnectionEditPart)object).getTarget()==editPart)
				)){
						return false;
					}
			}
		}
		return true;
	}
	
	private Object getSelectedModelObject(){
		/* Get the selection from the graphical viewer */
		ISelection selection = getViewer().getSelection();
		Object modelObject = null;
		// Only a selection of exactly one element yields a model object; an empty or multiple
		// selection returns null and leads to an empty menu. The cast assumes the viewer's
		// selection holds EditParts.
		if (selection instanceof IStructuredSelection && ((IStructuredSelection)selection).size() == 1) {
			EditPart part = (EditPart) ((IStructuredSelection)selection).getFirstElement();			
			this.editPart = part;
			modelObject = part.getModel();		
		}
		return modelObject;
	}

	private void addInterfaceActions(IMenuManager menu, Object modelObject){
		if (modelObject instanceof MEPortType) {
			// Set when any operation connection edit part exists anywhere in the viewer, not only
			// on this interface.
			boolean OC = false;
			Iterator iterator = getViewer().getEditPartRegistry().values().iterator();
			while(iterator.hasNext()){
				Object object = iterator.next();
				if (object instanceof OperationConnectionEditPart){
					OC = true;
				}
			}
			// Delete is offered when the diagram has no operation connections, or when the port
			// type reports itself as a ghost.
			if (!OC || ((MEPortType)modelObject).isGhost()){
				menu.add(new DeleteSelectionAction(modelObject));
			}
		}
	}
	
	private void addParameterActions(IMenuManager menu, boolean isInputParam){
		if (isInputParam){
			menu.add(new CreateSetConstValueAction(Messages.getString("editor.button.constval"), editPart)); //$NON-NLS-1$
		}
		else{
			menu.add(new CreatePMAction(Messages.getString("editor.button.pm"), editPart)); //$NON-NLS-1$
		}
	}
	
	/**
	 * A terminal is deletable only when its owning parameter mediation has more than one
	 * connection on that side. For example, an owner with 2 source connections gives 2 > 1 and
	 * gets Delete, while one with a single connection gets nothing.
	 */
	private void addConnectionActions(IMenuManager menu, Object modelObject){
		if (modelObject instanceof SourceTerminalType){
			Object owner = ((SourceTerminalType)modelObject).getFTerminalOwner();
			if (owner instanceof ParameterMediationEditPart){
				if (((ParameterMediationEditPart)owner).getSourceConnections().size() > 1){
					menu.add(new DeleteSelectionAction(modelObject));
				}
			}
		}
		else if(modelObject instanceof TargetTerminalType){
			Object owner = ((TargetTerminalType)modelObject).getFTerminalOwner();
			if (owner instanceof ParameterMediationEditPart){
				if (((ParameterMediationEditPart)owner).getTargetConnections().size() > 1){
					menu.add(new DeleteSelectionAction(modelObject));
				}
			}
		}
		else{
			// Operation connections and parameter mediations always get Delete.
			menu.add(new DeleteSelectionAction(modelObject));
		}
	}

	private void addInterfaceOperationActions(IMenuManager menu, Object modelObject) {
		CreateOBAction createParmMedActionSource = new CreateOBAction( Messages.getString("editor.button.ob"), editPart); //$NON-NLS-1$
		menu.add(createParmMedActionSource);				
	}
	
	private void addParameterMediationActions(IMenuManager menu, Object modelObject) {
		CreatePBAction createPBAction = new CreatePBAction( Messages.getString("editor.button.pm"), editPart); //$NON-NLS-1$
		menu.add(createPBAction);				
	}
	
	/**
	 * @return the action registry of the active editor
	 */
	protected ActionRegistry getEditorActionRegistry() {
		// The editor comes from the workbench's active window and page, not from this menu's
		// viewer.
		IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		Class theClass = actionRegistryClass;
		// If the action class has not been set yet, retrieve it via a
		// Class.forName.
		if (theClass == null) {
			try {
			theClass = Class.forName("org.eclipse.gef.ui.actions.ActionRegistry"); //$NON-NLS-1$
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			actionRegistryClass = theClass;
		}
		// IAdaptable.getAdapter returns null when the editor does not adapt to ActionRegistry.
		return (ActionRegistry)editor.getAdapter(theClass);
	}
	
}
