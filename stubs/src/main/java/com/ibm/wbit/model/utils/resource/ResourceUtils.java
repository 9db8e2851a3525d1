// Stand-in for the IDE base's resource helpers (com.ibm.wbit.model.utils.resource): models' URIs resolved and made relative, and their workspace files.
package com.ibm.wbit.model.utils.resource;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

public class ResourceUtils {

	/** The location, relative to the resource's URI, made absolute. */
	public static URI createAbsoluteURI(Resource resource, URI location) {
		return location.isRelative() && resource.getURI() != null && !resource.getURI().isRelative() ? location.resolve(resource.getURI()) : location;
	}

	public static URI createAbsoluteURI(Resource resource, String location) {
		return createAbsoluteURI(resource, URI.createURI(location));
	}

	/** The reference from the file of the resource to the other resource's file. */
	public static String createBuildPathRelativeReference(Resource from, Resource to) {
		return createBuildPathRelativeReference(from.getURI(), to.getURI());
	}

	/** The reference from the file of the resource to the file of the workspace path or file location. */
	public static String createBuildPathRelativeReference(Resource from, IPath to) {
		IFile file = to.isAbsolute() && to.toFile().exists() ? null : ResourcesPlugin.getWorkspace().getRoot().getFile(to);
		IPath location = file != null && file.getLocation() != null ? file.getLocation() : to;
		return createBuildPathRelativeReference(from.getURI(), URI.createFileURI(location.toOSString()));
	}

	public static String createBuildPathRelativeReference(Resource from, String to) {
		return createBuildPathRelativeReference(from.getURI(), URI.createURI(to));
	}

	public static String createBuildPathRelativeReference(URI from, URI to) {
		if (to.isRelative() || from.isRelative())
			return to.toString();
		return to.deresolve(from, true, true, false).toString();
	}

	/** The workspace file of a file URI (or platform resource URI), or null outside the workspace. */
	public static IFile getIFileForURI(URI uri) {
		if (uri == null)
			return null;
		if (uri.isPlatformResource())
			return ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(uri.toPlatformString(true)));
		if (!uri.isFile())
			return null;
		return ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(new Path(uri.trimFragment().toFileString()));
	}

	/** The reference from the file of the resource to the workspace file. */
	public static String createBuildPathRelativeReference(Resource from, IFile to) {
		return to == null ? null : createBuildPathRelativeReference(from.getURI(), URI.createFileURI(to.getLocation().toOSString()));
	}
}
