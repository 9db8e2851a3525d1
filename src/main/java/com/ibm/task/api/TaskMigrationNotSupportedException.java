package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is raised when a model change status or a model source migration 
 * is requested but not supported by the system.
 * 
 */
public class TaskMigrationNotSupportedException extends TaskException {

	/**
	 * Public constant; no member of this class reads it.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	/**
	 * Constructs a TaskMigrationNotSupportedException.
	 * 
     * @param vars           List of runtime parameters {
     * 	   [0] Task_Name,
     *     [1] Task_ID,
     * }
	 */
	public TaskMigrationNotSupportedException(final Object[] vars) {
		// The null cause makes this resolve to the two-argument constructor.
		this(vars, null);
	}

    /**
     * Constructs a TaskMigrationNotSupportedException.
     * 
     * @param vars           List of runtime parameters {
     *     [0] Task_Name,
     *     [1] Task_ID,
     * }
     * @param cause      exception which the TaskMigrationNotSupportedException depends on
     */
	public TaskMigrationNotSupportedException(final Object[] vars, final Throwable cause) {

		// Base key and identifier for migration refusals; subclasses bypass them through the
		// package constructor.
		super("Api.TaskMigrationNotSupported", vars, "CWTKA0141E", cause); //$NON-NLS-1$

		// A count other than two is only traced; construction never fails because of it.
		if (vars != null && vars.length == 2) {

		} else {
			if (_logger.isLogging(null)){
				// Null is reported as 0 parameters.
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (vars == null ? 0 : vars.length));
				}
		}
	}

	/**
	 * Constructs a TaskMigrationNotSupportedException.

	 * 
	 * @param key                message key
     * @param vars               List of runtime parameters
	 * @param id                 message id
     * @param cause              exception which the TaskMigrationNotSupportedException depends on
	 */
	TaskMigrationNotSupportedException(final String key, final Object[] vars, final String id, final Throwable cause) {

		// Package-private entry that lets the migration subclasses set their own key and
		// identifier.
		super(key, vars, id, cause);
	}


	/**
	 * Static logger; subclasses keep their own.
	 */
	private final static transient TraceLogger _logger = TraceLogger
			.newTraceLogger(TaskMigrationNotSupportedException.class);

	/** here for svuid reasons */
	private static final long serialVersionUID = 1L;

}
