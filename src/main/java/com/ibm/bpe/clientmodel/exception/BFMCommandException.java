package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpe.util.TraceLogger;

/**
 * <p>
 * An error occurred while performing the requested command {0}.
 * </p>
 */
public class BFMCommandException extends BFMClientException {
    /** The serial version UID */
    private static final long serialVersionUID = 1L;

    /**
     * The _logger.
     */
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(BFMCommandException.class);

    /** The COPYRIGHT. */
    public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param substitutions
     *            The substitution objects
     */
    public BFMCommandException(final Object[] substitutions) {
        // The cause is null, and the one-part check still applies.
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
    public BFMCommandException(final Object[] parts, final Throwable cause) {
        // The key and the ID are fixed. The single part names the command that failed.
        super("clientmodel.exception.BFMCommand", parts, "CWWBU0301E", cause);
        // Exactly one substitution is expected. A wrong count, or null counted as 0, is only
        // traced, and the exception is still created.
        if (parts == null || parts.length != 1) {
            // The trace text is built only when logging is active.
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
    BFMCommandException(final String messageKey, final Object[] parts, final String messageId, final Throwable cause) {
        // This constructor skips the one-part check, so subclasses supply their own key, parts and
        // ID.
        super(messageKey, parts, messageId, cause);
    }

}
