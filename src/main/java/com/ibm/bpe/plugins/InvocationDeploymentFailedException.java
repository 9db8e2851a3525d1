/*
 * Builds a deployment exception whose message key and message ID are fixed, forwarding the
 * caller's parameters and optional cause to InvocationDeploymentException. Callers are expected to
 * supply exactly two parameters. Any other count is still accepted, but when tracing is on it
 * writes a debug trace with the count received; a null array is reported as 0.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.invocation.InvocationDeploymentException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class InvocationDeploymentFailedException extends InvocationDeploymentException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2006.\n\n";

  private static final long serialVersionUID = 1L;   

  /**
   * Delegates with a null cause, so the parameter-count check below still runs.
   */
  public InvocationDeploymentFailedException(Object[] params)
  {
    this(params, null);
  }

  public InvocationDeploymentFailedException(Object[] params, Throwable cause)
  {
    super("Invocation.DeploymentFailed", params,
          "CWWBS0200E", cause);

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
   * Package-visible constructor that forwards any key and message ID unchanged and skips the
   * two-parameter check.
   */
  InvocationDeploymentFailedException (String key, Object[] params,
                                       String messageID,
                                       Throwable cause)
  {
    super(key, params, messageID, cause);
  }

}
