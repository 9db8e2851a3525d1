/*
 * Builds a TaskException subtype with message key
 * Api.QueryInteractionFilterWithMissingSourceAttribute and error id CWTKA0160E. The public
 * constructors expect three insert values. A shorter, longer or null array is still accepted and
 * only traced at debug level when _logger.isLogging(null) is true.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

public class QueryInteractionFilterWithMissingSourceAttributeException extends TaskException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  private static final long serialVersionUID = 1L;

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(QueryInteractionFilterWithMissingSourceAttributeException.class);

  public QueryInteractionFilterWithMissingSourceAttributeException(Object[] paramObjs)
  {
    this(paramObjs, null);
  }

  public QueryInteractionFilterWithMissingSourceAttributeException(Object[] paramObjs, Throwable th)
  {
    super("Api.QueryInteractionFilterWithMissingSourceAttribute", paramObjs, "CWTKA0160E", th);
    // A null array is traced as got: 0, since its length cannot be read.
    if ((paramObjs == null) || (paramObjs.length != 3))
      if (_logger.isLogging(null))
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: "
            + ((paramObjs == null) ? 0 : paramObjs.length));
  }

  /*
   * Creates the exception with the given message key, parameters and error id.
   */
  QueryInteractionFilterWithMissingSourceAttributeException(String messageKey, Object[] paramObjs, String errorId,
      Throwable th)
  {
    super(messageKey, paramObjs, errorId, th);
  }
}
