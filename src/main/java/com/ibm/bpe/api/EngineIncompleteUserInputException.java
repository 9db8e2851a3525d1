package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * UserTask input data is incomplete. Make sure that all required input data has been set.
 * <pre>
 * <b>Severity:</b>  Error
 * <b>Explanation:</b>
 * The input data set for a UserTask representing a Business Process Execution Language (BPEL)
 * activity does not contain all data required.
 * The data set by the user must contain a value for each unbound input variable specified 
 * in the BPEL process.
 * <b>User Action:</b>
 * Check the documentation (UserTask and API-documentation).
 * </pre>
**/
public class EngineIncompleteUserInputException extends ProcessException
{

    /**
     * @param sErrorData java.lang.Object[]
     */
    public EngineIncompleteUserInputException (Object[] sErrorData)
    {
        // Uses a null cause and shares the key, ID and count check of the constructor below.
        this(sErrorData, null);
    }

    /**
     * @param sErrorData java.lang.Object[]
     * @param cause java.lang.Throwable
     */
    public EngineIncompleteUserInputException (Object[] sErrorData, Throwable cause)
    {
        // One parameter is expected. Any other count, including a null array, produces a debug
        // trace only when logging is active, and never an error.
        super ("Engine.IncompleteUserInput",  sErrorData, "CWWBE0032E", cause);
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
    EngineIncompleteUserInputException (String sMessageKey, Object[] sErrorData, String sMessageID, Throwable cause)
    {
        // Package-private, so subclasses in this package can provide a specific message key and
        // ID; no parameter count is checked here.
        super(sMessageKey, sErrorData, sMessageID, cause);
    }

      /** use serialVersionUID for interoperability */
    private static final long serialVersionUID = 1L;
    /**
     * A static, transient logger, so it is excluded from serialization.
     */
    private static final transient TraceLogger _logger =
        TraceLogger.newTraceLogger (EngineIncompleteUserInputException.class);

    /** Copyright information */
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Software Group 2010, 2012.\n\n";
}
