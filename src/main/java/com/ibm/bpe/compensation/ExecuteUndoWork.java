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

/**
 * Executes an UNDO activity (compensation handler). Implements a "run work
 * object" interface which can be submitted as work object to an
 * local transaction helper service.
 */
public class ExecuteUndoWork extends BaseWork implements TxHelperWork {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n";

    /** Constant - fully qualified Java class name */
    private static final String _className = ExecuteUndoWork.class.getName();

    /**
     * Generated serial UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * The ATID identifies the activity, which has to be executed for this
     * register (UNDO activity)
     */
    private ATID _atid = null;
    /** Message for UNDO activity */
    private Serializable _undoInputMessage = null;
    /** The result of the invocation */
    private InvocationResultB _result = null;

    /** The Tom to use for database interactions */
    private Tom _tom = null;

    /**
     * Remember the parent class loader here for later recovery.
     */
    private ClassLoader _parentClassLoader = null;


    /**
     * @param atid
     *            The ATID identifies the activity, which has to be executed for
     *            this register (UNDO activity)
     * @param undoInputMessage
     * 			  Input to the undo activity
     * @param tom
     *            The Tom to use directly; if null, the local transaction
     *            helper is used
     */
    public ExecuteUndoWork(ATID atid, Serializable undoInputMessage, Tom tom) {
        super();
        if (TraceLog.isTracing)
            TraceLog.entry();
        Assert.precondition(atid != null,
            "(atid != null)");
        _atid = atid;
        _undoInputMessage = undoInputMessage;
        _tom = tom;
        if (TraceLog.isTracing)
            TraceLog.exit();
    }


    public void release() {

        if (TraceLog.isTracing) {
            TraceLog.entry();
            TraceLog.exit();
        }
    }


    /**
     * Runs the execute method, either with the given Tom or through the local
     * transaction helper. The method returns, when the execute method has run
     * successfully, or after the occurrence of an exception.
     */
    public void run() {
        if (TraceLog.isTracing) {
            TraceLog.entry("Execute this Undo: ");
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "[ATID]: " + _atid.toString());
            if (_undoInputMessage != null)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "[undoInput]: " + _undoInputMessage.toString());
            else
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "[undoInput]: <null>");
        }

        try {
            // With a given Tom, the work runs inside the caller's transaction; without one, the
            // local transaction helper supplies its own.
            if (_tom == null) {
                LocalTxHelper bean = TxHelperServiceImpl.getInstance();
                bean.execute(this);
            }
            else {
                execute(_tom);
            }
        }
        catch (TemplateDataNotFoundInCompensatorException tdnficexc) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, tdnficexc);
            }

            FFDCFilter.processException(tdnficexc, _className + ".run", "119",
                this);
            _exceptionDuringRun = null;
        }
        catch (UnexpectedFailureException ufe) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, ufe);
            }

            FFDCFilter.processException(ufe, _className + ".run", "239", this);
            _exceptionDuringRun = ufe;
        }
        catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, e);
            }

            FFDCFilter.processException(e, _className + ".run", "240", this);
            _exceptionDuringRun = e;
        }
        catch (Throwable t) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, t);
            }

            FFDCFilter.processException(t, _className + ".run", "241", this);
            _exceptionDuringRun = new EngineCompensationOperationError(null, t);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit("ExecuteUndoWork was successful: " + wasSuccessful());
        }
    }


    /*
     * @see com.ibm.bpe.compensation.TxHelperWork#execute(com.ibm.bpe.database.Tom)
     */
    public void execute(Tom tom) throws UnexpectedFailureException {
        if (TraceLog.isTracing)
            TraceLog.entry(_atid);

        String applicationName = null;
        // get the activity template
        ActivityTemplateB activityTemplate = tom.getActivityTemplateB(_atid);

        // A missing activity or process template is only traced: the undo is still invoked, but
        // without switching the class loader.
        if (activityTemplate == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(
                    TraceLogger.TYPE_EVENT,
                    "Error during ExecuteUndoWork run. No activity template for [ATID]: "
                            + _atid.toString());
            }
        }
        else {
            // get process template associated with activity template
            ProcessTemplateB processTemplate = activityTemplate.getProcessTemplateB(tom);

            if (processTemplate == null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_EVENT,
                        "Error during ExecuteUndoWork run. No process template found.");
                }
            }
            else {
                applicationName = processTemplate.getApplicationName();
            }
        }

        // set application classpath:
        if (applicationName != null) {
            setupApplicationClasspath(applicationName);
        }

        try {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invoke the Undo.");
            }

            // The undo input must be null or a ClientObjectWrapper whose wrapped object is
            // Serializable. Another type fails with an unchecked exception here, and run() records
            // that exception.
            Serializable realInput = (_undoInputMessage == null)
                ? null
                : (Serializable) ((ClientObjectWrapper) _undoInputMessage).getObject();
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "[real undo input]: " + realInput);
            }
            _result = UndoActionInvoker.invokeUndoAction(_atid, realInput);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "[result of undo invocation]: " + _result);
            }
        }
        catch (ProcessException pe) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT,
                    "Error during ExecuteUndoWork run. [ProcessException]");
                TraceLog.trace(TraceLogger.TYPE_EVENT, pe);
            }

            FFDCFilter.processException(pe, _className + ".execute", "195",
                this);
            // run failed
            _exceptionDuringRun = pe;
            throw new UnexpectedFailureException(null, pe);
        }
        finally {
            // remove ApplicationClassLoader
            resetClasspath();
            
            if (TraceLog.isTracing)
                TraceLog.exit();
        }
    }


    /**
     * Returns the invocation result.
     * 
     * @return result of invocation.
     */
    public InvocationResultB getInvocationResult() {
        return _result;
    }


    /**
     * Sets the class loader for the invocation of the undo. This should be the
     * class loader of the application, which is finally executed.
     * 
     * @param _applicationName
     *            The application, which ran the original activity
     */

    private void setupApplicationClasspath(final String _applicationName) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        try {
            if (_applicationName != null) {
                // remember the previous class loader for resetClasspath()
                _parentClassLoader = ApplicationClassLoaders.setBFMApplicationClassLoader(_applicationName);
            }
        }
        catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT,
                    "Error during setupApplicationClasspath");
                TraceLog.trace(TraceLogger.TYPE_EVENT, e);
            }

            FFDCFilter.processException(e, _className
                                           + ".setApplicationClassPath", "249",
                this);

            // A failed class loader switch is only logged. The undo still runs with the current
            // context loader.
            return;
        }

        finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    /**
     * Remove the temporary classloader for the undo invocation.
     * Finally: Set the parent classloader again!
     */
    private void resetClasspath() {
    	if (_parentClassLoader != null){
	        // The context loader is set inside a privileged block, so the change is permitted even
	        // when the calling code lacks that permission.
	        AccessController.doPrivileged(new PrivilegedAction() {
	
	            public Object run() {
	
	                // set the parent class loader
	                Thread.currentThread().setContextClassLoader(_parentClassLoader);
	
	                if (TraceLog.isTracing) {
	                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Application context has been reset.");
	                }
	
	                return null;
	            }
	        });
    	}
	}

    /**
     * Get the ATID of the activity (invocation activity <b>or </b> mapped Java
     * snippet), which should be run to compensate a process / activity
     * instance.
     * 
     * @return ATID
     */
    public ATID getATID() {
        return (_atid);
    }

}
