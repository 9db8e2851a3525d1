package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * An uncaught exception occurred in process "{0}".
 *
 */
public class EngineUncaughtExceptionInProcessException extends ProcessFaultException {

    ///////////////////////////////////////////////////////////////////////////
    // Class variables

  /**
   * Copyright notice
   */
  public final static String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2007.\n\n";
  
  /**
   * Kept at 1 so that serialized instances stay compatible; change it only when the serialized
   * form of this class changes incompatibly.
   */
  private static final long serialVersionUID = 1L;

  ///////////////////////////////////////////////////////////////////////////
  // Constructors

  /**
   * Public constructor: Should be called to raise this exception.
   *
   * @param values values for variable placeholders 
   *    {0} processName 
   */
  public EngineUncaughtExceptionInProcessException(Object[] values)
  {
    // A null cause is cast to Throwable so the call picks the two-argument public constructor.
    this(values, (Throwable) null);
  }
  
  /**
   * Public constructor: Should be called to raise this exception.
   * A Throwable embedded/chained into this exception can be specified.
   *
   * @param values values for variable placeholders 
   *    {0} processName 
   * @param cause embedded chained Throwable
   */
  public EngineUncaughtExceptionInProcessException(Object[] values, Throwable cause)
  {
    // This superclass call takes no message number, unlike the other engine exceptions; only the
    // error code, values and cause are passed.
    super("Engine.UncaughtExceptionInProcess", 
          values,
          cause);
    // The check uses the static TraceLog switch rather than a per-class logger. A null array is
    // reported as 0 values, and the exception is still built.
    if ((values == null || values.length != 1) && TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + ((values==null)? 0 : values.length));
    }
  }

    
}
