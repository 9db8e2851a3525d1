/*
 * Builds the configuration exception keyed exception.BPCServerClusterTemplateNotSupported; the
 * public constructors send a fixed tag and the cause to BPCConfigException and then check for
 * three message parameters.
 */
package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

public class BPCServerClusterTemplateNotSupportedException extends BPCConfigException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(BPCServerClusterTemplateNotSupportedException.class);	

	private static final long serialVersionUID = 1L;

	public BPCServerClusterTemplateNotSupportedException(Object[] extendedMessageParams) {
		this(extendedMessageParams, null);
	}

	public BPCServerClusterTemplateNotSupportedException(Object[] extendedMessageParams, Throwable cause) {
		super("exception.BPCServerClusterTemplateNotSupported",
			extendedMessageParams,
			"CWWBZ0030E",
			cause);
		// verify number of params
		if(extendedMessageParams == null || extendedMessageParams.length != 3) {
			// With two parameters the trace reads expected: 3, got: 2; it appears only when
			// logging is on, and the exception is built regardless.
			if(_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: 3, got: " + ((extendedMessageParams == null) ? 0 : extendedMessageParams.length));
			}
		}
	}

	/**
	 * Package-private constructor taking any key and tag; no count check runs here.
	 */
	BPCServerClusterTemplateNotSupportedException(String resourceKey,
			Object[] extendedMessageParams, String tag, Throwable cause) {
		super(resourceKey, extendedMessageParams, tag, cause);
	}

}
