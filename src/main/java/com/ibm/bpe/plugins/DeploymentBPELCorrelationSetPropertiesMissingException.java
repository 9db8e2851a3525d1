/*
 * Builds the deployment error for missing correlation set properties under a fixed key and message
 * number, from a parameter array and an optional cause; the one-argument constructor delegates
 * with a null cause.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Deployment error CWWBD0306E: correlation set properties are missing.
 * Expects two message parameters.
 */
public class DeploymentBPELCorrelationSetPropertiesMissingException extends
		ProcessDeploymentException {

	public final static String COPYRIGHT =
	"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

	private static final long serialVersionUID = 1L;

	public DeploymentBPELCorrelationSetPropertiesMissingException(Object[] param) {
		this(param, null);
	}

	public DeploymentBPELCorrelationSetPropertiesMissingException(Object[] param,
			Throwable originalException) {
		super("Deployment.BPELCorrelationSetPropertiesMissing", param, // Message key
				"CWWBD0306E", // Message number
				originalException);
		// A wrong count is only traced, never thrown: a null array short-circuits before its
		// length is read and reports 0, while three entries would report got: 3.
		if ((param == null || param.length != 2) && TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG,
					"Wrong number of parameters - expected: 2, got: "
							+ ((param == null) ? 0 : param.length));
		}
	}

	/**
	 * Constructor to be called by subclass.
	 */
	DeploymentBPELCorrelationSetPropertiesMissingException(String key,
			Object[] param, String messageID, Throwable originalException) {
		super(key, param, messageID, originalException);
	}

}
