/*
 * Connects a source operation to a target operation in the mediation editor by creating an
 * OperationBinding in the mediation model and a matching OperationConnection in the editor
 * container. Callers set both operations through the setters before execute. execute does nothing
 * if either operation is missing or if any existing binding already uses the source operation's
 * name, so each source operation binds to at most one target. undo removes the binding and
 * connection made by the latest execute, and redo simply runs execute again.
 */
package com.ibm.wbit.mediation.ui.commands;

import com.ibm.wbit.mediation.model.InterfaceMediationPackage;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.model.InterfaceMediationContainer;
import com.ibm.wbit.mediation.ui.editor.model.MEOperation;
import com.ibm.wbit.mediation.ui.editor.model.OperationConnection;
import com.ibm.wbit.visual.utils.editmodel.IEditModelCommand;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.commands.Command;

/**
 * Create a Operation Connection Command used to add a connection between two
 * operations.
 */
public class CreateOperationConnectionCommand extends Command implements IEditModelCommand{

    private final static String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Example Corp.";
    
	/**
	 * Captured from the editor at construction; execute and undo both work on this container.
	 */
	protected InterfaceMediationContainer mediationContainer;

	private MEOperation sourceOperation;

	private MEOperation targetOperation;
	
	/**
	 * Holds the binding from the latest execute so undo can remove that exact instance.
	 */
	private OperationBinding operationBinding;
	
	/**
	 * The editor-side connection built alongside the binding; undo removes it from the container.
	 */
	protected OperationConnection opCon;
	
    protected MediationEditor fEditor;
	/**
	 * Creates a command
	 */
	public CreateOperationConnectionCommand(MediationEditor editor) {
		super(IMediationEditorCommandNames.CMD_NAME_CREATE_OPERATION_CONNECTION);
        this.mediationContainer = editor.getMediationContainer();
        this.fEditor = editor;
	}

	/**
	 *  @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		// Without both endpoints nothing is built and the stored binding and connection keep their
		// earlier values.
		if (getSourceOperation() == null || getTargetOperation() == null) {
			return;
		}
		
		//Don't add a second binding for the same source operation
		for (Object binding : mediationContainer.getMediation().getOperationBinding()) {
			OperationBinding opBinding = (OperationBinding) binding;
			if (opBinding.getSource().equals(getSourceOperation().getName()))
				return;
		}
		
		// The binding records only operation names, not the operation objects.
		operationBinding = 
			InterfaceMediationPackage.eINSTANCE.getInterfaceMediationFactory().createOperationBinding();
		
		operationBinding.setSource(getSourceOperation().getName());
		operationBinding.setTarget(getTargetOperation().getName());
		
		opCon = new OperationConnection();
		opCon.setSourceOperation(sourceOperation);
		opCon.setTargetOperation(targetOperation);
		opCon.setOperationBinding(operationBinding);
		
		// The model binding is added only when the container accepts the connection, keeping both
		// collections in step.
		if (mediationContainer.getOperationConnections().add(opCon)) {
			mediationContainer.getMediation().getOperationBinding().add(operationBinding);
		}
	}

	/**
	 *  @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		mediationContainer.getOperationConnections().remove(opCon);
		mediationContainer.getMediation().getOperationBinding().remove(operationBinding);
	}
	
	/**
	 *  @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo() {
		// Because execute reruns, the duplicate check applies again and new binding and connection
		// objects replace the stored ones.
		execute();
	}

	/**
	 * @return Returns the sourceOperation.
	 */
	public MEOperation getSourceOperation() {
		return sourceOperation;
	}

	/**
	 * @param sourceOperation The sourceOperation to set.
	 */
	public void setSourceOperation(MEOperation sourceOperation) {
		this.sourceOperation = sourceOperation;
	}
	
	/**
	 * @return Returns the targetOperation.
	 */
	public MEOperation getTargetOperation() {
		return targetOperation;
	}

	/**
	 * @param targetOperation The targetOperation to set.
	 */
	public void setTargetOperation(MEOperation targetOperation) {
		this.targetOperation = targetOperation;
	}

	/**
	 * Both resource methods report the editor's single resource as used and modified.
	 */
	public Resource[] getResources() {
		return new Resource[] {fEditor.getResource()};
	}

	public Resource[] getModifiedResources() {
		return new Resource[] {fEditor.getResource()};
	}
	
}
