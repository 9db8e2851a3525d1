// Stand-in for the IDE base's UI (com.ibm.wbit.ui): the selection a new-artifact wizard starts on: the project, and whether the wizard keeps to it.
package com.ibm.wbit.ui;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.StructuredSelection;

public class NewWIDWizardSelection extends StructuredSelection {

	private IProject projectScope;

	private boolean projectScopeOnly;

	public NewWIDWizardSelection(Object element) {
		super(element);
	}

	/** The project the wizard offers, only that one (only) or it first. */
	public void setProjectScope(IProject project, boolean only) {
		projectScope = project;
		projectScopeOnly = only;
	}
}
