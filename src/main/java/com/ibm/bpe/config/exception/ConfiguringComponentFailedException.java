/*
 * Builds the configuration exception for key exception.ConfiguringComponentFailed, passing a fixed
 * tag and any cause to BPCConfigException; the public constructors then check that three message
 * parameters were supplied.
 */
package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

public class ConfiguringComponentFailedException extends BPCConfigException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ConfiguringComponentFailedException.class);	

	private static final long serialVersionUID = 1L;

	public ConfiguringComponentFailedException(Object[] extendedMessageParams) {
		this(extendedMessageParams, null);
	}

	public ConfiguringComponentFailedException(Object[] extendedMessageParams, Throwable cause) {
		super("exception.ConfiguringComponentFailed",
			extendedMessageParams,
			"CWWBZ0251E",
			cause);
		// verify number of params
		if(extendedMessageParams == null || extendedMessageParams.length != 3) {
			// With a null array the trace reads expected: 3, got: 0; it is written only when
			// logging is on, and nothing is thrown.
			if(_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: 3, got: " + ((extendedMessageParams == null) ? 0 : extendedMessageParams.length));
			}
		}
	}

	/**
	 * Takes its key and tag from the caller, so this path skips the count check.
	 */
	ConfiguringComponentFailedException(String resourceKey,
			Object[] extendedMessageParams, String tag, Throwable cause) {
		super(resourceKey, extendedMessageParams, tag, cause);
	}

}
