package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * While trying to access the total count expression, an error was encountered
 * <pre>
 * <b>Severity:</b>  Error
 * <b>Explanation:</b>
 * The BPEL process model defines a forEach activity.
 * Before actual repeated navigation takes place, the adjusted total count is calculated.
 * While trying to access the total count expression, an error was encountered
 * <b>User Action:</b>
 * Standard process navigation or deployment exception.
 * Please check the implementation.
 * </pre>
 **/
public class EngineForEachExpressionEvaluationException extends SystemFaultException
{

    /**
     * @param sErrorData java.lang.Object[]
     */
    public EngineForEachExpressionEvaluationException (Object[] sErrorData)
    {
        // Delegates with a null cause, so the argument count check in the two-argument constructor
        // runs for this path too.
        this(sErrorData, null);
        
    }

    /**
     * @param sErrorData java.lang.Object[]
     * @param cause java.lang.Throwable
     */
    public EngineForEachExpressionEvaluationException (Object[] sErrorData, Throwable cause)
    {
        // The message key and message ID are fixed here. The parameter count check below only
        // traces a debug line when the count is not one; a null or wrong-length array still yields
        // the exception.
        super ("Engine.ForEachExpressionEvaluation",  sErrorData, "CWWBE0155E", cause);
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
    EngineForEachExpressionEvaluationException (String sMessageKey, Object[] sErrorData, String sMessageID, Throwable cause)
    {
        super(sMessageKey, sErrorData, sMessageID, cause);
    }

    /** use serialVersionUID for interoperability */
    private static final long serialVersionUID = 1L;
    /**
     * Declared transient and static, so the logger is never part of the serialized form; only the
     * serialVersionUID governs compatibility.
     */
    private static final transient TraceLogger _logger =
        TraceLogger.newTraceLogger (EngineForEachExpressionEvaluationException.class);

    /** Copyright information */
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Software Group 2010, 2012.\n\n";
}
