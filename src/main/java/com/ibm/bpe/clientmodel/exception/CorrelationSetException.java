package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpe.util.TraceLogger;

/**
 * <p>
 * Thrown when a correlation set error occurs.
 * </p>
 */
public class CorrelationSetException extends BFMClientException implements CommandBarMessage {
    /** The serial version UID */
    private static final long serialVersionUID = 1L;

    /**
     * The _logger.
     */
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(CorrelationSetException.class);

    /** The COPYRIGHT. */
    public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param substitutions
     *            The substitution objects
     */
    public CorrelationSetException(final Object[] substitutions) {
        // The cause is left null, and the two-part check still runs.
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
    public CorrelationSetException(final Object[] parts, final Throwable cause) {
        // The key and the ID are fixed. Being a CommandBarMessage lets it be shown in the command
        // bar, and the two parts fill the placeholders in order.
        super("clientmodel.exception.CorrelationSet", parts, "CWWBU0327E", cause);
        // Two substitutions are expected. A wrong count, or null traced as 0, only produces a
        // debug trace.
        if (parts == null || parts.length != 2) {
            // The trace string is built only when tracing is on.
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG,
                  "Wrong number of parameters - expected: 2, got: " + (parts == null ? 0 : parts.length));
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
    CorrelationSetException(final String messageKey, final Object[] parts, final String messageId, final Throwable cause) {
        // This constructor skips the two-part check, and a subclass controls its own key, parts
        // and ID.
        super(messageKey, parts, messageId, cause);
    }

}
