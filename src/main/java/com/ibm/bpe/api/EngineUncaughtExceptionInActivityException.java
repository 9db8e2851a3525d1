package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBE0001E: An uncaught exception occurred in activity "{0}".
 *
 * Please see the documentation of the superclass {@link SystemFaultException}.
 */
public class EngineUncaughtExceptionInActivityException extends SystemFaultException {

    ///////////////////////////////////////////////////////////////////////////
    // Class variables

  /**
   * Copyright notice
   */
  public final static String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /** Logging and tracing */
  private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineUncaughtExceptionInActivityException.class);
  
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
     *    {0} activityName 
     */
    public EngineUncaughtExceptionInActivityException(Object[] values)
    {
      // A null cause is cast to Throwable so the call picks the two-argument public constructor
      // and not some other overload.
      this(values, (Throwable) null);
    }
    
    /**
     * Public constructor: Should be called to raise this exception.
     * A Throwable embedded/chained into this exception can be specified.
     *
     * @param values values for variable placeholders 
     *    {0} activityName 
     * @param cause embedded chained Throwable
     */
    public EngineUncaughtExceptionInActivityException(Object[] values, Throwable cause)
    {
      // The single value is the activity name for {0}; the code and message number are fixed for
      // this class.
      super("Engine.UncaughtExceptionInActivity", 
            values,
            "CWWBE0001E",
            cause);
      // A wrong count, or a null array (reported as 0), is only traced when logging is on and does
      // not prevent construction.
      if ((values == null || values.length != 1) && _logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: " + ((values==null)? 0 : values.length));
      }
    }

    /**
     * Package-private constructor: Should be called by deriving classes only.
     *
     * @param errorCode the specific Exception id
     * @param values values for variable placeholders 
     * @param msgNr the nls message id
     * @param cause embedded chained Throwable
     */
    EngineUncaughtExceptionInActivityException(String errorCode, 
                                   Object[] values, 
                                   String msgNr,
                                   Throwable cause)
    {
      // Subclasses supply their own code and message number and skip the one-value check.
      super(errorCode, values, msgNr, cause);
    }

    
}
