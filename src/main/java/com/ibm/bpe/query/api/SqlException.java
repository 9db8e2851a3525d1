/*
 * Wraps a query-table error under the "Sql" message key, passing details and an optional cause up
 * to QueryTableException.
 */
package com.ibm.bpe.query.api;

import com.ibm.bpe.util.TraceLogger;

public class SqlException extends QueryTableException {

	public static final String COPYRIGHT =
	  "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

	private static final long serialVersionUID = 1L;

	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(SqlException.class);

	public SqlException(Object[] details) {
		this(details, null);
	}

	public SqlException(Object[] details, Throwable cause) {
		super("Sql", details, "CWWBQ0300E", cause);
		if(details == null || (details != null && details.length != 1)) {
			if(_logger.isLogging(null)) {
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + (details == null ? 0 : details.length));
			}
		}
	}

	/**
	 * Lets same-package code supply any key and id; unlike the public constructors it never checks
	 * the details count.
	 */
	SqlException(String msgKey, Object[] details, String sUniqueId, Throwable cause) {
		super(msgKey, details, sUniqueId, cause);
	}
	
}
