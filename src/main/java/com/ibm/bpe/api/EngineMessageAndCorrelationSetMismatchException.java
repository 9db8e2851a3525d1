package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * A received message does not match the correlation set.
 * <p>
 * The message expects two parameters.
 * 
 */
public class EngineMessageAndCorrelationSetMismatchException extends ProcessException
{
    
    public final static String COPYRIGHT = 
        "\n\n(C) Copyright Example Vendor 2010, 2014.\n\n";

    /**
     * Constructor.
     *
     * @param vars Parameters for the message
     */
    public EngineMessageAndCorrelationSetMismatchException(Object[] vars)
    {
        // Delegates with no cause, so the count check below still applies.
        this( vars, null);
    }

        /**
         * Constructor.
         *
         * @param vars Parameters for the message
         * @param nested nested Exception
         */
    public EngineMessageAndCorrelationSetMismatchException(Object[] vars, Throwable nested)
    {
        // The key and explanation id are fixed for the correlation-set mismatch message. The
        // catalog entry needs two placeholders to match.
        super("com.ibm.bpe.catalog.Messages", "Engine.MessageAndCorrelationSetMismatch", vars, "CWWBE0182E", nested);
        // Two parameters are expected here. A null or differently sized array only produces a
        // debug trace and never prevents construction. Null is reported as zero.
        if (((null == vars) || vars.length != 2) && _logger.isLogging(null))
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + ((null == vars) ? 0 : vars.length));
    }
    
    /**
     * Constructor for derived classes.
     * 
     * @param id Message id
     * @param arguments Parameters for the message
     * @param nestedException Nested Exception
     * @param explanationID Id for more explanation
     */
    protected EngineMessageAndCorrelationSetMismatchException(String id, Object[] arguments,
               String explanationID, Throwable nestedException)
    {
        // Derived classes keep the standard catalog and pass their own key.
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
    protected EngineMessageAndCorrelationSetMismatchException(String catalog, String id,
               Object[] arguments, String explanationID, Throwable nestedException)
    {
        super(catalog, id, arguments, explanationID, nestedException);
    }
    
    /**
     * Static and transient, so the logger stays out of the serialized state.
     */
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineMessageAndCorrelationSetMismatchException.class);
    private static final long serialVersionUID = 1L;
}
