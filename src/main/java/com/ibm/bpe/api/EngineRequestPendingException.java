package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBE0187E: A request of type {0} regarding instance {1} and 
 * activity {2} is pending.
 *
 * This exception is thrown if an operation can not be performed
 * because a previous operation of the same type is still pending.
 *
 * Please see the documentation of the superclass {@link EngineWrongStateException}.
 */
public class EngineRequestPendingException extends EngineWrongStateException {

    ///////////////////////////////////////////////////////////////////////////
    // Class variables

  /**
   * Copyright notice
   */
  public final static String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /** Logging and tracing */
  private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineRequestPendingException.class);
  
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
    public EngineRequestPendingException(Object[] values)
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
    public EngineRequestPendingException(Object[] values, Throwable cause)
    {
      // Values fill {0} requestType, {1} instanceId and {2} activityName in that order; the code
      // and message number are fixed for this class.
      super("Engine.RequestPending", 
            values,
            "CWWBE0187E",
            cause);
      // Exactly three values are expected. Any other count, or a null array (reported as 0), is
      // only traced when logging is on; the exception is still built.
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
    EngineRequestPendingException(String errorCode, 
                                   Object[] values, 
                                   String msgNr,
                                   Throwable cause)
    {
      // Subclasses supply their own code and message number and skip the three-value check.
      super(errorCode, values, msgNr, cause);
    }

    
}
