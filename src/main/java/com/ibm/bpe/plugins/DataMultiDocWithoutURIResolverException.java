package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLogger;

/**
 * Thrown when several documents have to be accessed, but no URI resolver is available.
 */
public class DataMultiDocWithoutURIResolverException extends ProcessException {

  /**
   * The serialized form is pinned to version 1. Changing it makes instances serialized earlier
   * fail to deserialize.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Static fields are never serialized, so the logger is shared by the class and is not part of
   * the exception's serialized state.
   */
  private static final transient TraceLogger _logger = TraceLogger
      .newTraceLogger(DataMultiDocWithoutURIResolverException.class);

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Inc. 2010, 2014.\n\n";

  /**
   * Constructs an exception with the given parameters.
   * 
   * @param variablesAndFunctions
   *          - the parameters to substitute in the error message
   */
  public DataMultiDocWithoutURIResolverException(final Object[] variablesAndFunctions) {
    this(variablesAndFunctions, null);
  }

  /**
   * Constructs an exception with the given parameters.
   * 
   * @param variablesAndFunctions
   *          - the parameters to substitute in the error message
   * @param cause
   *          - a nested exception
   */
  public DataMultiDocWithoutURIResolverException(final Object[] variablesAndFunctions,
      final Throwable cause) {
    // Fixes the catalog, the message key and the message number for this exception. Callers supply
    // only the substitution values.
    super("com.ibm.bpe.catalog.Messages", "Data.MultiDocWithoutURIResolver", variablesAndFunctions,
        "CWWBS0071E", cause);
    // A null array counts as zero values. A wrong count only writes a debug trace: the exception
    // is still built, and the message simply gets whatever values were passed.
    if (variablesAndFunctions == null || variablesAndFunctions.length != 1) {
      // The count is only reported when tracing is enabled, so the check costs nothing else.
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG,
                      "Wrong number of parameters - expected: 1, got: "
                          + (variablesAndFunctions == null ? 0 : variablesAndFunctions.length));
      }
    }
  }

  /**
   * Constructs an exception with the given parameters, using the default message catalog.
   * 
   * @param messageKey
   *          - the key of the error message to use
   * @param messageParams
   *          - the parameters to substitute in the error message
   * @param messageNumber
   *          - message number (not the exception specific one)
   * @param cause
   *          - a nested exception
   */
  protected DataMultiDocWithoutURIResolverException(final String messageKey,
      final Object[] messageParams, final String messageNumber,
      final Throwable cause) {
    // Lets a subclass reuse the default catalog with its own key and message number.
    super("com.ibm.bpe.catalog.Messages", messageKey, messageParams, messageNumber, cause);
  }

  /**
   * Constructs an exception with the given parameters. This constructor allows a catalog
   * specification.
   * 
   * @param bundleLocation
   *          - The message catalog to use
   * @param messageKey
   *          - The key of the error message to use
   * @param messageParams
   *          - The parameters to substitute in the error message
   * @param messageNumber
   *          - Message number (not the exception specific one)
   * @param cause
   *          - A nested exception
   */
  protected DataMultiDocWithoutURIResolverException(final String bundleLocation,
      final String messageKey, final Object[] messageParams, final String messageNumber,
      final Throwable cause) {
    // Lets a subclass take all message data, including the catalog, from the caller.
    super(bundleLocation, messageKey, messageParams, messageNumber, cause);
  }
}
