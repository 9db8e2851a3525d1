/*
 * Signals a query-table error under a fixed message key and unique id; the detail array and
 * optional cause go to QueryTableException unchanged.
 */
package com.ibm.bpe.query.api;

import com.ibm.bpe.util.TraceLogger;

public class TypeSetForSupplementalTableException extends QueryTableException {

	public static final String COPYRIGHT =
	  "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	private static final long serialVersionUID = 1L;

	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(TypeSetForSupplementalTableException.class);

	public TypeSetForSupplementalTableException(Object[] details) {
		// Delegates with a null cause, so the length check below runs for this constructor too.
		this(details, null);
	}

	public TypeSetForSupplementalTableException(Object[] details, Throwable cause) {
		super("Query.Api.TypeSetForSupplementalTable", details, "CWWBQ0512E", cause);
		// A null array counts as zero details in the trace message.
		if(details == null || (details != null && details.length != 1)) {
			if(_logger.isLogging(null)) {
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (details == null ? 0 : details.length));
			}
		}
	}

	TypeSetForSupplementalTableException(String msgKey, Object[] details, String sUniqueId, Throwable cause) {
		super(msgKey, details, sUniqueId, cause);
	}
	
}
