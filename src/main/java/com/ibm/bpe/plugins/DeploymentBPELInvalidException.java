/*
 * Creates the invalid-BPEL deployment error with a fixed message key and number, expecting a
 * single message parameter. The one-argument constructor supplies a null cause, and the
 * package-private constructor lets subclasses replace the key and number.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Deployment error CWWBD0269E: a BPEL document is invalid.
 * Expects one message parameter.
 */
public class DeploymentBPELInvalidException extends
		ProcessDeploymentException {

	public final static String COPYRIGHT =
	"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

	private static final long serialVersionUID = 1L;

	public DeploymentBPELInvalidException(Object[] param) {
		this(param, null);
	}

	public DeploymentBPELInvalidException(Object[] param,
			Throwable originalException) {
		super(
			"Deployment.BPELInvalid", 
			param, 
			"CWWBD0269E", 
			originalException);
		// An empty or null array is traced as got: 0; the exception is still built.
		if ((param == null || param.length != 1) && TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, 
					"Wrong number of parameters - expected: 1, got: " +
					((param == null) ? 0 : param.length));
		}
	}

	/**
	 * Constructor to be called by subclass.
	 */
	DeploymentBPELInvalidException(String key, Object[] param,
			String messageID, Throwable originalException) {
		super(key, param, messageID, originalException);
	}

}
