package com.ibm.wbit.mediation.ui.commands;

import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.model.InterfaceMediationContainer;
import com.ibm.wbit.mediation.ui.editor.model.OperationConnection;
import com.ibm.wbit.visual.utils.editmodel.IEditModelCommand;

import java.util.List;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.commands.Command;

/**
 * A command to remove an operation binding
 * 
 */
public class RemoveOperationBindingCommand extends Command implements IEditModelCommand {

    
	public static final String copyright = 
		"Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. " + 
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

	  /** The interface mediation container */
    protected InterfaceMediationContainer interfaceMediationContainer;
    
    /** The operation binding which will be removed */
    protected OperationBinding operationBinding;
    
    /** The operation connection to be removed */
    protected OperationConnection operationConnection;
    
    /** All operation bindings */
    protected List opBinds;

	private MediationEditor editor;
    
    /**
     * The container is read once here, so execute, undo and redo all act on the container the
     * editor held when the command was created.
     */
    public RemoveOperationBindingCommand(MediationEditor editor) {
		super(IMediationEditorCommandNames.CMD_NAME_REMOVE_OPERATION_BINDING);
		this.editor = editor;
        interfaceMediationContainer = editor.getMediationContainer();
	}   

    /**
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute() {
    	// The list is kept so undo adds back into the same list it was removed from.
    	opBinds = interfaceMediationContainer.getMediation().getOperationBinding();
        // Removal only happens while the binding is still listed, so running execute twice leaves
        // the model unchanged the second time.
        if (opBinds.contains(operationConnection.getOperationBinding())) {
            // Remove the connection from the container
            interfaceMediationContainer.removeOperationConnection(operationConnection);
            // Remove the operationbinding from OperationBindingList
            opBinds.remove(operationConnection.getOperationBinding());
        }
    }
    
    /**
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo() {
    	// The guard keeps undo from adding a second copy of the binding and connection if they are
    	// already present.
    	if(!opBinds.contains(operationConnection.getOperationBinding())){
        // Add the connection to the container.
        interfaceMediationContainer.addOperationConnection(operationConnection);
        // Add the Operation binding
        opBinds.add(operationConnection.getOperationBinding());
    	}
    }

    /**
     * @see org.eclipse.gef.commands.Command#redo()
     */
    public void redo() {
        // Redo re-reads the binding list and repeats the same guarded removal as execute.
        execute();
    }
    
    /**
     * Set the data for command.
     * @param operationConnection the operation connection
     */
    public void setOperationConnection(OperationConnection operationConnection){
        // Must be set before execute or undo runs; both use the connection without a null check.
        this.operationConnection = operationConnection;
    }


	public Resource[] getResources() {
		return new Resource[]{editor.getResource()};
	}
	
	public Resource [] getModifiedResources() {
		return new Resource[] {editor.getResource()};
	}
}
