/*
 * Exception for compensation spheres nested in a way the engine does not support, with a fixed
 * message key and code. It takes no message parameters. A non-empty array leads only to a debug
 * trace when tracing is on, so callers must not depend on the check to reject bad input.
 */
package com.ibm.bpe.compensation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class EngineUnsupportedCompensationSphereNestingException extends
		com.ibm.bpe.api.ProcessException {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2010.\n\n"; //$NON-NLS-1$
	private static final long serialVersionUID = 1L;

	/**
	 * Takes no cause and delegates, so the same parameter check runs.
	 */
	public EngineUnsupportedCompensationSphereNestingException(Object[] parameters) {
		this(parameters, null);	
	}

	public EngineUnsupportedCompensationSphereNestingException(Object[] parameters, Throwable cause) {
		super("Engine.UnsupportedCompensationSphereNesting", //$NON-NLS-1$
			parameters,
			"CWWBE0107E", //$NON-NLS-1$
			cause);

		// Only a non-null array with at least one element is traced. For example, one element
		// traces "expected: 0, got: 1".
		if ((parameters != null) && (parameters.length > 0)) {
	    if (TraceLog.isTracing) {
	      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 0 + ", got: " + parameters.length); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
}
	}

	/**
	 * Package-private; it lets same-package code supply a different key and code, and it skips the
	 * check.
	 */
	EngineUnsupportedCompensationSphereNestingException(String id, Object[] parameters, String code, Throwable cause) {
		super(id, parameters, code, cause);
	}

}
