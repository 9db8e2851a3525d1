/*
 * Holds a single OperationConnection, so one mapping stands for one source-to-target operation
 * link. The connection is null until it is set.
 */
package com.ibm.wbit.mediation.ui.editor.model;

public class OperationMapping {
	private static final String copyright = "Licensed Material - Property of Acme "  //$NON-NLS-1$
	+ " 5724-I66 (C) Copyright Acme Inc 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
	+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
	+ "restricted by GSA ADP Schedule Contract with Acme Inc.".intern(); //$NON-NLS-1$ 
		

	OperationConnection operationConnection;
	
	public OperationConnection getOperationConnection() {
		return operationConnection;
	}
	public void setOperationConnection(OperationConnection operationConnection) {
		this.operationConnection = operationConnection;
	}
		
	
}
