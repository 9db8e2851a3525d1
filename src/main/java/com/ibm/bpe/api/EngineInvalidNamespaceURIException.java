package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * A namespace URI is invalid in this context.
 * Only the fixed namespace URI is allowed.
 * <pre>
 * <b>Severity:</b>  Error
 * <b>Explanation:</b>
 * Only the fixed namespace URI is allowed when deploying the model with the process server runtime.
 * <b>User Action:</b>
 * Please review the namespace given and correct it.
 * </pre>
 **/
public class EngineInvalidNamespaceURIException extends ProcessException
{

    /**
     * @param sErrorData java.lang.Object[]
     */
    public EngineInvalidNamespaceURIException (Object[] sErrorData)
    {
        // Delegates with a null cause so the one-parameter check runs.
        this(sErrorData, null);
        
    }

    /**
     * @param sErrorData java.lang.Object[]
     * @param cause java.lang.Throwable
     */
    public EngineInvalidNamespaceURIException (Object[] sErrorData, Throwable cause)
    {
        // One parameter is expected. Null counts as zero, and any mismatch only triggers a debug
        // trace, never an error.
        super ("Engine.InvalidNamespaceURI",  sErrorData, "CWWBE0082E", cause);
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
    EngineInvalidNamespaceURIException (String sMessageKey, Object[] sErrorData, String sMessageID, Throwable cause)
    {
        // A package-private hook for subclass keys and IDs; no parameter count check is done.
        super(sMessageKey, sErrorData, sMessageID, cause);
    }

     /** use serialVersionUID for interoperability */
    private static final long serialVersionUID = 1L;
    /**
     * The class-wide logger is transient and not serialized.
     */
    private static final transient TraceLogger _logger =
        TraceLogger.newTraceLogger (EngineInvalidNamespaceURIException.class);

    /** Copyright information */
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Software Group 2010, 2012.\n\n";
}
