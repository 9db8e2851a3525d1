package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Indicates that a task template is in the wrong state.
 * 
 * 
 */
public class WrongTaskTemplateStateException extends WrongStateException {

  /**
   * The COPYRIGHT.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

  public WrongTaskTemplateStateException(Object[] parameter) {
    this(parameter, null);
  }

  public WrongTaskTemplateStateException(Object[] parameter, Throwable t) {
    // Fixes the bundle key and the CWTKA0063E result code used for this exception type.
    super("Api.WrongTaskTemplateState", parameter, "CWTKA0063E", t);

    // The message expects exactly three parameters; a mismatch, including null, is only traced at
    // debug level and the exception is still created.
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
  WrongTaskTemplateStateException(String bundleKey, Object[] parameter, String resultCode, Throwable cause) {
    // Passes the caller's bundle key and result code through and skips the parameter-count check.
    super(bundleKey, parameter, resultCode, cause);

  }


  private static final transient TraceLogger _logger =
      TraceLogger.newTraceLogger(WrongTaskTemplateStateException.class);

  /**
   * The serial version UID.
   */
  private static final long serialVersionUID = 1L;
}
