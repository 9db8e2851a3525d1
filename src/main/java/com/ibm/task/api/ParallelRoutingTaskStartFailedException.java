package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown when a parallel routing task could not be started.
 */

public class ParallelRoutingTaskStartFailedException
                                                    extends ParallelRoutingTaskException {

    public static final String COPYRIGHT =
        "\n\n" + "(C) Copyright IBM Corporation 2010, 2012." + "\n\n";

    /**
     * Constructs a ParallelRoutingTaskStartFailedException with no further detail message.
     *
     * @param inserts
     *        the parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     */
    public ParallelRoutingTaskStartFailedException(
                                                   Object[] inserts) {
        // Delegates with a null cause so the two-insert check still runs.
        this(inserts, null);
    }

    /**
     * Constructs a ParallelRoutingTaskStartFailedException with no further detail message.
     *
     * @param inserts
     *        the parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     * @param cause
     *        Throwable cause of the exception
     */
    public ParallelRoutingTaskStartFailedException(
                                                   Object[] inserts,
                                                   Throwable cause) {
        // The message expects two inserts, the task and the exception it failed with.
        super("Api.ParallelRoutingTaskStartFailed", inserts, "CWTKA0134E", cause);
        // [CWTKA0134E]= The parallel routing task {0} failed to start with the following exception: {1}.
        // Explanation: This could be the result of the following reasons: 1. An exception is thrown by a custom
        // implementation of the interface ParallelRoutingTaskHandler. 2. Compoundnode ID specified in the existing
        // compoundnode instance ID provided by the input context of the setInputContext(..) method of
        // ParallelRoutingTaskHandler, is invalid or does not match what specified in the query parameter.
        // User response: See exception message for details.
        if (inserts == null || inserts.length != 2) {
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG,
                              "Wrong number of parameters - expected: 2, got: "
                                      + (inserts == null ? 0 : inserts.length));
            }
        }
    }

    /**
     * Constructs a ParallelRoutingTaskStartFailedException with no further detail message.
     *
     * @param descriptionKey
     *        Translation key of the exception
     * @param inserts
     *        The parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     * @param errorId
     *        The ID of the Message (e.g. "CWTKA0134E")
     * @param cause
     *        Throwable cause of the exception
     */
    ParallelRoutingTaskStartFailedException(String descriptionKey, Object[] inserts, String errorId, Throwable cause) {
        // Package-private so subclasses can supply their own key and error id.
        super(descriptionKey, inserts, errorId, cause);
    }

    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ParallelRoutingTaskStartFailedException.class);

    private static final long serialVersionUID = 1L;
}
