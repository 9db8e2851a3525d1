package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is raised when a model change status of a task model is requested 
 * and the request target model and the current model of this task differ in their model sources, 
 * but the task instance state of this task is in <em>COMPLETED</em> or <em>SKIPPED</em> state.
 * 
 */
public class TaskMigrationNotSupportedIfEndedException extends TaskMigrationNotSupportedException {

	/**
	 * Public constant; no member of this class reads it.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	/**
	 * Constructs a TaskMigrationNotSupportedIfEndedException.
     * 
     * @param vars           List of runtime parameters {
     *     [0] Task_Name,
     *     [1] Task_ID,
     *     [2] Task_Template,
     *     [3] Task_State,
     * }
	 */	public TaskMigrationNotSupportedIfEndedException(final Object[] vars) {
		// The null cause makes this resolve to the two-argument constructor.
		this(vars, null);
	}

    /**
     * Constructs a TaskMigrationNotSupportedIfEndedException.
     * 
     * @param vars           List of runtime parameters {
     *     [0] Task_Name,
     *     [1] Task_ID,
     *     [2] Task_Template,
     *     [3] Task_State,
     * }
     * @param cause      exception which the TaskMigrationNotSupportedIfEndedException depends on
     */
	public TaskMigrationNotSupportedIfEndedException(final Object[] vars, final Throwable cause) {

		// Uses the parent's package constructor with this type's own key and identifier; four
		// variables are expected: name, ID, template, state.
		super("Api.TaskMigrationNotSupportedIfEnded", vars, "CWTKA0143E", cause); //$NON-NLS-1$

		// Only a count of exactly four avoids the trace; a wrong count is not rejected.
		if (vars != null && vars.length == 4) {

		} else {
			if (_logger.isLogging(null)){
				// Null is reported as 0 parameters.
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 4, got: " + (vars == null ? 0 : vars.length));
				}
		}
	}

	/**
	 * Constructs a TaskMigrationNotSupportedIfEndedException.

	 * 
	 * @param key                message key
     * @param vars               List of runtime parameters
	 * @param id                 message id
     * @param cause              exception which the TaskMigrationNotSupportedIfEndedException depends on
	 */
	TaskMigrationNotSupportedIfEndedException(final String key, final Object[] vars, final String id, final Throwable cause) {

		// Package-private so further subclasses can supply another key and identifier.
		super(key, vars, id, cause);
	}


	/**
	 * Static logger, separate from the parent's, so traces name this class.
	 */
	private final static transient TraceLogger _logger = TraceLogger
			.newTraceLogger(TaskMigrationNotSupportedIfEndedException.class);

	/** here for svuid reasons */
	private static final long serialVersionUID = 1L;

}
