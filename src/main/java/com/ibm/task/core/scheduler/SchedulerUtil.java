package com.ibm.task.core.scheduler;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.database.SchedulerAction;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.SerializerDeserializer;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.InvalidSchedulerDurationException;
import com.ibm.task.core.SchedulerError;
import com.ibm.task.core.message.AsynchronousMessage;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.scheduler.BeanTaskInfo;
import com.ibm.websphere.scheduler.MessageTaskInfo;
import com.ibm.websphere.scheduler.NotificationException;
import com.ibm.websphere.scheduler.NotificationSinkInvalid;
import com.ibm.websphere.scheduler.Scheduler;
import com.ibm.websphere.scheduler.SchedulerNotAvailableException;
import com.ibm.websphere.scheduler.TaskInfo;
import com.ibm.websphere.scheduler.TaskInfoInvalid;
import com.ibm.websphere.scheduler.TaskInvalid;
import com.ibm.websphere.scheduler.TaskPending;
import com.ibm.websphere.scheduler.TaskStatus;
import com.ibm.websphere.scheduler.UserCalendarException;
import com.ibm.websphere.scheduler.UserCalendarInvalid;
import com.ibm.websphere.scheduler.UserCalendarPeriodInvalid;
import com.ibm.websphere.scheduler.UserCalendarSpecifierInvalid;

import java.util.Date;
import java.util.Iterator;

/** Convenience class for Scheduler related actions. */
public class SchedulerUtil {

	/** Copyright statement. */
	public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2010.\n\n";

	//******************************************************************************************************************
	//****************************************			Attributes			****************************************
	//******************************************************************************************************************

	private static final SerializerDeserializer _serializer = new ExtendedSerializerDeserializer();

	//******************************************************************************************************************
	//****************************************		public Methods			****************************************
	//******************************************************************************************************************

	/**
	 * Cancels the scheduler given by the id.<br>
	 * @param schedulerID the id of the scheduler which shall be canceled.
	 */
	public static void cancel(final String schedulerID) {
		if (schedulerID == null || schedulerID.isEmpty())  {
			Assert.precondition(false, "schedulerID is null or empty");
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(schedulerID);
		}

		// A pending task is retried at most 3 times, 1 second apart. After the third TaskPending
		// the loop ends without an exception, and the task may stay scheduled.
		boolean keepTrying = true;
		int tryCount = 0;
		do {
			try {
				SchedulerUtil.internalCancel(schedulerID);
				keepTrying = false;
			}

			// task is still pending -> wait and retry
			catch (TaskPending e) {
				try {
					Thread.sleep(1000); //milliseconds
				} catch (InterruptedException e1)  {}

				tryCount++;
			}
		} while (keepTrying && tryCount < 3);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Cancels the scheduler given by the id. Exceptions can be thrown.<br>
	 * @param schedulerID the id of the scheduler which shall be canceled.
	 * @throws TaskPending if the task is currently pending
	 */
	private static void internalCancel(final String schedulerID) throws TaskPending {
		if (schedulerID == null || schedulerID.isEmpty())  {
			Assert.precondition(false, "schedulerID is null or empty");
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(schedulerID);
		}

		// delegate the call to the scheduler instance
		try {
			final Scheduler scheduler = HTMEnvironment.getWASScheduler();
			Assert.assertion(scheduler != null, "scheduler is null");
			scheduler.cancel(schedulerID, true);

			// delete the scheduler action object which was stored during the create
			// because on OS without message driven support. These provide the
			// scheduler action class.
			if (CommonHTMEnvironment.isSchedulerWithoutJMS()) {
				// The Tom action row exists only on platforms that schedule without JMS, so it is
				// removed only after the scheduler task itself has been cancelled.
				SchedulerUtil.deleteSchedulerAction(schedulerID);
			}
		}

		// caught expected exception -> debug and ignore
		catch (TaskInvalid e) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, "Info: Scheduler Id '" + schedulerID + "' not found. Cancel request is ignored.");
			}
		}

		// caught expected exception -> debug, throw
		catch (NotificationException e) {
			FFDCFilter.processException(e, SchedulerUtil.class.getName() + ".internalCancel", "286");
			Assert.assertion(false, "NotificationException was caught -> shouldn't have been thrown, wasn't set");
		}

		// caught unexpected exception -> debug, throw
		catch (SchedulerNotAvailableException e) {
			FFDCFilter.processException(e, SchedulerUtil.class.getName() + ".internalCancel", "362");
			throw new SchedulerError(new Object[0], e);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Creates a scheduler which runs at given date/time defined by startTime.
	 * The scheduler is used to send a given asynchronous message at a given
	 * time.
	 * @param msg the asynchronous message which shall be sent.
	 * @param calendarInfo information about the calendar in order to ensure "business days".
	 * @param startTime the date/time for running the scheduler
	 * @return the scheduler result containing the id and the next run time.
	 * @throws SchedulingFailedException at least calendarInfo causes that the scheduling failed
	 * @throws UnexpectedFailureException unexpected failure while scheduling
	 */
	public static SchedulerResult create(final AsynchronousMessage msg, final CalendarInfo calendarInfo, final Date startTime) throws SchedulingFailedException, UnexpectedFailureException {
		Assert.precondition(msg != null, "msg is null");
		Assert.precondition(calendarInfo != null, "calendarInfo is null");
		Assert.precondition(startTime != null, "startTime is null");

		if (TraceLog.isTracing) {
			TraceLog.entry(msg, startTime);
		}
		// The message is serialized into the task info here, before the start time is set, so the
		// payload reflects the message as it is at this call.
		final TaskInfo taskInfo = SchedulerUtil.createTaskInfo(msg, calendarInfo);

		// set the start time for the task
		taskInfo.setStartTime(startTime);

		// now do internal work of creating the scheduler
		final SchedulerResult schedulerResult = SchedulerUtil.internalCreate(taskInfo, msg);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		return schedulerResult;
	}

	/**
	 * Creates a scheduler which runs for the first time relative to "now" in
	 * the form of days, hours, minutes, seconds and milliseconds defined by
	 * duration. The scheduler is used to send a given asynchronous message when
	 * the duration expires.
	 * @param msg the asynchronous message which shall be sent.
	 * @param calendarInfo information about the calendar in order to ensure "business days".
	 * @param duration the duration for running the scheduler
	 * @return the scheduler id.
	 * @throws SchedulingFailedException if the startTimeInterval causes that the scheduling failed or at least calendarInfo
	 * @throws UnexpectedFailureException unexpected failure while scheduling
	 */
	public static SchedulerResult create(final AsynchronousMessage msg, final CalendarInfo calendarInfo, final String duration) throws SchedulingFailedException, UnexpectedFailureException {
		Assert.precondition(msg != null, "msg is null");
		Assert.precondition(calendarInfo != null, "calendarInfo is null");
		Assert.precondition(duration != null, "duration is null");

		if (TraceLog.isTracing) {
			TraceLog.entry(msg, duration);
		}
		final TaskInfo taskInfo = SchedulerUtil.createTaskInfo(msg, calendarInfo);

		// set the start time interval and repeat interval for repeated
		// call of the timed service
		taskInfo.setStartTimeInterval(duration);
		// The duration is used both as the first delay and as the repeat interval. The repeat
		// interval is not set when the task is configured to run only once.
		if (taskInfo.getNumberOfRepeats() != 1) {
			taskInfo.setRepeatInterval(duration);
		}
		final SchedulerResult schedulerResult = SchedulerUtil.internalCreate(taskInfo, msg); 

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		return schedulerResult;
	}

	//******************************************************************************************************************
	//****************************************		private Methods			****************************************
	//******************************************************************************************************************


	/**
	 * Create task info for asynchronous message using the given calendar information
	 * (in order to adapt calendarName in the case that a business calendar is configured).
	 * @param msg the message for which a task info shall be created
	 * @param calendarInfo information about the calendar in order to ensure "business days".
	 * @return the task info
	 * @throws UnexpectedFailureException if creation of taskinfo failed
	 */
	private static TaskInfo createTaskInfo(final AsynchronousMessage msg, CalendarInfo calendarInfo) throws UnexpectedFailureException {
		// debug the parameter
		if (TraceLog.isTracing) {
			TraceLog.entry(msg, calendarInfo);
		}
		TaskInfo taskInfo = null;

		// create the task info
		try {

			// get the scheduler
			final Scheduler scheduler = HTMEnvironment.getWASScheduler();
			Assert.assertion(scheduler != null, "scheduler is null");

			//check the platform : [OS390] or other
			if (CommonHTMEnvironment.isSchedulerWithoutJMS()) {
				// on OS 390 - we can't use message driven bean - create a bean Task Info
				taskInfo = (TaskInfo) scheduler.createTaskInfo(BeanTaskInfo.class);
				((BeanTaskInfo) taskInfo).setTaskHandler("com/ibm/task/internal/SchedulerProcessor");
			} else {
				taskInfo = (TaskInfo) scheduler.createTaskInfo(MessageTaskInfo.class);

				// serialize the asynchronous message
				final byte[] tmpSerialDataArray = _serializer.serializeWithSizeInfo(msg);

				// initialize the taskinfo
				((MessageTaskInfo) taskInfo).initialize(HTMEnvironment.getInternalConnectionFactoryJNDIName(),
						HTMEnvironment.getSchedulerQueueJNDIName(), tmpSerialDataArray);
			}
		}

		// caught expected exception -> debug, throw
		catch (TaskInfoInvalid e) {
			FFDCFilter.processException(e, SchedulerUtil.class.getName() + ".createTaskInfo", "192", SchedulerUtil.class);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, e);
			}

			// throw unchecked exception
			throw new SchedulerError(new Object[0], e);
		}

		// caught expected exception -> debug, throw
		catch (ProcessException e) {
			FFDCFilter.processException(e, SchedulerUtil.class.getName() + ".createTaskInfo", "198", SchedulerUtil.class);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, e);
			}

            // throw checked exception
            throw new UnexpectedFailureException(new Object[0], e);
		}

		// set some additional attributes on taskinfo
		try {
			// Auto purge lets the scheduler remove the task once it has completed, so it need not
			// be cancelled after its last run.
			taskInfo.setNumberOfRepeats(msg.getNumberOfRepeats());
			taskInfo.setAutoPurge(true);
			// use our calendar
			taskInfo.setUserCalendar(calendarInfo.getCalendarBeanJNDIName(), calendarInfo.getCalendarName());
		} 

		// caught exception, probably due to business calendar -> debug, trace, throw
		catch (UserCalendarInvalid e) {
			FFDCFilter.processException(e, SchedulerUtil.class.getName() + ".createTaskInfo", "210", calendarInfo);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, "The calendar is invalid: " + calendarInfo);
				TraceLog.trace(TraceLogger.LEVEL_FINE, e);
			}
			// throw unchecked exception
			throw new SchedulerError(new Object[0], e);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(taskInfo);
		}
		return taskInfo;
	}

	/**
	 * Schedules the prepared task info and returns its id and next fire time. Without JMS, the
	 * message is also stored in Tom under the new task id so the bean handler can find it when the
	 * task fires.
	 */
	private static SchedulerResult internalCreate(TaskInfo taskInfo, final AsynchronousMessage msg) throws SchedulingFailedException {
		if (taskInfo == null || msg == null) {
			Assert.precondition(taskInfo != null, "taskInfo is null");
			Assert.precondition(msg != null, "msg is null");
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(taskInfo);
		}

		// create the scheduler entry for the message
		SchedulerResult schedulerResult = null;
		try {
			Scheduler scheduler = HTMEnvironment.getWASScheduler();
			Assert.assertion(scheduler != null, "scheduler is null");

			// schedule task
			TaskStatus taskStatus = scheduler.create(taskInfo);

			// store the scheduler action object due to the fact that there is no
			// message direct support on OS 390
			if (CommonHTMEnvironment.isSchedulerWithoutJMS()) {
				final Tom tom = TomFactory.getInstance().getTom();
				final SchedulerAction schedulerAction = tom.newSchedulerAction(
						taskStatus.getTaskId(), msg.getContainmentContextID());
				schedulerAction.setActionObject(msg);
			}

			// build the result
			schedulerResult = new SchedulerResult(taskStatus.getTaskId(), taskStatus.getNextFireTime());
		}

		// caught expected exception -> debug, throw
		catch (NotificationException e) {
			FFDCFilter.processException(e, SchedulerUtil.class.getName() + ".internalCreate", "209", taskInfo);
			Assert.assertion(false, "NotificationException was caught -> shouldn't have been thrown, wasn't set");
		}

		// caught expected exception -> debug, throw
		catch (NotificationSinkInvalid e) {
			FFDCFilter.processException(e, SchedulerUtil.class.getName() + ".internalCreate", "212", taskInfo);
			Assert.assertion(false, "NotificationSinkInvalid was caught -> shouldn't have been thrown, wasn't set");
		}

		// caught expected exception -> debug, throw
		catch (UserCalendarPeriodInvalid e) {
			FFDCFilter.processException(e, SchedulerUtil.class.getName() + ".internalCreate", "260", taskInfo);
			// throw checked exception
			throw new SchedulingFailedException(new Object[0], e);
		}

		// caught unexpected exception -> debug, throw
		catch (UserCalendarException e) {
			FFDCFilter.processException(e, SchedulerUtil.class.getName() + ".internalCreate", "215", taskInfo);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, "User calendar problem: " + taskInfo);
				TraceLog.trace(TraceLogger.LEVEL_FINE, e);
			}
			// throw unchecked exception
			throw new SchedulerError(new Object[0], e);
		}

		// caught unexpected exception -> debug, throw
		catch (SchedulerNotAvailableException e) {
			FFDCFilter.processException(e, SchedulerUtil.class.getName() + ".internalCreate", "222", taskInfo);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINER, "Scheduler unavailable");
				TraceLog.trace(TraceLogger.LEVEL_FINE, e);
			}
			// throw unchecked exception
			throw new SchedulerError(new Object[0], e);
		}

		// caught unexpected exception -> debug, throw
		catch (TaskInvalid e) {
			FFDCFilter.processException(e, SchedulerUtil.class.getName() + ".internalCreate", "229", taskInfo);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINER, "TaskInfo is invalid" + taskInfo);
				TraceLog.trace(TraceLogger.LEVEL_FINE, e);
			}

			// throw unchecked exception
			throw new SchedulerError(new Object[0], e);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(schedulerResult);
		}
		return schedulerResult;
	}

	/**
	 * Creates a scheduler which runs for the first time relative to "now" in
	 * the form of days, hours, minutes, seconds and milliseconds defined by
	 * startTimeInterval. The scheduler is used to send a given alarm when
	 * the duration expires. 
	 * @param parAlarmData Alarm details
	 * @param parStartTimeInterval the start time interval
	 * @return the scheduler id.
	 */
	public static SchedulerResult create(AlarmData parAlarmData, String parStartTimeInterval) {
		Assert.precondition(parAlarmData != null, "Alarm Data is null");
		Assert.precondition(parStartTimeInterval != null, "StartTimeInterval is null");

		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		SchedulerResult retSchedulerResult = null;

		TaskInfo curTaskInfo = setupSchedulerTaskInfo(parAlarmData);

		// set the start time interval and repeat interval for repeated
		// call of the timed service
		curTaskInfo.setStartTimeInterval(parStartTimeInterval);
		// The same interval is used for the first run and for each later run. The repeat interval
		// is not set when the task runs only once.
		if (curTaskInfo.getNumberOfRepeats() != 1) {
			curTaskInfo.setRepeatInterval(parStartTimeInterval);
		}
		try {
			// schedule task
			Scheduler scheduler = HTMEnvironment.getWASScheduler();
			Assert.assertion(scheduler != null, "scheduler is null");
			TaskStatus curTaskStatus = scheduler.create(curTaskInfo);

			// store the scheduler action object due to the fact that there is
			// no message direct support on OS/390
			if (CommonHTMEnvironment.isSchedulerWithoutJMS()) {
				storeSchedulerAction(curTaskStatus.getTaskId(), parAlarmData);
			}
			retSchedulerResult = new SchedulerResult(curTaskStatus.getTaskId(), curTaskStatus.getNextFireTime()); 

			// if scheduler item being persisted is a refresh staff query or cleanup mail scheduler item,
			// remove any scheduler items of the same type to ensure that only the most recent one of this
			// type is allowed to remain in the system.
			if (parAlarmData instanceof RefreshStaffQueryAlarmData || parAlarmData instanceof CleanupMailAlarmData) {
				// This runs after the new item is created and its id is known, so that id can be
				// kept while older items of the same alarm type are removed. At most one such item
				// stays scheduled.
				deleteSuperfluousSchedulerItems(parAlarmData, curTaskStatus.getTaskId());
			}

			// The task is read back from the scheduler only when tracing is on, to log the values
			// the scheduler actually stored.
			if (TraceLog.isTracing) {
				TaskInfo curSetTaskInfo = scheduler.getTask(curTaskStatus.getTaskId());
				TraceLog.trace(TraceLogger.LEVEL_FINER, "Start time     : " + curSetTaskInfo.getStartTime());
				TraceLog.trace(TraceLogger.LEVEL_FINER, "Repeat Interval: " + curSetTaskInfo.getRepeatInterval());
				TraceLog.trace(TraceLogger.LEVEL_FINER, "Repeat count   : " + curSetTaskInfo.getNumberOfRepeats()); 
			}
		}
		catch (TaskInvalid parTaskInvalidExcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINER, "WS Taskinfo = " + curTaskInfo);
				TraceLog.trace(TraceLogger.LEVEL_FINE, parTaskInvalidExcpt.getMessage());          	
			}
			throw new SchedulerError(null, parTaskInvalidExcpt);
		}
		catch (NotificationException parNotificationExcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINER, "WS Taskinfo = " + curTaskInfo);
				TraceLog.trace(TraceLogger.LEVEL_FINE, parNotificationExcpt.getMessage());
			}
			throw new SchedulerError(null, parNotificationExcpt);
		}
		catch (NotificationSinkInvalid parNotificationSinkInvalidExcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINER, "WS Taskinfo = " + curTaskInfo);
				TraceLog.trace(TraceLogger.LEVEL_FINE, parNotificationSinkInvalidExcpt.getMessage());
			}
			throw new SchedulerError(null, parNotificationSinkInvalidExcpt);
		}
		catch (UserCalendarInvalid parInvalidCalendarExcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, parInvalidCalendarExcpt.getMessage());
			}
			throw new SchedulerError(null, parInvalidCalendarExcpt);
		}
		catch (UserCalendarPeriodInvalid e) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, e.getMessage());
			}
			throw new SchedulerError(null, new InvalidSchedulerDurationException(new Object[] {parStartTimeInterval}));
		}
		catch (UserCalendarSpecifierInvalid parInvalidCalendarExcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, parInvalidCalendarExcpt.getMessage());
			}
			throw new SchedulerError(null, parInvalidCalendarExcpt);
		}
		catch (SchedulerNotAvailableException parNotAvailableExcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINER, "WS Taskinfo = " + curTaskInfo);
				TraceLog.trace(TraceLogger.LEVEL_FINE, parNotAvailableExcpt.getMessage());
			}
			throw new SchedulerError(null, parNotAvailableExcpt);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit("SchedulerResult: " + retSchedulerResult);
		}
		return retSchedulerResult;
	}

	/**
	 * Creates a scheduler which runs at given date/time defined by
	 * parStartTime. The scheduler is used to send a given alarm data at
	 * a particular future time.
	 * @param parAlarmData Alarm details
	 * @param parStartTime the date/time for running the scheduler
	 * @return the scheduler id (or null, if the alarm data or the start time is null).
	 */
	public static SchedulerResult create(AlarmData parAlarmData, Date parStartTime) {
		Assert.precondition(parAlarmData != null, "Alarm Data is null");
		Assert.precondition(parStartTime != null, "StartTime is null");

		// This only returns null when the preconditions above do not stop execution.
		if (parAlarmData == null || parStartTime == null) {
			return null;
		}

		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		SchedulerResult retSchedulerResult = null;

		TaskInfo curTaskInfo = setupSchedulerTaskInfo(parAlarmData);

		// set the start time for the task
		curTaskInfo.setStartTime(parStartTime);
		try {
			// schedule task
			Scheduler scheduler = HTMEnvironment.getWASScheduler();
			Assert.assertion(scheduler != null, "scheduler is null");
			TaskStatus curTaskStatus = scheduler.create(curTaskInfo);

			// store the scheduler action object due to the fact that there is no
			// message direct support on OS 390
			if (CommonHTMEnvironment.isSchedulerWithoutJMS()) {
				storeSchedulerAction(curTaskStatus.getTaskId(), parAlarmData);
			}
			retSchedulerResult = new SchedulerResult(curTaskStatus.getTaskId(), curTaskStatus.getNextFireTime()); 

			// if scheduler item being persisted is a refresh staff query or cleanup mail scheduler item,
			// remove any scheduler items of the same type to ensure that only the most recent one of this
			// type is allowed to remain in the system.
			if (parAlarmData instanceof RefreshStaffQueryAlarmData || parAlarmData instanceof CleanupMailAlarmData) {
				// This runs after creation so the new id is known and kept, while older items of
				// the same alarm type are removed.
				deleteSuperfluousSchedulerItems(parAlarmData, curTaskStatus.getTaskId());
			}

			if (TraceLog.isTracing) {
				TaskInfo curSetTaskInfo = scheduler.getTask(curTaskStatus.getTaskId());
				TraceLog.trace(TraceLogger.LEVEL_FINER, "Start time     : " + curSetTaskInfo.getStartTime());
				TraceLog.trace(TraceLogger.LEVEL_FINER, "Repeat Interval: " + curSetTaskInfo.getRepeatInterval());
				TraceLog.trace(TraceLogger.LEVEL_FINER, "Repeat count   : " + curSetTaskInfo.getNumberOfRepeats());          	
			}
		}
		catch (TaskInvalid parTaskInvalidExcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINER, "WS Taskinfo = " + curTaskInfo);
				TraceLog.trace(TraceLogger.LEVEL_FINE, parTaskInvalidExcpt.getMessage());           	
			}
			throw new SchedulerError(null, parTaskInvalidExcpt);
		}
		catch (NotificationException parNotificationExcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINER, "WS Taskinfo = " + curTaskInfo);
				TraceLog.trace(TraceLogger.LEVEL_FINE, parNotificationExcpt.getMessage());
			}
			throw new SchedulerError(null, parNotificationExcpt);
		}
		catch (NotificationSinkInvalid parNotificationSinkInvalidExcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINER, "WS Taskinfo = " + curTaskInfo);
				TraceLog.trace(TraceLogger.LEVEL_FINE, parNotificationSinkInvalidExcpt.getMessage());
			}
			throw new SchedulerError(null, parNotificationSinkInvalidExcpt);
		}
		catch (UserCalendarInvalid parInvalidCalendarExcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, parInvalidCalendarExcpt.getMessage());
			}
			throw new SchedulerError(null, parInvalidCalendarExcpt);
		}
		catch (UserCalendarPeriodInvalid parInvalidCalendarExcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, parInvalidCalendarExcpt.getMessage());
			}
			// The start time is passed as text so that it appears in the invalid-duration error.
			throw new SchedulerError(null, new InvalidSchedulerDurationException(new Object[] {parStartTime.toString()}));
		}
		catch (UserCalendarSpecifierInvalid parInvalidCalendarExcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, parInvalidCalendarExcpt.getMessage());
			}
			throw new SchedulerError(null, parInvalidCalendarExcpt);
		}
		catch (SchedulerNotAvailableException parNotAvailableExcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINER, "WS Taskinfo = " + curTaskInfo);
				TraceLog.trace(TraceLogger.LEVEL_FINE, parNotAvailableExcpt.getMessage());
			}
			throw new SchedulerError(null, parNotAvailableExcpt);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit("SchedulerResult: " + retSchedulerResult);
		}
		return retSchedulerResult;
	}

	/**
	 * Obtain all scheduler items of specified alarm type and then remove all except for specified scheduler item to retain.
	 * This is being done in a best efforts manner and therefore NO exceptions are thrown.
	 * @param parAlarmData Alarm details
	 * @param keepThisId existing scheduler item id of the same alarm type (eg: refresh staff) - do NOT delete this id
	 */
	private static void deleteSuperfluousSchedulerItems(AlarmData parAlarmData, String keepThisId) {
		if (TraceLog.isTracing) {
			TraceLog.entry("Delete " + parAlarmData.getClass().getName() + "s, but keep " + keepThisId);
		}

		try {
			Scheduler scheduler = HTMEnvironment.getWASScheduler();
			Assert.assertion(scheduler != null, "scheduler is null");
			// The pattern "%" matches every task name, so all tasks of this scheduler are visited
			// and filtered by payload type below.
			Iterator<Object> iter = scheduler.findTasksByName("%");
			int i = 1;
			while (iter.hasNext()) {
				Object obj = iter.next();
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINER, "taskinfo #" + i + " is a " + obj.getClass().getName());
				}
				// Payloads are only read from message task infos. On platforms that schedule with
				// bean task infos nothing matches, so no duplicates are removed there.
				if (obj instanceof MessageTaskInfo) {
					MessageTaskInfo info = (MessageTaskInfo) obj;
					String id = info.getTaskId();
					Object data = info.getMessageData();
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINER, "taskinfo.id = " + id);
						TraceLog.trace(TraceLogger.LEVEL_FINER, "taskinfo.data is a " + data.getClass().getName());
					}
					if (data instanceof byte[]) {
						// skip the 4-byte size prefix written by serializeWithSizeInfo
						byte[] bdata = new byte[((byte[])data).length - 4];
						System.arraycopy(data, 4, bdata, 0, bdata.length);
						try {
							ExtendedSerializerDeserializer util = new ExtendedSerializerDeserializer();
							Object theObject = util.deserialize(bdata);
							if (TraceLog.isTracing) {
								TraceLog.trace(TraceLogger.LEVEL_FINER, "taskinfo.data.obj is a " + theObject.getClass().getName());
							}
							// Only an item whose id differs from the one just created is deleted,
							// and only when its payload has the same alarm type as the new one.
							// Other task types and other message payloads are left alone.
							if (!id.equals(keepThisId)) {
								if (parAlarmData instanceof RefreshStaffQueryAlarmData && theObject instanceof RefreshStaffQueryAlarmData) {
									if (TraceLog.isTracing) {
										TraceLog.trace(TraceLogger.LEVEL_FINER, "Deleting this superfluous timer with id " + id);
									}
									deleteSchedulerItem(id);
								} else if (parAlarmData instanceof CleanupMailAlarmData && theObject instanceof CleanupMailAlarmData) {
									if (TraceLog.isTracing) {
										TraceLog.trace(TraceLogger.LEVEL_FINER, "Deleting this superfluous timer with id " + id);
									}
									deleteSchedulerItem(id);
								}
							}
						} catch (Throwable e) {
							if (TraceLog.isTracing) {
								TraceLog.trace(TraceLogger.LEVEL_FINER, e);
							}
						}
					}
				}
				i++;
			}
		} catch (Exception parExcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, parExcpt);
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

	}

	/**
	 * Cancels the scheduler given by the id.<br>
	 * @param parScheduledItemId the id of the scheduler item which shall be canceled.
	 */
	public static void deleteSchedulerItem(String parScheduledItemId) throws Exception {
		Assert.precondition(parScheduledItemId != null, "Scheduled Item Id is null");

		if (TraceLog.isTracing) {
			TraceLog.entry("Item Id = " + parScheduledItemId);
		}
		try {
			// delegate the call to the scheduler instance
			Scheduler scheduler = HTMEnvironment.getWASScheduler();
			Assert.assertion(scheduler != null, "scheduler is null");
			scheduler.cancel(parScheduledItemId, true);

			// delete the scheduler action object which was stored during the create
			// because on OS 390 without message driven support. These provide the
			// scheduler action class.
			if (CommonHTMEnvironment.isSchedulerWithoutJMS()) {
				deleteSchedulerAction(parScheduledItemId);
			}
		}
		// If scheduler item does not exist, don't worry - it may have fired already.
		catch (TaskInvalid parTaskInvalidExcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, "Info: Scheduler Item Id '" + parScheduledItemId + "' not found. Cancel request is ignored.");
			}
		}
		// if this fails for another reason however - throw exception
		catch (Exception parExcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, parExcpt);
			}
			throw new SchedulerError(null, parExcpt);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Set up the scheduler task information.
	 */
	private static TaskInfo setupSchedulerTaskInfo(AlarmData alarmData) {
		if (TraceLog.isTracing) {
			TraceLog.entry(alarmData);
		}

		// call HTMScheduler.adjustCalendarNameForBusinessCalendar
		// to determine whether to use the configured business calendar OR the
		// default calendar
		String curCalendarBeanJNDIName = alarmData.getCalendarJNDIBeanName();
		String curCalendarName = alarmData.getCalendarName();
		curCalendarName = HTMScheduler.adjustCalendarNameForBusinessCalendar(
				curCalendarBeanJNDIName, curCalendarName, alarmData.getApplicationName());

		TaskInfo retTaskInfo = null;

		try {
			// get the scheduler
			Scheduler scheduler = HTMEnvironment.getWASScheduler();
			Assert.assertion(scheduler != null, "scheduler is null");

			//check if the platform [ OS390 or other ]
			if (CommonHTMEnvironment.isSchedulerWithoutJMS()) {
				// on OS 390 - we can't use message driven bean - create a bean Task Info
				retTaskInfo = (TaskInfo) scheduler.createTaskInfo(BeanTaskInfo.class);
				((BeanTaskInfo) retTaskInfo).setTaskHandler("com/ibm/task/internal/SchedulerProcessor");
			} 
			else {
				retTaskInfo = (TaskInfo) scheduler.createTaskInfo(MessageTaskInfo.class);

				// serialize the alarm object
				final byte[] tmpSerialDataArray = _serializer.serializeWithSizeInfo(alarmData);

				// initialize the Task Info
				((MessageTaskInfo) retTaskInfo).initialize(HTMEnvironment.getInternalConnectionFactoryJNDIName(),
						HTMEnvironment.getSchedulerQueueJNDIName(), tmpSerialDataArray);
			}
			retTaskInfo.setNumberOfRepeats(alarmData.getRepeatCount());
			retTaskInfo.setAutoPurge(true);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "Alarm repeat count = " + alarmData.getRepeatCount());
			}

			// if the given calendar name is null, just format a trace message, but
			// it is acceptable that the calendar name be null - this will result in the
			// default WebSphere calendar being used.
			if (curCalendarBeanJNDIName == null && curCalendarName == null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINEST,
					"WebSphere Default calender is being used ...");
				}
			}
			else {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINER, "Calendar JNDI name: " +
							curCalendarBeanJNDIName + " Calendar: " + curCalendarName);
				}
				retTaskInfo.setUserCalendar(curCalendarBeanJNDIName, curCalendarName);
			}
		}
		catch (TaskInfoInvalid parTaskInfoInvalidExcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, parTaskInfoInvalidExcpt.getMessage());
			}
			throw new SchedulerError(null, parTaskInfoInvalidExcpt);
		}
		catch (UserCalendarInvalid parInvalidCalendarExcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINER, "Calendar Name = " + curCalendarName);
				TraceLog.trace(TraceLogger.LEVEL_FINER, "Calendar Bean = " + curCalendarBeanJNDIName);
				TraceLog.trace(TraceLogger.LEVEL_FINE, parInvalidCalendarExcpt.getMessage());
			}
			throw new SchedulerError(null, parInvalidCalendarExcpt);
		}
		catch (ProcessException parProcessExcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, parProcessExcpt);
			}
			throw new SchedulerError(null, parProcessExcpt);
		}
		return retTaskInfo;
	}

	/**
	 * Store the scheduler action object - this is done for OS 390, where we
	 * have no message driven bean support. Here we need to store the callback action and
	 * the scheduler action class in the Tom.<br>
	 * This method should actually only be called by methods creating scheduler items in
	 * order to ensure that each such scheduler item has an associated deliverer class
	 * which knows what to do with it when the scheduler item fires.
	 * @param schedulerID the Id of the scheduler action object which will be stored
	 * @param parAlarmData the alarm data which is stored as action object
	 */
	private static void storeSchedulerAction(String schedulerID, AlarmData parAlarmData) {
		if (TraceLog.isTracing) {
			TraceLog.entry(schedulerID, parAlarmData);
		}

		try {
			final Tom tom = TomFactory.getInstance().getTom();

			// scheduler action support for OS 390 only
			OID oid = parAlarmData.getObjectId();
			SchedulerAction schedulerAction = tom.newSchedulerAction(
					schedulerID, oid);

			// set the received alarm data object in the scheduler action object
			schedulerAction.setActionObject(parAlarmData);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, "New scheduler action object with id " +
						schedulerID + " was created.");
			}
		}
		catch (Throwable t) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, t);
			}
			throw new SchedulerError(null, t);
		}
		finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Delete the scheduler action object specified by the schedulerID.
	 * This method should actually only be called by methods cancelling scheduler
	 * items i.e. the corresponding scheduler action objects should only be deleted
	 * when the corresponding scheduler items themselves are deleted.
	 * @param schedulerID the id of the scheduler action object to be removed
	 */
	private static void deleteSchedulerAction(String schedulerID) {
		if (TraceLog.isTracing) {
			TraceLog.entry(schedulerID);
		}

		try {
			final Tom tom = TomFactory.getInstance().getTom();

			// call tom to delete the scheduler action object by its Id
			tom.deleteSchedulerAction(schedulerID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, "Scheduler action object with id: " +
						schedulerID + " deleted.");
			}
		}
		catch (Exception exception) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, exception);
			}
			throw new SchedulerError(null, exception);
		}
		finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * @param schedulerID the id of the scheduler
	 * @return the taskinfo for the scheduler with id schedulerID
	 * @throws SchedulerError if the taskinfo cannot be found
	 */
	public static TaskInfo getTaskInfo(final String schedulerID) {
		if (schedulerID == null || schedulerID.length() == 0)  {
			Assert.precondition(false, "schedulerID is null or empty");
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(schedulerID);
		}

		TaskInfo taskInfo = null;
		try {
			// get the task info
			Scheduler scheduler = HTMEnvironment.getWASScheduler();
			Assert.assertion(scheduler != null, "scheduler is null");
			taskInfo = scheduler.getTask(schedulerID);
		} 

		// caught expected exception -> debug, throw
		catch (TaskInvalid e) {
			FFDCFilter.processException(e, SchedulerUtil.class.getName() + ".getTaskInfo", "1044", schedulerID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, e);
			}
			// throw unchecked exception
			throw new SchedulerError(new Object[0], e);
		}

		// caught expected exception -> debug, throw
		catch (SchedulerNotAvailableException e) {
			FFDCFilter.processException(e, SchedulerUtil.class.getName() + ".getTaskInfo", "1050", schedulerID);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, e);
			}
			// throw unchecked exception
			throw new SchedulerError(new Object[0], e);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(taskInfo);
		}
		return taskInfo;
	}
}
