/*
 * Wraps one WSDL operation together with the port type it belongs to, or is built from a name and
 * flags alone with no WSDL behind it. The name, the input, output and fault counts, and the source
 * side come from the wrapped objects when they are present, and from the stored fields otherwise.
 * OperationConnection swaps the wrapped operation when its port type is reloaded or its binding
 * names another operation.
 */
package com.ibm.wbit.mediation.ui.editor.model;

import com.ibm.etools.wsdl.Operation;
import com.ibm.wbit.model.utils.wsdl.WSDLUtils;

public class MEOperation  {
		
	public static final String copyright = "Licensed Material - Property of Acme "  //$NON-NLS-1$
		+ " 5724-I66 (C) Copyright Acme Inc 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with Acme Inc.".intern(); //$NON-NLS-1$ 
	
	Operation operation;
	MEPortType port;
	/**
	 * These counters are written each time the matching getter runs, so they hold the last count
	 * computed.
	 */
	int inputCount = 0;
	int outputCount = 0;
	int faultCount = 0;
	String name;
	/**
	 * For a ghost, every count getter returns zero without looking at the operation.
	 */
	boolean ghost=false;
	// indicate that if ghost, is source or target.
	boolean source;
	private int index;	
	
	public MEOperation(Operation operation, MEPortType port) {
		this.operation = operation;
		this.port = port;		
		ghost=false;
	}
	public MEOperation(String name , boolean ghost, boolean source){
		this.name=name;
		this.ghost = ghost;
		this.source = source;
	}
	public Operation getOperation() {
		return operation;
	}

	public void setOperation(Operation operation) {
		this.operation = operation;
	}

	public MEPortType getIeInterface() {
		return port;
	}

	public void setPort(MEPortType port) {
		this.port = port;
	}

	public String getName() {
		if (operation != null)
			return operation.getName();
		else
			return name;
	}
	/**
	 * A ghost reports zero. Otherwise the faults are counted again from the wrapped operation on
	 * every call, and the result is stored in faultCount.
	 */
	public int getFaultCount(){
		if(ghost){
			return 0;
		}else{
			faultCount = WSDLUtils.getFaults(operation).size();
			return faultCount;
		}
	}
	/**
	 * Same rule as getFaultCount: zero for a ghost, otherwise a fresh count of the operation's
	 * inputs.
	 */
	public int getInputCount() {
			if (ghost) {
				return 0;
			} else {
				inputCount= WSDLUtils.getInputs(operation).size();
				
				return inputCount;
			}
	}

	/**
	 * Same rule as getFaultCount: zero for a ghost, otherwise a fresh count of the operation's
	 * outputs.
	 */
	public int getOutputCount() {		
		if(ghost){
			return 0;
		} else{
			outputCount = WSDLUtils.getOutputs(operation).size();
			return outputCount;			
		}
	}
	public boolean isGhost() {
		return ghost;
	}
	/**
	 * The port type decides the side when one is set. The source flag passed to the name-based
	 * constructor only counts when there is no port type.
	 */
	public boolean isSource() {
		if (port == null) {
			return source;
		}else{
			return port.isSource();
		}
	}
	
	public void setGhost(boolean ghost) {
		this.ghost = ghost;
	}
		
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
}
