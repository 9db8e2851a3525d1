/*
 * Parameter model for an operation fault that keeps an optional WSDL Fault alongside the name
 * stored by MEParameter; getName prefers the fault's name once a fault is set.
 */
package com.ibm.wbit.mediation.ui.editor.model;

import com.ibm.etools.wsdl.Fault;

public class MEFault extends MEParameter{

    public static final String copyright = new StringBuffer("Licensed Material - Property of IBM  5724-I66 ") //$NON-NLS-1$
	.append("(C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. ") //$NON-NLS-1$
	.append("Note to U.S. Government Users Restricted Rights - ") //$NON-NLS-1$
	.append("Use, duplication or disclosure ") //$NON-NLS-1$
	.append("restricted by GSA ADP Schedule Contract with IBM Corp.".intern()).toString(); //$NON-NLS-1$
    
	/**
	 * Null until setFault is called; neither constructor sets it.
	 */
	Fault fault;
	public MEFault(int connectionType) {
		super(connectionType);
	}
	
	public MEFault(String name, String connectionType){
		super(name, connectionType);
	}
	
	public Fault getFault(){
		return fault;
	}
	
	public void setFault(Fault f){
		fault = f;
	}
	
	public String getName(){
		if(fault == null)return this.name;
		return fault.getName();
	}
}
