package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpe.util.TraceLogger;

/**
 * <p>
 * The requested action is not valid for the activity.
 * </p>
 */
public class ActivityInvalidActionException extends BFMClientException implements CommandBarMessage {
    /** The serial version UID */
    private static final long serialVersionUID = 1L;

    /**
     * The _logger.
     */
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(ActivityInvalidActionException.class);

    /** The COPYRIGHT. */
    public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param substitutions
     *            The substitution objects
     */
    public ActivityInvalidActionException(final Object[] substitutions) {
        // Delegates with a null cause, keeping the one-part check.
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
    public ActivityInvalidActionException(final Object[] parts, final Throwable cause) {
        // The key and the ID are fixed. Being a CommandBarMessage lets it be shown in the command
        // bar.
        super("clientmodel.exception.ActivityInvalidAction", parts, "CWWBU0315E", cause);
        // Exactly one substitution is expected. Any mismatch, including null counted as 0, only
        // produces a debug trace.
        if (parts == null || parts.length != 1) {
            // The trace text is built only when logging is on.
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
    ActivityInvalidActionException(final String messageKey, final Object[] parts, final String messageId, final Throwable cause) {
        // This subclass path has no count check, and the caller sets its own key and ID.
        super(messageKey, parts, messageId, cause);
    }

}
