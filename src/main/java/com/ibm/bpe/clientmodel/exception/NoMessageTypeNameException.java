package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpe.util.TraceLogger;

/**
 * <p>
 * Thrown when no message type name is available.
 * </p>
 */
public class NoMessageTypeNameException extends BFMClientException implements CommandBarMessage {
    /** The serial version UID */
    private static final long serialVersionUID = 1L;

    /**
     * The _logger.
     */
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(NoMessageTypeNameException.class);

    /** The COPYRIGHT. */
    public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param substitutions
     *            The substitution objects
     */
    public NoMessageTypeNameException(final Object[] substitutions) {
        // Passes a null cause, so the one-part check still applies.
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
    public NoMessageTypeNameException(final Object[] parts, final Throwable cause) {
        // The key and the ID are fixed. Being a CommandBarMessage lets it be shown in the command
        // bar, and the single part fills the placeholder.
        super("clientmodel.exception.NoMessageTypeName", parts, "CWWBU0323E", cause);
        // One substitution is expected. A mismatch, with null reported as 0, is only traced at
        // debug level.
        if (parts == null || parts.length != 1) {
            // The concatenation is skipped unless logging is on.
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
    NoMessageTypeNameException(final String messageKey, final Object[] parts, final String messageId, final Throwable cause) {
        // This constructor skips the one-part check, and subclasses choose their own key, parts
        // and ID.
        super(messageKey, parts, messageId, cause);
    }

}
