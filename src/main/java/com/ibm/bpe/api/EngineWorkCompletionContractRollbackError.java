package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Error that is thrown if the optimized work completion contract (AUTOCOMMIT set
 * to OFF) cannot be ensured. If this work completion contracts fails, it
 * interrupts even a running Java sequence or Java snippet to immediately return
 * to an idle state. This as a simulation of the return from the implementation
 * of the API. The return to an idle state prevents the navigation of additional
 * River elements that would execute additional API calls and would run the risk
 * of running into an inconsistent state.
 *
 * <ul>
 * <li>Message text (EN): The work completion pattern can't be ensured. Java
 * execution is interrupted. The cause: {0}</li>
 * <li>Current parameters: Additional details (details)</li>
 * <li>Next parameters: -</li>
 * </ul>
 *
 *
 */
public class EngineWorkCompletionContractRollbackError
extends ProcessError
{
    // original nls key: Engine.WorkCompletionContractRollback
    // original tnls comment: {0} Additional details (details)

    /**
      * Error that is thrown if the optimized work completion contract (AUTOCOMMIT set to OFF) cannot be ensured.
    * @param _exceptionData The exception data
      */
    public EngineWorkCompletionContractRollbackError(Object[] _exceptionData)
    {
        // Delegates with a null cause.
        this(_exceptionData, null);
    }

    /**
      * Error that is thrown if the optimized work completion contract (AUTOCOMMIT set to OFF) cannot be ensured.
    * @param _exceptionData The exception data
    * @param linkedException The caught exception
      */
    public EngineWorkCompletionContractRollbackError(Object[] _exceptionData, Throwable linkedException)
    {
        // This is an Error rather than an exception, so ordinary catch blocks for Exception do not
        // stop it. That is how it can interrupt a running Java snippet. One entry, the details
        // text, fills {0}.
        super("Engine.WorkCompletionContractRollback", _exceptionData, "CWWBE0149E", linkedException);
        
        // A missing or extra detail only produces a debug trace. The error is still created.
        if ((_exceptionData == null || _exceptionData.length != 1) && _logger.isLogging(null))
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (_exceptionData == null ? 0 : _exceptionData.length));
        }
    }

    /*package*/ EngineWorkCompletionContractRollbackError(String key, Object[] _exceptionData, String messageCode, Throwable linkedException)
    {
        // Package-private so subclasses can supply their own key and code.
        super(key, _exceptionData, messageCode, linkedException);
    }

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Static and not part of the serialized state.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineWorkCompletionContractRollbackError.class);

    private static final long serialVersionUID = 1L;
}
