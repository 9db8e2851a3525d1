package com.ibm.wbit.refactoring.wsdl.opmove;

import com.ibm.wbit.refactor.Change;
import com.ibm.wbit.refactor.ChangeArguments;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Change for moving an operation in WID's refactoring.
 */


public class WIDOperationMoveChange extends Change {
	
    /**
     * Notice constant kept only in the class file; nothing reads it.
     */
    private static final String copyright =
        "Licensed Material - Property of Acme  " +
        "5724-I66 (C) Copyright Acme Corporation 2006, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Acme Corp.".intern();    
    
	public WIDOperationMoveChange() {	
		
	}
	
	/**
	 * Null description, so any display of this change must cope with having no text.
	 */
	public String getChangeDescription(){
		return null;
	}
	
	public ChangeArguments getChangeArguments(){
		return null;
	}

	// Main method that will be called in order to do the refactoring job
	public org.eclipse.ltk.core.refactoring.Change perform(IProgressMonitor pm) throws CoreException {
		// Returning null from perform means the move offers no undo change.
		return null;
	}

}
