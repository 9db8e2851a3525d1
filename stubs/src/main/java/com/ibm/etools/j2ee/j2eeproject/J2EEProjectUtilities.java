// Stand-in for the IDE's J2EE tooling: the enterprise application projects that reference a project.
package com.ibm.etools.j2ee.j2eeproject;

import com.ibm.etools.ear.earproject.EARNatureRuntime;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;

public class J2EEProjectUtilities {
	public static EARNatureRuntime[] getReferencingEARProjects(IProject project) {
		List ears = new ArrayList();
		IProject[] referencing = project.getReferencingProjects();
		for (int i = 0; i < referencing.length; i++) {
			EARNatureRuntime ear = EARNatureRuntime.getRuntime(referencing[i]);
			if (ear != null)
				ears.add(ear);
		}
		return (EARNatureRuntime[]) ears.toArray(new EARNatureRuntime[ears.size()]);
	}
}
