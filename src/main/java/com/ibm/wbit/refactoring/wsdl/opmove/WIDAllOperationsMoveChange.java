package com.ibm.wbit.refactoring.wsdl.opmove;

import com.ibm.wbit.refactor.Change;
import com.ibm.wbit.refactor.ChangeArguments;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Change for moving all operations of an interface in WID's refactoring.
 */


public class WIDAllOperationsMoveChange extends Change {
	
    /**
     * Interned notice constant that no code reads; it exists only in the class file.
     */
    private static final String copyright =
        "Licensed Material - Property of Acme  " +
        "5724-I66 (C) Copyright Acme Corporation 2006, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Acme Corp.".intern();    
    
	public WIDAllOperationsMoveChange() {	
		
	}
	
	public String getChangeDescription(){
		return null;
	}
	
	/**
	 * Null here means any caller reading the arguments must tolerate getting none back.
	 */
	public ChangeArguments getChangeArguments(){
		return null;
	}

	// Main method that will be called in order to do the refactoring job
	public org.eclipse.ltk.core.refactoring.Change perform(IProgressMonitor pm) throws CoreException {
		// Returning null leaves nothing to undo, so anything performed here cannot be reverted.
		return null;
	}

}
