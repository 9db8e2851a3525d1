// Stand-in for the application server's application-management task scheduler.
package com.ibm.websphere.management.application;

import com.ibm.ws.sm.workspace.RepositoryContext;
import java.util.Hashtable;

public class Scheduler {
	private final String appName;
	private final RepositoryContext appContext;
	private final Hashtable properties = new Hashtable();

	public Scheduler(String appName, RepositoryContext appContext) {
		this.appName = appName;
		this.appContext = appContext;
	}

	public String getAppName() {
		return appName;
	}

	public Hashtable getProperties() {
		return properties;
	}

	/** The repository context of the application being installed or updated. */
	public RepositoryContext getAppContext() {
		return appContext;
	}
}
