/*
 * Builds a QueryHintException subtype with message key Api.QueryHintScopeInvalid and error id
 * CWTKA0105E. One insert value is expected. For example, a two-element array gives the trace text
 * Wrong number of parameters - expected: 1, got: 2, written only if _logger.isLogging(null) is
 * true, and the exception is still constructed.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class QueryHintScopeInvalidException extends QueryHintException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final long serialVersionUID = 1L;

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(QueryHintScopeInvalidException.class);

  public QueryHintScopeInvalidException(Object[] paramObjs)
  {
    this(paramObjs, null);
  }

  public QueryHintScopeInvalidException(Object[] paramObjs, Throwable th)
  {
    super("Api.QueryHintScopeInvalid", paramObjs, "CWTKA0105E", th);
    if ((paramObjs == null) || (paramObjs.length != 1))
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "
            + ((paramObjs == null) ? 0 : paramObjs.length));
  }

  /*
   * Creates the exception with the given message key, parameters and error id.
   */
  QueryHintScopeInvalidException(String messageKey, Object[] paramObjs, String errorId, Throwable th)
  {
    super(messageKey, paramObjs, errorId, th);
  }
}
