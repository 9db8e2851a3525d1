/*
 * Builds the configuration exception for key exception.BPCAlreadyConfigured; it takes no message
 * parameters, so the public constructors accept null or an empty array and trace any array that
 * carries values.
 */
package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

public class BPCAlreadyConfiguredException extends BPCConfigException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(BPCAlreadyConfiguredException.class);	

	private static final long serialVersionUID = 1L;

	public BPCAlreadyConfiguredException(Object[] extendedMessageParams) {
		this(extendedMessageParams, null);
	}

	public BPCAlreadyConfiguredException(Object[] extendedMessageParams, Throwable cause) {
		super("exception.BPCAlreadyConfigured",
			extendedMessageParams,
			"CWWBZ0021E",
			cause);
		// verify number of params
		if(extendedMessageParams != null) {
			// Null and empty arrays both pass silently; an array of, say, two elements is traced
			// as expected: 0, got: 2 when logging is on.
			if(extendedMessageParams.length > 0) {
				if(_logger.isLogging(null)) {
                    _logger.trace(TraceLogger.TYPE_DEBUG,
                            "Wrong number of parameters - expected: 0, got: " + ((extendedMessageParams == null) ? 0 : extendedMessageParams.length));
				}
			}
		}
	}

	/**
	 * Package-private constructor with caller-chosen key and tag and no count check.
	 */
	BPCAlreadyConfiguredException(String resourceKey,
			Object[] extendedMessageParams, String tag, Throwable cause) {
		super(resourceKey, extendedMessageParams, tag, cause);
	}

}
