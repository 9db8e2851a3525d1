package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Thrown with message Id CWWBA0139E when a message does not have the expected type; the message
 * takes three parameters.
 */
public class InvalidMessageTypeException extends ProcessException {

    /**
     * Creates an exception with preset message Id CWWBA0139E.
     * @param messageParameters Parameters for message Id CWWBA0139E:<ul>
     * <li>{0}: A 'String' containing the name of the WSDL definition.</li>
     * <li>{1}: A 'String' containing the name of the ordinal position of the message in the call.</li>
     * <li>{2}: A 'String' containing the message type.</li>
     * </ul>
     */
    public InvalidMessageTypeException(Object[] messageParameters) {
        // Delegates with no inner exception; the parameter count check still runs in the
        // two-argument constructor.
        this(messageParameters, null);
    }

    /**
     * Creates an exception with preset message Id CWWBA0139E.
     * @param messageParameters Parameters for message Id CWWBA0139E:<ul>
     * <li>{0}: A 'String' containing the name of the WSDL definition.</li>
     * <li>{1}: A 'String' containing the name of the ordinal position of the message in the call.</li>
     * <li>{2}: A 'String' containing the message type.</li>
     * </ul>
     * @param innerException The exception that caused this process exception.
     */
    public InvalidMessageTypeException(Object[] messageParameters, Throwable innerException) {
        super("Api.InvalidMessageType", messageParameters, "CWWBA0139E", innerException);

        // A wrong parameter count is only traced, never rejected, so the exception is still built
        // and the message text may show unfilled placeholders.
        if ( (messageParameters==null || messageParameters.length!=3) &&
             _logger.isLogging(null)) {
            // A null array is reported as a count of 0, so the trace line itself cannot throw.
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: "
                    + ((messageParameters==null) ? 0 : messageParameters.length));
        }
    }

    /**
     * Internal constructor. Not part of public API!
     */
    InvalidMessageTypeException(String expandedMessage,
                               Object[] messageParameters,
                               String messageID,
                               Throwable innerException) {
        // Passes an already expanded message straight through, so no parameter count check is done
        // here.
        super(expandedMessage, messageParameters, messageID, innerException);
    }

    /**
     * Static, so the logger is shared by all instances and is not part of the serialized form.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(InvalidMessageTypeException.class);

    private static final long serialVersionUID = 1L;

    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
}
