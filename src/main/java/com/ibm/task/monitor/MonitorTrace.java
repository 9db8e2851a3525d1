package com.ibm.task.monitor;

import com.ibm.bpe.util.TraceEventType;
import com.ibm.bpe.util.TraceLogger;

/**
 * The monitor trace facility.
 */
public class MonitorTrace
{
  //Standard copyright string to be used in every Java source file.
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2008.\n\n"; //$NON-NLS-1$
  
  /** Private trace logger reference. */
  private static TraceLogger trace = TraceLogger.newTraceLogger(MonitorTrace.class);

  /**
   * Not synchronized, so initialize and deInitialize rely on callers not running them at the same
   * time.
   */
  private static boolean isInitialized = false;

  /** Flag is set if logging is enabled for monitoring task plugin. */
  public static boolean isTracing = trace.isLogging(null);

  /**
   * Initialize monitor tracing. May be called only once.
   * 
   * @throws IllegalStateException
   *             if trace is already initialized.
   */
  public static final void initialize(String filename) throws IllegalStateException
  {
    // A second call before deInitialize throws, so only one file handler is ever added.
    if (isInitialized)
    {
      throw new IllegalStateException("Tracing already initialized."); //$NON-NLS-1$
    }

    // The flag is set only after the handler was added, so a failing addFileHandler leaves the
    // state uninitialized.
    trace.addFileHandler(filename);
    isInitialized = true;
  }

  /**
   * DeInitialize monitor tracing. May be called only once.
   * 
   * @throws IllegalStateException
   *           if trace is not initialized.
   */
  public static final void deInitialize() throws IllegalStateException
  {
    if (!isInitialized)
    {
      throw new IllegalStateException("Tracing already deinitialized."); //$NON-NLS-1$
    }

    // Logging is turned off and isTracing cleared before the logger is destroyed, so guarded
    // callers stop tracing.
    stop();
    trace.destroy();
    isInitialized = false;
  }

  /**
   * Returns if tracing is initialized.
   * 
   * @return true if initialize(...) was called and tracing was not deinitialized since.
   */
  public static final boolean isInitialized()
  {
    return isInitialized;
  }

  /**
   * Turn tracing on.
   */
  public static final void start()
  {
    trace.setLogging(true);
    // isTracing is re-read from the logger rather than set to true, so it shows what the logger
    // actually reports.
    isTracing = trace.isLogging(null);
  }

  /**
   * Turn tracing off.
   */
  public static final void stop()
  {
    trace.setLogging(false);
    isTracing = trace.isLogging(null);
  }

  /**
   * Refresh cached setable settings.
   */
  public static final void refreshCachedSettings()
  {
    isTracing = trace.isLogging(null);
  }

  public static final void entry()
  {
    trace.entry();
  }

  public static final void entry(Object arg0)
  {
    trace.entry(arg0);
  }

  public static final void entry(Object arg0, Object arg1)
  {
    trace.entry(arg0, arg1);
  }

  public static final void entry(Object[] parms)
  {
    trace.entry(parms);
  }

  public static final void exit()
  {
    trace.exit();
  }

  public static final void exit(Object ret)
  {
    trace.exit(ret);
  }

  public static final void trace(TraceEventType eventType, String msg)
  {
    trace.trace(eventType, msg);
  }

  public static final void trace(TraceEventType eventType, String what, Object[] parms)
  {
    trace.trace(eventType, what, parms);
  }

  public static final void trace(TraceEventType eventType, String what, Object parm)
  {
    trace.trace(eventType, what, parm);
  }

  public static final void trace(TraceEventType eventType, String what, Object parm1, Object parm2)
  {
    trace.trace(eventType, what, parm1, parm2);
  }

  public static final void trace(TraceEventType eventType, Throwable throwable)
  {
    trace.exception(eventType, throwable);
  }
}
