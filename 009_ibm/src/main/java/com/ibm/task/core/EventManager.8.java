package com.ibm.task.core;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.ReplyHandler;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskModel;
import com.ibm.task.basic.CoreBasicTraceLogger;
import com.ibm.task.spi.APIEventHandlerPlugin;
import com.ibm.task.spi.APIEventHandlerPlugin2;
import com.ibm.task.spi.APIEventHandlerPlugin4;
import com.ibm.task.spi.APIEventHandlerPlugin5;
import com.ibm.task.util.ObjectFactory;

import java.io.Serializable;

/**
 * Each pre handler returns the APIEventPreData that its matching post handler expects. A null
 * result means no handler was called, and the post call then does nothing.
 */
public final class EventManager {

	// /////////////////////////// API EVENT HANDLERS

	/**
	 * Call post task transfer to work basket event handler.
	 * 
	 * @param taskInstance
	 *            - The task instance
	 * @param workBasketName
	 *            - The name of the work basket the task was transfered to
	 * @param preserveTransferState
	 *            - Whether the transfer state is preserved
	 * @param taskException
	 *            - If the transfer was successful, the parameter is null;<br>
	 *            otherwise a TaskException instance holding the raised task exception
	 * @param apiEventPreData
	 *            - Information from the pre task transfer API event handler call
	 * @param context
	 */
	public void handleAPIEventPostTransferToWorkBasket(final TaskInstance taskInstance,
	                                                   final String workBasketName,
	                                                   final boolean preserveTransferState,
	                                                   final TaskException taskException,
	                                                   final APIEventPreData apiEventPreData,
	                                                   final CallContext context) {
		// The asserts are evaluated only when one of the arguments is actually null, so the normal
		// path does not pay for building the assertion calls.
		if (taskInstance == null || context == null) {
			Assert.precondition(taskInstance != null, "taskInstance is null");
			Assert.precondition(context != null, "context is null");
		}

		// Trace entry to and exit from this method
		if (CoreBasicTraceLogger.isTracing) {
			// The TKIID is read from taskInstance here, so this entry trace must stay after the
			// precondition check.
			CoreBasicTraceLogger.entry(taskInstance.getTKIID(), apiEventPreData);
		}
		// Null pre data means no handler took part in the pre phase, so the post event is skipped.
		if (apiEventPreData != null) {
			// This cast assumes the pre data holds an APIEventHandlerPlugin5 handler. A handler of
			// any other type makes the cast throw ClassCastException before the post call is made.
			final APIEventHandlerPlugin5 apiEventHandler = (APIEventHandlerPlugin5) apiEventPreData.getEventHandler();
			if (apiEventHandler != null) {
				// Every failure is sent to logAndTraceAndRethrowInterfaceException. A post handler
				// gets no veto path, because the transfer has already happened.
				try {
					// Create object model instance for task
					final Task task = ObjectFactory.createTask(context.getTom(), taskInstance);
					// Call API event handler
					apiEventHandler.postTransferToWorkBasket(task, workBasketName, preserveTransferState, taskException);
				} catch (final Throwable error) {
					// Log internal error
					logAndTraceAndRethrowInterfaceException(error, context);
				}
				// The trace line is written only after the handler call returns normally.
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "APIEventHandler POST TRANSFER TO WORK BASKET "
							                                                    + "'" + apiEventHandler + "' for task '"
							                                                    + taskInstance.getName() + "' called");
				}
			}
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit();
		}
	}

	/**
	 * Call pre-transfer workItem event handler on an escalation. Escalation is transfered to a person ID.
	 * 
	 * @param parEscalation
	 * @param parAssignmentReason
	 * @param parFromId
	 * @param parToId
	 * @param context
	 * @return
	 * @throws ApplicationVetoException
	 */
	public APIEventPreData handleAPIEventPreTransferWorkItem(final EscalationInstance parEscalation, final int parAssignmentReason,
	                                                         final String parFromId, final String parToId, final CallContext context)
	                                                                                                                                 throws ApplicationVetoException {
		// Make sure that all prerequisites are fulfilled
		Assert.precondition(parEscalation != null, "escalation is null");
		Assert.precondition(context != null, "context is null");

		// Trace entry to and exit from this method
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry();
		}
		// The plugin is held as Object, so the instanceof test below decides whether the
		// escalation variant of the event can be delivered.
		final Object tmpPlugin = this.getAPIEventHandlerPlugin(parEscalation, context.getTom());
		APIEventPreData retAPIData = null;
		// Call API event handler
		if (tmpPlugin != null) {
			// If there is no plugin that supports this for escalations the pre-transfer and post-transfer are ignored
			if (tmpPlugin instanceof APIEventHandlerPlugin2) {
				final APIEventHandlerPlugin2 curAPIEvtHdlr = (APIEventHandlerPlugin2) tmpPlugin;
				// The Escalation object is created outside the try. A failure in ObjectFactory
				// therefore propagates as is and does not go through the interface-exception
				// helper.
				final Escalation tmpEscalationObj = ObjectFactory.createEscalation(context.getTom(), parEscalation);
				try {
					// Call pre-transfer-workitem and transform and re-throw exceptions
					curAPIEvtHdlr.preTransferWorkItem(tmpEscalationObj, parAssignmentReason, parFromId, parToId);
				} catch (final Throwable parUnexpectedError) {
					// A veto is rethrown unchanged so the caller can abort the transfer. Every
					// other Throwable goes to the helper instead.
					if (parUnexpectedError instanceof ApplicationVetoException) {
						throw (ApplicationVetoException) parUnexpectedError;
					} else {
						this.logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
					}
				}
				// The pre data keeps both the handler and the Escalation object built for it. The
				// post call relies on getCurrentEscalation from this data for its trace.
				retAPIData = new APIEventPreData(curAPIEvtHdlr, tmpEscalationObj);
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE TRANSFER WORKITEM '" + curAPIEvtHdlr
					                                                    + "' for escalation '" + parEscalation.getName()
					                                                    + "' called");
				}
			} else {
				// This branch is traced only at FINE level, and no exception is raised.
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of "
					                                                   + APIEventHandlerPlugin2.class.getName()
					                                                   + "'. Call is ignored.");
				}
			}
		}
		// There is no finally block here, so a veto skips the exit trace.
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit(retAPIData);
		}
		return retAPIData;
	}

	/**
	 * Call pre-transfer workItem event handler on a task. Task ist transfered to a pers id
	 * 
	 * @param parTask
	 * @param parAssignmentReason
	 * @param parFromId
	 * @param parToId
	 * @param context
	 * @return
	 * @throws ApplicationVetoException
	 */
	public APIEventPreData handleAPIEventPreTransferWorkItem(final TaskInstance parTask, final int parAssignmentReason,
	                                                         final String parFromId, final String parToId, final CallContext context)
	                                                                                                                                  throws ApplicationVetoException {
		// Make sure that all prerequisites are fulfilled
		Assert.precondition(parTask != null, "task is null");
		Assert.precondition(context != null, "context is null");

		// Trace entry to and exit from this method
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry();
		}
		// For tasks, any non-null plugin supports preTransferWorkItem, so no instanceof check is
		// needed.
		final APIEventHandlerPlugin curAPIEvtHdlr = this.getAPIEventHandlerPlugin(parTask, context.getTom());
		APIEventPreData retAPIData = null;
		// Call API event handler
		if (curAPIEvtHdlr != null) {
			// The Task object is created outside the try, so a failure in ObjectFactory propagates
			// directly.
			final Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
			try {
				// Call pre-transfer-workitem and transform and re-throw exceptions
				curAPIEvtHdlr.preTransferWorkItem(tmpTaskObj, parAssignmentReason, parFromId, parToId);
			} catch (final Throwable parUnexpectedError) {
				if (parUnexpectedError instanceof ApplicationVetoException) {
					throw (ApplicationVetoException) parUnexpectedError;
				} else {
					this.logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
			}
			// The Task object is stored so the post call can trace its name through
			// getCurrentTask.
			retAPIData = new APIEventPreData(curAPIEvtHdlr, tmpTaskObj);
			if (CoreBasicTraceLogger.isTracing) {
				CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE TRANSFER WORKITEM '" + curAPIEvtHdlr
				                                                    + "' for task '" + parTask.getName() + "' called");
			}
		}
		// A veto leaves this method before the exit trace is written.
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit(retAPIData);
		}
		return retAPIData;
	}

	/**
	 * Call post-transfer workItem event handler on an escalation that is transfered to a pers id
	 * 
	 * @param parEscalation
	 * @param parAssignmentReason
	 * @param parFromId
	 * @param parToId
	 * @param parTaskException
	 * @param parPreEventData
	 * @param context
	 */
	public void handleAPIEventPostTransferWorkItem(final EscalationInstance parEscalation, final int parAssignmentReason,
	                                               final String parFromId, final String parToId,
	                                               final TaskException parTaskException, final APIEventPreData parPreEventData,
	                                               final CallContext context) {
		// Trace entry to and exit from this method
		if (CoreBasicTraceLogger.isTracing) {
			// context is not checked for null here. It is dereferenced only when pre data with a
			// handler is present.
			CoreBasicTraceLogger.entry(parPreEventData);
		}
		if (parPreEventData != null) {
			// The pre data must come from the escalation overload of
			// handleAPIEventPreTransferWorkItem, which stores only APIEventHandlerPlugin2
			// handlers. Pre data from the task overload would fail this cast.
			final APIEventHandlerPlugin2 curAPIEvtHdlr = (APIEventHandlerPlugin2) parPreEventData.getEventHandler();
			if (curAPIEvtHdlr != null) {
				// A fresh Escalation object is built from parEscalation for the post call. The one
				// stored in the pre data is used only for the trace below.
				final Escalation tmpEscalationObj = ObjectFactory.createEscalation(context.getTom(), parEscalation);
				try {
					// Call post-transfer-workitem event handler
					curAPIEvtHdlr.postTransferWorkItem(tmpEscalationObj, parAssignmentReason, parFromId, parToId, parTaskException);
				} catch (final Throwable parUnexpectedError) {
					this.logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
				if (CoreBasicTraceLogger.isTracing) {
					// The name traced here comes from the escalation held in the pre data, not
					// from parEscalation.
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST TRANSFER WORKITEM '"
					                                                    + curAPIEvtHdlr + "' for escalation '"
					                                                    + parPreEventData.getCurrentEscalation().getName()
					                                                    + "' called");
				}
			}
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit();
		}
	}

	/**
	 * Call post-transfer workItem event handler on a task
	 * 
	 * @param parTask
	 * @param parAssignmentReason
	 * @param parFromId
	 * @param parToId
	 * @param parTaskException
	 * @param parPreEventData
	 * @param context
	 */
	public void handleAPIEventPostTransferWorkItem(final TaskInstance parTask, final int parAssignmentReason,
	                                               final String parFromId, final String parToId,
	                                               final TaskException parTaskException, final APIEventPreData parPreEventData,
	                                               final CallContext context) {
		// Trace entry to and exit from this method
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry(parPreEventData);
		}
		if (parPreEventData != null) {
			// No cast is needed, because postTransferWorkItem for tasks is declared on the base
			// plugin interface.
			final APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();
			if (curAPIEvtHdlr != null) {
				final Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
				try {
					// Call post-transfer-workitem event handler
					curAPIEvtHdlr.postTransferWorkItem(tmpTaskObj, parAssignmentReason, parFromId, parToId, parTaskException);
				} catch (final Throwable parUnexpectedError) {
					this.logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST TRANSFER WORKITEM '"
					                                                    + curAPIEvtHdlr + "' for task '"
					                                                    + parPreEventData.getCurrentTask().getName() + "' called");
				}
			}
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit();
		}
	}

	/**
	 * Call preTriggerEscalation event handler
	 * 
	 * @param escalationInstance
	 * @param context
	 * @return the APIEventPreData instance.
	 * @throws ApplicationVetoException
	 */
	public APIEventPreData handleAPIEventPreTriggerEscalation(final EscalationInstance escalationInstance, final CallContext context)
	                                                                                                                                  throws ApplicationVetoException {
		APIEventPreData apiEventPreData = null;
		// Check precondition
		if (escalationInstance == null || context == null) {
			Assert.precondition(escalationInstance != null, "escalationInstance is null");
			Assert.precondition(context != null, "context is null");
		}
		// Trace entry to and exit from this method
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry(escalationInstance.getESIID());
		}
		// The finally block writes the exit trace even when a veto or an interface exception
		// leaves the method.
		try {
			final APIEventHandlerPlugin apiEventHandler = this.getAPIEventHandlerPlugin(escalationInstance, context.getTom());
			if (apiEventHandler != null) {
				// Trigger events need APIEventHandlerPlugin5. Other plugins are ignored and return
				// null pre data, so the post trigger call does nothing.
				if (apiEventHandler instanceof APIEventHandlerPlugin5) {
					try {
						// The Escalation object is created inside the try, so factory failures
						// also go to the helper. A veto is still rethrown by the first catch.
						final Escalation escalation = ObjectFactory.createEscalation(context.getTom(), escalationInstance);
						// Call API event handler
						((APIEventHandlerPlugin5) apiEventHandler).preTriggerEscalation(escalation);
					} catch (final ApplicationVetoException error) {
						// If application exception is thrown, re-throw
						throw error;
					} catch (final Throwable error) {
						// Log and trace internal error
						this.logAndTraceAndRethrowInterfaceException(error, context);
					}
					// Only the handler is stored. The post call rebuilds the Escalation object
					// from the instance it receives.
					apiEventPreData = new APIEventPreData(apiEventHandler);
					if (CoreBasicTraceLogger.isTracing) {
						CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "APIEventHandler PRE TRIGGER ESCALATION "
						                                                    + "'" + apiEventHandler + "' for escalation '"
						                                                    + escalationInstance.getName() + "' called");
					}
				} else {
					if (CoreBasicTraceLogger.isTracing) {
						CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of "
						                                                   + APIEventHandlerPlugin5.class.getName()
						                                                   + "'. Call is ignored.");
					}
				}
			}
		} finally {
			if (CoreBasicTraceLogger.isTracing) {
				CoreBasicTraceLogger.exit(apiEventPreData);
			}
		}
		return apiEventPreData;
	}

	/**
	 * Call postTriggerEscalation event handler
	 * 
	 * @param escalationInstance
	 * @param taskException
	 * @param apiEventPreData
	 * @param context
	 */
	public void handleAPIEventPostTriggerEscalation(final EscalationInstance escalationInstance, final TaskException taskException,
	                                                final APIEventPreData apiEventPreData, final CallContext context) {
		// Check precondition
		if (escalationInstance == null || context == null) {
			Assert.precondition(escalationInstance != null, "escalationInstance is null");
			Assert.precondition(context != null, "context is null");
		}
		// Trace entry to and exit from this method
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry(escalationInstance.getESIID(), apiEventPreData);
		}
		try {
			if (apiEventPreData != null) {
				// This cast relies on the pre data coming from handleAPIEventPreTriggerEscalation,
				// which stores only APIEventHandlerPlugin5 handlers.
				final APIEventHandlerPlugin5 apiEventHandler = (APIEventHandlerPlugin5) apiEventPreData.getEventHandler();
				if (apiEventHandler != null) {
					// Create object model instance for escalation
					final Escalation escalation = ObjectFactory.createEscalation(context.getTom(), escalationInstance);
					try {
						// Call API event handler
						apiEventHandler.postTriggerEscalation(escalation, taskException);
					} catch (final Throwable error) {
						// Log internal error
						this.logAndTraceAndRethrowInterfaceException(error, context);
					}
					if (CoreBasicTraceLogger.isTracing) {
						CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST TRIGGER ESCALATION '"
						                                                    + apiEventHandler + "' for escalation '"
						                                                    + escalationInstance.getName() + "' called");
					}
				}
			}
		} finally {
			if (CoreBasicTraceLogger.isTracing) {
				CoreBasicTraceLogger.exit(apiEventPreData);
			}
		}
	}

	/**
	 * Call pre-updateEscalation event handler.
	 * 
	 * @param parEscalation
	 * @param context
	 * @return
	 * @throws ApplicationVetoException
	 */
	public APIEventPreData handleAPIEventPreUpdateEscalation(final EscalationInstance parEscalation, final CallContext context)
	                                                                                                                            throws ApplicationVetoException {
		APIEventPreData apiEventPreData = null;
		// Check precondition
		if (parEscalation == null || context == null) {
			// The message says "task instance" although the argument checked is an escalation.
			Assert.precondition(parEscalation != null, "task instance is null");
			Assert.precondition(context != null, "context is null");
		}
		// Trace entry to and exit from this method
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry();
		}
		try {
			final APIEventHandlerPlugin apiEventHandler = this.getAPIEventHandlerPlugin(parEscalation, context.getTom());
			if (apiEventHandler != null) {
				// Update-escalation events need APIEventHandlerPlugin4. Any other plugin leaves
				// the pre data null, so no post event follows.
				if (apiEventHandler instanceof APIEventHandlerPlugin4) {
					// Create object model instance for escalation
					final Escalation escalation = ObjectFactory.createEscalation(context.getTom(), parEscalation);
					try {
						// Call API event handler
						((APIEventHandlerPlugin4) apiEventHandler).preUpdateEscalation(escalation);
					} catch (final Throwable error) {
						// The veto is separated by an instanceof test rather than a dedicated
						// catch clause. The effect is the same: the veto is rethrown and
						// everything else goes to the helper.
						if (error instanceof ApplicationVetoException) {
							// If application exception is thrown, re-throw
							throw (ApplicationVetoException) error;
						} else {
							// Log and trace internal error
							this.logAndTraceAndRethrowInterfaceException(error, context);
						}
					}
					// Only the handler is kept. The post call builds its own Escalation object.
					apiEventPreData = new APIEventPreData(apiEventHandler);
					if (CoreBasicTraceLogger.isTracing) {
						CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE UPDATE ESCALATION "
						                                                    + "'" + apiEventHandler + "' for escalation '"
						                                                    + parEscalation.getName() + "' called");
					}
				} else {
					if (CoreBasicTraceLogger.isTracing) {
						CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of "
						                                                   + APIEventHandlerPlugin4.class.getName()
						                                                   + "'. Call is ignored.");
					}
				}
			}
		} finally {
			if (CoreBasicTraceLogger.isTracing) {
				CoreBasicTraceLogger.exit(apiEventPreData);
			}
		}
		return apiEventPreData;
	}

	/**
	 * Call post-updateEscalation event handler
	 * 
	 * @param parEscalation
	 * @param parTaskException
	 * @param parPreEventData
	 * @param context
	 */
	public void handleAPIEventPostUpdateEscalation(final EscalationInstance parEscalation, final TaskException parTaskException,
	                                               final APIEventPreData parPreEventData, final CallContext context) {
		// Check precondition
		if (parEscalation == null || context == null) {
			Assert.precondition(parEscalation != null, "escalation instance is null");
			Assert.precondition(context != null, "context is null");
		}
		// Trace entry to and exit from this method
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry(parPreEventData);
		}
		try {
			if (parPreEventData != null) {
				// This cast relies on the pre data coming from handleAPIEventPreUpdateEscalation,
				// which stores only APIEventHandlerPlugin4 handlers.
				final APIEventHandlerPlugin4 apiEventHandler = (APIEventHandlerPlugin4) parPreEventData.getEventHandler();
				if (apiEventHandler != null) {
					// Create object model instance for escalation
					final Escalation escalation = ObjectFactory.createEscalation(context.getTom(), parEscalation);
					try {
						// Call API event handler
						apiEventHandler.postUpdateEscalation(escalation, parTaskException);
					} catch (final Throwable error) {
						// Log internal error
						this.logAndTraceAndRethrowInterfaceException(error, context);
					}
					if (CoreBasicTraceLogger.isTracing) {
						// The trace text says "task" although the name printed is the
						// escalation's.
						CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST UPDATE ESCALATION '"
						                                                    + apiEventHandler + "' for task '"
						                                                    + parEscalation.getName() + "' called");
					}
				}
			}
		} finally {
			if (CoreBasicTraceLogger.isTracing) {
				CoreBasicTraceLogger.exit();
			}
		}
	}

	/**
	 * Call pre-updateInactiveTask event handler on a task
	 * 
	 * @param parTask
	 * @param parModel
	 * @param parInputMessage
	 * @param parReplyHandler
	 * @param context
	 * @return
	 * @throws ApplicationVetoException
	 */
	public APIEventPreData handleAPIEventPreUpdateInactiveTask(final TaskInstance parTask, final TaskModel parModel,
	                                                           final Serializable parInputMessage,
	                                                           final ReplyHandler parReplyHandler, final CallContext context)
	                                                                                                                         throws ApplicationVetoException {
		// Both asserts always run here, unlike the guarded form used elsewhere.
		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");

		// Trace entry to and exit from this method
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry();
		}
		final APIEventHandlerPlugin curAPIEvtHdlr = this.getAPIEventHandlerPlugin(parTask, context.getTom());
		APIEventPreData retAPIData = null;
		// Call API event handler
		if (curAPIEvtHdlr != null) {
			// The Task object is created outside the try, so factory errors are not routed through
			// the helper.
			final Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
			try {
				// Call pre-update-inactive-task and transform and re-throw exceptions
				curAPIEvtHdlr.preUpdateInactiveTask(tmpTaskObj, parModel, parInputMessage, parReplyHandler);
			} catch (final Throwable parUnexpectedError) {
				// A veto from preUpdateInactiveTask is passed on unchanged so the caller can
				// cancel the update.
				if (parUnexpectedError instanceof ApplicationVetoException) {
					throw (ApplicationVetoException) parUnexpectedError;
				} else {
					this.logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
			}
			// Need no pre data
			retAPIData = new APIEventPreData(curAPIEvtHdlr);
			if (CoreBasicTraceLogger.isTracing) {
				CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE UPDATE INACTIVE TASK '"
				                                                    + curAPIEvtHdlr + "' for task '" + parTask.getName()
				                                                    + "' called");
			}
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit(retAPIData);
		}
		return retAPIData;
	}

	/**
	 * Call post-updateInactiveTask event handler on a task
	 * 
	 * @param parTask
	 * @param parInputMessage
	 * @param parReplyHandler
	 * @param parTaskException
	 * @param parPreEventData
	 * @param context
	 */
	public void handleAPIEventPostUpdateInactiveTask(final TaskInstance parTask, final Serializable parInputMessage,
	                                                 final ReplyHandler parReplyHandler, final TaskException parTaskException,
	                                                 final APIEventPreData parPreEventData, final CallContext context) {
		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");
		// Trace entry to and exit from this method
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry(parPreEventData);
		}
		// Null pre data means the pre update call found no plugin, so nothing is delivered.
		if (parPreEventData != null) {
			final APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();
			if (curAPIEvtHdlr != null) {
				final Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
				try {
					// Call post-update-inactive task event handler
					curAPIEvtHdlr.postUpdateInactiveTask(tmpTaskObj, parInputMessage, parReplyHandler, parTaskException);
				} catch (final Throwable parUnexpectedError) {
					this.logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST UPDATE INACTIVE TASK '"
					                                                    + curAPIEvtHdlr + "' for task '" + parTask.getName()
					                                                    + "' called");
				}
			}
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit();
		}
	}

	/**
	 * Call pre-updateTask event handler on a task
	 * 
	 * @param taskInstance
	 * @param context
	 * @return
	 * @throws ApplicationVetoException
	 */
	public APIEventPreData handleAPIEventPreUpdateTask(final TaskInstance taskInstance, final CallContext context)
	                                                                                                              throws ApplicationVetoException {

		// Check precondition
		if (taskInstance == null || context == null) {
			Assert.precondition(taskInstance != null, "taskInstance is null");
			Assert.precondition(context != null, "context is null");
		}

		// Trace entry to and exit from this method
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry(taskInstance.getTKIID());
		}

		APIEventPreData apiEventPreData = null;

		// Any plugin returned here supports preUpdateTask, since that method is declared on the
		// base interface.
		final APIEventHandlerPlugin apiEventHandler = this.getAPIEventHandlerPlugin(taskInstance, context.getTom());
		if (apiEventHandler != null) {
			// The Task object is created inside the try, so factory failures are also handled by
			// the helper. A veto is rethrown by the first catch.
			try {
				// Create object model instance for task
				final Task task = ObjectFactory.createTask(context.getTom(), taskInstance);
				// Call API event handler
				apiEventHandler.preUpdateTask(task);
			} catch (final ApplicationVetoException error) {
				// If application exception is thrown, re-throw
				throw error;
			} catch (final Throwable error) {
				// Log and trace internal error
				this.logAndTraceAndRethrowInterfaceException(error, context);
			}
			// This is reached only if the handler call returned normally. Its non-null result
			// tells the caller to run the post update event.
			apiEventPreData = new APIEventPreData(apiEventHandler);
			if (CoreBasicTraceLogger.isTracing) {
				CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE UPDATE TASK "
				                                                    + "'" + apiEventHandler + "' for task '"
				                                                    + taskInstance.getName() + "' called");
			}
		}

		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit(apiEventPreData);
		}
		return apiEventPreData;
	}

	/**
	 * Call post-updateTask event handler on a task
	 * 
	 * @param parTask
	 * @param parTaskException
	 * @param parPreEventData
	 * @param context
	 */
	public void handleAPIEventPostUpdateTask(final TaskInstance parTask, final TaskException parTaskException,
	                                         final APIEventPreData parPreEventData, final CallContext context) {
		// The preconditions are checked even when the pre data is null and nothing is delivered.
		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");
		// Trace entry to and exit from this method
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry(parPreEventData);
		}
		// Null pre data means there was no handler in the pre phase, so the post update is
		// skipped.
		if (parPreEventData != null) {
			final APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();
			if (curAPIEvtHdlr != null) {
				// A new Task object is built from parTask. The pre data from
				// handleAPIEventPreUpdateTask holds only the handler.
				final Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);
				try {
					// Call post-update-task event handler
					curAPIEvtHdlr.postUpdateTask(tmpTaskObj, parTaskException);
				} catch (final Throwable parUnexpectedError) {
					// Failures from postUpdateTask cannot veto. They all go to the
					// interface-exception helper.
					this.logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}
				if (CoreBasicTraceLogger.isTracing) {
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST UPDATE TASK '" + curAPIEvtHdlr
					                                                    + "' for task '" + parTask.getName() + "' called");
				}
			}
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit();
		}
	}

}
