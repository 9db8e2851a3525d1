/*
 * Builds the client exception for invalid time input by pairing a fixed error key and message id
 * with caller-supplied message parameters. Both public constructors funnel into the
 * package-private one, which hands everything to ClientException. A wrong parameter count is only
 * traced, never rejected.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

public class InvalidTimeInputException extends ClientException
{
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger =
    TraceLogger.newTraceLogger(InvalidTimeInputException.class);

  /**
   * Constructor
   * 
   * @param params Parameters
   * 
   */
  public InvalidTimeInputException(Object[] params)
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
  public InvalidTimeInputException(Object[] params, Throwable ex)
  {
    // Java requires this(...) to come first, so the two-parameter count is checked only after
    // construction. For example, a length of 3 traces "expected: 2, got: 3" and null traces "got:
    // 0".
    this("clientcore.exception.InvalidTimeInput", params, "CWWBU0027E", ex);

    //check count of parameters
    if ((params == null) || (params.length != 2))
    {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 2 + ", got: " + (params == null ? 0 : params.length));
      }
    }

  }

  InvalidTimeInputException(String errorKey, Object[] params, String msgKey, Throwable e)
  {
    super(errorKey, params, msgKey, e);
  }

}
