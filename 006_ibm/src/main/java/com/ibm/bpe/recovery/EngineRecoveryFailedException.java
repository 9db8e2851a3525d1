package com.ibm.bpe.recovery;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception raised with message key "Engine.RecoveryFailed" and message ID CWWBE0105E. Its message
 * expects no replacement variables, so callers should pass null or an empty array.
 */
public class EngineRecoveryFailedException extends ProcessException {

  /**
   * Constructor - Throws EngineRecoveryFailedException w/o inner exception.
   * 
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   */
  public EngineRecoveryFailedException(Object[] parms) {
    this(parms, null);
  }

  /**
   * Constructor - Throws EngineRecoveryFailedException with inner exception.
   * 
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   * @param innerException <i>Throwable</i> Inner Exception contains the originating exception that
   *          caused this exception.
   */
  public EngineRecoveryFailedException(Object[] parms, Throwable innerException) {
    super("Engine.RecoveryFailed", parms, "CWWBE0105E", innerException);
    // A non-empty parameter array is tolerated and only noted through debug tracing when tracing
    // is enabled.
    if ((parms != null) && (parms.length > 0)) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 0
            + ", got: " + parms.length);
      }
    }
  }

  /**
   * Constructor - Throws EngineRecoveryFailedException with inner exception.
   * 
   * @param messageKey <i>String</i> Message key for accessing the exception message.
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   * @param messageID <i>String</i> Message ID, e.g. "CWWBU0015E".
   * @param innerException <i>Throwable</i> Inner Exception contains the originating exception
   *          that caused this exception.
   */
  EngineRecoveryFailedException(String messageKey, Object[] parms, String messageID,
      Throwable innerException) {
    // Allows code in this package to set the message key and ID directly. No parameter count check
    // runs here.
    super(messageKey, parms, messageID, innerException);
  }

  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2010.\n\n";
}
