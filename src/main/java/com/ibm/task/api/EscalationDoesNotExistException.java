package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception indicates that the object with the provided 'escalationid' cannot be found.
 * 
 */
public class EscalationDoesNotExistException extends ObjectDoesNotExistException
{
  /**
   * The serial version UID. 
   */
  private static final long serialVersionUID = 1L;

  /** The logger */
  private final static transient TraceLogger _logger = 
    TraceLogger.newTraceLogger(EscalationDoesNotExistException.class);

  /**
  * copyright string constant
  */
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
      
  /**
   * Constructor with provided values for the message insertion.<br><br>
   * Representation ID is CWTKA0026E 
   * 
   * @param vars insertion parameter map (object id)
   * 
   * @ibm-api 
   */
  public EscalationDoesNotExistException(Object[] vars)
  {
    this(vars, null);
  }
  
  /**
   * Constructor with provided values for the message insertion and nested 
   * exception.<br><br>
   * Representation ID is CWTKA0026E 
   * 
   * @param vars insertion parameter map (object id)
   * @param nested nested exception
   * 
   * @ibm-api 
   */
  public EscalationDoesNotExistException(Object[] vars, Throwable nested)
  {
    // initialize exception base class
    super("Api.EscalationDoesNotExist", vars, "CWTKA0026E", nested);
    
    // CWTKA0026E expects exactly one insertion, the object id. Any other count, or null, is only
    // traced when logging is on; the exception is still built.
    if (((vars == null) || (vars.length != 1)) && _logger.isLogging(null))
    {
      // detected incompatible usage of insertion parameter
      _logger.trace(TraceLogger.TYPE_DEBUG, 
        "Wrong number of parameters - expected: 1, got: " + 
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
  EscalationDoesNotExistException(String key, 
                                  Object[] vars,
                                  String msgId,
                                  Throwable nested)
  {
    // Package-private constructor for other classes in this package, which supply their own key
    // and message id.
    super(key, vars, msgId, nested);
  }
}
