// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.utils): asks that a model's imports be organized when it is saved.
package com.ibm.wbit.refactor.utils;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.resource.Resource;

import com.ibm.wbit.refactor.IParticipantContext;

public class OrganizeImportsChange {

	/** Gives the resource an organize-imports save participant, without a change of its own in the preview. */
	public static void silentlyRequireOrganizeImports(IParticipantContext context, IFile file, Resource resource) {
		if (resource != null && !(context.getSaveParticipant(resource) instanceof OrganizeImportsSaveParticipant)) {
			context.setSaveParticipant(resource, new OrganizeImportsSaveParticipant(resource));
		}
	}
}
