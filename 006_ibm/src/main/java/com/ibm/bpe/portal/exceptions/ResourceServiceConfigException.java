package com.ibm.bpe.portal.exceptions;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Exception raised with message key "portal.exceptions.ResourceServiceConfig" and message ID
 * CWWBU0034E. Its message takes no replacement variables, so null or an empty array is expected.
 */
public class ResourceServiceConfigException extends ProcessException {

  /**
   * Constructor - Throws ResourceServiceConfigException w/o inner exception.
   * 
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   */
  public ResourceServiceConfigException(Object[] parms) {
    this(parms, null);
  }

  /**
   * Constructor - Throws ResourceServiceConfigException with inner exception.
   * 
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   * @param innerException <i>Throwable</i> Inner Exception contains the originating exception that
   *          caused this exception.
   */
  public ResourceServiceConfigException(Object[] parms, Throwable innerException) {
    super("portal.exceptions.ResourceServiceConfig", parms, "CWWBU0034E", innerException);
    // Supplying parameters is not an error here. It only leaves a debug trace when tracing is
    // enabled, and the array still goes to the superclass.
    if ((parms != null) && (parms.length > 0)) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 0
            + ", got: " + parms.length);
      }
    }
  }

  /**
   * Constructor - Throws ResourceServiceConfigException with inner exception.
   * 
   * @param messageKey <i>String</i> Message key for accessing the exception message.
   * @param parms <i>Object[]</i> Parameter list of type Object containing the replacement
   *          variables to be inserted into the message e.g. activity name or process instance id.
   * @param messageID <i>String</i> Message ID, e.g. "CWWBU0015E".
   * @param innerException <i>Throwable</i> Inner Exception contains the originating exception
   *          that caused this exception.
   */
  ResourceServiceConfigException(String messageKey, Object[] parms, String messageID,
      Throwable innerException) {
    // Package-private so callers in this package can replace the message key and ID. No parameter
    // count check is made.
    super(messageKey, parms, messageID, innerException);
  }

  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2010.\n\n";
}
