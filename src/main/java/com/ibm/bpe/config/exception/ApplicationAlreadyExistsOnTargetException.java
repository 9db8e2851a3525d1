/*
 * Builds the configuration exception for key exception.ApplicationAlreadyExistsOnTarget; its
 * public constructors forward a fixed tag and the cause to BPCConfigException and expect four
 * message parameters.
 */
package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

public class ApplicationAlreadyExistsOnTargetException extends BPCConfigException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ApplicationAlreadyExistsOnTargetException.class);	

	private static final long serialVersionUID = 1L;

	public ApplicationAlreadyExistsOnTargetException(Object[] extendedMessageParams) {
		this(extendedMessageParams, null);
	}

	public ApplicationAlreadyExistsOnTargetException(Object[] extendedMessageParams, Throwable cause) {
		super("exception.ApplicationAlreadyExistsOnTarget",
			extendedMessageParams,
			"CWWBZ0070E",
			cause);
		// verify number of params
		if(extendedMessageParams == null || extendedMessageParams.length != 4) {
			// Passing, say, three parameters still builds the exception; it only adds a debug
			// trace reading expected: 4, got: 3 when logging is on.
			if(_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: 4, got: " + ((extendedMessageParams == null) ? 0 : extendedMessageParams.length));
			}
		}
	}

	/**
	 * Package-private constructor for a caller-chosen key and tag; it skips this count check.
	 */
	ApplicationAlreadyExistsOnTargetException(String resourceKey,
			Object[] extendedMessageParams, String tag, Throwable cause) {
		super(resourceKey, extendedMessageParams, tag, cause);
	}

}
