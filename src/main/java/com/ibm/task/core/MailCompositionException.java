/*
 * Defines a MailException subtype whose public constructors fix the bundle key
 * Core.MailComposition and the message number CWTKE0020E, with an optional cause.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;

public class MailCompositionException extends MailException {

	private static final long serialVersionUID = 1L;

	public MailCompositionException(Object[] params) {
		this(params, null);
	}

	public MailCompositionException(Object[] params, Throwable cause) {
		super("Core.MailComposition", params, "CWTKE0020E", cause);
		// The message expects no parameters, so a non-empty params array only triggers a debug
		// trace and is still passed on unchanged.
		if ((params != null) && (params.length > 0) && _logger.isLogging(null)) {
			_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + params.length);
		}
	}

	MailCompositionException(String appBundleBaseName, Object[] params, String messageNumber, Throwable cause) {
		super(appBundleBaseName, params, messageNumber, cause);
	}

	// copyright
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
	
	private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(MailCompositionException.class);

}
