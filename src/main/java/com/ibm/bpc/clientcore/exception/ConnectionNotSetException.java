/*
 * Signals that an operation needed a connection that was never set. It carries a fixed message key
 * and id, the caller's parameters and an optional cause to the client exception base. Both public
 * constructors funnel into the two-argument one, which checks for exactly one parameter and only
 * traces a mismatch.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception indicating that the connection property was not set so far.
 */
public class ConnectionNotSetException extends ClientException {

    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    public ConnectionNotSetException( final Object[] messageParms_ ) {
        // Passes a null cause, so callers without an underlying error still get the count check.
        this( messageParms_,
              null );
    }

    public ConnectionNotSetException( final Object[] messageParms_,
                                      final Throwable e_ ) {
        super( "clientcore.exception.ConnectionNotSet",
               messageParms_,
               "CWWBU0009E",
               e_ );

        // The static logger is initialised at class load, so it is ready here although it is
        // declared last; a null array reports a count of 0.
        if ( ( messageParms_ == null || messageParms_.length != 1 ) && s_logger_.isLogging( null ) ) {
            s_logger_.trace( TraceLogger.TYPE_DEBUG,
                             "Wrong number of parameters - expected: 1, got: " + ( messageParms_ == null
                                                                                                         ? 0
                                                                                                         : messageParms_.length ) );
        }
    }

    /**
     * Constructor taking an explicit message key and message id.
     */
    ConnectionNotSetException( final String key_,
                               final Object[] messageParms_,
                               final String messageId_,
                               final Throwable e_ ) {
        // Skips the count check, because the key and id come from the caller.
        super( key_,
               messageParms_,
               messageId_,
               e_ );
    }

    // --- member fields (static) ---
    private static final transient TraceLogger s_logger_ = TraceLogger.newTraceLogger( ConnectionNotSetException.class );
}
