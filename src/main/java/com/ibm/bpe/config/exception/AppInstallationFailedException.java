/*
 * Builds the configuration exception for key exception.AppInstallationFailed, passing a fixed tag
 * and any cause up to BPCConfigException, which adds the message bundle name; the public
 * constructors then check for exactly two message parameters.
 */
package com.ibm.bpe.config.exception;

import com.ibm.bpe.util.TraceLogger;

public class AppInstallationFailedException extends BPCConfigException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(AppInstallationFailedException.class);	

	private static final long serialVersionUID = 1L;

	public AppInstallationFailedException(Object[] extendedMessageParams) {
		this(extendedMessageParams, null);
	}

	public AppInstallationFailedException(Object[] extendedMessageParams, Throwable cause) {
		super("exception.AppInstallationFailed",
			extendedMessageParams,
			"CWWBZ0002E",
			cause);
		// verify number of params
		if(extendedMessageParams == null || extendedMessageParams.length != 2) {
			// A wrong count is only written as a debug trace when logging is on; the exception is
			// still built, and a null array counts as 0.
			if(_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG,
                        "Wrong number of parameters - expected: 2, got: " + ((extendedMessageParams == null) ? 0 : extendedMessageParams.length));
			}
		}
	}

	/**
	 * Lets code in this package pick its own key and tag, and skips the count check.
	 */
	AppInstallationFailedException(String resourceKey,
			Object[] extendedMessageParams, String tag, Throwable cause) {
		super(resourceKey, extendedMessageParams, tag, cause);
	}

}
