// Stand-in for the application server's scheduler service: com.ibm.websphere.scheduler.TaskInfoInvalid.
package com.ibm.websphere.scheduler;

public class TaskInfoInvalid extends SchedulerException {

	public TaskInfoInvalid() {
	}

	public TaskInfoInvalid(String message) {
		super(message);
	}
}
