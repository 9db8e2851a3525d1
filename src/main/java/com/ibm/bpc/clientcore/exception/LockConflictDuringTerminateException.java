/*
 * Represents a lock conflict while terminating, using a fixed error key and message id that take
 * no message parameters; instances are also CommandBarMessage. The public constructors delegate to
 * the package-private one, which forwards to ClientException.
 */
package com.ibm.bpc.clientcore.exception;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.util.TraceLogger;

public class LockConflictDuringTerminateException extends ClientException implements CommandBarMessage
{
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

  private static final transient TraceLogger _logger =
    TraceLogger.newTraceLogger(LockConflictDuringTerminateException.class);

  /**
   * Constructor
   * 
   * @param params Parameters
   * 
   */
  public LockConflictDuringTerminateException(Object[] params)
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
  public LockConflictDuringTerminateException(Object[] params, Throwable ex)
  {
    this("clientcore.exception.LockConflictDuringTerminate", params, "CWWBU0018E", ex);

    //check count of parameters
    if ((params != null) && (params.length > 0))
    {
      // No parameters are expected, so null and an empty array pass silently. Only a non-empty
      // array, for example two entries, traces "expected: 0, got: 2", and even then construction
      // still succeeds.
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 0 + ", got: " + params.length);
      }
    }

  }

  LockConflictDuringTerminateException(String errorKey, Object[] params, String msgKey, Throwable e)
  {
    super(errorKey, params, msgKey, e);
  }
  
}
