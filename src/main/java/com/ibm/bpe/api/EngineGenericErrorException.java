package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * A generic error has occured in the engine
 * <pre>
 * <b>Severity:</b>  Error
 * <b>Explanation:</b>
 * A generic error has been detected in the engine. This error can not be classfied.
 * Please check engine log and trace for more  information.
 * <b>User Action:</b>
 * Depending on the error message, additional information can be found within the log or trace files.
 * Otherwise, copy the trace and log file and contact your support.
 * </pre>
 **/
public class EngineGenericErrorException extends SystemFaultException
{

    /**
     * @param sErrorData java.lang.Object[]
     */
    public EngineGenericErrorException (Object[] sErrorData)
    {
        // Passes a null cause so that both public constructors share the same key, message ID and
        // parameter count check.
        this(sErrorData, null);
    }

    /**
     * @param sErrorData java.lang.Object[]
     * @param cause java.lang.Throwable
     */
    public EngineGenericErrorException (Object[] sErrorData, Throwable cause)
    {
        // Two message parameters are expected. A null array counts as zero and is only traced,
        // never rejected, so the exception is still built with whatever data was given.
        super ("Engine.GenericError",  sErrorData, "CWWBE0100E", cause);
        // check the number of supplied parameters
        if ((sErrorData == null || sErrorData.length != 2) && _logger.isLogging(null))
            _logger.trace(TraceLogger.TYPE_DEBUG,
                "Wrong number of parameters - expected: " + 2 + ", got: " + ((sErrorData == null) ? 0 : sErrorData.length));
    }

    /**
     * This constructor is used by subclasses to provide specific message keys.
     * @param sMessageKey java.lang.String
     * @param sErrorData java.lang.Object[]
     * @param sMessageID java.lang.String
     */
    EngineGenericErrorException (String sMessageKey, Object[] sErrorData, String sMessageID, Throwable cause)
    {
        super(sMessageKey, sErrorData, sMessageID, cause);
    }

     /** use serialVersionUID for interoperability */
    private static final long serialVersionUID = 1L;
    /**
     * A static logger shared by all instances; being transient and static, it is left out of
     * serialization.
     */
    private static final transient TraceLogger _logger =
        TraceLogger.newTraceLogger(EngineGenericErrorException.class);

    /** Copyright information */
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Software Group 2010, 2012.\n\n";
}
