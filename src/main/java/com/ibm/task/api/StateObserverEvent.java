package com.ibm.task.api;

/**
 * StateObserverEvent holds information needed by the callee to react to an event. Use the method 
 * <code>getObserverEvent</code> to retrieve the information about the event which occured.
 * This is represented by one of the observed event constants.
 */
public interface StateObserverEvent
{
  String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2008.\n\n";

  /** Event task claim cancelled */
  int TASK_CLAIM_CANCELLED = 51005;

  /** Event task claimed */
  int TASK_CLAIMED = 51006;

  /** Event task completed */
  int TASK_COMPLETED = 51004;

  /** Event task completed with follow-on */
  int TASK_COMPLETED_WITH_FOLLOW_ON = 51015;

  /** Event task created */
  int TASK_CREATED = 51001;

  /** Task property custom property set */
  int TASK_CUSTOMPROPERTY_SET = 51301;

  /** Event task deleted */
  int TASK_DELETED = 51002;

  /** Event task expired */
  int TASK_EXPIRED = 51009;

  /** Event task failed */
  int TASK_FAILED = 51008;

  /** Event task fault message updated */
  int TASK_FAULT_MESSAGE_UPDATED = 51104;

  /** Event task input data updated */
  int TASK_INPUT_MESSAGE_UPDATED = 51102;

  /** Event task output data updated */
  int TASK_OUTPUT_MESSAGE_UPDATED = 51103;

  /** Event task restarted */
  int TASK_RESTARTED = 51012;

  /** Event task resumed */
  int TASK_RESUMED = 51014;

  /** Event task started */
  int TASK_STARTED = 51003;

  /** Event task subtasks completed */
  int TASK_SUBTASKS_COMPLETED = 51011;

  /** Event task suspended */
  int TASK_SUSPENDED = 51013;

  /** Event task template installed */
  int TASK_TEMPLATE_INSTALLED = 52001;

  /** Event task template uninstalled */
  int TASK_TEMPLATE_UNINSTALLED = 52002;

  /** Event task terminated */
  int TASK_TERMINATED = 51007;

  /** Event task updated */
  int TASK_UPDATED = 51101;

  /** Event task waiting for subtask */
  int TASK_WAITING_FOR_SUBTASK = 51010;

  /** Event work item created */
  int TASK_WORKITEM_CREATED = 51202;

  /** Event work item deleted */
  int TASK_WORKITEM_DELETED = 51201;

  /** Event work item refreshed */
  int TASK_WORKITEM_REFRESHED = 51205;

  /** Event work item transferred */
  int TASK_WORKITEM_TRANSFERRED = 51204;

  /** Event escalation fired */
  int ESCALATION_FIRED = 53001;

  /** Event escalation started */
  int ESCALATION_STARTED = 53002;

  /** Event escalation updated */
  int ESCALATION_UPDATED = 53003;

  /** Event work item created */
  int ESCALATION_WORKITEM_CREATED = 53202;

  /** Event work item deleted */
  int ESCALATION_WORKITEM_DELETED = 53201;

  /** Event work item refreshed */
  int ESCALATION_WORKITEM_REFRESHED = 53205;

  /** Event work item transferred */
  int ESCALATION_WORKITEM_TRANSFERRED = 53204;

  /** Escalation property custom property set */
  int ESCALATION_CUSTOMPROPERTY_SET = 53301;

  /**
   * The creationTime is set to the time the event was created as UTC, 
   * measured in milliseconds (see <code>java.util.Calendar</code> ).
   * @return UTC timestamp of the creation
   */
  long getCreationTimeInUTC();

  /**
   * Returns the event occured.
   *
   * @return the observed event as an int value.
   */
  int getObserverEvent();

  /**
   * Returns the event occured as a String value.
   *
   * @return the observed event as a String value.
   */
  String getObserverEventAsString();
}
