package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Deployment error CWWBD0294E: an empty catch is found.
 * Expects two message parameters.
 */
public class DeploymentBPELEmptyCatchFoundException extends
		ProcessDeploymentException {

	public final static String COPYRIGHT =
	"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

	private static final long serialVersionUID = 1L;

	public DeploymentBPELEmptyCatchFoundException(Object[] param) {
		// A null cause is passed, so the two-parameter check still runs.
		this(param, null);
	}

	public DeploymentBPELEmptyCatchFoundException(Object[] param,
			Throwable originalException) {
		super("Deployment.BPELEmptyCatchFound", param, // Message key
				"CWWBD0294E", // Message number
				originalException);
		// A wrong count only writes a debug trace while tracing is on, never an error; a null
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
	DeploymentBPELEmptyCatchFoundException(String key,
			Object[] param, String messageID, Throwable originalException) {
		// Subclasses supply their own key and message number, and the count is not checked.
		super(key, param, messageID, originalException);
	}

}
