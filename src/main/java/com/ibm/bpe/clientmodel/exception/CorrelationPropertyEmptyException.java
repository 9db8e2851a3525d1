package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpe.util.TraceLogger;

/**
 * <p>
 * Thrown when a correlation property is empty.
 * </p>
 */
public class CorrelationPropertyEmptyException extends BFMClientException {
    /** The serial version UID */
    private static final long serialVersionUID = 1L;

    /**
     * The _logger.
     */
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(CorrelationPropertyEmptyException.class);

    /** The COPYRIGHT. */
    public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param substitutions
     *            The substitution objects
     */
    public CorrelationPropertyEmptyException(final Object[] substitutions) {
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
    public CorrelationPropertyEmptyException(final Object[] parts, final Throwable cause) {
        // The key and the ID are fixed, and the single part fills the catalog placeholder.
        super("clientmodel.exception.CorrelationPropertyEmpty", parts, "CWWBU0325E", cause);
        // One substitution is expected. A wrong count or null is only traced, so construction
        // always succeeds.
        if (parts == null || parts.length != 1) {
            // The string concatenation happens only when debug tracing is active.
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
    CorrelationPropertyEmptyException(final String messageKey, final Object[] parts, final String messageId, final Throwable cause) {
        // This constructor skips the count check, leaving the key, the ID and the parts to the
        // subclass.
        super(messageKey, parts, messageId, cause);
    }

}
