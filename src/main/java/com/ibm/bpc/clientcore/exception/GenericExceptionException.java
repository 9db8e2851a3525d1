/*
 * Builds a generic client exception with a fixed message key and id, the caller's parameters and
 * an optional original cause. Exactly one parameter is expected. A mismatch is traced at debug
 * level while construction goes ahead.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception indicating an exception which cannot be identified by the client.
 */
public class GenericExceptionException extends ClientException
{
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    public GenericExceptionException( final Object[] messageParms_ )
    {
        // Forwards null as the cause so the same key, id and count check apply.
        this( messageParms_, null );
    }

    public GenericExceptionException( final Object[] messageParms_, final Throwable e_ )
    {
        super( "clientcore.exception.GenericException", messageParms_, "CWWBU0014E", e_ );

        // The logger is static and ready before any constructor runs; a null array reports 'got:
        // 0'.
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
    GenericExceptionException( final String key_, final Object[] messageParms_, final String messageId_, 
                               final Throwable e_)
    {
        // Gives same-package code its own key and id and performs no count check.
        super( key_, messageParms_, messageId_, e_ );
    }

    // --- member fields (static) ---
    private static final transient TraceLogger s_logger_ = TraceLogger.newTraceLogger( GenericExceptionException.class );
}
