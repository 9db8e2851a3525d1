// Stand-in for the application server's scheduler service: an in-VM scheduler that keeps the tasks created and fires each at its time (a daemon timer thread).
package com.ibm.websphere.scheduler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.jms.BytesMessage;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.Session;
import javax.naming.InitialContext;

/**
 * Keeps its tasks in a map in memory, so they end with the VM. The server's scheduler stores tasks
 * in a database and runs them after a restart.
 */
public class SimpleScheduler implements Scheduler {

	private final Map<String, Task> tasks = new LinkedHashMap<String, Task>();

	private int nextId = 1;

	/** The timer thread that fires the tasks (a daemon: it keeps no VM running). */
	private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
		// All tasks fire one after another on this single thread, where the server's scheduler
		// uses a pool of alarm threads.
		Thread thread = new Thread(r, "scheduler");
		thread.setDaemon(true);
		return thread;
	});

	public Object createTaskInfo(Class taskInfoInterface) throws TaskInfoInvalid {
		if (taskInfoInterface != BeanTaskInfo.class && taskInfoInterface != MessageTaskInfo.class && taskInfoInterface != TaskInfo.class) {
			throw new TaskInfoInvalid("Unknown task info type " + taskInfoInterface);
		}
		return new Task();
	}

	public synchronized TaskStatus create(TaskInfo taskInfo) throws TaskInvalid, UserCalendarInvalid, UserCalendarPeriodInvalid,
			UserCalendarSpecifierInvalid {
		if (!(taskInfo instanceof Task)) {
			throw new TaskInvalid("Task info not created by this scheduler");
		}
		Task task = (Task) taskInfo;
		if (task.startTime == null && task.startTimeInterval != null) {
			task.startTime = applyDelta(new Date(), task.calendarHome, task.calendarSpecifier, task.startTimeInterval);
		}
		task.id = String.valueOf(nextId++);
		tasks.put(task.id, task);
		schedule(task);
		return task;
	}

	private void schedule(Task task) {
		timer.schedule(() -> fire(task), Math.max(0, task.startTime.getTime() - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
	}

	/**
	 * Runs a task at its time, unless it was cancelled: a message task sends its bytes as a bytes message to its destination
	 * through its connection factory, in a transaction of its own; a bean task calls its handler's process with its status.
	 * A repeating task is scheduled again at its next time; after its last run an auto-purged task is removed.
	 */
	private void fire(Task task) {
		synchronized (this) {
			if (tasks.get(task.id) != task) {
				return;
			}
		}
		try {
			InitialContext ctx = new InitialContext();
			if (task.message != null) {
				javax.jms.Connection connection = ((ConnectionFactory) ctx.lookup(task.connectionFactory)).createConnection();
				try {
					Session session = connection.createSession(true, Session.SESSION_TRANSACTED);
					BytesMessage message = session.createBytesMessage();
					message.writeBytes(task.message);
					session.createProducer((Destination) ctx.lookup(task.destination)).send(message);
					session.commit();
				} finally {
					connection.close();
				}
			} else {
				Object home = task.handler instanceof String ? ctx.lookup((String) task.handler) : task.handler;
				Object handler = home.getClass().getMethod("create").invoke(home);
				handler.getClass().getMethod("process", TaskStatus.class).invoke(handler, task);
			}
		} catch (Exception e) { // the scheduler logs a failed run and goes on
			e.printStackTrace();
		}
		synchronized (this) {
			if (tasks.get(task.id) != task) {
				return;
			}
			if (task.repeats != 1 && task.repeatInterval != null) {
				try {
					task.startTime = applyDelta(task.startTime, task.calendarHome, task.calendarSpecifier, task.repeatInterval);
					task.repeats = task.repeats > 0 ? task.repeats - 1 : task.repeats;
					schedule(task);
					return;
				} catch (UserCalendarException e) {
					e.printStackTrace();
				}
			}
			if (task.autoPurge) {
				tasks.remove(task.id);
			}
		}
	}

	/**
	 * A cancelled task is removed from the map, so asking for it throws TaskInvalid. The server's
	 * scheduler still returns a cancelled task that was not purged.
	 */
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

	/**
	 * purgeAlso is ignored: the task is always removed, and fire skips its pending run. The
	 * server's scheduler keeps a cancelled task that was not purged, in a cancelled state.
	 */
	public synchronized void cancel(String taskId, boolean purgeAlso) throws TaskInvalid {
		if (tasks.remove(taskId) == null) {
			throw new TaskInvalid("No task " + taskId);
		}
	}

	/**
	 * The time a delta after the base time, by the named user calendar bean, or by the default calendar:
	 * specifier CRON takes a cron expression (second minute hour day-of-month month day-of-week, the next
	 * matching second), any other a sum of terms such as "1days 2hours 30minutes".
	 */
	static Date applyDelta(Date base, String calendarHome, String specifier, String delta) throws UserCalendarInvalid,
			UserCalendarPeriodInvalid, UserCalendarSpecifierInvalid {
		if (calendarHome != null) {
			try {
				return ((UserCalendarHome) new InitialContext().lookup(calendarHome)).create().applyDelta(base, specifier, delta);
			} catch (UserCalendarPeriodInvalid | UserCalendarSpecifierInvalid e) {
				throw e;
			} catch (Exception e) {
				throw new UserCalendarInvalid("User calendar " + calendarHome + " not available: " + e);
			}
		}
		Calendar c = Calendar.getInstance();
		c.setTime(base);
		if ("CRON".equalsIgnoreCase(specifier)) {
			return nextCron(c, delta);
		}
		Matcher m = Pattern.compile("\\s*(\\d+)\\s*([a-zA-Z]+)").matcher(delta);
		int end = 0;
		while (m.lookingAt()) {
			String unit = m.group(2).toLowerCase();
			int n = Integer.parseInt(m.group(1));
			int field = unit.startsWith("millisecond") || unit.equals("ms") ? Calendar.MILLISECOND
					: unit.startsWith("second") ? Calendar.SECOND : unit.startsWith("minute") ? Calendar.MINUTE
					: unit.startsWith("hour") ? Calendar.HOUR_OF_DAY : unit.startsWith("day") ? Calendar.DAY_OF_MONTH
					: unit.startsWith("week") ? Calendar.WEEK_OF_YEAR : unit.startsWith("month") ? Calendar.MONTH
					: unit.startsWith("year") ? Calendar.YEAR : -1;
			if (field < 0) {
				throw new UserCalendarPeriodInvalid("Unknown unit in " + delta);
			}
			c.add(field, n);
			end = m.end();
			m.region(end, delta.length());
		}
		if (end == 0 || delta.substring(end).trim().length() > 0) {
			throw new UserCalendarPeriodInvalid("Invalid period " + delta);
		}
		return c.getTime();
	}

	private static final String[] MONTHS = { "JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC" };

	private static final String[] DAYS = { "SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT" };

	/** The first second after the calendar's time that the cron expression matches (within five years). */
	static Date nextCron(Calendar c, String expression) throws UserCalendarPeriodInvalid {
		String[] f = expression.trim().split("\\s+");
		if (f.length < 6) {
			throw new UserCalendarPeriodInvalid("Invalid cron expression " + expression);
		}
		boolean[] sec = cronField(f[0], 0, 59, null, expression), min = cronField(f[1], 0, 59, null, expression),
				hour = cronField(f[2], 0, 23, null, expression), dom = cronField(f[3], 1, 31, null, expression),
				month = cronField(f[4], 1, 12, MONTHS, expression), dow = cronField(f[5], 1, 7, DAYS, expression);
		Date after = c.getTime();
		Calendar d = (Calendar) c.clone();
		d.set(Calendar.HOUR_OF_DAY, 0);
		d.set(Calendar.MINUTE, 0);
		d.set(Calendar.SECOND, 0);
		d.set(Calendar.MILLISECOND, 0);
		for (int day = 0; day < 5 * 366; day++, d.add(Calendar.DAY_OF_MONTH, 1)) {
			if (!month[d.get(Calendar.MONTH) + 1] || !dom[d.get(Calendar.DAY_OF_MONTH)] || !dow[d.get(Calendar.DAY_OF_WEEK)]) {
				continue;
			}
			for (int h = 0; h < 24; h++) {
				for (int mi = 0; hour[h] && mi < 60; mi++) {
					for (int s = 0; min[mi] && s < 60; s++) {
						if (sec[s]) {
							Calendar t = (Calendar) d.clone();
							t.set(Calendar.HOUR_OF_DAY, h);
							t.set(Calendar.MINUTE, mi);
							t.set(Calendar.SECOND, s);
							if (t.getTime().after(after)) {
								return t.getTime();
							}
						}
					}
				}
			}
		}
		throw new UserCalendarPeriodInvalid("Cron expression " + expression + " never fires");
	}

	/** The values a cron field allows: *, ?, n, a-b, lists and steps (x/n); names for months and days. */
	private static boolean[] cronField(String field, int lo, int hi, String[] names, String expression) throws UserCalendarPeriodInvalid {
		boolean[] allowed = new boolean[hi + 1];
		try {
			for (String part : field.toUpperCase().split(",")) {
				int step = 1;
				int slash = part.indexOf('/');
				if (slash >= 0) {
					step = Integer.parseInt(part.substring(slash + 1));
					part = part.substring(0, slash);
				}
				int from = lo, to = hi;
				if (!part.equals("*") && !part.equals("?")) {
					int dash = part.indexOf('-');
					from = cronValue(dash >= 0 ? part.substring(0, dash) : part, lo, names);
					to = dash >= 0 ? cronValue(part.substring(dash + 1), lo, names) : slash >= 0 ? hi : from;
				}
				if (from < lo || to > hi || step < 1) {
					throw new NumberFormatException(part);
				}
				for (int v = from; v <= to; v += step) {
					allowed[v] = true;
				}
			}
		} catch (RuntimeException e) {
			throw new UserCalendarPeriodInvalid("Invalid field " + field + " in cron expression " + expression);
		}
		return allowed;
	}

	private static int cronValue(String value, int lo, String[] names) {
		for (int i = 0; names != null && i < names.length; i++) {
			if (names[i].equals(value)) {
				return lo + i;
			}
		}
		return Integer.parseInt(value);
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
		String connectionFactory;
		String destination;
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
			this.connectionFactory = connectionFactoryJndiName;
			this.destination = destinationJndiName;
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
