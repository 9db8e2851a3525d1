/*
 * Handles a queued request to resume one task and, when asked, to cancel its claim afterwards.
 * processMessage finds the task through CoreHelper.taskMethodBegin and ignores the message if the
 * task no longer exists. Otherwise it takes a database exclusive lock and switches the thread's
 * context class loader to the task's application, if one is named. It then acts on the task's
 * state: states 5, 6, 7 and 12 are left alone, and any other state is resumed through
 * CoreHelper.resume. When the flag is set, a validated CoreHelper.cancelClaim follows the resume.
 * A finally block restores the earlier class loader on every path out of the state handling, early
 * returns included.
 */
package com.ibm.task.core.message;

import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.RequestChecker;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * Message to resume a task. Upon delivery, the task is checked for existence.
 * The task shall be resumed and, if requested, its claim shall be cancelled.
 */
public class TaskResumptionMessage extends HtmMessage
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Group 2008, 2009.\n\n";
    private static final long serialVersionUID = 1L;
    
    /**
     * Task to act on; set once by the constructor and expected to be non-null.
     */
    private TKIID _tkiid;
    
    /**
     * Flag to specify if claim shall be removed/cleaned.
     */
    private boolean _withCancelClaim = false;
    
    /**
     * Flag passed to the cancel claim to specify if data shall be kept.
     */
    private boolean _withKeepData = false;

    /**
     * Creates a TaskResumptionMessage for a certain task.
     * 
     * @param tkiid TKIID of a task to be resumed
     * @param withCancelClaim flag if the claim shall be cancelled after the resumption
     * @param withKeepData flag if data shall be kept when the claim is cancelled
     */
    public TaskResumptionMessage(TKIID tkiid, boolean withCancelClaim, boolean withKeepData)
    {
        // All three fields are stored before the id is asserted. _withKeepData is read only on the
        // cancel-claim path, so it has no effect unless _withCancelClaim is true.
        _tkiid = tkiid;
        _withCancelClaim = withCancelClaim;
        _withKeepData = withKeepData;
        Assert.assertion(_tkiid != null, "TKIID is null.");
    }

    /* (non-Javadoc)
     * @see com.ibm.task.core.message.HtmMessage#processMessage(com.ibm.task.core.CallContext)
     */
    @Override
    public void processMessage(CallContext callContext) throws Exception
    {
        // check parameter
        if (TraceLog.isTracing)
        {
            TraceLog.entry(_tkiid);
        }
        // If Assert.assertion returns instead of throwing, a null id or context drops the message
        // without any lookup or state change.
        if (_tkiid == null || callContext == null)
        {
            Assert.assertion(_tkiid != null, "TKIID is null.");
            Assert.assertion(callContext != null, "CallContext is null.");
            return;
        }
        
        // Stays null if taskMethodBegin throws TaskDoesNotExistException, which the null check
        // below turns into a quiet no-op.
        TaskInstance taskInst = null;
        
        Tom tom = callContext.getTom();
        ClassLoader currentClassLoader = null;
        try 
        {
            // check the task for existence
            taskInst = CoreHelper.taskMethodBegin(_tkiid, 3053, CoreHelper.DONT_CHECK_REQUEST, CoreHelper.DONT_SETUP_CLASSPATH, callContext);
        } 
        catch (TaskDoesNotExistException ignore)
        {
            // task does no longer exist --> ignore
        }
        // A task removed before this message arrived is not treated as an error; the message is
        // consumed with no effect.
        if (taskInst == null)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit("Info: Task (" + _tkiid + ") is already deleted. This message will be ignored.");
            }
            return;
        }
        
        // get the xlock
        TaskInstance.getXLockOnDb(tom, _tkiid);
        
        // Only tasks with an application name switch loaders; for others currentClassLoader stays
        // null and the finally block restores nothing.
        if (taskInst.getApplicationName() != null)
        {
            currentClassLoader = ApplicationClassLoaders.setHTMApplicationClassLoader(taskInst.getApplicationName());
            ((CallContextImpl) callContext).setApplicationName(taskInst.getApplicationName());
        }
        try 
        {            
            // Dispatches on the numeric state held in taskInst. The four listed values share one
            // branch that only traces, and every other value goes to resumption.
            switch (taskInst.getState())
            {
                // task has already been finished
                case 5 :
                case 6 :
                case 7 :
                case 12 :
                {
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.LEVEL_FINER, 
                                      "Info: Task (" + _tkiid + ") to be resumed after task has been finished. " +
                                      "Current state: " + TaskInstance.getStateAsString(taskInst.getState()) + ". " +
                                      "State change will be ignored.");    
                    }
                    // Leaves the switch without resuming or touching the claim; the finally block
                    // still runs.
                    break;
                }
                // Any state other than 5, 6, 7 or 12 is resumed. For example, a task in state 2
                // reaches CoreHelper.resume, and then cancelClaim if _withCancelClaim is set.
                default :
                {
                    try 
                    {
                        // Resume runs first, and a veto here returns before the claim code, so a
                        // vetoed resume never leads to a cancelled claim.
                        CoreHelper.resume(taskInst, callContext);
                    }
                    catch (ApplicationVetoException e)
                    {
                        HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO, "Core.ActionVetoedByEventHandler", new Object[] { "Resume" }, null);
                        
                        if (TraceLog.isTracing)
                        {
                            TraceLog.exit("Resume action could not be performed since it has been rejected by API Eventhandler: " + e);
                        }
                        // Returning from inside the try still runs the finally block, so the class
                        // loader is restored. The closing trace exit below is skipped, which is
                        // why this path traces its own exit.
                        return;
                    }
                    
                    // execute the cancelClaim
                    if (_withCancelClaim)
                    {
                        try
                        {
                            // The request is checked against the task's state and kind before
                            // cancelClaim runs, so the claim is changed only after that check has
                            // passed.
                            RequestChecker.validateRequestOnStateAndKind(taskInst, 3002, callContext);
                            CoreHelper.cancelClaim(taskInst, _withKeepData, callContext);
                        }
                        catch (ApplicationVetoException e)
                        {
                            // log info message
                            HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO, "Core.ActionVetoedByEventHandler", new Object[] { "CancelClaim" }, null);
                            
                            if (TraceLog.isTracing)
                            {
                                TraceLog.exit("CancelClaim action could not be performed since it has been rejected by API Eventhandler: " + e);
                            }
                            // A vetoed claim cancellation keeps the resume already done; only the
                            // cancellation is dropped.
                            return;
                        }    
                        catch (UnexpectedFailureException e)
                        {
                            // Each of the four failure catches reports through FFDC with its own
                            // site string and the message's parameters, then traces and falls
                            // through to the break. The message therefore completes normally, with
                            // the resume kept.
                            FFDCFilter.processException(e, getClass().getName() + ".processMessage", "175",
                                                        taskInst, new Object[] { 
                                                                "cancelClaim failed", _tkiid, taskInst, 
                                                                Boolean.valueOf(_withKeepData), callContext });
                            if (TraceLog.isTracing)
                            {
                                TraceLog.trace(TraceLogger.LEVEL_FINE,  "cancelClaim failed for tkiid: " + _tkiid);
                                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                            }
                        }
                        catch (IsNotTopLevelTaskException e)
                        {
                            FFDCFilter.processException(e, getClass().getName() + ".processMessage", "185",
                                                        taskInst, new Object[] { 
                                                                "cancelClaim failed", _tkiid, taskInst, 
                                                                Boolean.valueOf(_withKeepData), callContext });
                            if (TraceLog.isTracing)
                            {
                                TraceLog.trace(TraceLogger.LEVEL_FINE,  "cancelClaim failed for tkiid: " + _tkiid);
                                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                            }
                        }
                        catch (WrongStateException e)
                        {
                            FFDCFilter.processException(e, getClass().getName() + ".processMessage", "195",
                                                        taskInst, new Object[] { 
                                                                "wrong state for cancelClaim", _tkiid, taskInst, 
                                                                Boolean.valueOf(_withKeepData), callContext });
                            if (TraceLog.isTracing)
                            {
                                TraceLog.trace(TraceLogger.LEVEL_FINE,  "cancelClaim failed for tkiid: " + _tkiid);
                                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                            }
                        }
                        catch (WrongKindException e)
                        {
                            FFDCFilter.processException(e, getClass().getName() + ".processMessage", "205",
                                                        taskInst, new Object[] { 
                                                                "wrong kind for cancelClaim", _tkiid, taskInst, 
                                                                Boolean.valueOf(_withKeepData), callContext });
                            if (TraceLog.isTracing)
                            {
                                TraceLog.trace(TraceLogger.LEVEL_FINE,  "cancelClaim failed for tkiid: " + _tkiid);
                                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                            }                    
                        }
                    }
                    break;
                }
            }
        }
        finally
        {
            // Runs after the break, after either veto return, and after any exception that escapes
            // the switch. doPrivileged makes a security manager check this code's permissions
            // rather than those of every caller.
            if (currentClassLoader != null)
            {
                final ClassLoader classLoaderToRestore = currentClassLoader;
                AccessController.doPrivileged(
                    new PrivilegedAction() 
                    {
                        public Object run() 
                        {
                            Thread.currentThread().setContextClassLoader(classLoaderToRestore);
                            return null;
                        }
                    }
                ); 
            }
        }
        // return 
        if (TraceLog.isTracing)
        {
            // Reached on the ignore path, after a completed resume, and after a reported
            // cancel-claim failure. The two veto paths trace their own exit and return before this
            // point.
            TraceLog.exit();
        }
    }
    
}
