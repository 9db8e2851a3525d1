package com.ibm.bpe.portal.exceptions;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception raised with message key "portal.exceptions.ParameterStringNoLong" and message ID
 * CWWBU0016E. Its message takes no replacement variables, so callers should pass null or an empty
 * array.
 */
public class ParameterStringNoLongException extends ProcessException {

  /**
   * Constructor - Throws ParameterStringNoLongException w/o inner exception.
   * 
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   */
  public ParameterStringNoLongException(Object[] parms) {
    this(parms, null);
  }

  /**
   * Constructor - Throws ParameterStringNoLongException with inner exception.
   * 
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   * @param innerException <i>Throwable</i> Inner Exception contains the originating exception that
   *          caused this exception.
   */
  public ParameterStringNoLongException(Object[] parms, Throwable innerException) {
    super("portal.exceptions.ParameterStringNoLong", parms, "CWWBU0016E", innerException);
    // A non-empty parameter list never fails construction. It only produces a debug trace line,
    // and the parameters are still handed to the superclass.
    if ((parms != null) && (parms.length > 0)) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 0
            + ", got: " + parms.length);
      }
    }
  }

  /**
   * Constructor - Throws ParameterStringNoLongException with inner exception.
   * 
   * @param messageKey <i>String</i> Message key for accessing the exception message.
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   * @param messageID <i>String</i> Message ID, e.g. "CWWBU0015E".
   * @param innerException <i>Throwable</i> Inner Exception contains the originating exception
   *          that caused this exception.
   */
  ParameterStringNoLongException(String messageKey, Object[] parms, String messageID,
      Throwable innerException) {
    // Package-private so a subclass in this package can supply its own key and ID. No parameter
    // count check runs on this path.
    super(messageKey, parms, messageID, innerException);
  }

  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2010.\n\n";
}
