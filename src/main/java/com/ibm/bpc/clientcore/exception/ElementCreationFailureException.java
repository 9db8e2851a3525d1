/*
 * Represents a failed element creation as a client exception bound to its own message key and id,
 * with the caller's parameters and an optional underlying cause. The one-argument constructor
 * forwards to the two-argument one. The two-argument constructor checks for the single expected
 * parameter and traces any mismatch.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception indicating that element creation failed.
 */
public class ElementCreationFailureException extends ClientException {
    /**
     * Changing this value breaks deserialization of instances written with the current value.
     */
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    public ElementCreationFailureException( final Object[] messageParms_ ) {
        // Supplies a null cause so the delegate's check covers this path.
        this( messageParms_,
              null );
    }

    public ElementCreationFailureException( final Object[] messageParms_,
                                            final Throwable e_ ) {
        super( "clientcore.exception.ElementCreationFailure",
               messageParms_,
               "CWWBU0023E",
               e_ );

        // Tracing is the only effect: two parameters log 'expected: 1, got: 2', and the exception
        // is still complete.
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
    ElementCreationFailureException( final String key_,
                                     final Object[] messageParms_,
                                     final String messageId_,
                                     final Throwable e_ ) {
        // Lets same-package code choose the key and id; no parameter count is checked on this
        // path.
        super( key_,
               messageParms_,
               messageId_,
               e_ );
    }

    // --- member fields (static) ---
    private static final transient TraceLogger s_logger_ = TraceLogger.newTraceLogger( ElementCreationFailureException.class );
}
