/*
 * Wraps one shared TraceLogger in static methods for tracing entry, exit, events and throwables.
 * The logger is created when the class loads. initialize attaches a file handler, and deInitialize
 * stops logging and destroys the logger; _IsInitialized makes each call throw unless it alternates
 * with the other. start, stop and refreshCachedSettings copy the logger's logging state into the
 * public isTracing flag.
 */
package com.ibm.task.util;

import com.ibm.bpe.util.TraceEventType;
import com.ibm.bpe.util.TraceLogger;

public class TraceLog
{
  public static final String COPYRIGHT     = "\n\n(C) Copyright Example Corporation 2006.\n\n";
  
  /**
   * The class argument comes from traceLogClass, which is resolved through classForName on first
   * use and then kept in that field.
   */
  private static TraceLogger _TraceLogger  = TraceLogger.newTraceLogger("com.ibm.task.util.TraceHTM", TraceLog.traceLogClass == null ? (TraceLog.traceLogClass = classForName("com.ibm.task.util.TraceLog")) : TraceLog.traceLogClass);
  private static boolean _IsInitialized        = false;
  
  /**
   * Cached copy of the logger's state; it changes only when start, stop or refreshCachedSettings
   * read the logger again.
   */
  public static boolean isTracing          = _TraceLogger.isLogging(null);
  
  public static final void initialize(final String traceFileName) throws IllegalStateException
  {
    // A second initialize without a deInitialize in between throws, so only one file handler is
    // added per cycle.
    if (_IsInitialized)
      throw new IllegalStateException("Tracing already initialized.");

    _TraceLogger.addFileHandler(traceFileName);
    _IsInitialized = true;
  }
  
  /**
   * @throws IllegalStateException
   */
  public static final void deInitialize() throws IllegalStateException
  {
    if (!_IsInitialized)
      throw new IllegalStateException("Tracing already deinitialized.");
    
    // Logging is switched off and isTracing refreshed before the logger is destroyed, so the flag
    // reflects the stopped logger.
    stop();
    
    _TraceLogger.destroy();
    _IsInitialized = false;
  }
  
  /**
   * @return boolean
   * 
   */
  public static final boolean isInitialized()
  {
    return _IsInitialized;
  }
  
  public static final void start()
  {
    _TraceLogger.setLogging(true);
    
    // The logger is read again rather than assuming true, so isTracing matches what the logger
    // reports.
    isTracing = _TraceLogger.isLogging(null);
  }
  
  public static final void stop()
  {
    _TraceLogger.setLogging(false);
    
    isTracing = _TraceLogger.isLogging(null);
  }
  
  public static final void refreshCachedSettings()
  {
    isTracing = _TraceLogger.isLogging(null);
  }

  public static final void entry()
  {
    _TraceLogger.entry();
  }
  /**
   * 
   * @param theObject
   */
  public static final void entry(final Object theObject)
  {
    _TraceLogger.entry(theObject);
  }
  /**
   * 
   * @param theThis
   * @param theObject
   */
  public static final void entry(final Object theThis, final Object theObject)
  {
    _TraceLogger.entry(theThis, theObject);
  }
  /**
   * 
   * @param theObjects
   */
  public static final void entry(final Object[] theObjects)
  {
    _TraceLogger.entry(theObjects);
  }

  public static final void exit()
  {
    _TraceLogger.exit();
  }
  /**
   * 
   * @param theObject
   */
  public static final void exit(final Object theObject)
  {
    _TraceLogger.exit(theObject);
  }
  
  /**
   * 
   * @param type
   * @param string
   */
  public static final void trace(final TraceEventType type, final String string)
  {
    _TraceLogger.trace(type, string);
  }
  /**
   * 
   * @param type
   * @param string
   * @param objects
   */
  public static final void trace(final TraceEventType type, final String string, final Object[] objects)
  {
    _TraceLogger.trace(type, string, objects);
  }
  /**
   * 
   * @param type
   * @param string
   * @param object
   */
  public static final void trace(final TraceEventType type, final String string, final Object object)
  {
    _TraceLogger.trace(type, string, object);
  }
  /**
   * 
   * @param type
   * @param string
   * @param object1
   * @param object2
   */
  public static final void trace(final TraceEventType type, final String string, final Object object1, final Object object2)
  {
    _TraceLogger.trace(type, string, object1, object2);
  }
  /**
   * 
   * @param type
   * @param throwable
   */
  public static final void trace(final TraceEventType type, final Throwable throwable)
  {
    // Throwables go to the logger's exception method, not its trace method.
    _TraceLogger.exception(type, throwable);
  }
  
  // Lazily resolved class reference used to name the trace logger
  static Class traceLogClass;
  /**
   * A missing class becomes a NoClassDefFoundError with the ClassNotFoundException as its cause,
   * so the failure is unchecked and can be thrown from a static field initializer.
   */
  static Class classForName(String className)
  { try {
    return Class.forName(className);
  } catch (ClassNotFoundException e)
    { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e); }
  }
}
