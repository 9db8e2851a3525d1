/*
 * Builds a TaskException subtype with message key Api.QueryCannotJoin and error id CWTKA0094E from
 * the caller's insert values. Two values are expected. Passing, say, one logs Wrong number of
 * parameters - expected: 2, got: 1 at debug level if _logger.isLogging(null) is true, and the
 * exception is still built.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class QueryCannotJoinException extends TaskException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final long serialVersionUID = 1L;

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(QueryCannotJoinException.class);

  public QueryCannotJoinException(Object[] paramObjs)
  {
    this(paramObjs, null);
  }

  public QueryCannotJoinException(Object[] paramObjs, Throwable th)
  {
    super("Api.QueryCannotJoin", paramObjs, "CWTKA0094E", th);
    if ((paramObjs == null) || (paramObjs.length != 2))
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: "
            + ((paramObjs == null) ? 0 : paramObjs.length));
  }

  /*
   * Creates the exception with the given message key, parameters and error id.
   */
  QueryCannotJoinException(String messageKey, Object[] paramObjs, String errorId, Throwable th)
  {
    super(messageKey, paramObjs, errorId, th);
  }
}
