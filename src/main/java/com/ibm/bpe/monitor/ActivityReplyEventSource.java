package com.ibm.bpe.monitor;

import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;

/**
 * The activity reply specific monitoring event source, which maps the 
 * activity reply event points to specific methods.
 *
 */
public class ActivityReplyEventSource extends EventSourceWrapper {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007, 2008.\n\n";
  /**
   * Each field below caches the event point returned by the wrapped source. Null means it has not
   * been looked up yet, so the first getter call does the lookup.
   */
  private EventPoint condEvaluated = null;
  private EventPoint cpSet = null;
  private EventPoint entry = null;
  private EventPoint exit = null;
  private EventPoint failed = null;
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
   * The activity reply specific EventSource constructor method.
   * @param eventSource  the event source
   */
  public ActivityReplyEventSource(EventSource eventSource) {

    // The wrapped source is reached later through getEventSource(), and every lookup in this class
    // goes through it.
    super(eventSource);
  }

  /** Condition Evaluated event point
   * 
   * @return EventPoint
   */
  public EventPoint getCondEvaluated() {
    // The null check caches the point lazily. If the lookup itself returns null, nothing is cached
    // and the next call asks the source again.
    if (condEvaluated == null) {
      // The name string must match the event point name the source defines. A typo would give back
      // whatever the source returns for an unknown name.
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
    // The field cpSet goes with the name CP_SET. Keep the field, the getter and the string in step
    // when renaming.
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
    // There is no synchronization, so two threads may both look up the point. The last write wins.
    if (entry == null) {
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
   * Failed event point
   * 
   * @return EventPoint
   */
  public EventPoint getFailed() {
    if (failed == null) {
      failed = this.getEventSource().getEventPoint("FAILED");
    }
    return failed;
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
      // The name has no underscore (JOINCONDFORCED), unlike COND_EVALUATED. Copy it as written.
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
    // The getter name getSkip_Requested keeps the underscore spelling. Callers depend on that
    // exact name.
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
      // This name is the longest one. It must match the source's definition character for
      // character.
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
