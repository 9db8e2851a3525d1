// Stand-in for the tools platform's EMF workbench (com.ibm.wtp.emf.workbench): the project of a model object and the Java source folders of a project.
package com.ibm.wtp.emf.workbench;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;

public class ProjectUtilities {

	/** The project of a model object, resource or workspace resource. */
	public static IProject getProject(Object object) {
		if (object instanceof IResource)
			return ((IResource) object).getProject();
		if (object instanceof EObject)
			return WorkbenchResourceHelper.getProject(((EObject) object).eResource());
		if (object instanceof Resource)
			return WorkbenchResourceHelper.getProject((Resource) object);
		return null;
	}

	public static IJavaProject getJavaProject(IProject project) {
		return project == null ? null : JavaCore.create(project);
	}

	/** The folders (or the project) that the project's Java class path names as source. */
	public static List getSourceContainers(IProject project) {
		List containers = new ArrayList();
		try {
			for (IClasspathEntry entry : JavaCore.create(project).getRawClasspath()) {
				if (entry.getEntryKind() == IClasspathEntry.CPE_SOURCE) {
					IResource container = project.getWorkspace().getRoot().findMember(entry.getPath());
					if (container != null)
						containers.add(container);
				}
			}
		} catch (JavaModelException e) {
			// not a Java project: no source containers
		}
		return containers;
	}
}
