package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The implementation qualifier of the transaction must be global for BPEL                              
 * <pre>
 * <b>Severity:</b>  Error
 * <b>Explanation:</b>
 * The configuration properties of the WebSphere application server 
 * determine the transaction's implementation qualifier. The Transaction Service 
 * must be configured accordingly for a successful configuration of BPEL. 
 * Additionally, all data sources and persistence implementations 
 * including the messaging implementation must also support global transaction.
 * <b>User Action:</b>
 * Configure the WebSphere Transaction Service. Ensure all data sources and 
 * the messaging implementation also support global transaction.
 * </pre>
 **/
public class EngineImplQualTranMustBeGlobalException extends ProcessException
{

    /**
     * @param sErrorData java.lang.Object[]
     */
    public EngineImplQualTranMustBeGlobalException (Object[] sErrorData)
    {
        // Forwards with a null cause; this message takes no parameters, so callers may pass null
        // or an empty array.
        this(sErrorData, null);
    }

    /**
     * @param sErrorData java.lang.Object[]
     * @param cause java.lang.Throwable
     */
    public EngineImplQualTranMustBeGlobalException (Object[] sErrorData, Throwable cause)
    {
        // Unlike the other checks, this one treats null and an empty array as correct. It traces
        // only when one or more parameters are supplied, so the expected count is zero. The
        // ternary below can never see null here, because null already fails the condition.
        super ("Engine.ImplQualTranMustBeGlobal",  sErrorData, "CWWBE0161E", cause);
        // check the number of supplied parameters
        if ((sErrorData != null && sErrorData.length > 0) && _logger.isLogging(null))
            _logger.trace(TraceLogger.TYPE_DEBUG,
                "Wrong number of parameters - expected: " + 0 + ", got: " + ((sErrorData == null) ? 0 : sErrorData.length));
    }

    /**
     * This constructor is used by subclasses to provide specific message keys.
     * @param sMessageKey java.lang.String
     * @param sErrorData java.lang.Object[]
     * @param sMessageID java.lang.String
     */
    EngineImplQualTranMustBeGlobalException (String sMessageKey, Object[] sErrorData, String sMessageID, Throwable cause)
    {
        super(sMessageKey, sErrorData, sMessageID, cause);
    }

     /** use serialVersionUID for interoperability */
    private static final long serialVersionUID = 1L;
    /**
     * A static, transient logger, so it is never serialized with the exception.
     */
    private static final transient TraceLogger _logger =
        TraceLogger.newTraceLogger (EngineImplQualTranMustBeGlobalException.class);

    /** Copyright information */
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Software Group 2010, 2012.\n\n";
}
