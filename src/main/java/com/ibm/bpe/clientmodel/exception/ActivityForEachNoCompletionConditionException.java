package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpe.util.TraceLogger;

/**
 * <p>
 * Reports that the completion condition of a for-each activity has not been met.
 * </p>
 */
public class ActivityForEachNoCompletionConditionException extends BFMClientException implements CommandBarMessage {
    /** The serial version UID */
    private static final long serialVersionUID = 1L;

    /**
     * The _logger.
     */
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(ActivityForEachNoCompletionConditionException.class);

    /** The COPYRIGHT. */
    public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param substitutions
     *            The substitution objects
     */
    public ActivityForEachNoCompletionConditionException(final Object[] substitutions) {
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
    public ActivityForEachNoCompletionConditionException(final Object[] parts, final Throwable cause) {
        // The fixed key and ID pick the catalog message. The parts fill its placeholders in order.
        super("clientmodel.exception.ActivityForEachNoCompletionCondition", parts, "CWWBU0317E", cause);
        // Two substitutions are expected. A wrong count is traced but tolerated, and a null array
        // appears as 0 in the trace.
        if (parts == null || parts.length != 2) {
            // The concatenation is only paid for when debug tracing is enabled.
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
    ActivityForEachNoCompletionConditionException(final String messageKey, final Object[] parts, final String messageId,
                                                  final Throwable cause) {
        // No count check runs here. A subclass is responsible for the parts that match its own
        // key.
        super(messageKey, parts, messageId, cause);
    }

}
