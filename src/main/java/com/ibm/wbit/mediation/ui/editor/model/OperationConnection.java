/*
 * Links a source operation to a target operation and to the binding that records their names.
 * reloadOperation refreshes the WSDL operation wrapped on one side after its port type has been
 * reloaded, matching by name. updateOperations works the other way: it replaces an MEOperation
 * when the binding now names a different operation. The name getters report the binding's names,
 * not the names of the MEOperation objects.
 */
package com.ibm.wbit.mediation.ui.editor.model;

import com.ibm.etools.wsdl.Operation;
import com.ibm.wbit.mediation.model.OperationBinding;

import java.util.Iterator;

public class OperationConnection {
	private static final String copyright = "Licensed Material - Property of Acme "  //$NON-NLS-1$
	+ " 5724-I66 (C) Copyright Acme Inc 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
	+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
	+ "restricted by GSA ADP Schedule Contract with Acme Inc.".intern(); //$NON-NLS-1$ 
		
	MEOperation  sourceOperation;
	MEOperation  targetOperation;
	OperationBinding operationBinding;
			
	public MEOperation getSourceOperation() {
		return sourceOperation;		
	}
	public void setSourceOperation(MEOperation sourceOperation) {
		this.sourceOperation = sourceOperation;		
	}
	public MEOperation getTargetOperation() {
		return targetOperation;
	}
	public void setTargetOperation(MEOperation targetOperation) {
		this.targetOperation = targetOperation;
	}
	public OperationBinding getOperationBinding() {
		return operationBinding;
	}
	public void setOperationBinding(OperationBinding operationBinding) {
		this.operationBinding = operationBinding;
	}
	
	/**
	 * Returns an empty string, not null, while no binding is set; getTargetOperationName behaves
	 * the same.
	 */
	public String getSourceOperationName(){
		if(operationBinding != null){
		return operationBinding.getSource();
		} else return ""; //$NON-NLS-1$
	}
	public String getTargetOperationName(){
		if(operationBinding != null){
		return operationBinding.getTarget();
		} else return ""; //$NON-NLS-1$
		}
	
	/**
	 * Acts only when the given port type is the same instance the chosen side's operation holds.
	 * Identity is compared, so an equal but different object is ignored.
	 */
	public void reloadOperation(MEPortType ieInterface, boolean isSource){
		
		// Find the new Operation object for the operation of the same name as the
		// one currently contained

		if(isSource){
			if(ieInterface == sourceOperation.getIeInterface()){
				for(Iterator iterator = ieInterface.getPort().getOperations().iterator();iterator.hasNext();){
					Operation newOperation = (Operation)iterator.next();
					// The loop does not stop at a match, so with duplicate names the last match is
					// kept. With no match, the old operation stays.
					if(newOperation.getName().equals(	sourceOperation.getName() )){
						sourceOperation.setOperation(newOperation);
					}					
				}
				
			} else{
				return;
			}			
		} else {
			// The target side follows the same rule as the source side above.
			if(ieInterface == targetOperation.getIeInterface()){
				for(Iterator iterator = ieInterface.getPort().getOperations().iterator();iterator.hasNext();){
					Operation newOperation = (Operation)iterator.next();
					if(newOperation.getName().equals(	targetOperation.getName())){
						targetOperation.setOperation(newOperation);
					}					
				}
				
			}
			else{
				return;
			}
		}
	}
	/**
	 * Needs a binding, and both operations with port types that hold a loaded PortType. Each side
	 * is checked on its own.
	 */
	public void updateOperations(){
		// replace an operation when the binding names a different one than the current operation
		//source.
		if(!operationBinding.getSource().equals(getSourceOperation().getName())){
			MEPortType portType= sourceOperation.getIeInterface();
			Iterator iterator = portType.getPort().getOperations().iterator();
			while (iterator.hasNext()) {
				Operation operation = (Operation) iterator.next();
				if(operation.getName().equals(operationBinding.getSource())){
					setSourceOperation(new MEOperation(operation,portType));
					// The first match ends the scan, unlike the loops in reloadOperation.
					break;
				}
			}
		}
		// target
		if(!operationBinding.getTarget().equals(getTargetOperation().getName())){
				MEPortType portType= targetOperation.getIeInterface();
				Iterator iterator = portType.getPort().getOperations().iterator();
				while (iterator.hasNext()) {
					Operation operation = (Operation) iterator.next();
					if(operation.getName().equals(operationBinding.getTarget())){
					setTargetOperation(new MEOperation(operation,portType));
					break;
					}
				}
		}
	}
}
