// Stand-in for the IDE base (com.ibm.wbit.project.nature).
package com.ibm.wbit.project.nature;

import org.eclipse.core.resources.IProject;

public class WBINatureUtils {

	public static boolean isWBIModuleProject(IProject arg0) { return false; }
}
