package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Thrown when a query table is missing.
 */
public class QueryTableMissingException extends BFMClientException implements
		CommandBarMessage {

	/**
	 * Copyright notice of the class.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2009.\n\n";

	/**
	 * The serialVersionUID for the class
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Create a <code>QueryTableMissingException</code>.
	 * 
	 * @param params
	 *            The parameters for the message text.
	 */
	public QueryTableMissingException(Object[] params) {
		// A null cause is passed, so no chained Throwable is recorded.
		this(params, null);
	}

	/**
	 * Create a <code>QueryTableMissingException</code>.
	 * 
	 * @param params
	 *            The parameters for the message text.
	 * @param cause
	 *            The original <code>Throwable</code> if it is an exception
	 *            chaining. <code>Null</code> can be used.
	 */
	public QueryTableMissingException(Object[] params, Throwable cause) {
		// Fixed key and message id. Exactly one message parameter is expected.
		super("clientmodel.exception.QueryTableMissing", params, //$NON-NLS-1$
				"CWWBU0335E", cause); //$NON-NLS-1$

		// test the number of params
		if ((params == null || params.length != 1) && TraceLog.isTracing) {
			// A mismatch is traced, not thrown, and only while tracing. A null array is shown as 0
			// parameters.
			TraceLog
					.trace(
							TraceLogger.TYPE_DEBUG,
							"Wrong number of parameters - expected: 1, got: " + (params == null ? 0 : params.length)); //$NON-NLS-1$
		}
	}

	/** Constructor with an explicit text key and message id. */
	QueryTableMissingException(String textKey, Object[] params,
			String messageId, Throwable cause) {
		// Package-private. It accepts any key and id and does not check params.
		super(textKey, params, messageId, cause);
	}
}
