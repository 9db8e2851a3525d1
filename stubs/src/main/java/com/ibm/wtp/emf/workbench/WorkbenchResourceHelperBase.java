// Stand-in for the tools platform's EMF workbench (com.ibm.wtp.emf.workbench): the base of its resource helper, the resource a workspace file has in its project's resource set.
package com.ibm.wtp.emf.workbench;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

public class WorkbenchResourceHelperBase {

	/** The file's resource in its project's resource set when the workbench has it loaded, else null. */
	public static Resource getResource(IFile file) {
		ResourceSet resourceSet = WorkbenchResourceHelper.getResourceSet(file.getProject());
		return resourceSet == null ? null : resourceSet.getResource(URI.createPlatformResourceURI(file.getFullPath().toString(), true), false);
	}
}
