/*
 * Exception built on a fixed message key and code that expects no message parameters. The public
 * constructors pass the key, code, parameters and cause to ProcessException. When tracing is on, a
 * non-empty parameter array is reported as a debug line, but the exception is still created.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class DatabaseQueryPropertyMappingsMissingException extends
		com.ibm.bpe.api.ProcessException {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2010.\n\n"; //$NON-NLS-1$
	private static final long serialVersionUID = 1L;

	/**
	 * Takes no cause and delegates to the two-argument form, so the parameter check still runs.
	 */
	public DatabaseQueryPropertyMappingsMissingException(Object[] parameters) {
		this(parameters, null);	
	}

	public DatabaseQueryPropertyMappingsMissingException(Object[] parameters, Throwable cause) {
		super("Database.QueryPropertyMappingsMissing", //$NON-NLS-1$
			parameters,
			"CWWBB0693E", //$NON-NLS-1$
			cause);

		// A null or empty array passes quietly. Passing two parameters traces "expected: 0, got:
		// 2".
		if ((parameters != null) && (parameters.length > 0)) {
	    if (TraceLog.isTracing) {
	      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 0 + ", got: " + parameters.length); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
}
	}

	/**
	 * Package-private; it lets same-package code choose its own key and code, and it skips the
	 * count check.
	 */
	DatabaseQueryPropertyMappingsMissingException(String id, Object[] parameters, String code, Throwable cause) {
		super(id, parameters, code, cause);
	}

}
