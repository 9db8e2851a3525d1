package com.ibm.bpe.client;

import com.ibm.bpe.util.TraceEventType;
import com.ibm.bpe.util.TraceLogger;

/**
 * Static facade for the trace logger of the client.
 * 
 */
public class BPCClientTrace  {
  /**
   * Copyright.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";
  
  /**
   * The trace logger object used to emit trace messages
   */
  private static TraceLogger trace = TraceLogger
    .newTraceLogger(BPCClientTrace.class);

  /**
   * Status of tracing subsystem.
   */
  private static boolean isInitialized = false;

  /**
   * Is tracing enabled.
   */
  public static boolean isTracing = trace.isLogging(null);

  /**
   * Initializes the tracing subsystem.
   *
   * @param fileName to which the trace is written.
   *
   * @throws IllegalStateException if the trace system is already initialized
   */
  public static final void initialize (String fileName)
    throws IllegalStateException {

    // initialize may run only once until deInitialize is called; a second call throws rather than
    // adding a second file handler for the same logger.
    if (isInitialized == true) {
      throw new IllegalStateException("Tracing already initialized.");
    }

    // The flag is set only after the file handler is added, so if adding the handler throws, the
    // facade stays uninitialized and initialize can be retried.
    trace.addFileHandler(fileName);
    isInitialized = true;
  }

  /**
   * Stops tracing and releases the tracing subsystem.
   *
   * @throws IllegalStateException if the trace system is not initialized
   */
  public static final void deInitialize ()
    throws IllegalStateException {

    // deInitialize without a preceding initialize throws, so a start/stop pair must always bracket
    // the logger's lifetime.
    if (isInitialized == false) {
      throw new IllegalStateException("Tracing already deinitialized.");
    }

    // Logging is switched off and the cached isTracing flag refreshed before the logger is
    // destroyed, so callers that check isTracing stop calling into the destroyed logger.
    stop();
    trace.destroy();
    // After this, initialize may be called again, but it reuses the same static logger object that
    // destroy was just called on.
    isInitialized = false;
  }

  /**
   * Is the trace initialized?
   */
  public static final boolean isInitialized() {
    return isInitialized;
  }

  /**
   * Start tracing.
   */
  public static final void start () {
    trace.setLogging(true);
    // isTracing is a cached copy read by callers as a cheap guard; it must be refreshed after
    // every change to the logger's state, or guarded trace calls drift out of sync.
    isTracing = trace.isLogging(null);
  }

  /**
   * Stop tracing.
   */
  public static final void stop () {
    trace.setLogging(false);
    isTracing = trace.isLogging(null);
  }

  /**
   * Refresh the cached values
   */
  public static final void refreshCachedSettings () {
    // Needed when the logger's state is changed by something other than start or stop, since
    // isTracing is not updated automatically.
    isTracing = trace.isLogging(null);
  }

  /**
   * This method is called when a method is entered
   */
  public static final void entry () {
    trace.entry();
  }

  /**
   * This method is called when a method is entered
   */
  public static final void entry (Object object) {
    trace.entry(object);
  }

  /**
   * This method is called when a method is entered
   */
  public static final void entry (Object object1, Object object2) {
    trace.entry(object1, object2);
  }

  /**
   * This method is called when a method is entered
   */
  public static final void entry (Object[] objects) {
    trace.entry(objects);
  }

  /**
   * This method is called when a method is exited
   */
  public static final void exit () {
    trace.exit();
  }

  /**
   * This method is called when a method is exited
   */
  public static final void exit (Object object) {
    trace.exit(object);
  }

  /**
   * This method is called to print information about the current execution 
   * @param type type of the trace
   * @param text text to trace
   */
  public static final void trace (TraceEventType type, String text) {
    trace.trace(type, text);
  }

  /**
   * This method is called to print information about the current execution 
   * @param type type of the trace
   * @param text text that serves as a mask for the print. The parameters are going to be
   *   substituted in the mask. e.g. BPC{0}
   * @param parms parameters which substitute the placeholders in the mask. e.g. with argument 1. will result in BPC1
   */
  public static final void trace (TraceEventType type, 
                                  String text, 
                                  Object[] parms) {
    trace.trace(type, text, parms);
  }

  /**
   * This method is called to print information about the current execution 
   * @param type type of the trace
   * @param text text that serves as a mask for the print. The parameter is going to be
   *   substituted in the mask. e.g. BPC{0}
   * @param parm parameter which substitutes the placeholder. e.g. with argument 1. will result in BPC1
   */
  public static final void trace (TraceEventType type, 
                                  String text, 
                                  Object parm) {
    trace.trace(type, text, parm);
  }

  /**
   * This method is called to print information about the current execution 
   * @param type type of the trace
   * @param text text that serves as a mask for the print. The parameters are going to be
   *   substituted in the mask. e.g. BPC{0} {1}
   * @param parm1 parameter which substitutes {0} e.g. with argument 1. will result in BPC1
   * @param parm2 parameter which substitutes {1} e.g. with argument 2. will result in BPC1 2
   */
  public static final void trace (TraceEventType type, 
                                  String text,
                                  Object parm1, 
                                  Object parm2) {
    trace.trace(type, text, parm1, parm2);
  }

  /**
   * This method is called to print information about an exception
   * @param type type of the trace
   * @param exception exception to trace
   */
  public static final void trace (TraceEventType type, Throwable exception) {
    // Throwables are routed to the logger's exception method instead of trace, so the exception's
    // own details are recorded rather than a text message.
    trace.exception(type,exception);
  }
  
}
