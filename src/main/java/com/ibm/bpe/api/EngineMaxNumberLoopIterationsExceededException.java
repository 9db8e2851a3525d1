package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The maximum number of loop iterations has been exceeded.
 * <p>
 * The message expects one parameter.
 * 
 */
public class EngineMaxNumberLoopIterationsExceededException extends SystemFaultException
{
    
    public final static String COPYRIGHT = 
        "\n\n(C) Copyright Example Vendor 2010, 2014.\n\n";

    /**
     * Constructor.
     *
     * @param vars Parameters for the message
     */
    public EngineMaxNumberLoopIterationsExceededException(Object[] vars)
    {
        // Passing no nested cause goes through the same count check below.
        this( vars, null);
    }

        /**
         * Constructor.
         *
         * @param vars Parameters for the message
         * @param nested nested Exception
         */
    public EngineMaxNumberLoopIterationsExceededException(Object[] vars, Throwable nested)
    {
        // Catalog, message key and explanation id are fixed here, so this is the constructor that
        // produces the loop-iteration message. The key must exist in the catalog.
        super("com.ibm.bpe.catalog.Messages", "Engine.MaxNumberLoopIterationsExceeded", vars, "CWWBE0016E", nested);
        // The parameter-count check only writes a debug trace; a null or wrong-length array never
        // stops construction. A null array is reported as zero parameters.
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
    protected EngineMaxNumberLoopIterationsExceededException(String id, Object[] arguments,
               String explanationID, Throwable nestedException)
    {
        // Derived classes supply their own key and explanation id but keep the same catalog.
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
    protected EngineMaxNumberLoopIterationsExceededException(String catalog, String id,
               Object[] arguments, String explanationID, Throwable nestedException)
    {
        super(catalog, id, arguments, explanationID, nestedException);
    }
    
    /**
     * Static and transient, so the logger is never serialized with the exception. It is created
     * when the class is initialized.
     */
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineMaxNumberLoopIterationsExceededException.class);
    private static final long serialVersionUID = 1L;
}
