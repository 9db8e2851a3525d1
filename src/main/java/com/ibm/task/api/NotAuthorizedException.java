package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Method can only be executed by administrators.
 */
public class NotAuthorizedException extends TaskException {
    private static final long serialVersionUID = 1L;
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(NotAuthorizedException.class);

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2010, 2012." + "\n\n";

    /**
     * Constructs a NotAuthorizedException with no further detail message.
     * 
     * @param inserts
     *        the parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     */
    public NotAuthorizedException(Object[] inserts) {
        // Delegates with a null cause so the insert check still runs.
        this(inserts, null);
    }

    /**
     * Constructs a NotAuthorizedException with no further detail message.
     * 
     * @param inserts
     *        the parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     * @param cause
     *        Throwable cause of the exception
     */
    public NotAuthorizedException(Object[] inserts, Throwable cause) {
        // The message has no placeholders, so no inserts are expected.
        super("Api.NotAuthorized", inserts, "CWTKA0012E", cause);
        // [CWTKA0012E]= Method can only be executed by administrators.
        // Explanation: Human task and task modeling manager methods that are
        // reserved for administrators were called by an unprivileged user.
        // User response: Check caller's permissions or invocation assignment.
        if (inserts != null) {
            if (inserts.length > 0) {
                if (_logger.isLogging(null)) {
                    _logger.trace(TraceLogger.TYPE_DEBUG,
                            "Wrong number of parameters - expected: 0, got: " + inserts.length);
                }
            }
        }
    }

    /**
     * Constructs a NotAuthorizedException with no further detail message.
     * 
     * @param descriptionKey
     *        Translation key of the exception
     * @param inserts
     *        The parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     * @param errorId
     *        The ID of the Message (e.g. "CWTKA0012E")
     * @param cause
     *        Throwable cause of the exception
     */
    NotAuthorizedException(String descriptionKey, Object[] inserts, String errorId, Throwable cause) {
        // Package-private so subclasses can supply their own key and error id.
        super(descriptionKey, inserts, errorId, cause);
    }

}
