// Stand-in for the tools platform's EMF workbench (com.ibm.wtp.emf.workbench): between workspace files and EMF resources (platform resource URIs or file locations).
package com.ibm.wtp.emf.workbench;

import com.ibm.wtp.internal.emf.workbench.EMFWorkbenchContextFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

public class WorkbenchResourceHelper extends WorkbenchResourceHelperBase {

	/** The project's context (an EMFWorkbenchContext, as the factory makes them), or null without a project. */
	public static EMFWorkbenchContext createEMFContext(IProject project, IEMFContextContributor contributor) {
		return (EMFWorkbenchContext) EMFWorkbenchContextFactory.INSTANCE.createEMFContext(project, contributor);
	}

	public static ResourceSet getResourceSet(IProject project) {
		EMFWorkbenchContextBase context = createEMFContext(project, null);
		return context == null ? null : context.getResourceSet();
	}

	/** The workspace file a resource was loaded from, or null. */
	public static IFile getFile(Resource resource) {
		if (resource == null || resource.getURI() == null)
			return null;
		URI uri = resource.getURI();
		if (uri.isPlatformResource())
			return ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(uri.toPlatformString(true)));
		if (uri.isFile()) {
			IFile[] files = ResourcesPlugin.getWorkspace().getRoot().findFilesForLocationURI(java.net.URI.create(uri.toString()));
			return files.length > 0 ? files[0] : null;
		}
		return null;
	}

	public static IFile getFile(EObject object) {
		return object == null ? null : getFile(object.eResource());
	}

	public static IProject getProject(Resource resource) {
		IFile file = getFile(resource);
		return file == null ? null : file.getProject();
	}

	/** The file's resource in its project's resource set, loaded. */
	public static Resource getResource(IFile file) {
		return getResourceSet(file.getProject()).getResource(URI.createPlatformResourceURI(file.getFullPath().toString(), true), true);
	}
}
