package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpe.util.TraceLogger;

/**
 * <p>
 * Reports an invalid number of iterations of a for-each activity.
 * </p>
 */
public class ActivityForEachInvalidIterationsException extends BFMClientException implements CommandBarMessage {
    /** The serial version UID */
    private static final long serialVersionUID = 1L;

    /**
     * The _logger.
     */
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(ActivityForEachInvalidIterationsException.class);

    /** The COPYRIGHT. */
    public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param substitutions
     *            The substitution objects
     */
    public ActivityForEachInvalidIterationsException(final Object[] substitutions) {
        // Delegates with a null cause, so the three-part check below still runs.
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
    public ActivityForEachInvalidIterationsException(final Object[] parts, final Throwable cause) {
        // The key and the ID are fixed here, and the parts fill the catalog placeholders in order.
        super("clientmodel.exception.ActivityForEachInvalidIterations", parts, "CWWBU0319E", cause);
        // Three substitutions are expected. A wrong count, or null reported as 0, is only traced
        // at debug level, and the exception is still created.
        if (parts == null || parts.length != 3) {
            // The trace message is not built unless tracing is on.
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG,
                  "Wrong number of parameters - expected: 3, got: " + (parts == null ? 0 : parts.length));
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
    ActivityForEachInvalidIterationsException(final String messageKey, final Object[] parts, final String messageId,
                                              final Throwable cause) {
        // This constructor skips the three-part check, so subclasses choose their own message key,
        // parts and ID.
        super(messageKey, parts, messageId, cause);
    }

}
