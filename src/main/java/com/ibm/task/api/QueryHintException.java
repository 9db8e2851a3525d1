/*
 * Builds a QueryException subtype with message key Api.QueryHint and error id CWTKA0102E, checking
 * for exactly one insert value and tracing a mismatch at debug level. It reaches TaskException
 * through the package-private QueryException constructor, so only this class's check runs.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class QueryHintException extends QueryException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final long serialVersionUID = 1L;

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(QueryHintException.class);

  public QueryHintException(Object[] paramObjs)
  {
    this(paramObjs, null);
  }

  public QueryHintException(Object[] paramObjs, Throwable th)
  {
    super("Api.QueryHint", paramObjs, "CWTKA0102E", th);
    if ((paramObjs == null) || (paramObjs.length != 1))
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "
            + ((paramObjs == null) ? 0 : paramObjs.length));
  }

  /*
   * Creates the exception with the given message key, parameters and error id.
   */
  QueryHintException(String messageKey, Object[] paramObjs, String errorId, Throwable th)
  {
    // QueryHintInvalidException, QueryHintScopeInvalidException and QueryHintValueInvalidException
    // reach the base through this form with their own key and id.
    super(messageKey, paramObjs, errorId, th);
  }
}
