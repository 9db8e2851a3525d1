/*
 * Signals one missing parameter by pairing a fixed error key and message id with a single message
 * parameter; instances are also CommandBarMessage. Both public constructors reach ClientException
 * through the package-private constructor, and the count check after it only writes a debug trace.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

public class MissingParameterException extends ClientException implements CommandBarMessage
{
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger =
    TraceLogger.newTraceLogger(MissingParameterException.class);

  /**
   * Constructor
   * 
   * @param params Parameters
   * 
   */
  public MissingParameterException(Object[] params)
  {
    // Passes a null cause, so this form records no underlying Throwable.
    this(params, null);
  }

  /**
   * Constructor
   * 
   * @param params Parameters
   * @param ex Causing Exception
   * 
   */
  public MissingParameterException(Object[] params, Throwable ex)
  {
    this("clientcore.exception.MissingParameter", params, "CWWBU0035E", ex);

    //check count of parameters
    if ((params == null) || (params.length != 1))
    {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 1 + ", got: " + (params == null ? 0 : params.length));
      }
    }

  }

  /**
   * This constructor is package-private, so only classes in this package can substitute their own
   * error key and message id.
   */
  MissingParameterException(String errorKey, Object[] params, String msgKey, Throwable e)
  {
    super(errorKey, params, msgKey, e);
  }
  
}
