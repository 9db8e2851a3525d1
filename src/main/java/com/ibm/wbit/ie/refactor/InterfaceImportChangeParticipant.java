package com.ibm.wbit.ie.refactor;

import com.ibm.wbit.refactor.utils.AbstractFileLevelParticipant;
import com.ibm.wbit.refactor.utils.OrganizeImportsChange;
import com.ibm.wbit.refactor.utils.OrganizeImportsSaveParticipant;
import com.ibm.wbit.refactor.utils.wsdl.OrganizeWSDLImports;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Requires the imports of a referencing file to be organized and sets the
 * resource of the changing file as namespace change resource of its
 * OrganizeWSDLImports runnable.
 */
public class InterfaceImportChangeParticipant extends AbstractFileLevelParticipant {

	public static final String copyright = 
		"Licensed Material - Property of Exemplar Labs " +       // $NON-NLS-1$
		" 5724-I66 (C) Copyright Exemplar Labs 2007" + //$NON-NLS-1$
		" - All Rights Reserved. Note to U.S. " +   //$NON-NLS-1$
		"Government Users Restricted Rights - Use," + //$NON-NLS-1$
		" duplication or disclosure " +             //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Exemplar Labs.".intern(); //$NON-NLS-1$
	
	/**
	 * Sets the namespace change resource on the OrganizeWSDLImports runnable
	 * of the given file's resource.
	 */
	protected void createChangesFor(IFile changingFile) {
		Resource referencingResource = getResource(changingFile);
		// Files with no loaded resource are skipped without a change.
		if (referencingResource == null)
			return;

		// Organize imports must be required before getSaveParticipant, which is then cast to
		// OrganizeImportsSaveParticipant.
		OrganizeImportsChange.silentlyRequireOrganizeImports(getParticipantContext(), changingFile, referencingResource);
		// The referencing file's runnable receives the changing file's resource, not its own, so
		// imports can follow the namespace change.
		OrganizeImportsSaveParticipant saveParticipant = 
					(OrganizeImportsSaveParticipant) (Object) getParticipantContext().getSaveParticipant(referencingResource);
		((OrganizeWSDLImports) saveParticipant.getOrganizeImportsRunnable()).
					setNamespaceChangeResource(getResource(getChangingFile()));
	}
}
