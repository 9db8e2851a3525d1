package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception indicates that a client application tried to 
 * perform an operation on an escalation instance on which it has no authorization for.
 * 
 */
public class EscalationNotAuthorizedException extends NotAuthorizedException
{
  /**
   * The serial version UID. 
   */
  private static final long serialVersionUID = 1L;

  /** The logger */
  private final static transient TraceLogger _logger = 
    TraceLogger.newTraceLogger(EscalationNotAuthorizedException.class);

  /**
  * copyright string constant
  */
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * Constructor with provided values for the message insertion.<br><br>
   * Representation ID is CWTKA0066E 
   * 
   * @param vars insertion parameter map (operation category, caller, object id)
   * 
   * @ibm-api 
   */
  public EscalationNotAuthorizedException(Object[] vars)
  {
    this(vars, null);
  }
    
  /**
   * Constructor with provided values for the message insertion and nested 
   * exception.<br><br>
   * Representation ID is CWTKA0066E 
   * 
   * @param vars insertion parameter map (operation category, caller, object id)
   * @param nested nested exception
   * 
   * @ibm-api 
   */
  public EscalationNotAuthorizedException(Object[] vars, Throwable nested)
  {
    // initialize exception base class
    super("Api.EscalationNotAuthorized", vars, "CWTKA0066E", nested);
    
    // CWTKA0066E expects three insertions: operation category, caller and object id. A mismatch is
    // only traced when logging is on.
    if (((vars == null) || (vars.length != 3)) && _logger.isLogging(null))
    {
      // detected incompatible usage of insertion parameter
      _logger.trace(TraceLogger.TYPE_DEBUG, 
                    "Wrong number of parameters - expected: 3, got: " + 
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
  EscalationNotAuthorizedException(String key, 
                                   Object[] vars,
                                   String msgId,
                                   Throwable nested)
  {
    // Package-private constructor for other classes in this package, which supply their own key
    // and message id.
    super(key, vars, msgId, nested);
  }
}
