/*
 * Gives the wait activity's event points, each fetched by a fixed name from the wrapped
 * EventSource the first time its getter runs. The point is cached in its field and returned
 * unchanged on every later call. This class has the same set of names as the throw source plus
 * "TIMER_RESCHEDULED". Getters not overridden here come from EventSourceWrapper.
 */
package com.ibm.bpe.monitor;

import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;

/**
 * Wait Activity Event Source
 *
 */
public class ActivityWaitEventSource extends EventSourceWrapper {

/**
 * Notice text with two newlines on each side; this class does not read it.
 */
public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright Acme Vendor 2007, 2008." +
    "\n\n";
  
  /**
   * Sixteen cached points, one per getter. A field stays null until the source gives a non-null
   * point for its name.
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
  private EventPoint timerRescheduled = null;

  /**
   * The source given here is passed to the superclass and reached by every getter through
   * getEventSource().
   */
  public ActivityWaitEventSource(EventSource eventSource) {
    super(eventSource);
  }

  /**
   * On the first call, fetches "COND_EVALUATED" and keeps it; later calls skip the lookup unless
   * the stored value is null.
   */
  @Override
  public EventPoint getCondEvaluated() {
    if(condEvaluated == null){
      condEvaluated = getEventSource().getEventPoint("COND_EVALUATED");
    }
    return condEvaluated;
  }

  /**
   * The key "CP_SET" is the only link between this custom-property getter and the source.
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
   * "JOINCONDFORCED" has no underscores, unlike most other keys, and is used exactly as written.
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

  /**
   * The method name must match the overridden one exactly, so its odd casing stays.
   */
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
   * The key "SKIPPED_ON_EXIT_CONDITION_TRUE" is a separate point with its own cache field.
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

  /**
   * Looks up "TIMER_RESCHEDULED", the name the staff source also uses; the getter name is in camel
   * case and the key has an underscore.
   */
  @Override
  public EventPoint getTimerRescheduled() {
    if(timerRescheduled == null){
      timerRescheduled = getEventSource().getEventPoint("TIMER_RESCHEDULED");
    }
    return timerRescheduled;
  }

}
