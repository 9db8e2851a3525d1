package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpe.util.TraceLogger;

/**
 * <p>
 * The operation is not applicable to the activity kind.
 * </p>
 */
public class ActivityWrongKindException extends BFMClientException implements CommandBarMessage {
    /** The serial version UID */
    private static final long serialVersionUID = 1L;

    /**
     * The _logger.
     */
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(ActivityWrongKindException.class);

    /** The COPYRIGHT. */
    public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param substitutions
     *            The substitution objects
     */
    public ActivityWrongKindException(final Object[] substitutions) {
        // Delegates with a null cause, so the two-part check still applies.
        this(substitutions, null);
    }

    /**
     * Constructor
     * 
     * @param parts
     *            The substitution objects
     * @param cause
     *            The cause
     */
    public ActivityWrongKindException(final Object[] parts, final Throwable cause) {
        // The fixed key and ID select the message, and the two parts fill its placeholders in
        // order.
        super("clientmodel.exception.ActivityWrongKind", parts, "CWWBU0309E", cause);
        // Two substitutions are expected. A mismatch is only traced, and a null array is reported
        // as 0.
        if (parts == null || parts.length != 2) {
            // The trace string is not built unless debug tracing is enabled.
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG,
                  "Wrong number of parameters - expected: 2, got: " + (parts == null ? 0 : parts.length));
            }
        }

    }

    /**
     * Extended constructor for sub classes.
     * 
     * @param messageKey
     *            The message key
     * @param parts
     *            The substitutions
     * @param messageId
     *            The message ID or null
     * @param cause
     *            The cause
     */
    ActivityWrongKindException(final String messageKey, final Object[] parts, final String messageId, final Throwable cause) {
        // This constructor skips the check, leaving the key, the ID and the part count to the
        // subclass.
        super(messageKey, parts, messageId, cause);
    }

}
