package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown when the state of a container the current task depends on is SUSPENDED. 
 * The specified runtime state is not allowed on the current task 
 * because of the current state of its dependent tasks.
 */
public class ParentTaskIsSuspendedException extends WrongTaskStateException {
    /** The Constant COPYRIGHT. */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2010, 2012." + "\n\n";

    /**
     * Constructs a ParentTaskIsSuspendedException with no further detail message.
     * 
     * @param inserts
     *        the parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     */
    public ParentTaskIsSuspendedException(final Object[] inserts) {
        // Delegates with a null cause so the two-insert check still runs.
        this(inserts, null);
    }

    /**
     * Constructs a ParentTaskIsSuspendedException with no further detail message.
     * 
     * @param inserts
     *        the parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     * @param cause
     *        Throwable cause of the exception
     */
    public ParentTaskIsSuspendedException(final Object[] inserts, final Throwable cause) {
        // The message expects two inserts, the task and the state it cannot enter.
        super("Api.ParentTaskIsSuspended", inserts, "CWTKA0073E", cause);
        // [CWTKA0073E]= Task "{0}" can not be in state "{1}" because it is nested in a suspended container.
        // Explanation: At least one of the parent containers is suspended.
        // User response: Resume container first.
        if (inserts == null || inserts.length != 2) {
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: "
                        + (inserts == null ? 0 : inserts.length));
            }
        }
    }

    /**
     * Constructs a ParentTaskIsSuspendedException with no further detail message.
     * 
     * @param descriptionKey
     *        Translation key of the exception
     * @param inserts
     *        The parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     * @param errorId
     *        The ID of the Message (e.g. "CWTKA0073E")
     * @param cause
     *        Throwable cause of the exception
     */
    ParentTaskIsSuspendedException(final String descriptionKey, final Object[] inserts, final String errorId, final Throwable cause) {
        // Package-private so subclasses can supply their own key and error id.
        super(descriptionKey, inserts, errorId, cause);
    }

    /** The Constant _logger. */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ParentTaskIsSuspendedException.class);

    /**
     * Serialization relevant class supplement.
     */
    private static final long serialVersionUID = 1L;

}
