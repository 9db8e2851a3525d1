/*
 * Signals a missing attribute of an edit query table and carries the CommandBarMessage marker
 * interface. It passes its message key and id, two expected parameters and an optional cause to
 * the client exception base. The subclass for several missing attributes reuses the
 * package-private constructor to supply its own key and id.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception indicating that an attribute of the EditQueryTable is missing.
 */
public class EditQueryTableAttributeMissingException extends ClientException
    implements CommandBarMessage {
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    public EditQueryTableAttributeMissingException( final Object[] messageParms_ ) {
        // Forwards a null cause so this form also goes through the count check.
        this( messageParms_,
              null );
    }

    public EditQueryTableAttributeMissingException( final Object[] messageParms_,
                                                    final Throwable e_ ) {
        super( "clientcore.exception.EditQueryTableAttributeMissing",
               messageParms_,
               "CWWBU0101W",
               e_ );

        // Only logs when the parameter array is null or its length differs from 2; the object is
        // built either way.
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
    EditQueryTableAttributeMissingException( final String key_,
                                             final Object[] messageParms_,
                                             final String messageId_,
                                             final Throwable e_ ) {
        // Used by the plural subclass, so its instances get that class's key and id and skip this
        // class's two-parameter check.
        super( key_,
               messageParms_,
               messageId_,
               e_ );
    }

    // --- member fields (static) ---
    private static final transient TraceLogger s_logger_ = TraceLogger.newTraceLogger( EditQueryTableAttributeMissingException.class );
}
