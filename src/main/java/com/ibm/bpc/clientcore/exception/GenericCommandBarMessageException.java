/*
 * Carries a generic command bar message as a client exception that implements the
 * CommandBarMessage marker. It has a fixed message key and id, the caller's parameters and an
 * optional cause. The two-argument constructor, to which the one-argument form delegates, checks
 * for a single expected parameter. A wrong count is traced, never thrown.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception to be thrown for command messages which semantics an explanatory notice with no
 * exception char ('!').
 */
public class GenericCommandBarMessageException extends ClientException implements
    CommandBarMessage {
    /**
     * Fixed serial version so serialized instances remain readable while the class is compatible.
     */
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    public GenericCommandBarMessageException( final Object[] messageParms_ ) {
        // Passes a null cause, so the message rests on its parameter alone.
        this( messageParms_,
              null );
    }

    public GenericCommandBarMessageException( final Object[] messageParms_,
                                              final Throwable e_ ) {
        super( "clientcore.exception.GenericCommandBarMessage",
               messageParms_,
               "CWWBU0013E",
               e_ );

        // A null array counts as 0; for example, three parameters trace 'expected: 1, got: 3'.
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
    GenericCommandBarMessageException( final String key_,
                                       final Object[] messageParms_,
                                       final String messageId_,
                                       final Throwable e_ ) {
        // Bypasses both the fixed key and id and the count check, for same-package callers.
        super( key_,
               messageParms_,
               messageId_,
               e_ );
    }

    // --- member fields (static) ---
    private static final transient TraceLogger s_logger_ = TraceLogger.newTraceLogger( GenericCommandBarMessageException.class );
}
