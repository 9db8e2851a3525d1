/*
 * Creates the deployment error for a missing input variable with a fixed message key and number
 * from a parameter array and optional cause; a count other than two only produces a debug trace.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Deployment error CWWBD0263E: an input variable is missing.
 * Expects two message parameters.
 */
public class DeploymentBPELInputVariableMissingException extends
		ProcessDeploymentException {

	public final static String COPYRIGHT =
	"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

	private static final long serialVersionUID = 1L;

	public DeploymentBPELInputVariableMissingException(Object[] param) {
		this(param, null);
	}

	public DeploymentBPELInputVariableMissingException(Object[] param,
			Throwable originalException) {
		super("Deployment.BPELInputVariableMissing", param, // Message key
				"CWWBD0263E", // Message number
				originalException);
		// The null test comes first so the short-circuit keeps param.length from being read on a
		// null array, which is then reported as 0.
		if ((param == null || param.length != 2) && TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG,
					"Wrong number of parameters - expected: 2, got: "
							+ ((param == null) ? 0 : param.length));
		}
	}

	/**
	 * Constructor to be called by subclass.
	 */
	DeploymentBPELInputVariableMissingException(String key,
			Object[] param, String messageID, Throwable originalException) {
		super(key, param, messageID, originalException);
	}

}
