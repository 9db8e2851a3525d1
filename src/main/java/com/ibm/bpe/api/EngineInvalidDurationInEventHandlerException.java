package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The duration within an event handler could not be resolved.
 * <pre>
 * <b>Severity:</b>  Error
 * <b>Explanation:</b>
 * The duration expression of a for <i>OnAlarm</i> or until <i>OnAlarm</i> 
 * construct could not be resolved to a valid duration.
 * <b>User Action:</b>
 * Correct the process in case of a process error. Otherwise correct the variable value used in the duration expression.
 * </pre>
 **/
public class EngineInvalidDurationInEventHandlerException extends SystemFaultException
{

    /**
     * @param sErrorData java.lang.Object[]
     */
    public EngineInvalidDurationInEventHandlerException (Object[] sErrorData)
    {
        // Delegates with a null cause so the key, ID and count check live in one place.
        this(sErrorData, null);
        
    }

    /**
     * @param sErrorData java.lang.Object[]
     * @param cause java.lang.Throwable
     */
    public EngineInvalidDurationInEventHandlerException (Object[] sErrorData, Throwable cause)
    {
        // One parameter is expected. A mismatch is logged at debug level only and does not prevent
        // the exception from being built.
        super ("Engine.InvalidDurationInEventHandler",  sErrorData, "CWWBE0111E", cause);
        // check the number of supplied parameters
        if ((sErrorData == null || sErrorData.length != 1) && _logger.isLogging(null))
            _logger.trace(TraceLogger.TYPE_DEBUG,
                "Wrong number of parameters - expected: " + 1 + ", got: " + ((sErrorData == null) ? 0 : sErrorData.length));
    }

    /**
     * This constructor is used by subclasses to provide specific message keys.
     * @param sMessageKey java.lang.String
     * @param sErrorData java.lang.Object[]
     * @param sMessageID java.lang.String
     */
    EngineInvalidDurationInEventHandlerException (String sMessageKey, Object[] sErrorData, String sMessageID, Throwable cause)
    {
        // A package-private constructor for subclass-specific keys and IDs; it skips the parameter
        // count check.
        super(sMessageKey, sErrorData, sMessageID, cause);
    }

    /** use serialVersionUID for interoperability */
    private static final long serialVersionUID = 1L;
    /**
     * The static logger is marked transient and is never serialized.
     */
    private static final transient TraceLogger _logger =
        TraceLogger.newTraceLogger (EngineInvalidDurationInEventHandlerException.class);

    /** Copyright information */
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Software Group 2010, 2012.\n\n";
}
