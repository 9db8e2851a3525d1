/*
 * Creates the deployment error for a disallowed expiration with a fixed message key and number;
 * the one-argument constructor supplies a null cause and the two-argument one stores everything
 * through ProcessDeploymentException.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Deployment error CWWBD0317E: an expiration is not allowed.
 * Expects two message parameters.
 */
public class DeploymentBPELExpirationNotAllowedException extends ProcessDeploymentException {

	public final static String COPYRIGHT =
	"\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

	/**
	 * Declared explicitly so the serialized form's identity does not rest on a compiler-computed
	 * default.
	 */
	private static final long serialVersionUID = 1L;

	public DeploymentBPELExpirationNotAllowedException(Object[] param)
	{
		this(param, null);
	}
	
    public DeploymentBPELExpirationNotAllowedException(Object[] param, Throwable originalException)
	{
		super("Deployment.BPELExpirationNotAllowed", 
			  param,  // Message key 
			  "CWWBD0317E", // Message number
			  originalException);					 
		// Only traces a mismatch from two entries; no exception is raised here.
		if ((param==null || param.length!=2) && TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG,"Wrong number of parameters - expected: 2, got: " + ((param == null) ? 0 : param.length));
    }
	
    // Constructor to be called by subclass
    DeploymentBPELExpirationNotAllowedException(String key, Object[] param, String messageID, Throwable originalException)
	{
		super(key, param, messageID, originalException);
	}
    
    
}
