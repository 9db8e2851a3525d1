// Stand-in for the IDE base's UI (com.ibm.wbit.ui.logicalview.model): a module of the logical view, over its project.
package com.ibm.wbit.ui.logicalview.model;

import org.eclipse.core.resources.IProject;

public class Module extends LogicalElement {

	private final IProject project;

	public Module(IProject project) {
		this.project = project;
	}

	public IProject getParentProject() {
		return project;
	}

	public String getDisplayName() {
		return project.getName();
	}
}
