// Stand-in for the IDE base (com.ibm.wbit.project.nature): module projects are the open projects with the general or shared-artifact module nature.
package com.ibm.wbit.project.nature;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

public class WBINatureUtils {

	public static boolean isSharedArtifactModuleProject(IProject project) {
		try {
			return project != null && project.isAccessible() && project.hasNature("com.ibm.wbit.project.sharedartifactmodulenature"); //$NON-NLS-1$
		} catch (CoreException e) {
			return false;
		}
	}

	public static boolean isGeneralModuleProject(IProject project) {
		try {
			return project != null && project.isAccessible() && project.hasNature("com.ibm.wbit.project.generalmodulenature"); //$NON-NLS-1$
		} catch (CoreException e) {
			return false;
		}
	}

	/** A project of the tools: a module or a library (shared artifact module). */
	public static boolean isWBIProject(IProject project) {
		return isWBIModuleProject(project);
	}

	public static boolean isWBIModuleProject(IProject arg0) {
		try {
			return arg0 != null && arg0.isAccessible()
					&& (arg0.hasNature("com.ibm.wbit.project.generalmodulenature") //$NON-NLS-1$
							|| arg0.hasNature("com.ibm.wbit.project.sharedartifactmodulenature")); //$NON-NLS-1$
		} catch (CoreException e) {
			return false;
		}
	}

	/** The workspace's general module projects. */
	public static IProject[] getAllWBIGeneralModuleProjects() {
		java.util.List<IProject> modules = new java.util.ArrayList<IProject>();
		for (IProject project : org.eclipse.core.resources.ResourcesPlugin.getWorkspace().getRoot().getProjects()) {
			if (isGeneralModuleProject(project)) {
				modules.add(project);
			}
		}
		return modules.toArray(new IProject[modules.size()]);
	}
}
