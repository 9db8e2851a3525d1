package com.ibm.bpe.clientmodel.exception;

import com.ibm.bpc.clientcore.exception.CommandBarMessage;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Thrown when query tables with parameters are not supported.
 */
public class QueryTableWithParametersNotSupportedException extends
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
	 * Create a <code>QueryTableWithParametersNotSupportedException</code>.
	 * 
	 * @param params
	 *            The parameters for the message text.
	 */
	public QueryTableWithParametersNotSupportedException(Object[] params) {
		// Delegates with a null cause.
		this(params, null);
	}

	/**
	 * Create a <code>QueryTableWithParametersNotSupportedException</code>.
	 * 
	 * @param params
	 *            The parameters for the message text.
	 * @param cause
	 *            The original <code>Throwable</code> if it is an exception
	 *            chaining. <code>Null</code> can be used.
	 */
	public QueryTableWithParametersNotSupportedException(Object[] params,
			Throwable cause) {
		// Fixed key and message id. The message expects exactly one parameter in params.
		super("clientmodel.exception.QueryTableWithParametersNotSupported", //$NON-NLS-1$
				params, "CWWBU0337E", cause); //$NON-NLS-1$

		// test the number of params
		if ((params == null || params.length != 1) && TraceLog.isTracing) {
			// The check runs only when tracing is on. A mismatch is just traced and the exception
			// is still built, with null reported as 0.
			TraceLog
					.trace(
							TraceLogger.TYPE_DEBUG,
							"Wrong number of parameters - expected: 1, got: " + (params == null ? 0 : params.length)); //$NON-NLS-1$
		}
	}

	/** Constructor with an explicit text key and message id. */
	QueryTableWithParametersNotSupportedException(String textKey,
			Object[] params, String messageId, Throwable cause) {
		// Package-private constructor for a custom key and id. No parameter count check is done.
		super(textKey, params, messageId, cause);
	}
}
