/*
 * Builds a TaskException subtype with message key Api.Query and error id CWTKA0101E, tracing at
 * debug level when the public constructors get other than one insert value.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class QueryException extends TaskException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final long serialVersionUID = 1L;

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(QueryException.class);

  public QueryException(Object[] paramObjs)
  {
    this(paramObjs, null);
  }

  public QueryException(Object[] paramObjs, Throwable th)
  {
    super("Api.Query", paramObjs, "CWTKA0101E", th);
    if ((paramObjs == null) || (paramObjs.length != 1))
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "
            + ((paramObjs == null) ? 0 : paramObjs.length));
  }

  /*
   * Creates the exception with the given message key, parameters and error id.
   */
  QueryException(String messageKey, Object[] paramObjs, String errorId, Throwable th)
  {
    // QueryHintException calls this form, so its own key and id reach TaskException without this
    // class's count check also running.
    super(messageKey, paramObjs, errorId, th);
  }
}
