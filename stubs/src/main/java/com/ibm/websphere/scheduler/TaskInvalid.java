// Stand-in for the application server's scheduler service: com.ibm.websphere.scheduler.TaskInvalid.
package com.ibm.websphere.scheduler;

public class TaskInvalid extends SchedulerException {

	public TaskInvalid() {
	}

	public TaskInvalid(String message) {
		super(message);
	}
}
