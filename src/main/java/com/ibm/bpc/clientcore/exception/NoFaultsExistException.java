/*
 * Reports that no faults exist, using a fixed error key and message id that take no parameters;
 * instances are also CommandBarMessage. The public constructors feed the package-private one,
 * which hands off to ClientException.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

public class NoFaultsExistException extends ClientException implements CommandBarMessage
{
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger =
    TraceLogger.newTraceLogger(NoFaultsExistException.class);

  /**
   * Constructor
   * 
   * @param params Parameters
   * 
   */
  public NoFaultsExistException(Object[] params)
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
  public NoFaultsExistException(Object[] params, Throwable ex)
  {
    // The check must follow this(...) because Java requires that call first. Passing null or new
    // Object[0] is the expected case and traces nothing.
    this("clientcore.exception.NoFaultsExist", params, "CWWBU0015E", ex);

    //check count of parameters
    if ((params != null) && (params.length > 0))
    {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 0 + ", got: " + params.length);
      }
    }

  }

  NoFaultsExistException(String errorKey, Object[] params, String msgKey, Throwable e)
  {
    super(errorKey, params, msgKey, e);
  }
  
}
