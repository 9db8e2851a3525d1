// Stand-in for the application server's scheduler service: com.ibm.websphere.scheduler.SchedulerException, base of its checked exceptions.
package com.ibm.websphere.scheduler;

public class SchedulerException extends Exception {

	public SchedulerException() {
	}

	public SchedulerException(String message) {
		super(message);
	}
}
