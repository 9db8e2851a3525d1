package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Instance location destination not found or configured.
 * <pre>
 * <b>Severity:</b>  Error
 * <b>Explanation:</b>
 * The BPEL engine cannot identify the server on which the process instance exists.
 * Either the destination for the cluster node or the server name has been entered incorrectly.
 * <b>User Action:</b>
 * Enter the server name in the topology manager.
 * </pre>
 **/
public class EngineInstanceLocationFailureException extends ProcessException
{

    /**
     * @param sErrorData java.lang.Object[]
     */
    public EngineInstanceLocationFailureException (Object[] sErrorData)
    {
        // Forwards with a null cause so the three-parameter check below runs.
        this(sErrorData, null);
    }

    /**
     * @param sErrorData java.lang.Object[]
     * @param cause java.lang.Throwable
     */
    public EngineInstanceLocationFailureException (Object[] sErrorData, Throwable cause)
    {
        // Three parameters are expected. A null array counts as zero; any mismatch is traced at
        // debug level only, and the exception is still created.
        super ("Engine.InstanceLocationFailure",  sErrorData, "CWWBE0154E", cause);
        // check the number of supplied parameters
        if ((sErrorData == null || sErrorData.length != 3) && _logger.isLogging(null))
            _logger.trace(TraceLogger.TYPE_DEBUG,
                "Wrong number of parameters - expected: " + 3 + ", got: " + ((sErrorData == null) ? 0 : sErrorData.length));
    }

    /**
     * This constructor is used by subclasses to provide specific message keys.
     * @param sMessageKey java.lang.String
     * @param sErrorData java.lang.Object[]
     * @param sMessageID java.lang.String
     */
    EngineInstanceLocationFailureException (String sMessageKey, Object[] sErrorData, String sMessageID, Throwable cause)
    {
        // Lets subclasses in this package set their own key and message ID; the count check is
        // skipped here.
        super(sMessageKey, sErrorData, sMessageID, cause);
    }

    /** use serialVersionUID for interoperability */
    private static final long serialVersionUID = 1L;
    /**
     * The class-wide logger is kept out of the serialized form.
     */
    private static final transient TraceLogger _logger =
        TraceLogger.newTraceLogger (EngineInstanceLocationFailureException.class);

    /** Copyright information */
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Software Group 2010, 2012.\n\n";
}
