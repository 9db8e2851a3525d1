package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is raised, when a model change status or a model source migration 
 * is requested but cannot be supported because 
 * an adaptation of an adhoc sourced task model would render the task instance inconsistent.
 * 
 */
public class TaskMigrationAdhocNotSupportedException extends TaskMigrationNotSupportedException {

	/**
	 * Public constant; no member of this class reads it.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	/**
	 * Constructs a TaskMigrationAdhocNotSupportedException.
	 * 
     * @param vars           List of runtime parameters {
     *     [0] Task_Name,
     *     [1] Task_ID,
     * }
	 */
	public TaskMigrationAdhocNotSupportedException(final Object[] vars) {
		// The null cause makes this resolve to the two-argument constructor.
		this(vars, null);
	}

    /**
     * Constructs a TaskMigrationAdhocNotSupportedException.
     * 
     * @param vars           List of runtime parameters {
     *     [0] Task_Name, 
     *     [1] Task_ID,
     * }
     * @param cause      exception which the TaskMigrationAdhocNotSupportedException depends on
     */
	public TaskMigrationAdhocNotSupportedException(final Object[] vars, final Throwable cause) {

		// Uses the parent's four-argument package constructor to replace the parent's key and
		// identifier with this type's own; two variables are expected.
		super("Api.TaskMigrationAdhocNotSupported", vars, "CWTKA0145E", cause); //$NON-NLS-1$

		// The count is checked only for tracing; anything other than two, or null, still builds
		// the exception.
		if (vars != null && vars.length == 2) {

		} else {
			if (_logger.isLogging(null)){
				// Null is reported as 0 parameters.
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (vars == null ? 0 : vars.length));
				}
		}
	}

	/**
	 * Constructs a TaskMigrationAdhocNotSupportedException.

	 * 
	 * @param key                message key
     * @param vars               List of runtime parameters
	 * @param id                 message id
     * @param cause              exception which the TaskMigrationAdhocNotSupportedException depends on
	 */
	TaskMigrationAdhocNotSupportedException(final String key, final Object[] vars, final String id, final Throwable cause) {

		// Package-private so further subclasses can supply another key and identifier.
		super(key, vars, id, cause);
	}


	/**
	 * Static logger, separate from the parent's, so traces name this class.
	 */
	private final static transient TraceLogger _logger = TraceLogger
			.newTraceLogger(TaskMigrationAdhocNotSupportedException.class);

	/** here for svuid reasons */
	private static final long serialVersionUID = 1L;

}
