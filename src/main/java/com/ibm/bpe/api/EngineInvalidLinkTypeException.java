package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The internal object of the link type %1$s is an invalid link type.
 * <pre>
 * <b>Severity:</b>  Error
 * <b>Explanation:</b>
 * Only instance links and model links are allowed 
 * <b>User Action:</b>
 * Use supported link types.
 * </pre>
**/
public class EngineInvalidLinkTypeException extends InvalidParameterValueException
{
    
    /**
     * @param sErrorData java.lang.Object[]
     */
    public EngineInvalidLinkTypeException (Object[] sErrorData)
    {
        // Forwards with a null cause so the two-parameter check below applies.
        this(sErrorData, null);
    }

    /**
     * @param sErrorData java.lang.Object[]
     * @param cause java.lang.Throwable
     */
    public EngineInvalidLinkTypeException (Object[] sErrorData, Throwable cause)
    {
        // Two parameters are expected. The exception is an InvalidParameterValueException, and a
        // wrong count is reported only as a debug trace.
        super ("Engine.InvalidLinkType",  sErrorData, "CWWBE0184E", cause);
        // check the number of supplied parameters
        if ((sErrorData == null || sErrorData.length != 2) && _logger.isLogging(null))
            _logger.trace(TraceLogger.TYPE_DEBUG,
                "Wrong number of parameters - expected: " + 2 + ", got: " + ((sErrorData == null) ? 0 : sErrorData.length));
    }

    /**
     * @param sMessageKey java.lang.String
     * @param sErrorData java.lang.Object[]
     */
    EngineInvalidLinkTypeException (String sMessageKey, Object[] sErrorData, String sMessageID, Throwable cause)
    {
        // A subclass hook without the count check; the Javadoc omits the message ID and cause
        // parameters.
        super(sMessageKey, sErrorData, sMessageID, cause);
    }

    /** use serialVersionUID for interoperability */
    private static final long serialVersionUID = 1L;
    /**
     * The static logger is kept out of serialization.
     */
    private static final transient TraceLogger _logger =
        TraceLogger.newTraceLogger (EngineInvalidLinkTypeException.class);

    /** Copyright information */
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Software Group 2010, 2012.\n\n";
}
