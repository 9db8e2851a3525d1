/*
 * Reports a missing predefined query table with a fixed error key and message id that expect two
 * message parameters. Construction runs through the package-private constructor into
 * ClientException, and the count check afterwards only traces.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

public class PredefinedQueryTableMissingException extends ClientException
{
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger =
    TraceLogger.newTraceLogger(PredefinedQueryTableMissingException.class);

  /**
   * Constructor
   * 
   * @param params Parameters
   * 
   */
  public PredefinedQueryTableMissingException(Object[] params)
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
  public PredefinedQueryTableMissingException(Object[] params, Throwable ex)
  {
    this("clientcore.exception.PredefinedQueryTableMissing", params, "CWWBU0120W", ex);

    //check count of parameters
    if ((params == null) || (params.length != 2))
    {
      // With three parameters the trace reads "expected: 2, got: 3"; nothing is trimmed or
      // rejected, and the same array still goes to ClientException.
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 2 + ", got: " + (params == null ? 0 : params.length));
      }
    }

  }

  PredefinedQueryTableMissingException(String errorKey, Object[] params, String msgKey, Throwable e)
  {
    super(errorKey, params, msgKey, e);
  }
  
}
