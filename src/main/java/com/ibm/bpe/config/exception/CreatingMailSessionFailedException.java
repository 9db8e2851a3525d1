/*
 * Builds the configuration exception keyed exception.CreatingMailSessionFailed, passing a fixed
 * tag and any cause to BPCConfigException; the public constructors then check for three message
 * parameters.
 */
package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

public class CreatingMailSessionFailedException extends BPCConfigException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(CreatingMailSessionFailedException.class);	

	private static final long serialVersionUID = 1L;

	public CreatingMailSessionFailedException(Object[] extendedMessageParams) {
		this(extendedMessageParams, null);
	}

	public CreatingMailSessionFailedException(Object[] extendedMessageParams, Throwable cause) {
		super("exception.CreatingMailSessionFailed",
			extendedMessageParams,
			"CWWBZ0262E",
			cause);
		// verify number of params
		if(extendedMessageParams == null || extendedMessageParams.length != 3) {
			// Any count other than three, or a null array counted as 0, is only traced when
			// logging is on.
			if(_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: 3, got: " + ((extendedMessageParams == null) ? 0 : extendedMessageParams.length));
			}
		}
	}

	/**
	 * Lets code in this package supply another key and tag, bypassing the count check.
	 */
	CreatingMailSessionFailedException(String resourceKey,
			Object[] extendedMessageParams, String tag, Throwable cause) {
		super(resourceKey, extendedMessageParams, tag, cause);
	}

}
