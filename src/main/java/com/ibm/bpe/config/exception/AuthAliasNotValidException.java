/*
 * Builds the configuration exception for key exception.AuthAliasNotValid with a fixed tag; every
 * constructor reaches BPCConfigException, and the public ones also check that one message
 * parameter was given.
 */
package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

public class AuthAliasNotValidException extends BPCConfigException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(AuthAliasNotValidException.class);	

	private static final long serialVersionUID = 1L;

	/**
	 * Delegates with a null cause rather than repeating the key and tag.
	 */
	public AuthAliasNotValidException(Object[] extendedMessageParams) {
		this(extendedMessageParams, null);
	}

	public AuthAliasNotValidException(Object[] extendedMessageParams, Throwable cause) {
		super("exception.AuthAliasNotValid",
			extendedMessageParams,
			"CWWBZ0034E",
			cause);
		// verify number of params
		if(extendedMessageParams == null || extendedMessageParams.length != 1) {
			// The check is advisory: a wrong or null parameter array is traced at debug level when
			// logging is on and is not rejected.
			if(_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: 1, got: " + ((extendedMessageParams == null) ? 0 : extendedMessageParams.length));
			}
		}
	}

	AuthAliasNotValidException(String resourceKey,
			Object[] extendedMessageParams, String tag, Throwable cause) {
		super(resourceKey, extendedMessageParams, tag, cause);
	}

}
