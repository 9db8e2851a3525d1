package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception indicating that the API request has a wrong format.
 */
public class JmsApiInvalidPayloadException extends ProcessException {

    /**
     * Creates an exception with preset message Id CWWBA0120E.
     * @param messageParameters Parameters for message Id CWWBA0120E:<ul>
     * </ul>
     */
    public JmsApiInvalidPayloadException(Object[] messageParameters) {
        // Delegates with no inner exception.
        this(messageParameters, null);
    }

    /**
     * Creates an exception with preset message Id CWWBA0120E.
     * @param messageParameters Parameters for message Id CWWBA0120E:<ul>
     * </ul>
     * @param innerException The exception that caused this process exception.
     */
    public JmsApiInvalidPayloadException(Object[] messageParameters, Throwable innerException) {
        super("Api.JmsApiInvalidPayload", messageParameters, "CWWBA0120E", innerException);

        // CWWBA0120E takes no parameters; only a non-empty array triggers the debug trace.
        if ( messageParameters!=null &&
             messageParameters.length>0 &&
             _logger.isLogging(null)) {
            // The array cannot be null here because of the guard above.
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: "
                    + messageParameters.length);
        }
    }

    /**
     * Internal constructor. Not part of public API!
     */
    JmsApiInvalidPayloadException(String expandedMessage,
                               Object[] messageParameters,
                               String messageID,
                               Throwable innerException) {
        // Keeps the caller's expanded message unchanged and does no parameter check.
        super(expandedMessage, messageParameters, messageID, innerException);
    }

    /**
     * Static logger shared by all instances and excluded from serialization.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(JmsApiInvalidPayloadException.class);

    private static final long serialVersionUID = 1L;

    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
}
