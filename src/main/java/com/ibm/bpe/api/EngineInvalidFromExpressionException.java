package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The From expression could not be evaluated.
 * <pre>
 * <b>Severity:</b>  Error
 * <b>Explanation:</b>
 * The process contains from expressions that the BPEL engine cannot evaluate.
 * A programming or deployment error might have occurred.
 * <b>User Action:</b>
 * Check the BPEL process and correct the expressions. Redeploy the process and reopen the activity.
 * </pre>
 **/
public class EngineInvalidFromExpressionException extends EngineDataAssociationFailureException
{

    /**
     * @param sErrorData java.lang.Object[]
     */
    public EngineInvalidFromExpressionException (Object[] sErrorData)
    {
        // Uses a null cause and shares the checked constructor below.
        this(sErrorData, null);
    }

    /**
     * @param sErrorData java.lang.Object[]
     * @param cause java.lang.Throwable
     */
    public EngineInvalidFromExpressionException (Object[] sErrorData, Throwable cause)
    {
        // This class extends EngineDataAssociationFailureException, so handlers for that type
        // catch it too. Two parameters are expected, and a mismatch is only traced.
        super ("Engine.InvalidFromExpression",  sErrorData, "CWWBE0210E", cause);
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
    EngineInvalidFromExpressionException (String sMessageKey, Object[] sErrorData, String sMessageID, Throwable cause)
    {
        // A package-private hook for subclass message keys and IDs, without the count check.
        super(sMessageKey, sErrorData, sMessageID, cause);
    }

    /** use serialVersionUID for interoperability */
    private static final long serialVersionUID = 1L;
    /**
     * A static, transient logger, never part of the serialized exception.
     */
    private static final transient TraceLogger _logger =
        TraceLogger.newTraceLogger (EngineInvalidFromExpressionException.class);

    /** Copyright information */
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Software Group 2010, 2012.\n\n";
}
