/*
 * Builds a query-table exception under a fixed message key and unique id, forwarding the caller's
 * details and optional cause to QueryTableException; the public constructors expect exactly one
 * detail argument.
 */
package com.ibm.bpe.query.api;

import com.ibm.bpe.util.TraceLogger;

public class SourceAttributeFilterInvalidException extends QueryTableException {

	public static final String COPYRIGHT =
	    "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	private static final long serialVersionUID = 1L;

	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(SourceAttributeFilterInvalidException.class);

	public SourceAttributeFilterInvalidException(Object[] details) {
		this(details, null);
	}

	public SourceAttributeFilterInvalidException(Object[] details, Throwable cause) {
		super("SourceAttributeFilterInvalid", details, "CWWBQ0327E", cause);
		// A null or wrong-sized details array is still accepted: the only effect is a debug trace,
		// e.g. two details log "got: 2".
		if(details == null || (details != null && details.length != 1)) {
			if(_logger.isLogging(null)) {
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (details == null ? 0 : details.length));
			}
		}
	}

	SourceAttributeFilterInvalidException(String msgKey, Object[] details, String sUniqueId, Throwable cause) {
		super(msgKey, details, sUniqueId, cause);
	}
	
}
