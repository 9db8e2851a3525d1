package com.ibm.bpe.monitor;

import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;

/**
 * The activity sequence specific monitoring event source, which maps the 
 * activity sequence event points to specific methods.
 *
 */
public class ActivitySequenceEventSource extends EventSourceWrapper {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007, 2008.\n\n";
  /**
   * This source caches only seven points. It has no entry, exit, failed, jumped, custom property
   * or skip-request points.
   */
  private EventPoint condEvaluated = null;
  private EventPoint fcompleted = null;
  private EventPoint fretried = null;
  private EventPoint joinCondForced = null;
  private EventPoint skipped = null;
  private EventPoint stopped = null;
  private EventPoint terminated = null;
  
  /**
   * The activity sequence specific EventSource constructor method.
   * @param eventSource  the event source
   */
  public ActivitySequenceEventSource(EventSource eventSource) {

    // Lookups go through the wrapped source held by the superclass.
    super(eventSource);
  }

  /** Condition Evaluated event point
   * 
   * @return EventPoint
   */
  public EventPoint getCondEvaluated() {
    // The point is fetched on first use. A null result is not cached, so later calls try again.
    if (condEvaluated == null) {
      // The string must match the point name defined by the source.
      condEvaluated = this.getEventSource().getEventPoint("COND_EVALUATED");
    }
    return condEvaluated;
  }
  
  /**
   * Fcompleted event point
   * 
   * @return EventPoint
   */
  public EventPoint getFcompleted() {
    if (fcompleted == null) {
      fcompleted = this.getEventSource().getEventPoint("FCOMPLETED");
    }
    return fcompleted;
  }
  
  /**
   * Fretried event point
   * 
   * @return EventPoint
   */
  public EventPoint getFretried() {
    if (fretried == null) {
      fretried = this.getEventSource().getEventPoint("FRETRIED");
    }
    return fretried;
  }
  
  /**
   * Join Condition Forced event point
   * 
   * @return EventPoint
   */
  public EventPoint getJoinCondForced() {
    if (joinCondForced == null) {
      // The name is JOINCONDFORCED, written without underscores.
      joinCondForced= this.getEventSource().getEventPoint("JOINCONDFORCED");
    }
    return joinCondForced;
  }
  
  /**
   * Skipped event point
   * 
   * @return EventPoint
   */
  public EventPoint getSkipped() {
    if (skipped == null) {
      skipped = this.getEventSource().getEventPoint("SKIPPED");
    }
    return skipped;
  }
  
  /**
   * Stopped event point
   * 
   * @return EventPoint
   */
  public EventPoint getStopped() {
    // There is no locking, so concurrent first calls may each fetch the point.
    if (stopped == null) {
      stopped = this.getEventSource().getEventPoint("STOPPED");
    }
    return stopped;
  }
  
  /**
   * Terminated event point
   * 
   * @return EventPoint
   */
  public EventPoint getTerminated() {
    if (terminated == null) {
      terminated = this.getEventSource().getEventPoint("TERMINATED");
    }
    return terminated;
  }
}
