package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception indicates that the object with the provided 'escalationTemplateid' cannot be found.
 * 
 */
public class EscalationTemplateDoesNotExistException extends ObjectDoesNotExistException
{
  /**
   * The serial version UID. 
   */
  private static final long serialVersionUID = 1L;

  /** The logger */
  private final static transient TraceLogger _logger = 
    TraceLogger.newTraceLogger(EscalationTemplateDoesNotExistException.class);

  /**
  * copyright string constant
  */
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
      
  /**
   * Constructor with provided values for the message insertion.<br><br>
   * Representation ID is CWTKA0027E 
   * 
   * @param vars insertion parameter map (object id)
   * 
   * @ibm-api 
   */
  public EscalationTemplateDoesNotExistException(Object[] vars)
  {
    this(vars, null);
  }
  
  /**
   * Constructor with provided values for the message insertion and nested 
   * exception.<br><br>
   * Representation ID is CWTKA0027E 
   * 
   * @param vars insertion parameter map (object id)
   * @param nested nested exception
   * 
   * @ibm-api 
   */
  public EscalationTemplateDoesNotExistException(Object[] vars, Throwable nested)
  {
    // initialize exception base class
    super("Api.EscalationTemplateDoesNotExist", vars, "CWTKA0027E", nested);
    
    // CWTKA0027E expects one insertion, the object id. Any other count is only traced when logging
    // is on.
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
  EscalationTemplateDoesNotExistException(String key, 
                                          Object[] vars,
                                          String msgId,
                                          Throwable nested)
  {
    // Package-private constructor for other classes in this package, which supply their own key
    // and message id.
    super(key, vars, msgId, nested);
  }
}
