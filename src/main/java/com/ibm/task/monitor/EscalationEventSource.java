/*
 * Wraps a monitoring event source for an escalation instance and hands out seven of its event
 * points, each found by a fixed name the first time it is asked for. Every getter reads its own
 * cache field. When that field is null, it calls getEventSource().getEventPoint with the name,
 * stores the result and returns it. The wrapped source comes from the superclass constructor and
 * is shared by all getters, which may be called in any order.
 */
package com.ibm.task.monitor;

import com.ibm.bpe.monitor.EventSourceWrapper;
import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;

/**
 * This class remembers the event monitoring wrapper for an escalation instance
 */
public class EscalationEventSource extends EventSourceWrapper
{
  //Standard copyright string to be used in every Java source file.
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2007, 2008.\n\n"; //$NON-NLS-1$
  
  
  /**
   * One cache field per event point. Each stays null until its getter has looked the point up, so
   * building the wrapper does no lookups.
   */
  private EventPoint customProperty_set = null;
  private EventPoint entry = null;
  private EventPoint updated = null;
  private EventPoint wi_created = null;
  private EventPoint wi_deleted = null;
  private EventPoint wi_refreshed = null;
  private EventPoint wi_transferred = null;
  
  
  /**
   * constructor
   * 
   * @param eventSource
   */
  public EscalationEventSource(EventSource eventSource)
  {
    // The superclass keeps this source and returns it from getEventSource. Every getter below
    // depends on that call.
    super(eventSource);
   }

  /**
   * @see com.ibm.bpe.monitor.EventSourceWrapper#getCustomPropertySet()
   */
  @Override
  public EventPoint getCustomPropertySet()
  {
    // Null means either not yet looked up or the last lookup returned null. In both cases the
    // lookup runs again, so a missing point is never cached. The lookup name here is "CP_SET", not
    // the field name.
    if (customProperty_set == null)
      customProperty_set = this.getEventSource().getEventPoint("CP_SET");
    return customProperty_set;
  }
  
  /**
   * @see com.ibm.bpe.monitor.EventSourceWrapper#getEntry()
   */
  @Override
  public EventPoint getEntry()
  {
    if (entry == null)
      entry = this.getEventSource().getEventPoint("ENTRY");
    return entry;
  }
  
  /**
   * @see com.ibm.bpe.monitor.EventSourceWrapper#getUpdated()
   */
  @Override
  public EventPoint getUpdated()
  {
    if (updated == null)
      updated = this.getEventSource().getEventPoint("UPDATED");
    return updated;
  }
  
  /**
   * @see com.ibm.bpe.monitor.EventSourceWrapper#getWi_created()
   */
  @Override
  public EventPoint getWi_created()
  {
    if (wi_created == null)
      wi_created = this.getEventSource().getEventPoint("WI_CREATED");
    return wi_created;
  }
  
  /**
   * @see com.ibm.bpe.monitor.EventSourceWrapper#getWi_deleted()
   */
  @Override
  public EventPoint getWi_deleted()
  {
    if (wi_deleted == null)
      wi_deleted = this.getEventSource().getEventPoint("WI_DELETED");
    return wi_deleted;
  }
  
  /**
   * @see com.ibm.bpe.monitor.EventSourceWrapper#getWi_refreshed()
   */
  @Override
  public EventPoint getWi_refreshed()
  {
    if (wi_refreshed == null)
      wi_refreshed = this.getEventSource().getEventPoint("WI_REFRESHED");
    return wi_refreshed;
  }
  
  /**
   * @see com.ibm.bpe.monitor.EventSourceWrapper#getWi_transferred()
   */
  @Override
  public EventPoint getWi_transferred()
   {
     // Follows the same check, look up, store and return steps as the other getters, using
     // "WI_TRANSFERRED".
     if (wi_transferred == null)
       wi_transferred = this.getEventSource().getEventPoint("WI_TRANSFERRED");
     return wi_transferred;
   }
  
}
