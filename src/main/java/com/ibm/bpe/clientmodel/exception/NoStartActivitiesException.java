package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpe.util.TraceLogger;

/**
 * <p>
 * Thrown when there are no start activities.
 * </p>
 */
public class NoStartActivitiesException extends BFMClientException implements CommandBarMessage {
    /** The serial version UID */
    private static final long serialVersionUID = 1L;

    /**
     * The _logger.
     */
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(NoStartActivitiesException.class);

    /** The COPYRIGHT. */
    public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param substitutions
     *            The substitution objects
     */
    public NoStartActivitiesException(final Object[] substitutions) {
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
    public NoStartActivitiesException(final Object[] parts, final Throwable cause) {
        // The key and the ID are fixed. Being a CommandBarMessage lets it be shown in the command
        // bar, and the single part fills the placeholder.
        super("clientmodel.exception.NoStartActivities", parts, "CWWBU0303E", cause);
        // One substitution is expected. A wrong count or null is only traced, so construction
        // never fails because of it.
        if (parts == null || parts.length != 1) {
            // The trace text is built only when debug tracing is enabled.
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
    NoStartActivitiesException(final String messageKey, final Object[] parts, final String messageId, final Throwable cause) {
        // This constructor has no count check, so a subclass is responsible for its own key, parts
        // and ID.
        super(messageKey, parts, messageId, cause);
    }

}
