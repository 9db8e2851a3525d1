package com.ibm.bpe.recovery;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception raised with message key "Engine.UserCompensationScopeNotFound" and message ID
 * CWWBE0103E. Its message expects exactly one replacement variable.
 */
public class EngineUserCompensationScopeNotFoundException extends ProcessException {

  /**
   * Constructor - Throws EngineUserCompensationScopeNotFoundException w/o inner exception.
   * 
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   */
  public EngineUserCompensationScopeNotFoundException(Object[] parms) {
    this(parms, null);
  }

  /**
   * Constructor - Throws EngineUserCompensationScopeNotFoundException with inner exception.
   * 
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   * @param innerException <i>Throwable</i> Inner Exception contains the originating exception that
   *          caused this exception.
   */
  public EngineUserCompensationScopeNotFoundException(Object[] parms, Throwable innerException) {
    super("Engine.UserCompensationScopeNotFound", parms, "CWWBE0103E", innerException);
    // Both null and any length other than one are only traced, never rejected. A null array is
    // reported as "got: 0" so the trace call itself cannot fail.
    if ((parms == null) || (parms.length != 1)) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 1
            + ", got: " + ((parms == null) ? 0 : parms.length));
      }
    }
  }

  /**
   * Constructor - Throws EngineUserCompensationScopeNotFoundException with inner exception.
   * 
   * @param messageKey <i>String</i> Message key for accessing the exception message.
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   * @param messageID <i>String</i> Message ID, e.g. "CWWBU0015E".
   * @param innerException <i>Throwable</i> Inner Exception contains the originating exception
   *          that caused this exception.
   */
  EngineUserCompensationScopeNotFoundException(String messageKey, Object[] parms,
      String messageID, Throwable innerException) {
    // Package-private so callers in this package can substitute the key and message ID. This path
    // does not check the parameter count.
    super(messageKey, parms, messageID, innerException);
  }

  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2010.\n\n";
}
