/*
 * Exception for a failed install-on-demand of a process template, with a fixed message key and
 * code. It expects exactly one message parameter. A wrong count is only traced as a debug line
 * when tracing is on, and construction goes ahead either way.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class ProcessTemplateInstallOnDemandFailedException extends
		com.ibm.bpe.api.ProcessException {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2010.\n\n"; //$NON-NLS-1$
	private static final long serialVersionUID = 1L;

	public ProcessTemplateInstallOnDemandFailedException(Object[] parameters) {
		this(parameters, null);	
	}

	public ProcessTemplateInstallOnDemandFailedException(Object[] parameters, Throwable cause) {
		super("Api.ProcessTemplateInstallOnDemandFailed", //$NON-NLS-1$
			parameters,
			"CWWBA0115E", //$NON-NLS-1$
			cause);

		// A null array is counted as zero, so null traces "expected: 1, got: 0" instead of failing
		// on length.
		if ((parameters == null) || (parameters.length != 1)) {
	    if (TraceLog.isTracing) {
	      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 1 + ", got: " + ((parameters == null) ? "0" : String.valueOf(parameters.length))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
		}
	}

	/**
	 * Package-private; it forwards a caller-chosen key and code without the count check.
	 */
	ProcessTemplateInstallOnDemandFailedException(String id, Object[] parameters, String code, Throwable cause) {
		super(id, parameters, code, cause);
	}

}
