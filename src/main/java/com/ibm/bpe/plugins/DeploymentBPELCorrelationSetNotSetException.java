package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Deployment error CWWBD0277E: a correlation set is not set.
 * Expects two message parameters.
 */
public class DeploymentBPELCorrelationSetNotSetException extends
		ProcessDeploymentException {

	public final static String COPYRIGHT =
	"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

	private static final long serialVersionUID = 1L;

	public DeploymentBPELCorrelationSetNotSetException(Object[] param) {
		// A null cause is passed, so the two-parameter check below still runs.
		this(param, null);
	}

	public DeploymentBPELCorrelationSetNotSetException(Object[] param,
			Throwable originalException) {
		super("Deployment.BPELCorrelationSetNotSet", param, // Message key
				"CWWBD0277E", // Message number
				originalException);
		// A wrong parameter count only writes a debug trace and never stops construction; a null
		// array is reported as 0.
		if ((param == null || param.length != 2) && TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG,
					"Wrong number of parameters - expected: 2, got: "
							+ ((param == null) ? 0 : param.length));
		}
	}

	/**
	 * Constructor to be called by subclass.
	 */
	DeploymentBPELCorrelationSetNotSetException(String key,
			Object[] param, String messageID, Throwable originalException) {
		// Subclasses supply their own key and message number here, and no count check runs.
		super(key, param, messageID, originalException);
	}

}
