/*
 * Builds a TaskException subtype with message key Api.QueryNameMissing and error id CWTKA0157E,
 * which takes no insert values.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class QueryNameMissingException extends TaskException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final long serialVersionUID = 1L;

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(QueryNameMissingException.class);

  public QueryNameMissingException(Object[] paramObjs)
  {
    this(paramObjs, null);
  }

  public QueryNameMissingException(Object[] paramObjs, Throwable th)
  {
    super("Api.QueryNameMissing", paramObjs, "CWTKA0157E", th);
    // Both null and an empty array pass without a trace. Only a non-empty array, e.g. one of
    // length 2, traces expected: 0, got: 2, and then only when _logger.isLogging(null) is true.
    if ((paramObjs != null) && (paramObjs.length > 0))
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: "
            + paramObjs.length);
  }

  /*
   * Creates the exception with the given message key, parameters and error id.
   */
  QueryNameMissingException(String messageKey, Object[] paramObjs, String errorId, Throwable th)
  {
    super(messageKey, paramObjs, errorId, th);
  }
}
