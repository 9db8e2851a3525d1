/*
 * Builds a deployment exception with a fixed message key and message ID, handing the caller's
 * parameters and optional cause to InvocationDeploymentException. Exactly two parameters are
 * expected. A mismatch never stops construction; it only writes a debug trace reporting the
 * received count, treating a null array as zero, and only while tracing is active.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.invocation.InvocationDeploymentException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class InvocationInterpretingWSDLFailedException extends InvocationDeploymentException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2006.\n\n";

  private static final long serialVersionUID = 1L;   


  /**
   * Passes a null cause through the two-argument constructor, so both paths share the count check.
   */
  public InvocationInterpretingWSDLFailedException(Object[] params)
  {
    this(params, null);
  }

  public InvocationInterpretingWSDLFailedException(Object[] params, Throwable cause)
  {
    super("Invocation.InterpretingWSDLFailed", params,
          "CWWBS0202E", cause);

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
   * Forwards a caller-chosen key and message ID as given and performs no parameter check.
   */
  InvocationInterpretingWSDLFailedException (String key, Object[] params,
                                             String messageID,
                                             Throwable cause)
  {
    super(key, params, messageID, cause);
  }

}
