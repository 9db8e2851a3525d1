/*
 * Creates the deployment error for a fault variable used more than once, under a fixed message key
 * and number. The one-argument constructor forwards a null cause, and the two-argument one passes
 * its values upward before checking for two parameters.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Deployment error CWWBD0281E: a fault variable is used multiple times.
 * Expects two message parameters.
 */
public class DeploymentBPELFaultVariableUsedMultipleException extends
		ProcessDeploymentException {

	public final static String COPYRIGHT =
	"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

	private static final long serialVersionUID = 1L;

	public DeploymentBPELFaultVariableUsedMultipleException(Object[] param) {
		this(param, null);
	}

	public DeploymentBPELFaultVariableUsedMultipleException(Object[] param,
			Throwable originalException) {
		super(
			"Deployment.BPELFaultVariableUsedMultiple",
			param, 
			"CWWBD0281E", 
			originalException);
		if ((param == null || param.length != 2) && TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, 
					"Wrong number of parameters - expected: 2, got: " +
					((param == null) ? 0 : param.length));
		}
	}

	/**
	 * Constructor to be called by subclass.
	 */
	DeploymentBPELFaultVariableUsedMultipleException(String key,
			Object[] param, String messageID, Throwable originalException) {
		// Passes the subclass's key and message number through without the parameter-count check
		// that the public constructors run.
		super(key, param, messageID, originalException);
	}

}
