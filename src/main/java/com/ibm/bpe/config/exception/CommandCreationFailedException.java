/*
 * Builds the configuration exception for key exception.CommandCreationFailed, delegating to
 * BPCConfigException with a fixed tag and any cause; the public constructors then check for one
 * message parameter.
 */
package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

public class CommandCreationFailedException extends BPCConfigException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(CommandCreationFailedException.class);	

	private static final long serialVersionUID = 1L;

	public CommandCreationFailedException(Object[] extendedMessageParams) {
		this(extendedMessageParams, null);
	}

	public CommandCreationFailedException(Object[] extendedMessageParams, Throwable cause) {
		super("exception.CommandCreationFailed",
			extendedMessageParams,
			"CWWBZ0012E",
			cause);
		// verify number of params
		if(extendedMessageParams == null || extendedMessageParams.length != 1) {
			// A null array or, for example, two parameters is traced as a mismatch when logging is
			// on; the exception is still created.
			if(_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: 1, got: " + ((extendedMessageParams == null) ? 0 : extendedMessageParams.length));
			}
		}
	}

	/**
	 * Skips the count check and uses the key and tag the caller gives.
	 */
	CommandCreationFailedException(String resourceKey,
			Object[] extendedMessageParams, String tag, Throwable cause) {
		super(resourceKey, extendedMessageParams, tag, cause);
	}

}
