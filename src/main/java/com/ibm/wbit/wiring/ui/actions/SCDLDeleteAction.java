/*
 * Turns the current SCDL selection into one delete command and runs it. run takes the selection
 * from getSelectedObjects, which drops duplicates, drops nested objects whose top object is also
 * selected, and drops owners whose interface or reference is selected. createDeleteCommand(List)
 * then maps each remaining object through the per-type createDeleteCommand(Object) into a compound
 * command. Every IShellCommand in it is validated against the workbench shell first, and one
 * failure cancels the whole delete; otherwise the compound is wrapped in a
 * TriggerLayoutCompoundCommand and executed.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.sca.model.manager.util.SCAUtility;
import com.ibm.wbit.scdl.ext.Phantom;
import com.ibm.wbit.scdl.ext.ReferenceBundle;
import com.ibm.wbit.scdl.ext.impl.ReferenceBundleImpl;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.commands.DeleteInterfaceCommand;
import com.ibm.wbit.wiring.ui.commands.DeleteInterfacesCommand;
import com.ibm.wbit.wiring.ui.commands.DeleteNodeCommand;
import com.ibm.wbit.wiring.ui.commands.DeleteReferenceCommand;
import com.ibm.wbit.wiring.ui.commands.DeleteReferencesCommand;
import com.ibm.wbit.wiring.ui.commands.DeleteWireObjectCommand;
import com.ibm.wbit.wiring.ui.commands.IShellCommand;
import com.ibm.wbit.wiring.ui.commands.RemoveOperationCommand;
import com.ibm.wbit.wiring.ui.commands.TriggerLayoutCompoundCommand;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.properties.common.QualifiersContextMenuProvider;
import com.ibm.wbit.wiring.ui.properties.qualifier.QualifierTable;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wbit.wiring.ui.utils.SmartOperation;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Qualifier;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.Wire;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.ui.actions.DeleteAction;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;

/**
 * A delete action accepts SCDL selection.
 */

public class SCDLDeleteAction extends DeleteAction {
    private static final String copyright = 
        "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.".intern(); //$NON-NLS-1$

	public SCDLDeleteAction(IWorkbenchPart workbenchPart) {
		super(workbenchPart);
	}

	public void run() {
		// The cast holds because createDeleteCommand(List) always returns a CompoundCommand, even
		// for an empty selection, in which case the loop below has nothing to check.
		CompoundCommand deleteCommand = (CompoundCommand)createDeleteCommand(getSelectedObjects());
		//now validate that none of the actions returned with IShellCommands fails the pre-check
		List commands = deleteCommand.getCommands();
		for (int i=0; i<commands.size(); i++){
			// Validation finishes before anything executes, so a rejected check leaves the model
			// untouched; commands that are not IShellCommand are not checked.
			if (commands.get(i) instanceof IShellCommand && !((IShellCommand)commands.get(i)).validate(getShell())){
				return;
			}
		}
		execute(new TriggerLayoutCompoundCommand(deleteCommand));
	}
	
	protected Shell getShell(){
		return getWorkbenchPart().getSite().getShell();
	}
	
	/**
	 * Returns the selected objects without duplicates and without redundant elements.
	 */
	protected List getSelectedObjects() {
		// Copied into a new list so the filtering below does not alter the list SCDLAbstractAction
		// returns.
		List objects = new ArrayList(SCDLAbstractAction.getSelectedObjects(getWorkbenchPart()));
		
		List toRemove = new ArrayList();
		// first remove redundancy by making a list of unique elements
		List uObjects = new ArrayList();
		for (int i=0; i<objects.size(); i++){
			if (!uObjects.contains(objects.get(i)))
				uObjects.add(objects.get(i));
		}
		objects = uObjects;
		// from selection list, remove child elements of parent elements
		for (int i=0; i<objects.size(); i++){
			if (objects.get(i) instanceof EObject){
				EObject topEObject = SCDLModelUtils.getTopEObject((EObject)objects.get(i));
				// An object that is its own top object is never dropped here; a nested object is
				// dropped only when its top object is also selected. For example, selecting a
				// component and something nested in it leaves just the component.
				if (objects.get(i)!=topEObject)
					if (objects.contains(topEObject))
						toRemove.add(objects.get(i));
			}
		}
		if (!toRemove.isEmpty())
			objects.removeAll(toRemove);
		
		toRemove.clear();
		// from selection list, remove the owner of an interface or reference if both the owner and the interface or reference are in the list
		for (int i=0; i<objects.size(); i++){
			// Here the child wins: a Reference or Interface stays and its container is dropped, so
			// only the child is deleted. This pass sees only objects left by the nested-object
			// pass.
			if ((objects.get(i) instanceof Reference | objects.get(i) instanceof Interface )
				&& objects.contains(((EObject)objects.get(i)).eContainer()) )
				toRemove.add(((EObject)objects.get(i)).eContainer());
		}
		if (!toRemove.isEmpty())
			objects.removeAll(toRemove);
		
		return objects;
	}
	
	/**
	 * @see createDeleteCommand(Object)
	 */
	public Command createDeleteCommand(List objects){
		// Each object adds at most one command, in selection order; objects with no mapping return
		// null and are skipped, so the result may be empty but is never null.
		CompoundCommand delete_command = new CompoundCommand(Messages.getString("SCDLDeleteAction.TITLE")); //$NON-NLS-1$
		for (int i=0; i<objects.size(); i++){
			Command command = createDeleteCommand(objects.get(i));
			if (command!=null)
				delete_command.add(command);
		}
		return delete_command;
	}
	
	/**
	 * Returns a command for the given selection
	 * @param object
	 */
	public Command createDeleteCommand(Object object){
		if(object instanceof Component){
			return new DeleteNodeCommand(getWorkbenchPart(), (EObject)object);
		}else if(object instanceof Import){
			return new DeleteNodeCommand(getWorkbenchPart(), (EObject)object);
		}else if(object instanceof Export){
			return new DeleteNodeCommand(getWorkbenchPart(), (EObject)object);
		}else if(object instanceof ReferenceBundle){
			return new DeleteReferencesCommand(getWorkbenchPart(), (ReferenceBundle)object);
		}else if(object instanceof ReferenceSet){
			// A reference set owned by a Part is deleted as a bundle of references through a
			// ReferenceBundleImpl wrapper; any other reference set is deleted as a node.
			if (((EObject)object).eContainer() instanceof Part)
				return new DeleteReferencesCommand(getWorkbenchPart(), new ReferenceBundleImpl((ReferenceSet)object));
			else
				return new DeleteNodeCommand(getWorkbenchPart(), (EObject)object);
		}else if(object instanceof InterfaceSet){
			return new DeleteInterfacesCommand(getWorkbenchPart(), (InterfaceSet)object);
		}else if(object instanceof Reference){
			return new DeleteReferenceCommand(getWorkbenchPart(), (Reference)object);
		}else if(object instanceof Interface){
			return new DeleteInterfaceCommand(getWorkbenchPart(), (Interface)object);
		}else if(object instanceof Wire){
			Wire wire = (Wire)object;
			Part target = null; 
			// The target lookup needs the editor's model manager, so in any other workbench part
			// target stays null and the wire itself is deleted.
			if (getWorkbenchPart() instanceof SCDLGraphicalEditor)
				target = ((SCDLGraphicalEditor)getWorkbenchPart()).getSCDLModelManager().getHelper().getTarget(wire);
			// When the wire ends at a Phantom, the command comes from passing the Phantom back
			// through this method instead of deleting the wire.
			if (target instanceof Phantom){
				//delete the Phantom - it will take care of the connection
				return createDeleteCommand(target);
			}
			return new DeleteWireObjectCommand(getWorkbenchPart(), (Wire)object);
		}else if(object instanceof Phantom){
			return new DeleteNodeCommand(getWorkbenchPart(), (EObject)object);
		}
		else if(object instanceof QualifiersContextMenuProvider.SelectionWrapper){
			QualifiersContextMenuProvider.SelectionWrapper wrapper = (QualifiersContextMenuProvider.SelectionWrapper)object;
			EObject selection = wrapper.getChild();
			// Only a Qualifier child of the wrapper is deletable; any other child falls through to
			// null.
			if (selection instanceof Qualifier){
				return QualifierTable.getDeleteCommand((Qualifier)selection, wrapper.getContext(), getWorkbenchPart());
			}
		}
		else if ( object instanceof SmartOperation)
		{
			SmartOperation op = (SmartOperation)object;
			
			final boolean isOperationButNotInResource = SCAUtility.getOperationsNamesFor(op.getInterface(), null).contains(op.getName()); 
			// The flag is true when the operation's name is among the names SCAUtility gives for
			// its interface, so removal happens only for an operation in the resource whose name
			// is absent from that list; every other operation yields null.
			if (op.isInResource() && !isOperationButNotInResource )
			{
				return new RemoveOperationCommand ((SmartOperation)object);
			}
		}
		return null;
	}
	

}
