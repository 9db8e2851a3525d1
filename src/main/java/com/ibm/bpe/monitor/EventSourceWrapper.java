/*
 * Gives every event point accessor a default that rejects the request: each getter except
 * getEventSource traces an error, fails an assertion through traceAndAssert and returns null.
 * Subclasses such as LinkEventSource override only the getters that are valid for their element
 * kind. Calling any other getter on them reaches these defaults. The wrapped EventSource is held
 * for subclasses, which fetch their event points from it by name.
 */
package com.ibm.bpe.monitor;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;

/**
 * This class is a wrapper to an EventSource.
 * 
 *
 */
public class EventSourceWrapper {
  public static final String COPYRIGHT = "\n\n"
    + "(C) Copyright IBM Corporation 2007, 2008.\n\n";

  // EventSource to wrap
  private EventSource eventSource = null;

  /**
   * Constructor with EventSource
   * 
   * @param eventSource
   */
  public EventSourceWrapper(EventSource eventSource) {
    // Stored as given; no event point is fetched at construction time, so each lookup happens only
    // when a subclass getter is first called.
    this.eventSource = eventSource;
  }

  /**
   * Every getter of this shape marks an event point that is not offered by the kind this wrapper
   * stands for; the null it returns is reached only if the assertion in traceAndAssert lets the
   * call continue.
   */
  public EventPoint getAllCondfalse() {traceAndAssert(); return null;}

  public EventPoint getAssigned() {traceAndAssert(); return null;}

  public EventPoint getBranches_started() {traceAndAssert(); return null;}

  public EventPoint getChanged() {traceAndAssert(); return null;}

  public EventPoint getChildProcessTerminating() {traceAndAssert(); return null;}

  public EventPoint getCompensated() {traceAndAssert(); return null;}

  public EventPoint getCompensating() {traceAndAssert(); return null;}

  public EventPoint getCompfailed() {traceAndAssert(); return null;}

  public EventPoint getCompletedfollow() {traceAndAssert(); return null;}

  public EventPoint getCondEvaluated() {traceAndAssert(); return null;}

  public EventPoint getCondfalse() {traceAndAssert(); return null;}

  public EventPoint getConditionForced() {traceAndAssert(); return null;}

  public EventPoint getCondtrue() {traceAndAssert(); return null;}

  public EventPoint getCorrelation() {traceAndAssert(); return null;}

  public EventPoint getCountersForced() {traceAndAssert(); return null;}

  public EventPoint getCreated() {traceAndAssert(); return null;}

  public EventPoint getCustomPropertySet() {traceAndAssert(); return null;}

  public EventPoint getDeassigned() {traceAndAssert(); return null;}

  public EventPoint getDeleted() {traceAndAssert(); return null;}

  public EventPoint getEntry() {traceAndAssert(); return null;}

  public EventPoint getEscalated() {traceAndAssert(); return null;}

  public EventPoint getEv_escalated() {traceAndAssert(); return null;}

  public EventPoint getEv_received() {traceAndAssert(); return null;}

  /**
   * The one accessor here that is not a rejecting default; subclasses use it to ask the wrapped
   * source for named event points.
   */
  public EventSource getEventSource() {return this.eventSource;}

  public EventPoint getExit() {traceAndAssert(); return null;}

  public EventPoint getExpired() {traceAndAssert(); return null;}

  public EventPoint getFailed() {traceAndAssert(); return null;}

  public EventPoint getFailing() {traceAndAssert(); return null;}

  public EventPoint getFaultset() {traceAndAssert(); return null;}

  public EventPoint getFcompleted() {traceAndAssert(); return null;}

  public EventPoint getFretried() {traceAndAssert(); return null;}

  public EventPoint getInputset() {traceAndAssert(); return null;}

  public EventPoint getJoinCondForced() {traceAndAssert(); return null;}

  public EventPoint getJumped() {traceAndAssert(); return null;}

  public EventPoint getMigrated() {traceAndAssert(); return null;}

  public EventPoint getMigrationTriggered() {traceAndAssert(); return null;}

  public EventPoint getOutputset() {traceAndAssert(); return null;}

  public EventPoint getOwnerTransferred() {traceAndAssert(); return null;}

  public EventPoint getPa_changed() {traceAndAssert(); return null;}

  public EventPoint getRestarted() {traceAndAssert(); return null;}

  public EventPoint getResumed() {traceAndAssert(); return null;}

  public EventPoint getSkip_Requested() {traceAndAssert(); return null;}

  public EventPoint getSkipped() {traceAndAssert(); return null;}

  public EventPoint getSkipped_on_Request() {traceAndAssert(); return null;}

  public EventPoint getSkippedOnExitConditionTrue() {traceAndAssert(); return null;}

  public EventPoint getStopped() {traceAndAssert(); return null;}

  public EventPoint getSubtaskscompleted() {traceAndAssert(); return null;}

  public EventPoint getSuspended() {traceAndAssert(); return null;}

  public EventPoint getTerminated() {traceAndAssert(); return null;}

  public EventPoint getTerminating() {traceAndAssert(); return null;}

  public EventPoint getTimerRescheduled() {traceAndAssert(); return null;}

  public EventPoint getUpdated() {traceAndAssert(); return null;}

  public EventPoint getWaitforsubtask() {traceAndAssert(); return null;}

  public EventPoint getWi_created() {traceAndAssert(); return null;}

  public EventPoint getWi_deleted() {traceAndAssert(); return null;}

  public EventPoint getWi_refreshed() {traceAndAssert(); return null;}

  public EventPoint getWi_transferred() {traceAndAssert(); return null;}

  /**
   * Shared body of all rejecting getters, so the error message and trace type stay the same
   * whichever getter was called; the message does not name the getter.
   */
  private void traceAndAssert() {
    // Checking the cached flag first skips the trace call when monitor tracing is off.
    if (MonitorTrace.isTracing) {
      MonitorTrace.trace(TraceLogger.TYPE_EVENT, "Error: Combination of kind and nature not valid.");
    }
    // Passing false makes the assertion fail every time; what that does at run time is decided by
    // Assert, and the caller receives null only if control comes back.
    Assert.assertion(false, "Combination of kind and nature not valid.");
    return;
  }
}
