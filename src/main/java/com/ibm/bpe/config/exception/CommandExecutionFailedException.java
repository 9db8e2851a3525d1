/*
 * Builds the configuration exception keyed exception.CommandExecutionFailed; both public
 * constructors funnel into the two-argument one, which passes a fixed tag and the cause to
 * BPCConfigException and checks for one message parameter.
 */
package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

public class CommandExecutionFailedException extends BPCConfigException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(CommandExecutionFailedException.class);	

	private static final long serialVersionUID = 1L;

	/**
	 * Delegates with a null cause.
	 */
	public CommandExecutionFailedException(Object[] extendedMessageParams) {
		this(extendedMessageParams, null);
	}

	public CommandExecutionFailedException(Object[] extendedMessageParams, Throwable cause) {
		super("exception.CommandExecutionFailed",
			extendedMessageParams,
			"CWWBZ0058E",
			cause);
		// verify number of params
		if(extendedMessageParams == null || extendedMessageParams.length != 1) {
			// The count check is advisory: it writes a debug trace when logging is on and does not
			// throw.
			if(_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: 1, got: " + ((extendedMessageParams == null) ? 0 : extendedMessageParams.length));
			}
		}
	}

	/**
	 * Package-private path with caller-supplied key and tag and no count check.
	 */
	CommandExecutionFailedException(String resourceKey,
			Object[] extendedMessageParams, String tag, Throwable cause) {
		super(resourceKey, extendedMessageParams, tag, cause);
	}

}
