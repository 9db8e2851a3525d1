/*
 * Reports a task escalation mail action that has no e-mail receiver, as a TEL validation exception
 * built from a fixed message key, a fixed message id and one message argument.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * The validation message to be used for missing e-mail receiver of mail action within a task escalation (define a receiver).
 */
public class ValidationTELTaskEscalationActionMailWithoutEmailReceiverException extends TELValidationException {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2008.\n\n";

	private static final long serialVersionUID = 1L;

	public ValidationTELTaskEscalationActionMailWithoutEmailReceiverException(Object[] args) {
		this(args, null);
	}
	
	public ValidationTELTaskEscalationActionMailWithoutEmailReceiverException(Object[] args, Throwable cause) {
		// The argument count is checked only after super runs, so a wrong count still yields a
		// usable exception and at most writes to the debug trace; a null array is traced as "got:
		// 0".
		super("Validation.TELTaskEscalationActionMailWithoutEmailReceiver", args, "CWTKV0128E", cause);
		if (args == null || args.length != 1) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "
						+ (args == null ? 0 : args.length));
			}
		}
	}

	ValidationTELTaskEscalationActionMailWithoutEmailReceiverException(String key, Object[] args, String id,
			Throwable cause) {
		super(key, args, id, cause);
	}
}
