package com.ibm.bpe.engine.observer;

import com.ibm.bpe.util.TraceEventType;
import com.ibm.bpe.util.TraceLogger;

/**
 * CemsopTrace provides a static mechanism for tracing by using the selected
 * logging provider. To initialize Tracing and open a trace.log file in the
 * current directory use:
 * 
 * <pre>initialize(&quot;trace.log&quot;);</pre>
 * 
 * Tracing must be started explicitly before tracing begins:
 * 
 * <pre>start();</pre>
 * 
 * Tracing can be terminated using:
 * 
 * <pre>stop();</pre>
 * 
 * Resources for tracing can be released using:
 * 
 * <pre>deInitialize();</pre>
 */
public class CemsopTrace
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Corporation 2008.\n\n";

  private static TraceLogger trace = TraceLogger
      .newTraceLogger(CemsopTrace.class);

  private static boolean isInitialized = false;
  
  /** Whether or not trace is on. */
  public static boolean isTracing = trace.isLogging(null);

  /**
   * Initializes the tracing mechanism and associates it with the specified file.
   * 
   * @param fileName the absolute or relative file name of the trace log
   * 
   * @throws IllegalStateException if tracing is already initialized
   */
  public static final void initialize(String fileName)
      throws IllegalStateException
  {
    // The guard is not synchronized, so two threads calling initialize at once can both pass it
    // and each add a file handler.
    if (isInitialized)
    {
      throw new IllegalStateException("Tracing already initialized.");
    }

    // The flag is set only after the handler is added; if addFileHandler throws, the state stays
    // uninitialized and initialize may be retried.
    trace.addFileHandler(fileName);
    isInitialized = true;
  }

  /**
   * De-initializes the tracing mechanism.
   * 
   * @throws IllegalStateException if tracing was not initialized before
   */
  public static final void deInitialize() throws IllegalStateException
  {
    if (!isInitialized)
    {
      throw new IllegalStateException("Tracing already deinitialized.");
    }

    // Tracing is switched off before the logger is destroyed, so isTracing reads false once
    // deinitialized.
    stop();    
    trace.destroy();
    // Cleared last, so a call to initialize can follow with a new file.
    isInitialized = false;
  }

  /**
   * Checks whether this tracing mechanism is initialized.
   * 
   * @return flag indicating whether tracing is initialized
   */
  public static final boolean isInitialized()
  {
    return isInitialized;
  }

  /**
   * Starts the tracing operation. Trace events are only accepted after this
   * operation.
   */
  public static final void start()
  {   
    // Works without initialize; start only toggles logging and does not depend on a file handler
    // being attached.
    trace.setLogging(true);
    // Reads back the logger's state rather than assuming true, so isTracing always matches what
    // the logger reports.
    isTracing = trace.isLogging(null);
  }

  /** 
   * Stops the tracing operation. No more trace events are accepted after this operation.
   */
  public static final void stop() 
  {
    trace.setLogging(false);
    isTracing = trace.isLogging(null);
  }
  
  /** Re-reads the logging state into the cached isTracing flag. */
  public static final void refreshCachedSettings()
  {
    isTracing = trace.isLogging(null);
  }
  
  public static final void entry()
  {
    trace.entry();
  }
  
  public static final void entry(Object parm0)
  {
    trace.entry(parm0);
  }
  
  public static final void entry(Object parm0, Object parm1)
  {
    trace.entry(parm0, parm1);
  }
  
  public static final void entry(Object[] parameters)
  {
    trace.entry(parameters);
  }
  
  public static final void exit()
  {
    trace.exit();
  }
  
  public static final void exit(Object result)
  {
    trace.exit(result);
  }
  
  public static final void trace(TraceEventType triggerEvent, String text)
  {
    trace.trace(triggerEvent, text);
  }
  
  public static final void trace(TraceEventType triggerEvent, String text, Object[] parameters)
  {
    trace.trace(triggerEvent, text, parameters);
  }
  
  public final static void trace(TraceEventType triggerEvent, String text, Object parm0)
  {
    trace.trace(triggerEvent, text, parm0);
  }
  
  public final static void trace(TraceEventType triggerEvent, String text, Object parm0, Object parm1)
  {
    trace.trace(triggerEvent, text, parm0, parm1);
  }
  
  /**
   * Routed to exception rather than trace, so throwables are logged through the logger's exception
   * path.
   */
  public static final void trace(TraceEventType triggerEvent, Throwable throwable)
  {
    trace.exception(triggerEvent, throwable);
  }
}
