/*
 * Wraps a monitoring event source for a task instance and hands out twenty-four of its event
 * points, each found by a fixed name the first time it is requested. Every getter reads its own
 * cache field. When the field is null, it calls getEventSource().getEventPoint with that name,
 * stores the result and returns it. The wrapped source comes from the superclass constructor and
 * is shared by all getters. The cache fields are the only state this class adds, and the getters
 * may be called in any order.
 */
package com.ibm.task.monitor;

import com.ibm.bpe.monitor.EventSourceWrapper;
import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;

/**
 * This class remembers the event monitoring wrapper for a task instance
 */
public class TaskInstanceEventSource extends EventSourceWrapper
{

  //Standard copyright string to be used in every Java source file.
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2007, 2008.\n\n"; //$NON-NLS-1$
  
 
  /**
   * One cache field per event point. Each is null until its getter has looked the point up, so
   * creating the wrapper performs no lookups at all.
   */
  private EventPoint assigned = null;  
  private EventPoint completedfollow = null;  
  private EventPoint created = null;
  private EventPoint customProperty_set = null;
  private EventPoint deassigned = null;
  private EventPoint deleted = null;
  private EventPoint entry = null;
  private EventPoint exit = null;
  private EventPoint expired = null;
  private EventPoint failed = null;
  private EventPoint faultset = null;
  private EventPoint inputset = null;
  private EventPoint outputset = null;
  private EventPoint restarted = null;
  private EventPoint resumed = null;
  private EventPoint subtaskscompleted = null;
  private EventPoint suspended = null;
  private EventPoint terminated = null;
  private EventPoint updated = null;
  private EventPoint waitforsubtask = null;
  private EventPoint wi_created = null;
  private EventPoint wi_deleted = null;
  private EventPoint wi_refreshed = null;
  private EventPoint wi_transferred = null;
  
  
  /**
   * constructor
   * 
   * @param eventSource
   */
  public TaskInstanceEventSource(EventSource eventSource)
  {
    // The superclass keeps this source and returns it from getEventSource, which every getter
    // below calls. The source passed here decides which event points are found.
    super(eventSource);
  }

  /**
   * @see com.ibm.bpe.monitor.EventSourceWrapper#getAssigned()
   */
  @Override
  public EventPoint getAssigned()
  {
    // Example: the first call finds assigned null, looks up "ASSIGNED" and stores the result. A
    // second call returns that same stored reference without another lookup.
    if (assigned == null)
      assigned = this.getEventSource().getEventPoint("ASSIGNED");
    return assigned;
  }

  /**
   * @see com.ibm.bpe.monitor.EventSourceWrapper#getCompletedfollow()
   */
  @Override
  public EventPoint getCompletedfollow()
  {
    if (completedfollow == null)
      completedfollow = this.getEventSource().getEventPoint("COMPLETEDFOLLOW");
    return completedfollow;
  }

  /**
   * @see com.ibm.bpe.monitor.EventSourceWrapper#getCreated()
   */
  @Override
  public EventPoint getCreated()
  {
    if (created == null)
      created = this.getEventSource().getEventPoint("CREATED");
    return created;
  }

  /**
   * @see com.ibm.bpe.monitor.EventSourceWrapper#getCustomPropertySet()
   */
  @Override
  public EventPoint getCustomPropertySet()
  {
    // The field name differs from the lookup name here: this point is requested as "CP_SET".
    if (customProperty_set == null)
      customProperty_set = this.getEventSource().getEventPoint("CP_SET");
    return customProperty_set;
  }

  /**
   * @see com.ibm.bpe.monitor.EventSourceWrapper#getDeassigned()
   */
  @Override
  public EventPoint getDeassigned()
  {
    if (deassigned == null)
      deassigned = this.getEventSource().getEventPoint("DEASSIGNED");
    return deassigned;
  }

  /**
   * @see com.ibm.bpe.monitor.EventSourceWrapper#getDeleted()
   */
  @Override
  public EventPoint getDeleted()
  {
    if (deleted == null)
      deleted = this.getEventSource().getEventPoint("DELETED");
    return deleted;
  }

  /**
   * @see com.ibm.bpe.monitor.EventSourceWrapper#getEntry()
   */
  @Override
  public EventPoint getEntry()
  {
    // If the lookup returns null, the field stays null. The next call then looks the point up
    // again instead of caching the miss.
    if (entry == null)
      entry = this.getEventSource().getEventPoint("ENTRY");
    return entry;
  }

  /**
   * @see com.ibm.bpe.monitor.EventSourceWrapper#getExit()
   */
  @Override
  public EventPoint getExit()
  {
    // The lookup name is the field name in upper case here and in every getter except
    // getCustomPropertySet.
    if (exit == null)
      exit = this.getEventSource().getEventPoint("EXIT");
    return exit;
  }

  /**
   * @see com.ibm.bpe.monitor.EventSourceWrapper#getExpired()
   */
  @Override
  public EventPoint getExpired()
  {
    if (expired == null)
      expired = this.getEventSource().getEventPoint("EXPIRED");
    return expired;
  }

  /**
   * @see com.ibm.bpe.monitor.EventSourceWrapper#getFailed()
   */
  @Override
  public EventPoint getFailed()
  {
    if (failed == null)
      failed = this.getEventSource().getEventPoint("FAILED");
    return failed;
  }

  /**
   * @see com.ibm.bpe.monitor.EventSourceWrapper#getFaultset()
   */
  @Override
  public EventPoint getFaultset()
  {
    // Changing this string changes which event point the source is asked for. The field and method
    // names play no part in the lookup.
    if (faultset == null)
      faultset = this.getEventSource().getEventPoint("FAULTSET");
    return faultset;
  }

  /**
   * @see com.ibm.bpe.monitor.EventSourceWrapper#getInputset()
   */
  @Override
  public EventPoint getInputset()
  {
    if (inputset == null)
      inputset = this.getEventSource().getEventPoint("INPUTSET");
    return inputset;
  }

  /**
   * @see com.ibm.bpe.monitor.EventSourceWrapper#getOutputset()
   */
  @Override
  public EventPoint getOutputset()
  {
    if (outputset == null)
      outputset = this.getEventSource().getEventPoint("OUTPUTSET");
    return outputset;
  }

  /**
   * @see com.ibm.bpe.monitor.EventSourceWrapper#getRestarted()
   */
  @Override
  public EventPoint getRestarted()
  {
    if (restarted == null)
      restarted = this.getEventSource().getEventPoint("RESTARTED");
    return restarted;
  }

  /**
  * @see com.ibm.bpe.monitor.EventSourceWrapper#getResumed()
  */
  @Override
  public EventPoint getResumed()
  {
    if (resumed == null)
      resumed = this.getEventSource().getEventPoint("RESUMED");
    return resumed;
  }

  /**
  * @see com.ibm.bpe.monitor.EventSourceWrapper#getSubtaskscompleted()
  */
  @Override
  public EventPoint getSubtaskscompleted()
  {
    // Each getter caches only its own point. Fetching this one leaves the other fields untouched,
    // so only points that are actually requested are ever resolved.
    if (subtaskscompleted == null)
      subtaskscompleted = this.getEventSource().getEventPoint("SUBTASKSCOMPLETED");
    return subtaskscompleted;
  }

  /**
   * @see com.ibm.bpe.monitor.EventSourceWrapper#getSuspended()
   */
  @Override
  public EventPoint getSuspended()
  {
    if (suspended == null)
      suspended = this.getEventSource().getEventPoint("SUSPENDED");
    return suspended;
  }

  /**
  * @see com.ibm.bpe.monitor.EventSourceWrapper#getTerminated()
  */
  @Override
  public EventPoint getTerminated()
  {
    if (terminated == null)
      terminated = this.getEventSource().getEventPoint("TERMINATED");
    return terminated;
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
   * @see com.ibm.bpe.monitor.EventSourceWrapper#getWaitforsubtask()
   */
  @Override
  public EventPoint getWaitforsubtask()
  {
    if (waitforsubtask == null)
      waitforsubtask = this.getEventSource().getEventPoint("WAITFORSUBTASK");
    return waitforsubtask;
  }

  /**
   * @see com.ibm.bpe.monitor.EventSourceWrapper#getWi_created()
   */
  @Override
  public EventPoint getWi_created()
  {
    // Calls getEventSource without the this qualifier. It is the same inherited method the other
    // getters use.
    if (wi_created == null)
      wi_created = getEventSource().getEventPoint("WI_CREATED");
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
    // Last of the twenty-four getters. It follows the same check, look up on null, store and
    // return steps, using the name "WI_TRANSFERRED".
    if (wi_transferred == null)
      wi_transferred = this.getEventSource().getEventPoint("WI_TRANSFERRED");
    return wi_transferred;
  }  
}
