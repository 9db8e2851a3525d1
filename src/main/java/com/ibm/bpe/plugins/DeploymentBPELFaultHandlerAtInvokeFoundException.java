/*
 * Creates the deployment error for a fault handler found at an invoke with a fixed message key and
 * number, built from a parameter array and an optional cause. Both public constructors reach the
 * ProcessDeploymentException constructor, and a package-private one serves subclasses with their
 * own key.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Deployment error CWWBD0258E: a fault handler is found at an invoke.
 * Expects two message parameters.
 */
public class DeploymentBPELFaultHandlerAtInvokeFoundException extends
		ProcessDeploymentException {

	public final static String COPYRIGHT =
	"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

	private static final long serialVersionUID = 1L;

	public DeploymentBPELFaultHandlerAtInvokeFoundException(Object[] param) {
		this(param, null);
	}

	public DeploymentBPELFaultHandlerAtInvokeFoundException(Object[] param,
			Throwable originalException) {
		super(
			"Deployment.BPELFaultHandlerAtInvokeFound", 
			param, 
			"CWWBD0258E", 
			originalException);

		// Expects two parameters; with four it traces got: 4 and still returns normally.
		if ((param == null || param.length != 2) && TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG,
					"Wrong number of parameters - expected: 2, got: " +
					((param == null) ? 0 : param.length));
		}
	}

	/**
	 * Constructor to be called by subclass.
	 */
	DeploymentBPELFaultHandlerAtInvokeFoundException(String key,
			Object[] param, String messageID, Throwable originalException) {
		super(key, param, messageID, originalException);
	}

}
