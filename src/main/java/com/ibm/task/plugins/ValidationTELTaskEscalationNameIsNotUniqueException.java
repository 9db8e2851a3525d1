/*
 * Reports escalation names that are not unique, as a TEL validation exception built from a fixed
 * key and id plus two message arguments.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * The validation message to be used for escalation names which are not unique.
 */
public class ValidationTELTaskEscalationNameIsNotUniqueException extends TELValidationException {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2008.\n\n";

	private static final long serialVersionUID = 1L;

	/**
	 * Delegates with a null cause, so the count check in the two-argument constructor also covers
	 * this path.
	 */
	public ValidationTELTaskEscalationNameIsNotUniqueException(Object[] args) {
		this(args, null);
	}
	
	public ValidationTELTaskEscalationNameIsNotUniqueException(Object[] args, Throwable cause) {
		super("Validation.TELTaskEscalationNameIsNotUnique", args, "CWTKV0108E", cause);
		if (args == null || args.length != 2) {
			if (TraceLog.isTracing) {
				// A null array is reported as zero, so null args give "got: 0" instead of a
				// NullPointerException while building the message.
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (args == null ? 0 : args.length));
			}
		}
	}

	ValidationTELTaskEscalationNameIsNotUniqueException(String key, Object[] args, String id, Throwable cause) {
		super(key, args, id, cause);
	}

}
