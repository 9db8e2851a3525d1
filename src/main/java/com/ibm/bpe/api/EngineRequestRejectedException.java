package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBE0147E: The request of type {0} regarding instance {1} and activity {2} is rejected.
 *
 * The request is rejected due to one of the following reasons:
 * <ul>
 * <li>The request type is unknown.
 * <li>The target of the request are multiple activities,
 * i.e. the passed name expression matches multiple activities. This is not allowed.
 * <li>The new state of the target activity does not match the required source state.
 * <li>The target of the request is a top level activity.
 * </ul>
 *
 * Please see the documentation of the superclass {@link EngineEventNotKnownException}.
 */
public class EngineRequestRejectedException extends EngineEventNotKnownException {

    ///////////////////////////////////////////////////////////////////////////
    // Class variables

  /**
   * Copyright notice
   */
  public final static String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /** Logging and tracing */
  private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineRequestRejectedException.class);
  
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
     *    {0} requestType {1} instanceId {2} activityName 
     */
    public EngineRequestRejectedException(Object[] values)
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
     *    {0} requestType {1} instanceId {2} activityName 
     * @param cause embedded chained Throwable
     */
    public EngineRequestRejectedException(Object[] values, Throwable cause)
    {
      // The same three placeholders are used for every rejection reason listed above; the reason
      // itself is not passed in values.
      super("Engine.RequestRejected", 
            values,
            "CWWBE0147E",
            cause);
      // A count other than three, or a null array (reported as 0), is only traced when logging is
      // on; construction always goes ahead.
      if ((values == null || values.length != 3) && _logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 3, got: " + ((values==null)? 0 : values.length));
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
    EngineRequestRejectedException(String errorCode, 
                                   Object[] values, 
                                   String msgNr,
                                   Throwable cause)
    {
      // Subclasses supply their own code and message number and skip the three-value check.
      super(errorCode, values, msgNr, cause);
    }

    
}
