// Stand-in for the application server's scheduler service: com.ibm.websphere.scheduler.NotificationSinkInvalid.
package com.ibm.websphere.scheduler;

public class NotificationSinkInvalid extends SchedulerException {

	public NotificationSinkInvalid() {
	}

	public NotificationSinkInvalid(String message) {
		super(message);
	}
}
