package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception indicating that the parameters given for a stored query
 * are invalid.
 */
public class InvalidStoredQueryParametersException extends ProcessException {

    /**
     * Creates an exception with preset message Id CWWBA0145E.
     * @param messageParameters Parameters for message Id CWWBA0145E:<ul>
     * <li>{0}: A 'String' containing the stored query name.</li>
     * <li>{1}: A 'String' containing the process template name.</li>
     * <li>{2}: A 'String' containing the missing parameter names.</li>
     * </ul>
     */
    public InvalidStoredQueryParametersException(Object[] messageParameters) {
        // Delegates with no inner exception; the three-parameter check still runs.
        this(messageParameters, null);
    }

    /**
     * Creates an exception with preset message Id CWWBA0145E.
     * @param messageParameters Parameters for message Id CWWBA0145E:<ul>
     * <li>{0}: A 'String' containing the stored query name.</li>
     * <li>{1}: A 'String' containing the process template name.</li>
     * <li>{2}: A 'String' containing the missing parameter names.</li>
     * </ul>
     * @param innerException The exception that caused this process exception.
     */
    public InvalidStoredQueryParametersException(Object[] messageParameters, Throwable innerException) {
        super("Api.InvalidStoredQueryParameters", messageParameters, "CWWBA0145E", innerException);

        // Three parameters are expected: query name, template name and missing parameter names. A
        // mismatch is traced but the exception is still built.
        if ( (messageParameters==null || messageParameters.length!=3) &&
             _logger.isLogging(null)) {
            // A null array is reported as 0 instead of causing a NullPointerException while
            // tracing.
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: " 
                    + ((messageParameters==null) ? 0 : messageParameters.length));
        }
    }

    /**
     * Internal constructor. Not part of public API!
     */
    InvalidStoredQueryParametersException(String expandedMessage,
                               Object[] messageParameters,
                               String messageID,
                               Throwable innerException) {
        // Passes the caller's expanded message and message Id through unchecked.
        super(expandedMessage, messageParameters, messageID, innerException);
    }

    /**
     * Static logger shared by all instances; it is not serialized.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(InvalidStoredQueryParametersException.class);

    private static final long serialVersionUID = 1L;

    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
}
