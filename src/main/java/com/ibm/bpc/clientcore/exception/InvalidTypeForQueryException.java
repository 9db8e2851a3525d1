/*
 * Carries the error for a query given an invalid type, as a fixed error key and message id plus
 * caller parameters passed to ClientException. The one-argument constructor adds a null cause, and
 * the two-argument one checks the parameter count afterwards.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

public class InvalidTypeForQueryException extends ClientException
{
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger =
    TraceLogger.newTraceLogger(InvalidTypeForQueryException.class);

  /**
   * Constructor
   * 
   * @param params Parameters
   * 
   */
  public InvalidTypeForQueryException(Object[] params)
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
  public InvalidTypeForQueryException(Object[] params, Throwable ex)
  {
    this("clientcore.exception.InvalidTypeForQuery", params, "CWWBU0006E", ex);

    //check count of parameters
    if ((params == null) || (params.length != 2))
    {
      // Guarding on isLogging avoids building the message string when tracing is off. A mismatch
      // such as one parameter only produces "expected: 2, got: 1", and construction still
      // completes.
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 2 + ", got: " + (params == null ? 0 : params.length));
      }
    }

  }

  InvalidTypeForQueryException(String errorKey, Object[] params, String msgKey, Throwable e)
  {
    super(errorKey, params, msgKey, e);
  }
 
}
