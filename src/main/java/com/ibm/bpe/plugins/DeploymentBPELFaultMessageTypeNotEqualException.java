package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Deployment warning CWWBD0335W: a fault message type is not equal.
 * Expects five message parameters.
 */
public class DeploymentBPELFaultMessageTypeNotEqualException extends
		ProcessDeploymentException {

	public final static String COPYRIGHT =
	"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

	private static final long serialVersionUID = 1L;

	public DeploymentBPELFaultMessageTypeNotEqualException(Object[] param) {
		// Delegates with no cause, so the five-parameter check still applies.
		this(param, null);
	}

	public DeploymentBPELFaultMessageTypeNotEqualException(Object[] param,
			Throwable originalException) {
		super("Deployment.BPELFaultMessageTypeNotEqual", param, // Message key
				"CWWBD0335W", // Message number
				originalException);
		// Five parameters are expected; any other count only writes a debug trace and never fails
		// construction. A null array counts as 0.
		if ((param == null || param.length != 5) && TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG,
					"Wrong number of parameters - expected: 5, got: "
							+ ((param == null) ? 0 : param.length));
		}
	}

	/**
	 * Constructor to be called by subclass.
	 */
	DeploymentBPELFaultMessageTypeNotEqualException(String key,
			Object[] param, String messageID, Throwable originalException) {
		// Subclasses pass their own key and message number; no count check runs here.
		super(key, param, messageID, originalException);
	}

}
