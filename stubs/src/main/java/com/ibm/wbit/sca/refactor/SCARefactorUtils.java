// Stand-in for the IDE's SCA refactoring helpers (com.ibm.wbit.sca.refactor): the part (export, import or component) an assembly file holds.
package com.ibm.wbit.sca.refactor;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.resource.Resource;

import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Part;

public class SCARefactorUtils {

	/** The part of the file's model in the context, or null when the file holds none or cannot be read. */
	public static Part getPartInFile(IParticipantContext context, IFile file) {
		Resource resource;
		try {
			resource = context.loadResourceModel(file);
		} catch (Exception unreadable) {
			return null;
		}
		if (resource == null || resource.getContents().isEmpty() || !(resource.getContents().get(0) instanceof DocumentRoot)) {
			return null;
		}
		DocumentRoot root = (DocumentRoot) resource.getContents().get(0);
		return root.getExport() != null ? root.getExport() : root.getImport() != null ? (Part) root.getImport() : root.getComponent();
	}
}
