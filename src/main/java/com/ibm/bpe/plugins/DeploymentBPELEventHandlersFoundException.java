/*
 * Creates the deployment error for found event handlers, with a fixed message key and number and a
 * single expected parameter. Constructors chain from one argument to two, and the two-argument
 * path hands its values to ProcessDeploymentException before checking the count.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Deployment error CWWBD0256E: event handlers are found.
 * Expects one message parameter.
 */
public class DeploymentBPELEventHandlersFoundException extends
		ProcessDeploymentException {

	public final static String COPYRIGHT =
	"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

	private static final long serialVersionUID = 1L;

	public DeploymentBPELEventHandlersFoundException(Object[] param) {
		this(param, null);
	}

	public DeploymentBPELEventHandlersFoundException(Object[] param,
			Throwable originalException) {
		super("Deployment.BPELEventHandlersFound", param, // Message key
				"CWWBD0256E", // Message number
				originalException);
		// An empty array fails the check as well and is reported as got: 0, the same as null.
		if ((param == null || param.length != 1) && TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG,
					"Wrong number of parameters - expected: 1, got: "
							+ ((param == null) ? 0 : param.length));
		}
	}

	/**
	 * Constructor to be called by subclass.
	 */
	DeploymentBPELEventHandlersFoundException(String key,
			Object[] param, String messageID, Throwable originalException) {
		super(key, param, messageID, originalException);
	}

}
