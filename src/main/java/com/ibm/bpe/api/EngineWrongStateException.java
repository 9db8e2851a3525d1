package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception signals that an operation is not allowed, because the business
 * object is currently in a wrong state.<br>
 * <br>
 * In detail, it signals the execution of the
 * <ul>
 * <li>complete(Boolean, String, AttachmentList) on a task, that does not support
 * this method locally or in a local context.
 * <li>setVariable() on a process instance that is in FINISHED, TERMINATED,
 * SUSPENDED or TERMINATING state.
 * <li>suspend() on a process instance that is in FINISHED, TERMINATED, SUSPENDED
 * or TERMINATING state.
 * <li>claim() on a task, that is already claimed.
 * <li>setVariable() on a process instance if string for the binary variable is
 * too long.
 * <li>resume() on a process instance that is in FINISHED, TERMINATED, RUNNING or
 * TERMINATING state.
 * <li>terminate() on a process instance that is in FINISHED, TERMINATED,
 * SUSPENDED or TERMINATING state.
 * <li>reactivate() on a task, that is not SUSPENDED (excecuted in task MBean or
 * WPSCoreMBean).
 * <li>resumeNavigation() if the process has status REFREEZE_PENDING.
 * <li>suspend() on a task, that is not in EXPIRED or RUNNING state (executed in
 * task MBean or WPSCoreMBean).
 * <li>resume() on a task, that is not in OBSERVE state
 * </ul>
 *
 * <br><br><b>Resolution:</b><br>
 * Keep to the lifecycle of tasks/process instances. Only in the corresponding
 * states methods can be executed. The consequence is that due to timing reasons a
 * subsequent method cannot be executed.
 *
 */
public class EngineWrongStateException
extends ProcessException
{
    // original nls key: Engine.WrongState

    /**
      * This exception signals that an operation is not allowed, because the business object is currently in a wrong state.
    * @param _exceptionData The exception data
      */
    public EngineWrongStateException(Object[] _exceptionData)
    {
        // Delegates with a null cause.
        this(_exceptionData, null);
    }

    /**
      * This exception signals that an operation is not allowed, because the business object is currently in a wrong state.
    * @param _exceptionData The exception data
    * @param linkedException The caught exception
      */
    public EngineWrongStateException(Object[] _exceptionData, Throwable linkedException)
    {
        // Takes no message parameters. Callers across the many lifecycle cases listed above pass
        // null or an empty array.
        super("Engine.WrongState", _exceptionData, "CWWBE0021E", linkedException);
        
        // Only a non-empty array is traced at debug level. Null counts as correct.
        // EngineWrongTaskStateException goes through the package constructor and so skips this
        // check.
        if (_exceptionData != null && (_exceptionData.length > 0) && _logger.isLogging(null))
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + _exceptionData.length);
        }
    }

    /*package*/ EngineWrongStateException(String key, Object[] _exceptionData, String messageCode, Throwable linkedException)
    {
        // EngineWrongTaskStateException calls this constructor to supply task-specific keys and
        // parameter counts.
        super(key, _exceptionData, messageCode, linkedException);
    }

    /**
     * For subclasses with their own message catalog, key and id.
     */
    protected EngineWrongStateException(String messageCatalog, String key, Object[] _exceptionData, String messageCode, Throwable linkedException)
    {
        super(messageCatalog, key, _exceptionData, messageCode, linkedException);
    }

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Static and excluded from serialization.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineWrongStateException.class);

    private static final long serialVersionUID = 1L;
}
