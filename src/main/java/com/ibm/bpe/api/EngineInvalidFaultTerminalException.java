package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The fault terminal is invalid.
 * <pre>
 * <b>Severity:</b>  Error
 * </pre>
 **/
public class EngineInvalidFaultTerminalException extends SystemFaultException
{

    /**
     * @param sErrorData java.lang.Object[]
     */
    public EngineInvalidFaultTerminalException (Object[] sErrorData)
    {
        // Forwards with a null cause to reach the two-parameter check below.
        this(sErrorData, null);
        
    }

    /**
     * @param sErrorData java.lang.Object[]
     * @param cause java.lang.Throwable
     */
    public EngineInvalidFaultTerminalException (Object[] sErrorData, Throwable cause)
    {
        // Two parameters are expected. A null array counts as zero; any mismatch only produces a
        // trace and never throws.
        super ("Engine.InvalidFaultTerminal",  sErrorData, "CWWBE0024E", cause);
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
    EngineInvalidFaultTerminalException (String sMessageKey, Object[] sErrorData, String sMessageID, Throwable cause)
    {
        // Subclasses in this package may set their own key and message ID; no count validation is
        // done on this path.
        super(sMessageKey, sErrorData, sMessageID, cause);
    }

     /** use serialVersionUID for interoperability */
    private static final long serialVersionUID = 1L;
    /**
     * A class-wide logger, excluded from serialization.
     */
    private static final transient TraceLogger _logger =
        TraceLogger.newTraceLogger (EngineInvalidFaultTerminalException.class);

    /** Copyright information */
    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Software Group 2010, 2012.\n\n";
}
