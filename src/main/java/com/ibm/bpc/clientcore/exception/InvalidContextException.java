/*
 * Signals that the given context is invalid, as a client exception holding its message key and id,
 * the caller's parameters and an optional cause. It expects three parameters, unlike
 * ContextNotSetException, which expects one. A mismatch is traced, and the exception is still
 * built.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception indicating an invalid context.
 */
public class InvalidContextException extends ClientException {
    /**
     * Fixed serial version so instances serialized with this class stay readable.
     */
    private static final long serialVersionUID = 1L;    

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    public InvalidContextException( final Object[] messageParms_ ) {
        // Delegates with no cause so all public paths share the check.
        this( messageParms_,
              null );
    }

    public InvalidContextException( final Object[] messageParms_,
                                    final Throwable e_ ) {
        super( "clientcore.exception.InvalidContext",
               messageParms_,
               "CWWBU0008E",
               e_ );

        // Traces only while the static logger is logging; for example, one parameter gives
        // 'expected: 3, got: 1'.
        if ( ( messageParms_ == null || messageParms_.length != 3 ) && s_logger_.isLogging( null ) ) {
            s_logger_.trace( TraceLogger.TYPE_DEBUG,
                             "Wrong number of parameters - expected: 3, got: " + ( messageParms_ == null
                                                                                                         ? 0
                                                                                                         : messageParms_.length ) );
        }
    }

    /**
     * Constructor taking an explicit message key and message id.
     */
    InvalidContextException( final String key_,
                             final Object[] messageParms_,
                             final String messageId_,
                             final Throwable e_ ) {
        // Same-package constructor that skips the count check and uses the supplied key and id.
        super( key_,
               messageParms_,
               messageId_,
               e_ );
    }

    // --- member fields (static) ---
    private static final transient TraceLogger s_logger_ = TraceLogger.newTraceLogger( InvalidContextException.class );
}
