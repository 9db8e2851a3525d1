package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The initializing scope has not been reached within the process instance  
 * <pre>
 * <b>Severity:</b>  Error
 * <b>Explanation:</b>
 * The BPEL engine tries to access a variable in a scope subordinated to the initializing scope.
 * Before the engine begins navigating, it identifies the main variables and resolves expressions to set these variables.
 * However, information about variables in the subordinated scope is not available.
 * <b>User Action:</b>
 * Check the documentation (process models and BPEL documentation) and correct the process. Reopen the activity.
 * </pre>
**/
public class EngineInitializingScopeNotReachedException extends ObjectDoesNotExistException
{
    
    /**
     * @param sErrorData java.lang.Object[]
     */
    public EngineInitializingScopeNotReachedException (Object[] sErrorData)
    {
        // Forwards with a null cause so the three-parameter check applies.
        this(sErrorData, null);
    }

    /**
     * @param sErrorData java.lang.Object[]
     * @param cause java.lang.Throwable
     */
    public EngineInitializingScopeNotReachedException (Object[] sErrorData, Throwable cause)
    {
        // Three parameters are expected. The parent class here is ObjectDoesNotExistException, so
        // callers that catch that type also catch this one. A wrong count is only traced.
        super ("Engine.InitializingScopeNotReached",  sErrorData, "CWWBE0176E", cause);
        // check the number of supplied parameters
        if ((sErrorData == null || sErrorData.length != 3) && _logger.isLogging(null))
            _logger.trace(TraceLogger.TYPE_DEBUG,
                "Wrong number of parameters - expected: " + 3 + ", got: " + ((sErrorData == null) ? 0 : sErrorData.length));
    }

    /**
     * @param sMessageKey java.lang.String
     * @param sErrorData java.lang.Object[]
     */
    EngineInitializingScopeNotReachedException (String sMessageKey, Object[] sErrorData, String sMessageID, Throwable cause)
    {
        // A subclass hook without the parameter count check; it takes a message ID as well, though
        // the Javadoc above lists only two of the parameters.
        super(sMessageKey, sErrorData, sMessageID, cause);
    }

    /** use serialVersionUID for interoperability */
    private static final long serialVersionUID = 1L;

    /**
     * The logger is static and transient and never serialized.
     */
    private static final transient TraceLogger _logger =
        TraceLogger.newTraceLogger (EngineInitializingScopeNotReachedException.class);
    
    /** Copyright information */
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Software Group 2010, 2012.\n\n";
}
