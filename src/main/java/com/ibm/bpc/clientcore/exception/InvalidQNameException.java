package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception thrown if the provided Qualified Name is invalid.
 */
public class InvalidQNameException extends ClientException
{
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger =
    TraceLogger.newTraceLogger(InvalidQNameException.class);

  /**
   * Constructor
   * 
   * @param params Parameters
   * 
   */
  public InvalidQNameException(Object[] params)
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
  public InvalidQNameException(Object[] params, Throwable ex)
  {
    // The error key and the message id are passed together to the superclass; this exception is
    // identified by that pair, so change both with care.
    this("clientcore.exception.InvalidQName", params, "CWWBU0028E", ex);

    //check count of parameters
    if ((params == null) || (params.length != 1))
    {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 1 + ", got: " + (params == null ? 0 : params.length));
      }
    }

  }

  /**
   * Package-private so subclasses in this package can supply their own keys.
   */
  InvalidQNameException(String errorKey, Object[] params, String msgKey, Throwable e)
  {
    super(errorKey, params, msgKey, e);
  }

}
