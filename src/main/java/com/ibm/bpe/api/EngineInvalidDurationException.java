package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The duration of a wait activity could not be resolved.
 * <pre>
 * <b>Severity:</b>  Error
 * <b>Explanation:</b>
 * The BPEL engine computes the waiting activity`s end time at process navigation time.
 * Reopening a waiting activity will result in a recomputation of this time.
 * <b>User Action:</b>
 * Correct the process in case of a process error. Otherwise correct the variable value used in the duration expression.
 * </pre>
**/
public class EngineInvalidDurationException extends SystemFaultException
{

    /**
     * @param sErrorData java.lang.Object[]
     */
    public EngineInvalidDurationException (Object[] sErrorData)
    {
        // Forwards with a null cause, so this constructor also goes through the one-parameter
        // check.
        this(sErrorData, null);
        
    }

    /**
     * @param sErrorData java.lang.Object[]
     * @param cause java.lang.Throwable
     */
    public EngineInvalidDurationException (Object[] sErrorData, Throwable cause)
    {
        // One parameter is expected. The check never throws; a null array is reported as zero
        // parameters in the trace.
        super ("Engine.InvalidDuration",  sErrorData, "CWWBE0083E", cause);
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
    EngineInvalidDurationException (String sMessageKey, Object[] sErrorData, String sMessageID, Throwable cause)
    {
        // Subclasses in this package can override the key and message ID here; no count check is
        // done.
        super(sMessageKey, sErrorData, sMessageID, cause);
    }

     /** use serialVersionUID for interoperability */
    private static final long serialVersionUID = 1L;
    /**
     * The logger is shared by the class and excluded from serialization.
     */
    private static final transient TraceLogger _logger =
        TraceLogger.newTraceLogger (EngineInvalidDurationException.class);

    /** Copyright information */
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Software Group 2010, 2012.\n\n";
}
