// Stand-in for the application server's scheduler service: com.ibm.websphere.scheduler.TaskPending.
package com.ibm.websphere.scheduler;

public class TaskPending extends SchedulerException {

	public TaskPending() {
	}

	public TaskPending(String message) {
		super(message);
	}
}
