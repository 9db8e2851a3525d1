package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The exception is thrown if a data value that does not have the expected data
 * type is tried to be set.
 *
 * <ul>
 * <li>Message text (EN): Data types are not compatible. {0} expected data type
 * {1}. Given data type {2}</li>
 * <li>Current parameters: Supplied variable name (name), Expected data type
 * (expectedDataType), Actual supplied data type (actualDataType)</li>
 * <li>Next parameters: -</li>
 * </ul>
 *
 *
 */
public class EngineWrongDataTypeException
extends EngineWrongMessageTypeException
{
    // original nls key: Engine.WrongDataType
    // original tnls comment: {0} Supplied variable name (name), {1} Expected data type (expectedDataType), {2} Actual supplied data type (actualDataType)

    /**
      * This exception signals that a data value does not have the expected data type.
    * @param _exceptionData The exception data
      */
    public EngineWrongDataTypeException(Object[] _exceptionData)
    {
        // Delegates with a null cause.
        this(_exceptionData, null);
    }

    /**
      * This exception signals that a data value does not have the expected data type.
    * @param _exceptionData The exception data
    * @param linkedException The caught exception
      */
    public EngineWrongDataTypeException(Object[] _exceptionData, Throwable linkedException)
    {
        // This type extends EngineWrongMessageTypeException, so handlers for that type also
        // receive it. It expects {0} variable name, {1} expected type and {2} actual type.
        super("Engine.WrongDataType", _exceptionData, "CWWBE0185E", linkedException);
        
        // A wrong count is only traced at debug level. The exception is still constructed.
        if ((_exceptionData == null || _exceptionData.length != 3) && _logger.isLogging(null))
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: " + (_exceptionData == null ? 0 : _exceptionData.length));
        }
    }

    /*package*/ EngineWrongDataTypeException(String key, Object[] _exceptionData, String messageCode, Throwable linkedException)
    {
        // Package-private so subclasses can pass a different key and code.
        super(key, _exceptionData, messageCode, linkedException);
    }

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Static logger, not serialized.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineWrongDataTypeException.class);

    private static final long serialVersionUID = 1L;
}
