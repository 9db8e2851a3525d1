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

	/** The workspace of a session: the cell of the configuration folder. */
	public static WorkSpace getWorkSpace(String sessionId) throws Exception {
		Object service = com.ibm.websphere.management.configservice.ConfigServiceFactory.getConfigService();
		java.io.File root = service instanceof com.ibm.ws.management.configservice.ConfigServiceImpl
				? ((com.ibm.ws.management.configservice.ConfigServiceImpl) service).getRoot() : null;
		java.io.File[] cells = root == null ? null : new java.io.File(root, "cells").listFiles(java.io.File::isDirectory);
		if (cells == null || cells.length != 1)
			throw new Exception("No configuration folder with one cell for session " + sessionId);
		return new WorkSpace(sessionId, new RepositoryContext(cells[0].getPath()));
	}

	/** Opens the EAR of an installed application: as getEarFileFromBinaries. */
	public static EARFile getEarFileForApp(WorkSpace workSpace, RepositoryContext appContext, ResourceBundle bundle, boolean readOnly) throws Exception {
		return getEarFileFromBinaries(appContext, workSpace, bundle, null, readOnly);
	}
}
