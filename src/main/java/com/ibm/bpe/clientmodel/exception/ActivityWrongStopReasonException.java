package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpe.util.TraceLogger;

/**
 * <p>
 * The operation is not applicable to the reason why the activity stopped.
 * </p>
 */
public class ActivityWrongStopReasonException extends BFMClientException implements CommandBarMessage {
    /** The serial version UID */
    private static final long serialVersionUID = 1L;

    /**
     * The _logger.
     */
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(ActivityWrongStopReasonException.class);

    /** The COPYRIGHT. */
    public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param substitutions
     *            The substitution objects
     */
    public ActivityWrongStopReasonException(final Object[] substitutions) {
        // Passes a null cause, so the two-part check still applies.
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
    public ActivityWrongStopReasonException(final Object[] parts, final Throwable cause) {
        // The fixed key and ID pick the message text, and the parts fill its placeholders in
        // order.
        super("clientmodel.exception.ActivityWrongStopReason", parts, "CWWBU0311E", cause);
        // Two substitutions are expected. A mismatch produces only a debug trace, and a null array
        // shows as 0.
        if (parts == null || parts.length != 2) {
            // The trace message is built only when tracing is active.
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
    ActivityWrongStopReasonException(final String messageKey, final Object[] parts, final String messageId, final Throwable cause) {
        // This constructor skips the two-part check, and the subclass controls the key, parts and
        // ID.
        super(messageKey, parts, messageId, cause);
    }

}
