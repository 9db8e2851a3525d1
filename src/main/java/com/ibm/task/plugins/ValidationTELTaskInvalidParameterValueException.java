/*
 * Reports an invalid parameter value, as a TEL validation exception with a fixed key and id that
 * expects exactly one message argument.
 */
package com.ibm.task.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * The validation message to be used for invalid parameter value.
 */
public class ValidationTELTaskInvalidParameterValueException extends TELValidationException {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2008.\n\n";

	private static final long serialVersionUID = 1L;

	public ValidationTELTaskInvalidParameterValueException(Object[] args) {
		this(args, null);
	}
	
	public ValidationTELTaskInvalidParameterValueException(Object[] args, Throwable cause) {
		super("Validation.TELTaskInvalidParameterValue", args, "CWTKV0119E", cause);
		// Null, empty or longer arrays all count as wrong; for example, three arguments trace
		// "expected: 1, got: 3". The exception is still built with whatever was passed.
		if (args == null || args.length != 1) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (args == null ? 0 : args.length));
			}
		}
	}

	ValidationTELTaskInvalidParameterValueException(String key, Object[] args, String id, Throwable cause) {
		super(key, args, id, cause);
	}

}
