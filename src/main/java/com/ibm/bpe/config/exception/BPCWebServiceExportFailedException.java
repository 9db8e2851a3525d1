/*
 * Builds the configuration exception for key exception.BPCWebServiceExportFailed, delegating to
 * BPCConfigException with a fixed tag; the one-argument constructor passes a null cause, and both
 * public constructors check for one message parameter.
 */
package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

public class BPCWebServiceExportFailedException extends BPCConfigException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(BPCWebServiceExportFailedException.class);	

	private static final long serialVersionUID = 1L;

	public BPCWebServiceExportFailedException(Object[] extendedMessageParams) {
		this(extendedMessageParams, null);
	}

	public BPCWebServiceExportFailedException(Object[] extendedMessageParams, Throwable cause) {
		super("exception.BPCWebServiceExportFailed",
			extendedMessageParams,
			"CWWBZ0042E",
			cause);
		// verify number of params
		if(extendedMessageParams == null || extendedMessageParams.length != 1) {
			// The mismatch is traced at debug level when logging is on; it does not stop
			// construction.
			if(_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: 1, got: " + ((extendedMessageParams == null) ? 0 : extendedMessageParams.length));
			}
		}
	}

	/**
	 * Lets code in this package set its own key and tag without the count check.
	 */
	BPCWebServiceExportFailedException(String resourceKey,
			Object[] extendedMessageParams, String tag, Throwable cause) {
		super(resourceKey, extendedMessageParams, tag, cause);
	}

}
