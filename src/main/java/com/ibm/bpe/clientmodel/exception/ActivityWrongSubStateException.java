package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpe.util.TraceLogger;

/**
 * <p>
 * The operation is not applicable to the current activity substate.
 * </p>
 */
public class ActivityWrongSubStateException extends BFMClientException implements CommandBarMessage {
    /** The serial version UID */
    private static final long serialVersionUID = 1L;

    /**
     * The _logger.
     */
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(ActivityWrongSubStateException.class);

    /** The COPYRIGHT. */
    public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param substitutions
     *            The substitution objects
     */
    public ActivityWrongSubStateException(final Object[] substitutions) {
        // Delegates with a null cause, keeping the two-part check.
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
    public ActivityWrongSubStateException(final Object[] parts, final Throwable cause) {
        // The key and the ID are fixed, and the parts fill the catalog placeholders in array
        // order.
        super("clientmodel.exception.ActivityWrongSubState", parts, "CWWBU0312E", cause);
        // Two substitutions are expected. A wrong count or null is only traced, never rejected.
        if (parts == null || parts.length != 2) {
            // The concatenation is avoided unless debug tracing is enabled.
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
    ActivityWrongSubStateException(final String messageKey, final Object[] parts, final String messageId, final Throwable cause) {
        // This constructor has no count check, so a subclass is responsible for its own key, parts
        // and ID.
        super(messageKey, parts, messageId, cause);
    }

}
