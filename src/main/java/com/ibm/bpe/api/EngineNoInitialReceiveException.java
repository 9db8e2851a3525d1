package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The process does not contain an initial receive activity.
 * <p>
 * The message expects one parameter.
 * 
 */
public class EngineNoInitialReceiveException extends ProcessException
{
    
    public final static String COPYRIGHT = 
        "\n\n(C) Copyright Example Vendor 2010, 2014.\n\n";

    /**
     * Constructor.
     *
     * @param vars Parameters for the message
     */
    public EngineNoInitialReceiveException(Object[] vars)
    {
        // Delegates with no cause so the same count check applies.
        this( vars, null);
    }

        /**
         * Constructor.
         *
         * @param vars Parameters for the message
         * @param nested nested Exception
         */
    public EngineNoInitialReceiveException(Object[] vars, Throwable nested)
    {
        // The fixed key and explanation id select the no-initial-receive message. It expects one
        // placeholder.
        super("com.ibm.bpe.catalog.Messages", "Engine.NoInitialReceive", vars, "CWWBE0090E", nested);
        // A null or wrong-length array only produces a debug trace; the exception is always
        // constructed. Null counts as zero parameters.
        if (((null == vars) || vars.length != 1) && _logger.isLogging(null))
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + ((null == vars) ? 0 : vars.length));
    }
    
    /**
     * Constructor for derived classes.
     * 
     * @param id Message id
     * @param arguments Parameters for the message
     * @param nestedException Nested Exception
     * @param explanationID Id for more explanation
     */
    protected EngineNoInitialReceiveException(String id, Object[] arguments,
               String explanationID, Throwable nestedException)
    {
        // Derived classes choose the key but keep the standard catalog.
        super("com.ibm.bpe.catalog.Messages", id, arguments, explanationID, nestedException);
    }
    
    /**
     * Constructor for derived classes.
     * 
     * @param catalog Message properties file
     * @param id Message id
     * @param arguments Parameters for the message
     * @param nestedException Nested Exception
     * @param explanationID Id for more explanation
     */
    protected EngineNoInitialReceiveException(String catalog, String id,
               Object[] arguments, String explanationID, Throwable nestedException)
    {
        super(catalog, id, arguments, explanationID, nestedException);
    }
    
    /**
     * Static and transient, so the logger is not serialized with the exception.
     */
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineNoInitialReceiveException.class);
    private static final long serialVersionUID = 1L;
}
