// Stand-in for the application server's admin/management API: com.ibm.websphere.management.application.EarUtils.
package com.ibm.websphere.management.application;

import java.io.File;

public class EarUtils {

	/** Deletes the folder with all it holds; true when it is gone. */
	public static boolean deleteDirTree(String dir) throws java.io.IOException {
		if (!deleteDirTree(new File(dir)))
			throw new java.io.IOException("Cannot delete " + dir);
		return true;
	}

	public static boolean deleteDirTree(File dir) {
		File[] list = dir.listFiles();
		if (list != null)
			for (File f : list)
				deleteDirTree(f);
		return dir.delete() || !dir.exists();
	}

	/** Opens an EAR file: there is no J2EE archive support here. */
	public static com.ibm.etools.commonarchive.EARFile getEarFile(String path, boolean expanded, boolean readOnly)
			throws org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException {
		throw new org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException("No J2EE archive support here: cannot open " + path);
	}
}
