/*
 * Builds the configuration exception for key exception.AppManagementFailed with a fixed tag and
 * optional cause, handed to BPCConfigException; the public constructors then expect exactly one
 * message parameter.
 */
package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

public class AppManagementFailedException extends BPCConfigException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(AppManagementFailedException.class);	

	private static final long serialVersionUID = 1L;

	public AppManagementFailedException(Object[] extendedMessageParams) {
		this(extendedMessageParams, null);
	}

	public AppManagementFailedException(Object[] extendedMessageParams, Throwable cause) {
		super("exception.AppManagementFailed",
			extendedMessageParams,
			"CWWBZ0025E",
			cause);
		// verify number of params
		if(extendedMessageParams == null || extendedMessageParams.length != 1) {
			// A mismatch, including a null array reported as 0, is only written as a debug trace
			// when logging is on; nothing is thrown.
			if(_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: 1, got: " + ((extendedMessageParams == null) ? 0 : extendedMessageParams.length));
			}
		}
	}

	/**
	 * Package-private constructor that takes any key and tag and runs no count check.
	 */
	AppManagementFailedException(String resourceKey,
			Object[] extendedMessageParams, String tag, Throwable cause) {
		super(resourceKey, extendedMessageParams, tag, cause);
	}

}
