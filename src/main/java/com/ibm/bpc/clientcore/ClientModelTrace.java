/*
 * A static facade over one shared TraceLogger. initialize attaches a trace file once, and
 * deInitialize stops logging, destroys the logger and allows initialize to run again. isTracing is
 * a cached copy of the logger's logging state, updated only by start, stop and
 * refreshCachedSettings. The remaining methods forward directly to the logger.
 */
package com.ibm.bpc.clientcore;

import com.ibm.bpe.util.TraceEventType;
import com.ibm.bpe.util.TraceLogger;

/**
 * Client model tracing.
 */
public class ClientModelTrace {
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2006.\n\n";

  private static TraceLogger trace = TraceLogger.newTraceLogger(ClientModelTrace.class);
  private static boolean isInitialized = false;
  /**
   * Read once at class load, then only by the methods below; it can lag behind the logger if
   * logging is toggled elsewhere.
   */
  public static boolean isTracing = trace.isLogging(null);

  /**
   * Throws on a second call until deInitialize runs. The flag is set after addFileHandler, so if
   * that call throws, the state stays uninitialized.
   */
  public static final void initialize(String traceFileName) throws IllegalStateException {
    if (isInitialized) {
      throw new IllegalStateException("Tracing already initialized.");
    }
    trace.addFileHandler(traceFileName);
    isInitialized = true;
  }

  public static final void deInitialize() throws IllegalStateException {
    if (!isInitialized) {
      throw new IllegalStateException("Tracing already deinitialized.");
    }
    // Stopping first leaves isTracing false before the logger is destroyed.
    stop();
    trace.destroy();
    isInitialized = false;
  }

  public static final boolean isInitialized() {
    return isInitialized;
  }

  public static final void start() {
    trace.setLogging(true);
    isTracing = trace.isLogging(null);
  }

  public static final void stop() {
    trace.setLogging(false);
    isTracing = trace.isLogging(null);
  }

  /**
   * Re-reads the logger's state without changing it, for when logging was switched outside start
   * and stop.
   */
  public static final void refreshCachedSettings() {
    isTracing = trace.isLogging(null);
  }

  // -------------------------------------------------------------------------
  // Delegierte Methoden ...
  // -------------------------------------------------------------------------

  public static final void entry() {
    trace.entry();
  }

  public static final void entry(Object param) {
    trace.entry(param);
  }

  public static final void entry(Object param1, Object param2) {
    trace.entry(param1, param2);
  }

  public static final void entry(Object[] params) {
    trace.entry(params);
  }

  public static final void exit() {
    trace.exit();
  }

  public static final void exit(Object returnValue) {
    trace.exit(returnValue);
  }

  public static final void trace(TraceEventType type, String message) {
    trace.trace(type, message);
  }

  public static final void trace(TraceEventType type, String message, Object[] params) {
    trace.trace(type, message, params);
  }

  public static final void trace(TraceEventType type, String message, Object param) {
    trace.trace(type, message, param);
  }

  public static final void trace(TraceEventType type, String message, Object param1, Object param2) {
    trace.trace(type, message, param1, param2);
  }

  /**
   * Throwables go to the logger's exception method, not to trace.
   */
  public static final void trace(TraceEventType type, Throwable exception) {
    trace.exception(type, exception);
  }
}
