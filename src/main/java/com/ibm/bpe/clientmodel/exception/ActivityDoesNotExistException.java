package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpe.util.TraceLogger;

/**
 * <p>
 * Thrown when the activity does not exist.
 * </p>
 */
public class ActivityDoesNotExistException extends BFMClientException {
    /** The serial version UID */
    private static final long serialVersionUID = 1L;

    /**
     * The _logger.
     */
    private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(ActivityDoesNotExistException.class);

    /** The COPYRIGHT. */
    public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

    /**
     * Constructor
     * 
     * @param substitutions
     *            The substitution objects
     */
    public ActivityDoesNotExistException(final Object[] substitutions) {
        // A null cause is passed on to the full constructor, so this form behaves the same as
        // giving no cause.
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
    public ActivityDoesNotExistException(final Object[] parts, final Throwable cause) {
        // The message key and the message ID are fixed for this class. The parts fill the
        // placeholders of the catalog text.
        super("clientmodel.exception.ActivityDoesNotExist", parts, "CWWBU0308W", cause);
        // The message expects exactly one substitution. A null or wrongly sized array is only
        // traced at debug level, and the exception is still built.
        if (parts == null || parts.length != 1) {
            // The count message is only built when tracing is on.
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
    ActivityDoesNotExistException(final String messageKey, final Object[] parts, final String messageId, final Throwable cause) {
        // This constructor skips the count check, so a subclass can pass its own key, parts and
        // ID.
        super(messageKey, parts, messageId, cause);
    }

}
