package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessWrongBuildVersionException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SNID;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RestartEventB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableSnapshotB;
import com.ibm.bpe.engine.migration.MigrationHandler;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static helpers behind the engine's process and activity requests. Each request method checks
 * authorization first and then validRequest, and it reads or changes data only after both pass.
 */
final class BpelEngineCore {

	/**
	 * Restarts the process instance with its original input message. All
	 * subprocess instances are deleted before the restart.
	 *
	 * The lastStateChange attribute of the process instance and the last
	 * modification time is updated.
	 *
	 * @param process
	 *            The process to restart.
	 */
	protected static void restartProcessInstance(ProcessInstanceB process, EngineNavigationContext engine) throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, ProcessException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		Tom tom = engine.getTom();
		ProcessTemplateB processTemplate = tom.getProcessTemplateB(process.getPTID());

		// Templates with a schema version below 600 are rejected before any authorization check,
		// so the caller gets the wrong-build-version error even without restart rights.
		if (processTemplate.getSchemaVersion() < 600) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Restart process not supported for 5.x processes.");
			}

			throw new EngineProcessWrongBuildVersionException(new Object[] { BpelRequestChecker.getAPIFunctionName(2024), processTemplate.getName(), "6.0.0.0" });
		}

		if (!BpelAuthorizationChecker.isAuthorized(engine, process, 2024)) {
			throw BpelRequestChecker.createProcessNotAuthorizedException(process.getProcessTemplate(engine.getTom()), 2024, engine.getContext().getPrincipal(), null);
		}
		BpelRequestChecker.validRequest(engine, process, 2024);

		/*
		 * Delete all subprocesses
		 */
		List subProcesses = tom.getSubProcessInstancesB(process.getPIID(), false);
		// The sub-process list can contain the restarted instance itself. The PIID comparison
		// below keeps it, so only the other instances are deleted.
		for (int i = 0; i < subProcesses.size(); i++) {
			ProcessInstanceB currentProcess = (ProcessInstanceB) subProcesses.get(i);
			/*
			 * skip the process instance itself
			 */
			if (!currentProcess.getPIID().equals(process.getPIID())) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete process instance: " + currentProcess);
				}
				tom.deleteProcessInstanceB(currentProcess);
			}
		}

		/*
		 * Get input parameter for later assign to restarted process
		 */
		Serializable inputMessage = null;
		// The input reference is either a variable snapshot ID or the key of a restart event. Any
		// other type fails the assertion in the else branch.
		if (process.getInputSNID() instanceof SNID) {
			VariableSnapshotB inputSN = tom.getVariableSnapshotB((SNID) process.getInputSNID(), false);
			Assert.assertion(inputSN != null, "inputSN!=null");
			inputMessage = inputSN.getData();

		} else {
			Assert.assertion(process.getInputSNID() instanceof PKID, "process.getInputSNID() instanceof PKID");
			RestartEventB restartEvent = tom.getRestartEventB((PKID) process.getInputSNID(), false);
			Assert.assertion(restartEvent != null, "restartEvent!=null");
			inputMessage = restartEvent.getInputMessage();
		}

		/*
		 * Get starter of process instance for later reset
		 */
		String processStarter = BpelAssignmentHandler.getProcessStarter(process.getPIID(), engine);

		tom.restartProcessInstanceB(process);
		initializeCustomProperties(process.getPIID(), engine);

		/*
		 * Reset the process state and notify the observers
		 */

		process.setState(2);
		// Observers are notified after the state is set but before the completion, output and
		// fault fields below are cleared, so they still see the previous run's values.
		BpelStateObserver.processRestarted(process, tom, engine.getStateObserverContext());
		UTCDate now = new UTCDate();

		process.setCompleted(null);
		process.setLastStateChange(now);
		process.setLastModified(now);
		process.setOutputSNID(null);
		process.setOutputATID(null);
		process.setOutputVTID(null);
		process.setUnhandledException(null);
		try {
			process.setFaultName(null);
		} catch (InvalidLengthException e) {
			/*
			 * Can't occur, since we just set the name=null
			 */
			Assert.assertion(false, "Invalid Branch");
		}
		// Clearing the awaited sub-process count matches the sub-process deletion above, because
		// nothing from the previous run is waited for any more.
		process.setAwaitedSubProc((short) 0);

		/*
		 * Reset starter after restart
		 */
		if (processStarter != null) {
			// This replaces the principal on the shared engine context, so the staff assignments
			// and the process start below run under the original starter. If the starter is null,
			// the caller's principal stays in place.
			EngineContextImpl engineContext = (EngineContextImpl) engine.getContext();
			engineContext.setPrincipal(processStarter);
		}

		// This must run after the principal reset and before startProcess, so the new run starts
		// with assignments built from the original input.
		BpelAssignmentHandler.createInitialProcessStaffAssignments(process, inputMessage, engine);

		/*
		 * send process event to the debugger if enabled
		 */
		if (DebugIF.isDebugging) {
			engine.getDebugIF().sendProcessEvent(process, 1, engine);
		}

		/*
		 * start process instance
		 */
		BpelProcessState.getInstance().startProcess(process, engine);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Get the input message of the specified process.
	 *
	 * @param process
	 *            The process to get the input parameters of.
	 * @return The input message of the specified process.
	 */
	protected static Serializable getInputMessage(ProcessInstanceB process, EngineNavigationContext engine) throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, ObjectDoesNotExistException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		Serializable inputMessage = null;
		Tom tom = engine.getTom();

		if (!BpelAuthorizationChecker.isAuthorized(engine, process, 2001)) {
			throw BpelRequestChecker.createProcessNotAuthorizedException(process.getProcessTemplate(tom), 2001, engine.getContext().getPrincipal(), null);
		}
		BpelRequestChecker.validRequest(engine, process, 2001);

		// A process instance always has an input reference. A null here is treated as corrupt
		// data, not as "no input".
		Assert.assertion(process.getInputSNID() != null, "process.getInputSNID()!=null");

		if (process.getInputSNID() instanceof SNID) {
			VariableSnapshotB inputVariable = tom.getVariableSnapshotB((SNID) process.getInputSNID(), false);
			Assert.assertion(inputVariable != null, "inputVariable!=null");
			inputMessage = inputVariable.getData();

		} else {
			Assert.assertion(process.getInputSNID() instanceof PKID, "process.getInputSNID() instanceof PKID");
			RestartEventB restartEvent = tom.getRestartEventB((PKID) process.getInputSNID(), false);
			Assert.assertion(restartEvent != null, "restartEvent!=null");
			inputMessage = restartEvent.getInputMessage();
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(inputMessage);
		}

		return inputMessage;
	}

	/**
	 * Get a list of names of activities to which jump operations can be
	 * executed from the specified source activity template. The list may be
	 * empty.
	 *
	 * @param sourceActivity
	 *            The source activity template to get the jump targets for.
	 * @return A list of activity names.
	 */
	protected static ArrayList<String> getJumpTargets(EngineNavigationContext engine, ActivityTemplateB sourceActivity, Tom tom) {
		// Only one level of parent is examined here. Further levels are reached only through the
		// recursive call for a parent of kind 40.
		Assert.precondition(sourceActivity != null, "source activity template != null");
		if (TraceLog.isTracing) {
			TraceLog.entry(sourceActivity.getATID() + " " + sourceActivity.getName());
		}

		ArrayList<String> result = new ArrayList<>();
		ActivityTemplateB parentAt = null;
		if (sourceActivity.getParentATID() != null) {
			parentAt = tom.getActivityTemplateB(sourceActivity.getParentATID());
		}

		if (TraceLog.isTracing) {
			if (parentAt != null) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrieved parent activity template " + parentAt.getName());
			} else {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "could not retrieve parent activity template");
			}
		}

		if (parentAt != null) {
			// For parent kind 40 the source name is added and the search continues from the
			// parent, but only when the source is the scope's single activity. Otherwise the list
			// stays empty.
			if (parentAt.getKind() == 40) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "retrieved parent activity template " + parentAt.getName() + " with kind " + parentAt.getKindAsString());
				}
				/*
				 * only the single activity of a scope continues the search at
				 * the parent level
				 */
				if (isSingleActivityInScope(sourceActivity, tom)) {
					result.add(sourceActivity.getName());
					result = getJumpTargets(engine, parentAt, result, tom);
				}
			} else if (parentAt.getKind() == 30 || parentAt.getKind() == 38) {
				// For parent kinds 30 and 38 the search starts from the source activity itself.
				// Any other parent kind, or no parent at all, yields an empty list.
				result = getJumpTargets(engine, sourceActivity, result, tom);
			}
		}

		// The summary string is built even when tracing is off. It is only written by the exit
		// trace.
		String s = "jump targets for " + sourceActivity.getName() + " : ";
		Iterator<String> iter = result.iterator();
		while (iter.hasNext()) {
			String temp = iter.next();
			s = s + temp + " ";
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(s);
		}
		return result;
	}

	/**
	 * Get a list of names of activities to which jump operations can be
	 * executed from the specified activity instance, after checking the
	 * authorization of the caller.
	 *
	 * @param activityInstance
	 *            the activity to get the jump targets for.
	 * @return A list of activity names.
	 */
	protected static ArrayList getJumpTargetsExternal(ActivityInstanceB activityInstance, EngineNavigationContext engine) throws EngineNotAuthorizedException, EngineActivityDoesNotExistException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		Tom tom = engine.getTom();
		// Only authorization is checked here. validRequest is not called for jump-target queries.
		boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(engine, activityInstance, 3045);
		if (!isAuthorized) {
			throw BpelRequestChecker.createActivityNotAuthorizedException(activityInstance, 3045, null, engine);
		}

		ArrayList result = getJumpTargets(engine, activityInstance.getActivityTemplate(tom), tom);

		if (TraceLog.isTracing) {
			TraceLog.exit("Number of jump targets " + result.size());
		}
		return result;
	}

	/**
	 * Get the output message of the process instance.
	 *
	 * @param process
	 *            The process to get the output parameters of.
	 * @return The output parameters of the specified process instance or
	 *         <code>null</code> if no output parameters exist or the process
	 *         has a fault.
	 */
	protected static Serializable getOutputMessage(ProcessInstanceB process, EngineNavigationContext engine) throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, ObjectDoesNotExistException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		Serializable outputMessage = null;
		Tom tom = engine.getTom();

		if (!BpelAuthorizationChecker.isAuthorized(engine, process, 2001)) {
			throw BpelRequestChecker.createProcessNotAuthorizedException(process.getProcessTemplate(tom), 2002, engine.getContext().getPrincipal(), null);
		}
		BpelRequestChecker.validRequest(engine, process, 2002);

		// When the process faulted, the output snapshot holds the fault data, so a set fault name
		// means there is no normal output to return.
		if (process.getOutputSNID() == null || process.getFaultName() != null) {
			/*
			 * process failed or had no output
			 */
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "No process output available.");
			}
		} else {
			VariableSnapshotB outputVariable = tom.getVariableSnapshotB(process.getOutputSNID(), false);
			Assert.assertion(outputVariable != null, "outputVariable!=null");
			outputMessage = outputVariable.getData();
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(outputMessage);
		}

		return outputMessage;
	}

	/**
	 * Get the fault message of the process instance.
	 *
	 * @param process
	 *            The process to get the fault parameters of.
	 * @return The fault parameters of the specified process instance or
	 *         <code>null</code> if no fault parameters exist.
	 */
	protected static Serializable getFaultMessage(ProcessInstanceB process, EngineNavigationContext engine) throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, ObjectDoesNotExistException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		Serializable faultMessage = null;
		Tom tom = engine.getTom();

		if (!BpelAuthorizationChecker.isAuthorized(engine, process, 2003)) {
			throw BpelRequestChecker.createProcessNotAuthorizedException(process.getProcessTemplate(tom), 2003, engine.getContext().getPrincipal(), null);
		}
		BpelRequestChecker.validRequest(engine, process, 2003);

		// Fault data is read from the same output snapshot that holds normal output. A fault name
		// with no snapshot returns null.
		if (process.getFaultName() == null || process.getOutputSNID() == null) {
			/*
			 * process has no fault or no fault data
			 */
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "No process fault available.");
			}
		} else {
			VariableSnapshotB outputVariable = tom.getVariableSnapshotB(process.getOutputSNID(), false);
			Assert.assertion(outputVariable != null, "outputVariable!=null");
			faultMessage = outputVariable.getData();
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(faultMessage);
		}

		return faultMessage;
	}

	/**
	 * Get the appropriate input message as seen by this activity. Works also
	 * for human tasks waiting to start.
	 *
	 * @param activity
	 *            activity instance we want to have the input message from.
	 * @return the input message from this activity instance, or a newly
	 *         initialized message if none is available.
	 * @exception EngineNotAuthorizedException
	 *                Engine has no rights to proceed this action on this
	 *                activity instance.
	 * @exception EngineWrongStateException
	 *                Activity instance state not suitable for the requested
	 *                operation
	 * @exception EngineWrongKindException
	 *                Activity instance kind does not support the requested
	 *                operation
	 * @exception DataHandlingException
	 *                Failed to access data container for the given activity
	 *                instance.
	 */
	protected static Serializable getInputMessage(ActivityInstanceB activity, EngineNavigationContext engine) throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, ObjectDoesNotExistException, DataHandlingException, UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry(activity.getActivityTemplate(engine.getTom()).getName());
		}

		Tom tom = engine.getTom();
		Serializable inputMessage = null;

		if (!BpelAuthorizationChecker.isAuthorized(engine, activity, 3009)) {
			throw BpelRequestChecker.createActivityNotAuthorizedException(activity, 3009, null, engine);
		}
		BpelRequestChecker.validRequest(engine, activity, 3009);

		/*
		 * Find out the atid to work on. We do not need the copy since we are
		 * not writing anything back.
		 */
		ATID atid = MigrationHandler.determineCurrentAtidIfActivityNotRebased(activity, engine);

		// A human task that has a task instance and is not in state 13 gets its input from the
		// task manager plugin. All other cases read the process variable.
		if (activity.getActivityTemplate(tom).getKind() == 43 && (activity.getPTKIID() != null) && (activity.getState() != 13)) {
			/*
			 * get input message from task
			 */
			HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
			Assert.assertion(htm != null, "htm != null");
			HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(engine);
			inputMessage = htm.getInputMessage(activity.getAIID(), taskContext);
			/*
			 * if the human task did not have any input message, initialize a
			 * new one
			 */
			if (inputMessage == null) {
				List activityServiceTemplates = tom.getActivityServiceTemplatesB(atid, 1, activity.getActivityTemplate(tom).getPTID());
				// Exactly one service template is expected for the ATID and the PTID. Zero or
				// several fail the assertion instead of picking one arbitrarily.
				Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
				ActivityServiceTemplateB activityService = (ActivityServiceTemplateB) activityServiceTemplates.get(0);

				inputMessage = BpelVariableHandler.initializeMessage(tom.getVariableTemplateB(activityService.getInputCTID()), engine);
			}
		} else {
			List activityServiceTemplates = tom.getActivityServiceTemplatesB(atid, 1, activity.getActivityTemplate(tom).getPTID());
			Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
			ActivityServiceTemplateB activityService = (ActivityServiceTemplateB) activityServiceTemplates.get(0);

			try {
				// Parameter extension is taken into account here, so the data may come from an
				// enclosing scope, event handler or for-each instance rather than the process
				// level alone.
				inputMessage = BpelVariableHandler.getVariableDataConsideringParameterExtension(activity.getPIID(), activity.getEHIID(), activity.getEnclosingFEIID(), atid, activityService.getVTID(), activityService.getInputCTID(), tom);
			} catch (StandardFaultException exception) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
				}
				// Navigation faults are converted into the API's DataHandlingException, with the
				// original fault as the cause.
				throw new DataHandlingException(new Object[] {}, exception);
			}

			// The variable may be unset, for example before it is first written. The caller then
			// receives an empty initialized message.
			if (inputMessage == null) {
				/*
				 * no data available so we initialize a new one
				 */
				inputMessage = BpelVariableHandler.initializeMessage(tom.getVariableTemplateB(activityService.getInputCTID()), engine);
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		return inputMessage;
	}

	/**
	 * Get the output message of the specified activity instance. For human
	 * tasks the output message is taken from the task.
	 *
	 * @param activity
	 *            The activity instance to get the output message of.
	 *
	 * @return A serializable object representing the output message, or
	 *         <code>null</code> if none is available.
	 *
	 * @exception EngineNotAuthorizedException
	 *                Engine has no rights to proceed this action on this
	 *                activity instance.
	 * @exception EngineWrongStateException
	 *                Activity instance state not suitable for the requested
	 *                operation
	 * @exception EngineWrongKindException
	 *                Activity instance kind does not support the requested
	 *                operation
	 * @exception DataHandlingException
	 *                Failed to access data container for the given instance.
	 */
	protected static Serializable getOutputMessage(ActivityInstanceB activity, EngineNavigationContext engine) throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, ObjectDoesNotExistException, UnexpectedFailureException, DataHandlingException {
		if (TraceLog.isTracing) {
			TraceLog.entry(activity.getActivityTemplate(engine.getTom()).getName());
		}

		Tom tom = engine.getTom();
		Serializable outputMessage = null;

		if (!BpelAuthorizationChecker.isAuthorized(engine, activity, 3008)) {
			throw BpelRequestChecker.createActivityNotAuthorizedException(activity, 3008, null, engine);
		}
		BpelRequestChecker.validRequest(engine, activity, 3008);

		/*
		 * Find out the atid to work on. We do not need the copy since we are
		 * not writing anything back.
		 */
		ATID atid = MigrationHandler.determineCurrentAtidIfActivityNotRebased(activity, engine);

		// For kind 43 the output comes only from the task. Without a task instance the result is
		// null and, unlike for input, no message is initialized.
		if (activity.getActivityTemplate(tom).getKind() == 43) {
			if (activity.getPTKIID() != null) {
				/*
				 * get output message from task
				 */
				HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
				Assert.assertion(htm != null, "htm != null");
				HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(engine);
				outputMessage = htm.getOutputMessage(activity.getAIID(), taskContext);
			}
		}

		else {

			List activityServiceTemplates = tom.getActivityServiceTemplatesB(atid, 1, activity.getActivityTemplate(tom).getPTID());
			Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
			ActivityServiceTemplateB activityService = (ActivityServiceTemplateB) activityServiceTemplates.get(0);

			try {
				outputMessage = BpelVariableHandler.getVariableDataConsideringParameterExtension(activity.getPIID(), activity.getEHIID(), activity.getEnclosingFEIID(), atid, activityService.getVTID(), activityService.getOutputCTID(), tom);
			} catch (StandardFaultException exception) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
				}
				throw new DataHandlingException(new Object[] {}, exception);
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		return outputMessage;
	}

	/**
	 * Get the fault message of the specified activity instance.
	 *
	 * @param activity
	 *            The activity to get the fault parameters of.
	 * @return The fault parameters of the specified activity instance or
	 *         <code>null</code> if no fault parameters exist.
	 */
	protected static Serializable getFaultMessage(ActivityInstanceB activity, EngineNavigationContext engine) throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, DataHandlingException, UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry(activity.getActivityTemplate(engine.getTom()).getName());
		}

		Tom tom = engine.getTom();
		Serializable faultMessage = null;

		if (!BpelAuthorizationChecker.isAuthorized(engine, activity, 3010)) {
			throw BpelRequestChecker.createActivityNotAuthorizedException(activity, 3010, null, engine);
		}
		BpelRequestChecker.validRequest(engine, activity, 3010);

		// Task fault data is fetched only for kind 43 in state 8. In any other state the result
		// depends only on the unhandled exception below.
		if (activity.getActivityTemplate(tom).getKind() == 43 && activity.getState() == 8) {
			/*
			 * get failure data from task
			 */
			HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
			Assert.assertion(htm != null, "htm != null");
			HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(engine);
			try {
				faultMessage = htm.getFaultMessage(activity.getAIID(), taskContext);
			} catch (ObjectDoesNotExistException notExists) {
				// A task instance is expected to exist in this state, so a missing one is treated
				// as an impossible branch instead of being reported to the caller.
				Assert.assertion(false, "invalid branch");
			}
		}
		/*
		 * an unhandled application fault of the activity provides the fault
		 * message
		 */
		BpelException bpelException = (BpelException) activity.getUnhandledException();

		// An unhandled application fault takes precedence over fault data already read from the
		// task. Any other exception type leaves faultMessage unchanged.
		if (bpelException != null && bpelException instanceof ApplicationFaultException) {
			faultMessage = ((ApplicationFaultException) bpelException).getFaultMessage();
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		return faultMessage;
	}

}
