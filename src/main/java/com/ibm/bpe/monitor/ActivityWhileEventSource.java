/*
 * Gives the while activity's event points, each looked up by a fixed name on the wrapped
 * EventSource when its getter first runs. The point is kept in a field so later calls return it
 * without asking the source. Besides the shared condition and lifecycle names, this class covers
 * "CONDFALSE" and "CONDITIONFORCED". Getters not overridden here come from EventSourceWrapper.
 */
package com.ibm.bpe.monitor;

import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;

/**
 * While Activity Event Source
 *
 */
public class ActivityWhileEventSource extends EventSourceWrapper {

public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright Acme Vendor 2007, 2008." +
    "\n\n";

  /**
   * Ten cached points, each null until its getter receives a non-null point from the source.
   */
  private EventPoint condEvaluated = null;
  private EventPoint condfalse = null;
  private EventPoint conditionForced = null;
  private EventPoint condtrue = null;
  private EventPoint fcompleted = null;
  private EventPoint fretried = null;
  private EventPoint joinCondForced = null;
  private EventPoint skipped = null;
  private EventPoint stopped = null;
  private EventPoint terminated = null;

  /**
   * Passes the source to the superclass, from which every getter reads it through
   * getEventSource().
   */
  public ActivityWhileEventSource(EventSource eventSource) {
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
   * The key "CONDFALSE" has no underscore, while "COND_EVALUATED" above has one; each string goes
   * to getEventPoint exactly as written.
   */
  @Override
  public EventPoint getCondfalse() {
    if(condfalse == null){
      condfalse = getEventSource().getEventPoint("CONDFALSE");
    }
    return condfalse;
  }

  /**
   * "CONDITIONFORCED" and "JOINCONDFORCED" are separate keys with separate fields.
   */
  @Override
  public EventPoint getConditionForced() {
    if(conditionForced == null){
      conditionForced = getEventSource().getEventPoint("CONDITIONFORCED");
    }
    return conditionForced;
  }

  /**
   * "CONDTRUE" is the same key the switch source's getCondtrue looks up.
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
   * Caches "TERMINATED" like the rest: one lookup while the field is null, then the stored point
   * is reused.
   */
  @Override
  public EventPoint getTerminated() {
    if(terminated == null){
      terminated = getEventSource().getEventPoint("TERMINATED");
    }
    return terminated;
  }

}
