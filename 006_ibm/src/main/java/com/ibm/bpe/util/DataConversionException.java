package com.ibm.bpe.util;

import com.ibm.bpe.api.ProcessException;

/**
 * Exception raised with message key "Data.Conversion" and message ID CWWBS0152E. Its message
 * expects exactly one replacement variable.
 */
public class DataConversionException extends ProcessException {

  /**
   * Constructor - Throws DataConversionException w/o inner exception.
   * 
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   */
  public DataConversionException(Object[] parms) {
    this(parms, null);
  }

  /**
   * Constructor - Throws DataConversionException with inner exception.
   * 
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   * @param innerException <i>Throwable</i> Inner Exception contains the originating exception that
   *          caused this exception.
   */
  public DataConversionException(Object[] parms, Throwable innerException) {
    super("Data.Conversion", parms, "CWWBS0152E", innerException);
    // A null array or any count other than one is only traced at debug level. A null array is
    // reported as zero, and the constructor never throws because of the count.
    if ((parms == null) || (parms.length != 1)) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 1
            + ", got: " + ((parms == null) ? 0 : parms.length));
      }
    }
  }

  /**
   * Constructor - Throws DataConversionException with inner exception.
   * 
   * @param messageKey <i>String</i> Message key for accessing the exception message.
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   * @param messageID <i>String</i> Message ID, e.g. "CWWBU0015E".
   * @param innerException <i>Throwable</i> Inner Exception contains the originating exception
   *          that caused this exception.
   */
  DataConversionException(String messageKey, Object[] parms, String messageID,
      Throwable innerException) {
    // Package-private path for a custom key and message ID. It bypasses the parameter count check.
    super(messageKey, parms, messageID, innerException);
  }

  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2010.\n\n";
}
