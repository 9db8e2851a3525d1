// Stand-in for the Eclipse WTP workbench resource helper (org.eclipse.jem.util.emf.workbench.WorkbenchResourceHelperBase).
package org.eclipse.jem.util.emf.workbench;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class WorkbenchResourceHelperBase {

	private static final ResourceSet RESOURCE_SET = new ResourceSetImpl();

	/** The workbench's shared resource set, where the EMF models of workspace files are loaded. */
	public static ResourceSet getResourceSet() {
		return RESOURCE_SET;
	}

	/** The EMF resource of the file if it is loaded in the shared resource set, else null (nothing is loaded). */
	public static Resource getResource(IFile file) {
		if (file == null)
			return null;
		URI uri = URI.createPlatformResourceURI(file.getFullPath().toString(), true);
		return RESOURCE_SET.getResource(uri, false);
	}
}
