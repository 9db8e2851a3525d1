/*
 * Gives the throw activity's event points, one getter per fixed name, each read from the wrapped
 * EventSource on first use. The result is kept in a field and returned on later calls without
 * another lookup. Compared with the terminate source, this class adds a "FAILED" point. Any getter
 * not overridden here falls back to EventSourceWrapper.
 */
package com.ibm.bpe.monitor;

import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;

/**
 * Throw Activity Event Source
 *
 */
public class ActivityThrowEventSource extends EventSourceWrapper {

/**
 * Notice text with two newlines on each side; no method in this class reads it.
 */
public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright Acme Vendor 2007, 2008." +
    "\n\n";
  
  /**
   * Fifteen cached points. Null means not fetched yet, or that the source answered null last time.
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
   * Passes the source to the superclass; each getter then reaches it through getEventSource().
   */
  public ActivityThrowEventSource(EventSource eventSource) {
    super(eventSource);
  }

  @Override
  public EventPoint getCondEvaluated() {
    if(condEvaluated == null){
      condEvaluated = getEventSource().getEventPoint("COND_EVALUATED");
    }
    return condEvaluated;
  }

  /**
   * Looks up "CP_SET" and caches it in cpSet, whatever the method name says.
   */
  @Override
  public EventPoint getCustomPropertySet() {
    if(cpSet == null){
      cpSet = getEventSource().getEventPoint("CP_SET");
    }
    return cpSet;
  }

  @Override
  public EventPoint getEntry() {
    if(entry == null){
      entry = getEventSource().getEventPoint("ENTRY");
    }
    return entry;
  }

  @Override
  public EventPoint getExit() {
    if(exit == null){
      exit = getEventSource().getEventPoint("EXIT");
    }
    return exit;
  }

  /**
   * "FAILED" is cached the same way as the others: one lookup, then the stored point is reused.
   */
  @Override
  public EventPoint getFailed() {
    if(failed == null){
      failed = getEventSource().getEventPoint("FAILED");
    }
    return failed;
  }

  @Override
  public EventPoint getFcompleted() {
    if(fcompleted == null){
      fcompleted = getEventSource().getEventPoint("FCOMPLETED");
    }
    return fcompleted;
  }

  @Override
  public EventPoint getFretried() {
    if(fretried == null){
      fretried = getEventSource().getEventPoint("FRETRIED");
    }
    return fretried;
  }

  /**
   * "JOINCONDFORCED" has no underscores, and the string must match the source's name exactly.
   */
  @Override
  public EventPoint getJoinCondForced() {
    if(joinCondForced == null){
      joinCondForced = getEventSource().getEventPoint("JOINCONDFORCED");
    }
    return joinCondForced;
  }

  @Override
  public EventPoint getJumped() {
    if(jumped == null){
      jumped = getEventSource().getEventPoint("JUMPED");
    }
    return jumped;
  }

  @Override
  public EventPoint getSkip_Requested() {
    if(skip_requested == null){
      skip_requested = getEventSource().getEventPoint("SKIP_REQUESTED");
    }
    return skip_requested;
  }

  @Override
  public EventPoint getSkipped() {
    if(skipped == null){
      skipped = getEventSource().getEventPoint("SKIPPED");
    }
    return skipped;
  }

  @Override
  public EventPoint getSkipped_on_Request() {
    if(skipped_on_request == null){
      skipped_on_request = getEventSource().getEventPoint("SKIPPED_ON_REQUEST");
    }
    return skipped_on_request;
  }

  /**
   * This key and "SKIPPED_ON_REQUEST" are separate points from plain "SKIPPED", each with its own
   * field.
   */
  @Override
  public EventPoint getSkippedOnExitConditionTrue() {
    if(skippedOnExitConditionTrue == null){
      skippedOnExitConditionTrue = getEventSource().getEventPoint("SKIPPED_ON_EXIT_CONDITION_TRUE");
    }
    return skippedOnExitConditionTrue;
  }

  @Override
  public EventPoint getStopped() {
    if(stopped == null){
      stopped = getEventSource().getEventPoint("STOPPED");
    }
    return stopped;
  }

  @Override
  public EventPoint getTerminated() {
    if(terminated == null){
      terminated = getEventSource().getEventPoint("TERMINATED");
    }
    return terminated;
  }

}
