package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBE0052E: An unchecked exception occurrred in the scheduler.
 *
 * Please see the documentation of the superclass {@link SystemFaultException}.
 */
public class EngineSchedulerException extends SystemFaultException {

    ///////////////////////////////////////////////////////////////////////////
    // Class variables

  /**
   * Copyright notice
   */
  public final static String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /** Logging and tracing */
  private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineSchedulerException.class);
  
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
     */
    public EngineSchedulerException(Object[] values)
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
     * @param cause embedded chained Throwable
     */
    public EngineSchedulerException(Object[] values, Throwable cause)
    {
      // This message has no placeholders, so values should be null or empty.
      super("Engine.Scheduler", 
            values,
            "CWWBE0052E",
            cause);
      // Unlike classes that expect values, a null array is accepted here without a trace; only a
      // non-empty array is reported, and only when logging is on.
      if ((values != null) && (values.length > 0) && _logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: " + values.length);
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
    EngineSchedulerException(String errorCode, 
                                   Object[] values, 
                                   String msgNr,
                                   Throwable cause)
    {
      // Subclasses supply their own code and message number and may pass values freely.
      super(errorCode, values, msgNr, cause);
    }

    
}
