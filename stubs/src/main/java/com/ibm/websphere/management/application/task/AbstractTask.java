// Stand-in for the application server's app-install task base class: one step of an install, uninstall, edit or update that a Scheduler runs.
package com.ibm.websphere.management.application.task;

import com.ibm.websphere.management.application.AppNotification;
import com.ibm.websphere.management.application.Scheduler;
import com.ibm.websphere.management.exception.AdminException;
import java.util.Locale;
import java.util.ResourceBundle;

public abstract class AbstractTask {
	/** The scheduler that runs this task (set by the host before performTask). */
	protected Scheduler scheduler;
	protected Locale locale;
	protected ResourceBundle bundle;

	public void setScheduler(Scheduler scheduler) {
		this.scheduler = scheduler;
	}

	/** The bundle the task's messages come from; the host's default is its own app-management bundle. */
	protected String getResourceBundleName() {
		return "com.ibm.ws.management.resources.appmgmt";
	}

	/** A notification of this task's progress, named by the task's class. */
	protected AppNotification createNotification(String taskStatus, String messageId, String[] params) {
		return new AppNotification(getClass().getName(), null, taskStatus, null, messageId, params);
	}

	public abstract boolean performTask() throws AdminException;
}
