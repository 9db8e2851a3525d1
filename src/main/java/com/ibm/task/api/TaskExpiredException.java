package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is raised when a client operation on a task is requested, whereas
 * this task has expired, meaning that the expiry date of this task is exceeded.
 * 
 */
public class TaskExpiredException extends TaskException {

	/**
	 * Public constant; no member of this class reads it.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	/**
	 * Constructs a TaskExpiredException from an existing
	 * message key and a locale independent key for a message.
	 * 
	 * @param vars           List of runtime parameters (none expected)
	 */
	public TaskExpiredException(final Object[] vars) {
		// The null cause makes this resolve to the two-argument constructor.
		this(vars, null);
	}

	/**
	 * Constructs a TaskExpiredException from an existing
	 * message key and a locale independent key for a message.
	 * 
	 * @param vars           List of runtime parameters (none expected)
	 * @param cause              exception which shall be covered
	 */
	public TaskExpiredException(final Object[] vars, final Throwable cause) {

		// Key and identifier are fixed for this type. The message takes no variables.
		super("Api.TaskExpired", vars, "CWTKA0051E", cause); //$NON-NLS-1$

		// Extra variables do not fail construction; they are only traced, and only when tracing is
		// enabled.
		if (vars != null && vars.length > 0) {
			if (_logger.isLogging(null)){
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + vars.length);
				}
		}
	}

	/**
	 * Constructs a TaskExpiredException from an existing
	 * message key and a locale independent key for a message.

	 * 
	 * @param key                message key
	 * @param vars               List of runtime parameters
	 * @param id                 message id
	 * @param cause              exception which shall be covered
	 */
	TaskExpiredException(final String key, final Object[] vars, final String id, final Throwable cause) {

		// Package-private hook that lets subclasses supply their own key and identifier.
		super(key, vars, id, cause);
	}


	/**
	 * Static, so it is never serialized; transient here has no effect on a static field.
	 */
	private final static transient TraceLogger _logger = TraceLogger
			.newTraceLogger(TaskExpiredException.class);

	/** here for svuid reasons */
	private static final long serialVersionUID = 1L;

}
