package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown when a Number out of the intervall to be entered 
 * is passed, for example in a query.
 */
public class NumberOutOfBoundsException extends ClientException 
{
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger =
    TraceLogger.newTraceLogger(NumberOutOfBoundsException.class);

  /**
   * Constructor
   * 
   * @param params Parameters
   * 
   */
  public NumberOutOfBoundsException(Object[] params)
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
  public NumberOutOfBoundsException(Object[] params, Throwable ex)
  {
    // The message id ends in W, not E like most ids here; three inserts are expected.
    this("clientcore.exception.NumberOutOfBounds", params, "CWWBU0033W", ex);

    //check count of parameters
    if ((params == null) || (params.length != 3))
    {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 3 + ", got: " + (params == null ? 0 : params.length));
      }
    }

  }

  /**
   * Package-private so subclasses in this package can reuse it with other keys.
   */
  NumberOutOfBoundsException(String errorKey, Object[] params, String msgKey, Throwable e)
  {
    super(errorKey, params, msgKey, e);
  }

}
