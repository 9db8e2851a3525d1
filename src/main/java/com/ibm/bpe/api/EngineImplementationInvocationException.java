package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Implementation invocation failure
 * <pre>
 * <b>Severity:</b>  Error
 * <b>Explanation:</b>
 * The BPEL engine tried to invoke a implementation operation or a language construct (assign, etc.).
 * Find detailed information in the exception stack.
 * <b>User Action:</b>
 * Check the application log for detailed information about the error.
 * </pre>
 **/
public class EngineImplementationInvocationException extends SystemFaultException
{
    /**
     * @param sErrorData java.lang.Object[]
     */
    public EngineImplementationInvocationException (Object[] sErrorData)
    {
        // Passes a null cause and reuses the checked constructor below.
        this(sErrorData, null);
    }

    /**
     * @param sErrorData java.lang.Object[]
     * @param cause java.lang.Throwable
     */
    public EngineImplementationInvocationException (Object[] sErrorData, Throwable cause)
    {
        // One parameter is expected. The trace happens only when the count is wrong and logging is
        // on, so a null or malformed array never stops the exception from being built.
        super("Engine.ImplementationInvocation", sErrorData, "CWWBE0003E", cause);
        // check the number of supplied parameters
        if ((sErrorData == null || sErrorData.length != 1) && _logger.isLogging(null))
            _logger.trace( TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: " + 1 + ", got: " + ((sErrorData == null) ? 0 : sErrorData.length));

    }

    /**
     * @param sMessageKey java.lang.String
     * @param sErrorData java.lang.Object[]
     * @param sMessageID java.lang.String
     */
    EngineImplementationInvocationException (String sMessageKey, Object[] sErrorData, String sMessageID, Throwable cause)
    {
        // Lets subclasses in this package supply their own key and message ID without the
        // one-parameter check.
        super(sMessageKey, sErrorData, sMessageID, cause);
    }

    /** use serialVersionUID for interoperability */
    private static final long serialVersionUID = 1L;

    /**
     * Static and transient, so it is not part of the serialized exception.
     */
    private static final transient TraceLogger _logger =
        TraceLogger.newTraceLogger (EngineImplementationInvocationException.class);

    /** Copyright information */
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Software Group 2010, 2012.\n\n";
}
