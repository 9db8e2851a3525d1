package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Thrown when an attribute is missing in an Edit query table.
 */
public class EditQueryTableAttributeMissingException extends
		BFMClientException implements CommandBarMessage {

	/**
	 * Copyright notice of the class.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2009.\n\n";

	/**
	 * The serialVersionUID for the class
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Create a <code>EditQueryTableAttributeMissingException</code>.
	 * 
	 * @param params
	 *            The parameters for the message text.
	 */
	public EditQueryTableAttributeMissingException(Object[] params) {
		// Passes a null cause, so this exception starts with no chained Throwable.
		this(params, null);
	}

	/**
	 * Create a <code>EditQueryTableAttributeMissingException</code>.
	 * 
	 * @param params
	 *            The parameters for the message text.
	 * @param cause
	 *            The original <code>Throwable</code> if it is an exception
	 *            chaining. <code>Null</code> can be used.
	 */
	public EditQueryTableAttributeMissingException(Object[] params,
			Throwable cause) {
		// The text key and message id are fixed here. The trace check below expects two message
		// parameters, so params must hold exactly two entries.
		super("clientmodel.exception.EditQueryTableAttributeMissing", params, //$NON-NLS-1$
				"CWWBU0331E", cause); //$NON-NLS-1$

		// test the number of params
		if ((params == null || params.length != 2) && TraceLog.isTracing) {
			// A wrong count is only traced, and only while tracing is on. The exception is still
			// built, and a null params is reported as a count of 0.
			TraceLog
					.trace(
							TraceLogger.TYPE_DEBUG,
							"Wrong number of parameters - expected: 2, got: " + (params == null ? 0 : params.length)); //$NON-NLS-1$
		}
	}

	/** Constructor with an explicit text key and message id. */
	EditQueryTableAttributeMissingException(String textKey, Object[] params,
			String messageId, Throwable cause) {
		// Package-private, so callers in this package can pick another text key and message id. No
		// parameter count is checked here.
		super(textKey, params, messageId, cause);
	}
}
