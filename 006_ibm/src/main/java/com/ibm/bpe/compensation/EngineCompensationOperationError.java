/*
 * Error for a compensation operation, extending ProcessError rather than ProcessException, with a
 * fixed message key and code. It expects no message parameters, and any it gets are only traced as
 * a debug line when tracing is on.
 */
package com.ibm.bpe.compensation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class EngineCompensationOperationError extends
		com.ibm.bpe.api.ProcessError {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2010.\n\n"; //$NON-NLS-1$
	private static final long serialVersionUID = 1L;

	/**
	 * Takes no cause and routes through the two-argument constructor so the parameter check
	 * applies.
	 */
	public EngineCompensationOperationError(Object[] parameters) {
		this(parameters, null);	
	}

	public EngineCompensationOperationError(Object[] parameters, Throwable cause) {
		super("Engine.CompensationOperation", //$NON-NLS-1$
			parameters,
			"CWWBE0108E", //$NON-NLS-1$
			cause);

		// Null or empty passes without trace. A one-element array traces "expected: 0, got: 1".
		if ((parameters != null) && (parameters.length > 0)) {
	    if (TraceLog.isTracing) {
	      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 0 + ", got: " + parameters.length); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
}
	}

	/**
	 * Package-private; it passes a caller-chosen key and code straight to ProcessError.
	 */
	EngineCompensationOperationError(String id, Object[] parameters, String code, Throwable cause) {
		super(id, parameters, code, cause);
	}

}
