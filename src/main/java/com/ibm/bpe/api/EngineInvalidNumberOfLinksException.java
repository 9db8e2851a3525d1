package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The number of links is invalid.
 * <pre>
 * <b>Severity:</b>  Error
 * <b>Explanation:</b>
 * The link number is invalid in this context. It is invalid to create additional start links
 * or end links to an instance. Attempts to create more than one instance link
 * for a source or target are not allowed. Attempts to connect 
 * additional static end links (thus creating phantom links) are caught silently, 
 * because the BPEL engine is by default in lazy begin mode and must not 
 * interfere with the navigation pattern for model links.
 * <b>User Action:</b>
 * Only connect instance links once without any additional start links. Use model links
 * for splitting a link into a phantom link and alive link.
 * Review the link information in the visual representation of this instance..
 * </pre>
**/
public class EngineInvalidNumberOfLinksException extends InvalidParameterValueException
{
    
    /**
     * @param sErrorData java.lang.Object[]
     */
    public EngineInvalidNumberOfLinksException (Object[] sErrorData)
    {
        // Forwards with a null cause so the four-parameter check applies to this constructor as
        // well.
        this(sErrorData, null);
    }

    /**
     * @param sErrorData java.lang.Object[]
     * @param cause java.lang.Throwable
     */
    public EngineInvalidNumberOfLinksException (Object[] sErrorData, Throwable cause)
    {
        // Four parameters are expected. A mismatch only produces a debug trace when logging is
        // enabled, so a malformed array still yields the exception and its message.
        super ("Engine.InvalidNumberOfLinks",  sErrorData, "CWWBE0181E", cause);
        // check the number of supplied parameters
        if ((sErrorData == null || sErrorData.length != 4) && _logger.isLogging(null))
            _logger.trace(TraceLogger.TYPE_DEBUG,
                "Wrong number of parameters - expected: " + 4 + ", got: " + ((sErrorData == null) ? 0 : sErrorData.length));
    }

    /**
     * @param sMessageKey java.lang.String
     * @param sErrorData java.lang.Object[]
     */
    EngineInvalidNumberOfLinksException (String sMessageKey, Object[] sErrorData, String sMessageID, Throwable cause)
    {
        // A subclass hook that bypasses the fixed key, the ID and the count check; the Javadoc
        // omits the message ID and cause.
        super(sMessageKey, sErrorData, sMessageID, cause);
    }

    /** use serialVersionUID for interoperability */
    private static final long serialVersionUID = 1L;
    /**
     * A static, transient logger that never enters the serialized state.
     */
    private static final transient TraceLogger _logger =
        TraceLogger.newTraceLogger (EngineInvalidNumberOfLinksException.class);

    /** Copyright information */
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Software Group 2010, 2012.\n\n";
}
