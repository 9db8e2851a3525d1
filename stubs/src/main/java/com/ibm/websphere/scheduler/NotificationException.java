// Stand-in for the application server's scheduler service: com.ibm.websphere.scheduler.NotificationException.
package com.ibm.websphere.scheduler;

public class NotificationException extends SchedulerException {

	public NotificationException() {
	}

	public NotificationException(String message) {
		super(message);
	}
}
