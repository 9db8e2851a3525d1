package com.ibm.ws.monitoring.core;

/**
 * Any runtime Exceptions that happen when emitting an event to the logger
 * must be rethrown to fit within the monitoring API. Such Exceptions are subclasses
 * of this class.
 */
class LoggerEmitRuntimeException extends RuntimeException {

  public static final String COPYRIGHT =
    "(C) Copyright Example Vendor 2005, 2006.";

  /**
   * The wrapped cause is kept for callers to unwrap.
   */
  public LoggerEmitRuntimeException(Exception wrappedException) {
    super(wrappedException);
  }
}
