package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Deployment error CWWBD0292E: a fault name is not found.
 * Expects three message parameters.
 */
public class DeploymentBPELFaultNameNotFoundException extends
		ProcessDeploymentException {

	public final static String COPYRIGHT =
	"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

	private static final long serialVersionUID = 1L;

	public DeploymentBPELFaultNameNotFoundException(Object[] param) {
		// A null cause is passed, so the three-parameter check still runs.
		this(param, null);
	}

	public DeploymentBPELFaultNameNotFoundException(Object[] param,
			Throwable originalException) {
		super("Deployment.BPELFaultNameNotFound", param, // Message key
				"CWWBD0292E", // Message number
				originalException);
		// A wrong count is only traced at debug level, never thrown; a null array is reported as 0
		// parameters.
		if ((param == null || param.length != 3) && TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG,
					"Wrong number of parameters - expected: 3, got: "
							+ ((param == null) ? 0 : param.length));
		}
	}

	/**
	 * Constructor to be called by subclass.
	 */
	DeploymentBPELFaultNameNotFoundException(String key,
			Object[] param, String messageID, Throwable originalException) {
		// Subclasses supply their own key and message number, and the parameter count is not
		// checked.
		super(key, param, messageID, originalException);
	}

}
