/*
 * Models one input parameter of an operation. It adds an optional WSDL part to the state it shares
 * with MEParameter, and once that part is set, its name is taken from the part.
 */
package com.ibm.wbit.mediation.ui.editor.model;

import com.ibm.etools.wsdl.impl.PartImpl;

public class MEInput extends MEParameter {
	public static final String copyright = "Licensed Material - Property of Acme "  //$NON-NLS-1$
		+ " 5724-I66 (C) Copyright Acme Inc 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with Acme Inc.".intern(); //$NON-NLS-1$ 
		
	PartImpl input;
			
	public MEInput(int index){
		super(index);
	}
	public MEInput(String name, String operationName){
		super(name,operationName);
	}
	public PartImpl getInput() {		
		return input;
	}

	public void setInput(PartImpl input) {
		this.input = input;
	}

	/**
	 * The part's name wins over the stored name. Before setInput runs, or after it is given null,
	 * the name passed to the constructor is returned.
	 */
	public String getName() {
		if(input == null){
			return name;
		}else{
				return input.getName();
		}	
	}
}
