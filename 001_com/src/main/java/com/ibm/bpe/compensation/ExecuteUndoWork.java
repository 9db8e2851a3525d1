/*
 * Runs the undo action of one activity template, identified by an ATID, and keeps the outcome for
 * later inspection. run calls execute directly when a Tom was supplied. When none was supplied, it
 * passes the object as TxHelperWork to the transaction helper service's execute. execute finds the
 * application name through the activity and process templates and makes that application's class
 * loader the thread context loader. It then invokes the undo with the unwrapped input, stores the
 * InvocationResultB and restores the previous loader in a finally block. run catches every
 * Throwable and records it in the inherited _exceptionDuringRun, so callers learn the outcome
 * through wasSuccessful rather than by catching.
 */
package com.ibm.bpe.compensation;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.UndoActionInvoker;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedAction;

public class ExecuteUndoWork extends BaseWork implements TxHelperWork
{
    public static final String COPYRIGHT =
        "\n" + "\n(C) Copyright Example Vendor 2004, 2009." + "\n\n";

    private static final String _className = ExecuteUndoWork.class.getName();
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Never null, as the constructor asserts; it selects the activity template and is the key
     * passed to the undo invoker.
     */
    private ATID _atid = null;
    /**
     * May be null; otherwise execute casts it to ClientObjectWrapper and hands only the object
     * inside the wrapper to the undo action.
     */
    private Serializable _undoInputMessage = null;
    /**
     * Stays null until UndoActionInvoker returns; a ProcessException from the invocation leaves it
     * null.
     */
    private InvocationResultB _result = null;
    /**
     * Decides how run executes the work: null routes it through the helper service, otherwise
     * execute runs at once with this Tom.
     */
    private Tom _tom = null;
    /**
     * Context loader that was current before the application loader was set; resetClasspath
     * restores it, and null means there is nothing to restore.
     */
    private ClassLoader _parentClassLoader = null;

    public ExecuteUndoWork(ATID atid, Serializable undoInputMessage, Tom tom)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }
        // Only the ATID is mandatory; the input message and the Tom may both be null.
        Assert.precondition(atid != null, "(atid != null)");
        
        _atid = atid;
        _undoInputMessage = undoInputMessage;
        _tom = tom;
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * @see com.ibm.bpe.compensation.BaseWork#release()
     */
    public void release()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /////////////////////////////////////////////////////
    //
    // implementation of Runnable
    //
    /////////////////////////////////////////////////////
    public void run()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry("Execute this Undo: ");
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "[ATID]: " + _atid.toString());
            if (_undoInputMessage != null)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "[undoInput]: " + _undoInputMessage.toString());
            else
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "[undoInput]: <null>");
        }
        try
        {
            // A null Tom hands this object to the helper service as TxHelperWork; otherwise the
            // work runs immediately in the caller's Tom.
            if (_tom == null)
            {
                TxHelperServiceImpl.getInstance().execute(this);
            }
            else
            {
                this.execute(_tom);
            }
        }
        catch (UnexpectedFailureException ufe)
        {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_EVENT, ufe);
            FFDCFilter.processException(
                ufe,
                _className + ".run",
                "239",
                this);
            // Failures are stored, not rethrown. When execute was called directly with _tom, a
            // ProcessException from the undo arrives here already wrapped by execute, so the
            // stored exception is that wrapper.
            _exceptionDuringRun = ufe;
        }
        catch (Exception e)
        {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_EVENT, e);
            FFDCFilter.processException(
                e,
                _className + ".run",
                "240",
                this);
            _exceptionDuringRun = e;
        }
        catch (java.lang.Throwable ex)
        {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_EVENT, ex);
            FFDCFilter.processException(
                ex,
                _className + ".run",
                "241",
                this);
            // Errors and other throwables that are not Exceptions are wrapped in
            // EngineCompensationOperationError before being recorded.
            _exceptionDuringRun = new EngineCompensationOperationError(null, ex);
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit("ExecuteUndoWork was successful: " + wasSuccessful());
        }
    }

    /////////////////////////////////////////////////////
    //
    //      implementation of TxHelperWork
    //
    /////////////////////////////////////////////////////
    public void execute(Tom tom) throws UnexpectedFailureException
    {
        if (TraceLog.isTracing)
            TraceLog.entry(_atid);
        // Stays null if either template lookup fails; the undo is then still invoked, just under
        // the current context class loader.
        String applicationName = null;
        ActivityTemplateB activityTemplate = tom.getActivityTemplateB(_atid);
        if (activityTemplate == null)
        {
            if (TraceLog.isTracing) 
                TraceLog.trace(
                    TraceLogger.TYPE_EVENT,
                    "Error during ExecuteUndoWork run. No activity template for [ATID]: " + _atid.toString());
        }
        else
        {
            ProcessTemplateB processTemplate = activityTemplate.getProcessTemplateB(tom);
            if (processTemplate == null)
            {
                if (TraceLog.isTracing) 
                    TraceLog.trace(
                        TraceLogger.TYPE_EVENT,
                        "Error during ExecuteUndoWork run. No process template found.");
            }
            else
            {
                applicationName = processTemplate.getApplicationName();
            }
        }
        // Set the application classpath
        if (applicationName != null)
        {
            setupApplicationClasspath(applicationName);
        }

        // The finally below restores the context loader whether the invocation returns, throws
        // ProcessException or throws something unchecked.
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invoke the Undo.");
            }
            // invoke the Undo action
            Serializable realUndoInput = (_undoInputMessage == null)
                ? null
                : (Serializable)((ClientObjectWrapper) _undoInputMessage).getObject();
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "[real undo input]: " + realUndoInput);
            // The undo receives the object held inside the wrapper, or null when there was no
            // input message.
            _result = UndoActionInvoker.invokeUndoAction(_atid, realUndoInput);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "[result of undo invocation]: " + _result);
        }
        catch (ProcessException pe)
        {
            if (TraceLog.isTracing) 
            {
                TraceLog.trace(
                    TraceLogger.TYPE_EVENT,
                    "Error during ExecuteUndoWork run. [ProcessException]");
                TraceLog.trace(TraceLogger.TYPE_EVENT, pe);
            }
            FFDCFilter.processException(
                pe,
                _className + ".execute",
                "195",
                this);
            // Recorded here and also rethrown as UnexpectedFailureException, so when run called
            // execute directly, run's catch replaces this value with the wrapper.
            _exceptionDuringRun = pe;
            throw new UnexpectedFailureException(null, pe);
        }
        finally
        {            
            resetClasspath();
            
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }

    
    /**
     * @see com.ibm.bpe.compensation.TxHelperWork#getInvocationResult()
     */
    public InvocationResultB getInvocationResult()
    {
        // Null before execute has invoked the undo, or when the undo invocation threw.
        return _result;
    }
    
    ////////////////////////////////////////////////
    //
    //     private methods
    //
    ////////////////////////////////////////////////
    
    /** 
     * Sets the application classLoader as the thread classLoader
     * 
     * @param applicationName
     */
    private void setupApplicationClasspath(String applicationName)
    {
        if (TraceLog.isTracing) 
        {
            TraceLog.entry();
        }
        try
        {
            if (applicationName != null)
            {
                // The loader returned by the switch is kept so resetClasspath can put it back
                // after the undo.
                _parentClassLoader = ApplicationClassLoaders.setBFMApplicationClassLoader(applicationName);
            }
        }
        catch (Exception e)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_EVENT,"Error during setupApplicationClasspath");
                TraceLog.trace(TraceLogger.TYPE_EVENT, e);
            }

            // Log a FFDC event and continue. This will not interrupt the execution of the 
            // Transactional Work Executor, but the setApplicationClassloader failed.
            FFDCFilter.processException(
                e,
                _className + ".setApplicationClassPath",
                "249",
                this);
        }
        finally
        {
            if (TraceLog.isTracing) 
            {
                TraceLog.exit();
            }
        }
    }
    
    private void resetClasspath()
    {
        // Skipped when setup was never done or failed, because _parentClassLoader then keeps its
        // earlier value, which is null for a fresh instance.
        if (_parentClassLoader != null)
        {
            // doPrivileged lets the context loader change under a security manager using this
            // code's own permissions.
            AccessController.doPrivileged(
                new PrivilegedAction() 
                {
                    public Object run() 
                    {
                        Thread.currentThread().setContextClassLoader(_parentClassLoader);
                        if (TraceLog.isTracing) 
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG,"Application context has been reset.");
                        }
                        return null;
                    }
                } 
            );
        }
    }
    
    public ATID getATID()
    {
        return _atid;
    }
}
