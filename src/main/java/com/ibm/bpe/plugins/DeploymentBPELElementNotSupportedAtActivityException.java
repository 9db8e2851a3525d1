/*
 * Creates the deployment error for an element not supported at an activity, keyed to a fixed
 * message key and number. The single-argument constructor forwards a null cause, and the
 * package-private one lets subclasses in this package supply their own key and number.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Deployment error CWWBD0282E: an element is not supported at an activity.
 * Expects three message parameters.
 */
public class DeploymentBPELElementNotSupportedAtActivityException extends ProcessDeploymentException
{
	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

	private static final long serialVersionUID = 1L;
	
	public DeploymentBPELElementNotSupportedAtActivityException(Object[] param)
	{
		this(param, null);
	}
	
	public DeploymentBPELElementNotSupportedAtActivityException(Object[] param, Throwable originalException)
	{
		super("Deployment.BPELElementNotSupportedAtActivity", 
			  param,
			  "CWWBD0282E",
			  originalException);
		
		// Expects three entries; a null array reports 0 without reading its length, and
		// construction continues either way.
		if ((param==null || param.length!=3) && TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG,"Wrong number of parameters - expected: 3, got: " + ((param == null) ? 0 : param.length));
		}
	}

    // Constructor to be called by subclass
    DeploymentBPELElementNotSupportedAtActivityException(String key, Object[] param, String messageID, Throwable originalException)
	{
		super(key, param, messageID, originalException);
	}


}
