// Stand-in for the application server's scheduler service: com.ibm.websphere.scheduler.UserCalendarException.
package com.ibm.websphere.scheduler;

public class UserCalendarException extends SchedulerException {

	public UserCalendarException() {
	}

	public UserCalendarException(String message) {
		super(message);
	}
}
