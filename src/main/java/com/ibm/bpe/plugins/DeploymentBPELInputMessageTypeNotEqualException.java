package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Deployment warning CWWBD0274W: an input message type is not equal.
 * Expects four message parameters.
 */
public class DeploymentBPELInputMessageTypeNotEqualException extends
		ProcessDeploymentException {

	public final static String COPYRIGHT =
	"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

	private static final long serialVersionUID = 1L;

	public DeploymentBPELInputMessageTypeNotEqualException(Object[] param) {
		// Delegates with no cause, so the four-parameter check still applies.
		this(param, null);
	}

	public DeploymentBPELInputMessageTypeNotEqualException(Object[] param,
			Throwable originalException) {
		super("Deployment.BPELInputMessageTypeNotEqual", param, // Message key
				"CWWBD0274W", // Message number
				originalException);
		// Four parameters are expected; any other count only writes a debug trace while tracing is
		// on. Null is reported as 0.
		if ((param == null || param.length != 4) && TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG,
					"Wrong number of parameters - expected: 4, got: "
							+ ((param == null) ? 0 : param.length));
		}
	}

	/**
	 * Constructor to be called by subclass.
	 */
	DeploymentBPELInputMessageTypeNotEqualException(String key,
			Object[] param, String messageID, Throwable originalException) {
		// Subclasses pass their own key and message number; the parameter count is not checked.
		super(key, param, messageID, originalException);
	}

}
