// Stand-in for the application server's scheduler service: com.ibm.websphere.scheduler.Scheduler (SimpleScheduler keeps the tasks in the VM).
package com.ibm.websphere.scheduler;

import java.util.Iterator;

/**
 * Declares five methods; the server's Scheduler also has suspend, resume and purge, among others.
 */
public interface Scheduler {

	Object createTaskInfo(Class taskInfoInterface) throws TaskInfoInvalid;

	TaskStatus create(TaskInfo taskInfo) throws TaskInvalid, NotificationSinkInvalid, NotificationException,
			UserCalendarInvalid, UserCalendarPeriodInvalid, UserCalendarSpecifierInvalid, SchedulerNotAvailableException;

	TaskInfo getTask(String taskId) throws TaskInvalid, SchedulerNotAvailableException;

	Iterator findTasksByName(String name) throws SchedulerNotAvailableException;

	void cancel(String taskId, boolean purgeAlso) throws TaskPending, TaskInvalid, NotificationException, SchedulerNotAvailableException;
}
