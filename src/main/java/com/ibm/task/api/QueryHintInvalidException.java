/*
 * Builds a QueryHintException subtype with message key Api.QueryHintInvalid and error id
 * CWTKA0103E. Its two-argument constructor uses the package-private QueryHintException form, so
 * the parent's count check is skipped. Only this class's check, which expects one insert value,
 * may write a debug trace.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class QueryHintInvalidException extends QueryHintException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final long serialVersionUID = 1L;

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(QueryHintInvalidException.class);

  public QueryHintInvalidException(Object[] paramObjs)
  {
    this(paramObjs, null);
  }

  public QueryHintInvalidException(Object[] paramObjs, Throwable th)
  {
    super("Api.QueryHintInvalid", paramObjs, "CWTKA0103E", th);
    if ((paramObjs == null) || (paramObjs.length != 1))
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "
            + ((paramObjs == null) ? 0 : paramObjs.length));
  }

  /*
   * Creates the exception with the given message key, parameters and error id.
   */
  QueryHintInvalidException(String messageKey, Object[] paramObjs, String errorId, Throwable th)
  {
    super(messageKey, paramObjs, errorId, th);
  }
}
