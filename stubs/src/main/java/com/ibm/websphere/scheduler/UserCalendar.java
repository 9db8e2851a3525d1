// Stand-in for the application server's scheduler service: com.ibm.websphere.scheduler.UserCalendar, date arithmetic of a calendar.
package com.ibm.websphere.scheduler;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

public interface UserCalendar extends EJBObject {

	Date applyDelta(Date baseTime, String calendarSpecifier, String delta)
			throws UserCalendarSpecifierInvalid, UserCalendarPeriodInvalid, RemoteException;

	void validate(String calendarSpecifier, String delta)
			throws UserCalendarSpecifierInvalid, UserCalendarPeriodInvalid, RemoteException;
}
