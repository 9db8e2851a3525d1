// Stand-in for the application server's scheduler service: com.ibm.websphere.scheduler.UserCalendarSpecifierInvalid.
package com.ibm.websphere.scheduler;

public class UserCalendarSpecifierInvalid extends UserCalendarException {

	public UserCalendarSpecifierInvalid() {
	}

	public UserCalendarSpecifierInvalid(String message) {
		super(message);
	}
}
