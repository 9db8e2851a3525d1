/*
 * Reports an escalation e-mail action that is not set, as a TEL validation exception with a fixed
 * key and id that expects three message arguments.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * The validation message for escalation e-mail action not set (missing for E-mail receiver).
 */
public class ValidationTELTaskEscalationEmailActionNotSetException extends TELValidationException {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2008.\n\n";

	private static final long serialVersionUID = 1L;

	public ValidationTELTaskEscalationEmailActionNotSetException(Object[] args) {
		this(args, null);
	}
	
	public ValidationTELTaskEscalationEmailActionNotSetException(Object[] args, Throwable cause) {
		super("Validation.TELTaskEscalationEmailActionNotSet", args, "CWTKV0132W", cause);
		// Any count other than three only writes to the debug trace while tracing is on, so two
		// arguments give "expected: 3, got: 2"; construction never fails on it.
		if (args == null || args.length != 3) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: "
						+ (args == null ? 0 : args.length));
			}
		}
	}

	ValidationTELTaskEscalationEmailActionNotSetException(String key, Object[] args, String id, Throwable cause) {
		super(key, args, id, cause);
	}

}
