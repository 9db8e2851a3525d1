// Stand-in for the application server's configuration-repository helper of app management (reads an installed application's binaries).
package com.ibm.ws.management.application.task;

import com.ibm.ws.sm.workspace.RepositoryContext;
import com.ibm.ws.sm.workspace.WorkSpace;
import java.util.ResourceBundle;
import com.ibm.etools.commonarchive.EARFile;

public class ConfigRepoHelper {
	/** Opens the EAR of the installed application of that context: this VM has no J2EE archive reader, so it fails as for an unreadable EAR. */
	public static EARFile getEarFileFromBinaries(RepositoryContext appContext, WorkSpace workSpace, ResourceBundle bundle, String tempDir, boolean readOnly)
			throws Exception {
		throw new Exception("No J2EE archive support in this VM: cannot open the binaries of " + appContext);
	}
}
