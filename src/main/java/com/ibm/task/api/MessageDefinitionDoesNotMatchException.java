package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown when there is no message definition matching in the specified namespace and with the
 * specified name.
 */
public class MessageDefinitionDoesNotMatchException extends TaskException {
    private static final long serialVersionUID = 1L;

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(MessageDefinitionDoesNotMatchException.class);

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2010, 2012." + "\n\n";

    /**
     * Constructs a MessageDefinitionDoesNotMatchException with no further detail message.
     * 
     * @param inserts
     *        the parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     */
    public MessageDefinitionDoesNotMatchException(Object[] inserts) {
        // Delegates with a null cause so the two-insert check still runs.
        this(inserts, null);
    }

    /**
     * Constructs a MessageDefinitionDoesNotMatchException with no further detail message.
     * 
     * @param inserts
     *        the parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     * @param cause
     *        Throwable cause of the exception
     */
    public MessageDefinitionDoesNotMatchException(Object[] inserts, Throwable cause) {
        // The message expects two inserts, the namespace and the name.
        super("Api.MessageDefinitionDoesNotMatch", inserts, "CWTKA0079E", cause);
        // [CWTKA0079E]= Message definition with namespace {0} and name {1} does
        // not exist for the specified namespace and name.
        // Explanation: The specified message namespace and name does not match
        // with a message definition from the result of method
        // getAvailableMessageDefinitions.
        // User response: Use one of the available message definitions.
        if (inserts == null || inserts.length != 2) {
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: "
                        + (inserts == null ? 0 : inserts.length));
            }
        }
    }

    /**
     * Constructs a MessageDefinitionDoesNotMatchException with no further detail message.
     * 
     * @param descriptionKey
     *        Translation key of the exception
     * @param inserts
     *        The parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     * @param errorId
     *        The ID of the Message (e.g. "CWTKA0079E")
     * @param cause
     *        Throwable cause of the exception
     */
    MessageDefinitionDoesNotMatchException(String descriptionKey, Object[] inserts, String errorId, Throwable cause) {
        // Package-private; OutputMessageDefinitionDoesNotMatchException uses it to swap in its own
        // key and error id while bypassing this class's check.
        super(descriptionKey, inserts, errorId, cause);
    }

}
