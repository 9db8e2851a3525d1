package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The maxCompletedBranches property of an activity is invalid.
 * <pre>
 * <b>Severity:</b>  Error
 * <b>Explanation:</b>
 * The maxCompletedBranches property in the deployment descriptor of an 
 * activity contains an invalid value
 * <b>User Action:</b>
 * The value must be a non-negative integer
 * values 'null' and  'any', the later for static forEach;
 * values 'null', 'all' and  'one',  the later two for dynamic forEach [=parallel];
 * values 'any' is not permitted for an epilog compensation handler
 * </pre>
**/
public class EngineInvalidMaxCompletedBranchesException extends InvalidParameterValueException
{

    /**
     * @param sErrorData java.lang.Object[]
     */
    public EngineInvalidMaxCompletedBranchesException (Object[] sErrorData)
    {
        // Passes a null cause through to the checked constructor.
        this(sErrorData, null);
    }

    /**
     * @param sErrorData java.lang.Object[]
     * @param cause java.lang.Throwable
     */
    public EngineInvalidMaxCompletedBranchesException (Object[] sErrorData, Throwable cause)
    {
        // Three parameters are expected. A null or wrongly sized array only produces a debug trace
        // when logging is on; the exception is still constructed.
        super ("Engine.InvalidMaxCompletedBranches",  sErrorData, "CWWBE0191E", cause);
        // check the number of supplied parameters
        if ((sErrorData == null || sErrorData.length != 3) && _logger.isLogging(null))
            _logger.trace(TraceLogger.TYPE_DEBUG,
                "Wrong number of parameters - expected: " + 3 + ", got: " + ((sErrorData == null) ? 0 : sErrorData.length));
    }

    /**
     * @param sMessageKey java.lang.String
     * @param sErrorData java.lang.Object[]
     */
    EngineInvalidMaxCompletedBranchesException (String sMessageKey, Object[] sErrorData, String sMessageID, Throwable cause)
    {
        // Package-private, so subclasses in this package can supply their own key and message ID
        // without the count check.
        super(sMessageKey, sErrorData, sMessageID, cause);
    }

    /** use serialVersionUID for interoperability */
    private static final long serialVersionUID = 1L;
    /**
     * The class-level logger is transient and never serialized.
     */
    private static final transient TraceLogger _logger =
        TraceLogger.newTraceLogger (EngineInvalidMaxCompletedBranchesException.class);

    /** Copyright information */
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Software Group 2010, 2012.\n\n";
}
