package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Indicates that a specified task template does not fit to a specified task kind.
 * 
 * 
 */
public class WrongTaskTemplateKindException extends WrongKindException {

  /**
   * The copyright.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  public WrongTaskTemplateKindException(Object[] parameter) {
    this(parameter, null);
  }

  public WrongTaskTemplateKindException(Object[] parameter, Throwable t) {
    // Fixes the message bundle key and the CWTKA0065E result code for this exception type.
    super("Api.WrongTaskTemplateKind", parameter, "CWTKA0065E", t);

    // The message expects exactly three parameters; a null or differently sized array is only
    // traced at debug level and never rejected, so the exception is still built and thrown.
    if (parameter == null || parameter.length != 3) {
      if (_logger.isLogging(null)) {
        _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + 3 + ", got: "
            + (parameter == null ? 0 : parameter.length));
      }
    }
  }

  /**
   * Package-private constructor to be used by derived classes to specify a different exception class
   */
  WrongTaskTemplateKindException(String bundleKey, Object[] parameter, String resultCode, Throwable cause) {
    // Passes the caller's bundle key and result code through unchanged and skips the
    // parameter-count trace.
    super(bundleKey, parameter, resultCode, cause);

  }


  private static final transient TraceLogger _logger =
      TraceLogger.newTraceLogger(WrongTaskTemplateKindException.class);

  /**
   * The serial version UID.
   */
  private static final long serialVersionUID = 1L;

}
