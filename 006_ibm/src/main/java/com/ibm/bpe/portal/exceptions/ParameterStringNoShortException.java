package com.ibm.bpe.portal.exceptions;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception raised with message key "portal.exceptions.ParameterStringNoShort" and message ID
 * CWWBU0014E. Its message expects no replacement variables, so null or an empty array is the
 * intended argument.
 */
public class ParameterStringNoShortException extends ProcessException {

  /**
   * Constructor - Throws ParameterStringNoShortException w/o inner exception.
   * 
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   */
  public ParameterStringNoShortException(Object[] parms) {
    this(parms, null);
  }

  /**
   * Constructor - Throws ParameterStringNoShortException with inner exception.
   * 
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   * @param innerException <i>Throwable</i> Inner Exception contains the originating exception that
   *          caused this exception.
   */
  public ParameterStringNoShortException(Object[] parms, Throwable innerException) {
    super("portal.exceptions.ParameterStringNoShort", parms, "CWWBU0014E", innerException);
    // Extra parameters are tolerated. They are reported through debug tracing only, and only when
    // tracing is on, so construction always completes.
    if ((parms != null) && (parms.length > 0)) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 0
            + ", got: " + parms.length);
      }
    }
  }

  /**
   * Constructor - Throws ParameterStringNoShortException with inner exception.
   * 
   * @param messageKey <i>String</i> Message key for accessing the exception message.
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   * @param messageID <i>String</i> Message ID, e.g. "CWWBU0015E".
   * @param innerException <i>Throwable</i> Inner Exception contains the originating exception
   *          that caused this exception.
   */
  ParameterStringNoShortException(String messageKey, Object[] parms, String messageID,
      Throwable innerException) {
    // Lets code in this package override the key and message ID. The parameter count check in the
    // public constructor is skipped here.
    super(messageKey, parms, messageID, innerException);
  }

  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2010.\n\n";
}
