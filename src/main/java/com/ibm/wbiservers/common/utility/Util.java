package com.ibm.wbiservers.common.utility;

import org.eclipse.core.resources.IFile;

import com.ibm.wbiservers.common.helper.BackingClassHelper;

/**
 * Helpers of the module artifacts' tools.
 */
public class Util {

	/** The Java package of an artifact: the package of its backing class (its folders in the project). */
	public static String getPackageName(IFile file) {
		// Matches the package of the artifact's backing class. For example, src/x/My.brg in the
		// project gives src.x.
		return BackingClassHelper.generateBackingClassPackageName(file.getProjectRelativePath().toString());
	}
}
