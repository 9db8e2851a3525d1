package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception indicating that the process instance is missing in the API request.
 */
public class JmsApiProcessInstanceMissingException extends ProcessException {

    /**
     * Creates an exception with preset message Id CWWBA0122E.
     * @param messageParameters Parameters for message Id CWWBA0122E:<ul>
     * <li>{0}: A 'String' containing the verb.</li>
     * </ul>
     */
    public JmsApiProcessInstanceMissingException(Object[] messageParameters) {
        // Delegates with no inner exception.
        this(messageParameters, null);
    }

    /**
     * Creates an exception with preset message Id CWWBA0122E.
     * @param messageParameters Parameters for message Id CWWBA0122E:<ul>
     * <li>{0}: A 'String' containing the verb.</li>
     * </ul>
     * @param innerException The exception that caused this process exception.
     */
    public JmsApiProcessInstanceMissingException(Object[] messageParameters, Throwable innerException) {
        super("Api.JmsApiProcessInstanceMissing", messageParameters, "CWWBA0122E", innerException);

        // One parameter, the verb of the request, is expected even though this exception reports a
        // missing instance; a mismatch is only traced.
        if ( (messageParameters==null || messageParameters.length!=1) &&
             _logger.isLogging(null)) {
            // A null array is reported as a count of 0.
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "
                    + ((messageParameters==null) ? 0 : messageParameters.length));
        }
    }

    /**
     * Internal constructor. Not part of public API!
     */
    JmsApiProcessInstanceMissingException(String expandedMessage,
                               Object[] messageParameters,
                               String messageID,
                               Throwable innerException) {
        // Passes the expanded message through without checking the parameters.
        super(expandedMessage, messageParameters, messageID, innerException);
    }

    /**
     * Static logger shared by all instances and not serialized.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(JmsApiProcessInstanceMissingException.class);

    private static final long serialVersionUID = 1L;

    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
}
