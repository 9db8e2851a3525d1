/*
 * Builds an invocation exception with a fixed message key and message ID, passing three expected
 * parameters and an optional cause to InvocationException. The count is not enforced: null or any
 * other size still creates the exception, and when tracing is on a debug trace records the
 * expected 3 against the actual count.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.invocation.InvocationException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class InvocationInvalidInputMessageTypeException extends InvocationException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2006.\n\n";

  private static final long serialVersionUID = 1L;   


  public InvocationInvalidInputMessageTypeException(Object[] params)
  {
    this(params, null);
  }

  public InvocationInvalidInputMessageTypeException(Object[] params, Throwable cause)
  {
    super("Invocation.InvalidInputMessageType", params,
          "CWWBS0206E", cause);

    // The null test comes first so params.length is never read on a null array.
    if ((params == null) || (params.length != 3))
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: " +
                                               (params == null ? 0 : params.length));
      }
    }
  }
  
  /**
   * Package-visible constructor taking its own key and message ID, skipping the three-parameter
   * check.
   */
  InvocationInvalidInputMessageTypeException (String key, Object[] params,
                                              String messageID,
                                              Throwable cause)
  {
    super(key, params, messageID, cause);
  }

}
