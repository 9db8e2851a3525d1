package com.ibm.wbit.bpel.refactor.participants.secondary;

import com.ibm.wbit.refactor.utils.AbstractFileLevelParticipant;
import com.ibm.wbit.refactor.utils.OrganizeImportsChange;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * A simple namespace change participant that only specifies to the save
 * framework to organize imports in the affected file.
 * 
 
 */
public class XSDorWSDLNamespaceChangeParticipant extends AbstractFileLevelParticipant {
	public static final String copyright = "Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme Corporation 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.".intern(); //$NON-NLS-1$
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.wbit.refactor.utils.AbstractFileLevelParticipant#createChangesFor(org.eclipse.core.resources.IFile)
	 */
	protected void createChangesFor(IFile affectedFile) {
		// An unloadable file yields no resource and is skipped.
		Resource affectedResource = getResource(affectedFile);
		if(affectedResource == null) {
			return;
		}
		// A namespace change always needs the imports reorganized at save time, so it is requested
		// without further checks.
		OrganizeImportsChange.silentlyRequireOrganizeImports(getParticipantContext(), affectedFile, affectedResource);
	}
}
