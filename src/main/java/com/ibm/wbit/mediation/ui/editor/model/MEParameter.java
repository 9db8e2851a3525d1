/*
 * Base state for an operation's input or output: the owning operation, its type, name, position
 * and a ghost flag. The operation name is taken from the linked MEOperation when there is one, and
 * from the name given at construction otherwise, so a parameter built only from names can still
 * report which operation it belongs to.
 */
package com.ibm.wbit.mediation.ui.editor.model;

public class MEParameter {
	public static final String copyright = "Licensed Material - Property of Acme "  //$NON-NLS-1$
		+ " 5724-I66 (C) Copyright Acme Inc 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with Acme Inc.".intern(); //$NON-NLS-1$ 
				
	MEOperation operation;	
	METype type;
	String name;
	String operationName;
	boolean ghost;
	/**
	 * Position of the parameter. Only the index constructor and setIndex change it, so it is 0 for
	 * every other constructor.
	 */
	private int index;	
	private String sType;

	public MEParameter(int index) {
		super();
		this.index = index;		
	}

	public MEParameter(MEOperation operation) {
		super();
		this.operation = operation;		
	}
	/**
	 * Building a parameter from names alone marks it as a ghost, and no MEOperation is linked.
	 */
	public MEParameter(String name, String operationName){
		this.name= name;
		this.operationName = operationName;
		this.ghost=true;
	}
	/**
	 * The type is kept only as the string that getSType returns, not as an METype, and the ghost
	 * flag keeps its default of false.
	 */
	public MEParameter(boolean ghost, String name, String type){
		this.name = name;
		this.sType=type;
	}
	public MEOperation getOperation() {
		return operation;
	}


	public void setOperation(MEOperation operation) {
		this.operation = operation;
	}


	/**
	 * A linked operation wins. Without one, the name passed to the name-based constructor is
	 * returned, which is null for the other constructors.
	 */
	public String getOperationName() {
		if(operation == null){
			return operationName;
		}else{
			return operation.getName();
		}
	}


	public boolean isGhost() {
		return ghost;
	}

	public void setGhost(boolean ghost) {
		this.ghost = ghost;
	}
	
		public void setName(String name) {
		this.name = name;
	}
	public METype getType() {
		return type;
	}


	public void setType(METype type) {
		this.type = type;
	}


	public String getName() {
		return name;
	}
	public int getIndex() {
		return index;
	}
	
	public String getSType(){
		return sType;
	}
	public void setIndex(int index) {
		this.index = index;
	}		
}
