package com.ibm.wbiserver.xct;

import com.ibm.wbiserver.xct.annotation.Annotation;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The cross-component trace context of the current thread. A component calls begin when it starts
 * work for an object and end when it is done; each call is logged to the logger
 * "com.ibm.wbiserver.xct" with the annotations. The trace is enabled when that logger logs FINE.
 */
public class Xct
{
  static final Logger LOGGER = Logger.getLogger("com.ibm.wbiserver.xct");

  /**
   * Each thread gets its own context, created on first use.
   */
  private static final ThreadLocal<Xct> CURRENT = new ThreadLocal<Xct>() {
    @Override
    protected Xct initialValue()
    {
      return new Xct();
    }
  };

  /**
   * The annotations of the open pieces of work, innermost on top.
   */
  private final Deque<Annotation[]> _open = new ArrayDeque<Annotation[]>();

  /** The context of the current thread. */
  public static Xct current()
  {
    return CURRENT.get();
  }

  public boolean isEnabled()
  {
    return LOGGER.isLoggable(Level.FINE);
  }

  /** Starts a traced piece of work with the given annotations. */
  public void begin(Annotation[] annotations)
  {
    // Pushed even when logging is off, so depths stay right if FINE is turned on later.
    _open.push(annotations);
    if (isEnabled())
      LOGGER.fine("BEGIN depth " + _open.size() + " " + Arrays.toString(annotations));
  }

  /** Ends the innermost traced piece of work; the annotations name what ends. */
  public void end(Annotation[] annotations)
  {
    // Logs before popping, so a piece of work that began at depth 1 also ends at depth 1.
    if (isEnabled())
      LOGGER.fine("END depth " + _open.size() + " " + Arrays.toString(annotations));
    // An end with nothing open is ignored. The innermost entry is popped whatever annotations are
    // passed.
    if (!_open.isEmpty())
      _open.pop();
  }
}
