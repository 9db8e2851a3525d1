package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpe.util.TraceLogger;

/**
 * <p>
 * Reports invalid counter values of a for-each activity.
 * </p>
 */
public class ActivityForEachInvalidCountersException extends BFMClientException implements CommandBarMessage {
    /** The serial version UID */
    private static final long serialVersionUID = 1L;

    /**
     * The _logger.
     */
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(ActivityForEachInvalidCountersException.class);

    /** The COPYRIGHT. */
    public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param substitutions
     *            The substitution objects
     */
    public ActivityForEachInvalidCountersException(final Object[] substitutions) {
        // The cause is left null, and the two-part check below still applies.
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
    public ActivityForEachInvalidCountersException(final Object[] parts, final Throwable cause) {
        // The fixed key and ID select the catalog text. The parts fill its placeholders in array
        // order.
        super("clientmodel.exception.ActivityForEachInvalidCounters", parts, "CWWBU0318E", cause);
        // Two substitutions are expected, for example {activity, counter}. Any other count, or
        // null counted as 0, is only traced and never rejected.
        if (parts == null || parts.length != 2) {
            // The trace string is built only when logging is active.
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
    ActivityForEachInvalidCountersException(final String messageKey, final Object[] parts, final String messageId, final Throwable cause) {
        // This constructor bypasses the two-part check, so a subclass controls its own key, parts
        // and ID.
        super(messageKey, parts, messageId, cause);
    }

}
