// Stand-in for the application server's app-deployment controller: it walks the client-side install tasks (tables the user fills in).
package com.ibm.websphere.management.application.client;

import java.util.Vector;

public class AppDeploymentController {
	private final Vector<AppDeploymentTask> tasks = new Vector<AppDeploymentTask>();

	/**
	 * Always null here, as no task is ever added; the server's controller holds the archive's
	 * tasks.
	 */
	public AppDeploymentTask getTaskByName(String name) {
		for (AppDeploymentTask t : tasks)
			if (name.equals(t.getName()))
				return t;
		return null;
	}

	/** Ends the walk through the tasks. */
	public void saveAndClose() throws AppDeploymentException {
	}

	/** The tasks as filled in (by task name), to hand to the install. */
	public java.util.Hashtable<String, java.io.Serializable> getAppDeploymentSavedResults() {
		java.util.Hashtable<String, java.io.Serializable> results = new java.util.Hashtable<String, java.io.Serializable>();
		for (AppDeploymentTask t : tasks)
			results.put(t.getName(), t);
		return results;
	}
}
