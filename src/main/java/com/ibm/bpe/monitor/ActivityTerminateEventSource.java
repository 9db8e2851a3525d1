/*
 * Gives the terminate activity's event points, each looked up by a fixed name on the wrapped
 * EventSource the first time its getter runs. The found point is cached in a field and returned on
 * later calls without another lookup. Unlike the staff and switch sources, this class also covers
 * "ENTRY". Getters that are not overridden here come from EventSourceWrapper.
 */
package com.ibm.bpe.monitor;

import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;

/**
 * Terminate Activity Event Source
 *
 */
public class ActivityTerminateEventSource extends EventSourceWrapper {

/**
 * Notice text with two newlines on each side; nothing in this class reads it.
 */
public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright Acme Vendor 2007, 2008." +
    "\n\n";

  /**
   * Fourteen cached points, one per getter below, each null until its first successful lookup.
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
   * The source given here is passed to the superclass, and every getter reaches it through
   * getEventSource().
   */
  public ActivityTerminateEventSource(EventSource eventSource) {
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
   * The key is "CP_SET" even though the method is named for custom properties.
   */
  @Override
  public EventPoint getCustomPropertySet() {
    if(cpSet == null){
      cpSet = getEventSource().getEventPoint("CP_SET");
    }
    return cpSet;
  }

  /**
   * The first call fetches "ENTRY" and keeps it; if the source returns null, the next call asks
   * again.
   */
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
   * The key "JOINCONDFORCED" is written without underscores, and the string is used exactly as
   * written.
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
   * Uses its own key, "SKIPPED_ON_EXIT_CONDITION_TRUE", separate from "SKIPPED" and
   * "SKIPPED_ON_REQUEST".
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
