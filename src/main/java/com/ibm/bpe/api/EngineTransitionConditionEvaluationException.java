package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBE0007E: The transition condition on the control link {0} in process instance {1} cannot be evaluated due to an exception.
 *
 * Please see the documentation of the superclass {@link SystemFaultException}.
 */
public class EngineTransitionConditionEvaluationException extends SystemFaultException {

    ///////////////////////////////////////////////////////////////////////////
    // Class variables

  /**
   * Copyright notice
   */
  public final static String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /** Logging and tracing */
  private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineTransitionConditionEvaluationException.class);
  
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
     *    {0} linkName {1} instanceId 
     */
    public EngineTransitionConditionEvaluationException(Object[] values)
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
     *    {0} linkName {1} instanceId 
     * @param cause embedded chained Throwable
     */
    public EngineTransitionConditionEvaluationException(Object[] values, Throwable cause)
    {
      // Values fill {0} linkName and {1} instanceId in that order; the code and message number are
      // fixed for this class.
      super("Engine.TransitionConditionEvaluation", 
            values,
            "CWWBE0007E",
            cause);
      // A count other than two, or a null array (reported as 0), is only traced when logging is
      // on; construction always goes ahead.
      if ((values == null || values.length != 2) && _logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + ((values==null)? 0 : values.length));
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
    EngineTransitionConditionEvaluationException(String errorCode, 
                                   Object[] values, 
                                   String msgNr,
                                   Throwable cause)
    {
      // Subclasses supply their own code and message number and skip the two-value check.
      super(errorCode, values, msgNr, cause);
    }

    
}
