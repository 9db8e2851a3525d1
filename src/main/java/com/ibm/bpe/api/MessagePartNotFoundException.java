package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * An object of this type is thrown when a message part is not found.
 */
public class MessagePartNotFoundException extends ProcessException {

    /**
     * Creates an exception with preset message Id CWWBA0134E.
     * @param messageParameters Parameters for message Id CWWBA0134E:<ul>
     * <li>{0}: A 'String' containing the part name.</li>
     * </ul>
     */
    public MessagePartNotFoundException(Object[] messageParameters) {
        // Delegates with no inner exception.
        this(messageParameters, null);
    }

    /**
     * Creates an exception with preset message Id CWWBA0134E.
     * @param messageParameters Parameters for message Id CWWBA0134E:<ul>
     * <li>{0}: A 'String' containing the part name.</li>
     * </ul>
     * @param innerException The exception that caused this process exception.
     */
    public MessagePartNotFoundException(Object[] messageParameters, Throwable innerException) {
        super("Api.MessagePartNotFound", messageParameters, "CWWBA0134E", innerException);

        // One parameter, the part name, is expected; a mismatch is only traced and construction
        // continues.
        if ( (messageParameters==null || messageParameters.length!=1) &&
             _logger.isLogging(null)) {
            // A null array is reported as 0.
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "
                    + ((messageParameters==null) ? 0 : messageParameters.length));
        }
    }

    /**
     * Internal constructor. Not part of public API!
     */
    MessagePartNotFoundException(String expandedMessage,
                               Object[] messageParameters,
                               String messageID,
                               Throwable innerException) {
        // Passes the expanded message through without a parameter check.
        super(expandedMessage, messageParameters, messageID, innerException);
    }

    /**
     * Static logger shared by all instances and not serialized.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(MessagePartNotFoundException.class);

    private static final long serialVersionUID = 1L;

    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
}
