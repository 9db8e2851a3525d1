/*
 * Defines a task exception that always passes the fixed message key "Core.CannotLoadPlugin" and
 * code CWTKE0004E to TaskException. That message takes no inserts. Supplied parameters are still
 * passed on, but a non-empty array is also reported in a debug trace. A package-level constructor
 * lets callers pass a key and code of their own.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskException;

public class CannotLoadPluginException extends TaskException
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
    
    public CannotLoadPluginException( Object[] parameters )
    {
        this( parameters, null );
    }

    public CannotLoadPluginException( Object[] parameters, Throwable t )
    {
        super( "Core.CannotLoadPlugin", parameters, "CWTKE0004E", t );
        // The message declares zero inserts, so with any non-empty array, such as two values,
        // "expected: 0, got: 2" is traced. Construction still goes ahead.
        if (parameters != null && parameters.length > 0 && CannotLoadPluginException._logger.isLogging(null)) {
            CannotLoadPluginException._logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + parameters.length);
        }
    }

    CannotLoadPluginException( String messageId, Object[] parameters, String simpleParameterInsertsAsString, Throwable t )
    {
        super( messageId, parameters, simpleParameterInsertsAsString, t );
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger( CannotLoadPluginException.class );

	private static final long serialVersionUID = 1L;

}
