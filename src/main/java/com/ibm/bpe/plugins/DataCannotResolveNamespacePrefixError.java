package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * DataCannotResolveNamespacePrefixError.
 */
public class DataCannotResolveNamespacePrefixError extends ProcessError {

  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2006.\n\n";

  /**
   * Constructor.
   * 
   * @param params message parameters; exactly one expected.
   */
  public DataCannotResolveNamespacePrefixError(Object[] params) {
    // Delegates with a null cause.
    this(params, null);
  }

  /**
   * Constructor.
   * 
   * @param params message parameters; exactly one expected.
   * @param cause  causing exception
   */
  public DataCannotResolveNamespacePrefixError(Object[] params, Throwable cause) {
    // Extends ProcessError, not ProcessException, so callers catching the exception types will not
    // catch it. Its key and message number are fixed.
    super("Data.CannotResolveNamespacePrefix", params, "CWWBS0058E", cause);
    // A wrong count is only traced and never rejected; a null array is reported as zero
    // parameters.
    if ( (params == null) || (params.length != 1) ){
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 1, got: "+(params==null?0:params.length));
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
  DataCannotResolveNamespacePrefixError(String key, Object[] params, String messageNumber, Throwable cause) {
    super(key, params, messageNumber, cause);
  }
}
