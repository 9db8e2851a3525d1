package com.ibm.bpe.recovery;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception raised with message key "Engine.CScopeNotFound" and message ID CWWBE0104E. Its message
 * expects no replacement variables, so null or an empty array should be passed.
 */
public class EngineCScopeNotFoundException extends ProcessException {

  /**
   * Constructor - Throws EngineCScopeNotFoundException w/o inner exception.
   * 
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   */
  public EngineCScopeNotFoundException(Object[] parms) {
    this(parms, null);
  }

  /**
   * Constructor - Throws EngineCScopeNotFoundException with inner exception.
   * 
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   * @param innerException <i>Throwable</i> Inner Exception contains the originating exception that
   *          caused this exception.
   */
  public EngineCScopeNotFoundException(Object[] parms, Throwable innerException) {
    super("Engine.CScopeNotFound", parms, "CWWBE0104E", innerException);
    // Extra parameters are only reported through a debug trace when tracing is on. They still
    // reach the superclass and never cause a throw.
    if ((parms != null) && (parms.length > 0)) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 0
            + ", got: " + parms.length);
      }
    }
  }

  /**
   * Constructor - Throws EngineCScopeNotFoundException with inner exception.
   * 
   * @param messageKey <i>String</i> Message key for accessing the exception message.
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   * @param messageID <i>String</i> Message ID, e.g. "CWWBU0015E".
   * @param innerException <i>Throwable</i> Inner Exception contains the originating exception
   *          that caused this exception.
   */
  EngineCScopeNotFoundException(String messageKey, Object[] parms, String messageID,
      Throwable innerException) {
    // Package-private path for a different key and message ID. It bypasses the parameter count
    // trace.
    super(messageKey, parms, messageID, innerException);
  }

  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2010.\n\n";
}
