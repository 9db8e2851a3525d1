package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is raised when a client operation on a task is requested, whereas
 * there is no history enabled for this task.
 * 
 */
public class TaskHistoryNotEnabledException extends TaskException {

	/**
	 * Public constant; no member of this class reads it.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	/**
	 * Constructs a TaskHistoryNotEnabledException from an existing
	 * message key and a locale independent key for a message.
	 * 
	 * @param vars           List of runtime parameters (none expected)
	 */
	public TaskHistoryNotEnabledException(final Object[] vars) {
		// The null cause makes this resolve to the two-argument constructor.
		this(vars, null);
	}

	/**
	 * Constructs a TaskHistoryNotEnabledException from an existing
	 * message key and a locale independent key for a message.
	 * 
	 * @param vars           List of runtime parameters (none expected)
	 * @param cause              exception which shall be covered
	 */
	public TaskHistoryNotEnabledException(final Object[] vars, final Throwable cause) {

		// Fixed key and identifier for this type; no variables are expected.
		super("Api.TaskHistoryNotEnabled", vars, "CWTKA0111I", cause); //$NON-NLS-1$

		// A non-empty array is only traced when logging is on; the exception is still built.
		if (vars != null && vars.length > 0) {
			if (_logger.isLogging(null)){
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + vars.length);
				}
		}
	}

	/**
	 * Constructs a TaskHistoryNotEnabledException from an existing
	 * message key and a locale independent key for a message.

	 * 
	 * @param key                message key
	 * @param vars               List of runtime parameters
	 * @param id                 message id
	 * @param cause              exception which shall be covered
	 */
	TaskHistoryNotEnabledException(final String key, final Object[] vars, final String id, final Throwable cause) {

		// Package-private so subclasses can override the key and identifier.
		super(key, vars, id, cause);
	}


	/**
	 * Static logger, shared by all instances and not part of serialized state.
	 */
	private final static transient TraceLogger _logger = TraceLogger
			.newTraceLogger(TaskHistoryNotEnabledException.class);

	/** here for svuid reasons */
	private static final long serialVersionUID = 1L;

}
