/*
 * Builds a CommandBarMessage-typed ClientException from a fixed error key and message id and one
 * caller parameter, reaching ClientException through the package-private constructor.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

/** 
 * Exception to provide a specific warning that the query properties are not unique.
 */
public class QueryPropertiesNotUniqueException extends ClientException implements CommandBarMessage
{
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(QueryPropertiesNotUniqueException.class);

  /**
   * Supplies a null cause, so the exception records no underlying Throwable.
   */
  public QueryPropertiesNotUniqueException(Object[] params)
  {
    this(params, null);
  }

  public QueryPropertiesNotUniqueException(Object[] params, Throwable ex)
  {
    this("clientcore.exception.QueryPropertiesNotUnique", params, "CWWBU0031W", ex);

    //check count of parameters
    if ((params == null) || (params.length != 1))
    {
      // A null or multi-entry params array only traces; two entries, for example, give "expected:
      // 1, got: 2", and construction continues.
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 1 + ", got: " + (params == null ? 0 : params.length));
      }
    }
  }

  QueryPropertiesNotUniqueException(String errorKey, Object[] params, String msgKey, Throwable e)
  {
    super(errorKey, params, msgKey, e);
  }
  
}
