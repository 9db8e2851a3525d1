/*
 * Builds the configuration exception for key exception.BPCNotInstalled, which takes no message
 * parameters; construction goes through BPCConfigException with a fixed tag, and the public path
 * merely traces any parameters supplied.
 */
package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

public class BPCNotInstalledException extends BPCConfigException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(BPCNotInstalledException.class);	

	private static final long serialVersionUID = 1L;

	/**
	 * Delegates with a null cause so the zero-parameter check still runs.
	 */
	public BPCNotInstalledException(Object[] extendedMessageParams) {
		this(extendedMessageParams, null);
	}

	public BPCNotInstalledException(Object[] extendedMessageParams, Throwable cause) {
		super("exception.BPCNotInstalled",
			extendedMessageParams,
			"CWWBZ0019E",
			cause);
		// verify number of params
		if(extendedMessageParams != null) {
			// Reached only for a non-null array; an empty one passes, and any element is traced
			// when logging is on.
			if(extendedMessageParams.length > 0) {
				if(_logger.isLogging(null)) {
                    _logger.trace(TraceLogger.TYPE_DEBUG,
                            "Wrong number of parameters - expected: 0, got: " + ((extendedMessageParams == null) ? 0 : extendedMessageParams.length));
				}
			}
		}
	}

	BPCNotInstalledException(String resourceKey,
			Object[] extendedMessageParams, String tag, Throwable cause) {
		super(resourceKey, extendedMessageParams, tag, cause);
	}

}
