/*
 * Reports that no objects were selected, as a CommandBarMessage-typed ClientException with a fixed
 * error key and message id and no message parameters. Every construction passes through the
 * package-private constructor.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

public class NoObjectsSelectedException extends ClientException implements CommandBarMessage
{
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger =
    TraceLogger.newTraceLogger(NoObjectsSelectedException.class);

  /**
   * Constructor
   * 
   * @param params Parameters
   * 
   */
  public NoObjectsSelectedException(Object[] params)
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
  public NoObjectsSelectedException(Object[] params, Throwable ex)
  {
    this("clientcore.exception.NoObjectsSelected", params, "CWWBU0005E", ex);

    //check count of parameters
    if ((params != null) && (params.length > 0))
    {
      // Parameters are unexpected here. An array such as {"x"} only traces "expected: 0, got: 1"
      // and is still passed on to ClientException.
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 0 + ", got: " + params.length);
      }
    }

  }

  NoObjectsSelectedException(String errorKey, Object[] params, String msgKey, Throwable e)
  {
    super(errorKey, params, msgKey, e);
  }
  
}
