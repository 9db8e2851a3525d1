package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpe.util.TraceLogger;

/**
 * <p>
 * The operation is not applicable in the current state.
 * </p>
 */
public class ActivityWrongStateException extends BFMClientException implements CommandBarMessage {
    /** The serial version UID */
    private static final long serialVersionUID = 1L;

    /**
     * The _logger.
     */
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(ActivityWrongStateException.class);

    /** The COPYRIGHT. */
    public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param substitutions
     *            The substitution objects
     */
    public ActivityWrongStateException(final Object[] substitutions) {
        // The cause is null here, and the two-part check below still runs.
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
    public ActivityWrongStateException(final Object[] parts, final Throwable cause) {
        // The key and the ID are fixed, and the parts fill the catalog placeholders in array
        // order.
        super("clientmodel.exception.ActivityWrongState", parts, "CWWBU0310E", cause);
        // Two substitutions are expected. A wrong count, or null counted as 0, is only traced, and
        // the exception is still built.
        if (parts == null || parts.length != 2) {
            // The string concatenation happens only when logging is on.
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
    ActivityWrongStateException(final String messageKey, final Object[] parts, final String messageId, final Throwable cause) {
        // This constructor has no count check, so the subclass supplies a matching key, parts and
        // ID.
        super(messageKey, parts, messageId, cause);
    }

}
