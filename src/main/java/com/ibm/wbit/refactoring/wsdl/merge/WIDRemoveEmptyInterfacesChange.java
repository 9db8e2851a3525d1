/*
 * Defines a refactoring change for removing empty interfaces whose three methods all return null,
 * so it offers no description and no arguments, and performing it does no work.
 */
package com.ibm.wbit.refactoring.wsdl.merge;

import com.ibm.wbit.refactor.Change;
import com.ibm.wbit.refactor.ChangeArguments;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public class WIDRemoveEmptyInterfacesChange extends Change {

    private static final String copyright =
        "Licensed Material - Property of Acme  " +
        "5724-I66 (C) Copyright Acme Corporation 2006, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Acme Corp.".intern();
	
	public WIDRemoveEmptyInterfacesChange() {	
		
	}
	
	public String getChangeDescription(){
		// No description text is supplied, so callers asking for one receive null.
		return null;
	}
	
	public ChangeArguments getChangeArguments(){
		// No argument object is attached to this change.
		return null;
	}

	// Main method that will be called in order to do the refactoring job
	public org.eclipse.ltk.core.refactoring.Change perform(IProgressMonitor pm) throws CoreException {
		// Performing the change touches nothing and hands back no follow-up Eclipse change object.
		return null;
	}

}
