package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is raised, when a model change status of a task model is requested but cannot be supported because 
 * the combination of this kind of adaptation  with its sourced task model context would render the task instance inconsistent.
 * 
 */
public class TaskMigrationCriticalChangeNotSupportedException extends TaskMigrationNotSupportedException {

	/**
	 * Public constant; no member of this class reads it.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	/**
	 * Constructs a TaskMigrationCriticalChangeNotSupportedException.
     * 
     * @param vars           List of runtime parameters {
     *     [0] Task_Name,
     *     [1] Task_ID,
     *     [2] Details,
     *     [3] Task_Template,
     *     [4] Lanaguage
     * }
	 */
	public TaskMigrationCriticalChangeNotSupportedException(final Object[] vars) {
		// The null cause makes this resolve to the two-argument constructor.
		this(vars, null);
	}

    /**
     * Constructs a TaskMigrationCriticalChangeNotSupportedException.
     * 
     * @param vars           List of runtime parameters {
     *     [0] Task_Name,
     *     [1] Task_ID,
     *     [2] Details,
     *     [3] Task_Template,
     *     [4] Lanaguage
     * }
     * @param cause      exception which the TaskMigrationCriticalChangeNotSupportedException depends on
     */
	public TaskMigrationCriticalChangeNotSupportedException(final Object[] vars, final Throwable cause) {

		// Uses the parent's package constructor so this type's own key and identifier replace the
		// parent's; five variables in the documented order: name, ID, details, template, language.
		super("Api.TaskMigrationCriticalChangeNotSupported", vars, "CWTKA0144E", cause); //$NON-NLS-1$

		// Only an exact count of five skips the trace; a mismatch is logged and not rejected.
		if (vars != null && vars.length == 5) {

		} else {
			if (_logger.isLogging(null)){
				// Null is reported as 0 parameters.
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 5, got: " + (vars == null ? 0 : vars.length));
				}
		}
	}

	/**
	 * Constructs a TaskMigrationCriticalChangeNotSupportedException.

	 * 
	 * @param key                message key
     * @param vars               List of runtime parameters
	 * @param id                 message id
     * @param cause              exception which the TaskMigrationCriticalChangeNotSupportedException depends on
	 */
	TaskMigrationCriticalChangeNotSupportedException(final String key, final Object[] vars, final String id, final Throwable cause) {

		// Package-private so further subclasses can supply another key and identifier.
		super(key, vars, id, cause);
	}


	/**
	 * Static logger, separate from the parent's, so traces name this class.
	 */
	private final static transient TraceLogger _logger = TraceLogger
			.newTraceLogger(TaskMigrationCriticalChangeNotSupportedException.class);

	/** here for svuid reasons */
	private static final long serialVersionUID = 1L;

}
