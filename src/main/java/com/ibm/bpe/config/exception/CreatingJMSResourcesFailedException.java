/*
 * Builds the configuration exception for key exception.CreatingJMSResourcesFailed, forwarding a
 * fixed tag, the parameters and any cause to BPCConfigException; the public constructors then
 * check for two message parameters.
 */
package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

public class CreatingJMSResourcesFailedException extends BPCConfigException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(CreatingJMSResourcesFailedException.class);	

	private static final long serialVersionUID = 1L;

	public CreatingJMSResourcesFailedException(Object[] extendedMessageParams) {
		this(extendedMessageParams, null);
	}

	public CreatingJMSResourcesFailedException(Object[] extendedMessageParams, Throwable cause) {
		super("exception.CreatingJMSResourcesFailed",
			extendedMessageParams,
			"CWWBZ0258E",
			cause);
		// verify number of params
		if(extendedMessageParams == null || extendedMessageParams.length != 2) {
			// Three parameters, for instance, trace expected: 2, got: 3 when logging is on; the
			// exception is built either way.
			if(_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: 2, got: " + ((extendedMessageParams == null) ? 0 : extendedMessageParams.length));
			}
		}
	}

	/**
	 * Package-private constructor with caller-chosen key and tag and no check.
	 */
	CreatingJMSResourcesFailedException(String resourceKey,
			Object[] extendedMessageParams, String tag, Throwable cause) {
		super(resourceKey, extendedMessageParams, tag, cause);
	}

}
