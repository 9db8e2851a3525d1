/*
 * Reports a property not found in a context by pairing a fixed error key and message id with three
 * caller parameters. The public constructors delegate to the package-private one, which passes all
 * four values to ClientException before the count is checked.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

public class PropertyNotFoundInContextException extends ClientException
{
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger =
    TraceLogger.newTraceLogger(PropertyNotFoundInContextException.class);

  /**
   * Constructor
   * 
   * @param params Parameters
   * 
   */
  public PropertyNotFoundInContextException(Object[] params)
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
  public PropertyNotFoundInContextException(Object[] params, Throwable ex)
  {
    this("clientcore.exception.PropertyNotFoundInContext", params, "CWWBU0002E", ex);

    //check count of parameters
    if ((params == null) || (params.length != 3))
    {
      // Three is the only count that stays silent. Null, one or two entries trace a mismatch when
      // logging is on; two entries, for example, trace "expected: 3, got: 2".
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 3 + ", got: " + (params == null ? 0 : params.length));
      }
    }

  }

  PropertyNotFoundInContextException(String errorKey, Object[] params, String msgKey, Throwable e)
  {
    super(errorKey, params, msgKey, e);
  }
  
}
