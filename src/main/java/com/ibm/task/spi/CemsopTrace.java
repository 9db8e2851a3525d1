package com.ibm.task.spi;

import com.ibm.bpe.util.TraceEventType;
import com.ibm.bpe.util.TraceLogger;

/**
 *  Wrapper class for tracing objects introduced in each new component.
 *  Methods are shared static methods.
 *  Use at each entry/exit point:
 *  <pre>
 *    if(CemsopTrace.isTracing)CemsopTrace.entry(...);
 *  </pre>
 * 
 */
public class CemsopTrace
{
  /** The copyright. */
  public static final String COPYRIGHT =
      "\n\n" +
        "(C) Copyright IBM Corporation 2008.\n" +
        "\n";
  /**
   * Shared trace object.
   */
  private static TraceLogger  trace = null;

  /**
   * Flag to indicate whether this object is initialized
   */
  private static boolean isInitialized = false;
  
  /**
   * Cached flag to check whether tracing should be done
   */
  public static boolean isTracing = false;
  

  // static initialization
  static
  {
    // The logger is created once per class load, and isTracing is cached from it so that callers
    // can check a plain field before each trace call.
    trace = TraceLogger.newTraceLogger(CemsopTrace.class);
    isTracing = trace.isLogging(null);
  }


  /**
   * Initialize this class. Must be called before any changes to
   * the on/off status are requested.
   * 
   * @param fileName the file to use for trace output
   */
  public static final void initialize(String fileName)
    throws IllegalStateException 
  {
    // Initialization may happen only once between deinitializations; a second call throws rather
    // than adding another file handler.
    if (isInitialized)
    {
      // not allowed to already be initialized
      throw new IllegalStateException("Tracing already initialized.");
    }
    
    // The flag is set only after the file handler is added, so a failing addFileHandler leaves the
    // class uninitialized.
    trace.addFileHandler(fileName);
    isInitialized = true;
  }

  
  /**
   * Deinitialize this object. Turns off tracing, and prepares for
   * reinitialization if required.
   * 
   * @throws IllegalStateException in case this object was not
   * initialized prior to a call.
   */
  public static final void deInitialize()
    throws IllegalStateException 
  {
    // A call without a matching initialize throws, which keeps trace.destroy from running on a
    // logger that was never set up.
    if (!isInitialized)
    {
      // not allowed to already be deinitialized
      throw new IllegalStateException("Tracing already deinitialized.");
    }
        
    // turn off tracing first
    stop();
    
    // now really deinitialize the underlying trace log object
    trace.destroy();
    
    isInitialized = false;
  }

  
  /**
   * @return true if this object is initialized
   */
  public static final boolean isInitialized() 
  {
    return isInitialized;
  }

  /**
   * Turns on tracing.
   * 
   * @see com.ibm.bpe.util.TraceLogger
   */
  public static final void start()
  {
    // The cached flag has to be re-read after every change, otherwise guarded callers keep seeing
    // the old state.
    trace.setLogging(true);
    // we need to recache now
    isTracing = trace.isLogging(null);        
  }
  
  /**
   * Switches off tracing.
   * 
   * @see com.ibm.bpe.util.TraceLogger
   */
  public static final void stop()
  {
    trace.setLogging(false);
    // we need to recache now
    isTracing = trace.isLogging(null);        
  }


  /**
   * Re-reads the logging state of the shared trace object into the
   * cached isTracing flag. Call this after the logging was switched
   * on or off elsewhere.
   */
  public static final void refreshCachedSettings()
  {
    // we need to recache now
    isTracing = trace.isLogging(null);    
  }


  /**
   * Wrapper for entry.
   */
  public final static void entry()
  {
    trace.entry();
    
  }

  /**
   * Wrapper for entry.
   * @param i1 is the entry param
   */
  public final static void entry(Object i1)
  {
    trace.entry(i1);    
  }

  /**
   * Wrapper for entry.
   * @param i1 is the first entry param
   * @param i2 is the second entry param
   */
  public final static void entry(Object i1, Object i2)
  {
    trace.entry(i1,i2);
  }

  /**
   * Wrapper for entry.
   * @param i1 is an array of parameter objects
   */  
  public final static void entry(Object[] i1)
  {
    trace.entry(i1);
  }


  /**
   * Wrapper for exit.
   */
  public final static void exit()
  {
    trace.exit();
  }

  /**
   * Wrapper for exit.
   * @param o is the return value of this method
   */
  public final static void exit(Object o)
  {
    trace.exit(o);
  }

  /**
   * Wrapper for trace.
   * @param type   indicate the type of the trace
   * @param string the string to be traced, sharing the same entry/exit logger
   */
  public final static void trace(TraceEventType type, String string)
  {
    trace.trace(type, string);
  }

  /**
   * Wrapper for trace.
   * @param type   indicate the type of the trace
   * @param string the string to be traced, sharing the same entry/exit logger
   * @param a1     is an array of arguments to be inserted into the trace format
   */
  public final static void trace(TraceEventType type, String string, Object[] a1)
  {
    trace.trace(type, string, a1);
  }

  /**
   * Wrapper for trace.
   * @param type   indicate the type of the trace
   * @param string the string to be traced, sharing the same entry/exit logger
   * @param a1     is an argument to be inserted into the trace format
   */
  public final static void trace(TraceEventType type, String string, Object a1)
  {
    trace.trace(type, string, a1);
  }

  /**
   * Wrapper for trace.
   * @param type   indicate the type of the trace
   * @param string the string to be traced, sharing the same entry/exit logger
   * @param a1     is the first argument to be inserted into the trace format
   * @param a2     is the second argument to be inserted into the trace format
   */
  public final static void trace(TraceEventType type, String string, Object a1, Object a2)
  {
    trace.trace(type, string, a1, a2);
  }

  /**
   * Wrapper for exceptions.
   * @param type   indicate the type of the trace
   * @param t      the exception to be traced
   */
  public final static void trace(TraceEventType type, Throwable t)
  {
    // Throwables go to the logger's exception method, not to a formatted trace message.
    trace.exception(type, t);
  }
}
