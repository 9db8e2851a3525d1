package com.ibm.bpe.observer.eventconsumer.ejb;

import com.ibm.bpe.observer.eventconsumer.CollectorTrace;
import com.ibm.bpe.util.TraceLogger;

/**
 * A helper class that provides to the MDB a global counter for the events. 
 * This allows to decide when to reset the counter and initialize the transformation MDB.
 * 
 *
 */
public final class EventCounter {

  /** to hold a clean copyright statement in the binary. */
  public static final String COPYRIGHT =
    "\n\n" + "(C) Copyright IBM Corporation 2006.\n\n";

  /**
   * The counter and timestamp are static, so all bean instances in one class loader share them;
   * every access is synchronized.
   */
  private static int count = 0;
  /**
   * Starting at 1 makes the time check pass on the first call, so the first stored event triggers
   * a notification.
   */
  private static long lastRun = 1;
  
  //Get limits from properties
  private static final int LIMIT = Integer.parseInt(EventCollectorProperties.getProperty(EventCollectorProperties.KEY_BPC_EVENT_TRANSFORMER_EVENT_COUNT)); // how many events
  /**
   * Parsed at class load; a missing property makes parseInt or parseLong throw, so the class
   * cannot be initialised. The minutes become milliseconds: 5 becomes 300000.
   */
  private static final long TIMELIMIT = Long.parseLong(EventCollectorProperties.getProperty(EventCollectorProperties.KEY_BPC_EVENT_TRANSFORMER_MAX_WAIT_TIME)) * 60 * 1000; // how many milliseconds (time difference)
  
  /**
   * Static Class. No public constructor needed.
   */
  private EventCounter() {
  }
  
  //
  // Global Public Methods
  //

  
  /**
   * This method increments the event counter. If it reaches the limit or it detects that the threshold was crossed, it returns true.
   * @return true if the transformer should be notified
   */
  public static synchronized boolean incrementCounter() {

    if (CollectorTrace.isTracing)
      CollectorTrace.entry();

    boolean notify = false;
    
    if (CollectorTrace.isTracing)
      CollectorTrace.trace(
        TraceLogger.LEVEL_FINEST,
        "Limit = {0}, Count = {1}, Time Limit = {2}, Last Run = {3}",
        new Object[] {
          new Integer(LIMIT),
          new Integer(count),
          new Long(TIMELIMIT),
          new Long(lastRun) });
    
    // The count is compared before it is raised, so with LIMIT 100 the 101st call notifies; the
    // time check can notify earlier, but only when an event arrives.
    if ( ( count++ >= LIMIT ) || ( ( System.currentTimeMillis() - lastRun ) > TIMELIMIT) ) {
      /* reset counters */
      count = 0;
      lastRun = System.currentTimeMillis();
      /* return true in order to notify the transformer */
      notify = true;
    }
    
    if (CollectorTrace.isTracing)
      CollectorTrace.exit(new Boolean(notify));
    
    return notify;
  }

  
}
