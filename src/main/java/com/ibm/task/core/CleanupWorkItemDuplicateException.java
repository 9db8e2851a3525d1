/*
 * Defines a task exception that always passes the fixed message key
 * "Core.CleanupWorkItemDuplicate" and code CWTKE0094E to TaskException. That message declares no
 * inserts. Parameters handed in are still forwarded, and any non-empty array is also noted in a
 * debug trace. The package-level constructor lets callers choose the key, inserts and code
 * themselves.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskException;

public class CleanupWorkItemDuplicateException extends TaskException
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
    
    public CleanupWorkItemDuplicateException( Object[] parameters )
    {
        this( parameters, null );
    }

    public CleanupWorkItemDuplicateException( Object[] parameters, Throwable t )
    {
        super( "Core.CleanupWorkItemDuplicate", parameters, "CWTKE0094E", t );
        // Zero inserts are expected, so one or more parameters only cause a debug trace such as
        // "expected: 0, got: 1". The exception is still built normally.
        if (parameters != null && parameters.length > 0 && CleanupWorkItemDuplicateException._logger.isLogging(null)) {
            CleanupWorkItemDuplicateException._logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + parameters.length);
        }
    }

    CleanupWorkItemDuplicateException( String messageId, Object[] parameters, String simpleParameterInsertsAsString, Throwable t )
    {
        super( messageId, parameters, simpleParameterInsertsAsString, t );
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger( CleanupWorkItemDuplicateException.class );

	private static final long serialVersionUID = 1L;

}
