package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception indicating that the retry limit for a JMS API message has
 * been exceeded.
 */
public class JmsApiRetryLimitExceededException extends ProcessException {

    /**
     * Creates an exception with preset message Id CWWBA0119E.
     * @param messageParameters Parameters for message Id CWWBA0119E:<ul>
     * </ul>
     */
    public JmsApiRetryLimitExceededException(Object[] messageParameters) {
        // Delegates with no inner exception; null parameters are accepted.
        this(messageParameters, null);
    }

    /**
     * Creates an exception with preset message Id CWWBA0119E.
     * @param messageParameters Parameters for message Id CWWBA0119E:<ul>
     * </ul>
     * @param innerException The exception that caused this process exception.
     */
    public JmsApiRetryLimitExceededException(Object[] messageParameters, Throwable innerException) {
        super("Api.JmsApiRetryLimitExceeded", messageParameters, "CWWBA0119E", innerException);

        // No parameters are expected; only a non-empty array is traced, and the exception is built
        // regardless.
        if ( messageParameters!=null &&
             messageParameters.length>0 &&
             _logger.isLogging(null)) {
            // The guard above makes the direct length read safe.
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: "
                    + messageParameters.length);
        }
    }

    /**
     * Internal constructor. Not part of public API!
     */
    JmsApiRetryLimitExceededException(String expandedMessage,
                               Object[] messageParameters,
                               String messageID,
                               Throwable innerException) {
        // Keeps the caller's expanded message and does no parameter check.
        super(expandedMessage, messageParameters, messageID, innerException);
    }

    /**
     * Static logger shared by all instances and excluded from serialization.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(JmsApiRetryLimitExceededException.class);

    private static final long serialVersionUID = 1L;

    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
}
