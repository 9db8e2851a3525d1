/*
 * Reports several missing query table attributes and extends QueryTableAttributeMissingException,
 * so it can be caught as that type. It passes its own error key and message id through the
 * parent's package-private constructor, so only this class's two-parameter check runs, not the
 * parent's.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpe.util.TraceLogger;

public class QueryTableAttributesMissingException extends QueryTableAttributeMissingException
{
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger =
    TraceLogger.newTraceLogger(QueryTableAttributesMissingException.class);

  /**
   * Constructor
   * 
   * @param params Parameters
   * 
   */
  public QueryTableAttributesMissingException(Object[] params)
  {
    this(params, null);
  }

  /**
   * Constructor
   * 
   * @param params Parameters
   * @param ex Causing Exception
   * 
   */
  public QueryTableAttributesMissingException(Object[] params, Throwable ex)
  {
    this("clientcore.exception.QueryTableAttributesMissing", params, "CWWBU0107E", ex);

    //check count of parameters
    if ((params == null) || (params.length != 2))
    {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 2 + ", got: " + (params == null ? 0 : params.length));
      }
    }

  }

  QueryTableAttributesMissingException(String errorKey, Object[] params, String msgKey, Throwable e)
  {
    // Calls the parent's four-argument constructor, which forwards straight to ClientException
    // without tracing.
    super(errorKey, params, msgKey, e);
  }
  
}
