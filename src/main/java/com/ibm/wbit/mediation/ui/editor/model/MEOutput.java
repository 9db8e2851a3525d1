/*
 * Models one output parameter of an operation. It mirrors MEInput by adding an optional WSDL part
 * to the shared MEParameter state, and takes its name from that part once the part is set.
 */
package com.ibm.wbit.mediation.ui.editor.model;

import com.ibm.etools.wsdl.impl.PartImpl;

public class MEOutput extends MEParameter {
	public static final String copyright = "Licensed Material - Property of Acme "  //$NON-NLS-1$
		+ " 5724-I66 (C) Copyright Acme Inc 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with Acme Inc.".intern(); //$NON-NLS-1$ 
			
	PartImpl output;
	
	public MEOutput(int index){
		super(index);
	}
	public MEOutput(String name, String operationName){
		super(name,operationName);
	}
	public PartImpl getOutput() {
		return output;
	}

	public void setOutput(PartImpl output) {
		this.output = output;
	}

	/**
	 * The part's name wins over the stored name. Without a part, the name passed to the
	 * constructor, or set with setName, is returned.
	 */
	public String getName() {
		if(output == null){
			return name;
		}else{
		return output.getName();
		}
	}
	
	
}
