// Stand-in for the application server's scheduler service: com.ibm.websphere.scheduler.UserCalendarPeriodInvalid.
package com.ibm.websphere.scheduler;

public class UserCalendarPeriodInvalid extends UserCalendarException {

	public UserCalendarPeriodInvalid() {
	}

	public UserCalendarPeriodInvalid(String message) {
		super(message);
	}
}
