/*
 * Generic migration error with a fixed message key and an error code. It expects exactly two
 * message parameters. A null array or any other count is only traced as a debug line when tracing
 * is on, and the exception is created anyway.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class MigrationGenericErrorException extends
		com.ibm.bpe.api.ProcessException {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2010.\n\n"; //$NON-NLS-1$
	private static final long serialVersionUID = 1L;

	/**
	 * Takes no cause and delegates, keeping the two-parameter check in one place.
	 */
	public MigrationGenericErrorException(Object[] parameters) {
		this(parameters, null);	
	}

	public MigrationGenericErrorException(Object[] parameters, Throwable cause) {
		super("Migration.GenericError", //$NON-NLS-1$
			parameters,
			"CWWBM0200E", //$NON-NLS-1$
			cause);

		// A null array is traced as 0. One parameter traces "expected: 2, got: 1".
		if ((parameters == null) || (parameters.length != 2)) {
	    if (TraceLog.isTracing) {
	      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 2 + ", got: " + ((parameters == null) ? "0" : String.valueOf(parameters.length))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
		}
	}

	/**
	 * Package-private; it accepts any key and code and bypasses the parameter count check.
	 */
	MigrationGenericErrorException(String id, Object[] parameters, String code, Throwable cause) {
		super(id, parameters, code, cause);
	}

}
