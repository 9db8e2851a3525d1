package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Thrown if a mandatory parameter is missing.
 */
public class MandatoryParameterMissingException extends ProcessException {

    /**
     * Creates an exception with preset message Id CWWBA0158E.
     * @param messageParameters Parameters for message Id CWWBA0158E:<ul>
     * <li>{0}: A 'String' containing the parameter name.</li>
     * <li>{1}: A 'String' containing the defining class or interface.</li>
     * </ul>
     */
    public MandatoryParameterMissingException(Object[] messageParameters) {
        // Delegates with no inner exception; the two-parameter check still runs.
        this(messageParameters, null);
    }

    /**
     * Creates an exception with preset message Id CWWBA0158E.
     * @param messageParameters Parameters for message Id CWWBA0158E:<ul>
     * <li>{0}: A 'String' containing the parameter name.</li>
     * <li>{1}: A 'String' containing the defining class or interface.</li>
     * </ul>
     * @param innerException The exception that caused this process exception.
     */
    public MandatoryParameterMissingException(Object[] messageParameters, Throwable innerException) {
        super("Api.MandatoryParameterMissing", messageParameters, "CWWBA0158E", innerException);

        // Two parameters are expected, the parameter name and the defining type; a wrong count is
        // only traced.
        if ( (messageParameters==null || messageParameters.length!=2) &&
             _logger.isLogging(null)) {
            // A null array is reported as 0.
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: "
                    + ((messageParameters==null) ? 0 : messageParameters.length));
        }
    }

    /**
     * Internal constructor. Not part of public API!
     */
    MandatoryParameterMissingException(String expandedMessage,
                               Object[] messageParameters,
                               String messageID,
                               Throwable innerException) {
        // Passes the expanded message through without a parameter check.
        super(expandedMessage, messageParameters, messageID, innerException);
    }

    /**
     * Static logger shared by all instances and not serialized.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(MandatoryParameterMissingException.class);

    private static final long serialVersionUID = 1L;

    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
}
