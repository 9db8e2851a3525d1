package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Deployment error CWWBD0297E: a correlation set property is not found.
 * Expects three message parameters.
 */
public class DeploymentBPELCorrelationSetPropertyNotFoundException extends
		ProcessDeploymentException {

	public final static String COPYRIGHT =
	"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

	private static final long serialVersionUID = 1L;

	public DeploymentBPELCorrelationSetPropertyNotFoundException(Object[] param) {
		// A null cause is passed, so the three-parameter check still runs.
		this(param, null);
	}

	public DeploymentBPELCorrelationSetPropertyNotFoundException(Object[] param,
			Throwable originalException) {
		super("Deployment.BPELCorrelationSetPropertyNotFound", param, // Message key
				"CWWBD0297E", // Message number
				originalException);
		// Three parameters are expected; a mismatch only writes a debug trace and never fails
		// construction. A null array counts as 0.
		if ((param == null || param.length != 3) && TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG,
					"Wrong number of parameters - expected: 3, got: "
							+ ((param == null) ? 0 : param.length));
		}
	}

	/**
	 * Constructor to be called by subclass.
	 */
	DeploymentBPELCorrelationSetPropertyNotFoundException(String key,
			Object[] param, String messageID, Throwable originalException) {
		// Subclasses supply their own key and message number, and no count check runs here.
		super(key, param, messageID, originalException);
	}

}
