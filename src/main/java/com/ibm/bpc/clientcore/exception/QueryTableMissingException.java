/*
 * Reports a missing query table as a ClientException with a fixed error key and message id and one
 * caller parameter. The public constructors reach ClientException through the package-private
 * constructor, then trace, without throwing, when the count is not one.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

public class QueryTableMissingException extends ClientException
{
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger =
    TraceLogger.newTraceLogger(QueryTableMissingException.class);

  /**
   * Constructor
   * 
   * @param params Parameters
   * 
   */
  public QueryTableMissingException(Object[] params)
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
  public QueryTableMissingException(Object[] params, Throwable ex)
  {
    this("clientcore.exception.QueryTableMissing", params, "CWWBU0105E", ex);

    //check count of parameters
    if ((params == null) || (params.length != 1))
    {
      // For example, null params traces "expected: 1, got: 0". The null test comes first, so
      // params.length is never read on null.
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 1 + ", got: " + (params == null ? 0 : params.length));
      }
    }

  }

  QueryTableMissingException(String errorKey, Object[] params, String msgKey, Throwable e)
  {
    super(errorKey, params, msgKey, e);
  }
  
}
