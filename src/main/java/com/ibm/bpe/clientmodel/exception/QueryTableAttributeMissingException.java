package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Thrown when an attribute is missing in a query table.
 */
public class QueryTableAttributeMissingException extends BFMClientException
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
	 * Create a <code>QueryTableAttributeMissingException</code>.
	 * 
	 * @param params
	 *            The parameters for the message text.
	 */
	public QueryTableAttributeMissingException(Object[] params) {
		// Delegates with no cause.
		this(params, null);
	}

	/**
	 * Create a <code>QueryTableAttributeMissingException</code>.
	 * 
	 * @param params
	 *            The parameters for the message text.
	 * @param cause
	 *            The original <code>Throwable</code> if it is an exception
	 *            chaining. <code>Null</code> can be used.
	 */
	public QueryTableAttributeMissingException(Object[] params, Throwable cause) {
		// Fixed key and message id. Two message parameters are expected, so params should have
		// length 2.
		super("clientmodel.exception.QueryTableAttributeMissing", params, //$NON-NLS-1$
				"CWWBU0336E", cause); //$NON-NLS-1$

		// test the number of params
		if ((params == null || params.length != 2) && TraceLog.isTracing) {
			// A wrong count produces a trace entry only when tracing is enabled. Construction
			// continues, and null is reported as 0.
			TraceLog
					.trace(
							TraceLogger.TYPE_DEBUG,
							"Wrong number of parameters - expected: 2, got: " + (params == null ? 0 : params.length)); //$NON-NLS-1$
		}
	}

	/** Constructor with an explicit text key and message id. */
	QueryTableAttributeMissingException(String textKey, Object[] params,
			String messageId, Throwable cause) {
		// Package-private constructor with a caller-chosen key and id. It skips the count check.
		super(textKey, params, messageId, cause);
	}
}
