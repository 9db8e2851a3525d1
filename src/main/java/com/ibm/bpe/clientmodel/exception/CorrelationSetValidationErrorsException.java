package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpe.util.TraceLogger;

/**
 * <p>
 * Thrown when a correlation set has validation errors.
 * </p>
 */
public class CorrelationSetValidationErrorsException extends BFMClientException {
    /** The serial version UID */
    private static final long serialVersionUID = 1L;

    /**
     * The _logger.
     */
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(CorrelationSetValidationErrorsException.class);

    /** The COPYRIGHT. */
    public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param substitutions
     *            The substitution objects
     */
    public CorrelationSetValidationErrorsException(final Object[] substitutions) {
        // Delegates with a null cause, so the zero-part check below still applies.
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
    public CorrelationSetValidationErrorsException(final Object[] parts, final Throwable cause) {
        // The message takes no substitutions, so a null or empty parts array is the normal case.
        super("clientmodel.exception.CorrelationSetValidationErrors", parts, "CWWBU0326E", cause);
        // Unlike the other classes, here null and empty arrays are both accepted. Only a non-empty
        // array is traced, and even then the exception is still built.
        if (parts != null && parts.length > 0) {
            // The trace message is built only when debug tracing is active.
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG,
                  "Wrong number of parameters - expected: 0, got: " + parts.length);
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
    CorrelationSetValidationErrorsException(final String messageKey, final Object[] parts, final String messageId, final Throwable cause) {
        // This constructor has no zero-part check, so a subclass may pass parts for its own key.
        super(messageKey, parts, messageId, cause);
    }

}
