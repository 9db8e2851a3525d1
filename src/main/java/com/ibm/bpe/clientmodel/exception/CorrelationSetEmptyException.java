package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpe.util.TraceLogger;

/**
 * <p>
 * Thrown when a correlation set is empty.
 * </p>
 */
public class CorrelationSetEmptyException extends BFMClientException {
    /** The serial version UID */
    private static final long serialVersionUID = 1L;

    /**
     * The _logger.
     */
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(CorrelationSetEmptyException.class);

    /** The COPYRIGHT. */
    public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param substitutions
     *            The substitution objects
     */
    public CorrelationSetEmptyException(final Object[] substitutions) {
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
    public CorrelationSetEmptyException(final Object[] parts, final Throwable cause) {
        // The key and the ID are fixed, and the single part fills the message placeholder.
        super("clientmodel.exception.CorrelationSetEmpty", parts, "CWWBU0322E", cause);
        // One substitution is expected. A mismatch, with null counted as 0, is only traced and
        // never thrown.
        if (parts == null || parts.length != 1) {
            // The trace text is built only when logging is enabled.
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
    CorrelationSetEmptyException(final String messageKey, final Object[] parts, final String messageId, final Throwable cause) {
        // This constructor has no count check, so the subclass supplies a matching key, parts and
        // ID.
        super(messageKey, parts, messageId, cause);
    }

}
