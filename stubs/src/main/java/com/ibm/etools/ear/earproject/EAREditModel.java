// Stand-in for the IDE's J2EE tooling: an enterprise application's edit model (its utility jar projects: the projects it references).
package com.ibm.etools.ear.earproject;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

public class EAREditModel {
	private final IProject project;

	EAREditModel(IProject project) {
		this.project = project;
	}

	/** The projects the application maps as utility jars. */
	public Set getModuleMappedUtilityJarProjects() {
		try {
			return new LinkedHashSet(Arrays.asList(project.getReferencedProjects()));
		} catch (CoreException e) {
			return new LinkedHashSet();
		}
	}

	/**
	 * Releases nothing in this stub, unlike the tooling's edit models, which count their
	 * accessors.
	 */
	public void releaseAccess(Object accessor) {
	}
}
