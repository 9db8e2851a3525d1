package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is raised when a return to adhoc source with a task model change status 
 * is requested but not supported.
 * 
 */
public class TaskMigrationToAdhocNotSupportedException extends TaskMigrationNotSupportedException {

	/**
	 * Public constant; no member of this class reads it.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	/**
	 * Constructs a TaskMigrationToAdhocNotSupportedException.
	 * 
     * @param vars           List of runtime parameters (one expected)
	 */
	public TaskMigrationToAdhocNotSupportedException(final Object[] vars) {
		// The null cause makes this resolve to the two-argument constructor.
		this(vars, null);
	}

    /**
     * Constructs a TaskMigrationToAdhocNotSupportedException.
     * 
     * @param vars           List of runtime parameters (one expected)
     * @param cause      exception which the TaskMigrationToAdhocNotSupportedException depends on
     */
	public TaskMigrationToAdhocNotSupportedException(final Object[] vars, final Throwable cause) {

		// Uses the parent's package constructor with this type's own key and identifier; exactly
		// one variable is expected.
		super("Api.TaskMigrationToAdhocNotSupported", vars, "CWTKA0146E", cause); //$NON-NLS-1$

		// The empty branch means only a wrong or null count is traced, and only when logging is
		// on.
		if (vars != null && vars.length == 1) {

		} else {
			if (_logger.isLogging(null)){
				// Null is reported as 0 parameters.
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (vars == null ? 0 : vars.length));
				}
		}
	}

	/**
	 * Constructs a TaskMigrationToAdhocNotSupportedException.

	 * 
	 * @param key                message key
     * @param vars               List of runtime parameters
	 * @param id                 message id
     * @param cause              exception which the TaskMigrationToAdhocNotSupportedException depends on
	 */
	TaskMigrationToAdhocNotSupportedException(final String key, final Object[] vars, final String id, final Throwable cause) {

		// Package-private so further subclasses can supply another key and identifier.
		super(key, vars, id, cause);
	}


	/**
	 * Static logger, separate from the parent's, so traces name this class.
	 */
	private final static transient TraceLogger _logger = TraceLogger
			.newTraceLogger(TaskMigrationToAdhocNotSupportedException.class);

	/** here for svuid reasons */
	private static final long serialVersionUID = 1L;

}
