package com.ibm.bpc.clientcore.exception;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown when  the entered Number is no fit to the field where the number
 * should be entered, for example in a query.
 */
public class NumberOverflowException extends InvalidNumberInputException 
{
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger =
    TraceLogger.newTraceLogger(NumberOverflowException.class);

  /**
   * Constructor
   * 
   * @param params Parameters
   * 
   */
  public NumberOverflowException(Object[] params)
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
  public NumberOverflowException(Object[] params, Throwable ex)
  {
    // These keys are passed up through InvalidNumberInputException's package-private constructor;
    // two inserts are expected.
    this("clientcore.exception.NumberOverflow", params, "CWWBU0034E", ex);

    //check count of parameters
    if ((params == null) || (params.length != 2))
    {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 2 + ", got: " + (params == null ? 0 : params.length));
      }
    }

  }

  /**
   * Package-private so deeper subclasses in this package can pass their own keys.
   */
  NumberOverflowException(String errorKey, Object[] params, String msgKey, Throwable e)
  {
    super(errorKey, params, msgKey, e);
  }

}
