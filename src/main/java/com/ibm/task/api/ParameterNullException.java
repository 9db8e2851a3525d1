package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The value for the specified parameter is not allowed to be null or empty.
 */
public class ParameterNullException extends TaskException {
    private static final long serialVersionUID = 1L;
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ParameterNullException.class);

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2010, 2012." + "\n\n";

    /**
     * Constructs a ParameterNullException with no further detail message.
     * 
     * @param inserts
     *        the parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     */
    public ParameterNullException(Object[] inserts) {
        this(inserts, null);
    }

    /**
     * Constructs a ParameterNullException with no further detail message.
     * 
     * @param inserts
     *        the parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     * @param cause
     *        Throwable cause of the exception
     */
    public ParameterNullException(Object[] inserts, Throwable cause) {
        super("Api.ParameterNull", inserts, "CWTKA0013E", cause);
        // [CWTKA0013E]= The value for parameter {0} can not be null in the
        // context of {1}.
        // Explanation: At least one parameter of the called interface method is
        // not allowed to be null or empty in the context of the current method.
        // User response: Specify a value.
        if (inserts == null || inserts.length != 2) {
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: "
                        + (inserts == null ? 0 : inserts.length));
            }
        }
    }

    /**
     * Constructs a ParameterNullException with no further detail message.
     * 
     * @param descriptionKey
     *        Translation key of the exception
     * @param inserts
     *        The parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     * @param errorId
     *        The ID of the Message (e.g. "CWTKA0013E")
     * @param cause
     *        Throwable cause of the exception
     */
    ParameterNullException(String descriptionKey, Object[] inserts, String errorId, Throwable cause) {
        super(descriptionKey, inserts, errorId, cause);
    }

}
