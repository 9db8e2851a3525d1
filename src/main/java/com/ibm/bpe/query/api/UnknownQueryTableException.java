/*
 * Carries a fixed message key and unique id to QueryTableException together with the caller's
 * details and optional cause; exactly one detail is expected.
 */
package com.ibm.bpe.query.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception class that is thrown when an unknown Query Table is addressed.
 */
public class UnknownQueryTableException extends QueryTableException {

	public static final String COPYRIGHT =
	    "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	private static final long serialVersionUID = 1L;

	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(UnknownQueryTableException.class);

	public UnknownQueryTableException(Object[] details) {
		this(details, null);
	}

	public UnknownQueryTableException(Object[] details, Throwable cause) {
		super("Query.Api.UnknownQueryTable", details, "CWWBQ0001E", cause);
		// The count check never blocks construction; a mismatch, such as a null array reported as
		// 0, is only traced at debug level when logging is active.
		if(details == null || (details != null && details.length != 1)) {
			if(_logger.isLogging(null)) {
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (details == null ? 0 : details.length));
			}
		}
	}

	UnknownQueryTableException(String msgKey, Object[] details, String sUniqueId, Throwable cause) {
		super(msgKey, details, sUniqueId, cause);
	}
	
}
