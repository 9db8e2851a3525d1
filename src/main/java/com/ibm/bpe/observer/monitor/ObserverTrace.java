package com.ibm.bpe.observer.monitor;

import com.ibm.bpe.util.TraceEventType;
import com.ibm.bpe.util.TraceLogger;

/**
 * This class implements the tracing for the Observer components, delegating to
 * a TraceLogger.
 * 
 */
public class ObserverTrace
{
  public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright IBM Corporation 2006.\n\n";

  /**  Cached class object of this class.
   */
  static Class ownClass = null;
  
  /**
   * ownClass is declared above and is still null when this initializer runs, so loadClass is
   * always called. It loads this class by name and caches it in ownClass.
   */
  private static TraceLogger trace = TraceLogger.newTraceLogger(
      ownClass == null ? (ownClass = loadClass("com.ibm.bpe.observer.monitor.ObserverTrace")) : ownClass);
  /**
   * Tracks whether initialize has added the file handler. It is reset only by deInitialize.
   */
  private static boolean isInitialized = false;

  /**
   * Cached logging state of the trace logger, saved for performance reasons.
   * Caution: As the value is cached it is NOT guaranteed to contain the latest
   * available value.
   */
  public static boolean isTracing = trace.isLogging(null);

  /**  Initialize trace for the Observer.
   * @param fileName the filename where the trace is to be written.
   * @throws IllegalStateException when already initialized
   */
  public static final void initialize(String fileName) throws IllegalStateException {
    
    // Ensures the file handler is added at most once per initialize/deInitialize cycle.
    if (isInitialized) {
      throw new IllegalStateException("Tracing already initialized.");
    }
    
    // The flag is set only after addFileHandler returns. If that call throws, the state stays
    // uninitialized and initialize can be called again.
    trace.addFileHandler(fileName);
    isInitialized = true;
  }

  /**
   * Stops and destroys the Tracer for the Observer.
   * 
   * @throws IllegalStateException when already deinitialized 
   */
  public static final void deInitialize() throws IllegalStateException {
    
    if (!isInitialized) {
      throw new IllegalStateException("Tracing already deinitialized.");
    }
    
    // Logging is switched off and isTracing refreshed before destroy. The same TraceLogger stays
    // in the static field, so a later initialize calls addFileHandler on that instance again.
    stop();
    trace.destroy();
    isInitialized = false;
  }
  
  /**
   * Returns the state of initialization.
   *
   * @return true if {@link #initialize} has been called, otherwise false
   */
  public static final boolean isInitialized() {
    
    return isInitialized;
  }

  /**
   *  Activates the traces.
   */
  public static final void start() {
    
    // isTracing is re-read from the logger rather than set to true, so it holds whatever
    // isLogging(null) reports.
    trace.setLogging(true);
    isTracing = trace.isLogging(null);
  }
  
  /**
   * Deactivates the traces.
   */
  public static final void stop() {
    
    trace.setLogging(false);
    isTracing = trace.isLogging(null);
  }
  
  /**
   * Refreshes the cached tracing values.
   */
  public static final void refreshCachedSettings() {
    
    // start and stop update isTracing themselves. Use this when logging has been switched on or
    // off by other means, otherwise the cached value stays stale.
    isTracing = trace.isLogging(null);
  }

  
  /**
   * Entry to a method with no parameters.
   */
  public static final void entry() {
    
    // The entry, exit and trace delegates do not consult isTracing. Any filtering happens in the
    // TraceLogger or at the call site.
    trace.entry();
  }
  
  /**
   * Entry to a method with one parameter.
   *
   * @param firstArgument
   */
  public static final void entry(Object firstArgument) {
    
    trace.entry(firstArgument);
  }
  
  /**
   * Entry to a method with two parameters.
   *
   * @param firstArgument
   * @param secondArgument
   */
  public static final void entry(Object firstArgument, Object secondArgument) {

    trace.entry(firstArgument, secondArgument);
  }
  
  /**
   * Entry to a method.
   *
   * @param arguments
   */
  public static final void entry(Object[] arguments) {
    
    trace.entry(arguments);
  }

  /**
   * Marks an exit from a method with no result.
   */
  public static final void exit() {
    
    trace.exit();
  }

  /**
   * Marks an exit from a method with a returned object.
   *
   * @param result
   */
  public static final void exit(Object result) {
    
    trace.exit(result);
  }

  /**
   * Logs a trace message with the given type.
   *
   * @param type
   * @param text
   */
  public static final void trace(TraceEventType type, String text) {
    
    trace.trace(type, text);
  }

  /**
   * Logs a trace message with the given type and the given replacement data.
   *
   * @param type
   * @param text The text with or without replacement patterns.
   * @param data An array with optional data for the patterns.
   */
  public static final void trace(TraceEventType type, String text, Object[] data) {
    
    trace.trace(type, text, data);
  }

  /**
   * Logs a trace message with the given type and the given replacement data.
   *
   * @param type
   * @param text The text with or without replacement patterns.
   * @param data
   */
  public static final void trace(TraceEventType type, String text, Object data) {
    
    trace.trace(type, text, data);
  }

  /**
   * Logs a trace message with the given type and the given two data objects.
   *
   * @param type
   * @param text The text with or without replacement patterns.
   * @param firstData
   * @param secondData
   */
  public static final void trace(
      TraceEventType type,
      String text,
      Object firstData,
      Object secondData) {
    
    trace.trace(type, text, firstData, secondData);
  }

  /**
   *  Traces an exception.
   *
   * @param type The trace type.
   * @param exception The exception.
   */
  public static final void trace(TraceEventType type, Throwable exception) {
    
    // Throwables go to the logger's exception method, not its trace method.
    trace.exception(type, exception);
  }
  
      /**
     * Load up a class object and return it, using <code>Class.forName(className)</code>.
     * A <code>ClassNotFoundException</code> is wrapped into a <code>NoClassDefFoundError</code>.
     *
   * @param className the name of the class to be loaded
     * @return Class object of this class name, never <code>null</code>
     * @throws NoClassDefFoundError if loading of the class fails
     */
    static Class loadClass(String className) 
    {
    
        // ClassNotFoundException is checked and cannot escape the static initializer that calls
        // this. It is rethrown as an Error with the original as cause; initCause returns
        // Throwable, hence the cast.
        try {
        
            return Class.forName(className);  
        }
        catch (ClassNotFoundException cnfx) {
    
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfx);
        }
    }      
}
