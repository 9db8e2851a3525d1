/*
 * Handles a queued request to delete one task identified by a TKIID. processMessage looks the task
 * up through CoreHelper.taskMethodBegin and treats a missing task as already deleted. Otherwise it
 * takes a database exclusive lock on the task and, when the task names an application, switches
 * the thread's context class loader to that application. It then cancels the task's scheduled
 * escalations and deletes the task. Scheduler failures and application vetoes are reported and
 * swallowed rather than rethrown, and a finally block puts the earlier class loader back.
 */
package com.ibm.task.core.message;

import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.EscalationManager;
import com.ibm.task.core.SchedulerError;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * Message to delete a task. Upon delivery, the task is checked for existence.
 * The task shall be deleted.
 */
public class TaskDeletionMessage extends HtmMessage
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Group 2008, 2010.\n\n";
    private static final long serialVersionUID = 1L;
    
    /**
     * Identifies the task to delete; set once by the constructor and read only by processMessage.
     */
    private TKIID _tkiid;

    /**
     * Creates a TaskDeletionMessage for a certain task.
     * 
     * @param tkiid TKIID of the task
     */
    public TaskDeletionMessage(TKIID tkiid)
    {
        _tkiid = tkiid;
        // The field is assigned before the check, so it holds the given value whatever
        // Assert.assertion does on a null id.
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
        // without touching any task.
        if (_tkiid == null || callContext == null)
        {
            Assert.assertion(_tkiid != null, "TKIID is null.");
            Assert.assertion(callContext != null, "CallContext is null.");
            return;
        }

        // Stays null when taskMethodBegin throws TaskDoesNotExistException, which the null check
        // below relies on.
        TaskInstance taskInst = null;
        
        Tom tom = callContext.getTom();
        ClassLoader currentClassLoader = null;
        try 
        {
            // check the task for existence
            taskInst = CoreHelper.taskMethodBegin(_tkiid, 3037, CoreHelper.DONT_CHECK_REQUEST, CoreHelper.DONT_SETUP_CLASSPATH, callContext);
        } 
        catch (TaskDoesNotExistException ignore)
        {
            // task does no longer exist --> ignore
        }
        // A null task means there is nothing left to delete, so the message completes normally
        // instead of failing.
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
        
        // Without an application name, currentClassLoader stays null and the finally block has
        // nothing to restore.
        if (taskInst.getApplicationName() != null)
        {
            // Keeps the loader that was active before the switch so the finally block can
            // reinstate it.
            currentClassLoader = ApplicationClassLoaders.setHTMApplicationClassLoader(taskInst.getApplicationName());
            ((CallContextImpl) callContext).setApplicationName(taskInst.getApplicationName());
        }

        // delete scheduled escalations - and also the timer
        try
        {
            // Escalations are cancelled before the task is deleted. If the cancel throws
            // SchedulerError, deleteTask is not reached in this call, and the catch below only
            // reports the failure.
            EscalationManager.cancelAllScheduledEscalations(taskInst, callContext);
            
            // delete the task 
            CoreHelper.deleteTask(taskInst, callContext);
        }
        catch (SchedulerError e0)
        {
            // stopping the timers failed; the failure is only reported
            FFDCFilter.processException(e0, TaskDeletionMessage.class.getName() + ".processMessage", "124", taskInst);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE,  "stopping timers failed for tkiid: " + _tkiid);
                TraceLog.trace(TraceLogger.LEVEL_FINE, e0);
            }
        }
        catch (ApplicationVetoException e)
        {
            // Classify and filter exception
            FFDCFilter.processException(e, TaskDeletionMessage.class.getName() + ".processMessage", "131", taskInst);
            
            // Ignore exception, if thrown by the application itself
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINEST,  "Delete action could not be performed since it has been rejected by API Eventhandler: " + e);
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
            
            // log info message
            HTMEnvironment.logNLSMessage(MessageLogger.TYPE_INFO, "Core.ActionVetoedByEventHandler", new Object[] { "Delete" }, null);
        }
        finally
        {
            // Runs on normal completion and whenever an exception leaves the try block, including
            // exceptions not caught above. doPrivileged makes a security manager check this code's
            // permissions rather than those of every caller on the stack.
            if (currentClassLoader != null)
            {
                final ClassLoader classLoaderToRestore = currentClassLoader;
                AccessController.doPrivileged(
                    new PrivilegedAction<Object>() 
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
            // Reached after either swallowed exception as well, but not when an uncaught exception
            // propagates.
            TraceLog.exit();
        }
    }
    
}
