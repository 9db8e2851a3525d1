/*
 * Supplies the event points valid for a link by overriding eight of the wrapper's rejecting
 * getters. Each one looks up its point on the wrapped EventSource by a fixed upper-case name on
 * first use and caches it in a field. Every other getter still falls through to the wrapper's
 * error default.
 */
package com.ibm.bpe.monitor;

import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;

/**
 * This class is a wrapper for the LinkEventSource.
 * 
 *
 */
public class LinkEventSource extends EventSourceWrapper {

  public static final String COPYRIGHT = "\n\n"
    + "(C) Copyright IBM Corporation 2007, 2008.\n\n";
  
  /**
   * A null field means the point has not been fetched yet; if the source itself returns null, the
   * lookup repeats on each call.
   */
  private EventPoint condfalse = null;
  private EventPoint condtrue = null;
  private EventPoint fcompleted = null;
  private EventPoint fretried = null;
  private EventPoint joinCondForced = null;
  private EventPoint skipped = null;
  private EventPoint stopped = null;
  private EventPoint terminated = null;
  

  /**
   * Constructor with the event source.
   * 
   * @param eventSource
   */
  public LinkEventSource(EventSource eventSource) {
    super(eventSource);
  }

  /**
   * Lazy fetch: on the first call, with condfalse still null, this asks the source for CONDFALSE
   * and stores the result, and later calls return the stored point. Every getter below repeats
   * this pattern with its own name and field.
   */
  public EventPoint getCondfalse() {
    if (this.condfalse == null) {
      this.condfalse = getEventSource().getEventPoint("CONDFALSE");
    }
    return this.condfalse;
  }

  public EventPoint getCondtrue() {
    if (this.condtrue == null) {
      this.condtrue = getEventSource().getEventPoint("CONDTRUE");
    }
    return this.condtrue;
  }
  
  public EventPoint getFcompleted() {
    if (this.fcompleted == null) {
      this.fcompleted = getEventSource().getEventPoint("FCOMPLETED");
    }
    return this.fcompleted;
  }

  public EventPoint getFretried() {
    if (this.fretried == null) {
      this.fretried = getEventSource().getEventPoint("FRETRIED");
    }
    return this.fretried;
  }
  
  public EventPoint getJoinCondForced() {
    if (this.joinCondForced == null) {
      this.joinCondForced = getEventSource().getEventPoint("JOINCONDFORCED");
    }
    return this.joinCondForced;
  }
  
  public EventPoint getSkipped() {
    if (this.skipped == null) {
      this.skipped = getEventSource().getEventPoint("SKIPPED");
    }
    return this.skipped;
  }

  public EventPoint getStopped() {
    if (this.stopped == null) {
      this.stopped = getEventSource().getEventPoint("STOPPED");
    }
    return this.stopped;
  }
  
  public EventPoint getTerminated() {
    if (this.terminated == null) {
      this.terminated = getEventSource().getEventPoint("TERMINATED");
    }
    return this.terminated;
  }
}
