// Stand-in for the application server's admin/management API: com.ibm.websphere.management.application.EarUtils.
package com.ibm.websphere.management.application;

import java.io.File;

public class EarUtils {

	/** Deletes the folder with all it holds; true when it is gone. */
	public static boolean deleteDirTree(String dir) {
		return deleteDirTree(new File(dir));
	}

	public static boolean deleteDirTree(File dir) {
		File[] list = dir.listFiles();
		if (list != null)
			for (File f : list)
				deleteDirTree(f);
		return dir.delete() || !dir.exists();
	}
}
