/*
 * Builds a deployment exception with a fixed message key and message ID, forwarding three expected
 * parameters and an optional cause to InvocationDeploymentException. The count is only checked for
 * tracing: any other size, or null, still constructs the exception and, if tracing is on, logs the
 * expected count of 3 against the actual one.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.invocation.InvocationDeploymentException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

public class InvocationInterpretingFDMLFailedException extends InvocationDeploymentException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2006.\n\n";

  private static final long serialVersionUID = 1L;   


  public InvocationInterpretingFDMLFailedException(Object[] params)
  {
    this(params, null);
  }

  public InvocationInterpretingFDMLFailedException(Object[] params, Throwable cause)
  {
    super("Invocation.InterpretingFDMLFailed", params,
          "CWWBS0201E", cause);

    // Three is required here, unlike the two-parameter sibling exceptions; a two-element array
    // traces "got: 2".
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
   * Package-visible constructor forwarding an arbitrary key and message ID, bypassing the
   * three-parameter check.
   */
  InvocationInterpretingFDMLFailedException (String key, Object[] params,
                                             String messageID,
                                             Throwable cause)
  {
    super(key, params, messageID, cause);
  }

}
