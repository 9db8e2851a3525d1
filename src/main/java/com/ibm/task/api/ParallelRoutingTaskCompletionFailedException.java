package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown when the parallel routing task cannot complete. This could be due to some or all of its step
 * tasks failed to complete. See nested stepExceptions for the exceptions from the step tasks.
 */
public class ParallelRoutingTaskCompletionFailedException extends ParallelRoutingTaskException {

    public static final String COPYRIGHT =
        "\n\n" + "(C) Copyright IBM Corporation 2010, 2012." + "\n\n";

    /**
     * Constructs a ParallelRoutingTaskCompletionFailedException with no further detail message.
     *
     * @param inserts
     *        the parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     */
    public ParallelRoutingTaskCompletionFailedException(
                                                        Object[] inserts) {
        // Delegates with a null cause so the two-insert check still runs.
        this(inserts, null);
    }

    /**
     * Constructs a ParallelRoutingTaskCompletionFailedException with no further detail message.
     *
     * @param inserts
     *        the parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     * @param cause
     *        Throwable cause of the exception
     */
    public ParallelRoutingTaskCompletionFailedException(
                                                        Object[] inserts,
                                                        Throwable cause) {
        // The message expects two inserts, the task and the exception it failed with.
        super("Api.ParallelRoutingTaskCompletionFailed", inserts, "CWTKA0135E", cause);
        // [CWTKA0135E]= Parallel routing task {0} failed to complete with the following exception: {1}.
        // Explanation: This could be due to some or all of its step tasks failed to complete. See nested stepExceptions
        // for the exceptions from the step tasks.
        // User response: See nested step exceptions for details.
        if (inserts == null || inserts.length != 2) {
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG,
                              "Wrong number of parameters - expected: 2, got: "
                                      + (inserts == null ? 0 : inserts.length));
            }
        }
    }

    /**
     * Constructs a ParallelRoutingTaskCompletionFailedException with no further detail message.
     *
     * @param descriptionKey
     *        Translation key of the exception
     * @param inserts
     *        The parameters to be inserted into the message. See possible values in the documentation of the error id
     *        defined below.
     * @param errorId
     *        The ID of the Message (e.g. "CWTKA0135E")
     * @param cause
     *        Throwable cause of the exception
     */
    ParallelRoutingTaskCompletionFailedException(String descriptionKey, Object[] inserts, String errorId, Throwable cause) {
        // Package-private so subclasses can supply their own key and error id.
        super(descriptionKey, inserts, errorId, cause);
    }

    /**
     * This logger shadows the parent's private one, so trace output names this class.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ParallelRoutingTaskCompletionFailedException.class);

    private static final long serialVersionUID = 1L;
}
