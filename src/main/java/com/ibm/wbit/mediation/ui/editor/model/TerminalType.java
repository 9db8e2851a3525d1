/*
 * Pairs a terminal's model object with the object that owns it. Both are untyped and fixed at
 * construction, since there are no setters. The source and target subclasses only tag which side
 * the terminal is on.
 */
package com.ibm.wbit.mediation.ui.editor.model;

public class TerminalType {
	public static final String copyright = "Licensed Material - Property of Acme "  //$NON-NLS-1$
		+ " 5724-I66 (C) Copyright Acme Inc 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with Acme Inc.".intern(); //$NON-NLS-1$ 

	Object _terminalOwner;
	Object _model;
	
	public TerminalType(Object terminalOwner, Object terminal){
		this._terminalOwner=terminalOwner;
		this._model=terminal;
	}
	
	/**
	 * Returns the owner passed as the first constructor argument.
	 */
	public Object getFTerminalOwner() {
		return _terminalOwner;
	}
	
	public Object getModel() {
		return _model;
	}

}
