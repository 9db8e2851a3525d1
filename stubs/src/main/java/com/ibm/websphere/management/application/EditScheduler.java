// Stand-in for the application server's edit scheduler: the scheduler of a change to an installed application's settings.
package com.ibm.websphere.management.application;

import com.ibm.ws.sm.workspace.RepositoryContext;

public class EditScheduler extends Scheduler {
	public EditScheduler(String appName, RepositoryContext appContext) {
		super(appName, appContext);
	}

	/** The EAR of the application being edited (the host opens it as the server-side archive). */
	public com.ibm.etools.commonarchive.EARFile getEarFile() {
		return (com.ibm.etools.commonarchive.EARFile) super.getEarFile();
	}
}
