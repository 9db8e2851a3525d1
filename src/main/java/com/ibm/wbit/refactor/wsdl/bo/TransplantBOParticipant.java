/*
 * File-level refactoring participant that acts on WSDLFileSplitArguments when they ask for
 * external XSDs. It builds a CreateBOContainerChange for the new files and nests under it a
 * TransplantBOElementChange that moves the business objects. Both changes get the same names, file
 * names and useFolders flag. For any other arguments, or when no external XSD is requested, it
 * contributes no change, and checkConditions reports an error for arguments of another type.
 */
package com.ibm.wbit.refactor.wsdl.bo;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.filelevel.FileLevelChangeParticipant;
import com.ibm.wbit.refactor.wsdl.RefactoringPlugin;
import com.ibm.wbit.refactor.wsdl.porttype.WSDLFileSplitArguments;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext;

public class TransplantBOParticipant extends FileLevelChangeParticipant {
	private static final String copyright =
		"Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft 2006, 2007 - All Rights Reserved. " +
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Examplesoft.".intern();

	public Change createChange(IProgressMonitor pm) throws CoreException, OperationCanceledException {
		// The changing file supplies the project under which the new paths are built and also the
		// file that the business objects are extracted from.
		IFile changingFile = getFileLevelChangeArguments().getChangingFile();
		
		
		// The instanceof test comes before every cast, so other argument types lead to null
		// instead of a ClassCastException. A false hasExtXSD also returns null, meaning there is
		// nothing to contribute.
		if (( this.getChangeArguments() instanceof WSDLFileSplitArguments )&& 
				((WSDLFileSplitArguments)this.getChangeArguments()).hasExtXSD()){
			QName[] boNames = ((WSDLFileSplitArguments) this.getChangeArguments()).getBO();
			String[] xsdFileNames = ((WSDLFileSplitArguments)this.getChangeArguments()).getBOFiles();
			boolean useFolders = ((WSDLFileSplitArguments)this.getChangeArguments()).isUseFolders();
			CreateBOContainerChange createChange = new CreateBOContainerChange (this.getParticipantContext(), boNames, xsdFileNames,changingFile.getProject(), useFolders);
			TransplantBOElementChange change = new TransplantBOElementChange(this.getParticipantContext(), boNames, xsdFileNames, changingFile, useFolders);
			// The creation change is returned with the move change attached as its child.
			createChange.add(change);
			return createChange;
		}else
			return null;
	}

    public RefactoringStatus checkConditions(IProgressMonitor pm, CheckConditionsContext context) throws OperationCanceledException 
    {
    	 // Only the argument type is checked here. Whether the target files already exist is
    	 // checked separately, in TransplantBOElementChange.isValid.
    	 if ( this.getChangeArguments() instanceof WSDLFileSplitArguments )
    	 	return RefactoringStatus.create(new Status(IStatus.OK, RefactoringPlugin.PLUGIN_ID, IStatus.OK, "", null)); //$NON-NLS-1$
    	 
    	    else return RefactoringStatus
    	        .create(new Status(IStatus.ERROR, RefactoringPlugin.PLUGIN_ID, IStatus.ERROR,RefactoringPlugin.getResourceString("WRONG_ARGUMENTS"), null));
    }

}
