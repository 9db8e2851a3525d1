package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception indicating that an invalid verb was given in the API request.
 */
public class JmsApiInvalidVerbException extends ProcessException {

    /**
     * Creates an exception with preset message Id CWWBA0118E.
     * @param messageParameters Parameters for message Id CWWBA0118E:<ul>
     * <li>{0}: A 'String' containing the verb.</li>
     * </ul>
     */
    public JmsApiInvalidVerbException(Object[] messageParameters) {
        // Delegates with no inner exception.
        this(messageParameters, null);
    }

    /**
     * Creates an exception with preset message Id CWWBA0118E.
     * @param messageParameters Parameters for message Id CWWBA0118E:<ul>
     * <li>{0}: A 'String' containing the verb.</li>
     * </ul>
     * @param innerException The exception that caused this process exception.
     */
    public JmsApiInvalidVerbException(Object[] messageParameters, Throwable innerException) {
        super("Api.JmsApiInvalidVerb", messageParameters, "CWWBA0118E", innerException);

        // One parameter, the verb, is expected; a null array or a wrong count is traced but the
        // exception is still built.
        if ( (messageParameters==null || messageParameters.length!=1) &&
             _logger.isLogging(null)) {
            // A null array is shown as 0 so that tracing cannot throw.
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "
                    + ((messageParameters==null) ? 0 : messageParameters.length));
        }
    }

    /**
     * Internal constructor. Not part of public API!
     */
    JmsApiInvalidVerbException(String expandedMessage,
                               Object[] messageParameters,
                               String messageID,
                               Throwable innerException) {
        // Passes the expanded message and message Id through without the count check.
        super(expandedMessage, messageParameters, messageID, innerException);
    }

    /**
     * Static logger shared by all instances and not serialized.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(JmsApiInvalidVerbException.class);

    private static final long serialVersionUID = 1L;

    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
}
