/*
 * Reports an attribute that is invalid for a query, as a client exception with a fixed message key
 * and id, the caller's parameters and an optional cause. Three message parameters are expected.
 * The two-argument constructor, which the one-argument form also reaches, traces any other count
 * but still builds the exception.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception indicating an invalid attribute for a query.
 */
public class InvalidAttributeForQueryException extends ClientException {
    /**
     * Fixed so serialized forms stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    public InvalidAttributeForQueryException( final Object[] messageParms_ ) {
        // Delegates with no cause so both public forms share the three-parameter check.
        this( messageParms_,
              null );
    }

    public InvalidAttributeForQueryException( final Object[] messageParms_,
                                              final Throwable e_ ) {
        super( "clientcore.exception.InvalidAttributeForQuery",
               messageParms_,
               "CWWBU0020W",
               e_ );

        // For example, passing one parameter traces 'expected: 3, got: 1'; a null array reports 0.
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
    InvalidAttributeForQueryException( final String key_,
                                       final Object[] messageParms_,
                                       final String messageId_,
                                       final Throwable e_ ) {
        // Package-private path with a caller-given key and id and no three-parameter check.
        super( key_,
               messageParms_,
               messageId_,
               e_ );
    }

    // --- member fields (static) ---
    private static final transient TraceLogger s_logger_ = TraceLogger.newTraceLogger( InvalidAttributeForQueryException.class );
}
