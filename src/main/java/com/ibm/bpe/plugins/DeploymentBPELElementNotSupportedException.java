/*
 * Creates the unsupported-element deployment error with a fixed message key and number from a
 * parameter array and optional cause, then traces when the array does not hold two entries.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Deployment error CWWBD0225E: an element is not supported.
 * Expects two message parameters.
 */
public class DeploymentBPELElementNotSupportedException extends ProcessDeploymentException
{
	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

	private static final long serialVersionUID = 1L;

	public DeploymentBPELElementNotSupportedException(Object[] param)
	{
		this(param, null);
	}
	
	public DeploymentBPELElementNotSupportedException(Object[] param, Throwable originalException)
	{
		super("Deployment.BPELElementNotSupported", 
			  param,
			  "CWWBD0225E",
			  originalException);
		if ((param==null || param.length!=2) && TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG,"Wrong number of parameters - expected: 2, got: " + ((param == null) ? 0 : param.length));
		}
	}
	
    // Constructor to be called by subclass
    DeploymentBPELElementNotSupportedException(String key, Object[] param, String messageID, Throwable originalException)
	{
		// Forwards the subclass's own key, parameters and message number unchanged and skips the
		// count check, so the subclass answers for its own parameter arity.
		super(key, param, messageID, originalException);
	}


}
