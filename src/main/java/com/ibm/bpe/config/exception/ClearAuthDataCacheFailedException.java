/*
 * Builds the configuration exception keyed exception.ClearAuthDataCacheFailed, which takes no
 * message parameters; the public constructors forward a fixed tag and the cause to
 * BPCConfigException and trace, but accept, any parameters passed.
 */
package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

public class ClearAuthDataCacheFailedException extends BPCConfigException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ClearAuthDataCacheFailedException.class);	

	private static final long serialVersionUID = 1L;

	public ClearAuthDataCacheFailedException(Object[] extendedMessageParams) {
		this(extendedMessageParams, null);
	}

	public ClearAuthDataCacheFailedException(Object[] extendedMessageParams, Throwable cause) {
		super("exception.ClearAuthDataCacheFailed",
			extendedMessageParams,
			"CWWBZ0028E",
			cause);
		// verify number of params
		if(extendedMessageParams != null) {
			// An empty array passes like null; any element is reported as a wrong count only when
			// logging is on.
			if(extendedMessageParams.length > 0) {
				if(_logger.isLogging(null)) {
                    _logger.trace(TraceLogger.TYPE_DEBUG,
                            "Wrong number of parameters - expected: 0, got: " + ((extendedMessageParams == null) ? 0 : extendedMessageParams.length));
				}
			}
		}
	}

	/**
	 * Package-private constructor that takes key and tag from the caller and has no count check.
	 */
	ClearAuthDataCacheFailedException(String resourceKey,
			Object[] extendedMessageParams, String tag, Throwable cause) {
		super(resourceKey, extendedMessageParams, tag, cause);
	}

}
