package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is raised when a model change status and a model source migration 
 * is requested but cannot be supported because 
 * an adaptation of an escalation sourced task would render the task instance inconsistent.
 * 
 */
public class TaskMigrationWithCriticalEscalationChangeNotSupportedException extends TaskMigrationNotSupportedException {

	/**
	 * Public constant; no member of this class reads it.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	/**
	 * Constructs a TaskMigrationWithCriticalEscalationChangeNotSupportedException.
	 * 
     * @param vars           List of runtime parameters {
     *     [0] Task_Name,
     *     [1] Task_ID,
     *     [2] Details,
     *     [3] Task_Template
     *     [4] New_Target_Task_Template
     *     [5] Language
     * }
	 */
	public TaskMigrationWithCriticalEscalationChangeNotSupportedException(final Object[] vars) {
		// The null cause makes this resolve to the two-argument constructor.
		this(vars, null);
	}

    /**
     * Constructs a TaskMigrationWithCriticalEscalationChangeNotSupportedException.
     * 
     * @param vars           List of runtime parameters {
     *     [0] Task_Name,
     *     [1] Task_ID,
     *     [2] Details,
     *     [3] Task_Template
     *     [4] New_Target_Task_Template
     *     [5] Language
     * }
     * @param cause      exception which the TaskMigrationWithCriticalEscalationChangeNotSupportedException depends on
     */
	public TaskMigrationWithCriticalEscalationChangeNotSupportedException(final Object[] vars, final Throwable cause) {

		// Uses the parent's package constructor with this type's own key and identifier; six
		// variables are expected, in the order documented above: name, ID, details, template, new
		// target template, language.
		super("Api.TaskMigrationWithCriticalEscalationChangeNotSupported", vars, "CWTKA0148E", cause); //$NON-NLS-1$

		// A count other than six is only traced; the exception is still constructed.
		if (vars != null && vars.length == 6) {

		} else {
			if (_logger.isLogging(null)){
				// Null is reported as 0 parameters.
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 6, got: " + (vars == null ? 0 : vars.length));
				}
		}
	}

	/**
	 * Constructs a TaskMigrationWithCriticalEscalationChangeNotSupportedException.

	 * 
	 * @param key                message key
     * @param vars               List of runtime parameters
	 * @param id                 message id
     * @param cause              exception which the TaskMigrationWithCriticalEscalationChangeNotSupportedException depends on
	 */
	TaskMigrationWithCriticalEscalationChangeNotSupportedException(final String key, final Object[] vars, final String id, final Throwable cause) {

		// Package-private so further subclasses can supply another key and identifier.
		super(key, vars, id, cause);
	}


	/**
	 * Static logger, separate from the parent's, so traces name this class.
	 */
	private final static transient TraceLogger _logger = TraceLogger
			.newTraceLogger(TaskMigrationWithCriticalEscalationChangeNotSupportedException.class);

	/** here for svuid reasons */
	private static final long serialVersionUID = 1L;

}
