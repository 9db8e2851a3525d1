package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is raised when a model change status and a model source migration 
 * is requested but cannot be supported because 
 * an adaptation of an escalation sourced task through a new replacing target task would render the task instance inconsistent.
 *
 */
public class TaskMigrationWithNewEscalationNameNotSupportedException extends TaskMigrationNotSupportedException {

	/**
	 * Public constant; no member of this class reads it.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	/**
	 * Constructs a TaskMigrationWithNewEscalationNameNotSupportedException.
	 * 
     * @param vars           List of runtime parameters {
     *     [0] Task_Name,
     *     [1] Task_ID,
     *     [2] New_Task_Template
     * }
	 */
	public TaskMigrationWithNewEscalationNameNotSupportedException(final Object[] vars) {
		// The null cause makes this resolve to the two-argument constructor.
		this(vars, null);
	}

    /**
     * Constructs a TaskMigrationWithNewEscalationNameNotSupportedException.
     * 
     * @param vars           List of runtime parameters {
     *     [0] Task_Name, 
     *     [1] Task_ID,
     *     [2] New_Task_Template
     * }
     * @param cause      exception which the TaskMigrationWithNewEscalationNameNotSupportedException depends on
     */
	public TaskMigrationWithNewEscalationNameNotSupportedException(final Object[] vars, final Throwable cause) {

		// Uses the parent's package constructor with this type's own key and identifier; three
		// variables are expected: name, ID, new template.
		super("Api.TaskMigrationWithNewEscalationNameNotSupported", vars, "CWTKA0147E", cause); //$NON-NLS-1$

		// A count other than three, or null, is only traced when logging is on.
		if (vars != null && vars.length == 3) {

		} else {
			if (_logger.isLogging(null)){
				// Null is reported as 0 parameters.
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: " + (vars == null ? 0 : vars.length));
				}
		}
	}

	/**
	 * Constructs a TaskMigrationWithNewEscalationNameNotSupportedException.

	 * 
	 * @param key                message key
     * @param vars               List of runtime parameters
	 * @param id                 message id
     * @param cause              exception which the TaskMigrationWithNewEscalationNameNotSupportedException depends on
	 */
	TaskMigrationWithNewEscalationNameNotSupportedException(final String key, final Object[] vars, final String id, final Throwable cause) {

		// Package-private so further subclasses can supply another key and identifier.
		super(key, vars, id, cause);
	}


	/**
	 * Static logger, separate from the parent's, so traces name this class.
	 */
	private final static transient TraceLogger _logger = TraceLogger
			.newTraceLogger(TaskMigrationWithNewEscalationNameNotSupportedException.class);

	/** here for svuid reasons */
	private static final long serialVersionUID = 1L;

}
