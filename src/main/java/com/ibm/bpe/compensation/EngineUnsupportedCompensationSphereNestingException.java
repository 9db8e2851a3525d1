package com.ibm.bpe.compensation;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception raised for an unsupported nesting of compensation spheres.
 * 
 * <p>
 * <b>ID:</b>        CWWBE0107E                                                     
 */
public class EngineUnsupportedCompensationSphereNestingException extends ProcessException {

    
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

    
    
    /**
     * Constructs a new exception with the given parameters. 
     *
     * @param objects The message context objects, which are used for insertions
     * to the exception text.
     */
    public EngineUnsupportedCompensationSphereNestingException( Object[] objects )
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
    public EngineUnsupportedCompensationSphereNestingException( Object[] objects, Throwable ex )
    {
        super( "Engine.UnsupportedCompensationSphereNesting", objects, "CWWBE0107E", ex );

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
    EngineUnsupportedCompensationSphereNestingException( String msgKey, Object[] objects, String messageNumber, Throwable ex ) 
    {
        super( msgKey, objects, messageNumber, ex);
    }
    
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger( EngineUnsupportedCompensationSphereNestingException.class );

    private static final long serialVersionUID = 1L;
}
