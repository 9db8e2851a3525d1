package com.ibm.bpe.monitor;

import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;

/**
 * This class wrap com.ibm.wsspi.monitoring.EventSource and handle the returned com.ibm.wsspi.monitoring.EventPoint object
 * in the way that accessing the same id a second time return the same object.
 */
public class ProcessInstanceEventSource extends EventSourceWrapper {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007, 2008.\n\n";

  // event point objects
  private EventPoint compensated = null;
  private EventPoint compensating = null;
  private EventPoint compfailed = null;
  private EventPoint correlation = null;
  private EventPoint cp_set = null;
  private EventPoint deleted = null;
  private EventPoint entry = null;
  private EventPoint ev_escalated = null;
  private EventPoint ev_received = null;
  private EventPoint exit = null;
  private EventPoint failed = null;
  private EventPoint failing = null;
  private EventPoint migrated = null;
  private EventPoint migrationTriggered = null;
  private EventPoint ownerTransferred = null;
  private EventPoint pa_changed = null;
  private EventPoint restarted = null;
  private EventPoint resumed = null;
  private EventPoint suspended = null;
  private EventPoint terminated = null;
  private EventPoint terminating = null;
  private EventPoint wi_created = null;
  private EventPoint wi_deleted = null;
  private EventPoint wi_transferred = null;

  /**
   * Constructor.
   */
  public ProcessInstanceEventSource(EventSource _eventSource) {
    super(_eventSource);
  }

  /**
   * Return the EventPoint COMPENSATED.
   * @return the EventPoint COMPENSATED.
   */
  public EventPoint getCompensated() {
    // Unsynchronized lazy fetch: concurrent first calls may each fetch, and the last assignment is
    // kept. A null from getEventPoint is not cached, so it is fetched again on the next call.
    if (compensated == null) {
      compensated = getEventSource().getEventPoint("COMPENSATED");
    }
    return compensated;
  }
  /**
   * Return the EventPoint COMPENSATING.
   * @return the EventPoint COMPENSATING.
   */
  public EventPoint getCompensating() {
    if (compensating == null) {
      compensating = getEventSource().getEventPoint("COMPENSATING");
    }
    return compensating;
  }
  /**
   * Return the EventPoint COMPFAILED.
   * @return the EventPoint COMPFAILED.
   */
  public EventPoint getCompfailed() {
    if (compfailed == null) {
      compfailed = getEventSource().getEventPoint("COMPFAILED");
    }
    return compfailed;
  }
  /**
   * Return the EventPoint CORRELATION.
   * @return the EventPoint CORRELATION.
   */
  public EventPoint getCorrelation() {
    if (correlation == null) {
      correlation = getEventSource().getEventPoint("CORRELATION");
    }
    return correlation;
  }
  /**
   * Return the EventPoint CP_SET.
   * @return the EventPoint CP_SET.
   */
  public EventPoint getCustomPropertySet() {
    // The method name says custom property, but the event point requested is "CP_SET".
    if (cp_set == null) {
      cp_set = getEventSource().getEventPoint("CP_SET");
    }
    return cp_set;
  }
  /**
   * Return the EventPoint DELETED.
   * @return the EventPoint DELETED.
   */
  public EventPoint getDeleted() {
    if (deleted == null) {
      deleted = getEventSource().getEventPoint("DELETED");
    }
    return deleted;
  }
  /**
   * Return the EventPoint ENTRY.
   * @return the EventPoint ENTRY.
   */
  public EventPoint getEntry() {
    if (entry == null) {
      entry = getEventSource().getEventPoint("ENTRY");
    }
    return entry;
  }
  /**
   * Return the EventPoint EV_ESCALATED.
   * @return the EventPoint EV_ESCALATED.
   */
  public EventPoint getEv_escalated() {
    if (ev_escalated == null) {
      ev_escalated = getEventSource().getEventPoint("EV_ESCALATED");
    }
    return ev_escalated;
  }
  /**
   * Return the EventPoint EV_RECEIVED.
   * @return the EventPoint EV_RECEIVED.
   */
  public EventPoint getEv_received() {
    if (ev_received == null) {
      ev_received = getEventSource().getEventPoint("EV_RECEIVED");
    }
    return ev_received;
  }
  /**
   * Return the EventPoint EXIT.
   * @return the EventPoint EXIT.
   */
  public EventPoint getExit() {
    if (exit == null) {
      exit = getEventSource().getEventPoint("EXIT");
    }
    return exit;
  }
  /**
   * Return the EventPoint FAILED.
   * @return the EventPoint FAILED.
   */
  public EventPoint getFailed() {
    if (failed == null) {
      failed = getEventSource().getEventPoint("FAILED");
    }
    return failed;
  }
  /**
   * Return the EventPoint FAILING.
   * @return the EventPoint FAILING.
   */
  public EventPoint getFailing() {
    if (failing == null) {
      failing = getEventSource().getEventPoint("FAILING");
    }
    return failing;
  }
  /**
   * Return the EventPoint MIGRATED.
   * @return the EventPoint MIGRATED.
   */
  public EventPoint getMigrated() {
    if (migrated == null) {
      migrated = getEventSource().getEventPoint("MIGRATED");
    }
    return migrated;
  }
  /**
   * Return the EventPoint MIGRATION_TRIGGERED.
   * @return the EventPoint MIGRATION_TRIGGERED.
   */
  public EventPoint getMigrationTriggered() {
    if (migrationTriggered == null) {
      migrationTriggered = getEventSource().getEventPoint("MIGRATION_TRIGGERED");
    }
    return migrationTriggered;
  }
  /**
   * Return the EventPoint OWNER_TRANSFERRED.
   * @return the EventPoint OWNER_TRANSFERRED.
   */
  public EventPoint getOwnerTransferred() {
    if (ownerTransferred == null) {
      ownerTransferred = getEventSource().getEventPoint("OWNER_TRANSFERRED");
    }
    return ownerTransferred;
  }
  /**
   * Return the EventPoint PA_CHANGED.
   * @return the EventPoint PA_CHANGED.
   */
  public EventPoint getPa_changed() {
    if (pa_changed == null) {
      pa_changed = getEventSource().getEventPoint("PA_CHANGED");
    }
    return pa_changed;
  }
  /**
   * Return the EventPoint RESTARTED.
   * @return the EventPoint RESTARTED.
   */
  public EventPoint getRestarted() {
    if (restarted == null) {
      restarted = getEventSource().getEventPoint("RESTARTED");
    }
    return restarted;
  }
  /**
   * Return the EventPoint RESUMED.
   * @return the EventPoint RESUMED.
   */
  public EventPoint getResumed() {
    if (resumed == null) {
      resumed = getEventSource().getEventPoint("RESUMED");
    }
    return resumed;
  }
  /**
   * Return the EventPoint SUSPENDED.
   * @return the EventPoint SUSPENDED.
   */
  public EventPoint getSuspended() {
    if (suspended == null) {
      suspended = getEventSource().getEventPoint("SUSPENDED");
    }
    return suspended;
  }
  /**
   * Return the EventPoint TERMINATED.
   * @return the EventPoint TERMINATED.
   */
  public EventPoint getTerminated() {
    if (terminated == null) {
      terminated = getEventSource().getEventPoint("TERMINATED");
    }
    return terminated;
  }
  /**
   * Return the EventPoint TERMINATING.
   * @return the EventPoint TERMINATING.
   */
  public EventPoint getTerminating() {
    if (terminating == null) {
      terminating = getEventSource().getEventPoint("TERMINATING");
    }
    return terminating;
  }
  /**
   * Return the EventPoint WI_CREATED.
   * @return the EventPoint WI_CREATED.
   */
  public EventPoint getWi_created() {
    if (wi_created == null) {
      wi_created = getEventSource().getEventPoint("WI_CREATED");
    }
    return wi_created;
  }
  /**
   * Return the EventPoint WI_DELETED.
   * @return the EventPoint WI_DELETED.
   */
  public EventPoint getWi_deleted() {
    if (wi_deleted == null) {
      wi_deleted = getEventSource().getEventPoint("WI_DELETED");
    }
    return wi_deleted;
  }  
  /**
   * Return the EventPoint WI_TRANSFERRED.
   * @return the EventPoint WI_TRANSFERRED.
   */
  public EventPoint getWi_transferred() {
    // Same lazy pattern as the other getters; the string passed must match an event point name
    // known to the event source.
    if (wi_transferred == null) {
      wi_transferred = getEventSource().getEventPoint("WI_TRANSFERRED");
    }
    return wi_transferred;
  }
}
