package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The exception is thrown if the correct set of receive activities cannot be
 * found for outbound wait and callback.
 *
 * <ul>
 * <li>Message text (EN): Receive activities cannot be determined for outbound
 * wait or callback for activity with token Id {0}</li>
 * <li>Current parameters: Id of the token representing an outbound wait or
 * callback activity (tokenId)</li>
 * <li>Next parameters: -</li>
 * </ul>
 *
 *
 */
public class EngineWrongMessageTypeException
extends ProcessException
{
    // original nls key: Engine.WrongMessageType
    // original tnls comment: {0} Id of the token representing an outbound wait or callback activity (tokenId)

    /**
      * This exception signals that the correct set of receive activities cannot be found for outbound wait and callback.
    * @param _exceptionData The exception data
      */
    public EngineWrongMessageTypeException(Object[] _exceptionData)
    {
        // Delegates with a null cause.
        this(_exceptionData, null);
    }

    /**
      * This exception signals that the correct set of receive activities cannot be found for outbound wait and callback.
    * @param _exceptionData The exception data
    * @param linkedException The caught exception
      */
    public EngineWrongMessageTypeException(Object[] _exceptionData, Throwable linkedException)
    {
        // EngineWrongDataTypeException extends this type and replaces the key and code through the
        // package constructor. Here one token id fills {0}.
        super("Engine.WrongMessageType", _exceptionData, "CWWBE0012E", linkedException);
        
        // A wrong count is only traced, never rejected.
        if ((_exceptionData == null || _exceptionData.length != 1) && _logger.isLogging(null))
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (_exceptionData == null ? 0 : _exceptionData.length));
        }
    }

    /*package*/ EngineWrongMessageTypeException(String key, Object[] _exceptionData, String messageCode, Throwable linkedException)
    {
        // Used by EngineWrongDataTypeException to substitute its own key, code and three
        // parameters.
        super(key, _exceptionData, messageCode, linkedException);
    }

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Static, so it is not serialized.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineWrongMessageTypeException.class);

    private static final long serialVersionUID = 1L;
}
