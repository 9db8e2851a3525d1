// Stand-in for the application server's application-management task scheduler.
package com.ibm.websphere.management.application;

import com.ibm.ws.sm.workspace.RepositoryContext;
import com.ibm.ws.sm.workspace.WorkSpace;
import java.io.File;
import java.util.Hashtable;
import java.util.UUID;

public class Scheduler {
	private final String appName;
	private final RepositoryContext appContext;
	private final Hashtable properties = new Hashtable();
	private final String id = UUID.randomUUID().toString();
	private final AppManagement appManagement = new AppManagement();
	private WorkSpace workSpace;
	private org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile earFile;
	private final java.util.List<AppNotification> taskEvents = new java.util.ArrayList<AppNotification>();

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

	/** The cell's context: the nearest context of type "cells" above the application's, else the top one. */
	public RepositoryContext getCellContext() {
		RepositoryContext c = appContext;
		while (c.getParent() != null && !"cells".equals(c.getType().getName()))
			c = c.getParent();
		return c;
	}

	/** The workspace of the user who runs the task. */
	public synchronized WorkSpace getWorkSpace() {
		if (workSpace == null)
			workSpace = new WorkSpace(System.getProperty("user.name"), getCellContext());
		return workSpace;
	}

	/** The task's unique id. */
	public String getID() {
		return id;
	}

	/** The task's own folder for extracted files. */
	public String getTempDir() {
		return new File(System.getProperty("java.io.tmpdir"), "appmgmt" + File.separator + id).getPath();
	}

	/** The EAR file of the application being installed or updated (the host opens it), or null. */
	public org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile getEarFile() {
		return earFile;
	}

	public void setEarFile(org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile earFile) {
		this.earFile = earFile;
	}

	public AppManagement getAppManagement() {
		return appManagement;
	}

	/** Reports a task's progress to the host (kept in order). */
	public void propagateTaskEvent(AppNotification notification) {
		// Only stored here; the server's scheduler passes the notification on to its listeners.
		taskEvents.add(notification);
	}

	/** The notifications the tasks have reported so far. */
	public java.util.List<AppNotification> getTaskEvents() {
		return taskEvents;
	}
}
