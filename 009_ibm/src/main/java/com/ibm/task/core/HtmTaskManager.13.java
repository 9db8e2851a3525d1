package com.ibm.task.core;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.core.scheduler.TimerPolicy;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import java.util.Calendar;

/**
 * Static entry points for suspending and terminating a task. Every method runs the same sequence:
 * check arguments, look up the task with an access check, fire a vetoable pre-event, do the
 * action, then fire exactly one post-event, on success or on failure.
 */
public class HtmTaskManager 
{

	//##############################################################################################
	//
	// TASK suspend methods
	//
	//##############################################################################################

	/**
	 * Suspends a task for the duration.
	 * 
	 * @param tkiid
	 *            {@link TKIID} of the task
	 * @param duration
	 *            duration of the suspension
	 * @param context
	 *            {@link CallContext} details about caller
	 * @throws ApplicationVetoException
	 *             if a registered application aborts the operation
	 * @throws NotAuthorizedException
	 *             if the caller is not authorized
	 * @throws ObjectDoesNotExistException
	 *             if task specified is not found
	 * @throws UnexpectedFailureException
	 *             on unexpected failure in the system
	 * @throws WrongKindException
	 *             if task specified is of the wrong kind
	 * @throws WrongStateException
	 *             if task is not in valid state to do suspend
	 */

	public static void suspendFor(final TKIID tkiid, final String duration,
			final CallContext context) throws ApplicationVetoException,
			NotAuthorizedException, ObjectDoesNotExistException,
			UnexpectedFailureException, WrongKindException,
			WrongStateException 
			{

		// validate input
		if ((tkiid == null) || (duration == null) || (context == null)) 
		{
			// The assertions run only when some argument is null, so the normal path pays for one
			// combined test. Each assertion names the specific argument that was null.
			Assert.precondition(tkiid != null, "tkiid is null");
			Assert.precondition(duration != null, "duration is null");
			Assert.precondition(context != null, "context is null");
		}

		// tracing
		if (TraceLog.isTracing) 
		{
			// Entry is traced only when tracing is on. The matching exit is traced only on the
			// success path.
			TraceLog.entry(tkiid, duration);
		}

		// check access and look up the task instance
		TaskInstance taskInstance = null;
		try 
		{
			// The lookup performs all request checks for the SUSPEND action and sets up the class
			// path. Authorization, existence, kind and state failures surface from here, before
			// any event fires. A veto cannot happen until the task is known.
			taskInstance = CoreHelper.taskMethodBegin(tkiid, true,
					ETaskInstanceAction.SUSPEND,
					CoreHelper.ECheckRequestType.ALL,
					CoreHelper.SETUP_CLASSPATH, context);
		} 
		catch (IsNotTopLevelTaskException ex)
		{
			FFDCFilter.processException(ex, HtmTaskManager.class.getName()
					+ ".suspend", "7487", HtmTaskManager.class, new Object[] {
					tkiid, context });
			// IsNotTopLevelTaskException is not in the declared throws list, so it is recorded
			// through FFDC and then rethrown as UnexpectedFailureException. Other lookup
			// exceptions propagate unchanged.
			throw new UnexpectedFailureException(new Object[] {}, ex);
		}

		// fire API pre-event to allow vetoing
		final EventManager.APIEventPreData preEventData = EventManager
				.getInstance().handleAPIEventPreSuspendTaskUntil(taskInstance,
						duration, context);

		// suspend task for specified duration
		try 
		{
			// The resumption timer is not set up here. The policy is handed to CoreHelper.suspend,
			// which decides when to call run with the task and call context it is working on.
			CoreHelper.suspend(taskInstance, new TimerPolicy() 
			{
				public void run(TaskInstance task, CallContext ctx)
						throws SchedulingFailedException,
						UnexpectedFailureException {
					// The two false flags mean the claim is not cancelled, so the keep-data flag
					// has no effect. The cancel-claim variants pass true and keepData instead.
					TaskTimerManager.setupResumptionIfNeeded(task, duration,
							false, false, ctx);
				}

				// The duration string is the readable form of this policy, for example "PT1H"
				// shows as "PT1H".
				public String toString() {
					return duration;
				}
			}, context);
		} 
		catch (SchedulingFailedException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance()
					.handleAPIEventPostSuspendTaskUntil(taskInstance, duration,
							ex, preEventData, context);
			// suspendFor does not declare SchedulingFailedException, so it is wrapped in
			// UnexpectedFailureException. Listeners still see the original cause.
			throw new UnexpectedFailureException(new Object[] {}, ex);
		} 
		catch (UnexpectedFailureException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance()
					.handleAPIEventPostSuspendTaskUntil(taskInstance, duration,
							ex, preEventData, context);
			// Already the declared type, so it is rethrown as is after the failure post-event.
			throw ex;
		} 
		catch (RuntimeException ex)
		{
			// unsuccess, get out
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskUntil(taskInstance, duration,
					new TaskException(ex), preEventData, context);
			// The failure post-event receives the RuntimeException wrapped in a TaskException, but
			// the caller gets the original exception rethrown, so its type and stack stay intact.
			throw ex;
		} 
		catch (Error ex) 
		{
			// unsuccess, get out
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskUntil(taskInstance, duration,
					new TaskException(ex), preEventData, context);
			// Errors are reported to listeners the same way before being rethrown. Without this, a
			// pre-event would never get its matching post-event.
			throw ex;
		}

		// fire API post-event
		EventManager.getInstance().handleAPIEventPostSuspendTaskUntil(
				taskInstance, duration, null, preEventData, context);

		// tracing
		if (TraceLog.isTracing) 
		{
			// Exit is traced only when the method completes normally. Failure paths leave through
			// the catch blocks without an exit trace.
			TraceLog.exit();
		}
	}

	/**
	 * Suspends a task for the duration.
	 * 
	 * @param tkiid
	 *            {@link TKIID} of the task
	 * @param duration
	 *            duration of the suspension
	 * @param context
	 *            {@link CallContext} details about caller
	 * @throws ApplicationVetoException
	 *             if a registered application aborts the operation
	 * @throws NotAuthorizedException
	 *             if the caller is not authorized
	 * @throws ObjectDoesNotExistException
	 *             if task specified is not found
	 * @throws UnexpectedFailureException
	 *             on unexpected failure in the system
	 * @throws WrongKindException
	 *             if task specified is of the wrong kind
	 * @throws WrongStateException
	 *             if task is not in valid state to do suspend
	 */

	public static void suspendFor(final TKIID tkiid, final int duration,
			CallContext context) throws ApplicationVetoException,
			NotAuthorizedException, ObjectDoesNotExistException,
			UnexpectedFailureException, WrongKindException,
			WrongStateException 
			{

		// validate input
		if ((tkiid == null) || (context == null)) 
		{
			// An int duration cannot be null, so only the task id and context are checked.
			Assert.precondition(tkiid != null, "tkiid is null");
			Assert.precondition(context != null, "context is null");
		}

		// tracing
		if (TraceLog.isTracing) 
		{
			// The int duration is converted to a string because the trace entry takes object
			// arguments.
			TraceLog.entry(tkiid, Integer.toString(duration));
		}

		// check access and look up the task instance
		TaskInstance taskInstance = null;
		try 
		{
			taskInstance = CoreHelper.taskMethodBegin(tkiid, true,
					ETaskInstanceAction.SUSPEND,
					CoreHelper.ECheckRequestType.ALL,
					CoreHelper.SETUP_CLASSPATH, context);
		}
		catch (final IsNotTopLevelTaskException ex)
		{
			FFDCFilter.processException(ex, HtmTaskManager.class.getName()
					+ ".suspend", "7567", HtmTaskManager.class, new Object[] {
					tkiid, context });
			// Same conversion as in the string overload. The task is found but is not top level,
			// and that is not a declared outcome of this method.
			throw new UnexpectedFailureException(new Object[] {}, ex);
		}

		// fire API pre-event to allow vetoing
		final EventManager.APIEventPreData preEventData = EventManager
				.getInstance().handleAPIEventPreSuspendTaskUntil(taskInstance,
						duration, context);

		// suspend task for specified duration
		try 
		{
			// Same deferred timer setup as the string overload. The int duration is captured as an
			// effectively final value for the anonymous policy.
			CoreHelper.suspend(taskInstance, new TimerPolicy() 
			{
				public void run(TaskInstance task, CallContext ctx)
						throws SchedulingFailedException,
						UnexpectedFailureException 
						{
					// No claim cancellation and no data keeping for a plain suspend.
					TaskTimerManager.setupResumptionIfNeeded(task, duration,
							false, false, ctx);
				}

				public String toString() 
				{
					// The policy's readable form is the number itself, for example 3600 shows as
					// "3600".
					return Integer.toString(duration);
				}
			}, context);
		} 
		catch (final SchedulingFailedException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskUntil(taskInstance, duration,
					ex, preEventData, context);
			// Wrapped because SchedulingFailedException is not declared. The post-event gets the
			// unwrapped cause.
			throw new UnexpectedFailureException(new Object[] {}, ex);
		} 
		catch (final UnexpectedFailureException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskUntil(taskInstance, duration,
					ex, preEventData, context);
			throw ex;
		} 
		catch (final RuntimeException ex)
		{
			// unsuccess, get out
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskUntil(taskInstance, duration,
					new TaskException(ex), preEventData, context);
			// The original RuntimeException reaches the caller. Listeners got it wrapped in a
			// TaskException.
			throw ex;
		} 
		catch (final Error ex) 
		{
			// unsuccess, get out
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskUntil(taskInstance, duration,
					new TaskException(ex), preEventData, context);
			throw ex;
		}

		// fire API post-event
		EventManager.getInstance().handleAPIEventPostSuspendTaskUntil(
				taskInstance, duration, null, preEventData, context);

		// tracing
		if (TraceLog.isTracing) 
		{
			TraceLog.exit();
		}
	}

	/**
	 * Suspends a task until the date and time indicated.
	 * 
	 * @param tkiid
	 *            {@link TKIID} of the task
	 * @param startTime
	 *            point in time until which the task is suspended
	 * @param context
	 *            {@link CallContext} details about caller
	 * @throws ApplicationVetoException
	 *             if a registered application aborts the operation
	 * @throws NotAuthorizedException
	 *             if the caller is not authorized
	 * @throws ObjectDoesNotExistException
	 *             if task specified is not found
	 * @throws UnexpectedFailureException
	 *             on unexpected failure in the system
	 * @throws WrongKindException
	 *             if task specified is of the wrong kind
	 * @throws WrongStateException
	 *             if task is not in valid state to do suspend
	 */

	public static void suspendUntil(final TKIID tkiid,
			final Calendar startTime, CallContext context)
			throws ApplicationVetoException, NotAuthorizedException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			WrongKindException, WrongStateException 
			{

		// validate input
		if ((tkiid == null) || (startTime == null) || (context == null)) 
		{
			// startTime is an object here, so it is checked along with the id and context.
			Assert.precondition(tkiid != null, "tkiid is null");
			Assert.precondition(startTime != null, "startTime is null");
			Assert.precondition(context != null, "context is null");
		}

		// tracing
		if (TraceLog.isTracing) 
		{
			TraceLog.entry(tkiid, startTime);
		}

		// check access and look up the task instance
		TaskInstance taskInstance = null;
		try 
		{
			// Uses the SUSPEND action like the duration overloads, so the same authorization and
			// state rules apply to a time-based suspend.
			taskInstance = CoreHelper.taskMethodBegin(tkiid, true,
					ETaskInstanceAction.SUSPEND,
					CoreHelper.ECheckRequestType.ALL,
					CoreHelper.SETUP_CLASSPATH, context);
		} catch (final IsNotTopLevelTaskException ex)
		{
			FFDCFilter.processException(ex, HtmTaskManager.class.getName()
					+ ".suspend", "7651", HtmTaskManager.class, new Object[] {
					tkiid, context });
			throw new UnexpectedFailureException(new Object[] {}, ex);
		}

		// fire API pre-event to allow vetoing
		final EventManager.APIEventPreData preEventData = EventManager
				.getInstance().handleAPIEventPreSuspendTaskUntil(taskInstance,
						startTime, context);

		// suspend task until start time
		try 
		{
			// The resume point is passed as an absolute Calendar, not a duration.
			CoreHelper.suspend(taskInstance, new TimerPolicy() 
			{
				public void run(TaskInstance task, CallContext ctx)
						throws SchedulingFailedException,
						UnexpectedFailureException 
						{
					// An absolute start time with no claim cancellation.
					TaskTimerManager.setupResumptionIfNeeded(task, startTime,
							false, false, ctx);
				}

				public String toString() 
				{
					// Calendar.toString gives the full field dump of the calendar, not a formatted
					// date.
					return startTime.toString();
				}
			}, context);
		} 
		catch (final SchedulingFailedException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskUntil(taskInstance, startTime,
					ex, preEventData, context);
			// Wrapped for the same reason as in the duration variants.
			throw new UnexpectedFailureException(new Object[] {}, ex);
		} 
		catch (final UnexpectedFailureException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskUntil(taskInstance, startTime,
					ex, preEventData, context);
			throw ex;
		} 
		catch (final RuntimeException ex)
		{
			// unsuccess, get out
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskUntil(taskInstance, startTime,
					new TaskException(ex), preEventData, context);
			throw ex;
		} 
		catch (final Error ex) 
		{
			// unsuccess, get out
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskUntil(taskInstance, startTime,
					new TaskException(ex), preEventData, context);
			throw ex;
		}

		// fire API post-event
		EventManager.getInstance().handleAPIEventPostSuspendTaskUntil(
				taskInstance, startTime, null, preEventData, context);

		// tracing
		if (TraceLog.isTracing) 
		{
			TraceLog.exit();
		}
	}

	/**
	 * Suspends a task and cancels its claim. The task will be resumed after
	 * the duration.
	 * 
	 * @param tkiid
	 *            {@link TKIID} of the task
	 * @param duration
	 *            duration in string format
	 * @param keepData
	 *            whether to keep the task data when the claim is cancelled
	 * @param context
	 *            {@link CallContext} details about caller
	 * @throws ApplicationVetoException
	 *             if a registered application aborts the operation
	 * @throws NotAuthorizedException
	 *             if the caller is not authorized for the operation
	 * @throws ObjectDoesNotExistException
	 *             if the specified task does not exist
	 * @throws UnexpectedFailureException
	 *             on unexpected failure in the system
	 * @throws WrongKindException
	 *             if the specified task is of the wrong kind
	 * @throws WrongStateException
	 *             if the specified task is in invalid state for the operation
	 */

	public static void suspendWithCancelClaim(final TKIID tkiid,
			final String duration, final boolean keepData,
			final CallContext context) throws ApplicationVetoException,
			NotAuthorizedException, ObjectDoesNotExistException,
			UnexpectedFailureException, WrongKindException,
			WrongStateException 
			{

		// validate input
		if ((tkiid == null) || (duration == null) || (context == null)) 
		{
			Assert.precondition(tkiid != null, "tkiid is null");
			Assert.precondition(duration != null, "duration is null");
			Assert.precondition(context != null, "context is null");
		}

		// tracing
		if (TraceLog.isTracing) 
		{
			// The trace takes an array here because three values are logged, with keepData as
			// text.
			TraceLog.entry(new Object[] { tkiid, duration,
					Boolean.toString(keepData) });
		}

		// check access and look up the task instance
		TaskInstance taskInstance = null;
		try 
		{
			// This variant checks the SUSPENDWITHCANCELCLAIM action rather than SUSPEND, so its
			// authorization and state rules can differ from a plain suspend.
			taskInstance = CoreHelper.taskMethodBegin(tkiid, true,
					ETaskInstanceAction.SUSPENDWITHCANCELCLAIM,
					CoreHelper.ECheckRequestType.ALL,
					CoreHelper.SETUP_CLASSPATH, context);
		} 
		catch (final IsNotTopLevelTaskException ex) 
		{
			// The FFDC source name for the cancel-claim variants is ".suspendAndCancelClaim", not
			// the method name.
			FFDCFilter.processException(ex, HtmTaskManager.class.getName()
					+ ".suspendAndCancelClaim", "7738", HtmTaskManager.class,
					new Object[] { tkiid, context });
			throw new UnexpectedFailureException(new Object[] {}, ex);
		}

		// fire API pre-event to allow vetoing
		final EventManager.APIEventPreData preEventData = EventManager.getInstance()
		.handleAPIEventPreSuspendTaskWithCancelClaim(taskInstance,
				duration, context);

		// suspend task for specified duration
		try 
		{
			// The cancel-claim variants use their own pre- and post-event handlers, so listeners
			// can tell them apart from a plain suspend.
			CoreHelper.suspend(taskInstance, new TimerPolicy() 
			{
				public void run(TaskInstance task, CallContext ctx)
						throws SchedulingFailedException,
						UnexpectedFailureException 
						{
					// true requests claim cancellation, and keepData decides whether task data
					// survives it.
					TaskTimerManager.setupResumptionIfNeeded(task, duration,
							true, keepData, ctx);
				}

				public String toString() 
				{
					return duration;
				}
			}, context);
		} 
		catch (final SchedulingFailedException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance,
					duration, ex, preEventData, context);
			// Wrapped because SchedulingFailedException is not declared. The failure post-event
			// still carries the original.
			throw new UnexpectedFailureException(new Object[] {}, ex);
		} 
		catch (final UnexpectedFailureException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance,
					duration, ex, preEventData, context);
			throw ex;
		} 
		catch (final RuntimeException ex)
		{
			// unsuccess, get out
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance,
					duration, new TaskException(ex), preEventData, context);
			throw ex;
		} 
		catch (final Error ex) 
		{
			// unsuccess, get out
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance,
					duration, new TaskException(ex), preEventData, context);
			throw ex;
		}

		// fire API post-event
		EventManager.getInstance()
		.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance, duration,
				null, preEventData, context);

		// tracing
		if (TraceLog.isTracing) 
		{
			TraceLog.exit();
		}
	}

	/**
	 * Suspends a task and cancels its claim. The task will be resumed after
	 * the duration.
	 * 
	 * @param tkiid
	 *            {@link TKIID} of the task
	 * @param duration
	 *            duration of the suspension
	 * @param keepData
	 *            whether to keep the task data when the claim is cancelled
	 * @param context
	 *            {@link CallContext} details about caller
	 * @throws ApplicationVetoException
	 *             if a registered application aborts the operation
	 * @throws NotAuthorizedException
	 *             if the caller is not authorized for the operation
	 * @throws ObjectDoesNotExistException
	 *             if the specified task does not exist
	 * @throws UnexpectedFailureException
	 *             on unexpected failure in the system
	 * @throws WrongKindException
	 *             if the specified task is of the wrong kind
	 * @throws WrongStateException
	 *             if the specified task is in invalid state for the operation
	 */

	public static void suspendWithCancelClaim(final TKIID tkiid,
			final int duration, final boolean keepData, final CallContext context)
			throws ApplicationVetoException, NotAuthorizedException,
			ObjectDoesNotExistException, WrongKindException,
			WrongStateException,
			UnexpectedFailureException 
			{

		// validate input
		if ((tkiid == null) || (context == null)) 
		{
			Assert.precondition(tkiid != null, "tkiid is null");
			Assert.precondition(context != null, "context is null");
		}

		// tracing
		if (TraceLog.isTracing) 
		{
			// The int duration and the flag are logged as strings inside the entry array.
			TraceLog.entry(new Object[] { tkiid, Integer.toString(duration),
					Boolean.toString(keepData) });
		}

		// check access and look up the task instance
		TaskInstance taskInstance = null;
		try 
		{
			// Same cancel-claim action check as the string-duration overload.
			taskInstance = CoreHelper.taskMethodBegin(tkiid, true,
					ETaskInstanceAction.SUSPENDWITHCANCELCLAIM,
					CoreHelper.ECheckRequestType.ALL,
					CoreHelper.SETUP_CLASSPATH, context);
		} 
		catch (final IsNotTopLevelTaskException ex) 
		{
			FFDCFilter.processException(ex, HtmTaskManager.class.getName()
					+ ".suspendAndCancelClaim", "7828", HtmTaskManager.class,
					new Object[] { tkiid, context });
			throw new UnexpectedFailureException(new Object[] {}, ex);
		}

		// fire API pre-event to allow vetoing
		final EventManager.APIEventPreData preEventData = EventManager.getInstance()
		.handleAPIEventPreSuspendTaskWithCancelClaim(taskInstance,
				duration, context);

		// suspend task for specified duration
		try 
		{
			CoreHelper.suspend(taskInstance, new TimerPolicy() 
			{
				public void run(TaskInstance task, CallContext ctx)
						throws SchedulingFailedException,
						UnexpectedFailureException 
						{
					// Claim cancellation with a numeric duration. keepData is captured from the
					// parameter.
					TaskTimerManager.setupResumptionIfNeeded(task, duration,
							true, keepData, ctx);
				}

				public String toString() 
				{
					// The readable form is the number, for example 60 shows as "60".
					return Integer.toString(duration);
				}
			}, context);
		} 
		catch (final SchedulingFailedException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance,
					duration, ex, preEventData, context);
			// Wrapped like the other scheduling failures in this class.
			throw new UnexpectedFailureException(new Object[] {}, ex);
		} 
		catch (final UnexpectedFailureException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance,
					duration, ex, preEventData, context);
			throw ex;
		} 
		catch (final RuntimeException ex)
		{
			// unsuccess, get out
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance,
					duration, new TaskException(ex), preEventData, context);
			throw ex;
		} 
		catch (final Error ex) 
		{
			// unsuccess, get out
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance,
					duration, new TaskException(ex), preEventData, context);
			throw ex;
		}

		// fire API post-event
		EventManager.getInstance()
		.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance, duration,
				null, preEventData, context);

		// tracing
		if (TraceLog.isTracing) 
		{
			TraceLog.exit();
		}
	}

	/**
	 * Suspends a task and cancels its claim. The task will be resumed at the
	 * given start time.
	 * 
	 * @param tkiid
	 *            {@link TKIID} of the task
	 * @param startTime
	 *            point in time until which the task is suspended
	 * @param keepData
	 *            whether to keep the task data when the claim is cancelled
	 * @param context
	 *            {@link CallContext} details about caller
	 * @throws ApplicationVetoException
	 *             if a registered application aborts the operation
	 * @throws NotAuthorizedException
	 *             if the caller is not authorized for the operation
	 * @throws ObjectDoesNotExistException
	 *             if the specified task does not exist
	 * @throws UnexpectedFailureException
	 *             if there is an unexpected failure in the system
	 * @throws WrongKindException
	 *             if the specified task is of the wrong kind
	 * @throws WrongStateException
	 *             if the specified task is in invalid state for the operation
	 */

	public static void suspendWithCancelClaim(final TKIID tkiid,
			final Calendar startTime, final boolean keepData,
			final CallContext context) throws ApplicationVetoException,
			NotAuthorizedException, ObjectDoesNotExistException,
			WrongKindException, WrongStateException,
			UnexpectedFailureException {

		// validate input
		if ((tkiid == null) || (startTime == null) || (context == null)) 
		{
			Assert.precondition(tkiid != null, "tkiid is null");
			Assert.precondition(startTime != null, "startTime is null");
			Assert.precondition(context != null, "context is null");
		}

		// tracing
		if (TraceLog.isTracing) 
		{
			// startTime is logged as an object alongside the id and the flag text.
			TraceLog.entry(new Object[] { tkiid, startTime,
					Boolean.toString(keepData) });
		}

		// check access and look up the task instance
		TaskInstance taskInstance = null;
		try {
			// The cancel-claim action check applies to the time-based variant as well.
			taskInstance = CoreHelper.taskMethodBegin(tkiid, true,
					ETaskInstanceAction.SUSPENDWITHCANCELCLAIM,
					CoreHelper.ECheckRequestType.ALL,
					CoreHelper.SETUP_CLASSPATH, context);
		} 
		catch (final IsNotTopLevelTaskException ex) 
		{
			FFDCFilter.processException(ex, HtmTaskManager.class.getName()
					+ ".suspendAndCancelClaim", "7919", HtmTaskManager.class,
					new Object[] { tkiid, context });
			throw new UnexpectedFailureException(new Object[] {}, ex);
		}

		// fire API pre-event to allow vetoing
		final EventManager.APIEventPreData preEventData = EventManager.getInstance()
		.handleAPIEventPreSuspendTaskWithCancelClaim(taskInstance,
				startTime, context);

		// suspend task until start time
		try 
		{
			CoreHelper.suspend(taskInstance, new TimerPolicy() 
			{
				public void run(TaskInstance task, CallContext ctx)
						throws SchedulingFailedException,
						UnexpectedFailureException 
						{
					// Absolute resume time combined with claim cancellation.
					TaskTimerManager.setupResumptionIfNeeded(task, startTime,
							true, keepData, ctx);
				}

				public String toString() 
				{
					// Calendar.toString provides the readable form of the policy.
					return startTime.toString();
				}
			}, context);
		} 
		catch (final SchedulingFailedException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance,
					startTime, ex, preEventData, context);
			// Wrapped for the undeclared SchedulingFailedException, after listeners have been
			// told.
			throw new UnexpectedFailureException(new Object[] {}, ex);
		} 
		catch (final UnexpectedFailureException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance,
					startTime, ex, preEventData, context);
			throw ex;
		} 
		catch (final RuntimeException ex)
		{
			// unsuccess, get out
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance,
					startTime, new TaskException(ex), preEventData, context);
			throw ex;
		} 
		catch (final Error ex) 
		{
			// unsuccess, get out
			EventManager.getInstance()
			.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance,
					startTime, new TaskException(ex), preEventData, context);
			throw ex;
		}

		// fire API post-event
		EventManager.getInstance()
		.handleAPIEventPostSuspendTaskWithCancelClaim(taskInstance,
				startTime, null, preEventData, context);

		// tracing
		if (TraceLog.isTracing) 
		{
			TraceLog.exit();
		}
	}

	//##############################################################################################
	//
	// TASK terminate method
	//
	//##############################################################################################

	/**
	 * Use this method to terminate HT.
	 * 
	 * @param tkiid
	 *            {@link TKIID} of the HT to be terminated
	 * @param context
	 *            {@link CallContext} details about caller
	 * @throws ApplicationVetoException
	 *             if terminate is vetoed by an application
	 * @throws NotAuthorizedException
	 *             if the caller is not authorized
	 * @throws ObjectDoesNotExistException
	 *             if the specified HT does not exist
	 * @throws ParallelRoutingTaskException
	 *             if we try to terminate a HT in parallel routing
	 * @throws SchedulingFailedException
	 *             if the termination fails
	 * @throws UnexpectedFailureException
	 *             if there is an unexpected failure in the system
	 * @throws WrongKindException
	 *             if the specified task is of the wrong kind
	 * @throws WrongStateException
	 *             if the specified task is in invalid state for the operation
	 */
	public static void terminate(final TKIID tkiid, CallContext context)
			throws ApplicationVetoException, NotAuthorizedException,
			ObjectDoesNotExistException, ParallelRoutingTaskException,
			SchedulingFailedException, UnexpectedFailureException,
			WrongKindException, WrongStateException 
			{

		// validate input
		if ((tkiid == null) || (context == null)) 
		{
			// The messages state the expected condition rather than the failure, but they still
			// identify the argument.
			Assert.precondition(tkiid != null, "tkiid != null");
			Assert.precondition(context != null, "context != null");
		}

		// tracing
		if (TraceLog.isTracing) 
		{
			TraceLog.entry(tkiid);
		}

		// check access and look up the task instance
		TaskInstance taskInstance = null;
		try 
		{
			// The TERMINATE action check runs before the vetoable pre-event, so unauthorized
			// callers never trigger listeners.
			taskInstance = CoreHelper.taskMethodBegin(tkiid, true,
					ETaskInstanceAction.TERMINATE,
					CoreHelper.ECheckRequestType.ALL,
					CoreHelper.SETUP_CLASSPATH, context);
		} 
		catch (final IsNotTopLevelTaskException ex) 
		{
			FFDCFilter.processException(ex, HtmTaskManager.class.getName()
					+ ".terminate", "8005", HtmTaskManager.class, new Object[] {
					tkiid, context });
			// IsNotTopLevelTaskException is treated as impossible for terminate. It is recorded
			// through FFDC and then reported through a failing assertion, instead of being wrapped
			// as the suspend methods do.
			Assert.assertion(false, "Invalid exception");
		}

		// fire API pre-event to allow vetoing
		final EventManager.APIEventPreData preEventData = EventManager.getInstance()
		.handleAPIEventPreTerminateTask(taskInstance, context);

		// try to terminate the HT
		try 
		{
			// Listeners get the failure post-event below before any exception leaves this method.
			CoreHelper.terminate2(taskInstance, context);
		} 
		catch (final ParallelRoutingTaskException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance().handleAPIEventPostTerminateTask(
					taskInstance, ex, preEventData, context);
			// Unlike suspend, terminate declares ParallelRoutingTaskException and
			// SchedulingFailedException, so they reach the caller unchanged after the failure
			// post-event has fired.
			throw (ex);
		} 
		catch (final SchedulingFailedException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance().handleAPIEventPostTerminateTask(
					taskInstance, ex, preEventData, context);
			throw (ex);
		} 
		catch (final UnexpectedFailureException ex) 
		{
			// fire API post-event unsuccess
			EventManager.getInstance().handleAPIEventPostTerminateTask(
					taskInstance, ex, preEventData, context);
			throw (ex);
		} 
		catch (final RuntimeException ex) 
		{
			// unsuccess, get out
			EventManager.getInstance().handleAPIEventPostTerminateTask(
					taskInstance, new TaskException(ex), preEventData, context);
			// The original RuntimeException is rethrown. Listeners see it wrapped in a
			// TaskException.
			throw (ex);
		} 
		catch (final Error ex) 
		{
			// unsuccess, get out
			EventManager.getInstance().handleAPIEventPostTerminateTask(
					taskInstance, new TaskException(ex), preEventData, context);
			// Errors also fire the failure post-event before being rethrown, so every pre-event is
			// paired with a post-event.
			throw (ex);
		}

		// fire API post-event
		EventManager.getInstance().handleAPIEventPostTerminateTask(
				taskInstance, null, preEventData, context);

		// tracing
		if (TraceLog.isTracing) 
		{
			TraceLog.exit();
		}
	}

}
