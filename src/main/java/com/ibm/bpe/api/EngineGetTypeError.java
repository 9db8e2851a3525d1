package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Failure accessing a variable. The navigation of the parent data context ran 
 * into an error.
 * <pre>
 * <b>Severity:</b>  Error
 * <b>Explanation:</b>
 * An attempt to access a process variable failed.
 * <b>User Action:</b>
 * Standard process navigation or deployment exception.
 * Please check the implementation.
 * </pre>
 **/
public class EngineGetTypeError extends ProcessError
{

    /**
     * @param sErrorData java.lang.Object[]
     */
    public EngineGetTypeError (Object[] sErrorData)
    {
        // Forwards with a null cause so the two-parameter check below also covers this
        // constructor.
        this(sErrorData, null);
        
    }

    /**
     * @param sErrorData java.lang.Object[]
     * @param cause java.lang.Throwable
     */
    public EngineGetTypeError (Object[] sErrorData, Throwable cause)
    {
        // This class extends ProcessError rather than a SystemFaultException. Two parameters are
        // expected, and a mismatch or a null array only produces a debug trace, not a failure.
        super ("Engine.GetType",  sErrorData, "CWWBE0115E", cause);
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
    EngineGetTypeError (String sMessageKey, Object[] sErrorData, String sMessageID, Throwable cause)
    {
        super(sMessageKey, sErrorData, sMessageID, cause);
    }

    /** use serialVersionUID for interoperability */
    private static final long serialVersionUID = 1L;
    /**
     * The logger belongs to the class and is not serialized.
     */
    private static final transient TraceLogger _logger =
        TraceLogger.newTraceLogger (EngineGetTypeError.class);

    /** Copyright information */
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Software Group 2010, 2012.\n\n";
}
