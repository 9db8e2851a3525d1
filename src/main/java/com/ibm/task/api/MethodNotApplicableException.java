package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown when a human task manager method that is specific to container or work item object replicas
 * is called for replicas of different kind. Example: If the method completeContainerReplica is called and the specified
 * replica is a work item replica, exception MethodNotApplicableException is thrown.
 */
public class MethodNotApplicableException extends TaskException {
    private static final long serialVersionUID = 1L;

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(MethodNotApplicableException.class);

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2010, 2012." + "\n\n";

    /**
     * Constructs a MethodNotApplicableException with no further detail message.
     * 
     * @param inserts
     *        the parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     */
    public MethodNotApplicableException(Object[] inserts) {
        // Delegates with a null cause so the one-insert check still runs.
        this(inserts, null);
    }

    /**
     * Constructs a MethodNotApplicableException with no further detail message.
     * 
     * @param inserts
     *        the parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     * @param cause
     *        Throwable cause of the exception
     */
    public MethodNotApplicableException(Object[] inserts, Throwable cause) {
        // The message expects one insert, the object the method was wrongly applied to.
        super("Api.MethodNotApplicable", inserts, "CWTKA0008E", cause);
        // [CWTKA0008E]= Given method does not apply to {0}.
        // Explanation: A human task manager method that is specific to task
        // container (work item) objects was called with an object that does not
        // have the required kind.
        // User response: See help topic and examine code logic.
        if (inserts == null || inserts.length != 1) {
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "
                        + (inserts == null ? 0 : inserts.length));
            }
        }
    }

    /**
     * Constructs a MethodNotApplicableException with no further detail message.
     * 
     * @param descriptionKey
     *        Translation key of the exception
     * @param inserts
     *        The parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     * @param errorId
     *        The ID of the Message (e.g. "CWTKA0008E")
     * @param cause
     *        Throwable cause of the exception
     */
    MethodNotApplicableException(String descriptionKey, Object[] inserts, String errorId, Throwable cause) {
        // Package-private so subclasses can supply their own key and error id without the check.
        super(descriptionKey, inserts, errorId, cause);
    }

}
