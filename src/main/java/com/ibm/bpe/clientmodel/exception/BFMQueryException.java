package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpe.util.TraceLogger;

/**
 * <p>
 * An error occurred while performing the requested query {0}.
 * </p>
 */
public class BFMQueryException extends BFMClientException {
    /** The serial version UID */
    private static final long serialVersionUID = 1L;

    /**
     * The _logger.
     */
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(BFMQueryException.class);

    /** The COPYRIGHT. */
    public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param substitutions
     *            The substitution objects
     */
    public BFMQueryException(final Object[] substitutions) {
        // Delegates with a null cause, so the one-part check still runs.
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
    public BFMQueryException(final Object[] parts, final Throwable cause) {
        // The key and the ID are fixed. The single part names the query that failed.
        super("clientmodel.exception.BFMQuery", parts, "CWWBU0302E", cause);
        // One substitution is expected. A mismatch is traced at debug level only, and a null array
        // shows as 0.
        if (parts == null || parts.length != 1) {
            // The trace message is not built unless tracing is on.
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
    BFMQueryException(final String messageKey, final Object[] parts, final String messageId, final Throwable cause) {
        // This constructor has no count check, and a subclass picks its own key, parts and ID.
        super(messageKey, parts, messageId, cause);
    }

}
