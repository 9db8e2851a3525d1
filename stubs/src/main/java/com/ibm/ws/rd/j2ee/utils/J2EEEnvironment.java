// Stand-in for the IDE base's J2EE environment (com.ibm.ws.rd.j2ee.utils): the utility project of a module, where generated Java goes; here the module project itself.
package com.ibm.ws.rd.j2ee.utils;

import org.eclipse.core.resources.IProject;

public class J2EEEnvironment {

	public static IProject getDefaultUtilityProject(IProject moduleProject) {
		return moduleProject;
	}
}
