/*
 * Creates the crossing-link deployment error with a fixed message key and number; both public
 * constructors end in the two-argument one, which passes the parameters and cause to
 * ProcessDeploymentException and then checks for three parameters.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Deployment error CWWBD0207E: a crossing link is found.
 * Expects three message parameters.
 */
public class DeploymentBPELCrossingLinkFoundException extends
		ProcessDeploymentException {

	public final static String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

	private static final long serialVersionUID = 1L;
	
	public DeploymentBPELCrossingLinkFoundException(Object[] param)
	{
		this(param, null);
	}
    
	public DeploymentBPELCrossingLinkFoundException(Object[] param, Throwable originalException)
	{
		super("Deployment.BPELCrossingLinkFound", 
			  param,
			  "CWWBD0207E",
			  originalException);
		// Runs after super because Java requires that call first; a count mismatch, for example
		// two entries, only yields a debug trace reading got: 2.
		if ((param==null || param.length!=3) && TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,"Wrong number of parameters - expected: 3, got: " + ((param == null) ? 0 : param.length));

    }
	
    // Constructor to be called by subclass
    DeploymentBPELCrossingLinkFoundException(String key, Object[] param, String messageID, Throwable originalException)
	{
		super(key, param, messageID, originalException);
	}
    
    
}
