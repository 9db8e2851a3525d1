package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 *  The assignment of a variable to a previously assigned incompatible variable is detected.
 * <pre>
 * <b>Severity:</b>  Error
 * <b>Explanation:</b>
 * You have issued an <i>Assign</i> programming element to a variable and then later to a different one.
 * This is not allowed. Please check the syntax of the %1$s part of the process model.
 * <b>User Action:</b>
 * Please check the process model.
 * </pre>
 **/
public class EngineIncompatibleTypesException extends ProcessException
{

    /**
     * @param sErrorData java.lang.Object[]
     */
    public EngineIncompatibleTypesException (Object[] sErrorData)
    {
        // Forwards with a null cause so the parameter count check below covers this constructor.
        this(sErrorData, null);
        
    }

    /**
     * @param sErrorData java.lang.Object[]
     * @param cause java.lang.Throwable
     */
    public EngineIncompatibleTypesException (Object[] sErrorData, Throwable cause)
    {
        // One parameter is expected. Null counts as zero and only causes a debug trace; the
        // exception is still created normally.
        super ("Engine.IncompatibleTypes",  sErrorData, "CWWBE0088E", cause);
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
    EngineIncompatibleTypesException (String sMessageKey, Object[] sErrorData, String sMessageID, Throwable cause)
    {
        // A package-private subclass hook. It bypasses the fixed key and ID as well as the count
        // check.
        super(sMessageKey, sErrorData, sMessageID, cause);
    }

     /** use serialVersionUID for interoperability */
    private static final long serialVersionUID = 1L;
    /**
     * The logger is class-wide and never serialized.
     */
    private static final transient TraceLogger _logger =
        TraceLogger.newTraceLogger (EngineIncompatibleTypesException.class);

    /** Copyright information */
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Software Group 2010, 2012.\n\n";
}
