package com.ibm.bpe.compensation;

import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.util.TraceLogger;

/**
 * Error raised when an engine compensation operation fails.
 * 
 * <p>
 * <b>ID:</b>        CWWBE0108E                                                     
 */
public class EngineCompensationOperationError extends ProcessError {

    
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

    
    
    /**
     * Constructs a new exception with the given parameters. 
     *
     * @param objects The message context objects, which are used for insertions
     * to the exception text.
     */
    public EngineCompensationOperationError( Object[] objects )
    {
        // A null cause is cast to Throwable so that the two-argument public constructor is the one
        // chosen.
        this( objects, (Throwable)null );
    }

    /** 
     * Constructs a new exception with the given parameters and a cause.
     * 
     * @param objects The message context objects, which are used for insertions to 
     * the exception text.
     * @param ex The Java exception which caused this exception.
     */
    public EngineCompensationOperationError( Object[] objects, Throwable ex )
    {
        super( "Engine.CompensationOperation", objects, "CWWBE0108E", ex );

        // This message takes no inserts; any objects given are only traced as a mismatch and are
        // still passed to the superclass.
        if( objects != null && objects.length > 0 && _logger.isLogging( null ) ) 
            _logger.trace( TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + objects.length);   
    }


    /** 
     * This constructor is for internal usage only (BPC runtime)
     * @param msgKey Key pointing to a localized message text
     * @param objects Context objects for message parameters
     * @param messageNumber Unique number of that message
     * @param ex Any throwable 
     */
    EngineCompensationOperationError( String msgKey, Object[] objects, String messageNumber, Throwable ex ) 
    {
        super( msgKey, objects, messageNumber, ex);
    }
    
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger( EngineCompensationOperationError.class );

    private static final long serialVersionUID = 1L;
}
