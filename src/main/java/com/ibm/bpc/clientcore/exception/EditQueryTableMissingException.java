/*
 * Signals that the edit query table itself is missing, as a client exception with a fixed message
 * key and id, the caller's parameters and an optional cause. Unlike its attribute-related
 * counterparts, it does not implement CommandBarMessage, and it expects just one message
 * parameter.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception indicating that the EditQueryTable is missing.
 */
public class EditQueryTableMissingException extends ClientException {
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    public EditQueryTableMissingException( final Object[] messageParms_ ) {
        // No cause is known, so null is passed and the count check still runs.
        this( messageParms_,
              null );
    }

    public EditQueryTableMissingException( final Object[] messageParms_,
                                           final Throwable e_ ) {
        super( "clientcore.exception.EditQueryTableMissing",
               messageParms_,
               "CWWBU0100E",
               e_ );

        // A mismatch is traced only when the static logger is active; for example, an empty array
        // logs 'expected: 1, got: 0'.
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
    EditQueryTableMissingException( final String key_,
                                    final Object[] messageParms_,
                                    final String messageId_,
                                    final Throwable e_ ) {
        // Package-private constructor that passes a caller-chosen key and id straight through
        // without any count check.
        super( key_,
               messageParms_,
               messageId_,
               e_ );
    }

    // --- member fields (static) ---
    private static final transient TraceLogger s_logger_ = TraceLogger.newTraceLogger( EditQueryTableMissingException.class );
}
