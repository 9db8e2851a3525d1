/*
 * Keeps per-thread trace state for process-engine work and logs each event at FINE. join(template,
 * id) remembers the instance a thread joined, so a later join() with no arguments can name it
 * again. begin and end keep a per-thread nesting depth, and end reports the depth before lowering
 * it. Both kinds of state live in ThreadLocals of each Xct, so threads never see each other's
 * joined instance or depth.
 */
package com.ibm.wbiserver.xct.bpc;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The cross-component trace of the process engine: create records a new process instance,
 * join relates the current thread's work to a process instance (or to the last one joined),
 * begin and end bracket a navigation transaction. Each call is logged to the logger
 * "com.ibm.wbiserver.xct.bpc" at FINE; nothing is logged when it does not log FINE.
 */
public class Xct
{
  static final Logger LOGGER = Logger.getLogger("com.ibm.wbiserver.xct.bpc");

  /**
   * Holds the thread's joined instance as "template id". join(String, String) clears it before
   * pushing, so it never holds more than one entry.
   */
  private final ThreadLocal<Deque<String>> _joined = new ThreadLocal<Deque<String>>() {
    @Override
    protected Deque<String> initialValue()
    {
      return new ArrayDeque<String>();
    }
  };

  /**
   * The begin/end nesting depth of each thread, starting at zero.
   */
  private final ThreadLocal<Integer> _depth = new ThreadLocal<Integer>() {
    @Override
    protected Integer initialValue()
    {
      return Integer.valueOf(0);
    }
  };

  Xct()
  {
  }

  private static boolean on()
  {
    return LOGGER.isLoggable(Level.FINE);
  }

  /** A process instance was created: its template name and instance id. */
  public void create(String templateName, String instanceId)
  {
    if (on())
      LOGGER.fine("CREATE " + templateName + " " + instanceId);
  }

  /** The thread works for the given process instance from now on. */
  public void join(String templateName, String instanceId)
  {
    // Clearing first keeps only the latest join, so join() always names the instance joined last.
    _joined.get().clear();
    _joined.get().push(templateName + " " + instanceId);
    if (on())
      LOGGER.fine("JOIN " + templateName + " " + instanceId);
  }

  /** The thread works again for the process instance it joined last. */
  public void join()
  {
    // When this thread has never joined, the line reads "JOIN (none)".
    if (on())
      LOGGER.fine("JOIN " + (_joined.get().isEmpty() ? "(none)" : _joined.get().peek()));
  }

  /** A navigation transaction starts. */
  public void begin()
  {
    // The depth is tracked even when FINE is off, so END lines stay correct once logging is
    // enabled. For example, two begin calls give depth 2.
    _depth.set(Integer.valueOf(_depth.get().intValue() + 1));
    if (on())
      LOGGER.fine("BEGIN depth " + _depth.get());
  }

  /** The navigation transaction ends. */
  public void end()
  {
    // The depth is logged before it is lowered, so begin followed by end logs "BEGIN depth 1" and
    // then "END depth 1".
    if (on())
      LOGGER.fine("END depth " + _depth.get());
    // An end without a matching begin logs depth 0 and leaves the depth at 0 instead of going
    // negative.
    if (_depth.get().intValue() > 0)
      _depth.set(Integer.valueOf(_depth.get().intValue() - 1));
  }
}
