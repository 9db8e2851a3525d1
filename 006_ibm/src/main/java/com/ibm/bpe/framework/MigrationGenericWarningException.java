/*
 * Generic migration warning. Its code ends in "W", where the error sibling's ends in "E", and it
 * still extends ProcessException. It expects exactly two message parameters. A wrong count is only
 * traced as a debug line when tracing is on, and construction still succeeds.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class MigrationGenericWarningException extends
		com.ibm.bpe.api.ProcessException {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2010.\n\n"; //$NON-NLS-1$
	private static final long serialVersionUID = 1L;

	/**
	 * Takes no cause and delegates so the two-parameter check still runs.
	 */
	public MigrationGenericWarningException(Object[] parameters) {
		this(parameters, null);	
	}

	public MigrationGenericWarningException(Object[] parameters, Throwable cause) {
		super("Migration.GenericWarning", //$NON-NLS-1$
			parameters,
			"CWWBM0202W", //$NON-NLS-1$
			cause);

		// A null array counts as 0. Passing three parameters traces "expected: 2, got: 3".
		if ((parameters == null) || (parameters.length != 2)) {
	    if (TraceLog.isTracing) {
	      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 2 + ", got: " + ((parameters == null) ? "0" : String.valueOf(parameters.length))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
		}
	}

	/**
	 * Package-private; it forwards a caller-chosen key and code without the count check.
	 */
	MigrationGenericWarningException(String id, Object[] parameters, String code, Throwable cause) {
		super(id, parameters, code, cause);
	}

}
