package com.ibm.bpe.portal.exceptions;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception raised with message key "portal.exceptions.UnknownType" and message ID CWWBU0030E. Its
 * message expects no replacement variables.
 */
public class UnknownTypeException extends ProcessException {

  /**
   * Constructor - Throws UnknownTypeException w/o inner exception.
   * 
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   */
  public UnknownTypeException(Object[] parms) {
    this(parms, null);
  }

  /**
   * Constructor - Throws UnknownTypeException with inner exception.
   * 
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   * @param innerException <i>Throwable</i> Inner Exception contains the originating exception that
   *          caused this exception.
   */
  public UnknownTypeException(Object[] parms, Throwable innerException) {
    super("portal.exceptions.UnknownType", parms, "CWWBU0030E", innerException);
    // Any non-empty array only triggers a debug trace when tracing is on. Construction never fails
    // because of the parameter count.
    if ((parms != null) && (parms.length > 0)) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 0
            + ", got: " + parms.length);
      }
    }
  }

  /**
   * Constructor - Throws UnknownTypeException with inner exception.
   * 
   * @param messageKey <i>String</i> Message key for accessing the exception message.
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   * @param messageID <i>String</i> Message ID, e.g. "CWWBU0015E".
   * @param innerException <i>Throwable</i> Inner Exception contains the originating exception
   *          that caused this exception.
   */
  UnknownTypeException(String messageKey, Object[] parms, String messageID, Throwable innerException) {
    // Lets code in this package pass a custom key and message ID. The public constructor's
    // parameter count check does not apply here.
    super(messageKey, parms, messageID, innerException);
  }

  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2010.\n\n";
}
