package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The To expression could not be evaluated.
 * <pre>
 * <b>Severity:</b>  Error
 * <b>Explanation:</b>
 * The to expression of an assignment in the activity cannot be evaluated.
 * A programming or deployment error might have occurred.
 * <b>User Action:</b>
 * Check the process and correct the expressions. Redeploy the process and reopen the activity.
 * </pre>
 **/
public class EngineInvalidToExpressionException extends EngineDataAssociationFailureException
{

    /**
     * @param sErrorData java.lang.Object[]: the to expression and the activity name
     */
    public EngineInvalidToExpressionException (Object[] sErrorData)
    {
        // Passes a null cause so both constructors go through the same parameter-count check.
        this(sErrorData, null);
    }

    /**
     * @param sErrorData java.lang.Object[]: the to expression and the activity name
     * @param cause java.lang.Throwable
     */
    public EngineInvalidToExpressionException (Object[] sErrorData, Throwable cause)
    {
        // The check runs after super(), so an array of the wrong length still builds the exception
        // with message ID CWWBE0211E; the mismatch only shows up as a debug trace, and a null
        // array is reported as 0 parameters.
        super ("Engine.InvalidToExpression",  sErrorData, "CWWBE0211E", cause);
        // check the number of supplied parameters
        if ((sErrorData == null || sErrorData.length != 2) && _logger.isLogging(null))
            _logger.trace(TraceLogger.TYPE_DEBUG,
                "Wrong number of parameters - expected: " + 2 + ", got: " + ((sErrorData == null) ? 0 : sErrorData.length));
    }

    /** use serialVersionUID for interoperability */
    private static final long serialVersionUID = 1L;

    /**
     * Static, so it is not part of the serialized form; each JVM creates its own logger when it
     * loads the class.
     */
    private static final transient TraceLogger _logger =
        TraceLogger.newTraceLogger (EngineInvalidToExpressionException.class);
}
