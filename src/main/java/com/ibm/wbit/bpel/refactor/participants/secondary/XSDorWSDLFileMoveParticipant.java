package com.ibm.wbit.bpel.refactor.participants.secondary;

import com.ibm.wbit.refactor.filelevel.project.ProjectRenameFileMoveArguments;
import com.ibm.wbit.refactor.utils.AbstractFileLevelParticipant;
import com.ibm.wbit.refactor.utils.OrganizeImportsChange;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * A simple File Move participant that only specifies to the save framework to
 * organize imports in the file being moved.
 * 
 
 */
public class XSDorWSDLFileMoveParticipant extends AbstractFileLevelParticipant {
	public static final String copyright = "Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme Corporation 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.".intern(); //$NON-NLS-1$
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.wbit.refactor.utils.AbstractFileLevelParticipant#createChangesFor(org.eclipse.core.resources.IFile)
	 */
	protected void createChangesFor(IFile affectedFile) {
		Resource affectedResource = getResource(affectedFile);
		if(affectedResource == null) {
			return;
		}
		boolean shouldOrganizeImports = true;
		// When a whole project is renamed, files inside it move together, so their relative
		// imports stay valid.
		if(getChangeArguments() instanceof ProjectRenameFileMoveArguments) {
			ProjectRenameFileMoveArguments argument = (ProjectRenameFileMoveArguments) getChangeArguments();
			// no need to do this when the project that contains the affected file is renamed
			if(argument.getChangingProject().equals(affectedFile.getProject())) {
				shouldOrganizeImports = false;
			}
		}
		// Organizing is requested silently through the participant context, so no separate change
		// entry is shown.
		if(shouldOrganizeImports) {
			OrganizeImportsChange.silentlyRequireOrganizeImports(getParticipantContext(), affectedFile, affectedResource);
		}
	}
}
