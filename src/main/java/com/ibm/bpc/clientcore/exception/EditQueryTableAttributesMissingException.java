/*
 * Reports that several edit query table attributes are missing. It extends the single-attribute
 * exception, so code catching that type also catches this one. It both inherits and declares the
 * CommandBarMessage marker. Its constructors reach the parent's package-private constructor and
 * supply this class's own key and id.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception indicating that attributes of the EditQueryTable are missing.
 */
public class EditQueryTableAttributesMissingException extends EditQueryTableAttributeMissingException
    implements CommandBarMessage {
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    public EditQueryTableAttributesMissingException( final Object[] messageParms_ ) {
        // Delegates with a null cause so that only one constructor holds the key, id and check.
        this( messageParms_,
              null );
    }

    public EditQueryTableAttributesMissingException( final Object[] messageParms_,
                                                     final Throwable e_ ) {
        // Calls the parent's four-argument constructor rather than its public ones, so the
        // parent's key and id are replaced and the parent's own count check does not run.
        super( "clientcore.exception.EditQueryTableAttributesMissing",
               messageParms_,
               "CWWBU0102W",
               e_ );

        // Only this class's check applies: two parameters are expected, and a null array reports
        // 'got: 0'.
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
    EditQueryTableAttributesMissingException( final String key_,
                                              final Object[] messageParms_,
                                              final String messageId_,
                                              final Throwable e_ ) {
        // Hands a same-package caller's key and id to the parent without any count check.
        super( key_,
               messageParms_,
               messageId_,
               e_ );
    }

    // --- member fields (static) ---
    private static final transient TraceLogger s_logger_ = TraceLogger.newTraceLogger( EditQueryTableAttributesMissingException.class );
}
