package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception indicating that an invalid parameter value was
 * passed to an API operation.
 */
public class InvalidParameterValueException extends ProcessException {

    /**
     * Creates an exception with preset message Id CWWBA0018E.
     * @param messageParameters Parameters for message Id CWWBA0018E:<ul>
     * <li>{0}: A 'String' containing the parameter name.</li>
     * </ul>
     */
    public InvalidParameterValueException(Object[] messageParameters) {
        // Delegates with no inner exception.
        this(messageParameters, null);
    }

    /**
     * Creates an exception with preset message Id CWWBA0018E.
     * @param messageParameters Parameters for message Id CWWBA0018E:<ul>
     * <li>{0}: A 'String' containing the parameter name.</li>
     * </ul>
     * @param innerException The exception that caused this process exception.
     */
    public InvalidParameterValueException(Object[] messageParameters, Throwable innerException) {
        super("Api.InvalidParameterValue", messageParameters, "CWWBA0018E", innerException);

        // CWWBA0018E takes one parameter, the parameter name; a wrong count is traced but does not
        // stop construction.
        if ( (messageParameters==null || messageParameters.length!=1) &&
             _logger.isLogging(null)) {
            // A null array is reported as 0 instead of throwing while the trace text is built.
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "
                    + ((messageParameters==null) ? 0 : messageParameters.length));
        }
    }

    /**
     * Internal constructor. Not part of public API!
     */
    InvalidParameterValueException(String expandedMessage,
                               Object[] messageParameters,
                               String messageID,
                               Throwable innerException) {
        // Used when the message is already expanded; the message Id is whatever the caller passes,
        // not fixed to CWWBA0018E.
        super(expandedMessage, messageParameters, messageID, innerException);
    }

    /**
     * Static, so it is shared by all instances and is not serialized.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(InvalidParameterValueException.class);

    private static final long serialVersionUID = 1L;

    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
}
