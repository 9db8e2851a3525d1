package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception indicating that no event name is given in the API request.
 */
public class JmsApiEventNameMissingException extends ProcessException {

    /**
     * Creates an exception with preset message Id CWWBA0123E.
     * @param messageParameters Parameters for message Id CWWBA0123E:<ul>
     * </ul>
     */
    public JmsApiEventNameMissingException(Object[] messageParameters) {
        // Delegates with no inner exception; null parameters are accepted.
        this(messageParameters, null);
    }

    /**
     * Creates an exception with preset message Id CWWBA0123E.
     * @param messageParameters Parameters for message Id CWWBA0123E:<ul>
     * </ul>
     * @param innerException The exception that caused this process exception.
     */
    public JmsApiEventNameMissingException(Object[] messageParameters, Throwable innerException) {
        super("Api.JmsApiEventNameMissing", messageParameters, "CWWBA0123E", innerException);

        // No parameters are expected; null and an empty array both pass, and only extra entries
        // are traced.
        if ( messageParameters!=null &&
             messageParameters.length>0 &&
             _logger.isLogging(null)) {
            // The non-null check above makes the direct length read safe.
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: "
                    + messageParameters.length);
        }
    }

    /**
     * Internal constructor. Not part of public API!
     */
    JmsApiEventNameMissingException(String expandedMessage,
                               Object[] messageParameters,
                               String messageID,
                               Throwable innerException) {
        // Passes the expanded message through without checking the parameters.
        super(expandedMessage, messageParameters, messageID, innerException);
    }

    /**
     * Static, so it is shared by all instances and not serialized.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(JmsApiEventNameMissingException.class);

    private static final long serialVersionUID = 1L;

    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
}
