/*
 * Gives monitoring code the staff activity's event points through one getter per event. Each
 * getter asks the wrapped EventSource for an EventPoint by a fixed name on first use and keeps the
 * result in its own field. The constructor passes the source to EventSourceWrapper, and each
 * getter reaches it through getEventSource(). Once a field holds a point, later calls return that
 * same object without asking the source again. Each name string is passed to getEventPoint
 * unchanged, so it must match the name the source uses exactly.
 */
package com.ibm.bpe.monitor;

import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;

/**
 * Activity Staff Event Source
 *
 */
public class ActivityStaffEventSource extends EventSourceWrapper {

/**
 * Notice text with two newlines on each side; no method in this class reads it.
 */
public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright Acme Vendor 2007, 2008." +
    "\n\n";
  
  /**
   * Each field caches one event point. Null means its getter has not yet received a point, and no
   * code here clears a field once it is set.
   */
  private EventPoint assigned = null;
  private EventPoint condEvaluated = null;
  private EventPoint cpSet = null;
  private EventPoint created = null;
  private EventPoint deassigned = null;
  private EventPoint escalated = null;
  private EventPoint exit = null;
  private EventPoint expired = null;
  private EventPoint failed = null;
  private EventPoint faultset = null;
  private EventPoint fcompleted = null;
  private EventPoint fretried = null;
  private EventPoint joinCondForced = null;
  private EventPoint jumped = null;
  private EventPoint outputset = null;
  private EventPoint skip_requested = null;
  private EventPoint skipped = null;
  private EventPoint skipped_on_request = null;
  private EventPoint skippedOnExitConditionTrue = null;
  private EventPoint stopped = null;
  private EventPoint terminated = null;
  private EventPoint timerRescheduled = null;
  private EventPoint wi_created = null;
  private EventPoint wi_deleted = null;
  private EventPoint wi_refreshed = null;
  private EventPoint wi_transferred = null;

  /**
   * Passes the source to the superclass; the getters later reach it through getEventSource().
   */
  public ActivityStaffEventSource(EventSource eventSource) {
    super(eventSource);
  }

  /**
   * On the first call, asks the source for "ASSIGNED" and stores the answer. Later calls return
   * the stored point, and every getter below works the same way with its own name.
   */
  @Override
  public EventPoint getAssigned() {
    // The null test is the only "not looked up yet" flag. If the source answers null for a name,
    // the field stays null and the next call asks again.
    if(assigned == null){
      assigned = getEventSource().getEventPoint("ASSIGNED");
    }
    return assigned;
  }

  @Override
  public EventPoint getCondEvaluated() {
    if(condEvaluated == null){
      condEvaluated = getEventSource().getEventPoint("COND_EVALUATED");
    }
    return condEvaluated;
  }

  @Override
  public EventPoint getCreated() {
    if(created == null){
      created = getEventSource().getEventPoint("CREATED");
    }
    return created;
  }

  /**
   * The getter's name differs from its key: it looks up "CP_SET" and caches the result in cpSet.
   */
  @Override
  public EventPoint getCustomPropertySet() {
    if(cpSet == null){
      cpSet = getEventSource().getEventPoint("CP_SET");
    }
    return cpSet;
  }

  @Override
  public EventPoint getDeassigned() {
    if(deassigned == null){
      deassigned = getEventSource().getEventPoint("DEASSIGNED");
    }
    return deassigned;
  }

  @Override
  public EventPoint getEscalated() {
    if(escalated == null){
      escalated = getEventSource().getEventPoint("ESCALATED");
    }
    return escalated;
  }

  @Override
  public EventPoint getExit() {
    if(exit == null){
      exit = getEventSource().getEventPoint("EXIT");
    }
    return exit;
  }

  @Override
  public EventPoint getExpired() {
    if(expired == null){
      expired = getEventSource().getEventPoint("EXPIRED");
    }
    return expired;
  }

  @Override
  public EventPoint getFailed() {
    if(failed == null){
      failed = getEventSource().getEventPoint("FAILED");
    }
    return failed;
  }

  @Override
  public EventPoint getFaultset() {
    if(faultset == null){
      faultset = getEventSource().getEventPoint("FAULTSET");
    }
    return faultset;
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
   * The key "JOINCONDFORCED" has no underscores, unlike "COND_EVALUATED", because each string is
   * used exactly as written.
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
  public EventPoint getOutputset() {
    if(outputset == null){
      outputset = getEventSource().getEventPoint("OUTPUTSET");
    }
    return outputset;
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

  /**
   * Looks up "SKIPPED_ON_REQUEST" and caches it in skipped_on_request, so it is kept apart from
   * the plain "SKIPPED" point in skipped.
   */
  @Override
  public EventPoint getSkipped_on_Request() {
    if(skipped_on_request == null){
      skipped_on_request = getEventSource().getEventPoint("SKIPPED_ON_REQUEST");
    }
    return skipped_on_request;
  }

  /**
   * The key "SKIPPED_ON_EXIT_CONDITION_TRUE" is a separate point from both "SKIPPED" and
   * "SKIPPED_ON_REQUEST", and it has its own cache field.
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

  @Override
  public EventPoint getTimerRescheduled() {
    // Looks up "TIMER_RESCHEDULED", which uses an underscore, while the getter and field use camel
    // case.
    if(timerRescheduled == null){
      timerRescheduled = getEventSource().getEventPoint("TIMER_RESCHEDULED");
    }
    return timerRescheduled;
  }

  /**
   * The four work-item getters from here on use keys that start with "WI_", and each caches its
   * point in the matching wi_ field.
   */
  @Override
  public EventPoint getWi_created() {
    if(wi_created == null){
      wi_created = getEventSource().getEventPoint("WI_CREATED");
    }
    return wi_created;
  }

  @Override
  public EventPoint getWi_deleted() {
    if(wi_deleted == null){
      wi_deleted = getEventSource().getEventPoint("WI_DELETED");
    }
    return wi_deleted;
  }

  @Override
  public EventPoint getWi_refreshed() {
    if(wi_refreshed == null){
      wi_refreshed = getEventSource().getEventPoint("WI_REFRESHED");
    }
    return wi_refreshed;
  }

  /**
   * Last lazy getter. A new event point here needs a field set to null, an override, and the exact
   * key string.
   */
  @Override
  public EventPoint getWi_transferred() {
    if(wi_transferred == null){
      wi_transferred = getEventSource().getEventPoint("WI_TRANSFERRED");
    }
    return wi_transferred;
  }

}
