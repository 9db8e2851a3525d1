package com.ibm.task.core;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.ClientObjectWrapperHelper;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;

/**
 * Static helpers that walk a task chain from its head to its last member, applying one step to
 * every task in turn.
 */
public class TaskChainHelper {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009, 2010.\n\n"; //$NON-NLS-1$

	/**
	 * The ChainPolicy interface. Classes implementing the ChainPolicy interface
	 * are used as a policy on chain of tasks. Some thing to be done on the
	 * entire chain-of-tasks can executed via this policy. Caller of such a
	 * policy is then able to traverse the chain and have traversed a method to
	 * be executed on each task in the chain.
	 * 
	 * @see #execute(TaskInstance, CallContext)
	 * @see TaskChainHelper#performPolicyOnChain(TaskInstance, ChainPolicy, CallContext)
	 * @see TaskChainHelper#expireChain(TaskInstance, ChainPolicy, CallContext)
	 */
	public static interface ChainPolicy {
		String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009, 2010.\n\n"; //$NON-NLS-1$

		/**
		 * Execute the policy on the particular {@link TaskInstance} task
		 * instance.
		 * 
		 * @param task
		 *            task to which the policy has to be applied
		 * @param context
		 *            the context within which this method is taking place
		 * @throws Exception
		 *             if the execute has a failure
		 */
		void execute(TaskInstance task, CallContext context) throws Exception;
	}

	/**
	 * Set the expiration policy on all tasks of a chain.
	 * 
	 * @param initialTask
	 *            one particular task in chain as it can be any task in chain ,
	 *            it may not necessarily be the head task.
	 * @param policy
	 *            the expiration policy
	 * @param callContext
	 *            context within which this call is being made
	 * @throws PolicyException
	 *             policy failure
	 * @throws UnexpectedFailureException
	 *             in case setting the final state of the last task fails
	 */
	public static void expireChain(TaskInstance initialTask,
			ChainPolicy policy, CallContext callContext)
			throws PolicyException, UnexpectedFailureException {

		if (TraceLog.isTracing) {
			TraceLog.entry(initialTask.getTKIID());
		}

		/*
		 * Make sure we start with the head task.
		 */
		TaskInstance task = initialTask;
		// task manager used to find out the position of the task in the chain
		final TaskManager taskManager = new TaskManager(initialTask, callContext);
		// A task outside a chain, or one that is already the head, is processed on its own;
		// otherwise the walk always starts at the head, whichever member was passed in.
		if (taskManager.isInChain() && !taskManager.isHeadTaskInChain()) {
			task = CoreHelper.getHeadTask(initialTask, true, 
					callContext.getTom());
		}

		if (TraceLog.isTracing && task.getTKIID().compareTo(initialTask.getTKIID()) != 0) {
			TraceLog.trace(TraceLogger.LEVEL_FINE,
					"starting with the head task: " + task.getTKIID());
		}

		TaskInstance currentTask = task;
		TaskInstance lastTaskInChain = task;
		
		try {
			do {
				// Only the task visited last gets the final state and loses its service ticket, so
				// the chain must be walked completely before either step runs.
				lastTaskInChain = currentTask; // keep track of the last task to
				// eventually set the state
				// just once!
				policy.execute(currentTask, callContext); // set policy
				// The modification time is set only after the policy succeeded; a failing policy
				// leaves that task's timestamp unchanged and stops the walk.
				currentTask.setLastModificationTime(new UTCDate());
				
				// move to next task on chain
				currentTask = CoreHelper.getNextTaskInChain(currentTask, true, 
						callContext.getTom());
			} while (currentTask != null); // if the current is null there are no
			// further linked tasks
			
			try {
				/*
				 * policy has been set successfully on all members of the
				 * chain, transition the last task into state 12
				 */
				TaskStateManager.setState(lastTaskInChain, 12, callContext);
			}
			catch (SchedulingFailedException e) {
				FFDCFilter.processException(e, TaskChainHelper.class.getName() + ".expireChain", "126", //$NON-NLS-1$
						lastTaskInChain); 
				throw new UnexpectedFailureException(new Object[0], e);
			}
			catch (ParallelRoutingTaskCompletionFailedException e) {
				// Unexpected, because this code is executed just once for the last
				// task in the chain.
				FFDCFilter.processException(e, TaskChainHelper.class.getName() + ".expireChain", "129", //$NON-NLS-1$
						lastTaskInChain); 
				throw new UnexpectedFailureException(new Object[0], e);
			}
			/*
			 * delete the issued serviceTicket reference of the last task in
			 * chain (in case the task is a oTask)
			 */
			if (lastTaskInChain.getKind() == 103) {
				try {
					lastTaskInChain.setServiceTicket(null);
				}
				catch (InvalidLengthException e) {
					FFDCFilter.processException(e, TaskChainHelper.class.getName() + ".expireChain", //$NON-NLS-1$
							"140", lastTaskInChain); 
					Assert.assertion(false, "InvalidLengthException should not occur here, " + //$NON-NLS-1$
							"setting serviceTicket to null");  //$NON-NLS-1$
				}
			}
			/*
			 * in case the head task is at hierarchy position 0, set up its
			 * deletion timer if needed
			 */
			if (task.getHierarchyPosition() == 0) {
				TaskTimerManager.setupDeletionIfNeeded(task, callContext);
			}
		}
		catch (UnexpectedFailureException e) {
			throw e;
		}
		catch (RuntimeException re) { // runtime exceptions thrown up
			throw re;
		}
		catch (Exception e) {		
			throw new PolicyException(e);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Sets the output or fault message of all members of the chain, starting
	 * with the head task.
	 * 
	 * @param initialTask
	 *            one particular task in chain as it can be any task in chain ,
	 *            it may not necessarily be the head task.
	 * @param originalMessage
	 *            message to be stored; deserialized client object
	 * @param policy
	 *            the policy which validates and sets the message on each task
	 * @param callContext
	 *            the context within which this method is being invoked
	 * @throws WrongMessageTypeException
	 *             if message type is not matching
	 * @throws UnexpectedFailureException
	 *             in case of any other task failure
	 */
	public static void setOutputOrFaultMessage(TaskInstance initialTask,
			Serializable originalMessage,
			MessageHelper.ValidateAndSetMsgPolicy policy, CallContext callContext)
			throws WrongMessageTypeException, UnexpectedFailureException {

		if (TraceLog.isTracing) {
			TraceLog.entry(initialTask.getTKIID(), originalMessage);
		}

		TaskInstance task = initialTask;
		// task manager used to find out the position of the task in the chain
		final TaskManager taskManager = new TaskManager(initialTask, callContext);
		if (taskManager.isInChain() && !taskManager.isHeadTaskInChain()) {
			task = CoreHelper.getHeadTask(initialTask, true, 
					callContext.getTom());
		}

		if (TraceLog.isTracing && task.getTKIID().compareTo(initialTask.getTKIID()) != 0) {
			TraceLog.trace(TraceLogger.LEVEL_FINE,
					"starting with the head task: " + task.getTKIID());
		}

		ClientObjectWrapper originalCOW = null;
		// The caller's application name and class loader are saved here so the finally block can
		// restore them even if a task fails partway through the chain.
		String originalCallContextAppName = callContext.getCurrentApplicationName();
		TaskInstance currentTask = null;
		ClassLoader originalCL = null;
		originalCL = ApplicationClassLoaders.getCurrentClassLoader(); 
		
		try {
			// The wrapper is built once, under the application name of the task passed in; each
			// task then gets its own object from it.
			originalCOW = ClientObjectWrapperHelper.createClientObjectWrapper(
					originalMessage, initialTask.getApplicationName());
			
			currentTask = task;
			do {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "setting message for " + 
							currentTask.getTKIID());
				}				
				
				// Each task's message is produced under that task's own application class loader,
				// so tasks of different applications can share one chain.
				ApplicationClassLoaders.setHTMApplicationClassLoader(
						currentTask.getApplicationName());
				
				// get a new copy of the message for each task
				final Serializable message = 
					(Serializable) originalCOW.getObject();

				// adapt the application name to the one of the current task
				((CallContextImpl) callContext).setApplicationName(
						currentTask.getApplicationName());
				
				// the policy validates and sets the message
				policy.execute(currentTask, message, callContext); // set policy
				currentTask.setLastModificationTime(new UTCDate());
				
				// move to next task on chain
				currentTask = CoreHelper.getNextTaskInChain(currentTask, true,
						callContext.getTom());
			} while (currentTask != null); // if the current is null there are no
			// further linked tasks
		} catch (WrongMessageTypeException e) {
			FFDCFilter.processException(e, TaskChainHelper.class.getName() +
					".setOutputOrFaultMessage", "221", //$NON-NLS-1$
					TaskChainHelper.class, new Object [] {currentTask, callContext});
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, e);
			}
			throw e;
		} catch (TaskException te) {
			FFDCFilter.processException(te, TaskChainHelper.class.getName() +
					".setOutputOrFaultMessage", "229", //$NON-NLS-1$
					TaskChainHelper.class, new Object[]{"currentTask:",  //$NON-NLS-1$
					currentTask, callContext});
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, te);
			}
			throw new UnexpectedFailureException(null, te);
		} finally {
			ApplicationClassLoaders.restoreClassLoader(originalCL); 
			((CallContextImpl) callContext).setApplicationName(originalCallContextAppName);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

	}

	/**
	 * Perform a particular policy on the whole chain starting with the head
	 * task.
	 * 
	 * @param initialTask
	 *            one particular task in chain as it can be any task in chain ,
	 *            it may not necessarily be the head task
	 * @param policy
	 *            the policy to be performed on each task of the chain
	 * @param callContext
	 *            the context within which this call is being performed
	 * @throws PolicyException
	 *             exception thrown by policy
	 */
	public static void performPolicyOnChain(TaskInstance initialTask,
			ChainPolicy policy, CallContext callContext)
			throws PolicyException {

		if (TraceLog.isTracing) {
			TraceLog.entry(initialTask.getTKIID());
		}

		/*
		 * Make sure we start with the head task.
		 */
		TaskInstance task = initialTask;
		// task manager used to find out the position of the task in the chain
		final TaskManager taskManager = new TaskManager(initialTask, callContext);
		if (taskManager.isInChain() && !taskManager.isHeadTaskInChain()) {
			task = CoreHelper.getHeadTask(initialTask, true, 
					callContext.getTom());
		}

		if (TraceLog.isTracing && task.getTKIID().compareTo(initialTask.getTKIID()) != 0) {
			TraceLog.trace(TraceLogger.LEVEL_FINE,
					"starting with the head task: " + task.getTKIID());
		}

		// Unlike expireChain, this walk sets no final state and clears no service ticket, and
		// checked exceptions from the policy are all wrapped into PolicyException.
		TaskInstance currentTask = task;
		
		try {
			do {
				// The first failing task stops the walk; tasks already processed keep the policy.
				policy.execute(currentTask, callContext);
				currentTask.setLastModificationTime(new UTCDate());
				
				// move to next task on chain
				currentTask = CoreHelper.getNextTaskInChain(currentTask, true, 
						callContext.getTom());
			} while (currentTask != null); // if the current is null there are no
			// further linked tasks
		} catch (RuntimeException re) { // runtime exceptions thrown up
			throw re;
		} catch (Exception e) {		
			throw new PolicyException(e);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

}
