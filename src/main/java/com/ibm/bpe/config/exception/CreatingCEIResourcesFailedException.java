/*
 * Builds the configuration exception keyed exception.CreatingCEIResourcesFailed; construction runs
 * through BPCConfigException with a fixed tag and optional cause, and the public constructors then
 * expect three message parameters.
 */
package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

public class CreatingCEIResourcesFailedException extends BPCConfigException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(CreatingCEIResourcesFailedException.class);	

	private static final long serialVersionUID = 1L;

	/**
	 * Delegates with a null cause so the three-parameter check still runs.
	 */
	public CreatingCEIResourcesFailedException(Object[] extendedMessageParams) {
		this(extendedMessageParams, null);
	}

	public CreatingCEIResourcesFailedException(Object[] extendedMessageParams, Throwable cause) {
		super("exception.CreatingCEIResourcesFailed",
			extendedMessageParams,
			"CWWBZ0260E",
			cause);
		// verify number of params
		if(extendedMessageParams == null || extendedMessageParams.length != 3) {
			// A wrong count only yields a debug trace when logging is on.
			if(_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: 3, got: " + ((extendedMessageParams == null) ? 0 : extendedMessageParams.length));
			}
		}
	}

	CreatingCEIResourcesFailedException(String resourceKey,
			Object[] extendedMessageParams, String tag, Throwable cause) {
		super(resourceKey, extendedMessageParams, tag, cause);
	}

}
