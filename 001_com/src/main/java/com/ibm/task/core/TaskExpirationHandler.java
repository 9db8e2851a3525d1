package com.ibm.task.core;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskExpiredException;
import com.ibm.task.api.TaskNotAuthorizedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongTaskStateException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

/**
 * This class handles the expiration of a task.
 */

public class TaskExpirationHandler {
    /** versioning */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp. 2009.\n\n";

    private TKIID _tkiid;
    private CallContext _callContext;
    private Tom _tom;

	/**
	 * Both arguments must be non-null. The Tom is taken from the call context once and reused for
	 * all later calls.
	 */
	public TaskExpirationHandler(TKIID tkiid, CallContext callContext) {
    	if (tkiid == null || callContext == null) {
    	    Assert.precondition(tkiid != null, "tkiid is null");
    	    Assert.precondition(callContext != null, "callContext object is null");
    	}
    	
    	_tkiid = tkiid;
    	_callContext = callContext;
    	_tom = callContext.getTom();
	} // TaskExpirationHandler
	
    /**
     * This method expires the task.
     */
	public void processExpiration() 
		throws TaskException {
		
		if (TraceLog.isTracing) {
		    TraceLog.entry(_tkiid);
		}
		
		/* 
		 * Get the task using the centralized method taskMethodBegin
		 */
		TaskInstance taskInstance = null;
		try {
			// The request is not checked, so authorization, kind, state and top-level failures are
			// treated as impossible. A missing task leaves taskInstance null.
			taskInstance = CoreHelper.taskMethodBegin(_tkiid,
					ETaskInstanceAction.UPDATE,
					true,
					CoreHelper.DONT_CHECK_REQUEST,
					CoreHelper.DONT_SETUP_CLASSPATH,
					_callContext);
		} 
		catch (TaskDoesNotExistException e) {
			// do nothing, task might already be deleted
		} 
		catch (TaskNotAuthorizedException e) {
			// shouldn't happen as we are not checking the request
			FFDCFilter.processException(e, TaskExpirationHandler.class.getName() + ".processExpiration", "124", _tkiid);
			Assert.assertion(false, "'TaskNotAuthorizedException' should not occur, request shouldn't be checked.");
		} 
		catch (WrongKindException e) {
			// shouldn't happen as we are not checking the request
			FFDCFilter.processException(e, TaskExpirationHandler.class.getName() + ".processExpiration", "127", _tkiid);
			Assert.assertion(false, "'WrongKindException' should not occur, request shouldn't be checked.");
		} 
		catch (WrongTaskStateException e) {
			// shouldn't happen as we are not checking the request
			FFDCFilter.processException(e, TaskExpirationHandler.class.getName() + ".processExpiration", "130", _tkiid);
			Assert.assertion(false, "'WrongTaskStateException' should not occur, request shouldn't be checked.");
		} 
		catch (IsNotTopLevelTaskException e) {
			// shouldn't happen as we are not checking the request
			FFDCFilter.processException(e, TaskExpirationHandler.class.getName() + ".processExpiration", "133", _tkiid);
			Assert.assertion(false, "'IsNotTopLevelTaskException' should not occur, request shouldn't be checked.");
		}
		
		// A null task means it was deleted before the expiration arrived. The expiration is
		// dropped without an error.
		if (taskInstance == null) {
			if (TraceLog.isTracing) {
			    TraceLog.exit("Info: Task (" + _tkiid + ") is already deleted. This message will be ignored.");
			}
		}
		else {
			try {
				// The scheduler ID is cleared before the end-state check, so this also happens for
				// tasks that have already finished.
				taskInstance.setSchedulerID(null);
			}
			catch (InvalidLengthException e) {
			    FFDCFilter.processException(e, TaskExpirationHandler.class.getName() + ".processExpiration", "148", taskInstance);
			    Assert.assertion(false, "Should never occur");
			}

	        /*
	         * if the task has reached an end state in the meantime then do not change in and out messages
	         */
	        if (TaskStateManager.isTaskInEndState(taskInstance, _callContext)) {
	            if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.LEVEL_FINER, "Info: Task (" + _tkiid +
	                        ") expired after task has been finished. State change will be ignored.");
	            }
	        }
	        else {
		        ClassLoader oldClassLoader = null;
		        try {
		        	// The application class loader is switched only when the task names an
		        	// application. The finally block restores it only in that case.
		        	if (taskInstance.getApplicationName() != null) {
		    		    oldClassLoader = ApplicationClassLoaders.setHTMApplicationClassLoader(taskInstance.getApplicationName());
		    		    ((CallContextImpl)_callContext).setApplicationName(taskInstance.getApplicationName());
		        	}
		            // since the task has been expired, we associate an exception to it, reply is not valid anymore.
		            CoreHelper.callReplyHandlerWithException(taskInstance, new TaskExpiredException(null), _tom);
		            try {
		            	// Order matters here. The task is resumed, then its chain is expired, and
		            	// only then is the parent notified, so the parent sees the expired state.
		            	CoreHelper.resume2(taskInstance, _callContext);
		            	expireTask(taskInstance);
		            	CoreHelper.notifyParent(taskInstance, _callContext);
		    		} 
		            catch (ParallelRoutingTaskCompletionFailedException e) {
						FFDCFilter.processException(e, TaskExpirationHandler.class.getName() + ".processExpiration",
								                    "191", taskInstance, new Object[] { _callContext });
						if (TraceLog.isTracing) {
							TraceLog.trace(
									TraceLogger.LEVEL_FINE,
									"unexpected ParallelRoutingTaskCompletionFailedException occurred when expiring task: "
											+ taskInstance.traceString());
							TraceLog.trace(TraceLogger.LEVEL_FINE, e);
						}
						// Each failure is recorded through FFDC and trace, then rethrown
						// unchanged. The finally block still restores the class loader.
						throw e;
		            } catch (UnexpectedFailureException e) {
						FFDCFilter.processException(e, TaskExpirationHandler.class.getName() + ".processExpiration",
		                                            "200", taskInstance, new Object[] { _callContext });
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.LEVEL_FINE,
									"unexpected UnexpectedFailureException occurred when expiring task: "
											+ taskInstance.traceString());
							TraceLog.trace(TraceLogger.LEVEL_FINE, e);
						}
						throw e;
		    		} catch (SchedulingFailedException e) {
						FFDCFilter.processException(e, TaskExpirationHandler.class.getName() + ".processExpiration",
		                                            "209", taskInstance, new Object[] { _callContext });
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.LEVEL_FINE,
									"unexpected SchedulingFailedException occurred when expiring task: "
											+ taskInstance.traceString());
							TraceLog.trace(TraceLogger.LEVEL_FINE, e);
						}
						throw e;
		    		}
		        }
		        finally {
		        	if (oldClassLoader != null) {
		        		CoreHelper.restoreClassLoader(oldClassLoader);
		        	}
		        }
	        }
		}
        
        if (TraceLog.isTracing) {
            TraceLog.exit(_tkiid);
        }
    } // processExpiration

	
	/**
	 * This method expires the task chain of the given task unless the task
	 * is already in an end state.
	 */
	protected void expireTask(TaskInstance taskInstance)
		throws UnexpectedFailureException, SchedulingFailedException {
		
		if (TraceLog.isTracing) {
		    TraceLog.entry(taskInstance.getTKIID());
		}

        /*
         * if the task has reached an end state in the meantime then do not change in and
         * out messages
         */
        if (TaskStateManager.isTaskInEndState(taskInstance, _callContext)) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Info: Task (" + _tkiid +
                        ") expired after task has been finished. State change will be ignored.");
            }
        }
        else {
	        // Only the last task of the chain is checked for waiting subtasks.
	        TaskInstance lastTaskInChain = CoreHelper.getLastTaskInChain(taskInstance, true, _tom);

	        /*
	         * terminate the subtasks of the last task in the chain if it waits for them
	         */
	        if (lastTaskInChain.getIsWaitingForSubtask()) {
	            // The subtasks are terminated before the chain is expired.
	            CoreHelper.terminateAllSubtasks(lastTaskInChain, _callContext);
	        }

	        TaskChainHelper.expireChain(taskInstance,
	                                    new TaskChainHelper.ChainPolicy() {
	                                       // For the chain entry it is given, this policy only
	                                       // cancels the scheduled escalations.
	                                       public void execute(TaskInstance chainEntry, CallContext callContext) {
	                                           // cancel all scheduled escalations
	                                           EscalationManager.cancelAllScheduledEscalations(chainEntry, callContext);
	                                       }
	                                    },
	                                    _callContext);
        }
            
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    } // expireTask

}
