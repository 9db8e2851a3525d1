/*
 * Builds a client exception for a failed server communication, binding a fixed message key and id
 * to the caller's parameters and an optional cause. The public constructors expect exactly one
 * message parameter. A different count or a null array still produces the exception; the mismatch
 * is only reported as a debug trace.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception indicating a communication problem to the server.
 */
public class CommunicationException extends ClientException
{
    /**
     * Fixed serial version, so serialized instances stay readable while the class shape is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    public CommunicationException( final Object[] messageParms_ )
    {
        // Delegates with a null cause so the parameter-count check below runs on this path too.
        this( messageParms_, null );
    }

    public CommunicationException( final Object[] messageParms_, final Throwable e_ )
    {
        super( "clientcore.exception.Communication", messageParms_, "CWWBU0001E", e_ );

        // A null array counts as zero parameters; for example, two parameters trace 'expected: 1,
        // got: 2'.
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
    CommunicationException( final String key_, final Object[] messageParms_, final String messageId_, 
                            final Throwable e_)
    {
        // Passes a caller-chosen key and id through without any parameter-count check.
        super( key_, messageParms_, messageId_, e_ );
    }

    // --- member fields (static) ---
    private static final transient TraceLogger s_logger_ = TraceLogger.newTraceLogger( CommunicationException.class );
}
