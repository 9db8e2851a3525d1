/*
 * Exception for an install-on-demand that did not find its file, with a fixed message key and
 * code. It expects exactly two message parameters. A null array or any other count is traced as a
 * debug line when tracing is on, and the exception is built regardless.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class ProcessTemplateInstallOnDemandFailedFileNotFoundException extends
		com.ibm.bpe.api.ProcessException {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2010.\n\n"; //$NON-NLS-1$
	private static final long serialVersionUID = 1L;

	public ProcessTemplateInstallOnDemandFailedFileNotFoundException(Object[] parameters) {
		this(parameters, null);	
	}

	public ProcessTemplateInstallOnDemandFailedFileNotFoundException(Object[] parameters, Throwable cause) {
		super("Api.ProcessTemplateInstallOnDemandFailedFileNotFound", //$NON-NLS-1$
			parameters,
			"CWWBA0114E", //$NON-NLS-1$
			cause);

		// With three parameters this traces "expected: 2, got: 3". With null it reports 0.
		if ((parameters == null) || (parameters.length != 2)) {
	    if (TraceLog.isTracing) {
	      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 2 + ", got: " + ((parameters == null) ? "0" : String.valueOf(parameters.length))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
		}
	}

	/**
	 * Package-private; it forwards any key and code and skips the two-parameter check.
	 */
	ProcessTemplateInstallOnDemandFailedFileNotFoundException(String id, Object[] parameters, String code, Throwable cause) {
		super(id, parameters, code, cause);
	}

}
