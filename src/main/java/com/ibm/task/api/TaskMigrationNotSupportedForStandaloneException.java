package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is raised when a model change status or a model source migration 
 * is requested but not supported because 
 * the instance context of the source task is <em>STANDALONE</em>.
 * 
 */
public class TaskMigrationNotSupportedForStandaloneException extends TaskMigrationNotSupportedException {

	/**
	 * Public constant; no member of this class reads it.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	/**
	 * Constructs a TaskMigrationNotSupportedForStandaloneException.
	 * 
     * @param vars           List of runtime parameters {
     *     [0] Task_Name,
     *     [1] Task_ID,
     * }
	 */
	public TaskMigrationNotSupportedForStandaloneException(final Object[] vars) {
		// The null cause makes this resolve to the two-argument constructor.
		this(vars, null);
	}

    /**
     * Constructs a TaskMigrationNotSupportedForStandaloneException.
     * 
     * @param vars           List of runtime parameters {
     *     [0] Task_Name,
     *     [1] Task_ID,
     * }
     * @param cause      exception which the TaskMigrationNotSupportedForStandaloneException depends on
     */
	public TaskMigrationNotSupportedForStandaloneException(final Object[] vars, final Throwable cause) {

		// Uses the parent's package constructor so this type's key and identifier replace the
		// parent's; two variables are expected: name, then ID.
		super("Api.TaskMigrationNotSupportedForStandalone", vars, "CWTKA0142E", cause); //$NON-NLS-1$

		// A mismatched count is traced only when logging is on; the exception is still built.
		if (vars != null && vars.length == 2) {

		} else {
			if (_logger.isLogging(null)){
				// Null is reported as 0 parameters.
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (vars == null ? 0 : vars.length));
				}
		}
	}

	/**
	 * Constructs a TaskMigrationNotSupportedForStandaloneException.

	 * 
	 * @param key                message key
     * @param vars               List of runtime parameters
	 * @param id                 message id
     * @param cause              exception which the TaskMigrationNotSupportedForStandaloneException depends on
	 */
	TaskMigrationNotSupportedForStandaloneException(final String key, final Object[] vars, final String id, final Throwable cause) {

		// Package-private so further subclasses can supply another key and identifier.
		super(key, vars, id, cause);
	}


	/**
	 * Static logger, separate from the parent's, so traces name this class.
	 */
	private final static transient TraceLogger _logger = TraceLogger
			.newTraceLogger(TaskMigrationNotSupportedForStandaloneException.class);

	/** here for svuid reasons */
	private static final long serialVersionUID = 1L;

}
