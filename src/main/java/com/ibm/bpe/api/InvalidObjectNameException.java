package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Thrown if an object name does not comply with the scheme for valid names.
 */
public class InvalidObjectNameException extends ProcessException {

    /**
     * Creates an exception with preset message Id CWWBA0014E.
     * @param messageParameters Parameters for message Id CWWBA0014E:<ul>
     * <li>{0}: A 'String' containing the object name.</li>
     * </ul>
     */
    public InvalidObjectNameException(Object[] messageParameters) {
        // Delegates with no inner exception, so the count check still applies.
        this(messageParameters, null);
    }

    /**
     * Creates an exception with preset message Id CWWBA0014E.
     * @param messageParameters Parameters for message Id CWWBA0014E:<ul>
     * <li>{0}: A 'String' containing the object name.</li>
     * </ul>
     * @param innerException The exception that caused this process exception.
     */
    public InvalidObjectNameException(Object[] messageParameters, Throwable innerException) {
        super("Api.InvalidObjectName", messageParameters, "CWWBA0014E", innerException);

        // The object name message expects exactly one parameter; a mismatch is only traced and the
        // exception is still built.
        if ( (messageParameters==null || messageParameters.length!=1) &&
             _logger.isLogging(null)) {
            // A null array is reported as 0 parameters instead of being dereferenced.
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " 
                    + ((messageParameters==null) ? 0 : messageParameters.length));
        }
    }

    /**
     * Internal constructor. Not part of public API!
     */
    InvalidObjectNameException(String expandedMessage,
                               Object[] messageParameters,
                               String messageID,
                               Throwable innerException) {
        // The expanded message is passed through unchanged and skips the parameter count check.
        super(expandedMessage, messageParameters, messageID, innerException);
    }

    /**
     * Static and shared by all instances, so it is never serialized with the exception.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(InvalidObjectNameException.class);

    private static final long serialVersionUID = 1L;

    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
}
