// Stand-in for the IDE's J2EE tooling: the enterprise application nature of a project.
package com.ibm.etools.ear.earproject;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

public class EARNatureRuntime {
	public static final String NATURE_ID = "com.ibm.etools.j2ee.EARNature";

	private final IProject project;

	private EARNatureRuntime(IProject project) {
		this.project = project;
	}

	/** The nature of the project when it is an enterprise application project, else null. */
	public static EARNatureRuntime getRuntime(IProject project) {
		try {
			return project.isAccessible() && project.hasNature(NATURE_ID) ? new EARNatureRuntime(project) : null;
		} catch (CoreException e) {
			return null;
		}
	}

	public IProject getProject() {
		return project;
	}

	/** The application's edit model, for reading; the accessor releases it. */
	public EAREditModel getEarEditModelForRead(Object accessor) {
		// The accessor is ignored here, and each call gives a new edit model.
		return new EAREditModel(project);
	}
}
