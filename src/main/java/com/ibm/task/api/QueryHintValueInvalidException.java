/*
 * Builds a QueryHintException subtype with message key Api.QueryHintValueInvalid and error id
 * CWTKA0104E from one expected insert value. A wrong count or a null array does not throw. It only
 * produces a debug trace when _logger.isLogging(null) is true.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class QueryHintValueInvalidException extends QueryHintException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final long serialVersionUID = 1L;

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(QueryHintValueInvalidException.class);

  public QueryHintValueInvalidException(Object[] paramObjs)
  {
    this(paramObjs, null);
  }

  public QueryHintValueInvalidException(Object[] paramObjs, Throwable th)
  {
    super("Api.QueryHintValueInvalid", paramObjs, "CWTKA0104E", th);
    if ((paramObjs == null) || (paramObjs.length != 1))
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "
            + ((paramObjs == null) ? 0 : paramObjs.length));
  }

  /*
   * Creates the exception with the given message key, parameters and error id.
   */
  QueryHintValueInvalidException(String messageKey, Object[] paramObjs, String errorId, Throwable th)
  {
    // Takes any key, id and array without checking the count.
    super(messageKey, paramObjs, errorId, th);
  }
}
