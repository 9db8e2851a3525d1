// Stand-in for the IDE base's module project natures (com.ibm.wbit.project, declared by its descriptor plugins/com.ibm.wbit.project): a module or library project; the IDE's builders are not configured here.
package com.ibm.wbit.project.nature;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;

public class ModuleNature implements IProjectNature {
	private IProject project;

	public void configure() {
	}

	public void deconfigure() {
	}

	public IProject getProject() {
		return project;
	}

	public void setProject(IProject project) {
		this.project = project;
	}
}
