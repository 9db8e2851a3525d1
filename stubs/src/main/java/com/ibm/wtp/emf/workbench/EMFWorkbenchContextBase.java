// Stand-in for the tools platform's EMF workbench (com.ibm.wtp.emf.workbench): a project's resource set, its resources addressed by platform resource URIs; a workspace file named by a file URI is loaded on demand.
package com.ibm.wtp.emf.workbench;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class EMFWorkbenchContextBase {

	private final IProject project;

	private final ResourceSet resourceSet = new ResourceSetImpl() {
		public Resource getResource(URI uri, boolean loadOnDemand) {
			Resource resource = super.getResource(uri, loadOnDemand);
			return resource != null || loadOnDemand ? resource : WorkbenchResourceHelper.loadWorkspaceFile(this, uri);
		}
	};

	public EMFWorkbenchContextBase(IProject project) {
		this.project = project;
	}

	public IProject getProject() {
		return project;
	}

	public ResourceSet getResourceSet() {
		return resourceSet;
	}
}
