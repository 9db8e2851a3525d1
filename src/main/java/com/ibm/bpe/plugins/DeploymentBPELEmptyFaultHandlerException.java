package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Deployment error CWWBD0293E: a fault handler is empty.
 * Expects two message parameters.
 */
public class DeploymentBPELEmptyFaultHandlerException extends
		ProcessDeploymentException {

	public final static String COPYRIGHT =
	"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

	private static final long serialVersionUID = 1L;

	public DeploymentBPELEmptyFaultHandlerException(Object[] param) {
		// Delegates with no cause, so the two-parameter check below still applies.
		this(param, null);
	}

	public DeploymentBPELEmptyFaultHandlerException(Object[] param,
			Throwable originalException) {
		super("Deployment.BPELEmptyFaultHandler", param, // Message key
				"CWWBD0293E", // Message number
				originalException);
		// A mismatch is only traced at debug level and never thrown; a null array counts as 0
		// parameters.
		if ((param == null || param.length != 2) && TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG,
					"Wrong number of parameters - expected: 2, got: "
							+ ((param == null) ? 0 : param.length));
		}
	}

	/**
	 * Constructor to be called by subclass.
	 */
	DeploymentBPELEmptyFaultHandlerException(String key,
			Object[] param, String messageID, Throwable originalException) {
		// Subclasses pass their own key and message number; this path runs no count check.
		super(key, param, messageID, originalException);
	}

}
