package com.ibm.bpe.framework;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLogger;

/**
 * I am a generic migration error whose message text is passed in.
 */
public class MigrationGenericErrorException
    extends ProcessException
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

    /**
     * Constructs a migration generic error with two optional details arguments, the first a message and 
     * the second the name of a resource, such as expression, activity, etc.
     * @param vars additional introspection information relating to the error
     */
    public MigrationGenericErrorException( Object[] vars )
    {
        this( vars, null );
    }
    
    /**
     * Constructs a migration generic error exception with two optional details arguments, the first a 
     * message and the second the name of a resource, such as expression, activity, etc.
     *
     * @param vars additional introspection information relating to the error
     * @param cause existing underlying error cause for this new exception
     */
    public MigrationGenericErrorException( Object[] vars, Throwable cause )
    {
        // Uses the fixed message key and message code of the generic migration error; vars fills
        // in the message text.
        super( "Migration.GenericError", vars, "CWWBM0200E", cause );
        
        // The count check only traces; a null or differently sized vars array is still accepted.
        if ( ( vars == null || vars.length != 2 ) && _logger.isLogging( null ) )
        {
            _logger.trace( TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + 
                           ( vars == null ? 0 : vars.length ) );
        }
    }
    
    /**
     * Package-private so other exceptions in this package can supply their own key and message
     * code.
     */
    MigrationGenericErrorException( String key, Object[] vars, String jmsgCode, Throwable cause )
    {
        super( key, vars, jmsgCode, cause );
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger( MigrationGenericErrorException.class );
    private static final long serialVersionUID = 1L;    
}
