/*
 * Reports an escalation e-mail name that is not set, as a TEL validation exception with a fixed
 * key and id and two message arguments.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * The validation message to be used for missing e-mail name.
 */
public class ValidationTELTaskEscalationEmailNameNotSetException extends TELValidationException {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2008.\n\n";
	
	private static final long serialVersionUID = 1L;

	public ValidationTELTaskEscalationEmailNameNotSetException(Object[] args) {
		this(args, null);
	}
	
	public ValidationTELTaskEscalationEmailNameNotSetException(Object[] args, Throwable cause) {
		super("Validation.TELTaskEscalationEmailNameNotSet", args, "CWTKV0131W", cause);
		if (args == null || args.length != 2) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: "
						+ (args == null ? 0 : args.length));
			}
		}
	}

	/**
	 * This package-private constructor passes a caller-chosen key and id through unchanged and
	 * skips the argument-count trace that the public constructors do.
	 */
	ValidationTELTaskEscalationEmailNameNotSetException(String key, Object[] args, String id, Throwable cause) {
		super(key, args, id, cause);
	}

}
