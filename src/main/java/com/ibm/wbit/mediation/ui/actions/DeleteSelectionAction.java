/*
 * Delete action for the mediation graphical editor. It works in two modes: built from a workbench
 * part, it follows the current selection under the workbench's global delete id; built from a
 * model object, it targets that object's edit part and is enabled at once. calculateEnabled and
 * runDeleteCommand apply matching type rules: parameter mediations, parameter binding connections
 * and operation connections can always be deleted, while interface edit parts (not operation edit
 * parts) qualify only when the mediation has no operation bindings, unless a model was passed.
 * Each deletion runs as its own remove command on the command stack, and removing a mediation,
 * binding or connection moves the selection to the root edit part.
 */
package com.ibm.wbit.mediation.ui.actions;

import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.ui.Messages;
import com.ibm.wbit.mediation.ui.commands.RemoveInterfaceCommand;
import com.ibm.wbit.mediation.ui.commands.RemoveOperationBindingCommand;
import com.ibm.wbit.mediation.ui.commands.RemoveParameterBindingCommand;
import com.ibm.wbit.mediation.ui.commands.RemoveParameterMediationCommand;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.editparts.InterfaceEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.OperationConnectionEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.OperationEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.ParameterBindingConnectionEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.ParameterMediationEditPart;
import com.ibm.wbit.mediation.ui.editor.model.OperationConnection;
import com.ibm.wbit.mediation.ui.editor.model.TerminalType;
import com.ibm.wbit.mediation.ui.utils.MediationUtils;

import java.util.Collections;
import java.util.List;

import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionFactory;

public class DeleteSelectionAction extends SelectionAction {
	public static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Null in selection mode; when set, it marks the object to delete if the selection is empty.
	 */
	Object selectedEditPartModel;

	public DeleteSelectionAction(IWorkbenchPart part) {
		super(part);
		init();
	}
	
	public DeleteSelectionAction(Object selectedEditPartModel){
		// The part is whichever mediation graphical editor is active when the action is built.
		super(MediationUtils.getActiveMediationGraphicalEditorPart());
		setText(Messages.getString("selection.action.delete"));
		// init is not called in this mode, so the action keeps no DELETE id and starts out
		// enabled.
		setEnabled(true);

		this.selectedEditPartModel = selectedEditPartModel;
		
	}

	protected void init() {
		super.init();
		// Taking the global delete id lets the editor's action bars route the standard Delete
		// command to this action.
		setId(ActionFactory.DELETE.getId());
		// Starts disabled until calculateEnabled has seen a selection.
		setEnabled(false);
	}
	
	/**
	 *  This enables deletion on the following:
	 *  1. ParameterMediation
	 *  2. ParameterBinding
	 *  3. Operation Binding
	 *  4. Src or Tgt Interface (only if Operation Bindings does not exist)
	 */

	protected boolean calculateEnabled() {
		// An empty selection with no passed model means there is nothing to delete.
		List list = getSelectedObjects();
		if (list.size() < 1) {
			if (selectedEditPartModel == null) {
				return false;
			}
		}
		//A passed model is always deletable, else
		//check for selected items and decide
		if(selectedEditPartModel !=null){
			return true;
		}else {
			
		Object ep = null;
	
		// Returns true on the first deletable element. Example: for a selection of an
		// OperationEditPart followed by a ParameterBindingConnectionEditPart, the first is skipped
		// and the second enables the action.
		for (int i = 0; i < list.size(); i++) {
			ep = list.get(i);
			if(ep instanceof ParameterMediationEditPart){
				
				return true;
			}else if(ep instanceof ParameterBindingConnectionEditPart){
			
				return true;
			}else if(ep instanceof OperationConnectionEditPart){	
				return true;
			}else if(ep instanceof InterfaceEditPart && !(ep instanceof OperationEditPart)){
				IWorkbenchPart part = getWorkbenchPart();
				if(part instanceof MediationEditor){
					MediationEditor medEditor = (MediationEditor) part;
					// Example: with two operation bindings the count is 2, so a selected interface
					// does not enable delete; it does once the bindings are gone.
					int numOfOperations = medEditor.getMediationContainer().getMediation().getOperationBinding().size();
					if(numOfOperations == 0)
						return true;
				}
			}
		}
		return false;
	}
	}

	public void run() {
		List list = getSelectedObjects();
		if (list.size() < 1) {
			if (selectedEditPartModel == null) {
				return;
			}
		}
		Object ep = null;
		// A non-empty selection takes precedence over a passed model, and each element is removed
		// by its own command, in selection order.
		if(list.size()>0){
		for (int i = 0; i < list.size(); i++) {
			ep = list.get(i);
			runDeleteCommand(ep);
		}	
		return;
		}
		if(selectedEditPartModel !=null){
			MediationEditor medEditor = MediationUtils.getActiveMediationGraphicalEditorPart();
			// The edit part is looked up by model in the viewer's registry; a model with no edit
			// part yields null, which matches no branch, so nothing is deleted.
			ep = medEditor.getGraphicalViewer().getEditPartRegistry().get(selectedEditPartModel);
			runDeleteCommand(ep);	
		}
	}
	
	private void runDeleteCommand(Object ep){
		// Set only for the first three kinds; removing an interface leaves the selection as it is.
		boolean resetSelection = false;
		if(ep instanceof ParameterMediationEditPart){
			RemoveParameterMediationCommand cmd = new RemoveParameterMediationCommand((MediationEditor) getWorkbenchPart());
			ParameterMediationEditPart pemEP = (ParameterMediationEditPart)ep;
			ParameterMediation pm = (ParameterMediation) pemEP.getModel();
			cmd.setParameterMediation(pm);
			if(getCommandStack()!=null){
				getCommandStack().execute(cmd);
			}
			resetSelection = true;
		}else if(ep instanceof ParameterBindingConnectionEditPart){
			RemoveParameterBindingCommand cmd = new RemoveParameterBindingCommand((MediationEditor) getWorkbenchPart());
			ParameterBindingConnectionEditPart pbcEP = (ParameterBindingConnectionEditPart)ep;
			TerminalType terminalType = (TerminalType)pbcEP.getModel();
			cmd.setTerminalType(terminalType);
			if(getCommandStack()!=null){
				getCommandStack().execute(cmd);
			}
			resetSelection = true;
		}else if(ep instanceof OperationConnectionEditPart){
			RemoveOperationBindingCommand cmd = new RemoveOperationBindingCommand((MediationEditor) getWorkbenchPart());
			OperationConnectionEditPart ocEP = (OperationConnectionEditPart)ep;
			OperationConnection opConn = (OperationConnection)ocEP.getModel();
			cmd.setOperationConnection(opConn);
			if(getCommandStack()!=null){
				getCommandStack().execute(cmd);
			}
			resetSelection = true;
		}else if(ep instanceof InterfaceEditPart && !(ep instanceof OperationEditPart)
				&& (selectedEditPartModel != null || ((MediationEditor) getWorkbenchPart()).getMediationContainer().getMediation().getOperationBinding().size() == 0)){
			RemoveInterfaceCommand cmd = new RemoveInterfaceCommand((MediationEditor) getWorkbenchPart());
			InterfaceEditPart iface = (InterfaceEditPart)ep;
			// The command receives the edit part's model, not the edit part.
			cmd.setFInterface(iface.getModel());
			if(getCommandStack()!=null){
				getCommandStack().execute(cmd);
			}
		}
		//Select the root edit part
		if(resetSelection){
			// Selecting the root edit part replaces a selection that pointed at the removed part.
			IWorkbenchPart part = getWorkbenchPart();
			if(part instanceof MediationEditor){
				((MediationEditor)part).getGraphicalViewer().setSelection(new StructuredSelection(((MediationEditor)part).getGraphicalViewer().getRootEditPart()));
			}
		}
	}
	
	protected List getSelectedObjects(){
		// A selection that is not structured counts as empty, so calculateEnabled gives false and
		// run stops unless a model was passed.
		if(!(getSelection() instanceof IStructuredSelection)){
			return Collections.EMPTY_LIST;
		}
		return ((IStructuredSelection) getSelection()).toList();
	}

}
