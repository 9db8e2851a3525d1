/*
 * Creates the configuration exception keyed exception.AppManagementListenerFailed; both public
 * constructors end in the two-argument one, which forwards key, tag, parameters and cause to
 * BPCConfigException and then checks for one parameter.
 */
package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

public class AppManagementListenerFailedException extends BPCConfigException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(AppManagementListenerFailedException.class);	

	private static final long serialVersionUID = 1L;

	/**
	 * Delegates with a null cause, so the one-parameter check still applies.
	 */
	public AppManagementListenerFailedException(Object[] extendedMessageParams) {
		this(extendedMessageParams, null);
	}

	public AppManagementListenerFailedException(Object[] extendedMessageParams, Throwable cause) {
		super("exception.AppManagementListenerFailed",
			extendedMessageParams,
			"CWWBZ0007E",
			cause);
		// verify number of params
		if(extendedMessageParams == null || extendedMessageParams.length != 1) {
			// Only traces the mismatch when logging is enabled; the exception is created either
			// way.
			if(_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: 1, got: " + ((extendedMessageParams == null) ? 0 : extendedMessageParams.length));
			}
		}
	}

	AppManagementListenerFailedException(String resourceKey,
			Object[] extendedMessageParams, String tag, Throwable cause) {
		super(resourceKey, extendedMessageParams, tag, cause);
	}

}
