/*
 * Queues the changes for renaming an interface. It loads the model of the file that contains the
 * renamed element and, if that model is a WSDL definition, adds an InterfaceRenameChange. When the
 * rename arguments ask for it, it also adds a FileRenameChange. initialize must run before
 * createChangesFor, because it builds args.
 */
package com.ibm.wbit.ie.refactor;

import com.ibm.etools.wsdl.Definition;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.filelevel.rename.FileRenameChange;
import com.ibm.wbit.refactor.utils.AbstractElementLevelParticipant;
import com.ibm.wbit.refactor.utils.RefactorHelpers;
import com.ibm.wbit.refactor.utils.temporary.ElementRenameArgWrapper;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;

public class InterfaceRenameChangeParticipant extends AbstractElementLevelParticipant {
	public static final String copyright = "Licensed Material - Property of IBM  " + 
    "5724-I66 (C) Copyright IBM Corporation 2007 - All Rights Reserved." + 
    " Note to U.S. Government Users Restricted Rights -" + 
    " Use, duplication or disclosure ".intern() + 
    "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	ElementRenameArgWrapper args;
	
	protected void initialize(RefactoringArguments arguments) {
		super.initialize(arguments);
		
		this.args = new ElementRenameArgWrapper(getChangeArguments());
	}	
	
	protected void createChangesFor(IElement elementBeingRenamed) {
		IFile ifile = elementBeingRenamed.getContainingFile();
		Resource res = getResource(ifile);
		
		// With no loadable resource nothing is queued, not even the file rename.
		if (res == null) {
			return;
		}
		
		// Fork based on the type of object
		//
		Object contents = RefactorHelpers.getResourceContents(res);

		if (contents instanceof Definition) {						
			Definition definition = (Definition) contents;
			
			addChange(new InterfaceRenameChange(getParticipantContext(), ifile,definition,args.getOldName(),args.getNewName()));
		}
		
		// If this is a rename file also, then add a file rename in addition
		//		
	    if (args.isRenameFileAlso()) {
		    // The new file name comes from the new local name, so "Order" gives "Order.wsdl"; this
		    // runs whether or not the contents were a Definition.
		    String newFilename = args.getNewName().getLocalName() + ".wsdl"; //$NON-NLS-1$
		    FileRenameChange change = new FileRenameChange(ifile, newFilename, getParticipantContext());
		    addChange(change);
	    }
	}
}
