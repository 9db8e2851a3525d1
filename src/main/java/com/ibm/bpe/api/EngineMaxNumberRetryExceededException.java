package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The maximum number of retries has been exceeded.
 * <p>
 * The message expects one parameter.
 * 
 */
public class EngineMaxNumberRetryExceededException extends SystemFaultException
{
    
    public final static String COPYRIGHT = 
        "\n\n(C) Copyright Example Vendor 2010, 2014.\n\n";

    /**
     * Constructor.
     *
     * @param vars Parameters for the message
     */
    public EngineMaxNumberRetryExceededException(Object[] vars)
    {
        // Delegates with a null cause so the parameter check below still runs.
        this( vars, null);
    }

        /**
         * Constructor.
         *
         * @param vars Parameters for the message
         * @param nested nested Exception
         */
    public EngineMaxNumberRetryExceededException(Object[] vars, Throwable nested)
    {
        // This fixed key and explanation id select the retry-exceeded message. The other
        // constructors let subclasses choose a different key.
        super("com.ibm.bpe.catalog.Messages", "Engine.MaxNumberRetryExceeded", vars, "CWWBE0004E", nested);
        // The count mismatch is only traced at debug level; the exception is still built with
        // whatever array was given. Null counts as zero parameters.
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
    protected EngineMaxNumberRetryExceededException(String id, Object[] arguments,
               String explanationID, Throwable nestedException)
    {
        // Only the key and explanation id vary here; the catalog stays fixed.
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
    protected EngineMaxNumberRetryExceededException(String catalog, String id,
               Object[] arguments, String explanationID, Throwable nestedException)
    {
        super(catalog, id, arguments, explanationID, nestedException);
    }
    
    /**
     * Static and transient, so the logger is never part of the serialized form.
     */
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineMaxNumberRetryExceededException.class);
    private static final long serialVersionUID = 1L;
}
