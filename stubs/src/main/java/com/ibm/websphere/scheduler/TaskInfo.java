// Stand-in for the application server's scheduler service: com.ibm.websphere.scheduler.TaskInfo, what a task runs and when.
package com.ibm.websphere.scheduler;

import java.util.Date;

public interface TaskInfo {

	String getTaskId();

	void setName(String name);

	String getName();

	Date getStartTime();

	Date getNextFireTime();

	void setStartTime(Date startTime);

	void setStartTimeInterval(String interval);

	String getRepeatInterval();

	void setRepeatInterval(String interval);

	int getNumberOfRepeats();

	void setNumberOfRepeats(int repeats);

	void setAutoPurge(boolean autoPurge);

	void setUserCalendar(String homeJndiName, String specifier) throws UserCalendarInvalid;
}
