// Stand-in for the IDE base (com.ibm.wbit.al.util).
package com.ibm.wbit.al.util;

import java.util.List;
import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.EList;

public class ResourceUtils {

	public static EList scopeReferencingResources(List arg0, String arg1, String arg2, IFile arg3) { return null; }
}
