package com.ibm.task.core;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;
import com.ibm.task.basic.CoreBasicTraceLogger;
import com.ibm.task.spi.APIEventHandlerPlugin;
import com.ibm.task.spi.APIEventHandlerPlugin2;
import com.ibm.task.spi.APIEventHandlerPlugin3;
import com.ibm.task.spi.APIEventHandlerPlugin5;
import com.ibm.task.util.ObjectFactory;
import java.util.Calendar;

/**
 * Manages execution of the event handler methods of the API event handler plug-in.
 */
public final class EventManager {

	/**
	 * Handles all appriopriate API event handlers for the post suspend until method
	 * @param parTask
	 * @param parDuration
	 * @param parTaskException
	 * @param parPreEventData
	 * @param context
	 */
	public void handleAPIEventPostSuspendTaskUntil(TaskInstance parTask, int parDuration,
			TaskException parTaskException, APIEventPreData parPreEventData, CallContext context) {
		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry(parPreEventData);
		}
		// A null pre-data means no pre hook ran a handler, either because no plugin was configured
		// or because it lacked the required interface. In that case no post event is sent.
		if (parPreEventData != null) {
			APIEventHandlerPlugin3 curAPIEvtHdlr = (APIEventHandlerPlugin3) parPreEventData.getEventHandler();
			if (curAPIEvtHdlr != null) {
				Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
				try {
					// Only the handler stored by the matching pre hook is called here, so the same
					// plugin instance sees both the pre and the post event of one suspend call.
					// The cast assumes the pre hook stored an APIEventHandlerPlugin3, which is the
					// only type the Calendar and int pre hooks ever store.
					curAPIEvtHdlr.postSuspendTaskUntil(tmpTaskObj, parDuration, parTaskException);
				} catch (Throwable parUnexpectedError) {
					// The post hook declares no checked exception, so every failure of the
					// handler, a veto included, goes to the shared helper rather than back to the
					// caller as a veto.
					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST SUSPEND TASK UNTIL'" + curAPIEvtHdlr
							+ "' for task '" + parTask.getName() + "' called");
				}
			}
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit();
		}
	}

	/**
	 * Executes all appropriate API event handlers for the pre suspend until method
	 * 
	 * @param parTask
	 * @param parTimeStamp
	 * @param context
	 * @return API event pre-data to be transferred to the post event hook
	 * @throws ApplicationVetoException 
	 */
	public APIEventPreData handleAPIEventPreSuspendTaskUntil(TaskInstance parTask, Calendar parTimeStamp,
			CallContext context) throws ApplicationVetoException{

		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry();
		}
		// The plugin is looked up for this particular task instance on each call, and it may be
		// null when none is configured.
		Object tmpPlugin = getAPIEventHandlerPlugin(parTask, context.getTom());
		APIEventPreData retAPIData = null;
		if (tmpPlugin != null) {
			// A plugin that lacks APIEventHandlerPlugin3 is not an error for the caller. The call
			// is skipped, only traced, and null is returned, so the later post hook also does
			// nothing.
			if (tmpPlugin instanceof APIEventHandlerPlugin3) {
				APIEventHandlerPlugin3 curAPIEvtHdlr = (APIEventHandlerPlugin3) tmpPlugin;
				// A fresh Task view of the instance is built for each handler call, and it is
				// handed to the plugin in place of the internal TaskInstance.
				Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
				try {
					curAPIEvtHdlr.preSuspendTaskUntil(tmpTaskObj, parTimeStamp);
				} catch (Throwable parUnexpectedError) {
					// A veto must reach the caller unchanged so the suspend is refused. The check
					// runs before the generic helper, which would otherwise treat it as an
					// unexpected interface error.
					if (parUnexpectedError instanceof ApplicationVetoException) {
						throw (ApplicationVetoException) parUnexpectedError;
					}
					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
				// Pre-data is created only after the handler returns normally. A veto or error
				// leaves it unset, so no post event follows a failed pre event.
				retAPIData = new APIEventPreData(curAPIEvtHdlr);
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE SUSPEND TASK UTIL '" + curAPIEvtHdlr
							+ "' for task '" + parTask.getName() + "' called");
				}
			} else {
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of "
							+ APIEventHandlerPlugin3.class.getName() + "'. Call is ignored.");
				}
			}
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit(retAPIData);
		}
		return retAPIData;
	}

	/**
	 * Handles all API event handlers for the post suspend until (given point in time) method
	 * 
	 * @param parTask
	 * @param parTimeStamp
	 * @param parTaskException
	 * @param parPreEventData
	 * @param context
	 */
	public void handleAPIEventPostSuspendTaskUntil(TaskInstance parTask, Calendar parTimeStamp,
			TaskException parTaskException, APIEventPreData parPreEventData, CallContext context) {

		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry(parPreEventData);
		}
		if (parPreEventData != null) {
			// The cast relies on the pre-data coming from handleAPIEventPreSuspendTaskUntil with a
			// Calendar argument, which stores only APIEventHandlerPlugin3 instances.
			APIEventHandlerPlugin3 curAPIEvtHdlr = (APIEventHandlerPlugin3) parPreEventData.getEventHandler();
			if (curAPIEvtHdlr != null) {
				Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
				try {
					curAPIEvtHdlr.postSuspendTaskUntil(tmpTaskObj, parTimeStamp, parTaskException);
				} catch (Throwable parUnexpectedError) {
					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST SUSPEND TASK UNTIL'" + curAPIEvtHdlr
							+ "' for task '" + parTask.getName() + "' called");
				}
			}
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit();
		}
	}

	/**
	 * Executes all appropriate API event handlers for the pre suspend with cancelable claim (given duration) method
	 * 
	 * @param parTask
	 * @param parDuration
	 * @param context
	 * @return API event pre-data to be transferred to the post event hook.
	 * @throws ApplicationVetoException
	 */
	public APIEventPreData handleAPIEventPreSuspendTaskWithCancelClaim(TaskInstance parTask, String parDuration,
			CallContext context) throws ApplicationVetoException{

		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry();
		}
		Object tmpPlugin = getAPIEventHandlerPlugin(parTask, context.getTom());
		APIEventPreData retAPIData = null;
		if (tmpPlugin != null) {
			// The String-duration variant of this event belongs to APIEventHandlerPlugin2, while
			// the int and Calendar overloads need APIEventHandlerPlugin3. A plugin implementing
			// only the older interface is therefore called here and nowhere else among these
			// overloads.
			if (tmpPlugin instanceof APIEventHandlerPlugin2) {
				APIEventHandlerPlugin2 curAPIEvtHdlr = (APIEventHandlerPlugin2) tmpPlugin;
				Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
				try {
					curAPIEvtHdlr.preSuspendTaskWithCancelClaim(tmpTaskObj, parDuration);
				} catch (Throwable parUnexpectedError) {
					// The veto is rethrown as is so the caller can refuse the claim suspension.
					// Any other throwable is passed to the helper.
					if (parUnexpectedError instanceof ApplicationVetoException) {
						throw (ApplicationVetoException) parUnexpectedError;
					}
					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
				// The stored handler is typed APIEventHandlerPlugin2, which matches the cast done
				// in the String-duration post hook.
				retAPIData = new APIEventPreData(curAPIEvtHdlr);
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE SUSPEND TASK WITH CANCEL CLAIM '"
							+ curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
				}
			} else {
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of "
							+ APIEventHandlerPlugin2.class.getName() + "'. Call is ignored.");
				}
			}
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit(retAPIData);
		}
		return retAPIData;
	}

	/**
	 * Handles all API event handlers for the post suspend with cancelable claim (given duration) method
	 * 
	 * @param parTask
	 * @param parDuration
	 * @param parTaskException
	 * @param parPreEventData
	 * @param context
	 */
	public void handleAPIEventPostSuspendTaskWithCancelClaim(TaskInstance parTask, String parDuration,
			TaskException parTaskException, APIEventPreData parPreEventData, CallContext context) {

		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry(parPreEventData);
		}
		if (parPreEventData != null) {
			// Pre-data for this overload must come from the String-duration pre hook. Pre-data
			// produced by another overload would carry a different handler type.
			APIEventHandlerPlugin2 curAPIEvtHdlr = (APIEventHandlerPlugin2) parPreEventData.getEventHandler();
			if (curAPIEvtHdlr != null) {
				Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
				try {
					curAPIEvtHdlr.postSuspendTaskWithCancelClaim(tmpTaskObj, parDuration, parTaskException);
				} catch (Throwable parUnexpectedError) {
					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST SUSPEND TASK WITH CANCEL CLAIM'"
							+ curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
				}
			} 
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit();
		}
	}
	

	/**
	 * Executes all appropriate API event handlers for the pre suspend with cancelable claim (given duration) method
	 * 
	 * @param parTask
	 * @param parDuration
	 * @param context
	 * @return API event pre-data to be transferred to the post event hook.
	 * @throws ApplicationVetoException
	 */
	public APIEventPreData handleAPIEventPreSuspendTaskWithCancelClaim(TaskInstance parTask, int parDuration,
			CallContext context) throws ApplicationVetoException{

		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry();
		}
		Object tmpPlugin = getAPIEventHandlerPlugin(parTask, context.getTom());
		APIEventPreData retAPIData = null;
		if (tmpPlugin != null) {
			// Both the int and Calendar cancel-claim overloads need APIEventHandlerPlugin3, even
			// though the String overload accepts APIEventHandlerPlugin2.
			if (tmpPlugin instanceof APIEventHandlerPlugin3) {
				APIEventHandlerPlugin3 curAPIEvtHdlr = (APIEventHandlerPlugin3) tmpPlugin;
				Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
				try {
					curAPIEvtHdlr.preSuspendTaskWithCancelClaim(tmpTaskObj, parDuration);
				} catch (Throwable parUnexpectedError) {
					if (parUnexpectedError instanceof ApplicationVetoException) {
						throw (ApplicationVetoException) parUnexpectedError;
					}
					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
				retAPIData = new APIEventPreData(curAPIEvtHdlr);
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE SUSPEND TASK WITH CANCEL CLAIM '"
							+ curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
				}
			} else {
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of "
							+ APIEventHandlerPlugin3.class.getName() + "'. Call is ignored.");
				}
			}
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit(retAPIData);
		}
		return retAPIData;
	}
	

	/**
	 * Handles all API event handlers for the post suspend with cancelable claim (given duration) method
	 * 
	 * @param parTask
	 * @param parDuration
	 * @param parTaskException
	 * @param parPreEventData
	 * @param context
	 */
	public void handleAPIEventPostSuspendTaskWithCancelClaim(TaskInstance parTask, int parDuration,
			TaskException parTaskException, APIEventPreData parPreEventData, CallContext context) {

		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry(parPreEventData);
		}
		if (parPreEventData != null) {
			// The cast matches the APIEventHandlerPlugin3 stored by the int-duration pre hook.
			APIEventHandlerPlugin3 curAPIEvtHdlr = (APIEventHandlerPlugin3) parPreEventData.getEventHandler();
			if (curAPIEvtHdlr != null) {
				Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
				try {
					curAPIEvtHdlr.postSuspendTaskWithCancelClaim(tmpTaskObj, parDuration, parTaskException);
				} catch (Throwable parUnexpectedError) {
					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST SUSPEND TASK WITH CANCEL CLAIM'"
							+ curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
				}
			} 
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit();
		}
	}
	
	/**
	 * Executes all appropriate API event handlers for the pre suspend with cancelable claim (given point in time) method
	 * 
	 * @param parTask
	 * @param parExecuteUntil
	 * @param context
	 * @return API event pre-data to be transferred to the post event hook.
	 * @throws ApplicationVetoException
	 */
	public APIEventPreData handleAPIEventPreSuspendTaskWithCancelClaim(TaskInstance parTask, Calendar parExecuteUntil,
			CallContext context) throws ApplicationVetoException{

		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry();
		}
		Object tmpPlugin = getAPIEventHandlerPlugin(parTask, context.getTom());
		APIEventPreData retAPIData = null;
		if (tmpPlugin != null) {
			if (tmpPlugin instanceof APIEventHandlerPlugin3) {
				APIEventHandlerPlugin3 curAPIEvtHdlr = (APIEventHandlerPlugin3) tmpPlugin;
				Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
				try {
					curAPIEvtHdlr.preSuspendTaskWithCancelClaim(tmpTaskObj, parExecuteUntil);
				} catch (Throwable parUnexpectedError) {
					if (parUnexpectedError instanceof ApplicationVetoException) {
						throw (ApplicationVetoException) parUnexpectedError;
					}
					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
				retAPIData = new APIEventPreData(curAPIEvtHdlr);
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE SUSPEND TASK WITH CANCEL CLAIM '"
							+ curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
				}
			} else {
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of "
							+ APIEventHandlerPlugin3.class.getName() + "'. Call is ignored.");
				}
			}
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit(retAPIData);	
		}
		return retAPIData;
	}

	/**
	 * Handles all API event handlers for the post suspend with cancelable claim (given point in time) method
	 * 
	 * @param parTask
	 * @param parExecuteUntil
	 * @param parTaskException
	 * @param parPreEventData
	 * @param context
	 */
	public void handleAPIEventPostSuspendTaskWithCancelClaim(TaskInstance parTask, Calendar parExecuteUntil,
			TaskException parTaskException, APIEventPreData parPreEventData, CallContext context) {

		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry(parPreEventData);
		}
		if (parPreEventData != null) {
			// The cast matches the APIEventHandlerPlugin3 stored by the Calendar pre hook.
			APIEventHandlerPlugin3 curAPIEvtHdlr = (APIEventHandlerPlugin3) parPreEventData.getEventHandler();
			if (curAPIEvtHdlr != null) {
				Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
				try {
					curAPIEvtHdlr.postSuspendTaskWithCancelClaim(tmpTaskObj, parExecuteUntil, parTaskException);
				} catch (Throwable parUnexpectedError) {
					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST SUSPEND TASK WITH CANCEL CLAIM'"
							+ curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
				}
			} 
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit();
		}
	}
	

	/**
	 * Executes the pre terminate task method of all appropriate API event handlers
	 * 
	 * @param parTask
	 * @param context
	 * @return API event pre-data to be transferred to the post event hook.
	 * @throws ApplicationVetoException
	 */
	public APIEventPreData handleAPIEventPreTerminateTask(TaskInstance parTask, CallContext context) throws ApplicationVetoException {

		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry();
		}
		// Terminate events need only the base APIEventHandlerPlugin interface, so any configured
		// plugin is called without a version check.
		APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask, context.getTom());
		APIEventPreData retAPIData = null;
		if (curAPIEvtHdlr != null) {
			Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
			try {
				curAPIEvtHdlr.preTerminateTask(tmpTaskObj);
			} catch (Throwable parUnexpectedError) {
				// The veto is passed through so the terminate can be refused. Other failures go to
				// the helper.
				if (parUnexpectedError instanceof ApplicationVetoException) {
					throw (ApplicationVetoException) parUnexpectedError;
				}
				logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
			}
			// Pre-data exists only when the handler accepted the terminate, and it links this pre
			// event to its post hook.
			retAPIData = new APIEventPreData(curAPIEvtHdlr);
			if (CoreBasicTraceLogger.isTracing) {
				CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE TERMINATE TASK '" + curAPIEvtHdlr
						+ "' for task '" + parTask.getName() + "' called");
			}
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit(retAPIData);
		}
		return retAPIData;
	}

	/**
	 * Handles the post terminate task method of all appropriate API event handlers.
	 * 
	 * @param parTask
	 * @param parTaskException
	 * @param parPreEventData
	 * @param context
	 */
	public void handleAPIEventPostTerminateTask(TaskInstance parTask, TaskException parTaskException,
			APIEventPreData parPreEventData, CallContext context) {
		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry(parPreEventData);
		}
		if (parPreEventData != null) {
			// No cast is needed because the base interface already declares postTerminateTask.
			APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();
			if (curAPIEvtHdlr != null) {
				Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
				try {
					// parTaskException may be null and is passed through unchanged to the handler.
					curAPIEvtHdlr.postTerminateTask(tmpTaskObj, parTaskException);
				} catch (Throwable parUnexpectedError) {
					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST TERMINATE TASK '" + curAPIEvtHdlr
							+ "' for task '" + parTask.getName() + "' called");
				}
			} 
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit();
		}
	}


	/**
	 * Calls the API event handler with preTransferToWorkBasket.
	 * 
	 * @param taskInstance
	 * @param workBasketName
	 * @param preserveTransferState
	 * @param context
	 * @return <code>APIEventPreData</code> 
	 * @throws ApplicationVetoException
	 */
	public APIEventPreData handleAPIEventPreTransferToWorkBasket(
		final TaskInstance taskInstance, 
		final String workBasketName, 
		final boolean preserveTransferState, 
		final CallContext context) throws ApplicationVetoException {
		
		// The asserts are evaluated only when one of the arguments is null. The first one that
		// fails reports which argument it was.
		if (taskInstance == null || context == null) {
			Assert.precondition(taskInstance != null, "taskInstance is null");
			Assert.precondition(context != null, "context is null");
		}
		// The entry trace dereferences taskInstance, so it must stay after the precondition
		// checks.
		if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.entry(new Object[] {taskInstance.getTKIID(), workBasketName, Boolean.toString(preserveTransferState)});

		APIEventPreData apiEventPreData = null;
		APIEventHandlerPlugin plugin = this.getAPIEventHandlerPlugin(taskInstance, context.getTom());
		if (plugin != null) {
			// Work-basket transfer events exist only in APIEventHandlerPlugin5. Older plugins are
			// skipped, null is returned, and no post event can follow.
			if (plugin instanceof APIEventHandlerPlugin5) {
				try {
					// Creating the Task inside the try means a failure while building it is also
					// routed through the helper, unlike in the other pre hooks.
					Task task = ObjectFactory.createTask(context.getTom(), taskInstance);
					((APIEventHandlerPlugin5)plugin).preTransferToWorkBasket(task, workBasketName, preserveTransferState);
				}
				catch (ApplicationVetoException e) {
					// The veto is caught first and rethrown unchanged so the transfer can be
					// refused. The broader Throwable clause below handles everything else.
					throw e;
				}
				catch (Throwable e) {
					logAndTraceAndRethrowInterfaceException(e, context);
				}
				// The plain plugin reference is stored, so a post hook that reads it must cast it
				// back to APIEventHandlerPlugin5.
				apiEventPreData = new APIEventPreData(plugin);
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "APIEventHandler PRE TRANSFER TO WORK BASKET '" + plugin +
						"' for task '" + taskInstance.getName() + "' called");
				}
		    }
			else {
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of " +
						APIEventHandlerPlugin5.class.getName() + "'. Call is ignored.");
				}
			}
		}
		if (CoreBasicTraceLogger.isTracing) CoreBasicTraceLogger.exit(apiEventPreData);
		return apiEventPreData;
	}
}
