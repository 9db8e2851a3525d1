/*
 * Decides, for task and escalation events, which event point they belong to and whether they count
 * as business relevant. getMonitoringEvent turns a numeric event ID into one of the nature
 * constants. isEventEnabledForTask and isEventEnabledForEscalation pick the effective task (the
 * parent when one is given), build the component name through getComponentQName and hand over to
 * isEventEnabled. That method resolves the component, event source and event point in turn, the
 * last through getEventPoint, and returns the point together with a relevance flag. The
 * constructor fixes the monitor name and namespace in the base class; the static helpers hold no
 * state.
 */
package com.ibm.task.monitor;

import com.ibm.bpe.monitor.EventEvaluationResult;
import com.ibm.bpe.monitor.EventSourceWrapper;
import com.ibm.bpe.monitor.MonitoredComponent;
import com.ibm.bpe.monitor.MonitoringUtilities;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.EscalationServerData;
import com.ibm.task.api.TaskServerData;
import com.ibm.task.api.TaskTemplateServerData;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.wsspi.monitoring.EventPoint;

public class TaskMonitoringUtilities extends MonitoringUtilities {

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Software Co. 2005, 2010.\n\n";

  /**
   * Every instance uses HTM_NAMESPACE; only the monitor name is chosen by the caller.
   */
  public TaskMonitoringUtilities(String monitorName) {
    super(monitorName, TaskMonitoringDefinitions.HTM_NAMESPACE);
  }

  /**
   * Looks up the event point for the given element and nature and decides whether the event is to be emitted.
   */
  public EventEvaluationResult isEventEnabled(String componentQName, String elementKind,
    String elementName, String eventNature, boolean isBusinessRelevant, boolean isAdHoc) {
    if (MonitorTrace.isTracing) {
      MonitorTrace.entry("componentQName: <" + componentQName + ">, element kind: <" + elementKind
                         + ">, element name: <" + elementName + ">, event nature: <" + eventNature
                         + ">, businessRelevant: <" + isBusinessRelevant + ">");
    }
    // Null arguments are rejected before any lookup. The callers in this class prefix names with
    // "", so a null name reaches this point as the text "null" and passes.
    Assert.precondition(null != componentQName, "componentQName != null");
    Assert.precondition(null != elementKind, "elementKind != null");
    Assert.precondition(null != elementName, "elementName != null");
    Assert.precondition(null != eventNature, "eventNature != null");

    int nbOfSegments = 1;
    // The element path is the name under one leading slash, for example "Approve" becomes
    // "/Approve". It is passed together with the kind to getEventSource.
    String elementPath = "/" + elementName;

    EventEvaluationResult evalResult = null;
    boolean isBR = isBusinessRelevant;
    boolean isEventEnabled = false;
    // Each lookup needs the result of the one before it, so this order is fixed. A null event
    // point from getEventPoint would make the ep.isEnabled() call throw NullPointerException.
    MonitoredComponent mc = getMonitoredComponent(componentQName);
    EventSourceWrapper es = getEventSource(mc, elementKind, elementPath);
    EventPoint ep = getEventPoint(es, elementKind, eventNature);
    isEventEnabled = ep.isEnabled();
    if (!mc.hasMonitor()) {
      // no monitor defined: fall back to the business relevance and force full payload events
      if (MonitorTrace.isTracing) {
        MonitorTrace.exit("No *.mon, isBusinessRelevant: " + isBusinessRelevant);
      }
      ep.forceFiringEventWithPayloadType("full");
      isBR = isBusinessRelevant;
      // An event version is set only for ad hoc tasks, and only on this no-monitor path.
      if (isAdHoc) {
          setEventVersion(mc);
      }
    } else {
      if (MonitorTrace.isTracing) {
        MonitorTrace.trace(TraceLogger.TYPE_DEBUG, "The EventPoint for nature: <" + eventNature
                           + "> is enabled: <" + ep.isEnabled() + ">.");
      }
      // With a monitor, the caller's flag is ignored and relevance follows the event point: a
      // disabled point gives false even for a business-relevant task.
      isBR = isEventEnabled;
    }
    // Callers get the event point and the relevance flag together in one result.
    evalResult = new EventEvaluationResult(ep, isBR);
    if (MonitorTrace.isTracing) {
      MonitorTrace.exit("Event enabled: " + isBR);
    }
    return evalResult;
  }

  /* sets the event version for ad hoc tasks from the console property;
   * only 6.1, 6.0.2 and 6.0.0 are accepted, the fallback is 6.1
   */
  private void setEventVersion(MonitoredComponent mc)
  {
	  String eventVersion = "6.1";
	  String version = com.ibm.task.util.CommonHTMEnvironment.getConsoleProperty("Monitoring.EventVersionForAdhocTasks");
	  // Matching is by exact text. "6.0.2" is kept, while "7.0", or " 6.1" with a leading space,
	  // is traced as unknown and replaced by "6.1", the same value an absent property gives.
	  if (version == null) {
		  eventVersion = "6.1";
	  } else if (version.equals("6.1") || version.equals("6.0.2") || version.equals("6.0.0")) {
	      eventVersion = version;
	  } else {
	      if (MonitorTrace.isTracing) {
	          MonitorTrace.trace(TraceLogger.TYPE_DEBUG, "Unknown property value for Monitoring.EventVersionForAdhocTasks in environment: <" + version +">.");
	      }
	      eventVersion = "6.1";
	  }

	  if (MonitorTrace.isTracing) {
	      MonitorTrace.trace(TraceLogger.TYPE_DEBUG, "Set event version to: <" + eventVersion +">.");
	  }
	  // A value is always written to the component, including the fallback.
	  mc.setEventVersion(eventVersion);
  }

  public EventEvaluationResult isEventEnabledForTask(TaskServerData task, TaskServerData parentTask, String eventNature)
  {
    if (MonitorTrace.isTracing) {
      MonitorTrace.entry();
    }

    // derive component qualified name, as well as task definition name from parent task if defined
    TaskServerData effectiveTask = (null == parentTask) ? task : parentTask;
    // Null is passed as the parent so the name gets no task ID suffix. The element name comes from
    // the effective task, but both the business relevance and the ad hoc flag come from task. A
    // subtask is thus looked up under its parent's definition but judged by its own flags, and
    // task must be non-null even when parentTask is given.
    EventEvaluationResult evalResult = isEventEnabled(getComponentQName(effectiveTask, null), // one parameter in this case
      TaskMonitoringDefinitions.KIND_TASK, "" + effectiveTask.getDefinitionName(),  // we get here the definition name
      eventNature, task.isBusinessRelevant(), task.isAdHoc());     // but the business relevance of originating (sub-)task        
    if (MonitorTrace.isTracing) {
      MonitorTrace.exit(evalResult);
    }
    return evalResult;
  }

  public EventEvaluationResult isEventEnabledForEscalation(EscalationServerData escalation,
    TaskServerData task, TaskServerData parentTask, String eventNature) {
    if (MonitorTrace.isTracing) {
      MonitorTrace.entry();
    }
    // derive component qualified name from parent task if defined
    TaskServerData effectiveTask = (null == parentTask) ? task : parentTask;
    // The component name still follows the effective task, but the element is the escalation's
    // name under KIND_ESCALATION. As above, task must be non-null because its flags are read.
    EventEvaluationResult evalResult = isEventEnabled(getComponentQName(effectiveTask, null), // one parameter in this case
      TaskMonitoringDefinitions.KIND_ESCALATION, "" + escalation.getName(),  // we get here the Escalation name
      eventNature, task.isBusinessRelevant(), task.isAdHoc());  // and the business relevance of originating (sub-)task        
    if (MonitorTrace.isTracing) {
      MonitorTrace.exit(evalResult);
    }
    return evalResult;
  }

  /**
   * Builds "namespace:definitionName" from the template of the effective task and, when parentTask
   * is given, appends ":" and the ID of task. Example: namespace "ns", name "Approve" and task ID
   * "T7" give "ns:Approve" without a parent and "ns:Approve:T7" with one. Both callers in this
   * class pass null as parentTask.
   */
  public String getComponentQName(TaskServerData task, TaskServerData parentTask) {
    if (MonitorTrace.isTracing) {
      MonitorTrace.entry();
    }
    String componentQName = null;
    
    // derive task template from task or parent task if available
    TaskServerData effectiveTask = (null == parentTask) ? task : parentTask;

    TaskTemplateServerData taskTemplate = effectiveTask.getTaskTemplate();
    if (taskTemplate != null) {
      String tns = taskTemplate.getDefinitionNamespace();
      componentQName = tns+ ":"+ taskTemplate.getDefinitionName();
      if ( parentTask != null) {
    	  // The template came from parentTask but the ID comes from task, so subtasks of one
    	  // parent that have different IDs get different component names.
    	  componentQName +=  ':' + task.getID().toString();
      }

    } else {
      if (MonitorTrace.isTracing) {
        MonitorTrace.trace(TraceLogger.TYPE_DEBUG, "Error: No ComponentQName found.");
      }
      // Without a template the result is the empty string, not null, so the null check in
      // isEventEnabled still passes.
      componentQName = "";
    }
    if (MonitorTrace.isTracing) {
      MonitorTrace.exit("ComponentQName is; <" + componentQName + "> ");
    }
    return componentQName;
  }

  /* reverse mapping of event ID -> nature */
  public static String getMonitoringEvent(int eventID) {
    if (MonitorTrace.isTracing) {
      MonitorTrace.entry();
    }
    String eventNature = null;
    // IDs fall into blocks: 510xx task life cycle, 511xx task updates, 512xx task WI, 51301 task
    // custom property, 520xx template, 530xx and 53301 escalation, and 532xx escalation WI. For
    // example, 51204 gives "WI_TRANSFERRED". Gaps such as 51203, 53002 and 53203 are not mapped
    // and fall to default.
    switch (eventID) {

      // nature task
      case 51001:
        eventNature = TaskMonitoringDefinitions.NATURE_TASK_CREATED;
        break;
      case 51002:
        eventNature = TaskMonitoringDefinitions.NATURE_TASK_DELETED;
        break;
      case 51003:
        eventNature = TaskMonitoringDefinitions.NATURE_TASK_ENTRY;
        break;
      case 51004:
        eventNature = TaskMonitoringDefinitions.NATURE_TASK_EXIT;
        break;
      case 51005:
        eventNature = TaskMonitoringDefinitions.NATURE_TASK_DEASSIGNED;
        break;
      case 51006:
        eventNature = TaskMonitoringDefinitions.NATURE_TASK_ASSIGNED;
        break;
      case 51007:
        eventNature = TaskMonitoringDefinitions.NATURE_TASK_TERMINATED;
        break;
      case 51008:
        eventNature = TaskMonitoringDefinitions.NATURE_TASK_FAILED;
        break;
      case 51009:
        eventNature = TaskMonitoringDefinitions.NATURE_TASK_EXPIRED;
        break;
      case 51010:
        eventNature = TaskMonitoringDefinitions.NATURE_TASK_WAITFORSUBTASK;
        break;
      case 51011:
        eventNature = TaskMonitoringDefinitions.NATURE_TASK_SUBTASKSCOMPLETED;
        break;
      case 51012:
        eventNature = TaskMonitoringDefinitions.NATURE_TASK_RESTARTED;
        break;
      case 51013:
        eventNature = TaskMonitoringDefinitions.NATURE_TASK_SUSPENDED;
        break;
      case 51014:
        eventNature = TaskMonitoringDefinitions.NATURE_TASK_RESUMED;
        break;
      case 51015:
        eventNature = TaskMonitoringDefinitions.NATURE_TASK_COMPLETEDFOLLOW;
        break;

      // nature task update
      case 51101:
        eventNature = TaskMonitoringDefinitions.NATURE_TASK_UPDATED;
        break;
      case 51102:
        eventNature = TaskMonitoringDefinitions.NATURE_TASK_INPUTSET;
        break;
      case 51103:
        eventNature = TaskMonitoringDefinitions.NATURE_TASK_OUTPUTSET;
        break;
      case 51104:
        eventNature = TaskMonitoringDefinitions.NATURE_TASK_FAULTSET;
        break;

      // nature work item
      case 51201:
        eventNature = TaskMonitoringDefinitions.NATURE_TASK_WI_DELETED;
        break;
      case 51202:
        eventNature = TaskMonitoringDefinitions.NATURE_TASK_WI_CREATED;
        break;
      case 51204:
        eventNature = TaskMonitoringDefinitions.NATURE_TASK_WI_TRANSFERRED;
        break;
      case 51205:
        eventNature = TaskMonitoringDefinitions.NATURE_TASK_WI_REFRESHED;
        break;

      // nature task custom property
      case 51301:
        eventNature = TaskMonitoringDefinitions.NATURE_TASK_CUSTOMPROPERTY_SET;
        break;

      // nature tasktemplate
      case 52001:
        // The template natures return the same text and reference as task CREATED and DELETED, so
        // the returned string alone does not show which kind raised the event.
        eventNature = TaskMonitoringDefinitions.NATURE_TASK_TEMPLATE_CREATED;
        break;
      case 52002:
        eventNature = TaskMonitoringDefinitions.NATURE_TASK_TEMPLATE_DELETED;
        break;

      // nature escalation
      case 53301:
        // The escalation natures also reuse task texts (CP_SET, ENTRY, UPDATED and the WI ones),
        // so escalation events reach the event points of the task nature with the same text.
        eventNature = TaskMonitoringDefinitions.NATURE_ESCALATION_CUSTOMPROPERTY_SET;
        break;
      case 53001:
        eventNature = TaskMonitoringDefinitions.NATURE_ESCALATION_ENTRY;
        break;
      case 53003:
        eventNature = TaskMonitoringDefinitions.NATURE_ESCALATION_UPDATED;
        break;
      // nature escalation wi
      case 53201:
        eventNature = TaskMonitoringDefinitions.NATURE_ESCALATION_WI_DELETED;
        break;
      case 53202:
        eventNature = TaskMonitoringDefinitions.NATURE_ESCALATION_WI_CREATED;
        break;
      case 53204:
        eventNature = TaskMonitoringDefinitions.NATURE_ESCALATION_WI_TRANSFERRED;
        break;
      case 53205:
        eventNature = TaskMonitoringDefinitions.NATURE_ESCALATION_WI_REFRESHED;
        break;
      // An unmapped ID leaves eventNature null, and that null is what the method returns if the
      // assertion does not end the call.
      default:
        if (MonitorTrace.isTracing) {
          MonitorTrace.trace(TraceLogger.TYPE_EVENT,
            "Error: No monitoring event nature defined for StateObserverEvent: <" + eventID + ">.");
        }
        Assert.assertion(false,
          "No monitoring event nature defined for StateObserverEvent: <" + eventID + ">.");
        break;
    }
    if (MonitorTrace.isTracing) {
      MonitorTrace.exit(eventNature);
    }

    return eventNature;
  }

  /**
   * mapping of nature -> event point of the given event source
   * 
   * @param es
   * @param elementKind
   * @param eventNature
   * @return event point
   */
  public static EventPoint getEventPoint(EventSourceWrapper es, String elementKind, String eventNature) {
    if (MonitorTrace.isTracing) {
      MonitorTrace.entry("elementKind:<" + elementKind + ">, eventNature: <" + eventNature + ">.");
    }
    EventPoint ep = null;
    // Natures are compared with ==. This works because each nature constant is a compile-time
    // literal, with one interned instance per text. A caller passing an equal string built at run
    // time, for example by concatenation, would reach the error branch.
    if (eventNature == TaskMonitoringDefinitions.NATURE_TASK_CUSTOMPROPERTY_SET) {
      ep = es.getCustomPropertySet();
    } else if (eventNature == TaskMonitoringDefinitions.NATURE_TASK_ENTRY) {
      // The first matching test decides, so a constant whose text equals a task nature, such as
      // NATURE_ESCALATION_ENTRY or NATURE_TASK_TEMPLATE_CREATED, takes the task branch with that
      // text.
      ep = es.getEntry();
    } else if (eventNature == TaskMonitoringDefinitions.NATURE_TASK_WI_CREATED) {
      ep = es.getWi_created();
    } else if (eventNature == TaskMonitoringDefinitions.NATURE_TASK_WI_DELETED) {
      ep = es.getWi_deleted();
    } else if (eventNature == TaskMonitoringDefinitions.NATURE_TASK_WI_REFRESHED) {
      ep = es.getWi_refreshed();
    } else if (eventNature == TaskMonitoringDefinitions.NATURE_TASK_WI_TRANSFERRED) {
      ep = es.getWi_transferred();

    } else if (eventNature == TaskMonitoringDefinitions.NATURE_TASK_ASSIGNED) {
      ep = es.getAssigned();
    } else if (eventNature == TaskMonitoringDefinitions.NATURE_TASK_COMPLETEDFOLLOW) {
      ep = es.getCompletedfollow();
    } else if (eventNature == TaskMonitoringDefinitions.NATURE_TASK_CREATED) {
      ep = es.getCreated();
    } else if (eventNature == TaskMonitoringDefinitions.NATURE_TASK_CUSTOMPROPERTY_SET) {
      ep = es.getCustomPropertySet();
    } else if (eventNature == TaskMonitoringDefinitions.NATURE_TASK_DEASSIGNED) {
      ep = es.getDeassigned();
    } else if (eventNature == TaskMonitoringDefinitions.NATURE_TASK_DELETED) {
      ep = es.getDeleted();
    } else if (eventNature == TaskMonitoringDefinitions.NATURE_TASK_ENTRY) {
      ep = es.getEntry();
    } else if (eventNature == TaskMonitoringDefinitions.NATURE_TASK_EXIT) {
      ep = es.getExit();
    } else if (eventNature == TaskMonitoringDefinitions.NATURE_TASK_EXPIRED) {
      ep = es.getExpired();
    } else if (eventNature == TaskMonitoringDefinitions.NATURE_TASK_FAILED) {
      ep = es.getFailed();
    } else if (eventNature == TaskMonitoringDefinitions.NATURE_TASK_FAULTSET) {
      ep = es.getFaultset();
    } else if (eventNature == TaskMonitoringDefinitions.NATURE_TASK_INPUTSET) {
      ep = es.getInputset();
    } else if (eventNature == TaskMonitoringDefinitions.NATURE_TASK_OUTPUTSET) {
      ep = es.getOutputset();
    } else if (eventNature == TaskMonitoringDefinitions.NATURE_TASK_RESTARTED) {
      ep = es.getRestarted();
    } else if (eventNature == TaskMonitoringDefinitions.NATURE_TASK_RESUMED) {
      ep = es.getResumed();
    } else if (eventNature == TaskMonitoringDefinitions.NATURE_TASK_SUBTASKSCOMPLETED) {
      ep = es.getSubtaskscompleted();
    } else if (eventNature == TaskMonitoringDefinitions.NATURE_TASK_SUSPENDED) {
      ep = es.getSuspended();
    } else if (eventNature == TaskMonitoringDefinitions.NATURE_TASK_TERMINATED) {
      ep = es.getTerminated();
    } else if (eventNature == TaskMonitoringDefinitions.NATURE_TASK_UPDATED) {
      ep = es.getUpdated();
    } else if (eventNature == TaskMonitoringDefinitions.NATURE_TASK_WAITFORSUBTASK) {
      ep = es.getWaitforsubtask();

      // escalation work item natures use the same event points as the task ones
    } else if (eventNature == TaskMonitoringDefinitions.NATURE_ESCALATION_WI_CREATED) {
      ep = es.getWi_created();
    } else if (eventNature == TaskMonitoringDefinitions.NATURE_ESCALATION_WI_DELETED) {
      ep = es.getWi_deleted();
    } else if (eventNature == TaskMonitoringDefinitions.NATURE_ESCALATION_WI_REFRESHED) {
      ep = es.getWi_refreshed();
    } else if (eventNature == TaskMonitoringDefinitions.NATURE_ESCALATION_WI_TRANSFERRED) {
      ep = es.getWi_transferred();
    } else {
      if (MonitorTrace.isTracing) {
        MonitorTrace.trace(TraceLogger.TYPE_EVENT, "Error: Invalid event nature: <" + eventNature
                           + "> for elementKind <" + elementKind + ">.");
      }
      Assert.assertion(false, "Invalid event nature: <" + eventNature + "> for elementKind <"
                              + elementKind + ">.");
    }
    if (MonitorTrace.isTracing) {
      MonitorTrace.exit(ep);
    }
    return ep;
  }

  /**
   * Maps a property name to its Extended Data Element name in the event.
   * @param propertyName
   * @return Extended Data Element name
   */
  public static String mapPropertyNameToCBE_EDE(String propertyName) {
    if (MonitorTrace.isTracing) {
      MonitorTrace.entry(propertyName);
    }
    // Starts as "", so an unknown name yields the empty string if the assertion returns. Matching
    // uses equals, so it is case-sensitive, and a null propertyName throws NullPointerException at
    // the first test.
    String mappedPropertyName = "";
    // common properties:

    if (propertyName.equals("businessRelevance")) {
      // Most names map to themselves, and only a few are renamed. Examples: businessRelevance
      // becomes businessRelevant, contextAuthorization becomes contextAuthorizationOfOwner,
      // supportsClaimSuspended becomes supportsClaimIfSuspended, and durationUntilRepeats becomes
      // durationUntilRepeated.
      mappedPropertyName = "businessRelevant";
    } else if (propertyName.equals("contextAuthorization")) {
      mappedPropertyName = "contextAuthorizationOfOwner";
    } else if (propertyName.equals("name")) {
      mappedPropertyName = "name";
    } else if (propertyName.equals("namespace")) {
      mappedPropertyName = "namespace";
    } else if (propertyName.equals("description")) {
      mappedPropertyName = "description";
    } else if (propertyName.equals("displayName")) {
      mappedPropertyName = "displayName";
    } else if (propertyName.equals("priority")) {
      mappedPropertyName = "priority";
    } else if (propertyName.equals("type")) {
      mappedPropertyName = "type";
    } else if (propertyName.equals("eventHandlerName")) {
      mappedPropertyName = "eventHandlerName";
    } else if (propertyName.equals("durationUntilDeleted")) {
      mappedPropertyName = "durationUntilDeleted";
    } else if (propertyName.equals("deletionTime")) {
      mappedPropertyName = "deletionTime";
    } else if (propertyName.equals("durationUntilDue")) {
      mappedPropertyName = "durationUntilDue";
    } else if (propertyName.equals("dueTime")) {
      mappedPropertyName = "dueTime";
    } else if (propertyName.equals("durationUntilExpires")) {
      mappedPropertyName = "durationUntilExpires";
    } else if (propertyName.equals("expirationTime")) {
      mappedPropertyName = "expirationTime";
    } else if (propertyName.equals("parentContextID")) {
      mappedPropertyName = "parentContextID";
    } else if (propertyName.equals("supportsClaimSuspended")) {
      mappedPropertyName = "supportsClaimIfSuspended";
    } else if (propertyName.equals("supportsDelegation")) {
      mappedPropertyName = "supportsDelegation";
    } else if (propertyName.equals("supportsFollowOnTask")) {
      mappedPropertyName = "supportsFollowOnTasks";
    } else if (propertyName.equals("supportsSubTask")) {
      mappedPropertyName = "supportsSubTasks";
    } else if (propertyName.equals("escalated")) {
      mappedPropertyName = "escalated";
    } else if (propertyName.equals("durationUntilEscalation")) {
      mappedPropertyName = "durationUntilEscalated";
    } else if (propertyName.equals("durationUntilRepeats")) {
      mappedPropertyName = "durationUntilRepeated";
    } else if (propertyName.equals("escalationTime")) {
      mappedPropertyName = "escalationTime";
    } else if (propertyName.equals("name")) {
      mappedPropertyName = "name";
    }
    
    else {
      if (MonitorTrace.isTracing) {
        MonitorTrace.trace(TraceLogger.TYPE_EVENT, "Error: Invalid property name: <" + propertyName
                           + ">.");
      }
      Assert.assertion(false, "Invalid property name: <" + propertyName + ">.");
    }
    if (MonitorTrace.isTracing) {
      MonitorTrace.exit(mappedPropertyName);
    }
    return mappedPropertyName;
  }
}
