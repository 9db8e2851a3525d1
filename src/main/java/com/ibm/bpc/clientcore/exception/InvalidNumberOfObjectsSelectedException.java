/*
 * Reports that a command was invoked with the wrong number of selected objects. It implements the
 * CommandBarMessage marker and passes a fixed message key and id, the caller's parameters and an
 * optional cause to the client exception base. Two parameters are expected. The check traces a
 * mismatch but lets construction finish.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception indicating that a command is called with an incorrect number of selected objects.
 */
public class InvalidNumberOfObjectsSelectedException extends ClientException
    implements CommandBarMessage {
    /**
     * Fixed so serialized instances stay readable while the class shape is unchanged.
     */
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    public InvalidNumberOfObjectsSelectedException( final Object[] messageParms_ ) {
        // Delegates with a null cause so both public forms share the key, id and check.
        this( messageParms_,
              null );
    }

    public InvalidNumberOfObjectsSelectedException( final Object[] messageParms_,
                                                    final Throwable e_ ) {
        super( "clientcore.exception.InvalidNumberOfObjectsSelected",
               messageParms_,
               "CWWBU0007E",
               e_ );

        // For example, one parameter traces 'expected: 2, got: 1'. The static logger exists before
        // any instance, so it can be used here although it is declared last.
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
    InvalidNumberOfObjectsSelectedException( final String key_,
                                             final Object[] messageParms_,
                                             final String messageId_,
                                             final Throwable e_ ) {
        // Same-package constructor that takes the key and id from the caller, without a count
        // check.
        super( key_,
               messageParms_,
               messageId_,
               e_ );
    }

    // --- member fields (static) ---
    private static final transient TraceLogger s_logger_ = TraceLogger.newTraceLogger( InvalidNumberOfObjectsSelectedException.class );
}
