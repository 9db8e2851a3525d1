/*
 * Reports an attribute type that does not fit a query, wrapped as a client exception with a fixed
 * message key and id, the caller's parameters and an optional cause. It expects four parameters,
 * the most of any exception in this package. Its check traces a mismatch at debug level without
 * stopping construction.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception indicating an invalid attribute type for a query.
 */
public class InvalidAttributeTypeForQueryException extends ClientException {
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    public InvalidAttributeTypeForQueryException( final Object[] messageParms_ ) {
        // Forwards a null cause, so this form also passes through the four-parameter check.
        this( messageParms_,
              null );
    }

    public InvalidAttributeTypeForQueryException( final Object[] messageParms_,
                                                  final Throwable e_ ) {
        super( "clientcore.exception.InvalidAttributeTypeForQuery",
               messageParms_,
               "CWWBU0021W",
               e_ );

        // Three parameters trace 'expected: 4, got: 3'; a null array reports 0.
        if ( ( messageParms_ == null || messageParms_.length != 4 ) && s_logger_.isLogging( null ) ) {
            s_logger_.trace( TraceLogger.TYPE_DEBUG,
                             "Wrong number of parameters - expected: 4, got: " + ( messageParms_ == null
                                                                                                         ? 0
                                                                                                         : messageParms_.length ) );
        }
    }

    /**
     * Constructor taking an explicit message key and message id.
     */
    InvalidAttributeTypeForQueryException( final String key_,
                                           final Object[] messageParms_,
                                           final String messageId_,
                                           final Throwable e_ ) {
        // Leaves the key, id and parameter count to the same-package caller.
        super( key_,
               messageParms_,
               messageId_,
               e_ );
    }

    // --- member fields (static) ---
    private static final transient TraceLogger s_logger_ = TraceLogger.newTraceLogger( InvalidAttributeTypeForQueryException.class );
}
