package com.ibm.task.basic;

import com.ibm.bpe.util.TraceEventType;
import com.ibm.bpe.util.TraceLogger;

/**
 * The basic trace facility of the task manager's core (task state, escalation and event handling):
 * a trace logger of its own, so that its entry, exit and event trace can be switched on apart from the component's full trace.
 */
public class CoreBasicTraceLogger
{
  /** Private trace logger reference. */
  private static TraceLogger trace = TraceLogger.newTraceLogger(CoreBasicTraceLogger.class);

  /** Flag is set if logging is enabled for this trace component; callers check it first. */
  public static boolean isTracing = trace.isLogging(null);

  /**
   * isTracing is computed once, when the class is initialized, from the logger declared above it;
   * static fields initialize in textual order, so that logger must stay first. Callers test
   * isTracing before calling these methods.
   */
  public static final void entry()
  {
    trace.entry();
  }

  public static final void entry(final Object theObject)
  {
    trace.entry(theObject);
  }

  public static final void entry(final Object theThis, final Object theObject)
  {
    trace.entry(theThis, theObject);
  }

  public static final void entry(final Object[] theObjects)
  {
    trace.entry(theObjects);
  }

  public static final void exit()
  {
    trace.exit();
  }

  public static final void exit(final Object theObject)
  {
    trace.exit(theObject);
  }

  public static final void trace(final TraceEventType type, final String string)
  {
    trace.trace(type, string);
  }

  public static final void trace(final TraceEventType type, final Throwable throwable)
  {
    // Throwables go to the logger's exception method rather than to trace.
    trace.exception(type, throwable);
  }
}
