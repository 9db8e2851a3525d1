package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Thrown when an edit query table is missing.
 */
public class EditQueryTableMissingException extends BFMClientException
		implements CommandBarMessage {

	/**
	 * Copyright notice of the class.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2009.\n\n";

	/**
	 * The serialVersionUID for the class
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Create a <code>EditQueryTableMissingException</code>.
	 * 
	 * @param params
	 *            The parameters for the message text.
	 */
	public EditQueryTableMissingException(Object[] params) {
		// Delegates with a null cause, so no chained Throwable is recorded.
		this(params, null);
	}

	/**
	 * Create a <code>EditQueryTableMissingException</code>.
	 * 
	 * @param params
	 *            The parameters for the message text.
	 * @param cause
	 *            The original <code>Throwable</code> if it is an exception
	 *            chaining. <code>Null</code> can be used.
	 */
	public EditQueryTableMissingException(Object[] params, Throwable cause) {
		// Message text key and id are fixed here. One message parameter is expected, so params
		// should hold exactly one entry.
		super("clientmodel.exception.EditQueryTableMissing", params, //$NON-NLS-1$
				"CWWBU0330E", cause); //$NON-NLS-1$

		// test the number of params
		if ((params == null || params.length != 1) && TraceLog.isTracing) {
			// A mismatch never throws. It is only traced while tracing is enabled, and a null
			// array is reported as 0 parameters.
			TraceLog
					.trace(
							TraceLogger.TYPE_DEBUG,
							"Wrong number of parameters - expected: 1, got: " + (params == null ? 0 : params.length)); //$NON-NLS-1$
		}
	}

	/** Constructor with an explicit text key and message id. */
	EditQueryTableMissingException(String textKey, Object[] params,
			String messageId, Throwable cause) {
		// Package-private constructor for a custom text key and message id. It skips the parameter
		// count check.
		super(textKey, params, messageId, cause);
	}
}
