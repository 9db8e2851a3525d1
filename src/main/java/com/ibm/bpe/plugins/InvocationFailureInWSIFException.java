/*
 * Builds an invocation (not deployment) exception with a fixed message key and message ID, passing
 * the caller's parameters and optional cause to InvocationException. Two parameters are expected.
 * A wrong-sized or null array is not rejected; it only produces a debug trace of the received
 * count while tracing is enabled.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.invocation.InvocationException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class InvocationFailureInWSIFException extends InvocationException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2006.\n\n";

  private static final long serialVersionUID = 1L;   


  public InvocationFailureInWSIFException(Object[] params)
  {
    this(params, null);
  }

  public InvocationFailureInWSIFException(Object[] params, Throwable cause)
  {
    super("Invocation.FailureInWSIF", params,
          "CWWBS0207E", cause);

    // For example, a one-element array traces "got: 1", while null traces "got: 0" instead of
    // failing on length.
    if ((params == null) || (params.length != 2))
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " +
                                               (params == null ? 0 : params.length));
      }
    }
  }
  
  /**
   * Lets package code supply its own key and message ID, with no parameter-count check.
   */
  InvocationFailureInWSIFException (String key, Object[] params,
                                    String messageID,
                                    Throwable cause)
  {
    super(key, params, messageID, cause);
  }

}
