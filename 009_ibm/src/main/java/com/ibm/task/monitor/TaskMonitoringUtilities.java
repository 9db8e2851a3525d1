/*
 * Decides whether a human-task monitoring event should be emitted, and maps numeric observer event
 * ids to monitoring event nature names. isEventEnabled looks up the component's event source for
 * an element kind and name, and the event point for a nature. It then picks a yes/no answer from
 * the component's monitor settings, or from the task's business relevance when there is no *.mon
 * file. isEventEnabledForTask and isEventEnabledForEscalation build that call's arguments from
 * server data, and getComponentQName supplies the component name from the task template. The
 * static getMonitoringEvent is a standalone lookup table from id to nature constant.
 */
package com.ibm.task.monitor;

import com.ibm.bpe.monitor.EventEvaluationResult;
import com.ibm.bpe.monitor.MonitoredComponent;
import com.ibm.bpe.monitor.MonitoringUtilities;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.EscalationServerData;
import com.ibm.task.api.TaskServerData;
import com.ibm.task.api.TaskTemplateServerData;
import com.ibm.task.util.TraceLog;
import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;

/**
 * Holds no per-call state of its own beyond what the superclass keeps from the constructor, so the
 * isEventEnabled variants read only their arguments and the looked-up component and source.
 */
public class TaskMonitoringUtilities extends MonitoringUtilities {

    public final static String COPYRIGHT = 
        "\n\n(C) Copyright Example Vendor 2005, 2006.\n\n";
    
    /**
     * Prefix put before every element name before the event source lookup, so a source is always
     * addressed as "/" plus the task or escalation name.
     */
    private static final String _seperator = "/";
    
    /**
     * Constructor.
     * 
     * @param destination
     */
    public TaskMonitoringUtilities(String destination) {
        // The given destination is handed to the superclass together with a fixed namespace
        // constant; the property checks in isEventEnabled later test the event source for
        // getDestination().
        super(destination, TaskMonitoringDefinitions.HTM_NAMESPACE);
    }
    
    /**
     * Check if the event named eventName of the element kind of the component
     * componentQName (and optionally the element elementName) has to be logged,
     * i.e. has to be handled.
     * 
     * @param componentQName -
     *            the component's unique name
     * @param elementKind -
     *            the element kind: "Task" or "Escalation"
     * @param elementName -
     *            the element name. "" for default.
     * @param eventNature -
     *            the nature of the event.
     * @param businessRelevant -
     *            whether the task is business relevant; used when there
     *            is no *.mon file.
     * @return EventEvaluationResult that contains the event and the 
     *            result (true = valid; false otherwise)
     */
    public EventEvaluationResult isEventEnabled(String componentQName, 
            String elementKind, String elementName, String eventNature, 
            boolean businessRelevant) 
    {   
        // trace entry
        if ( TraceLog.isTracing ) {
            TraceLog
                    .entry( "componentQName: <" + componentQName + ">"
                            + ", element kind: <" + elementKind + ">"
                            + ", element name: <" + elementName + ">"
                            + ", event nature: <" + eventNature + ">"
                            + ", businessRelevant: <" 
                            + businessRelevant + ">" );
        }
        
        // check input parameter validity
        Assert.precondition( componentQName != null , "componentQName != null" );
        // All four string arguments must be non-null; an empty elementName is allowed and becomes
        // the bare "/" source name.
        Assert.precondition( elementKind != null , "elementKind != null" );
        Assert.precondition( elementName != null , "elementName != null" );
        Assert.precondition( eventNature != null , "eventNature != null" );
        
        // Stays false unless a branch below sets it from the event point or from businessRelevant.
        boolean result = false;
        boolean monon = true;
        
        // For example, elementName "Approve" gives "/Approve", and the default "" gives "/".
        String theElementName = _seperator + elementName;
        
        // The component, its event source and the event point are looked up before the *.mon
        // check. They are therefore needed even when the answer comes only from businessRelevant,
        // and the event point is always wrapped into the returned result.
        MonitoredComponent component = 
            getMonitoredComponent( componentQName );
        EventSource elemSource = getEventSource( component , 
                elementKind , theElementName );
        EventPoint eventPoint = elemSource.getEventPoint( eventNature );
        
        // Read once here; each branch that says "yes" reuses this value, while the trace lines
        // call isEnabled() again only for logging.
        boolean enabled = eventPoint.isEnabled();
        // check if there is a *.mon file for this component, etc...
        if ( component.hasMonitor() ) {
            if ( TraceLog.isTracing ) {
                TraceLog.trace( TraceLogger.TYPE_DEBUG ,
                                "The *.mon file is available." );
            }
            
            // With a *.mon file there are two cases. Either the defaults are enabled and must be
            // explicitly overridden before any element counts, or the defaults are off and only
            // the element's own destination property matters.
            if ( component.hasDefaultEventsEnabled() ) {
                
                // A component that enables defaults but does not override them yields false for
                // every element, whatever its event point says.
                if ( ! component.isOverridingDefaults() ) { 
                    // file is not changed
                    result = false;
                    if ( TraceLog.isTracing ) {
                        TraceLog
                                .exit( "*.mon file not changed. Default used: "
                                        + result );
                    }
                }
                else {
                    // file is changed: the element is only enabled if its
                    // source overrides the defaults and has the property
                    // getDestination()
                    if ( elemSource.isOverridingDefaults() ) {
                        // Both conditions must hold: the element source overrides the defaults and
                        // carries the destination property. Only then does the event point's own
                        // enabled flag decide.
                        if ( elemSource.hasProperty( getDestination() ) ) {
                            
                            if ( TraceLog.isTracing ) {
                                TraceLog.trace( TraceLogger.TYPE_DEBUG ,
                                                "The EventSource has the property: "
                                                        + "<" 
                                                        + _destination 
                                                        + ">." );
                            }
                            
                            if ( TraceLog.isTracing ) {
                                   TraceLog.trace( TraceLogger.TYPE_DEBUG ,
                                                   "The EventPoint for nature: "
                                                           + "<" 
                                                           + eventNature
                                                           + "> is enabled: "
                                                           + "<" 
                                                           + eventPoint
                                                               .isEnabled()
                                                           + ">." );
                            }
                            
                            // For example, an overriding source with the destination property and
                            // a disabled event point still gives false here.
                            result = enabled;
                        }
                        else {
                            
                            if ( TraceLog.isTracing ) {
                                TraceLog.trace( TraceLogger.TYPE_DEBUG ,
                                                "The EventSource has NOT the property: "
                                                        + "<" 
                                                        + _destination 
                                                        + ">." );
                            }
                            
                            // The source overrides the defaults but is not tied to this
                            // destination, so the event is not emitted.
                            result = false; // default
                        }
                    }
                    else {
                        
                        if ( TraceLog.isTracing ) {
                            TraceLog
                                    .exit( "Default used: "
                                            + result );
                        }
                        
                        // The component overrides defaults but this element's source does not, so
                        // the element falls back to not emitted.
                        result = false; // default
                    }
                } // end of changed 
                
            } // end of defaultEventsEnabled 
            else {
                // defaults are false
                if ( TraceLog.isTracing ) {
                    // Here the destination property alone gates the answer; the source's own
                    // override flag is not consulted in this branch.
                    TraceLog.trace( TraceLogger.TYPE_DEBUG ,
                                    "The default events are not enabled." );
                }
                
                // check if the source has the property getDestination()
                if ( elemSource.hasProperty( getDestination() ) ) {
                    if ( TraceLog.isTracing ) {
                        TraceLog.trace( TraceLogger.TYPE_DEBUG ,
                                        "The EventSource has the property: "
                                                + "<" 
                                                + _destination 
                                                + ">." );
                    }
                    
                    if ( TraceLog.isTracing ) {
                        TraceLog.trace( TraceLogger.TYPE_DEBUG ,
                                        "The EventPoint for nature: "
                                                + "<" 
                                                + eventNature 
                                                + "> is enabled: "
                                                + "<" 
                                                + eventPoint.isEnabled()
                                                + ">." );
                    }
                    
                    // Same rule as in the overriding case: property present, so the event point's
                    // flag is the answer.
                    result = enabled;
                }
                else {
                    if ( TraceLog.isTracing ) {
                        TraceLog.trace( TraceLogger.TYPE_DEBUG ,
                                        "The EventSource has NOT the property: "
                                                + "<" 
                                                + _destination 
                                                + ">." );
                    }
                    // No destination property on the source means the event is not emitted
                    // regardless of the event point.
                    result = false; // default
                }
            }
        }
        else { // if there is no monitor file
            // Without a *.mon file the event point's flag is ignored and the caller-supplied
            // business relevance alone decides.
            result = businessRelevant;
            monon = false;
            
            if ( TraceLog.isTracing ) {
                TraceLog.exit( "No *.mon, isBusinessRelevant: "
                        + businessRelevant );
            }
        }
        
        // The event point is returned together with the decision, so callers get it even when the
        // result is false.
        EventEvaluationResult evaluationResult = new EventEvaluationResult( eventPoint , result );
        // trace exit
        if ( TraceLog.isTracing ) {
            TraceLog.exit( "Event enabled: " + result );
        }
        
        return evaluationResult;
    }
    
    /**
     * Use this method if element kind is task
     * 
     * @param taskServerData
     * @param eventNature
     * @return EventEvaluationResult
     */
    public EventEvaluationResult isEventEnabledForTask(TaskServerData taskServerData, 
                                          String eventNature) 
    {
        // String concatenation with "" turns a null task name into the text "null", so the
        // elementName precondition is never hit from this path.
        EventEvaluationResult enabled = isEventEnabled(getComponentQName( taskServerData ),
                                      TaskMonitoringDefinitions.KIND_TASK,
                                      ""+taskServerData.getName(), eventNature,
                                      taskServerData.isBusinessRelevant() );
        return enabled;
    }
    
    /**
     * Use this method if you need to determine if the event is suppressed
     * on the escalation level.
     * 
     * @param escalationServerData the escalationServerData
     * @param taskServerData the taskServerData
     * @param eventNature the eventNature
     * @return EventEvaluationResult
     */
    public EventEvaluationResult isEventEnabledForEscalation(EscalationServerData escalationServerData , 
                                                TaskServerData taskServerData, 
                                                String eventNature) 
    {
        // The component name and business relevance come from the task, not the escalation, so an
        // escalation is looked up inside its task's component; only the element kind and the name
        // differ from the task case.
        EventEvaluationResult enabled = isEventEnabled(getComponentQName( taskServerData ),
                                      TaskMonitoringDefinitions.KIND_ESCALATION,
                                      ""+escalationServerData.getName(), eventNature,
                                      taskServerData.isBusinessRelevant() );
        return enabled;
    }
    
    /**
     * Builds the component name as target namespace, a colon, then definition name. For example,
     * namespace "ns" and definition "Approve" give "ns:Approve". A null namespace is concatenated
     * as the text "null".
     */
    public String getComponentQName(TaskServerData task) {
        String componentQName = null;
        
        // The template is the only source of the name; the task's own fields are not used.
        TaskTemplateServerData taskTemplate = task.getTaskTemplate();
        if (taskTemplate != null) {
            String namespace = taskTemplate.getTargetNamespace();
            componentQName = namespace+":"+taskTemplate.getDefinitionName();
            
            if ( TraceLog.isTracing ) {
                TraceLog.trace( TraceLogger.TYPE_DEBUG ,  "ComponentQName is; " 
                                + "<" 
                                + componentQName 
                                + "> " );
            }
        }
        else {
            // An empty name keeps isEventEnabled's non-null precondition satisfied when a task has
            // no template, and the lookup then runs with that empty name.
            componentQName = ""; // set empty string to avoid null pointer exception
            
            if ( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG , "Error: No ComponentQName found." );
            }
        }
        return componentQName;
    }
    
    /**
     * Get the monitoring event name for the given observer event
     * @param eventId the observer event
     * @return a monitoring event name for the given observer event,
     *         or null if none is defined
     */
    public static String getMonitoringEvent(int eventId) { 
        // Each listed id returns its nature constant directly. Ids are grouped in blocks by
        // element kind, and ids absent from the switch, such as gaps inside a block, fall through
        // to the error path below.
        switch( eventId ) {
        // task events
        case 51001:
            return  TaskMonitoringDefinitions.NATURE_TASK_CREATED;
            
        case 51002:
            return  TaskMonitoringDefinitions.NATURE_TASK_DELETED;
            
        case 51003:
            return  TaskMonitoringDefinitions.NATURE_TASK_ENTRY;
           
        case 51004:
            return  TaskMonitoringDefinitions.NATURE_TASK_EXIT;
            
        case 51005:
            return  TaskMonitoringDefinitions.NATURE_TASK_DEASSIGNED;
            
        case 51006:
            return  TaskMonitoringDefinitions.NATURE_TASK_ASSIGNED;
            
        case 51007:
            return  TaskMonitoringDefinitions.NATURE_TASK_TERMINATED;
           
        case 51008:
            return  TaskMonitoringDefinitions.NATURE_TASK_FAILED;
            
        case 51009:
            return  TaskMonitoringDefinitions.NATURE_TASK_EXPIRED;
            
        case 51010:
            return  TaskMonitoringDefinitions.NATURE_TASK_WAITFORSUBTASK;
                
        case 51011:
            return  TaskMonitoringDefinitions.NATURE_TASK_SUBTASKSCOMPLETED;
                
        case 51012:
            return  TaskMonitoringDefinitions.NATURE_TASK_RESTARTED;
                
        case 51013:
            return  TaskMonitoringDefinitions.NATURE_TASK_SUSPENDED;
                
        case 51014:
            return  TaskMonitoringDefinitions.NATURE_TASK_RESUMED;
                
        case 51015:
            return  TaskMonitoringDefinitions.NATURE_TASK_COMPLETEDFOLLOW;
                
        // The numbering jumps here and again at 51201, so ids between the listed values are not
        // mapped.
        case 51101:
            return  TaskMonitoringDefinitions.NATURE_TASK_UPDATED;
                
        case 51103:
            return  TaskMonitoringDefinitions.NATURE_TASK_OUTPUTSET;
                
        case 51104:
            return  TaskMonitoringDefinitions.NATURE_TASK_FAULTSET;
                
         
        case 51201:
            return  TaskMonitoringDefinitions.NATURE_TASK_WI_DELETED;
                
        case 51202:
            return  TaskMonitoringDefinitions.NATURE_TASK_WI_CREATED;
                
        case 51204:
            return  TaskMonitoringDefinitions.NATURE_TASK_WI_TRANSFERRED;
                
        case 51205:
            return  TaskMonitoringDefinitions.NATURE_TASK_WI_REFRESHED;
        // ----------------------------------------------------------------------
        // task template events
            
        case 52001:
            return  TaskMonitoringDefinitions.NATURE_TASK_TEMPLATE_CREATED;
                
        case 52002:
            return  TaskMonitoringDefinitions.NATURE_TASK_TEMPLATE_DELETED;
         // ----------------------------------------------------------------------   
         // escalation events
            
        case 53001:
            return  TaskMonitoringDefinitions.NATURE_ESCALATION_ENTRY;
                
        case 53201:
            return  TaskMonitoringDefinitions.NATURE_ESCALATION_WI_DELETED;
                
        case 53202:
            return  TaskMonitoringDefinitions.NATURE_ESCALATION_WI_CREATED;
                
        case 53204:
            return  TaskMonitoringDefinitions.NATURE_ESCALATION_WI_TRANSFERRED;
                
        case 53205:
            return  TaskMonitoringDefinitions.NATURE_ESCALATION_WI_REFRESHED;
        // ----------------------------------------------------------------------
        
        }// switch
        
        // error case
        if ( TraceLog.isTracing ) {
            // Logged as an event trace so an unmapped id is visible even when the assertion below
            // does not stop the call.
            TraceLog.trace( TraceLogger.TYPE_EVENT , 
                            "Error: No monitoring event nature defined for StateObserverEvent: <" +
                            eventId + ">." );
        }
        
        // Any id not matched above reaches this assertion.
        Assert.assertion( false , 
                          "No monitoring event nature defined for StateObserverEvent: <" +
                          eventId + ">." );
        // Reached only if the assertion returns; callers then get null, as the method's contract
        // states for ids with no defined event.
        return null;
    }
}
