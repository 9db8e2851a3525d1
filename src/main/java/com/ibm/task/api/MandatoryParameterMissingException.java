package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is raised when a mandatory parameter is not supplied by the bpd.
 */
public class MandatoryParameterMissingException extends TaskException {

    public static final String COPYRIGHT =
        "\n\n" + "(C) Copyright IBM Corporation 2010, 2012." + "\n\n";

    /**
     * Constructs a MandatoryParameterMissingException with no further detail message.
     *
     * @param inserts
     *        the parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     */
    public MandatoryParameterMissingException(
                                              Object[] inserts) {
        // Delegates with a null cause so the two-insert check still runs.
        this(inserts, null);
    }

    /**
     * Constructs a MandatoryParameterMissingException with no further detail message.
     *
     * @param inserts
     *        the parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     * @param cause
     *        Throwable cause of the exception
     */
    public MandatoryParameterMissingException(
                                              Object[] inserts,
                                              Throwable cause) {
        // The message expects two inserts, the parameter name and the callback it was missing
        // from.
        super("Api.MandatoryParameterMissing", inserts, "CWTKA0122E", cause);
        // [CWTKA0122E]= MandatoryParameter {0} missing in callback method call for {1}.
        // Explanation: The CallBack method requires parameter {0} but the BPD Flow does not supply it, or the
        // value supplied is null.
        // User response: Supply the parameter value on the BPD Flow.
        if (inserts == null || inserts.length != 2) {
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG,
                              "Wrong number of parameters - expected: 2, got: "
                                      + (inserts == null ? 0 : inserts.length));
            }
        }
    }

    /**
     * Constructs a MandatoryParameterMissingException with no further detail message.
     *
     * @param descriptionKey
     *        Translation key of the exception
     * @param inserts
     *        The parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     * @param errorId
     *        The ID of the Message (e.g. "CWTKA0122E")
     * @param cause
     *        Throwable cause of the exception
     */
    MandatoryParameterMissingException(String descriptionKey, Object[] inserts, String errorId, Throwable cause) {
        // Package-private so subclasses can pass a different key and error id without the
        // two-insert check.
        super(descriptionKey, inserts, errorId, cause);
    }

    /**
     * Static fields are initialised before any constructor runs, so declaring the logger at the
     * end of the class is harmless.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(MandatoryParameterMissingException.class);

    private static final long serialVersionUID = 1L;
}
