package com.ibm.task.monitor;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Monitoring definitions for the human task manager: event natures, event names and kinds.
 *
 */
public class TaskMonitoringDefinitions
{
  /** COPYRIGHT STATEMENT */
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005.\n\n";

  /*-------------------------------------------------------------------------------
   * Component Namespace and component type of the application component.
   *-------------------------------------------------------------------------------*/
  /** Namespace for component types defined in the Human Task Management IBM WebSphere Specific Extensions
   *  (namespace: http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0)
   */
  public static final String HTM_NAMESPACE = "http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0";

  /** Component type for the Human Task Manager */
  public static final String COMPONENT_TYPE = "http://www.ibm.com/xmlns/prod/websphere/scdl/human-task";

  /*-------------------------------------------------------------------------------
   * Event nature values used for the Monitoring Model
   *-------------------------------------------------------------------------------*/
  /** Event nature value for task creation */
  public static final String NATURE_TASK_CREATED   = "CREATED";

  /** Event nature value for task deletion */
  public static final String NATURE_TASK_DELETED   = "DELETED";
  
  /** Event nature value for task activation */
  public static final String NATURE_TASK_ENTRY     = "ENTRY";

  /** Event nature value for task exit */
  public static final String NATURE_TASK_EXIT     = "EXIT";

  /** Event nature value for task deassignment */
  public static final String NATURE_TASK_DEASSIGNED     = "DEASSIGNED";
  
  /** Event nature value for task assignment */
  public static final String NATURE_TASK_ASSIGNED     = "ASSIGNED";
  
  /** Event nature value for task termination */
  public static final String NATURE_TASK_TERMINATED     = "TERMINATED";
  
  /** Event nature value for task failure */
  public static final String NATURE_TASK_FAILED     = "FAILED";
  
  /** Event nature value for task expiration */
  public static final String NATURE_TASK_EXPIRED     = "EXPIRED";
  
  /** Event nature value for task waiting for subtask */
  public static final String NATURE_TASK_WAITFORSUBTASK     = "WAITFORSUBTASK";
  
  /** Event nature value for task completion of all subtasks */
  public static final String NATURE_TASK_SUBTASKSCOMPLETED     = "SUBTASKSCOMPLETED";
  
  /** Event nature value for task restart */
  public static final String NATURE_TASK_RESTARTED     = "RESTARTED";
  
  /** Event nature value for task suspending */
  public static final String NATURE_TASK_SUSPENDED     = "SUSPENDED";

  /** Event nature value for task resuming */
  public static final String NATURE_TASK_RESUMED     = "RESUMED";

  /** Event nature value for task completion with follow up task */
  public static final String NATURE_TASK_COMPLETEDFOLLOW     = "COMPLETEDFOLLOW";

  /** Event nature value for task update  */
  public static final String NATURE_TASK_UPDATED     = "UPDATED";

  /** Event nature value for task input set */
  public static final String NATURE_TASK_INPUTSET   = "INPUTSET";

  /** Event nature value for a custom property set on a task */
  public static final String NATURE_TASK_CUSTOMPROPERTY_SET = "CP_SET";

  /** Event nature value for a custom property set on an escalation */
  public static final String NATURE_ESCALATION_CUSTOMPROPERTY_SET = "CP_SET";

  /** Event nature value for escalation update */
  public static final String NATURE_ESCALATION_UPDATED = "UPDATED";

  /** Event nature value for for task output set */
  public static final String NATURE_TASK_OUTPUTSET  = "OUTPUTSET";

  /** Event nature value for for task fault set */
  public static final String NATURE_TASK_FAULTSET   = "FAULTSET";

  /** Event nature value for workitem deletion */
  public static final String NATURE_TASK_WI_DELETED     = "WI_DELETED";
  
  /** Event nature value for workitem creation */
  public static final String NATURE_TASK_WI_CREATED     = "WI_CREATED";
  
  /** Event nature value for workitem transfer */
  public static final String NATURE_TASK_WI_TRANSFERRED = "WI_TRANSFERRED";
  
  /** Event nature value for workitem refresh */
  public static final String NATURE_TASK_WI_REFRESHED     = "WI_REFRESHED";

  /** Event nature value for task template creation */
  public static final String NATURE_TASK_TEMPLATE_CREATED   = "CREATED";

  /** Event nature value for task template deletion */
  public static final String NATURE_TASK_TEMPLATE_DELETED   = "DELETED";

  /** Event nature value for escalation activation */
  public static final String NATURE_ESCALATION_ENTRY     = "ENTRY";
  
  /** Event nature value for workitem deletion of an escalation */
  public static final String NATURE_ESCALATION_WI_DELETED     = "WI_DELETED";
  
  /** Event nature value for workitem creation of an escalation */
  public static final String NATURE_ESCALATION_WI_CREATED     = "WI_CREATED";
  
  /** Event nature value for workitem transfer of an escalation */
  public static final String NATURE_ESCALATION_WI_TRANSFERRED = "WI_TRANSFERRED";
  
  /** Event nature value for workitem refresh of an escalation */
  public static final String NATURE_ESCALATION_WI_REFRESHED     = "WI_REFRESHED";
  
  /*-------------------------------------------------------------------------------
   * Event names which are defined in the corresponding monitoring model.
   *-------------------------------------------------------------------------------*/
  /** Basic default event name */
  public static final String BPC_HTM_BASE                 = "BPC.HTM.BASE";
  /** Basic task event name */
  public static final String BPC_HTM_TASK_BASE            = "BPC.HTM.TASK.BASE";
  
  /** Event name for all common events (entry, exit, termination, etc.). */
  public static final String BPC_HTM_TASK_STATUS          = "BPC.HTM.TASK.STATUS";

  /** Event name for follow up task activation. */
  public static final String BPC_HTM_TASK_FOLLOW          = "BPC.HTM.TASK.FOLLOW";

  /** Event name for task message processing. */
  public static final String BPC_HTM_TASK_MESSAGE         = "BPC.HTM.TASK.MESSAGE";

  /** Event name for task interaction (creation, assignment). */
  public static final String BPC_HTM_TASK_INTERACT        = "BPC.HTM.TASK.INTERACT";

  /** Event name for task failure. */
  public static final String BPC_HTM_TASK_FAILURE         = "BPC.HTM.TASK.FAILURE";

  /** Event name for events related to work item status (create, delete, etc.) */
  public static final String BPC_HTM_TASK_WISTATUS        = "BPC.HTM.TASK.WISTATUS";

  /** Event name for manual workitem transfer */
  public static final String BPC_HTM_TASK_WITRANSFER      = "BPC.HTM.TASK.WITRANSFER";

  /** Event name for escalation entry. */
  public static final String BPC_HTM_ESCALATION_STATUS    = "BPC.HTM.ESCALATION.STATUS";

  /** Event name for workitem create/delete/refresh event of an escalation. */
  public static final String BPC_HTM_ESCALATION_WISTATUS  = "BPC.HTM.ESCALATION.WISTATUS";

  /** Event name for manual transfer of an escalation. */
  public static final String BPC_HTM_ESCALATION_WITRANSFER = "BPC.HTM.ESCALATION.WITRANSFER";

  /*-------------------------------------------------------------------------------
   * Kind names
   *-------------------------------------------------------------------------------*/
  /** kind for task instances */
  public static final String KIND_TASK = "Task";

  /** kind for escalation instances */
  public static final String KIND_ESCALATION = "Escalation";

  
  /*-------------------------------------------------------------------------------
   * Static Methods
   *-------------------------------------------------------------------------------*/

  /**
   * Return the task event name according to the given event nature value.
   *
   * @param eventNature the event nature
   *
   * @return String task event name
   *
   */
  public static String getTaskEventName(String eventNature)
  {
    // Natures are matched by string equality in a fixed sequence of groups, and a null nature
    // throws NullPointerException here. Template natures share their text with task natures
    // ("CREATED", "DELETED"), so they map the same way; e.g. "CREATED" gives BPC.HTM.TASK.INTERACT
    // and "DELETED" gives BPC.HTM.TASK.STATUS.
    if (eventNature.equals(TaskMonitoringDefinitions.NATURE_TASK_CREATED) ||
        eventNature.equals(TaskMonitoringDefinitions.NATURE_TASK_ASSIGNED))
    {
      // Each branch builds its trace message only while tracing is on, so the string concatenation
      // costs nothing otherwise.
      if (TraceLog.isTracing) 
      {
        TraceLog.exit("Return event name: <" + TaskMonitoringDefinitions.BPC_HTM_TASK_INTERACT + "> for given nature: <" + eventNature + ">.");
      }
      return TaskMonitoringDefinitions.BPC_HTM_TASK_INTERACT;
    }

    // FAILED has its own event name and is deliberately left out of the status group below.
    if (eventNature.equals(TaskMonitoringDefinitions.NATURE_TASK_FAILED)) 
    {
      if (TraceLog.isTracing) 
      {
        TraceLog.exit("Return event name: <" + TaskMonitoringDefinitions.BPC_HTM_TASK_FAILURE + "> for given nature: <" + eventNature + ">.");
      }
      return TaskMonitoringDefinitions.BPC_HTM_TASK_FAILURE;
    }

    // Only completion with a follow-up task maps to FOLLOW; plain exit goes to STATUS.
    if (eventNature.equals(TaskMonitoringDefinitions.NATURE_TASK_COMPLETEDFOLLOW)) 
    {
      if (TraceLog.isTracing) 
      {
        TraceLog.exit("Return event name: <" + TaskMonitoringDefinitions.BPC_HTM_TASK_FOLLOW + "> for given nature: <" + eventNature + ">.");
      }
      return TaskMonitoringDefinitions.BPC_HTM_TASK_FOLLOW;
    }

    // Input, output and fault natures all concern task messages and share one name.
    if (eventNature.equals(TaskMonitoringDefinitions.NATURE_TASK_INPUTSET)  ||
        eventNature.equals(TaskMonitoringDefinitions.NATURE_TASK_OUTPUTSET) || 
        eventNature.equals(TaskMonitoringDefinitions.NATURE_TASK_FAULTSET))
    {
      if (TraceLog.isTracing) 
      {
        TraceLog.exit("Return event name: <" + TaskMonitoringDefinitions.BPC_HTM_TASK_MESSAGE + "> for given nature: <" + eventNature + ">.");
      }
      return TaskMonitoringDefinitions.BPC_HTM_TASK_MESSAGE;
    }

    // Work item create, delete and refresh share WISTATUS; transfer is matched separately below
    // and gets its own name.
    if (eventNature.equals(TaskMonitoringDefinitions.NATURE_TASK_WI_DELETED) ||
        eventNature.equals(TaskMonitoringDefinitions.NATURE_TASK_WI_CREATED) ||
        eventNature.equals(TaskMonitoringDefinitions.NATURE_TASK_WI_REFRESHED))
    {
      if (TraceLog.isTracing) 
      {
        TraceLog.exit("Return event name: <" + TaskMonitoringDefinitions.BPC_HTM_TASK_WISTATUS + "> for given nature: <" + eventNature + ">.");
      }
      return TaskMonitoringDefinitions.BPC_HTM_TASK_WISTATUS;
    }

    if (eventNature.equals(TaskMonitoringDefinitions.NATURE_TASK_WI_TRANSFERRED)) 
    {
      if (TraceLog.isTracing) 
      {
        TraceLog.exit("Return event name: <" + TaskMonitoringDefinitions.BPC_HTM_TASK_WITRANSFER + "> for given nature: <" + eventNature + ">.");
      }
      return TaskMonitoringDefinitions.BPC_HTM_TASK_WITRANSFER;
    }

    // All remaining lifecycle natures map to STATUS. A new nature constant must be added to one of
    // these groups, or it reaches the assertion below.
    if (eventNature.equals(TaskMonitoringDefinitions.NATURE_TASK_DELETED)    ||
        eventNature.equals(TaskMonitoringDefinitions.NATURE_TASK_ENTRY)      ||
        eventNature.equals(TaskMonitoringDefinitions.NATURE_TASK_EXIT)       ||
        eventNature.equals(TaskMonitoringDefinitions.NATURE_TASK_TERMINATED) ||
        eventNature.equals(TaskMonitoringDefinitions.NATURE_TASK_EXPIRED)    ||
        eventNature.equals(TaskMonitoringDefinitions.NATURE_TASK_WAITFORSUBTASK)   ||
        eventNature.equals(TaskMonitoringDefinitions.NATURE_TASK_DEASSIGNED)       ||
        eventNature.equals(TaskMonitoringDefinitions.NATURE_TASK_SUBTASKSCOMPLETED)||
        eventNature.equals(TaskMonitoringDefinitions.NATURE_TASK_RESTARTED)        ||
        eventNature.equals(TaskMonitoringDefinitions.NATURE_TASK_SUSPENDED)        ||
        eventNature.equals(TaskMonitoringDefinitions.NATURE_TASK_RESUMED)          ||
        eventNature.equals(TaskMonitoringDefinitions.NATURE_TASK_UPDATED))
    {
      if (TraceLog.isTracing) 
      {
        TraceLog.exit("Return event name: <" + TaskMonitoringDefinitions.BPC_HTM_TASK_STATUS + "> for given nature: <" + eventNature + ">.");
      }
      return TaskMonitoringDefinitions.BPC_HTM_TASK_STATUS;
    }

    // Reached only for a nature no group above lists, including any escalation-only nature.
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No event name defined for nature: <" + eventNature + ">.");
    }

    // If the assertion does not stop processing, the caller still receives a non-null name.
    Assert.assertion(false, "No event name defined for nature: <" + eventNature + ">.");

    // Fall back to the default event name.
    return TaskMonitoringDefinitions.BPC_HTM_BASE;
  }

  /**
   * Return the escalation event name according to the given event nature value.
   *
   * @param eventNature the event nature
   *
   * @return String escalation event name
   *
   */
  public static String getEscalationEventName(String eventNature)
  {
    // Only escalation natures are checked here. "ENTRY" and the "WI_" natures share their text
    // with task natures, so the method chosen, not the string, decides the event family; e.g.
    // "ENTRY" gives BPC.HTM.ESCALATION.STATUS here but BPC.HTM.TASK.STATUS from getTaskEventName.
    if (eventNature.equals(TaskMonitoringDefinitions.NATURE_ESCALATION_ENTRY)) 
    {
      if (TraceLog.isTracing) 
      {
        TraceLog.exit("Return event name: <" + TaskMonitoringDefinitions.BPC_HTM_ESCALATION_STATUS + "> for given nature: <" + eventNature + ">.");
      }
      return TaskMonitoringDefinitions.BPC_HTM_ESCALATION_STATUS;
    }

    // Work item create, delete and refresh share one name; transfer has its own below.
    if (eventNature.equals(TaskMonitoringDefinitions.NATURE_ESCALATION_WI_CREATED) ||
        eventNature.equals(TaskMonitoringDefinitions.NATURE_ESCALATION_WI_DELETED) ||
        eventNature.equals(TaskMonitoringDefinitions.NATURE_ESCALATION_WI_REFRESHED))
    {
      if (TraceLog.isTracing) 
      {
        TraceLog.exit("Return event name: <" + TaskMonitoringDefinitions.BPC_HTM_ESCALATION_WISTATUS + "> for given nature: <" + eventNature + ">.");
      }
      return TaskMonitoringDefinitions.BPC_HTM_ESCALATION_WISTATUS;
    }

    if (eventNature.equals(TaskMonitoringDefinitions.NATURE_ESCALATION_WI_TRANSFERRED)) 
    {
      if (TraceLog.isTracing) 
      {
        TraceLog.exit("Return event name: <" + TaskMonitoringDefinitions.BPC_HTM_ESCALATION_WITRANSFER + "> for given nature: <" + eventNature + ">.");
      }
      return TaskMonitoringDefinitions.BPC_HTM_ESCALATION_WITRANSFER;
    }

    // Task-only natures such as "EXIT" or "FAILED" end up here.
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No event name defined for nature: <" + eventNature + ">.");
    }

    // If the assertion does not stop processing, the base name is returned, as for tasks.
    Assert.assertion(false, "No event name defined for nature: <" + eventNature + ">.");

    // Fall back to the default event name.
    return TaskMonitoringDefinitions.BPC_HTM_BASE;
  }
}
