// Stand-in for the application server's scheduler service: com.ibm.websphere.scheduler.UserCalendarInvalid.
package com.ibm.websphere.scheduler;

public class UserCalendarInvalid extends UserCalendarException {

	public UserCalendarInvalid() {
	}

	public UserCalendarInvalid(String message) {
		super(message);
	}
}
