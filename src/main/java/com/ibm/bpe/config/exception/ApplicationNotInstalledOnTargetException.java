/*
 * Builds the configuration exception keyed exception.ApplicationNotInstalledOnTarget and hands it,
 * with a fixed tag and optional cause, to BPCConfigException, which supplies the message bundle
 * name; the public constructors then check for two message parameters.
 */
package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

public class ApplicationNotInstalledOnTargetException extends BPCConfigException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(ApplicationNotInstalledOnTargetException.class);	

	private static final long serialVersionUID = 1L;

	public ApplicationNotInstalledOnTargetException(Object[] extendedMessageParams) {
		this(extendedMessageParams, null);
	}

	public ApplicationNotInstalledOnTargetException(Object[] extendedMessageParams, Throwable cause) {
		super("exception.ApplicationNotInstalledOnTarget",
			extendedMessageParams,
			"CWWBZ0066E",
			cause);
		// verify number of params
		if(extendedMessageParams == null || extendedMessageParams.length != 2) {
			// A null array is reported as got: 0; any count other than two is only traced when
			// logging is on.
			if(_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: 2, got: " + ((extendedMessageParams == null) ? 0 : extendedMessageParams.length));
			}
		}
	}

	/**
	 * Skips the count check and takes key and tag from the caller.
	 */
	ApplicationNotInstalledOnTargetException(String resourceKey,
			Object[] extendedMessageParams, String tag, Throwable cause) {
		super(resourceKey, extendedMessageParams, tag, cause);
	}

}
