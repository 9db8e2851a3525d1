// Stand-in for the tools platform's EMF workbench (com.ibm.wtp.emf.workbench): between workspace files and EMF resources (platform resource URIs or file locations); a workspace file loaded on demand into the IDE's resource sets.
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

	/**
	 * The resource of the workspace file that a file URI names (by its location, or by its path in the workspace), loaded
	 * into the resource set, as the IDE's resource sets load a workspace file on demand (one that does not read stays in
	 * the set with its errors); null when it names none.
	 */
	public static Resource loadWorkspaceFile(ResourceSet resourceSet, URI uri) {
		if (!uri.isFile() || org.eclipse.core.resources.ResourcesPlugin.getPlugin() == null)
			return null;
		IFile[] files = ResourcesPlugin.getWorkspace().getRoot().findFilesForLocationURI(java.net.URI.create(uri.toString()));
		IFile file = files.length > 0 ? files[0] : uri.segmentCount() > 1 ? ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(uri.path())) : null;
		if (file == null || !file.exists())
			return null;
		URI location = URI.createFileURI(file.getLocation().toOSString());
		try {
			return resourceSet.getResource(location, true);
		} catch (RuntimeException unreadable) {
			return resourceSet.getResource(location, false);
		}
	}

	/** The file's resource in its project's resource set, loaded. */
	public static Resource getResource(IFile file) {
		return getResourceSet(file.getProject()).getResource(URI.createPlatformResourceURI(file.getFullPath().toString(), true), true);
	}
}
