package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * BPE implementation not found
 * <pre>
 * <b>Severity:</b>  Error
 * <b>Explanation:</b>
 * The BPE implementation (engine) does not exist or is not properly configured.
 * Check that the provided name of the BPE is spelled correctly.
 * <b>User Action:</b>
 * Specify BPE name correctly in the connection factory.
 * </pre>
 **/
public class EngineImplementationDoesNotExistException extends SystemFaultException
{
    /**
     * @param sErrorData java.lang.Object[]
     */
    public EngineImplementationDoesNotExistException (Object[] sErrorData)
    {
        // Forwards with a null cause so the one-parameter check below applies to both public
        // constructors.
        this(sErrorData, null);
    }

    /**
     * @param sErrorData java.lang.Object[]
     * @param cause java.lang.Throwable
     */
    public EngineImplementationDoesNotExistException (Object[] sErrorData, Throwable cause)
    {
        // One parameter is expected. A wrong count is only traced at debug level and never throws,
        // because throwing here would hide the original error.
        super("Engine.ImplementationDoesNotExist",  sErrorData, "CWWBE0041E", cause);
        // check the number of supplied parameters
        if ((sErrorData == null || sErrorData.length != 1) && _logger.isLogging(null))
            _logger.trace(TraceLogger.TYPE_DEBUG,
                "Wrong number of parameters - expected: " + 1 + ", got: " + ((sErrorData == null) ? 0 : sErrorData.length));
    }

    /**
     * @param sMessageKey java.lang.String
     * @param sErrorData java.lang.Object[]
     * @param sMessageID java.lang.String
     */
    EngineImplementationDoesNotExistException (String sMessageKey, Object[] sErrorData, String sMessageID, Throwable cause)
    {
        // Package-private, so only classes in this package can pick another message key and ID.
        // This path skips the parameter count check.
        super(sMessageKey, sErrorData, sMessageID, cause);
    }

    /** use serialVersionUID for interoperability */
    private static final long serialVersionUID = 1L;

    /**
     * A class-level logger, left out of the serialized state.
     */
    private static final transient TraceLogger _logger =
        TraceLogger.newTraceLogger (EngineImplementationDoesNotExistException.class);

    /** Copyright information */
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Software Group 2010, 2012.\n\n";
}
