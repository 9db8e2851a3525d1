package com.ibm.bpe.monitor;

import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;

/**
 * The activity rethrow specific monitoring event source, which maps the 
 * activity rethrow event points to specific methods.
 *
 */
public class ActivityRethrowEventSource extends EventSourceWrapper {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007, 2008.\n\n";
  /**
   * This class has no failed field or getFailed method, unlike the reply source. It caches only
   * the points listed here.
   */
  private EventPoint condEvaluated = null;
  private EventPoint cpSet = null;
  private EventPoint entry = null;
  private EventPoint exit = null;
  private EventPoint fcompleted = null;
  private EventPoint fretried = null;
  private EventPoint joinCondForced = null;
  private EventPoint jumped = null;
  private EventPoint skip_requested = null;
  private EventPoint skipped = null;
  private EventPoint skipped_on_request = null;
  private EventPoint skippedOnExitConditionTrue = null;
  private EventPoint stopped = null;
  private EventPoint terminated = null;
  
  /**
   * The activity rethrow specific EventSource constructor method.
   * @param eventSource  the event source
   */
  public ActivityRethrowEventSource(EventSource eventSource) {

    // All lookups below go through the wrapped source passed to the constructor.
    super(eventSource);
  }

  /** Condition Evaluated event point
   * 
   * @return EventPoint
   */
  public EventPoint getCondEvaluated() {
    // The point is fetched on first use and cached once it is non-null. A null result is looked up
    // again on the next call.
    if (condEvaluated == null) {
      // The name string has to match the point name known to the wrapped source.
      condEvaluated = this.getEventSource().getEventPoint("COND_EVALUATED");
    }
    return condEvaluated;
  }
  
  /**
   * Custom Property Set event point
   * 
   * @return EventPoint
   */
  public EventPoint getCustomPropertySet() {
    if (cpSet == null) {
      cpSet = this.getEventSource().getEventPoint("CP_SET");
    }
    return cpSet;
  } 
  
  /**
   * Entry event point
   * 
   * @return EventPoint
   */
  public EventPoint getEntry() {
    if (entry == null) {
      // The check and the assignment are not atomic. Concurrent first calls may fetch the point
      // more than once.
      entry = this.getEventSource().getEventPoint("ENTRY");
    }
    return entry;
  }
  
  /**
   * Exit event point
   * 
   * @return EventPoint
   */
  public EventPoint getExit() {
    if (exit == null) {
      exit = this.getEventSource().getEventPoint("EXIT");
    }
    return exit;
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
      // The name is written JOINCONDFORCED, with no underscores.
      joinCondForced= this.getEventSource().getEventPoint("JOINCONDFORCED");
    }
    return joinCondForced;
  }
  
  /**
   * Jumped event point
   * 
   * @return EventPoint
   */
  public EventPoint getJumped() {
    if (jumped == null) {
      jumped= this.getEventSource().getEventPoint("JUMPED");
    }
    return jumped;
  }
  
  /**
   * Skip Requested event point
   * 
   * @return EventPoint
   */
  public EventPoint getSkip_Requested() {
    // The getter keeps the underscore form getSkip_Requested, and callers use it as written.
    if (skip_requested == null) {
      skip_requested = this.getEventSource().getEventPoint("SKIP_REQUESTED");
    }
    return skip_requested;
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
   * Skipped on request event point
   * 
   * @return EventPoint
   */
  public EventPoint getSkipped_on_Request() {
    if (skipped_on_request == null) {
      skipped_on_request = this.getEventSource().getEventPoint("SKIPPED_ON_REQUEST");
    }
    return skipped_on_request;
  }
  
  /**
   * Skipped on Exit Condition True event point
   * 
   * @return EventPoint
   */
  public EventPoint getSkippedOnExitConditionTrue() {
    if (skippedOnExitConditionTrue == null) {
      skippedOnExitConditionTrue = this.getEventSource().getEventPoint("SKIPPED_ON_EXIT_CONDITION_TRUE");
    }
    return skippedOnExitConditionTrue;
  }
  
  /**
   * Stopped event point
   * 
   * @return EventPoint
   */
  public EventPoint getStopped() {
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
