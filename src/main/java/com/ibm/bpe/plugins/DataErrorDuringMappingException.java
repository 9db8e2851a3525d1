package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * DataErrorDuringMappingException.
 */
public class DataErrorDuringMappingException extends ProcessException {

  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2006.\n\n";

  /**
   * Constructor.
   * 
   * @param params message parameters; none expected.
   */
  public DataErrorDuringMappingException(Object[] params) {
    // Delegates with a null cause so the check runs once.
    this(params, null);
  }

  /**
   * Constructor.
   * 
   * @param params message parameters; none expected.
   * @param cause  causing exception
   */
  public DataErrorDuringMappingException(Object[] params, Throwable cause) {
    // The message needs no parameters, so both null and an empty array are accepted.
    super("Data.ErrorDuringMapping", params, "CWWBS0065E", cause);
    // The null test comes first, so params.length is read only on a non-null array; extra entries
    // are only traced and construction still succeeds.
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
  DataErrorDuringMappingException(String key, Object[] params, String messageNumber, Throwable cause) {
    super(key, params, messageNumber, cause);
  }
}
