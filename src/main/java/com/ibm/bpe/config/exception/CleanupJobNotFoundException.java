/*
 * Builds the configuration exception for key exception.CleanupJobNotFound, forwarding a fixed tag,
 * the parameters and the cause to BPCConfigException; the public constructors then check for two
 * message parameters.
 */
package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

public class CleanupJobNotFoundException extends BPCConfigException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(CleanupJobNotFoundException.class);	

	private static final long serialVersionUID = 1L;

	/**
	 * Delegates with a null cause so that key, tag and check live in one constructor.
	 */
	public CleanupJobNotFoundException(Object[] extendedMessageParams) {
		this(extendedMessageParams, null);
	}

	public CleanupJobNotFoundException(Object[] extendedMessageParams, Throwable cause) {
		super("exception.CleanupJobNotFound",
			extendedMessageParams,
			"CWWBZ0059E",
			cause);
		// verify number of params
		if(extendedMessageParams == null || extendedMessageParams.length != 2) {
			// A null array is traced as got: 0; nothing is thrown for a wrong count.
			if(_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: 2, got: " + ((extendedMessageParams == null) ? 0 : extendedMessageParams.length));
			}
		}
	}

	CleanupJobNotFoundException(String resourceKey,
			Object[] extendedMessageParams, String tag, Throwable cause) {
		super(resourceKey, extendedMessageParams, tag, cause);
	}

}
