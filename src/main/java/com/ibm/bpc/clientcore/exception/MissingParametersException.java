/*
 * Signals missing parameters with its own error key and message id; like the singular variant, it
 * still expects exactly one message parameter. Instances are also CommandBarMessage, and
 * construction runs through the package-private constructor into ClientException.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

public class MissingParametersException extends ClientException implements CommandBarMessage
{
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger =
    TraceLogger.newTraceLogger(MissingParametersException.class);

  /**
   * Constructor
   * 
   * @param params Parameters
   * 
   */
  public MissingParametersException(Object[] params)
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
  public MissingParametersException(Object[] params, Throwable ex)
  {
    this("clientcore.exception.MissingParameters", params, "CWWBU0036E", ex);

    //check count of parameters
    if ((params == null) || (params.length != 1))
    {
      // Null counts as zero here, so a null params traces "expected: 1, got: 0" instead of failing
      // on params.length.
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 1 + ", got: " + (params == null ? 0 : params.length));
      }
    }

  }

  MissingParametersException(String errorKey, Object[] params, String msgKey, Throwable e)
  {
    super(errorKey, params, msgKey, e);
  }
    
}
