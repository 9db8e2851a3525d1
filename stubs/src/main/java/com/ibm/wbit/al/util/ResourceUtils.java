// Stand-in for the IDE base (com.ibm.wbit.al.util): scoping of referencing files to those the root file's project can see (itself and the projects it references, transitively); the workspace file of a resource URI.
package com.ibm.wbit.al.util;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

public class ResourceUtils {

	/** The workspace file of a platform resource URI (or of a file URI inside the workspace); null when none. */
	public static IFile getIFileForURI(org.eclipse.emf.common.util.URI uri) throws java.io.IOException {
		if (uri == null) {
			return null;
		}
		org.eclipse.core.resources.IWorkspaceRoot root = org.eclipse.core.resources.ResourcesPlugin.getWorkspace().getRoot();
		if (uri.isPlatformResource()) {
			return root.getFile(new org.eclipse.core.runtime.Path(uri.toPlatformString(true)));
		}
		if (uri.isFile()) {
			return root.getFileForLocation(new org.eclipse.core.runtime.Path(uri.toFileString()));
		}
		return null;
	}

	public static EList scopeReferencingResources(List arg0, String arg1, String arg2, IFile arg3) {
		EList scoped = new BasicEList();
		Set visible = (arg3 == null) ? null : visibleProjects(arg3.getProject());
		for (Iterator i = arg0.iterator(); i.hasNext();) {
			IFile file = (IFile) i.next();
			if (file != null && (visible == null || visible.contains(file.getProject()))) {
				scoped.add(file);
			}
		}
		return scoped;
	}

	private static Set visibleProjects(IProject root) {
		Set projects = new HashSet();
		List toVisit = new java.util.ArrayList();
		toVisit.add(root);
		while (!toVisit.isEmpty()) {
			IProject project = (IProject) toVisit.remove(0);
			if (projects.add(project) && project.isAccessible()) {
				try {
					IProject[] referenced = project.getReferencedProjects();
					for (int j = 0; j < referenced.length; j++) {
						toVisit.add(referenced[j]);
					}
				} catch (CoreException e) {
					// an unreadable description adds no referenced projects
				}
			}
		}
		return projects;
	}
}
