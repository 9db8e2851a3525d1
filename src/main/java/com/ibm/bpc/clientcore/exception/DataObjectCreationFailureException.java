/*
 * Describes a failed data object creation as a client exception with its own message key and id,
 * the caller's parameters and an optional cause. Unlike the one-parameter exceptions in this
 * package, it expects two message parameters. A wrong count is only traced at debug level.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception indicating that data object creation failed.
 */
public class DataObjectCreationFailureException extends ClientException {
    /**
     * Keeping this value fixed lets serialized instances deserialize across builds that leave the
     * class compatible.
     */
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    public DataObjectCreationFailureException( final Object[] messageParms_ ) {
        // Reuses the two-argument constructor with no cause, keeping the key, id and count check
        // in one place.
        this( messageParms_,
              null );
    }

    public DataObjectCreationFailureException( final Object[] messageParms_,
                                               final Throwable e_ ) {
        super( "clientcore.exception.DataObjectCreationFailure",
               messageParms_,
               "CWWBU0022E",
               e_ );

        // A single parameter traces 'expected: 2, got: 1'; the exception is still built normally.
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
    DataObjectCreationFailureException( final String key_,
                                        final Object[] messageParms_,
                                        final String messageId_,
                                        final Throwable e_ ) {
        // Package-private path with a caller-given key and id and no two-parameter check.
        super( key_,
               messageParms_,
               messageId_,
               e_ );
    }

    // --- member fields (static) ---
    private static final transient TraceLogger s_logger_ = TraceLogger.newTraceLogger( DataObjectCreationFailureException.class );
}
