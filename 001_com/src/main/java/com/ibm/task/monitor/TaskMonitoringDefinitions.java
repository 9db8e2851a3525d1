/*
 * Holds the string constants shared by task and escalation monitoring: the namespace passed to the
 * monitoring base class, the event nature values, a set of dotted event keys and the two element
 * kinds. TaskMonitoringUtilities.getMonitoringEvent returns the nature constants for numeric event
 * IDs, and getEventPoint compares a nature against them by reference to pick an event point.
 * Callers should therefore pass these constants and not equal strings built at run time.
 */
package com.ibm.task.monitor;

public class TaskMonitoringDefinitions {

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Software Co. 2005, 2008.\n\n";

  /* component type (used in CEI element and MonSource/MonPoint) */
  public final static String HTM_NAMESPACE = "http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0";

  /**
   * Differs from HTM_NAMESPACE only by its last path segment. The TaskMonitoringUtilities
   * constructor uses HTM_NAMESPACE, not this value.
   */
  public final static String COMPONENT_TYPE = "http://www.ibm.com/xmlns/prod/websphere/scdl/human-task";

  /* nature:task */
  public final static String NATURE_TASK_ASSIGNED = "ASSIGNED";
  /**
   * Each task nature text is unique within the task group. Several escalation and template natures
   * below reuse the same texts, such as "CREATED" or "WI_CREATED", so a nature string alone does
   * not tell task and escalation events apart.
   */
  public final static String NATURE_TASK_COMPLETEDFOLLOW = "COMPLETEDFOLLOW";
  public final static String NATURE_TASK_CREATED = "CREATED";
  public final static String NATURE_TASK_CUSTOMPROPERTY_SET = "CP_SET";
  public final static String NATURE_TASK_DEASSIGNED = "DEASSIGNED";
  public final static String NATURE_TASK_DELETED = "DELETED";
  public final static String NATURE_TASK_ENTRY = "ENTRY";
  public final static String NATURE_TASK_EXIT = "EXIT";
  public final static String NATURE_TASK_EXPIRED = "EXPIRED";
  public final static String NATURE_TASK_FAILED = "FAILED";
  public final static String NATURE_TASK_FAULTSET = "FAULTSET";
  public final static String NATURE_TASK_INPUTSET = "INPUTSET";
  public final static String NATURE_TASK_OUTPUTSET = "OUTPUTSET";
  public final static String NATURE_TASK_RESTARTED = "RESTARTED";
  public final static String NATURE_TASK_RESUMED = "RESUMED";
  public final static String NATURE_TASK_SUBTASKSCOMPLETED = "SUBTASKSCOMPLETED";
  public final static String NATURE_TASK_SUSPENDED = "SUSPENDED";
  public final static String NATURE_TASK_TERMINATED = "TERMINATED";
  public final static String NATURE_TASK_UPDATED = "UPDATED";
  public final static String NATURE_TASK_WAITFORSUBTASK = "WAITFORSUBTASK";
  public final static String NATURE_TASK_WI_CREATED = "WI_CREATED";
  public final static String NATURE_TASK_WI_DELETED = "WI_DELETED";
  public final static String NATURE_TASK_WI_REFRESHED = "WI_REFRESHED";
  public final static String NATURE_TASK_WI_TRANSFERRED = "WI_TRANSFERRED";

  /* nature:tasktemplate */
  public final static String NATURE_TASK_TEMPLATE_CREATED = "CREATED";
  /**
   * Template natures have the same text as NATURE_TASK_CREATED and NATURE_TASK_DELETED. Equal
   * compile-time string constants are one interned instance, so these are the very same
   * references, and getEventPoint resolves them through the task branches.
   */
  public final static String NATURE_TASK_TEMPLATE_DELETED = "DELETED";

  /* nature:escalation */
  public final static String NATURE_ESCALATION_CUSTOMPROPERTY_SET = "CP_SET";
  /**
   * CP_SET, ENTRY and UPDATED share their text, and so their reference, with the task natures.
   * They therefore map to the same getCustomPropertySet, getEntry and getUpdated event points.
   */
  public final static String NATURE_ESCALATION_ENTRY = "ENTRY";
  public final static String NATURE_ESCALATION_UPDATED = "UPDATED";
  public final static String NATURE_ESCALATION_WI_CREATED = "WI_CREATED";
  public final static String NATURE_ESCALATION_WI_DELETED = "WI_DELETED";
  public final static String NATURE_ESCALATION_WI_REFRESHED = "WI_REFRESHED";
  public final static String NATURE_ESCALATION_WI_TRANSFERRED = "WI_TRANSFERRED";

  /* StateObserver EventKeys */
  public final static String BPC_HTM_BASE = "BPC.HTM.BASE";

  /**
   * The keys follow one dotted scheme: a base key for all, then a base key and specific keys under
   * the ESCALATION and TASK segments.
   */
  public final static String BPC_HTM_ESCALATION_BASE = "BPC.HTM.ESCALATION.BASE";

  public final static String BPC_HTM_ESCALATION_CUSTOMPROPERTYSET = "BPC.HTM.ESCALATION.CUSTOMPROPERTYSET";

  public final static String BPC_HTM_ESCALATION_RESCHEDULE = "BPC.HTM.ESCALATION.RESCHEDULE";

  public final static String BPC_HTM_ESCALATION_STATUS = "BPC.HTM.ESCALATION.STATUS";

  public final static String BPC_HTM_ESCALATION_UPDATED = "BPC.HTM.ESCALATION.UPDATED";

  public final static String BPC_HTM_ESCALATION_WISTATUS = "BPC.HTM.ESCALATION.WISTATUS";

  public final static String BPC_HTM_ESCALATION_WITRANSFER = "BPC.HTM.ESCALATION.WITRANSFER";

  public final static String BPC_HTM_TASK_BASE = "BPC.HTM.TASK.BASE";

  public final static String BPC_HTM_TASK_CUSTOMPROPERTYSET = "BPC.HTM.TASK.CUSTOMPROPERTYSET";

  public final static String BPC_HTM_TASK_FAILURE = "BPC.HTM.TASK.FAILURE";

  public final static String BPC_HTM_TASK_FOLLOW = "BPC.HTM.TASK.FOLLOW";

  public final static String BPC_HTM_TASK_INTERACT = "BPC.HTM.TASK.INTERACT";

  public final static String BPC_HTM_TASK_MESSAGE = "BPC.HTM.TASK.MESSAGE";

  public final static String BPC_HTM_TASK_RESCHEDULE = "BPC.HTM.TASK.RESCHEDULE";

  public final static String BPC_HTM_TASK_STATUS = "BPC.HTM.TASK.STATUS";

  public final static String BPC_HTM_TASK_UPDATED = "BPC.HTM.TASK.UPDATED";

  public final static String BPC_HTM_TASK_WISTATUS = "BPC.HTM.TASK.WISTATUS";

  public final static String BPC_HTM_TASK_WITRANSFER = "BPC.HTM.TASK.WITRANSFER";

  /* definition kinds (used in CEI element and MonSource/MonPoint) */
  public final static String KIND_ESCALATION = "Escalation";

  /**
   * isEventEnabledForTask passes KIND_TASK and isEventEnabledForEscalation passes KIND_ESCALATION
   * as the elementKind used to look up the event source and event point.
   */
  public final static String KIND_TASK = "Task";
}
