package com.ibm.bpe.monitor;

import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;

/**
 * The activity SQLSnippet specific monitoring event source, which maps the 
 * activity SQLSnippet event points to specific methods.
 *
 */
public class ActivitySQLSnippetEventSource extends EventSourceWrapper {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007, 2008.\n\n";
  /**
   * The fields below are lazy caches of the wrapped source's event points. Null means the point
   * has not been fetched.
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
   * The activity SQLSnippet specific EventSource constructor method.
   * @param eventSource  the event source
   */
  public ActivitySQLSnippetEventSource(EventSource eventSource) {

    // The wrapped source is kept by the superclass and used for every lookup.
    super(eventSource);
  }

  /** Condition Evaluated event point
   * 
   * @return EventPoint
   */
  public EventPoint getCondEvaluated() {
    // The point is cached only once the lookup gives a non-null point. A null result is retried on
    // the next call.
    if (condEvaluated == null) {
      // The name must match the point the source defines, character for character.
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
    // FAILED belongs to this activity source's set of points.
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
    // The getter name keeps the underscore spelling getSkip_Requested.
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
    // The check and the assignment are unsynchronized, so concurrent first calls can repeat the
    // lookup.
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
