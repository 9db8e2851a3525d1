package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is raised when a mandatory property is missing.
 */

public class MandatoryPropertyMissingException extends TaskException {

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2010, 2012." + "\n\n";

    /**
     * Constructs a MandatoryPropertyMissingException with no further detail message.
     * 
     * @param inserts
     *        the parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     */
    public MandatoryPropertyMissingException(Object[] inserts) {
        // Delegates with a null cause so the one-insert check still runs.
        this(inserts, null);
    }

    /**
     * Constructs a MandatoryPropertyMissingException with no further detail message.
     * 
     * @param inserts
     *        the parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     * @param cause
     *        Throwable cause of the exception
     */
    public MandatoryPropertyMissingException(Object[] inserts, Throwable cause) {
        // The message expects one insert, the name of the missing property.
        super("Api.MandatoryPropertyMissing", inserts, "CWTKA0159E", cause);
        // [CWTKA0159E]= Mandatory property {0} missing.
        // Explanation: To complete a work item in the EFS backend you have to
        // supply an output WSML message because the backend requires it for the
        // specified task client type.
        // User response: Supply a completion message.
        if (inserts == null || inserts.length != 1) {
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "
                        + (inserts == null ? 0 : inserts.length));
            }
        }
    }

    /**
     * Constructs a MandatoryPropertyMissingException with no further detail message.
     * 
     * @param descriptionKey
     *        Translation key of the exception
     * @param inserts
     *        The parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     * @param errorId
     *        The ID of the Message (e.g. "CWTKA0159E")
     * @param cause
     *        Throwable cause of the exception
     */
    MandatoryPropertyMissingException(String descriptionKey, Object[] inserts, String errorId, Throwable cause) {
        // Package-private so subclasses can use their own key and error id without the check.
        super(descriptionKey, inserts, errorId, cause);
    }

    /**
     * Static initialisation runs before any constructor, so declaring the logger last is harmless.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(MandatoryPropertyMissingException.class);

    private static final long serialVersionUID = 1L;
}
