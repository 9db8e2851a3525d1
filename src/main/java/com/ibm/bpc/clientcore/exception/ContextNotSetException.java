/*
 * Reports that a required context was not set before use, wrapping a fixed message key and id, the
 * caller's parameters and an optional cause. One message parameter is expected. The check traces a
 * debug line on a mismatch but never throws, so construction always succeeds.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception indicating that the context property was not set so far.
 */
public class ContextNotSetException extends ClientException
{
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    public ContextNotSetException( final Object[] messageParms_ )
    {
        this( messageParms_, null );
    }

    public ContextNotSetException( final Object[] messageParms_, final Throwable e_ )
    {
        super( "clientcore.exception.ContextNotSet", messageParms_, "CWWBU0004E", e_ );

        // With three parameters the trace reads 'expected: 1, got: 3'; with a null array it reads
        // 'got: 0'.
        if ( ( messageParms_ == null || messageParms_.length != 1 ) && s_logger_.isLogging( null ) )
        {
            s_logger_.trace( TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "
                                                     + ( ( messageParms_ == null )
                                                                                  ? 0
                                                                                  : messageParms_.length ) );
        }
    }

    /**
     * Constructor taking an explicit message key and message id.
     */
    ContextNotSetException( final String key_, final Object[] messageParms_, final String messageId_, 
                            final Throwable e_)
    {
        // Skips the count check, since the key and id come from the caller and their parameter
        // counts are not known here.
        super( key_, messageParms_, messageId_, e_ );
    }

    // --- member fields (static) ---
    private static final transient TraceLogger s_logger_ = TraceLogger.newTraceLogger( ContextNotSetException.class );
}
