package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBE0135E: The service {3} is not authorized to perform methods 
 * on process instance {0} for activity {1}.
 *
 * Please see the documentation of the superclass {@link EngineNotAuthorizedException}.
 */
public class EngineServiceNotAuthorizedException extends EngineNotAuthorizedException {

    ///////////////////////////////////////////////////////////////////////////
    // Class variables

  /**
   * Copyright notice
   */
  public final static String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /** Logging and tracing */
  private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineServiceNotAuthorizedException.class);
  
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
     *    {0} instanceId {1} activityName {2} userId {3} serviceName 
     */
    public EngineServiceNotAuthorizedException(Object[] values)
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
     *    {0} instanceId {1} activityName {2} userId {3} serviceName 
     * @param cause embedded chained Throwable
     */
    public EngineServiceNotAuthorizedException(Object[] values, Throwable cause)
    {
      // All four values are required by position even though the message text uses only {0}, {1}
      // and {3}; userId at {2} must still hold its slot.
      super("Engine.ServiceNotAuthorized", 
            values,
            "CWWBE0135E",
            cause);
      // A count other than four, or a null array (reported as 0), is only traced when logging is
      // on; the exception is still built.
      if ((values == null || values.length != 4) && _logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 4, got: " + ((values==null)? 0 : values.length));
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
    EngineServiceNotAuthorizedException(String errorCode, 
                                   Object[] values, 
                                   String msgNr,
                                   Throwable cause)
    {
      // Subclasses supply their own code and message number and skip the four-value check.
      super(errorCode, values, msgNr, cause);
    }

    
}
