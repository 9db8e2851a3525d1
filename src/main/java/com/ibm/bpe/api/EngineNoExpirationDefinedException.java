package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * No expiration is defined.
 * <p>
 * The message expects one parameter.
 * 
 */
public class EngineNoExpirationDefinedException extends EngineWrongKindException
{
    
    public final static String COPYRIGHT = 
        "\n\n(C) Copyright Example Vendor 2010, 2014.\n\n";

    /**
     * Constructor.
     *
     * @param vars Parameters for the message
     */
    public EngineNoExpirationDefinedException(Object[] vars)
    {
        // Delegates with a null cause so the count check below still runs.
        this( vars, null);
    }

        /**
         * Constructor.
         *
         * @param vars Parameters for the message
         * @param nested nested Exception
         */
    public EngineNoExpirationDefinedException(Object[] vars, Throwable nested)
    {
        // This goes through the EngineWrongKindException constructor, so callers that catch the
        // wrong-kind type also receive this exception.
        super("com.ibm.bpe.catalog.Messages", "Engine.NoExpirationDefined", vars, "CWWBE0190E", nested);
        // One parameter is expected here. A wrong count only produces a debug trace when tracing
        // is on, and null is reported as zero.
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
    protected EngineNoExpirationDefinedException(String id, Object[] arguments,
               String explanationID, Throwable nestedException)
    {
        // The catalog stays fixed while the key and explanation id come from the subclass.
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
    protected EngineNoExpirationDefinedException(String catalog, String id,
               Object[] arguments, String explanationID, Throwable nestedException)
    {
        super(catalog, id, arguments, explanationID, nestedException);
    }
    
    /**
     * Static and transient, so the logger is excluded from serialization.
     */
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineNoExpirationDefinedException.class);
    private static final long serialVersionUID = 1L;
}
