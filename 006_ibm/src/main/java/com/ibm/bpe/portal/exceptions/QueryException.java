package com.ibm.bpe.portal.exceptions;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception raised with message key "portal.exceptions.Query" and message ID CWWBU0028E. Its
 * message expects exactly one replacement variable.
 */
public class QueryException extends ProcessException {

  /**
   * Constructor - Throws QueryException w/o inner exception.
   * 
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   */
  public QueryException(Object[] parms) {
    this(parms, null);
  }

  /**
   * Constructor - Throws QueryException with inner exception.
   * 
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   * @param innerException <i>Throwable</i> Inner Exception contains the originating exception that
   *          caused this exception.
   */
  public QueryException(Object[] parms, Throwable innerException) {
    super("portal.exceptions.Query", parms, "CWWBU0028E", innerException);
    // A null array counts as zero parameters, so the trace text reports "got: 0" rather than
    // failing. Any count other than one only traces and never throws.
    if ((parms == null) || (parms.length != 1)) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 1
            + ", got: " + ((parms == null) ? 0 : parms.length));
      }
    }
  }

  /**
   * Constructor - Throws QueryException with inner exception.
   * 
   * @param messageKey <i>String</i> Message key for accessing the exception message.
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   * @param messageID <i>String</i> Message ID, e.g. "CWWBU0015E".
   * @param innerException <i>Throwable</i> Inner Exception contains the originating exception
   *          that caused this exception.
   */
  QueryException(String messageKey, Object[] parms, String messageID, Throwable innerException) {
    // For subclasses in this package that need a different key or message ID. This path performs
    // no parameter count check.
    super(messageKey, parms, messageID, innerException);
  }

  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2010.\n\n";
}
