/*
 * Tags a terminal as belonging to the target side. It adds nothing to TerminalType, so the class
 * itself is the tag, and the owner and model are passed straight through.
 */
package com.ibm.wbit.mediation.ui.editor.model;

public class TargetTerminalType extends TerminalType {
	public static final String copyright = "Licensed Material - Property of Acme "  //$NON-NLS-1$
		+ " 5724-I66 (C) Copyright Acme Inc 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with Acme Inc.".intern(); //$NON-NLS-1$ 
	
	public TargetTerminalType(Object owner, Object model) {
		super(owner, model);
	}
	
}
