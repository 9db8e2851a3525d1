// Stand-in for the monitor toolkit's core (com.ibm.wbimonitor.xml.core): project helpers.
package com.ibm.wbimonitor.xml.core.util;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

public final class ProjectUtils {

	private ProjectUtils() {
	}

	/** Whether the open project has the nature. */
	public static boolean hasNature(IProject project, String natureId) {
		try {
			return project.isOpen() && project.hasNature(natureId);
		} catch (CoreException e) {
			return false;
		}
	}
}
