package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpe.util.TraceLogger;

/**
 * <p>
 * Reports a problem with the completion condition of a for-each activity.
 * </p>
 */
public class ActivityForEachCompletionConditionException extends BFMClientException implements CommandBarMessage {
    /** The serial version UID */
    private static final long serialVersionUID = 1L;

    /**
     * The _logger.
     */
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(ActivityForEachCompletionConditionException.class);

    /** The COPYRIGHT. */
    public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param substitutions
     *            The substitution objects
     */
    public ActivityForEachCompletionConditionException(final Object[] substitutions) {
        // With no cause given, null is passed on and the count check still runs.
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
    public ActivityForEachCompletionConditionException(final Object[] parts, final Throwable cause) {
        // The key and the ID are fixed. Implementing CommandBarMessage marks this exception for
        // the command bar message area.
        super("clientmodel.exception.ActivityForEachCompletionCondition", parts, "CWWBU0316E", cause);
        // One substitution is expected. A null array is counted as 0 in the trace, and a wrong
        // count never stops construction.
        if (parts == null || parts.length != 1) {
            // The string concatenation is skipped unless debug tracing is active.
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG,
                  "Wrong number of parameters - expected: 1, got: " + (parts == null ? 0 : parts.length));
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
    ActivityForEachCompletionConditionException(final String messageKey, final Object[] parts, final String messageId, final Throwable cause) {
        // This constructor has no count check. A subclass supplies its own key and ID and is
        // responsible for its own part count.
        super(messageKey, parts, messageId, cause);
    }

}
