package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBE0101E: An activity {0} in process instance {1} is run more than once after compensation.
 *
 * Please see the documentation of the superclass {@link ProcessException}.
 */
public class EngineRepeatedCompensationExceptionException extends ProcessException {

    ///////////////////////////////////////////////////////////////////////////
    // Class variables

  /**
   * Copyright notice
   */
  public final static String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /** Logging and tracing */
  private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineRepeatedCompensationExceptionException.class);
  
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
     *    {0} activityName {1} instanceId 
     */
    public EngineRepeatedCompensationExceptionException(Object[] values)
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
     *    {0} activityName {1} instanceId 
     * @param cause embedded chained Throwable
     */
    public EngineRepeatedCompensationExceptionException(Object[] values, Throwable cause)
    {
      // The error code and the message number are fixed for this class; the values fill
      // placeholders {0} activityName and {1} instanceId in that order.
      super("Engine.RepeatedCompensationException", 
            values,
            "CWWBE0101E",
            cause);
      // A wrong count of values does not stop construction; it is only traced, and only while the
      // logger is active. A null array is reported as 0 values.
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
    EngineRepeatedCompensationExceptionException(String errorCode, 
                                   Object[] values, 
                                   String msgNr,
                                   Throwable cause)
    {
      // Subclasses pass their own error code and message number, so the two-value check above does
      // not apply to them.
      super(errorCode, values, msgNr, cause);
    }

    
}
