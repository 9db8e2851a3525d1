/*
 * Wraps an integer task life-cycle event id and the moment the object was built, and turns ids
 * into fixed event names for StateObserver listeners. The constructor stamps the creation time
 * once, and the instance getters then read the two fields, which nothing in the class changes
 * afterwards. The static getObserverEventAsString(int) holds the id-to-name table. The instance
 * method of the same name only forwards the stored id to it, so an unknown id fails when its name
 * is asked for, not at construction.
 */
package com.ibm.task.core.observer;

import com.ibm.bpe.api.UTCDate;
import com.ibm.task.api.StateObserverEvent;

/**
 *
 * Used to inform registered <code>StateObserver</code>s about life cycle events from tasks.
 *
 * Class is an immutable.
 *
 *
 **/
public class StateObserverEventImpl implements StateObserverEvent {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor Inc. 2005, 2008.\n\n";

  /**
   * These are the names returned by getObserverEventAsString. The switch there, not the order of
   * these declarations, decides which id gets which name: for example, 51102 yields the
   * input-message name and 51104 the fault-message name.
   */
  private static final String STR_TASK_CREATED = "TaskCreated";
  private static final String STR_TASK_DELETED = "TaskDeleted";
  private static final String STR_TASK_STARTED = "TaskStarted";
  private static final String STR_TASK_COMPLETED = "TaskCompleted";
  private static final String STR_TASK_CLAIM_CANCELLED  = "TaskClaimCancelled";
  private static final String STR_TASK_CLAIMED = "TaskClaimed";
  private static final String STR_TASK_TERMINATED = "TaskTerminated";
  private static final String STR_TASK_FAILED = "TaskFailed";
  private static final String STR_TASK_EXPIRED = "TaskExpired";
  private static final String STR_TASK_WAITING_FOR_SUBTASK = "TaskWaitingForSubTask";
  private static final String STR_TASK_SUBTASKS_COMPLETED = "SubTasksCompleted";
  private static final String STR_TASK_RESTARTED = "TaskRestarted";
  private static final String STR_TASK_SUSPENDED = "TaskSuspended";
  private static final String STR_TASK_RESUMED = "TaskResumed";
  private static final String STR_TASK_COMPLETED_WITH_FOLLOW_ON = "TaskCompletedWithFollowOn";
  private static final String STR_TASK_UPDATED = "TaskUpdated";
  private static final String STR_TASK_FAULT_MESSAGE_UPDATED = "TaskFaultMessageUpdated";
  private static final String STR_TASK_INPUT_MESSAGE_UPDATED = "TaskInputMessageUpdated";
  private static final String STR_TASK_OUTPUT_MESSAGE_UPDATED = "TaskOutputMessageUpdated";
  private static final String STR_TASK_WORKITEM_DELETED = "TaskWorkItemDeleted";
  private static final String STR_TASK_WORKITEM_CREATED = "TaskWorkItemCreated";
  private static final String STR_TASK_WORKITEM_TRANSFERRED = "TaskWorkItemTransferred";
  private static final String STR_TASK_WORKITEM_REFRESEHD = "TaskWorkItemRefresehd";
  private static final String STR_TASK_CUSTOM_PROPERTY_SET = "TaskCustomPropertySet";
  private static final String STR_TASK_TEMPLATE_INSTALLED = "TaskTemplateInstalled";
  private static final String STR_TASK_TEMPLATE_UNINSTALLED = "TaskTemplateUninstalled";
  private static final String STR_ESCALATION_FIRED = "EscalationFired";
  private static final String STR_ESCALATION_STARTED = "EscalationStarted";
  private static final String STR_ESCALATION_UPDATED = "EscalationUpdated";
  private static final String STR_ESCALATION_WORKITEM_DELETED = "EscalationWorkItemDeleted";
  private static final String STR_ESCALATION_WORKITEM_CREATED = "EscalationWorkItemCreated";
  private static final String STR_ESCALATION_WORKITEM_TRANSFERRED = "EscalationWorkItemTransferred";
  private static final String STR_ESCALATION_WORKITEM_REFRESHED = "EscalationWorkItemRefreshed";
  private static final String STR_ESCALATION_CUSTOM_PROPERTY_SET = "EscalationCustomPropertySet";

  /**
   * The id of the reported event. One of the values of <code>StateObserverEvent.TASK_</code>
   * constants.
   */
  private int _EventId;

  /**
   * The time when the event was generated.
   */
  private UTCDate _CreationTime;
  
  /**
   * Simple constructor
   */
  public StateObserverEventImpl(int parEventId) {
    // The id is stored without any check, so an id with no name is accepted here and is only
    // rejected later, by getObserverEventAsString.
    _EventId = parEventId;
    // The creation time is taken once, at construction, from a new UTCDate. getCreationTimeInUTC
    // and getCreationUTCDate both read this same value, not the current time.
    _CreationTime = new UTCDate();
  }

  /**
   * Returns one of the values of <code>StateObserverEvent.TASK_</code> constants.
   * Determines what kind of event the <code>StateObserverEvent</code> object refers to.
   * @see com.ibm.task.api.StateObserverEvent#getObserverEvent
   */
  public int getObserverEvent() {
    return _EventId;
  }

  /**
   * Returns the instant in time when this event object was generated as UTC date/time.
   * @see com.ibm.task.api.StateObserverEvent#getCreationTimeInUTC
   */
  public long getCreationTimeInUTC() {
    // Converts the stored UTCDate to a long with getTime(), so repeated calls on one event return
    // the same number.
    return _CreationTime.getTime();
  }

  /**
   * Returns the instant in time when this event object was generated as UTC date/time.
   */
  protected UTCDate getCreationUTCDate() {
    // Returns the stored UTCDate object itself, the same instance that getCreationTimeInUTC reads
    // its long value from.
    return _CreationTime;
  }

  /**
   * Returns a String that represents the type of event this object represents.
   * @see com.ibm.task.api.StateObserverEvent#getObserverEventAsString
   */
  public String getObserverEventAsString() {
    // Delegates to the static table below, so an id that has no case there makes this call throw
    // IllegalArgumentException.
    return StateObserverEventImpl.getObserverEventAsString(_EventId);
    
  }

  /**
   * Converts a event id in the corresponding textual description.
   * @param eventId One of the values of <code>StateObserverEvent.TASK_</code> constants.
   * @return Textual description of the given <code>eventId</code>
   * @throws IllegalArgumentException In case <code>eventId</code> is not known.
   */
  public static String getObserverEventAsString(int eventId) {
    
    String curEventAsString;
    
    // The table has gaps: there is no case for 51203, for 53203, or for anything between 51015 and
    // 51101. Such ids reach the default branch.
    switch(eventId) 
    {
      case 51001:
        curEventAsString = STR_TASK_CREATED;
        break;
      case 51002:
        curEventAsString = STR_TASK_DELETED;
        break;
      case 51003:
        curEventAsString = STR_TASK_STARTED;
        break;
      case 51004:
        curEventAsString = STR_TASK_COMPLETED;
        break;
      case 51005:
        curEventAsString = STR_TASK_CLAIM_CANCELLED;
        break;
      case 51006:
        curEventAsString = STR_TASK_CLAIMED;
        break;
      case 51007:
        curEventAsString = STR_TASK_TERMINATED;
        break;
      case 51008:
        curEventAsString = STR_TASK_FAILED;
        break;
      case 51009:
        curEventAsString = STR_TASK_EXPIRED;
        break;
      case 51010:
        curEventAsString = STR_TASK_WAITING_FOR_SUBTASK;
        break;
      case 51011:
        curEventAsString = STR_TASK_SUBTASKS_COMPLETED;
        break;
      case 51012:
        curEventAsString = STR_TASK_RESTARTED;
        break;
      case 51013:
        curEventAsString = STR_TASK_SUSPENDED;
        break;
      case 51014:
        curEventAsString = STR_TASK_RESUMED;
        break;
      case 51015:
        curEventAsString = STR_TASK_COMPLETED_WITH_FOLLOW_ON;
        break;
      // Ids 51101 to 51104 are the update events. Their mapping does not follow the declaration
      // order of the constants: 51102 is the input message, 51103 the output message and 51104 the
      // fault message.
      case 51101:
        curEventAsString = STR_TASK_UPDATED;
        break;
      case 51102:
        curEventAsString = STR_TASK_INPUT_MESSAGE_UPDATED;
        break;
      case 51103:
        curEventAsString = STR_TASK_OUTPUT_MESSAGE_UPDATED;
        break;
      case 51104:
        curEventAsString = STR_TASK_FAULT_MESSAGE_UPDATED;
        break;
      // Work-item ids go 51201, 51202, 51204, 51205 and skip 51203, so passing 51203 falls to the
      // default branch and throws.
      case 51201:
        curEventAsString = STR_TASK_WORKITEM_DELETED;
        break;
      case 51202:
        curEventAsString = STR_TASK_WORKITEM_CREATED;
        break;
      case 51204:
        curEventAsString = STR_TASK_WORKITEM_TRANSFERRED;
        break;
      case 51205:
        curEventAsString = STR_TASK_WORKITEM_REFRESEHD;
        break;
      case 51301:
        curEventAsString = STR_TASK_CUSTOM_PROPERTY_SET;
        break;
      case 52001:
        curEventAsString = STR_TASK_TEMPLATE_INSTALLED;
        break;
      case 52002:
        curEventAsString = STR_TASK_TEMPLATE_UNINSTALLED;
        break;
      // Escalation ids under 53xxx reuse the task work-item numbering for their work-item events,
      // including the same gap at 53203.
      case 53001:
        curEventAsString = STR_ESCALATION_FIRED;
        break;
      case 53002:
        curEventAsString = STR_ESCALATION_STARTED;
        break;
      case 53003:
        curEventAsString = STR_ESCALATION_UPDATED;
        break;
      case 53201:
        curEventAsString = STR_ESCALATION_WORKITEM_DELETED;
        break;
      case 53202:
        curEventAsString = STR_ESCALATION_WORKITEM_CREATED;
        break;
      case 53204:
        curEventAsString = STR_ESCALATION_WORKITEM_TRANSFERRED;
        break;
      case 53205:
        curEventAsString = STR_ESCALATION_WORKITEM_REFRESHED;
        break;
      case 53301:
        curEventAsString = STR_ESCALATION_CUSTOM_PROPERTY_SET;
        break;
      // Any id not listed, such as 0, a negative value or 51203, raises an
      // IllegalArgumentException with no message, so the exception itself does not say which id
      // was rejected.
      default:
        throw new IllegalArgumentException();
    }  
      
    // Every case that does not throw assigns curEventAsString exactly once from a non-null
    // constant, so the returned name is never null.
    return curEventAsString;
  }
}
