// Stand-in for the application server's SCA runtime: com.ibm.ws.sca.rd.style.util.SCAEnvironment.
package com.ibm.ws.sca.rd.style.util;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;

public class SCAEnvironment {
	public static final int UNKNOWN = 0;
	public static final int HEADLESS_SERVICEDEPLOY = 1;
	public static final int HEADLESS_WRD = 2;
	public static final int UI = 3;

	/** The tool environment the generator runs in; set by the tool that starts it, else UNKNOWN. */
	public static int getRuntimeEnvironment() {
		return Integer.getInteger("com.ibm.ws.sca.rd.environment", UNKNOWN).intValue();
	}

	/** The folder of a module project that the tools generate their Java source into: gen/src. */
	public static org.eclipse.core.resources.IFolder getGenSrcFolder(IProject project) {
		return project.getFolder("gen/src"); //$NON-NLS-1$
	}

	/** The staging EJB project of a module project: the workspace project named after it with "EJB" appended. */
	public static IProject getDefaultEJBModuleProject(IProject project) {
		return ResourcesPlugin.getWorkspace().getRoot().getProject(project.getName() + "EJB");
	}
}
