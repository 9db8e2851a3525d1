package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown when no message definition matches the output message type.
 */
public class OutputMessageDefinitionDoesNotMatchException extends MessageDefinitionDoesNotMatchException {
    private static final long serialVersionUID = 1L;

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(OutputMessageDefinitionDoesNotMatchException.class);

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2010, 2012." + "\n\n";

    /**
     * Constructs a OutputMessageDefinitionDoesNotMatchException with no further detail message.
     * 
     * @param inserts
     *        the parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     */
    public OutputMessageDefinitionDoesNotMatchException(Object[] inserts) {
        // Delegates with a null cause so the two-insert check still runs.
        this(inserts, null);
    }

    /**
     * Constructs a OutputMessageDefinitionDoesNotMatchException with no further detail message.
     * 
     * @param inserts
     *        the parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     * @param cause
     *        Throwable cause of the exception
     */
    public OutputMessageDefinitionDoesNotMatchException(Object[] inserts, Throwable cause) {
        // The parent's public constructor is bypassed, so only this key, this error id and this
        // two-insert check apply.
        super("Api.OutputMessageDefinitionDoesNotMatch", inserts, "CWTKA0080E", cause);
        // [CWTKA0080E]= Output message for completing, forwarding, or
        // outputting a task does not match any available output message
        // definition.
        // Explanation: You cannot complete, forward, or output a task with the
        // provided output message because no message definition matches type
        // with the provided message.
        // User response: Use one of the available message definitions.
        if (inserts == null || inserts.length != 2) {
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: "
                        + (inserts == null ? 0 : inserts.length));
            }
        }
    }

    /**
     * Constructs a OutputMessageDefinitionDoesNotMatchException with no further detail message.
     * 
     * @param descriptionKey
     *        Translation key of the exception
     * @param inserts
     *        The parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     * @param errorId
     *        The ID of the Message (e.g. "CWTKA0080E")
     * @param cause
     *        Throwable cause of the exception
     */
    OutputMessageDefinitionDoesNotMatchException(String descriptionKey, Object[] inserts, String errorId, Throwable cause) {
        // Package-private so further subclasses can pass their own key and error id.
        super(descriptionKey, inserts, errorId, cause);
    }

}
