/*
 * Gives the switch activity's event points from the wrapped EventSource, one getter per name. On
 * first use each getter fetches its point and caches it in a field, and later calls reuse the
 * cached point. This class overrides nine getters, and any other getter comes from
 * EventSourceWrapper unchanged.
 */
package com.ibm.bpe.monitor;

import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;

/**
 * Switch Activity Event Source
 *
 */
public class ActivitySwitchEventSource extends EventSourceWrapper {

public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright Acme Vendor 2007, 2008." +
    "\n\n";
  
  /**
   * Null marks a point that has not been received yet. If the source answers null, the field stays
   * null and the lookup runs again on the next call.
   */
  private EventPoint allCondfalse = null;
  private EventPoint condEvaluated = null;
  private EventPoint condtrue = null;
  private EventPoint fcompleted = null;
  private EventPoint fretried = null;
  private EventPoint joinCondForced = null;
  private EventPoint skipped = null;
  private EventPoint stopped = null;
  private EventPoint terminated = null;

  public ActivitySwitchEventSource(EventSource eventSource) {
    super(eventSource);
  }

  /**
   * The key "ALLCONDFALSE" has no underscores, while "COND_EVALUATED" below has one; each string
   * goes to getEventPoint exactly as written.
   */
  @Override
  public EventPoint getAllCondfalse() {
    if(allCondfalse == null){
      allCondfalse = getEventSource().getEventPoint("ALLCONDFALSE");
    }
    return allCondfalse;
  }

  @Override
  public EventPoint getCondEvaluated() {
    if(condEvaluated == null){
      condEvaluated = getEventSource().getEventPoint("COND_EVALUATED");
    }
    return condEvaluated;
  }

  /**
   * "CONDTRUE" is the same key the while activity's getCondtrue uses.
   */
  @Override
  public EventPoint getCondtrue() {
    if(condtrue == null){
      condtrue = getEventSource().getEventPoint("CONDTRUE");
    }
    return condtrue;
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

  @Override
  public EventPoint getJoinCondForced() {
    if(joinCondForced == null){
      joinCondForced = getEventSource().getEventPoint("JOINCONDFORCED");
    }
    return joinCondForced;
  }

  @Override
  public EventPoint getSkipped() {
    if(skipped == null){
      skipped = getEventSource().getEventPoint("SKIPPED");
    }
    return skipped;
  }

  @Override
  public EventPoint getStopped() {
    if(stopped == null){
      stopped = getEventSource().getEventPoint("STOPPED");
    }
    return stopped;
  }

  /**
   * Caches "TERMINATED" the same way the other getters cache their keys.
   */
  @Override
  public EventPoint getTerminated() {
    if(terminated == null){
      terminated = getEventSource().getEventPoint("TERMINATED");
    }
    return terminated;
  }

}
