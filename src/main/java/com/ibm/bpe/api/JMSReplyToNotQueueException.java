package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception indicating that the JMS reply-to destination does not refer to a queue.
 */
public class JMSReplyToNotQueueException extends SendReplyErrorException {

    /**
     * Creates an exception with preset message Id CWWBA0128E.
     * @param messageParameters Parameters for message Id CWWBA0128E:<ul>
     * </ul>
     */
    public JMSReplyToNotQueueException(Object[] messageParameters) {
        // Delegates with no inner exception; null parameters are accepted.
        this(messageParameters, null);
    }

    /**
     * Creates an exception with preset message Id CWWBA0128E.
     * @param messageParameters Parameters for message Id CWWBA0128E:<ul>
     * </ul>
     * @param innerException The exception that caused this process exception.
     */
    public JMSReplyToNotQueueException(Object[] messageParameters, Throwable innerException) {
        super("Api.JMSReplyToNotQueue", messageParameters, "CWWBA0128E", innerException);

        // This message takes no parameters, so both null and an empty array are valid; only a
        // non-empty array is traced.
        if ( messageParameters!=null &&
             messageParameters.length>0 &&
             _logger.isLogging(null)) {
            // The array is known to be non-null here, so its length can be read directly.
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " 
                    + messageParameters.length);
        }
    }

    /**
     * Internal constructor. Not part of public API!
     */
    JMSReplyToNotQueueException(String expandedMessage,
                               Object[] messageParameters,
                               String messageID,
                               Throwable innerException) {
        // Used when the message is already expanded; no parameter check is done.
        super(expandedMessage, messageParameters, messageID, innerException);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(JMSReplyToNotQueueException.class);

    private static final long serialVersionUID = 1L;

    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
}
