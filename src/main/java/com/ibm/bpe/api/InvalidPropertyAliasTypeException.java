package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception indicating that the type of a property alias conflicts with
 * the type of another definition.
 */
public class InvalidPropertyAliasTypeException extends ProcessException {

    /**
     * Creates an exception with preset message Id CWWBA0137E.
     * @param messageParameters Parameters for message Id CWWBA0137E:<ul>
     * <li>{0}: A 'String' containing the process template name.</li>
     * <li>{1}: A 'String' containing the query table name.</li>
     * <li>{2}: A 'String' containing the property name.</li>
     * <li>{3}: A 'String' containing the type of conflicting definition.</li>
     * </ul>
     */
    public InvalidPropertyAliasTypeException(Object[] messageParameters) {
        // Delegates with no inner exception; the four-parameter check still runs.
        this(messageParameters, null);
    }

    /**
     * Creates an exception with preset message Id CWWBA0137E.
     * @param messageParameters Parameters for message Id CWWBA0137E:<ul>
     * <li>{0}: A 'String' containing the process template name.</li>
     * <li>{1}: A 'String' containing the query table name.</li>
     * <li>{2}: A 'String' containing the property name.</li>
     * <li>{3}: A 'String' containing the type of conflicting definition.</li>
     * </ul>
     * @param innerException The exception that caused this process exception.
     */
    public InvalidPropertyAliasTypeException(Object[] messageParameters, Throwable innerException) {
        super("Api.InvalidPropertyAliasType", messageParameters, "CWWBA0137E", innerException);

        // Four parameters are expected, in the order template, query table, property and
        // conflicting type; other counts are only traced.
        if ( (messageParameters==null || messageParameters.length!=4) &&
             _logger.isLogging(null)) {
            // A null array counts as 0, so the diagnostic itself is null-tolerant.
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 4, got: " 
                    + ((messageParameters==null) ? 0 : messageParameters.length));
        }
    }

    /**
     * Internal constructor. Not part of public API!
     */
    InvalidPropertyAliasTypeException(String expandedMessage,
                               Object[] messageParameters,
                               String messageID,
                               Throwable innerException) {
        // Skips the count check, because the message was expanded before this constructor is
        // called.
        super(expandedMessage, messageParameters, messageID, innerException);
    }

    /**
     * Static logger shared by all instances and left out of serialization.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(InvalidPropertyAliasTypeException.class);

    private static final long serialVersionUID = 1L;

    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
}
