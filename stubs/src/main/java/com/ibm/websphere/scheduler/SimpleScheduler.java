// Stand-in for the application server's scheduler service: an in-VM scheduler that keeps the tasks created (it does not fire them).
package com.ibm.websphere.scheduler;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class SimpleScheduler implements Scheduler {

	private final Map<String, Task> tasks = new LinkedHashMap<String, Task>();

	private int nextId = 1;

	public Object createTaskInfo(Class taskInfoInterface) throws TaskInfoInvalid {
		if (taskInfoInterface != BeanTaskInfo.class && taskInfoInterface != MessageTaskInfo.class && taskInfoInterface != TaskInfo.class) {
			throw new TaskInfoInvalid("Unknown task info type " + taskInfoInterface);
		}
		return new Task();
	}

	public synchronized TaskStatus create(TaskInfo taskInfo) throws TaskInvalid {
		if (!(taskInfo instanceof Task)) {
			throw new TaskInvalid("Task info not created by this scheduler");
		}
		Task task = (Task) taskInfo;
		task.id = String.valueOf(nextId++);
		tasks.put(task.id, task);
		return task;
	}

	public synchronized TaskInfo getTask(String taskId) throws TaskInvalid {
		Task task = tasks.get(taskId);
		if (task == null) {
			throw new TaskInvalid("No task " + taskId);
		}
		return task;
	}

	public synchronized Iterator findTasksByName(String name) {
		Pattern p = Pattern.compile(Pattern.quote(name).replace("%", "\\E.*\\Q"));
		List<TaskInfo> found = new ArrayList<TaskInfo>();
		for (Task t : tasks.values()) {
			if (t.name != null && p.matcher(t.name).matches()) {
				found.add(t);
			}
		}
		return found.iterator();
	}

	public synchronized void cancel(String taskId, boolean purgeAlso) throws TaskInvalid {
		if (tasks.remove(taskId) == null) {
			throw new TaskInvalid("No task " + taskId);
		}
	}

	static class Task implements BeanTaskInfo, MessageTaskInfo, TaskStatus {
		String id;
		String name;
		Date startTime;
		String startTimeInterval;
		String repeatInterval;
		int repeats = 1;
		boolean autoPurge;
		String calendarHome;
		String calendarSpecifier;
		Object handler;
		byte[] message;

		public String getTaskId() {
			return id;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public Date getStartTime() {
			return startTime;
		}

		public void setStartTime(Date startTime) {
			this.startTime = startTime;
		}

		public void setStartTimeInterval(String interval) {
			this.startTimeInterval = interval;
		}

		public String getRepeatInterval() {
			return repeatInterval;
		}

		public void setRepeatInterval(String interval) {
			this.repeatInterval = interval;
		}

		public int getNumberOfRepeats() {
			return repeats;
		}

		public void setNumberOfRepeats(int repeats) {
			this.repeats = repeats;
		}

		public void setAutoPurge(boolean autoPurge) {
			this.autoPurge = autoPurge;
		}

		public void setUserCalendar(String homeJndiName, String specifier) {
			this.calendarHome = homeJndiName;
			this.calendarSpecifier = specifier;
		}

		public void setTaskHandler(TaskHandlerHome home) {
			this.handler = home;
		}

		public void setTaskHandler(String jndiName) {
			this.handler = jndiName;
		}

		public void initialize(String connectionFactoryJndiName, String destinationJndiName, byte[] message) {
			this.message = message;
		}

		public Object getMessageData() {
			return message;
		}

		public Date getNextFireTime() {
			return startTime;
		}
	}
}
