package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * An object of this type is thrown when a query on a message part fails.
 */
public class MessagePartQueryFailedException extends ProcessException {

    /**
     * Creates an exception with preset message Id CWWBA0135E.
     * @param messageParameters Parameters for message Id CWWBA0135E:<ul>
     * <li>{0}: A 'String' containing the part name or the message part element.</li>
     * <li>{1}: A 'String' containing the XPath query.</li>
     * </ul>
     */
    public MessagePartQueryFailedException(Object[] messageParameters) {
        // Delegates with no inner exception; the two-parameter check still runs.
        this(messageParameters, null);
    }

    /**
     * Creates an exception with preset message Id CWWBA0135E.
     * @param messageParameters Parameters for message Id CWWBA0135E:<ul>
     * <li>{0}: A 'String' containing the part name or the message part element.</li>
     * <li>{1}: A 'String' containing the XPath query.</li>
     * </ul>
     * @param innerException The exception that caused this process exception.
     */
    public MessagePartQueryFailedException(Object[] messageParameters, Throwable innerException) {
        super("Api.MessagePartQueryFailed", messageParameters, "CWWBA0135E", innerException);

        // Two parameters are expected, the part or element and the XPath query; a wrong count is
        // traced but the exception is still built.
        if ( (messageParameters==null || messageParameters.length!=2) &&
             _logger.isLogging(null)) {
            // A null array is reported as a count of 0.
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: "
                    + ((messageParameters==null) ? 0 : messageParameters.length));
        }
    }

    /**
     * Internal constructor. Not part of public API!
     */
    MessagePartQueryFailedException(String expandedMessage,
                               Object[] messageParameters,
                               String messageID,
                               Throwable innerException) {
        // Passes the expanded message through without a parameter check.
        super(expandedMessage, messageParameters, messageID, innerException);
    }

    /**
     * Static logger shared by all instances and not serialized.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(MessagePartQueryFailedException.class);

    private static final long serialVersionUID = 1L;

    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
}
