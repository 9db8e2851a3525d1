package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown by the Engine if a variable is hidden within a block
 * activity.
 *
 * <ul>
 * <li>Message text (EN): Variable "{0}" within block activity "{1}" belonging to
 * process "{2}" is not visible.</li>
 * <li>Current parameters: Name of the variable (varName), Name of block activity
 * (activityName), Name of process model (procName)</li>
 * <li>Next parameters: -</li>
 * </ul>
 *
 * <br><br><b>Resolution:</b><br>
 * Ensure that the variable is visible.
 *
 */
public class EngineVariableNotVisibleException
extends ObjectDoesNotExistException
{
    // original nls key: Engine.VariableNotVisible
    // original tnls comment: {0} Name of the variable (varName), {1} Name of block activity (activityName), {2} Name of process model (procName)

    /**
      * This exception signals that a variable is hidden within a block activity.
    * @param _exceptionData The exception data
      */
    public EngineVariableNotVisibleException(Object[] _exceptionData)
    {
        // Delegates with a null cause.
        this(_exceptionData, null);
    }

    /**
      * This exception signals that a variable is hidden within a block activity.
    * @param _exceptionData The exception data
    * @param linkedException The caught exception
      */
    public EngineVariableNotVisibleException(Object[] _exceptionData, Throwable linkedException)
    {
        // This type extends ObjectDoesNotExistException, so callers catching that type also catch
        // it. It expects {0} variable name, {1} block activity name and {2} process name.
        super("Engine.VariableNotVisible", _exceptionData, "CWWBE0175E", linkedException);
        
        // A wrong count is only traced. For example, a null array is logged as "got: 0".
        if ((_exceptionData == null || _exceptionData.length != 3) && _logger.isLogging(null))
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: " + (_exceptionData == null ? 0 : _exceptionData.length));
        }
    }

    /*package*/ EngineVariableNotVisibleException(String key, Object[] _exceptionData, String messageCode, Throwable linkedException)
    {
        // Package-private so subclasses can change the key and code.
        super(key, _exceptionData, messageCode, linkedException);
    }

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Static, so it is not serialized.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineVariableNotVisibleException.class);

    private static final long serialVersionUID = 1L;
}
