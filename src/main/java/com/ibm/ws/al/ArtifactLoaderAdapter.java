/*
 * Answers artifact queries in one of two ways, keeping no state between calls. A workspace
 * resource scope is served directly: queryProject walks the resource's whole project with a
 * visitor and returns platform:/resource paths of the matching files. Any other scope goes through
 * lookup, which climbs a class loader chain asking ArtifactLoaderImpl for a registered loader. The
 * query is then forwarded to the first loader found, unchanged.
 */
package com.ibm.ws.al;

import com.ibm.wsspi.al.ArtifactLoader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.runtime.CoreException;

/**
 * The artifact loader handed out as ArtifactLoader.INSTANCE. It passes each query to the loader
 * registered for the scope's class loader or the nearest of its parents (the thread's context
 * class loader when the scope is not a class loader); with no registered loader a query finds
 * nothing. In the tools a scope is a workspace resource: a query finds the files of its project.
 */
public class ArtifactLoaderAdapter implements ArtifactLoader {

	public Collection queryURLs(String artifactName, String targetNamespace, Object scope) {
		if (scope instanceof IResource) {
			return queryProject(artifactName, targetNamespace, ((IResource) scope).getProject());
		}
		// The delegate receives the caller's original scope, not the class loader that lookup
		// settled on.
		ArtifactLoader al = lookup(scope);
		// With no loader found, the result is a new empty list rather than null, so callers can
		// always iterate over it.
		return al == null ? new ArrayList() : al.queryURLs(artifactName, targetNamespace, scope);
	}

	public Collection queryURLsSingleScope(String artifactName, String targetNamespace, Object scope) {
		if (scope instanceof IResource) {
			return queryProject(artifactName, targetNamespace, ((IResource) scope).getProject());
		}
		ArtifactLoader al = lookup(scope);
		return al == null ? new ArrayList() : al.queryURLsSingleScope(artifactName, targetNamespace, scope);
	}

	/**
	 * Resource scopes get no project scan here. Like any scope that is not a class loader, they go
	 * through lookup, which starts from the thread's context class loader.
	 */
	public Collection queryTNSs(String targetNamespace, Object scope) {
		ArtifactLoader al = lookup(scope);
		return al == null ? new ArrayList() : al.queryTNSs(targetNamespace, scope);
	}

	/**
	 * The files of a project of an artifact type (a role is a .rol file, a relationship instance a .ri file, a schema
	 * an .xsd file or one in a .wsdl file; the type is the extension of the others) that declare the namespace ("*":
	 * any), as platform:/resource paths.
	 */
	private static Collection queryProject(String artifactName, final String targetNamespace, IProject project) {
		// Maps the artifact type to a file extension. For example, "reli" becomes "ri", while an
		// unlisted type such as "bpel" is used as the extension as it stands.
		final String extension = "role".equals(artifactName) ? "rol" : "reli".equals(artifactName) ? "ri"
				: "schema".equals(artifactName) ? "xsd" : "wsdl-schema".equals(artifactName) ? "wsdl" : artifactName;
		final Collection found = new ArrayList();
		// Any CoreException ends the walk and the files collected before it are still returned.
		// This covers one from the project itself and one from reading a file in declares.
		try {
			project.accept(new IResourceVisitor() {
				public boolean visit(IResource resource) throws CoreException {
					// The extension test ignores case, so Order.XSD matches "schema". A file with
					// no extension has a null extension, and equalsIgnoreCase gives false for it.
					if (resource.getType() == IResource.FILE && extension.equalsIgnoreCase(resource.getFileExtension())
							&& ("*".equals(targetNamespace) || declares((IFile) resource, targetNamespace))) {
						found.add("platform:/resource" + resource.getFullPath());
					}
					// Returning true lets the visitor descend into folders, so files at any depth
					// are found.
					return true;
				}
			});
		} catch (CoreException e) {
			// a closed project holds no artifacts
		}
		return found;
	}

	private static boolean declares(IFile file, String targetNamespace) throws CoreException {
		try (InputStream in = file.getContents()) {
			// This is a plain text search, not an XML parse. The attribute must appear in double
			// quotes with no spaces around '=', and a match anywhere in the file counts, nested
			// elements included.
			return new String(in.readAllBytes(), "UTF-8").contains("targetNamespace=\"" + targetNamespace + "\"");
		} catch (IOException e) {
			// A read failure counts as not declaring the namespace and lets the walk go on. A
			// CoreException from getContents is not caught here.
			return false;
		}
	}

	private static ArtifactLoader lookup(Object scope) {
		// Starts from the scope when it is a class loader, otherwise from the context class
		// loader. The climb ends with null when a loader's parent is null and nothing was
		// registered along the way.
		ClassLoader cl = scope instanceof ClassLoader ? (ClassLoader) scope : Thread.currentThread().getContextClassLoader();
		while (cl != null) {
			ArtifactLoader al = ArtifactLoaderImpl.getArtifactLoader(cl);
			if (al != null) return al;
			cl = cl.getParent();
		}
		return null;
	}
}
