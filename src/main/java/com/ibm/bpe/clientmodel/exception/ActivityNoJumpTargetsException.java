package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpe.util.TraceLogger;

/**
 * <p>
 * The activity has no jump targets.
 * </p>
 */
public class ActivityNoJumpTargetsException extends BFMClientException implements CommandBarMessage {
    /** The serial version UID */
    private static final long serialVersionUID = 1L;

    /**
     * The _logger.
     */
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(ActivityNoJumpTargetsException.class);

    /** The COPYRIGHT. */
    public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param substitutions
     *            The substitution objects
     */
    public ActivityNoJumpTargetsException(final Object[] substitutions) {
        // The cause defaults to null, and the one-part check still runs.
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
    public ActivityNoJumpTargetsException(final Object[] parts, final Throwable cause) {
        // The key and the ID are fixed, and the single part fills the catalog placeholder.
        super("clientmodel.exception.ActivityNoJumpTargets", parts, "CWWBU0314E", cause);
        // One substitution is expected. A wrong count or null is traced, never thrown, so
        // construction always completes.
        if (parts == null || parts.length != 1) {
            // The trace message is only built when tracing is active.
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
    ActivityNoJumpTargetsException(final String messageKey, final Object[] parts, final String messageId, final Throwable cause) {
        // This constructor has no count check. A subclass picks its own key, parts and ID.
        super(messageKey, parts, messageId, cause);
    }

}
