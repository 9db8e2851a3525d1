/*
 * Reports missing SVG data through ClientException, using a fixed error key and message id that
 * take no parameters. Unlike several neighbouring exceptions, it does not implement
 * CommandBarMessage.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

public class NoSVGDataException extends ClientException
{
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger =
    TraceLogger.newTraceLogger(NoSVGDataException.class);

  /**
   * Constructor
   * 
   * @param params Parameters
   * 
   */
  public NoSVGDataException(Object[] params)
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
  public NoSVGDataException(Object[] params, Throwable ex)
  {
    this("clientcore.exception.NoSVGData", params, "CWWBU0017E", ex);

    //check count of parameters
    if ((params != null) && (params.length > 0))
    {
      // Only a non-empty params array reaches this trace; null skips the whole check, so reading
      // params.length here cannot throw.
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 0 + ", got: " + params.length);
      }
    }

  }

  NoSVGDataException(String errorKey, Object[] params, String msgKey, Throwable e)
  {
    super(errorKey, params, msgKey, e);
  }
  
}
