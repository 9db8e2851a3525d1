// Stand-in for the application server's scheduler service: com.ibm.websphere.scheduler.SchedulerNotAvailableException.
package com.ibm.websphere.scheduler;

public class SchedulerNotAvailableException extends SchedulerException {

	public SchedulerNotAvailableException() {
	}

	public SchedulerNotAvailableException(String message) {
		super(message);
	}
}
