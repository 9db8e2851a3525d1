package com.ibm.task.spi;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.monitor.EventEvaluationResult;
import com.ibm.bpe.monitor.EventNatureSpec;
import com.ibm.bpe.monitor.MonitoringCacheHandler;
import com.ibm.bpe.monitor.MonitoringCacheMap;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.EscalationServerData;
import com.ibm.task.api.StateObserverEvent;
import com.ibm.task.api.TaskServerData;
import com.ibm.task.api.TaskTemplateServerData;
import com.ibm.task.monitor.TaskMonitoringUtilities;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.websphere.cem.ECSEmitter;

import java.util.ArrayList;

/**
 * The CEM (Common Event Manager) StateObserverPlugin (SOP) is responsible for
 * converting task and escalation lifecycle events into CEI (Common Event Infrastructure)
 * Situation events.
 */
public class CEMStateObserverPlugin implements StateObserverPlugin
{
  /** The copyright. */
  public static final String COPYRIGHT =
      "\n\n" +
        "(C) Copyright IBM Corporation 2005, 2010.\n" +
        "\n";

  
  /** Cache for application specific event monitoring utilities */
  private MonitoringCacheMap   _monUtilitiesMap = null;
  /** custom event definition (part of application event monitoring data) */
  private static EventNatureSpec    _eventNatureSpec = null;
  /** file name for the event nature definition */
  private static String  MESFileName = "/com/ibm/task/monitor/HTMEventNatures.mes";


  /**
   * Create the caches for the application specific event monitoring utilities
   * and the event nature definitions
   */
  public CEMStateObserverPlugin()
  {
    if(CemsopTrace.isTracing){CemsopTrace.entry();}
    
    // The map field is per instance, so this null check always passes in a new plugin; the cache
    // name "HTM_CEMSOP" is what ties instances together, through MonitoringCacheHandler.get.
    if (_monUtilitiesMap == null)
    {
      // look for application cache size config var
      int acs = 100;
      // A missing or unparsable console property keeps the default capacity of 100 applications;
      // for example "250" gives 250, while "abc" falls back to 100.
      String s = CommonHTMEnvironment.getConsoleProperty("MonitoringCache.Applications");
      if (s != null) {
        try {
          acs = Integer.valueOf(s).intValue();
        }
        catch (Exception e)
        {
          acs = 100;
        }
      }
      
      // create application monitoring utilities cache
      _monUtilitiesMap = MonitoringCacheHandler.get("HTM_CEMSOP", acs);
    }

    
    // The event nature spec is static, so the definition file is parsed once per class load and
    // then shared by every plugin instance.
    if (_eventNatureSpec == null)
    {
      // initialize event nature definition
      _eventNatureSpec = new EventNatureSpec(MESFileName);
    }

    if(CemsopTrace.isTracing){CemsopTrace.exit("SOP created - Process Choreographer will call the Events SOP.");}
  }

  
  /**
   * Helper to return the name of the application.
   */
  private String getApplicationName(TaskServerData child, TaskServerData parent)
  {
    // The parent parallel-routing task takes precedence: when a parent exists, its template's
    // application name is used even if the child has its own template, and null is returned when
    // the chosen task has no template.
    String applicationName = null;
    if (parent != null) {
      if (parent.getTaskTemplate() != null) {
        applicationName = parent.getTaskTemplate().getApplicationName();
      }
    } else {
      if (child.getTaskTemplate() != null) {
        applicationName = child.getTaskTemplate().getApplicationName();
      }
    }
    return applicationName;
  }


  /**
   * Find or create TaskMonitoringUtilities for specified application.
	 *
   * @param appName application name.
   * 
   * @return application specific TaskMonitoringUtilities instance. 
   */
  private TaskMonitoringUtilities getMonitoringUtilities(String appName)
  {
    if(CemsopTrace.isTracing){CemsopTrace.entry(appName);}

    // A null application name cannot key the cache, so each call gets a fresh, uncached instance;
    // only named applications share one instance across events.
    TaskMonitoringUtilities monUtilities = null;
    
    // if an application name was specified
    if (appName != null)
    {
      // look for existing utiliites for application
      monUtilities = (TaskMonitoringUtilities)_monUtilitiesMap.get(appName);
      if (monUtilities == null) {
        // create application specific instance and store in cache.
        monUtilities = new TaskMonitoringUtilities("CEI");
        _monUtilitiesMap.put(appName, monUtilities);
      }
    } 
    else {
      // use generic utilities
      monUtilities = new TaskMonitoringUtilities("CEI");
    }
    
    if(CemsopTrace.isTracing){CemsopTrace.exit(monUtilities);}
    return monUtilities;
  } // getMonitoringUtilities()


  /** 
   * <p>This method is called for Escalations.</p>
   * <p>It converts the StateObserverEvent into a CEI event according to the
   * task event monitoring definition.</p> 
   *
   * @param data The EscalationServerData representing the escalation.
   * @param observerEvent The observer StateObserverEvent.
   * @param context Transaction context data
   */
  public void processEscalationEvent(EscalationServerData data, StateObserverEvent observerEvent,
                                     StateObserverContext context) 
  {
    if(CemsopTrace.isTracing){CemsopTrace.entry(new Object[]{data, observerEvent, context});}
    
    // The observer event code is mapped to a monitoring event number before any filtering, because
    // the escalation path needs it for the enablement check.
    String eventNumber = TaskMonitoringUtilities.getMonitoringEvent(observerEvent.getObserverEvent());
    // get the task that belongs to the escalation instance
    TaskServerData task = data.getTask(false);
		// An inline task is still processed here unless it also has kind 106 and is ad hoc; only
		// that combination is skipped.
		if (task.isInline() && CemsopTrace.isTracing)
		{
		  CemsopTrace.trace(TraceLogger.TYPE_DEBUG,"Event of inline task.");
		}
    // Events are dropped only when the task is inline, has kind 106 and is ad hoc together; any
    // other task continues to the enablement check.
    if (!task.isInline() || task.getKind() != 106 || !task.isAdHoc())
    {
			// get the parent task (if any)
      TaskServerData parentTask = context.getParentParallelRoutingTask(task);
      // get application specific monitoring utilities
      TaskMonitoringUtilities monUtilities =
          getMonitoringUtilities(
              getApplicationName(task, parentTask));
 
      // is the event enabled and what is the description of the event version?
      EventEvaluationResult evalResult = 
        monUtilities.isEventEnabledForEscalation(data, task, parentTask, eventNumber);
      boolean eventIsEnabled = evalResult.isEventEnabled();
      if (!eventIsEnabled)
      {
        if(CemsopTrace.isTracing){CemsopTrace.exit("do not emit the event, eventIsEnabled is: " + eventIsEnabled);}
        return;
      }
      
      // The escalation's own ID becomes the current ECS ID and its task's ID becomes the parent
      // ECS ID, so the emitted event nests under the task instance.
      String tempParentEcsId = data.getTaskInstanceID().toString();
      String tempCurrentEcsId = data.getID().toString();
      ECSEmitter ecsEmitter = 
        EventGenerationUtilities.getECSEmitter(null, 
            monUtilities.getComponentQName(task, parentTask), monUtilities);
      ecsEmitter.setTempParentEcsID(tempParentEcsId);
      ecsEmitter.setTempCurrentEcsID(tempCurrentEcsId);

      EventGenerationUtilities.setSituationToEscalationInstanceEvent(observerEvent, evalResult);
      String EVENT_TYPE = "Escalation";
      // The category name is looked up under the "Escalation" nature type; an event number missing
      // from the definition file would make getEventNature return nothing usable here.
      String categoryName = _eventNatureSpec.getEventNature(EVENT_TYPE, eventNumber).getEventName();

      // The initial capacity of 12 only presizes the lists; addPayload may add more entries.
      ArrayList  extendedData      = new ArrayList(12);
      ArrayList  extendedDataTypes = new ArrayList(12);

      EventGenerationUtilities.addPayload(data, observerEvent, context,
                                          extendedData, extendedDataTypes,
                                          categoryName, EVENT_TYPE);

      // The event is fired only after the situation and the payload are set, so the emitter sends
      // the complete event.
      evalResult.fireEvent(ecsEmitter, extendedData, extendedDataTypes);      
    }
    
    if(CemsopTrace.isTracing){CemsopTrace.exit();}
  }


  /**  
   * <p>This method is called for Tasks.</p>
   * <p>It converts the StateObserverEvent into a CEI event according to the
   * task event monitoring definition.</p> 
   *
   * @param data The TaskServerData representing the task.
   * @param observerEvent The observer StateObserverEvent.
   * @param context Transaction context data
   */
  public void processTaskEvent(TaskServerData data, StateObserverEvent observerEvent,
                               StateObserverContext context)
  {
    if(CemsopTrace.isTracing){CemsopTrace.entry(new Object[]{data, observerEvent, context});}
    
		// The skip rule matches the escalation path: only inline, kind 106, ad hoc tasks are left
		// out.
		if (data.isInline() && CemsopTrace.isTracing)
		{
		  CemsopTrace.trace(TraceLogger.TYPE_DEBUG,"Event of inline task.");
		}
    if (!data.isInline() || data.getKind() != 106 || !data.isAdHoc())
    {
      String eventNumber = TaskMonitoringUtilities.getMonitoringEvent(observerEvent.getObserverEvent());
      // get the parent task (if any)
      TaskServerData parentTask = context.getParentParallelRoutingTask(data);
      // get application specific monitoring utilities
      TaskMonitoringUtilities monUtilities =
          getMonitoringUtilities(
              getApplicationName(data, parentTask));
 
      // is the event enabled and what is the description of the event version?
      EventEvaluationResult evalResult = 
        monUtilities.isEventEnabledForTask(data, parentTask, eventNumber);
      boolean eventIsEnabled = evalResult.isEventEnabled();
      if (!eventIsEnabled)
      {
        if(CemsopTrace.isTracing){CemsopTrace.exit("do not emit the event, eventIsEnabled is: " + eventIsEnabled);}
        return;
      }
     
      // The emitter is created for the child task's component, but when a parent exists,
      // eventComponet is then replaced by the parent's component, which decides the event version
      // used below.
      String eventComponet = 
        monUtilities.getComponentQName(data, parentTask);
      
      // prepare the event
      ECSEmitter ecsEmitter = null;

      ecsEmitter = 
        EventGenerationUtilities.getECSEmitter(null, eventComponet, monUtilities);

      // With a parallel-routing parent, the child is nested under the parent's ID rather than
      // under any context-supplied ECS parent.
      if (parentTask != null)
      {
        // the monitored component is the one of the parent task
        eventComponet = monUtilities.getComponentQName(parentTask, null);
        ecsEmitter.setTempParentEcsID(parentTask.getID().toString());
        ecsEmitter.setTempCurrentEcsID(data.getID().toString());
      }
      else {
        String tempCurrentEcsID = data.getID().toString();
        OID tipParentId = context.getEcsParentId();
        // Without a parent, a context ECS parent ID wins; only when none is given is the emitter
        // replaced by one bound to this task's ID, and only if its current ID differs.
        if (tipParentId != null) {
          // the context provides an ECS parent id
          ecsEmitter.setTempParentEcsID(tipParentId.toString());
          ecsEmitter.setTempCurrentEcsID(tempCurrentEcsID);
        }
        // the emitter does not belong to this task: get one for it
        else if (!ecsEmitter.getCurrentEcsID().equals(tempCurrentEcsID))
        {
          ecsEmitter = 
            EventGenerationUtilities.getECSEmitter(tempCurrentEcsID, eventComponet, monUtilities);
        }
      }
      
      // The situation has to be set on the evaluation result before the payload is built and the
      // event fired.
      EventGenerationUtilities.setSituationToTaskInstanceEvent(observerEvent, evalResult);
      
      // The event version comes from the component chosen above, so a child of a parallel-routing
      // task reports its parent's version.
      String eventVersion =
          monUtilities.getMonitoredComponent(eventComponet).getEventVersion();
      String EVENT_TYPE = "Task";
      String categoryName = _eventNatureSpec.getEventNature(EVENT_TYPE, eventNumber).getEventName();

      ArrayList  extendedData      = new ArrayList(12);
      ArrayList  extendedDataTypes = new ArrayList(12);

      EventGenerationUtilities.addPayload(data, observerEvent, context,
                                          extendedData, extendedDataTypes,
                                          eventVersion, categoryName, EVENT_TYPE);

      // A disabled event has already returned, so reaching this line means the event is emitted.
      evalResult.fireEvent(ecsEmitter, extendedData, extendedDataTypes);      
    }

    if(CemsopTrace.isTracing){CemsopTrace.exit();}
  }
  

  /** 
   * Called for Task Template event.  
   *  
   * @param data The TaskTemplateServerData representing the task template.
   * @param observerEvent The StateObserverEvent with the observer event.
   * @param context Transaction context data
   */
  public void processTaskTemplateEvent(TaskTemplateServerData data, 
                                       StateObserverEvent observerEvent,
                                       StateObserverContext context) {
    // Template events are accepted but never turned into CEI events.
    if(CemsopTrace.isTracing){CemsopTrace.entry();}  
  
    if(CemsopTrace.isTracing){CemsopTrace.exit();}
  }

} // CEMStateObserverPlugin
