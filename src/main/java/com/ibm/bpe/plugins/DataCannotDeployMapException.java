package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * DataCannotDeployMapException.
 */
public class DataCannotDeployMapException extends ProcessDeploymentException {

  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2006.\n\n";

  /**
   * Constructor.
   * 
   * @param params message parameters; none expected.
   */
  public DataCannotDeployMapException(Object[] params) {
    // Delegates with a null cause so the check is done in one place.
    this(params, null);
  }

  /**
   * Constructor.
   * 
   * @param params message parameters; none expected.
   * @param cause  causing exception
   */
  public DataCannotDeployMapException(Object[] params, Throwable cause) {
    // The message needs no parameters, so both null and an empty array are accepted.
    super("Data.CannotDeployMap", params, "CWWBS0067E", cause);
    // Only a non-empty array is traced; null is not dereferenced because the null test comes
    // first.
    if ( (params != null) && (params.length > 0) ){
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 0, got: "+params.length);
      }
    }
  }

  /**
   * Internal constructor to create exceptions with given resource key.
   * 
   * @param key         the resource key
   * @param params      parameters
   * @param messageNumber message number
   * @param cause       causing exception
   */
  DataCannotDeployMapException(String key, Object[] params, String messageNumber, Throwable cause) {
    super(key, params, messageNumber, cause);
  }
}
