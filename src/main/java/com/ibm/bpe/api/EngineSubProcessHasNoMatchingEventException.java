package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * CWWBE0040E: Subprocess {0} of process {1} cannot be executed: 
 * there is no matching event activity in the subprocess.
 *
 * Please see the documentation of the superclass {@link ProcessException}.
 */
public class EngineSubProcessHasNoMatchingEventException extends ProcessException {

    ///////////////////////////////////////////////////////////////////////////
    // Class variables

  /**
   * Copyright notice
   */
  public final static String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /** Logging and tracing */
  private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineSubProcessHasNoMatchingEventException.class);
  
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
     *    {0} subProcessName {1} processInstanceId 
     */
    public EngineSubProcessHasNoMatchingEventException(Object[] values)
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
     *    {0} subProcessName {1} processInstanceId 
     * @param cause embedded chained Throwable
     */
    public EngineSubProcessHasNoMatchingEventException(Object[] values, Throwable cause)
    {
      // Values fill {0} subProcessName and {1} processInstanceId in that order; the code and
      // message number are fixed for this class.
      super("Engine.SubProcessHasNoMatchingEvent", 
            values,
            "CWWBE0040E",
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
    EngineSubProcessHasNoMatchingEventException(String errorCode, 
                                   Object[] values, 
                                   String msgNr,
                                   Throwable cause)
    {
      // Subclasses supply their own code and message number and skip the two-value check.
      super(errorCode, values, msgNr, cause);
    }

    
}
