package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception indicating that a JMS API request failed.
 */
public class JmsApiRequestFailedException extends ProcessException {

    /**
     * Creates an exception with preset message Id CWWBA0121E.
     * @param messageParameters Parameters for message Id CWWBA0121E:<ul>
     * </ul>
     */
    public JmsApiRequestFailedException(Object[] messageParameters) {
        // Delegates with no inner exception.
        this(messageParameters, null);
    }

    /**
     * Creates an exception with preset message Id CWWBA0121E.
     * @param messageParameters Parameters for message Id CWWBA0121E:<ul>
     * </ul>
     * @param innerException The exception that caused this process exception.
     */
    public JmsApiRequestFailedException(Object[] messageParameters, Throwable innerException) {
        super("Api.JmsApiRequestFailed", messageParameters, "CWWBA0121E", innerException);

        // CWWBA0121E takes no parameters; null and an empty array are both accepted silently.
        if ( messageParameters!=null &&
             messageParameters.length>0 &&
             _logger.isLogging(null)) {
            // The array is known to be non-null at this point, so its length is read directly.
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: "
                    + messageParameters.length);
        }
    }

    /**
     * Internal constructor. Not part of public API!
     */
    JmsApiRequestFailedException(String expandedMessage,
                               Object[] messageParameters,
                               String messageID,
                               Throwable innerException) {
        // Passes the expanded message through without a parameter check.
        super(expandedMessage, messageParameters, messageID, innerException);
    }

    /**
     * Static, so it is shared by all instances and not serialized.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(JmsApiRequestFailedException.class);

    private static final long serialVersionUID = 1L;

    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
}
