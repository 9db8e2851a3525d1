package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception indicating a problem with an invalid parameter.
 */
public class InvalidParameterException extends ProcessException {

    /**
     * Creates an exception with preset message Id CWWBA0144E.
     * @param messageParameters Parameters for message Id CWWBA0144E:<ul>
     * <li>{0}: A 'String' containing the name of the parameter.</li>
     * </ul>
     */
    public InvalidParameterException(Object[] messageParameters) {
        // Delegates with no inner exception; the count check still runs.
        this(messageParameters, null);
    }

    /**
     * Creates an exception with preset message Id CWWBA0144E.
     * @param messageParameters Parameters for message Id CWWBA0144E:<ul>
     * <li>{0}: A 'String' containing the name of the parameter.</li>
     * </ul>
     * @param innerException The exception that caused this process exception.
     */
    public InvalidParameterException(Object[] messageParameters, Throwable innerException) {
        super("Api.InvalidParameter", messageParameters, "CWWBA0144E", innerException);

        // Exactly one parameter, the parameter name, is expected; any other count is only traced
        // and the exception is still built.
        if ( (messageParameters==null || messageParameters.length!=1) && 
             _logger.isLogging(null)) {
            // A null array counts as 0 here, so building the trace text cannot fail.
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " 
                    + ((messageParameters==null) ? 0 : messageParameters.length));
        }
    }

    /**
     * Internal constructor. Not part of public API!
     */
    InvalidParameterException(String expandedMessage,
                               Object[] messageParameters,
                               String messageID,
                               Throwable innerException) {
        // Keeps the caller's expanded message and message Id as given, without checking the
        // parameters.
        super(expandedMessage, messageParameters, messageID, innerException);
    }

     /**
      * Static and shared by all instances, so the logger never travels with a serialized
      * exception.
      */
     private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(InvalidParameterException.class);

    private static final long serialVersionUID = 1L;

    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
}
