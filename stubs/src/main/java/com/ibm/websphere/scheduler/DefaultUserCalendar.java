// Stand-in for the application server's default user calendar, the bean whose home the server binds at com/ibm/websphere/scheduler/calendar/DefaultUserCalendarHome.
package com.ibm.websphere.scheduler;

import java.lang.reflect.Proxy;
import java.util.Date;

/** The default user calendar: its deltas ("2hours", "1days 30minutes", CRON expressions) as the scheduler's default calendar takes them. */
public final class DefaultUserCalendar {

	private DefaultUserCalendar() {
	}

	/** The calendar's home: create answers the calendar. */
	public static UserCalendarHome home() {
		UserCalendar calendar = (UserCalendar) Proxy.newProxyInstance(UserCalendar.class.getClassLoader(), new Class<?>[] { UserCalendar.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
						case "applyDelta":
							return SimpleScheduler.applyDelta((Date) args[0], null, (String) args[1], (String) args[2]);
						case "validate":
							SimpleScheduler.applyDelta(new Date(), null, (String) args[0], (String) args[1]);
							return null;
						default:
							throw new UnsupportedOperationException(method.getName());
					}
				});
		return (UserCalendarHome) Proxy.newProxyInstance(UserCalendarHome.class.getClassLoader(), new Class<?>[] { UserCalendarHome.class },
				(proxy, method, args) -> {
					if (!method.getName().equals("create"))
						throw new UnsupportedOperationException(method.getName());
					return calendar;
				});
	}
}
