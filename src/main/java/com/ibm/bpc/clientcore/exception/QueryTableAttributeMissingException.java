/*
 * Reports a missing query table attribute with a fixed error key and message id and two caller
 * parameters. QueryTableAttributesMissingException reuses its package-private constructor with its
 * own key pair, and so skips the two-parameter check here.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

public class QueryTableAttributeMissingException extends ClientException
{
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger =
    TraceLogger.newTraceLogger(QueryTableAttributeMissingException.class);

  /**
   * Constructor
   * 
   * @param params Parameters
   * 
   */
  public QueryTableAttributeMissingException(Object[] params)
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
  public QueryTableAttributeMissingException(Object[] params, Throwable ex)
  {
    this("clientcore.exception.QueryTableAttributeMissing", params, "CWWBU0106E", ex);

    //check count of parameters
    if ((params == null) || (params.length != 2))
    {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 2 + ", got: " + (params == null ? 0 : params.length));
      }
    }

  }

  /**
   * Performs no count check, so a subclass calling it directly gets only its own checks.
   */
  QueryTableAttributeMissingException(String errorKey, Object[] params, String msgKey, Throwable e)
  {
    super(errorKey, params, msgKey, e);
  }
  
}
