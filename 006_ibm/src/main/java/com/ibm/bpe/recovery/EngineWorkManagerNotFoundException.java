package com.ibm.bpe.recovery;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception raised with message key "Engine.WorkManagerNotFound" and message ID CWWBE0102E. Its
 * message expects exactly one replacement variable.
 */
public class EngineWorkManagerNotFoundException extends ProcessException {

  /**
   * Constructor - Throws EngineWorkManagerNotFoundException w/o inner exception.
   * 
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   */
  public EngineWorkManagerNotFoundException(Object[] parms) {
    this(parms, null);
  }

  /**
   * Constructor - Throws EngineWorkManagerNotFoundException with inner exception.
   * 
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   * @param innerException <i>Throwable</i> Inner Exception contains the originating exception that
   *          caused this exception.
   */
  public EngineWorkManagerNotFoundException(Object[] parms, Throwable innerException) {
    super("Engine.WorkManagerNotFound", parms, "CWWBE0102E", innerException);
    // A wrong count, including a null array reported as zero, only produces a debug trace when
    // tracing is enabled. The exception is still constructed.
    if ((parms == null) || (parms.length != 1)) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 1
            + ", got: " + ((parms == null) ? 0 : parms.length));
      }
    }
  }

  /**
   * Constructor - Throws EngineWorkManagerNotFoundException with inner exception.
   * 
   * @param messageKey <i>String</i> Message key for accessing the exception message.
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   * @param messageID <i>String</i> Message ID, e.g. "CWWBU0015E".
   * @param innerException <i>Throwable</i> Inner Exception contains the originating exception
   *          that caused this exception.
   */
  EngineWorkManagerNotFoundException(String messageKey, Object[] parms, String messageID,
      Throwable innerException) {
    // Lets code in this package supply its own key and message ID. The count check of the public
    // constructor is skipped.
    super(messageKey, parms, messageID, innerException);
  }

  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2010.\n\n";
}
