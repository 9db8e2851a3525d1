package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The exception is thrown if a variable is queried that does not exist.
 *
 * <ul>
 * <li>Message text (EN): Variable {0} does not exist.</li>
 * <li>Current parameters: Name of the variable (varName)</li>
 * <li>Next parameters: -</li>
 * </ul>
 *
 * <br><br><b>Resolution:</b><br>
 * Ensure that the variable exists.
 *
 */
public class EngineVariableDoesNotExistException
extends ProcessException
{
    // original nls key: Engine.VariableDoesNotExist
    // original tnls comment: {0} Name of the variable (varName)

    /**
      * This exception signals that a variable is queried that does not exist.
    * @param _exceptionData The exception data
      */
    public EngineVariableDoesNotExistException(Object[] _exceptionData)
    {
        // Delegates with a null cause.
        this(_exceptionData, null);
    }

    /**
      * This exception signals that a variable is queried that does not exist.
    * @param _exceptionData The exception data
    * @param linkedException The caught exception
      */
    public EngineVariableDoesNotExistException(Object[] _exceptionData, Throwable linkedException)
    {
        // A single entry, the variable name, fills {0}.
        super("Engine.VariableDoesNotExist", _exceptionData, "CWWBE0033E", linkedException);
        
        // An empty or longer array is traced at debug level only. Construction continues
        // regardless, so message formatting sees whatever was passed.
        if ((_exceptionData == null || _exceptionData.length != 1) && _logger.isLogging(null))
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (_exceptionData == null ? 0 : _exceptionData.length));
        }
    }

    /*package*/ EngineVariableDoesNotExistException(String key, Object[] _exceptionData, String messageCode, Throwable linkedException)
    {
        // Lets package subclasses reuse this type with their own key and code.
        super(key, _exceptionData, messageCode, linkedException);
    }

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Static logger shared by all instances and excluded from serialization.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineVariableDoesNotExistException.class);

    private static final long serialVersionUID = 1L;
}
