package com.ibm.task.core;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.BinaryCustomProperty;
import com.ibm.task.api.CustomProperty;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;
import com.ibm.task.basic.CoreBasicTraceLogger;
import com.ibm.task.spi.APIEventHandlerPlugin;
import com.ibm.task.spi.APIEventHandlerPlugin2;
import com.ibm.task.spi.APIEventHandlerPlugin4;
import com.ibm.task.spi.APIEventHandlerPlugin5;
import com.ibm.task.util.ObjectFactory;

import java.io.Serializable;
import java.util.List;

/**
 * This class routes task and escalation changes to the registered API event handler. Each pre
 * method returns pre data only when a handler was actually called, and that pre data must be
 * passed to the matching post method. A null result means the post event is skipped.
 */
public final class EventManager {

	/**
	 * Calls the pre event of the registered API event handler for setting a
	 * binary custom property of an escalation. Veto exceptions issued by the
	 * application event handler are passed on to the caller.
	 * 
	 * @param parEscalation
	 *            the escalation
	 * @param parBinProperty
	 *            the binary custom property to be handled
	 * @param context
	 *            the context of the call within the current business process
	 *            container
	 * @return the used api event handler
	 * @throws ApplicationVetoException
	 *             exception issued by application event handler
	 */
	public APIEventPreData handleAPIEventPreSetBinaryCustomProperty(final EscalationInstance parEscalation,
			final BinaryCustomProperty parBinProperty, final CallContext context) throws ApplicationVetoException {
		
		Assert.precondition(parEscalation != null, "escalation instance is null");
		Assert.precondition(context != null, "context is null");
		
		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.entry();

		// get instance of the registered APIEventHandlerPlugin
		Object tmpPlugin = getAPIEventHandlerPlugin(parEscalation, context.getTom());

		APIEventPreData retAPIData = null;

		if (tmpPlugin != null) {
			// Only APIEventHandlerPlugin2 handlers know the binary custom property events. Any
			// other registered handler is skipped, and null is returned, which also suppresses the
			// post event.
			if (tmpPlugin instanceof APIEventHandlerPlugin2) {

				APIEventHandlerPlugin2 curAPIEvtHdlr = (APIEventHandlerPlugin2) tmpPlugin;

				// The API Escalation object is created once and kept in the pre data, so the post
				// event receives the same object the pre event saw.
				Escalation tmpEscalationObj = ObjectFactory.createEscalation(context.getTom(), parEscalation);

				try {
					curAPIEvtHdlr.preSetBinaryCustomProperty(tmpEscalationObj, parBinProperty);
				} catch (Throwable parUnexpectedError) {
					// A veto has to escape unchanged so the caller can abort the change. It is
					// tested first because the general handler below would otherwise wrap it.
					if (parUnexpectedError instanceof ApplicationVetoException)
						// re-throw veto exception issued by application task
						// event handler
						throw (ApplicationVetoException) parUnexpectedError;
					
					// Any other failure, including Errors, is handed to the shared handler, which
					// logs it, traces it and rethrows it. In that case no pre data is returned, so
					// the caller must not expect a post event.
					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}

				retAPIData = new APIEventPreData(curAPIEvtHdlr, tmpEscalationObj);

				if (CoreBasicTraceLogger.isTracing)
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
							"API Event Handler PRE SET BINARY CUSTOM PROPERTY '" + curAPIEvtHdlr + "' for escalation '"
									+ parEscalation.getName() + "' called");

			} else if (CoreBasicTraceLogger.isTracing)
				CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of "
						+ APIEventHandlerPlugin2.class.getName() + "'. Call is ignored.");
		}

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.exit(retAPIData);

		return retAPIData;
	}

	/**
	 * Calls the pre event of the registered API event handler for setting a
	 * binary custom property of a task. Veto exceptions issued by the
	 * application event handler are passed on to the caller.
	 * 
	 * @param parTask
	 *            the task
	 * @param parBinProperty
	 *            the binary custom property to be handled
	 * @param context
	 *            the context of the call within the current business process
	 *            container
	 * @return the used api event handler
	 * @throws ApplicationVetoException
	 *             exception issued by application event handler
	 */
	public APIEventPreData handleAPIEventPreSetBinaryCustomProperty(final TaskInstance parTask,
			final BinaryCustomProperty parBinProperty, final CallContext context) throws ApplicationVetoException {

		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.entry();

		// get instance of the registered APIEventHandlerPlugin
		Object tmpPlugin = getAPIEventHandlerPlugin(parTask, context.getTom());

		APIEventPreData retAPIData = null;

		if (tmpPlugin != null) {
			// The same APIEventHandlerPlugin2 rule as for escalations applies. A handler without
			// it is skipped, and the returned null means no post event is sent.
			if (tmpPlugin instanceof APIEventHandlerPlugin2) {

				APIEventHandlerPlugin2 curAPIEvtHdlr = (APIEventHandlerPlugin2) tmpPlugin;

				// The Task object is stored in the pre data so the post event uses the identical
				// object.
				Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);

				try {
					curAPIEvtHdlr.preSetBinaryCustomProperty(tmpTaskObj, parBinProperty);
				} catch (Throwable parUnexpectedError) {
					if (parUnexpectedError instanceof ApplicationVetoException)
						// re-throw veto exception issued by application task
						// event handler
						throw (ApplicationVetoException) parUnexpectedError;

					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}

				retAPIData = new APIEventPreData(curAPIEvtHdlr, tmpTaskObj);

				if (CoreBasicTraceLogger.isTracing)
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
							"API Event Handler PRE SET BINARY CUSTOM PROPERTY '" + curAPIEvtHdlr + "' for task '"
									+ parTask.getName() + "' called");

			} else if (CoreBasicTraceLogger.isTracing)
				CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of "
						+ APIEventHandlerPlugin2.class.getName() + "'. Call is ignored.");
		}

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.exit(retAPIData);

		return retAPIData;
	}

	/**
	 * Calls the post event of the API event handler for setting a binary
	 * custom property of a task or an escalation.
	 * 
	 * @param parBinProperty
	 *            binary custom property to be handled
	 * @param parTaskException
	 *            task exception
	 * @param parPreEventData
	 *            pre event data
	 * @param context
	 *            the context of the call within the current business process
	 *            container
	 */
	public void handleAPIEventPostSetBinaryCustomProperty(
			final BinaryCustomProperty parBinProperty, final TaskException parTaskException,
			final APIEventPreData parPreEventData, final CallContext context) {

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.entry(parPreEventData);

		// Null pre data means either that no handler was registered or that it lacked the needed
		// interface. In both cases the post event is silently skipped.
		if (parPreEventData != null) {

			// pre event data only exists for APIEventHandlerPlugin2
			// implementations
			APIEventHandlerPlugin2 curAPIEvtHdlr = (APIEventHandlerPlugin2) parPreEventData.getEventHandler();

			try {
				// A null escalation in the pre data means the pre call was made for a task, so the
				// task overload of the post event is chosen. This relies on the task pre method
				// using the two-argument APIEventPreData constructor with a Task.
				if (parPreEventData.getCurrentEscalation() == null)
					curAPIEvtHdlr.postSetBinaryCustomProperty(parPreEventData.getCurrentTask(), parBinProperty,
							parTaskException);
				else
					curAPIEvtHdlr.postSetBinaryCustomProperty(parPreEventData.getCurrentEscalation(), parBinProperty,
							parTaskException);
			} catch (Throwable parUnexpectedError) {
				logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
			}

			// This is the same task-or-escalation test as above, repeated so that the trace names
			// the object the post event was actually sent for.
			if (parPreEventData.getCurrentEscalation() == null) {
				if (CoreBasicTraceLogger.isTracing)
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
							"API Event Handler POST SET BINARY CUSTOM PROPERTY '" + curAPIEvtHdlr + "' for task '"
									+ parPreEventData.getCurrentTask().getName() + "' called");
			} else {
				if (CoreBasicTraceLogger.isTracing)
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER,
							"API Event Handler POST SET BINARY CUSTOM PROPERTY '" + curAPIEvtHdlr + "' for escalation '"
									+ parPreEventData.getCurrentEscalation().getName() + "' called");
			}
		}

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.exit();
	}

	/**
	 * Calls the pre event of the registered API event handler for setting
	 * custom properties of a task. Veto exceptions issued by the application
	 * event handler are passed on to the caller.
	 * 
	 * @param taskInstance
	 *            the task instance to be modified
	 * @param customProperties
	 *            the list of custom properties
	 * @param context
	 *            the context of the call within the current business process
	 *            container
	 * @return the used APIEventHandler
	 * @throws ApplicationVetoException
	 *             exception issued by application event handler
	 */
	public APIEventPreData handleAPIEventPreSetCustomProperties(final TaskInstance taskInstance,
			final List<CustomProperty> customProperties, final CallContext context) throws ApplicationVetoException {
		Assert.precondition(taskInstance != null, "task instance is null");
		Assert.precondition(customProperties != null, "customProperties is null");
		Assert.precondition(context != null, "context is null");

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.entry(taskInstance.getTKIID());

		APIEventPreData apiEventPreData = null;

		// get instance of the registered APIEventHandlerPlugin
		APIEventHandlerPlugin plugin = getAPIEventHandlerPlugin(taskInstance,
				context.getTom());
		if (plugin != null) {
			// Setting several custom properties at once is only offered by APIEventHandlerPlugin5.
			// For older handlers nothing is called, and null is returned.
			if (plugin instanceof APIEventHandlerPlugin5) {

				try {
					// The Task is created inside the try block, so a failure while building it is
					// reported as an interface exception, not passed through raw.
					Task task = ObjectFactory.createTask(context.getTom(), taskInstance);

					((APIEventHandlerPlugin5) plugin).preSetCustomProperties(task, customProperties);

				} catch (ApplicationVetoException e) {
					// re-throw veto exception issued by application task event
					// handler
					throw e;
				} catch (Throwable e) {
					logAndTraceAndRethrowInterfaceException(e, context);
				}

				// Unlike the other pre methods, this pre data carries no Task. The post method
				// therefore builds a fresh Task from the TaskInstance it receives, and that
				// TaskInstance must not be null.
				apiEventPreData = new APIEventPreData(plugin);

				if (CoreBasicTraceLogger.isTracing)
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "APIEventHandler PRE SET CUSTOM PROPERTIES '"
							+ plugin + "' for task '" + taskInstance.getName() + "' called");
			} else if (CoreBasicTraceLogger.isTracing)
				CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of "
						+ APIEventHandlerPlugin5.class.getName() + "'. Call is ignored.");
		}

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.exit(apiEventPreData);

		return apiEventPreData;
	}

	/**
	 * Calls the post event of the API event handler for setting custom
	 * properties of a task.
	 * 
	 * @param taskInstance
	 *            the task instance to be modified
	 * @param customProperties
	 *            the new custom properties of the task
	 * @param taskException
	 *            optional task exception to handle
	 * @param apiEventPreData
	 *            API event pre data
	 * @param context
	 *            the context of the call within the current business process
	 *            container
	 */
	public void handleAPIEventPostSetCustomProperties(final TaskInstance taskInstance,
			final List<CustomProperty> customProperties, final TaskException taskException,
			final APIEventPreData apiEventPreData, final CallContext context) {
		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.entry(taskInstance.getTKIID(), apiEventPreData);

		if (apiEventPreData != null) {
			// pre event data only exists for APIEventHandlerPlugin5
			// implementations
			APIEventHandlerPlugin5 plugin = (APIEventHandlerPlugin5) apiEventPreData.getEventHandler();

			try {
				// A new Task object is created here because the pre data from
				// handleAPIEventPreSetCustomProperties holds only the handler. It may therefore
				// differ from the Task object the pre event saw.
				Task task = ObjectFactory.createTask(context.getTom(), taskInstance);

				plugin.postSetCustomProperties(task, customProperties, taskException);
			} catch (Throwable e) {
				logAndTraceAndRethrowInterfaceException(e, context);
			}

			if (CoreBasicTraceLogger.isTracing)
				CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "APIEventHandler POST SET CUSTOM PROPERTIES '"
						+ plugin + "' for task '" + taskInstance.getName() + "' called");

		}
		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.exit();
	}

	/**
	 * Calls the pre event of the registered API event handler for setting a
	 * custom property of a task. Veto exceptions issued by the application
	 * event handler are passed on to the caller.
	 * 
	 * @param parTask
	 *            the task to be modified
	 * @param parPropName
	 *            the custom property name
	 * @param parPropValue
	 *            the new custom property value
	 * @param context
	 *            the context of the call within the current business process
	 *            container
	 * @return the used APIEventHandler
	 * @throws ApplicationVetoException
	 *             exception issued by application event handler
	 */
	public APIEventPreData handleAPIEventPreSetCustomProperty(final TaskInstance parTask, final String parPropName,
			final String parPropValue, final CallContext context) throws ApplicationVetoException {
		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.entry();

		// get instance of the registered APIEventHandlerPlugin
		APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask, context.getTom());

		APIEventPreData retAPIData = null;

		// Every APIEventHandlerPlugin supports single custom property events, so no subtype check
		// is needed here, unlike the binary and bulk variants.
		if (curAPIEvtHdlr != null) {

			Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);

			try {
				curAPIEvtHdlr.preSetCustomProperty(tmpTaskObj, parPropName, parPropValue);
			} catch (Throwable parUnexpectedError) {
				if (parUnexpectedError instanceof ApplicationVetoException)
					// re-throw veto exception issued by application task event
					// handler
					throw (ApplicationVetoException) parUnexpectedError;

				logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
			}

			retAPIData = new APIEventPreData(curAPIEvtHdlr, tmpTaskObj);

			if (CoreBasicTraceLogger.isTracing)
				CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE SET CUSTOM PROPERTY '"
						+ curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");

		}

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.exit(retAPIData);

		return retAPIData;
	}

	/**
	 * Calls the post event of the API event handler for setting a custom
	 * property of a task.
	 * 
	 * @param parPropName
	 *            the custom property name
	 * @param parPropValue
	 *            the new custom property value
	 * @param parTaskException
	 *            task exception
	 * @param parPreEventData
	 *            pre event data
	 * @param context
	 *            the context of the call within the current business process
	 *            container
	 */
	public void handleAPIEventPostSetCustomProperty(final String parPropName, final String parPropValue,
			final TaskException parTaskException, final APIEventPreData parPreEventData, final CallContext context) {

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.entry(parPreEventData);

		if (parPreEventData != null) {

			APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();

			// The handler in the pre data is checked again before use. If it is null, the post
			// call and its trace are both skipped.
			if (curAPIEvtHdlr != null) {
				try {
					curAPIEvtHdlr.postSetCustomProperty(parPreEventData.getCurrentTask(), parPropName, parPropValue,
							parTaskException);
				} catch (Throwable parUnexpectedError) {
					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}

				if (CoreBasicTraceLogger.isTracing)
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST SET CUSTOM PROPERTY '"
							+ curAPIEvtHdlr + "' for task '" + parPreEventData.getCurrentTask().getName() + "' called");
			}
		}

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.exit();
	}

	/**
	 * Calls the pre event of the registered API event handler for setting a
	 * fault message of a task. Veto exceptions issued by the application
	 * event handler are passed on to the caller.
	 * 
	 * @param parTask
	 *            the task to be modified
	 * @param parFaultName
	 *            fault name or null, if root fault
	 * @param parFaultMessage
	 *            new fault message
	 * @param context
	 *            the context of the call within the current business process
	 *            container
	 * @return the used APIEventHandler
	 * @throws ApplicationVetoException
	 *             exception issued by application event handler
	 */
	public APIEventPreData handleAPIEventPreSetFaultMessage(final TaskInstance parTask, final String parFaultName,
			final Serializable parFaultMessage, final CallContext context) throws ApplicationVetoException {
		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.entry();

		// get instance of the registered APIEventHandlerPlugin
		APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask, context.getTom());

		APIEventPreData retAPIData = null;

		// Fault message events are part of the base APIEventHandlerPlugin interface, so any
		// registered handler is called.
		if (curAPIEvtHdlr != null) {

			Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);

			try {
				curAPIEvtHdlr.preSetFaultMessage(tmpTaskObj, parFaultName, parFaultMessage);
			} catch (Throwable parUnexpectedError) {
				if (parUnexpectedError instanceof ApplicationVetoException)
					// re-throw veto exception issued by application task event
					// handler
					throw (ApplicationVetoException) parUnexpectedError;

				logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
			}

			retAPIData = new APIEventPreData(curAPIEvtHdlr, tmpTaskObj);

			if (CoreBasicTraceLogger.isTracing)
				CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE SET FAULT MESSAGE '"
						+ curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
		}

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.exit(retAPIData);

		return retAPIData;
	}

	/**
	 * Calls the post event of the API event handler for setting a fault
	 * message of a task.
	 * 
	 * @param parFaultName
	 *            fault name or null, if root fault
	 * @param parFaultMessage
	 *            new fault message
	 * @param parTaskException
	 *            task exception
	 * @param parPreEventData
	 *            pre event data
	 * @param context
	 *            the context of the call within the current business process
	 *            container
	 */
	public void handleAPIEventPostSetFaultMessage(final String parFaultName, final Serializable parFaultMessage,
			final TaskException parTaskException, final APIEventPreData parPreEventData, final CallContext context) {

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.entry(parPreEventData);

		if (parPreEventData != null) {

			APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();

			if (curAPIEvtHdlr != null) {
				try {
					curAPIEvtHdlr.postSetFaultMessage(parPreEventData.getCurrentTask(), parFaultName, parFaultMessage,
							parTaskException);
				} catch (Throwable parUnexpectedError) {
					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}

				if (CoreBasicTraceLogger.isTracing)
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST SET FAULT MESSAGE '"
							+ curAPIEvtHdlr + "' for task '" + parPreEventData.getCurrentTask().getName() + "' called");
			}
		}

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.exit();
	}

	/**
	 * Calls the pre event of the registered API event handler for setting the
	 * input message of a task. Veto exceptions issued by the application
	 * event handler are passed on to the caller.
	 * 
	 * @param parTask
	 *            the task to be modified
	 * @param parInputMessage
	 *            new input message
	 * @param context
	 *            the context of the call within the current business process
	 *            container
	 * @return the used APIEventPreData
	 * @throws ApplicationVetoException
	 *             exception issued by application event handler
	 */
	public APIEventPreData handleAPIEventPreSetInputMessage(final TaskInstance parTask, final Serializable parInputMessage,
			final CallContext context) throws ApplicationVetoException {
		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");
		// Assert.precondition may not stop execution, so this explicit check keeps a null task or
		// context from reaching getTom() and the factory calls. With null input the method returns
		// null, which means no post event will follow.
		if (parTask == null || context == null)
			return null;

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.entry();

		// get instance of the registered APIEventHandlerPlugin
		APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask, context.getTom());

		APIEventPreData retAPIData = null;

		if (curAPIEvtHdlr != null) {
			// Input message events need APIEventHandlerPlugin4. Other handlers are ignored, and
			// null is returned, so no post event follows.
			if (curAPIEvtHdlr instanceof APIEventHandlerPlugin4) {

				Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);

				try {
					((APIEventHandlerPlugin4) curAPIEvtHdlr).preSetInputMessage(tmpTaskObj, parInputMessage);
				} catch (Throwable parUnexpectedError) {
					if (parUnexpectedError instanceof ApplicationVetoException)
						// re-throw veto exception issued by application task
						// event handler
						throw (ApplicationVetoException) parUnexpectedError;

					logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
				}

				retAPIData = new APIEventPreData(curAPIEvtHdlr, tmpTaskObj);

				if (CoreBasicTraceLogger.isTracing)
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE SET INPUT MESSAGE '"
							+ curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");

			} else if (CoreBasicTraceLogger.isTracing)
				CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of "
						+ APIEventHandlerPlugin4.class.getName() + "'. Call is ignored.");
		}

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.exit(retAPIData);

		return retAPIData;
	}

	/**
	 * Calls the post event of the API event handler for setting the input
	 * message of a task.
	 * 
	 * @param parInputMessage
	 *            new input message
	 * @param parTaskException
	 *            task exception
	 * @param parPreEventData
	 *            pre event data
	 * @param context
	 *            the context of the call within the current business process
	 *            container
	 */
	public void handleAPIEventPostSetInputMessage(final Serializable parInputMessage,
			final TaskException parTaskException, final APIEventPreData parPreEventData, final CallContext context) {

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.entry(parPreEventData);

		if (parPreEventData != null) {

			APIEventHandlerPlugin curAPIEvtHdlr = parPreEventData.getEventHandler();

			if (curAPIEvtHdlr != null) {
				// The type is checked again here instead of being cast, so pre data holding an
				// older handler is ignored with only a trace, not a ClassCastException.
				if (curAPIEvtHdlr instanceof APIEventHandlerPlugin4) {

					try {
						((APIEventHandlerPlugin4) curAPIEvtHdlr).postSetInputMessage(parPreEventData.getCurrentTask(),
								parInputMessage, parTaskException);
					} catch (Throwable parUnexpectedError) {
						logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
					}

					if (CoreBasicTraceLogger.isTracing)
						CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler POST SET INPUT MESSAGE '"
								+ curAPIEvtHdlr + "' for task '" + parPreEventData.getCurrentTask().getName()
								+ "' called");
				} else if (CoreBasicTraceLogger.isTracing)
					CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "ERROR: Invalid implementation of "
							+ APIEventHandlerPlugin4.class.getName() + "'. Call is ignored.");
			}
		}

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.exit();
	}

	/**
	 * Calls the pre event of the registered API event handler for setting the
	 * output message of a task. Veto exceptions issued by the application
	 * event handler are passed on to the caller.
	 * 
	 * @param parTask
	 *            the task to be modified
	 * @param parOutputMessage
	 *            new output message
	 * @param context
	 *            the context of the call within the current business process
	 *            container
	 * @return the used APIEventPreData
	 * @throws ApplicationVetoException
	 *             exception issued by application event handler
	 */
	public APIEventPreData handleAPIEventPreSetOutputMessage(final TaskInstance parTask, final Serializable parOutputMessage,
			final CallContext context) throws ApplicationVetoException {
		Assert.precondition(parTask != null, "task instance is null");
		Assert.precondition(context != null, "context is null");

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.entry();

		// get instance of the registered APIEventHandlerPlugin
		APIEventHandlerPlugin curAPIEvtHdlr = getAPIEventHandlerPlugin(parTask, context.getTom());

		APIEventPreData retAPIData = null;

		// Output message events belong to the base interface, unlike input message events, which
		// require APIEventHandlerPlugin4.
		if (curAPIEvtHdlr != null) {

			Task tmpTaskObj = ObjectFactory.createTask(context.getTom(), parTask);

			try {
				curAPIEvtHdlr.preSetOutputMessage(tmpTaskObj, parOutputMessage);
			} catch (Throwable parUnexpectedError) {
				if (parUnexpectedError instanceof ApplicationVetoException)
					// re-throw veto exception issued by application task event
					// handler
					throw (ApplicationVetoException) parUnexpectedError;

				logAndTraceAndRethrowInterfaceException(parUnexpectedError, context);
			}

			retAPIData = new APIEventPreData(curAPIEvtHdlr, tmpTaskObj);

			if (CoreBasicTraceLogger.isTracing)
				CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINER, "API Event Handler PRE SET OUTPUT MESSAGE '"
						+ curAPIEvtHdlr + "' for task '" + parTask.getName() + "' called");
		}

		if (CoreBasicTraceLogger.isTracing)
			CoreBasicTraceLogger.exit(retAPIData);

		return retAPIData;
	}
}
