/*
 * Reports an event handler without a name, as a TEL validation exception with a fixed key and id
 * that takes no message arguments.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * The validation message to be used for missing event handler name.
 */
public class ValidationTELTaskEventHandlerNameNotSetException extends TELValidationException {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2008.\n\n";

	private static final long serialVersionUID = 1L;

	public ValidationTELTaskEventHandlerNameNotSetException(Object[] args) {
		this(args, null);
	}
	
	public ValidationTELTaskEventHandlerNameNotSetException(Object[] args, Throwable cause) {
		super("Validation.TELTaskEventHandlerNameNotSet", args, "CWTKV0122E", cause);
		// Null and an empty array both count as the expected zero arguments. Only a non-empty
		// array is traced while tracing is on, so one element gives "expected: 0, got: 1".
		if (args != null && args.length > 0) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + (args == null ? 0 : args.length));
			}
		}
	}

	ValidationTELTaskEventHandlerNameNotSetException(String key, Object[] args, String id, Throwable cause) {
		super(key, args, id, cause);
	}
}
