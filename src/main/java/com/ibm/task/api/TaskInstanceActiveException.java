package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is raised when a deletion of a task is requested, whereas
 * this task has still the state 'ACTIVE'.
 * 
 */
public class TaskInstanceActiveException extends TaskException {

	/**
	 * Public constant; no member of this class reads it.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	/**
	 * Constructs a TaskInstanceActiveException from an existing
	 * message key and a locale independent key for a message.
	 * 
     * @param vars           List of runtime parameters (one expected)
	 */
	public TaskInstanceActiveException(final Object[] vars) {
		// The null cause makes this resolve to the two-argument constructor.
		this(vars, null);
	}

    /**
     * Constructs a TaskInstanceActiveException from an existing
     * message key and a locale independent key for a message.
     * 
     * @param vars           List of runtime parameters (one expected)
     * @param cause              exception which shall be covered
     */
	public TaskInstanceActiveException(final Object[] vars, final Throwable cause) {

		// Fixed key and identifier; exactly one variable is expected for the message text.
		super("Api.TaskInstanceActive", vars, "CWTKA0048E", cause); //$NON-NLS-1$

		// Empty success branch: only a count other than one, or null, is traced, and construction
		// still succeeds.
		if (vars != null && vars.length == 1) {

		} else {
			if (_logger.isLogging(null)){
				// Null is reported as a count of 0.
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (vars == null ? 0 : vars.length));
				}
		}
	}

	/**
	 * Constructs a TaskInstanceActiveException from an existing
     * message key and a locale independent key for a message.

	 * 
	 * @param key                message key
     * @param vars               List of runtime parameters
	 * @param id                 message id
     * @param cause              exception which shall be covered
	 */
	TaskInstanceActiveException(final String key, final Object[] vars, final String id, final Throwable cause) {

		// Package-private so subclasses can supply another key and identifier.
		super(key, vars, id, cause);
	}

	private final static transient TraceLogger _logger = TraceLogger
			.newTraceLogger(TaskInstanceActiveException.class);

	/** here for svuid reasons */
	private static final long serialVersionUID = 1L;

}
