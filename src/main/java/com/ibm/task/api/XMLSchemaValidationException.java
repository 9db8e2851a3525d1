package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Indicates that an XML document is not valid according to its XML schema.
 * 
 * 
 */
public class XMLSchemaValidationException extends TaskException {

  /**
   * The copyright.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  /**
   * @param parameter the caught reason.
   */
  public XMLSchemaValidationException(Object[] parameter) {
    this(parameter, null);
  }

  /**
   * @param parameter the reason for the exception
   * @param cause the exception that caused this exception
   */
  public XMLSchemaValidationException(Object[] parameter, Throwable cause) {
    // Fixes the bundle key and the CWTKA0132E result code; the one-parameter form leaves the cause
    // null.
    super("Api.XMLSchemaValidation", parameter, "CWTKA0132E", cause);

    // The message takes a single parameter; null or any other length is only traced at debug level
    // and is not rejected.
    if (parameter == null || parameter.length != 1) {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 1 + ", got: "
            + (parameter == null ? 0 : parameter.length));
      }
    }
  }

  /**
   * Package-private constructor to be used by derived classes to specify a different resultCode
   */
  XMLSchemaValidationException(String bundleKey, Object[] parameter, String resultCode, Throwable cause) {
    // Derived classes pass their own bundle key and result code here, and no parameter-count trace
    // is written.
    super(bundleKey, parameter, resultCode, cause);
  }

  /**
   * The tracer
   */
  private static final transient TraceLogger _logger =
      TraceLogger.newTraceLogger(XMLSchemaValidationException.class);

  /**
   * The serial version UID.
   */
  private static final long serialVersionUID = 1L;
}
