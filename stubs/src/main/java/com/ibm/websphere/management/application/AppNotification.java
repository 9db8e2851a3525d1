// Stand-in for the application server's app-management notification: the progress of a task as the host reports it.
package com.ibm.websphere.management.application;

public class AppNotification implements java.io.Serializable {
	public final String taskName;
	public final String subtaskName;
	public final String taskStatus;
	public final String subtaskStatus;
	public final String message;
	public final String[] params;
	/** Further properties of the notification (e.g. "appname"). */
	public java.util.Properties props = new java.util.Properties();

	/** Who receives app-management notifications. */
	public interface Listener {
		void appEventReceived(AppNotification notification);
	}

	public AppNotification(String taskName, String subtaskName, String taskStatus, String subtaskStatus, String message) {
		this(taskName, subtaskName, taskStatus, subtaskStatus, message, null);
	}

	public AppNotification(String taskName, String subtaskName, String taskStatus, String subtaskStatus, String message, String[] params) {
		this.taskName = taskName;
		this.subtaskName = subtaskName;
		this.taskStatus = taskStatus;
		this.subtaskStatus = subtaskStatus;
		this.message = message;
		this.params = params;
	}

	public String toString() {
		return taskName + " " + taskStatus + ": " + message;
	}
}
