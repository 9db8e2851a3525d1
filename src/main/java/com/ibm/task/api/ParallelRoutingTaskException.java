package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This is the general exception for parallel routing tasks.
 */
public class ParallelRoutingTaskException extends TaskException {

    public static final String COPYRIGHT =
        "\n\n" + "(C) Copyright IBM Corporation 2010, 2012." + "\n\n";

    /**
     * Constructs a ParallelRoutingTaskException with no further detail message.
     *
     * @param inserts
     *        the parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     */
    public ParallelRoutingTaskException(
                                        Object[] inserts) {
        // Delegates with a null cause so the insert check still runs.
        this(inserts, null);
    }

    /**
     * Constructs a ParallelRoutingTaskException with no further detail message.
     *
     * @param inserts
     *        the parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     * @param cause
     *        Throwable cause of the exception
     */
    public ParallelRoutingTaskException(
                                        Object[] inserts,
                                        Throwable cause) {
        // The message text uses one placeholder, the task, yet the check below expects none.
        super("Api.ParallelRoutingTask", inserts, "CWTKA0137E", cause);
        // [CWTKA0137E]= An error occurred while processing the parallel routing task {0}.
        // Explanation: See nested exception for the reason of this failure.
        // User response: See nested exception for details.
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
     * Constructs a ParallelRoutingTaskException with no further detail message.
     *
     * @param descriptionKey
     *        Translation key of the exception
     * @param inserts
     *        The parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     * @param errorId
     *        The ID of the Message (e.g. "CWTKA0137E")
     * @param cause
     *        Throwable cause of the exception
     */
    ParallelRoutingTaskException(String descriptionKey, Object[] inserts, String errorId, Throwable cause) {
        // Package-private; both parallel routing subclasses use it so that their own key, error id
        // and insert check apply instead of this class's.
        super(descriptionKey, inserts, errorId, cause);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ParallelRoutingTaskException.class);

    private static final long serialVersionUID = 1L;
}
