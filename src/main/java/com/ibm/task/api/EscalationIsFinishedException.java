package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception indicates that a state transition is requested 
 * which is not allowed because the escalation instance is already finished.
 * 
 */
public class EscalationIsFinishedException extends WrongEscalationStateException
{
  /**
   * The serial version UID. 
   */
  private static final long serialVersionUID = 1L;

  /** The logger */
  private final static transient TraceLogger _logger = 
    TraceLogger.newTraceLogger(EscalationIsFinishedException.class);

  /**
  * copyright string constant
  */
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
      
  /**
   * Constructor with provided values for the message insertion.<br><br>
   * Representation ID is CWTKA0117E 
   * 
   * @param vars insertion parameter map (current state information, transition information)
   * 
   * @ibm-api 
   */
  public EscalationIsFinishedException(Object[] vars)
  {
    this(vars, null);
  }
  
  /**
   * Constructor with provided values for the message insertion and nested 
   * exception.<br><br>
   * Representation ID is CWTKA0117E 
   * 
   * @param vars insertion parameter map (current state information, transition information)
   * @param nested nested exception
   * 
   * @ibm-api 
   */
  public EscalationIsFinishedException(Object[] vars, Throwable nested)
  {
    // initialize exception base class
    super("Api.EscalationIsFinished", vars, "CWTKA0117E", nested);
    
    // CWTKA0117E expects two insertions: current state and transition. A mismatch is only traced,
    // never thrown.
    if (((vars == null) || (vars.length != 2)) && _logger.isLogging(null))
    {
      // detected incompatible usage of insertion parameter
      _logger.trace(TraceLogger.TYPE_DEBUG, 
        "Wrong number of parameters - expected: 2, got: " + 
        (vars == null ? 0 : vars.length));
    }
  }     

  /**
   * Constructors with given key, localized message insertion and 
   * nested exception. This constructor only exists for internal purpose.
   * 
   * @param key message insertion key
   * @param vars insertion parameter map
   * @param msgId message identifier
   * @param nested nested exception
   */
  EscalationIsFinishedException(String key, 
                             Object[] vars,
                             String msgId,
                             Throwable nested)
  {
    // Package-private constructor for other classes in this package, which supply their own key
    // and message id.
    super(key, vars, msgId, nested);
  }
}
