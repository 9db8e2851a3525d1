/*
 * Builds the configuration exception keyed exception.BPCNotConfigured, forwarding a fixed tag, the
 * parameters and any cause to BPCConfigException; the public constructors then look for exactly
 * one message parameter.
 */
package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

public class BPCNotConfiguredException extends BPCConfigException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(BPCNotConfiguredException.class);	

	private static final long serialVersionUID = 1L;

	public BPCNotConfiguredException(Object[] extendedMessageParams) {
		this(extendedMessageParams, null);
	}

	public BPCNotConfiguredException(Object[] extendedMessageParams, Throwable cause) {
		super("exception.BPCNotConfigured",
			extendedMessageParams,
			"CWWBZ0044E",
			cause);
		// verify number of params
		if(extendedMessageParams == null || extendedMessageParams.length != 1) {
			// A wrong count only produces a debug trace, and only when logging is on.
			if(_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: 1, got: " + ((extendedMessageParams == null) ? 0 : extendedMessageParams.length));
			}
		}
	}

	/**
	 * Bypasses the count check for callers in this package that supply their own key and tag.
	 */
	BPCNotConfiguredException(String resourceKey,
			Object[] extendedMessageParams, String tag, Throwable cause) {
		super(resourceKey, extendedMessageParams, tag, cause);
	}

}
