/*
 * Reports input that does not fit a required date-and-time parameter, as a client exception with a
 * fixed message key and id, the caller's parameters and an optional cause. Two parameters are
 * expected. The check in the two-argument constructor traces a mismatch and never throws.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception indicating that input is invalid for the needed DateTime-parameter.
 */
public class InvalidDateTimeInputException extends ClientException {

    /**
     * Keeps the serialized form stable while the class stays compatible.
     */
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    public InvalidDateTimeInputException( final Object[] messageParms_ ) {
        // Forwards a null cause, so the same key, id and check apply on this path.
        this( messageParms_,
              null );
    }

    public InvalidDateTimeInputException( final Object[] messageParms_,
                                          final Throwable e_ ) {
        super( "clientcore.exception.InvalidDateTimeInput",
               messageParms_,
               "CWWBU0026E",
               e_ );

        // For example, three parameters trace 'expected: 2, got: 3'; a null array reports 0.
        if ( ( messageParms_ == null || messageParms_.length != 2 ) && s_logger_.isLogging( null ) ) {
            s_logger_.trace( TraceLogger.TYPE_DEBUG,
                             "Wrong number of parameters - expected: 2, got: " + ( messageParms_ == null
                                                                                                         ? 0
                                                                                                         : messageParms_.length ) );
        }
    }

    /**
     * Constructor taking an explicit message key and message id.
     */
    InvalidDateTimeInputException( final String key_,
                                   final Object[] messageParms_,
                                   final String messageId_,
                                   final Throwable e_ ) {
        // Same-package constructor with a caller-chosen key and id and no count check.
        super( key_,
               messageParms_,
               messageId_,
               e_ );
    }

    // --- member fields (static) ---
    private static final transient TraceLogger s_logger_ = TraceLogger.newTraceLogger( InvalidDateTimeInputException.class );
}
