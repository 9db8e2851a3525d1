/*
 * Builds the configuration exception keyed exception.CeiNotConfigured, passing a fixed tag and any
 * cause to BPCConfigException; the public constructors expect two message parameters.
 */
package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

public class CeiNotConfiguredException extends BPCConfigException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(CeiNotConfiguredException.class);	

	private static final long serialVersionUID = 1L;

	public CeiNotConfiguredException(Object[] extendedMessageParams) {
		this(extendedMessageParams, null);
	}

	public CeiNotConfiguredException(Object[] extendedMessageParams, Throwable cause) {
		super("exception.CeiNotConfigured",
			extendedMessageParams,
			"CWWBZ0015E",
			cause);
		// verify number of params
		if(extendedMessageParams == null || extendedMessageParams.length != 2) {
			// For example, one parameter produces the trace expected: 2, got: 1 when logging is
			// on; the exception itself is unaffected.
			if(_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: 2, got: " + ((extendedMessageParams == null) ? 0 : extendedMessageParams.length));
			}
		}
	}

	/**
	 * Takes key and tag from the caller and skips the count check.
	 */
	CeiNotConfiguredException(String resourceKey,
			Object[] extendedMessageParams, String tag, Throwable cause) {
		super(resourceKey, extendedMessageParams, tag, cause);
	}

}
