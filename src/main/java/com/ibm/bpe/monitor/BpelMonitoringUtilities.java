package com.ibm.bpe.monitor;

import com.ibm.bpe.api.ActivityInstanceRWData;
import com.ibm.bpe.api.ActivityTemplateRWData;
import com.ibm.bpe.api.LinkTemplateRWData;
import com.ibm.bpe.api.ProcessInstanceRWData;
import com.ibm.bpe.api.ScopeInstanceRWData;
import com.ibm.bpe.api.VariableInstanceRWData;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;

public class BpelMonitoringUtilities extends MonitoringUtilities {
	public static final String COPYRIGHT =  
	  "\n\n(C) Copyright IBM Corporation 2005.\n\n";
	
    /**
     * The separator is prefixed to the element name or id to form the event source name passed to
     * getEventSource.
     */
    private static final String _seperator = "/";
    
	/**
	 * Constructor for the BpelMonitoringUtilities class
	 */
	public BpelMonitoringUtilities(String aMethodName) { 
		// The namespace given to the superclass identifies the business-process component kind for
		// all lookups made through this instance.
		super(aMethodName, "http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0");	
	}
	
	/**
     * Determine if monitoring is enabled for the given Event Source and Event Nature at a processInstance level.
     * 
     * @param processInstance - the processInstance about which monitoring enablement it to be determined
     * @param eventNature - the nature of the event to be evaluate.
     * @return boolean(eventPoint enabled or not), EventPoint
     */
	public EventEvaluationResult isEventEnabledForProcess(ProcessInstanceRWData processInstance, String eventNature) {
		// The display id is turned into a String by concatenating it with "", because
		// isEventEnabled takes the element id as text.
		return isEventEnabled(getComponentQName(processInstance), "Process", 
				              processInstance.getName(), processInstance.getDisplayID()+"", eventNature, processInstance.isBusinessRelevant());
	}

	/**
     * Determine if monitoring is enabled for the given Event Source and Event Nature at an activityInstance level.
     * 
     * @param activityInstance - the activityInstance about which monitoring enablement it to be determined
     * @param eventNature - the nature of the event to be evaluate.
     * @return boolean(eventPoint enabled or not), EventPoint
     */
	public EventEvaluationResult isEventEnabledForActivity(ActivityInstanceRWData activityInstance, String eventNature) {
		// The component is derived from the owning process instance, while the element kind comes
		// from the activity's numeric kind. An unmapped kind yields null from
		// getMonitoringElementKind, which then fails the elementKind precondition.
		return isEventEnabled(getComponentQName(activityInstance.getProcessInstanceB(false)), 
						      getMonitoringElementKind(activityInstance.getKind()), 
				              activityInstance.getName(), activityInstance.getDisplayID()+"", eventNature, activityInstance.isBusinessRelevant());
	}
	
	/**
     * Determine if monitoring is enabled for the given Event Source and Event Nature at an activityInstance level,
     * for the monitoring element kind the caller has mapped (e.g. a custom activity's DMA subtype).
     */
	public EventEvaluationResult isEventEnabledForActivity(ActivityInstanceRWData activityInstance, String eventNature, String elementKind) {
		return isEventEnabled(getComponentQName(activityInstance.getProcessInstanceB(false)), elementKind,
				              activityInstance.getName(), activityInstance.getDisplayID()+"", eventNature, activityInstance.isBusinessRelevant());
	}

	/**
     * Determine if monitoring is enabled for the given Event Source and Event Nature for an activity
     * that has no instance (yet), by its template within the given processInstance.
     */
	public EventEvaluationResult isEventEnabledForActivity(ActivityTemplateRWData activityTemplate, ProcessInstanceRWData processInstance, String eventNature, String elementKind) {
		return isEventEnabled(getComponentQName(processInstance), elementKind,
				              activityTemplate.getName(), activityTemplate.getDisplayID()+"", eventNature, activityTemplate.isBusinessRelevant());
	}

	/**
     * Determine if monitoring is enabled for the given Event Source and Event Nature at a scopeInstance level.
     * 
     * @param scopeInstance - the scopeInstance about which monitoring enablement it to be determined
     * @param eventNature - the nature of the event to be evaluate.
     * @return boolean(eventPoint enabled or not), EventPoint
     */
	public EventEvaluationResult isEventEnabledForScope(ScopeInstanceRWData scopeInstance, String eventNature) {
		// Scopes are identified by the name of the activity that begins the scope, not by a name
		// of their own.
		return isEventEnabled(getComponentQName(scopeInstance.getProcessInstance()), 
				              "Scope", 
                              scopeInstance.getScopeBeginActivityName(), scopeInstance.getDisplayID()+"", eventNature, scopeInstance.isBusinessRelevant());
	}
	
	/**
     * Determine if monitoring is enabled for the given Event Source and Event Nature at a variableInstance level.
     * 
     * @param variableInstance - the variableInstance about which monitoring enablement it to be determined
     * @param eventNature - the nature of the event to be evaluate.
     * @return boolean(eventPoint enabled or not), EventPoint
     */
	public EventEvaluationResult isEventEnabledForVariable(VariableInstanceRWData variableInstance, String eventNature) {
		// Variables use the variable template's name, so every instance of the same template
		// shares one event source when monitoring is by name.
		return isEventEnabled(getComponentQName(variableInstance.getProcessInstance(false)), "Variable", 
				              variableInstance.getVariableTemplate().getName(), variableInstance.getDisplayID()+"", eventNature, variableInstance.isBusinessRelevant());
	}
	
	/**
     * Determine if monitoring is enabled for the given Event Source and Event Nature at a link level.
     * The link is evaluated as part of its enclosing flow.
     * 
     * @param linkTemplate - the link about which monitoring enablement it to be determined
     * @param processInstance - the processInstance that contains the link
     * @param eventNature - the nature of the event to be evaluate.
     * @return boolean(eventPoint enabled or not), EventPoint
     */
	public EventEvaluationResult isEventEnabledForLink(LinkTemplateRWData linkTemplate, ProcessInstanceRWData processInstance, String eventNature) {
		// A link has no event source of its own. It is evaluated as kind "Flow" under the
		// enclosing flow's name and display id, so all links of one flow share that flow's event
		// source.
		return isEventEnabled(getComponentQName(processInstance), 
				              "Flow",
							  linkTemplate.getNameOfEnclosingFlow(),
                              linkTemplate.getDisplayIdOfEnclosingFlow()+"",
							  eventNature,
							  linkTemplate.isBusinessRelevant());
	}

	/**
     * Determine if monitoring is enabled for the given Event Source and Event Nature.
     * 
     * Without a monitor for the component the businessRelevant flag decides.
     * Otherwise either the defaults for the element kind apply, or the event source
     * must carry the destination property and the EventPoint decides.
     * 
     * @param componentQName - the component that contains the element for which monitoring enablement it to be determined
     * @param elementKind - Specifies what kind of element that is
     * @param elementName - the name of the element
     * @param elementId - the display id of the element
     * @param eventNature - the nature of the event to be evaluate.
     * @param isBusinessProcess - the businessRelevant flag of the element
     * @return boolean(eventPoint enabled or not), EventPoint
     */
	public EventEvaluationResult isEventEnabled(String componentQName, String elementKind, String elementName, String elementId, String eventNature, boolean isBusinessProcess) {
		if (TraceLog.isTracing) {
			TraceLog.entry( "componentQName: <" + componentQName + ">, " +
						   "element kind: <" + elementKind + ">, " +
						   "element name: <" + elementName + ">, " +
						   "element id: <" + elementId + ">, " +
						   "event nature: <" + eventNature + ">, " +
						   "businessRelevant: <" + isBusinessProcess + ">" );
		}

		// Only these three arguments are checked. A null elementName or elementId is concatenated
		// as the text "null" into the source name.
		Assert.precondition( componentQName != null, "componentQName != null" );
		Assert.precondition( elementKind != null, "elementKind != null" );
		Assert.precondition( eventNature != null, "eventNature != null" );
		// This initial value never reaches the result, because it is overwritten unconditionally
		// after the EventPoint lookup.
		boolean isEnabled = true;
		
		MonitoredComponent component = getMonitoredComponent(componentQName);
		EventPoint eventPoint = null;
		EventSource eventSource = null;

		String name = null;
		// standard BPEL monitoring identifies the element by name, otherwise by id
		if(component.doMonitoringForStandardBPEL()) {
			name = _seperator + elementName;		
		} else {
			name = _seperator + elementId;			
		}
		eventSource = getEventSource(component, elementKind, name).getEventSource();
		eventPoint = eventSource.getEventPoint(eventNature);
		// The EventPoint's own flag is only the provisional result. It survives only where the
		// event source carries the destination property; every other branch below overwrites it.
		isEnabled = eventPoint.isEnabled();

		// Decision order: without a monitor, the businessRelevant flag decides. With a monitor and
		// default events enabled, the element-kind defaults apply unless both the component and
		// the event source override them. When both override, or when default events are disabled,
		// a missing destination property forces false; otherwise the EventPoint decides.
		if(component.hasMonitor()) {
			if(component.hasDefaultEventsEnabled()) {
				if(component.isOverridingDefaults()) {
					// This is reached only when the component overrides the defaults. A source
					// that does not override them still falls back to the element-kind default in
					// the else branch.
					if(eventSource.isOverridingDefaults()) {
						if(eventSource.hasProperty(_destination)) {
							if(TraceLog.isTracing)	
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "The EventSource has the property: <" + _destination + ">." );
							if(TraceLog.isTracing)	
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "The EventPoint for nature: <" + eventNature + "> is enabled: <" + isEnabled + ">." );
						}
						else {
							isEnabled=false;
							if(TraceLog.isTracing)	
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "The EventSource has NOT the property: <" + _destination + ">." );
						}	
						
					}
					else {
						isEnabled = BpelMonitoringDefinitions.isEnabledByDefault(elementKind);
						if(TraceLog.isTracing)	
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "The EventSource is enabled by default: <" + isEnabled + ">." );						
					}
				}
				else {
					isEnabled = BpelMonitoringDefinitions.isEnabledByDefault(elementKind);
					if(TraceLog.isTracing)	
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "The *.mon has not changed. The EventSource is enabled by default: <" + isEnabled + ">." );
				}				
			}
			else {
				if(TraceLog.isTracing)	
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "The default events are not enabled." );
				// With default events disabled, there is no fallback to the element-kind defaults.
				// An event source without the destination property is always reported as disabled
				// here.
				if(eventSource.hasProperty(_destination)) {
					if(TraceLog.isTracing)	
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "The EventSource has the property: <" + _destination + ">." );
					if(TraceLog.isTracing)	
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "The EventPoint for nature: <" + eventNature + "> is enabled: <" + isEnabled + ">." );
				}
				else {
					isEnabled=false;
					if(TraceLog.isTracing)	
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "The EventSource has NOT the property: <" + _destination + ">." );
				}			
			}
		}
		else {
			// without a monitor the businessRelevant flag of the element decides
			isEnabled = isBusinessProcess;
		}
		// The EventPoint is returned together with the computed flag even when the two disagree.
		// The flag can come from the element-kind defaults or the businessRelevant flag rather
		// than from eventPoint.isEnabled(), so callers must read the flag from this result and not
		// ask the EventPoint again.
		EventEvaluationResult eventEvaluationResult = new EventEvaluationResult(eventPoint, isEnabled);
		
		if(TraceLog.isTracing)
			TraceLog.exit("Event enabled: " + isEnabled);
		return eventEvaluationResult;		
	}		
	
	/**
	 * Encapsulates the retrieval of the Monitoring ComponentQName For A Process Instance
	 * 
	 * @param processData -  ProcessInstanceRWData
	 */
	public String getComponentQName(ProcessInstanceRWData processData) {
		String componentQName =  processData.getProcessTemplate().getTargetNamespace() + 
		                         ":" + 
		                         processData.getProcessTemplate().getDefinitionName();
		return componentQName;
	}


	/**
	 * Encapsulates the mapping of a BPEL kind type to the BPEL Monitoring values
	 * 
	 * @param kind - BPEL kind type
	 */
	public static String getMonitoringElementKind(int kind) {
		String elementKind = null;

		// Several numeric kinds deliberately share one monitoring kind. For example, 21 and 22
		// both map to "Invoke", 42 and 45 both map to "Script", and 38 and 39 both map to "Flow".
		// The monitoring side therefore cannot tell such kinds apart.
		switch(kind) {
		case 3:
			elementKind = "Empty";
			break;
		case 21:
			elementKind = "Invoke";
			break;
		case 22:
			elementKind = "Invoke";
			break;
		case 23:
			elementKind = "Receive";
			break;
		case 24:
			elementKind = "Reply";
			break;
		case 25:
			elementKind = "Throw";
			break;
		case 26:
			elementKind = "Terminate";
			break;
		case 27:
			elementKind = "Wait";
			break;
		case 29:
			elementKind = "Compensate";
			break;
		case 30:
			elementKind = "Sequence";
			break;
		case 31:
			elementKind = "Sequence";
			break;
		case 32:
			elementKind = "Switch";
			break;
		case 33:
			elementKind = "Switch";
			break;
		case 34:
			elementKind = "While";
			break;
		case 35:
			elementKind = "While";
			break;
		case 36:
			elementKind = "Pick";
			break;
		case 37:
			elementKind = "Pick";
			break;
		case 38:
			elementKind = "Flow";
			break;
		case 39:
			elementKind = "Flow";
			break;
		case 40:
			elementKind = "Scope";
			break;
		case 41:
			elementKind = "Scope";
			break;
		case 42:
			elementKind = "Script";
			break;
		case 43:
			elementKind = "Staff";
			break;
		case 44:
			elementKind = "Assign";
			break;
		case 45:
			elementKind = "Script";
			break;
		case 46:
			elementKind = "Rethrow";
			break;

		default:
			break;
		}
		
		// Any kind not listed above leaves elementKind null and takes the else branch.
		if(elementKind!=null) {
			if(TraceLog.isTracing)
				TraceLog.exit( "Return monitoring element kind: <" + elementKind + "> for given element kind: <" + kind + ">." );			

			return elementKind;
		}
		else {
			// should never ever happen
			if(TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No monitoring element kind defined for kind: <" + kind + ">." );			
			
			// After the assertion, null is returned whenever execution continues. Callers passing
			// the result to isEventEnabled will then fail its elementKind precondition.
			Assert.assertion( false, "No monitoring element kind defined for kind: <" + kind + ">." );
			return null;
		}
	}
	
	/**
	 * Encapsulates the mapping of a BPEL Navigator StateObserver Event and Monitoring element kind to the corresponding Monitoring EventNature value
	 * 
	 * @param stateObserverEvent - The int value for the Navigator StateObserverEvent
	 * @param elementKind - String value of the Monitoring Element kind
	 */
	public static String getMonitoringEvent(int stateObserverEvent, String elementKind) {
		
		// Monitoring event mapping for element kind Process
		if (elementKind.equals("Process")) {
			// The same numeric event can map to different natures depending on the kind. For
			// example, 42005 is SKIPPED for activities, but a Scope reports SKIPPED as 42021 and
			// ENTRY as 42020. Each branch must therefore be checked against its own kind.
			switch(stateObserverEvent) {
			case 21000:
				return "ENTRY";
			case 21001:
				return "SUSPENDED";
			case 21002:
				return "RESUMED";
			case 21004:
				return "EXIT";
			case 21005:
				return "TERMINATED";
			case 21019:
				return "RESTARTED";
			case 21020:
				return "DELETED";
			case 42001:
				return "FAILED";				
			case 42003:
				return "COMPENSATING";
			case 42004:
				return "COMPENSATED";
			case 42009:
				return "TERMINATING";
			case 42010:
				return "FAILING";
			case 42027:
				return "CORRELATION";
			case 42041:
				return "WI_DELETED";
			case 42042:
				return "WI_CREATED";
			case 42046:
				return "COMPFAILED";
			case 42047:
				return "EV_RECEIVED";
			case 42049:
				return "EV_ESCALATED";				
			case 42056:
				return "WI_TRANSFERRED";
			default: 
				if(TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );			

				Assert.assertion( false, "No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );
				return null;
			}
		}

		// Monitoring event mapping for element kind Empty
		if (elementKind.equals("Empty")) {
			// Each kind block returns from every path, including its default. An event that is
			// unmapped for a known kind never falls through to the checks for later kinds.
			switch(stateObserverEvent) {
			case 21007:
				return "ENTRY";
			case 21011:
				return "EXIT";
			case 42005:
				return "SKIPPED";
			default: 
				if(TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );			

				Assert.assertion( false, "No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );
				return null;
			}
		}
		
		// Monitoring event mapping for element kind Invoke
		if (elementKind.equals("Invoke")) {
			switch(stateObserverEvent) {
			case 21007:
				return "ENTRY";
			case 21011:
				return "EXIT";
			case 21027:
				return "TERMINATED";
			case 21080:
				return "FAILED";				
			case 21081:
				return "EXPIRED";				
			case 42005:
				return "SKIPPED";
			case 42015:
				return "STOPPED";
			case 42031:
				return "FRETRIED";
			case 42032:
				return "FCOMPLETED";
			default: 
				if(TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );			

				Assert.assertion( false, "No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );
				return null;
			}			
		}
		
		// Monitoring event mapping for element kind Script
		if (elementKind.equals("Script")) {
			switch(stateObserverEvent) {
			case 21007:
				return "ENTRY";
			case 21011:
				return "EXIT";
			case 21027:
				return "TERMINATED";
			case 21080:
				return "FAILED";				
			case 42005:
				return "SKIPPED";
			case 42015:
				return "STOPPED";
			case 42031:
				return "FRETRIED";
			case 42032:
				return "FCOMPLETED";
			default: 
				if(TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );			

				Assert.assertion( false, "No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );
				return null;
			}			
		}
		
		// Monitoring event mapping for element kind Staff
		if (elementKind.equals("Staff")) {
			switch(stateObserverEvent) {
			case 21006:
				return "CREATED";
			case 21011:
				return "EXIT";
			case 21021:
				return "DEASSIGNED";
			case 21022:
				return "ASSIGNED";
			case 21027:
				return "TERMINATED";
			case 21080:
				return "FAILED";				
			case 21081:
				return "EXPIRED";				
			case 42005:
				return "SKIPPED";
			case 42012:
				return "OUTPUTSET";
			case 42013:
				return "FAULTSET";
			case 42015:
				return "STOPPED";
			case 42031:
				return "FRETRIED";
			case 42032:
				return "FCOMPLETED";
			case 42039:
				return "WI_DELETED";				
			case 42040:
				return "WI_CREATED";
			case 42050:
				return "ESCALATED";
			case 42054:
				return "WI_REFRESHED";
			case 42055:
				return "WI_TRANSFERRED";
			default: 
				if(TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );			

				Assert.assertion( false, "No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );
				return null;
			}			
		}
		
		// Monitoring event mapping for element kind Receive
		if (elementKind.equals("Receive")) {
			switch(stateObserverEvent) {
			case 21007:
				return "ENTRY";
			case 21011:
				return "EXIT";
			case 21027:
				return "TERMINATED";
			case 42005:
				return "SKIPPED";
			default: 
				if(TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );			

				Assert.assertion( false, "No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );
				return null;
			}			
		}

		// Monitoring event mapping for element kind Reply
		if (elementKind.equals("Reply")) {
			switch(stateObserverEvent) {
			case 21007:
				return "ENTRY";
			case 21011:
				return "EXIT";
			case 21080:
				return "FAILED";				
			case 42005:
				return "SKIPPED";				
			default: 
				if(TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );			

				Assert.assertion( false, "No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );
				return null;
			}			
		}		

		// Monitoring event mapping for element kind Assign
		if (elementKind.equals("Assign")) {
			switch(stateObserverEvent) {
			case 21007:
				return "ENTRY";
			case 21011:
				return "EXIT";
			case 21080:
				return "FAILED";				
			case 42005:
				return "SKIPPED";				
			default: 
				if(TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );			

				Assert.assertion( false, "No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );
				return null;
			}			
		}		
		
		// Monitoring event mapping for element kind Wait
		if (elementKind.equals("Wait")) {
			switch(stateObserverEvent) {
			case 21007:
				return "ENTRY";
			case 21011:
				return "EXIT";
			case 21027:
				return "TERMINATED";
			case 21080:
				return "FAILED";				
			case 42005:
				return "SKIPPED";
			default: 
				if(TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );			

				Assert.assertion( false, "No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );
				return null;
			}			
		}		
		
		// Monitoring event mapping for element kind Throw
		if (elementKind.equals("Throw")) {
			switch(stateObserverEvent) {
			case 21007:
				return "ENTRY";
			case 21011:
				return "EXIT";
			case 21080:
				return "FAILED";				
			case 42005:
				return "SKIPPED";				
			default: 
				if(TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );			

				Assert.assertion( false, "No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );
				return null;
			}			
		}		
		
		// Monitoring event mapping for element kind Rethrow
		if (elementKind.equals("Rethrow")) {
			switch(stateObserverEvent) {
			case 21007:
				return "ENTRY";
			case 21011:
				return "EXIT";
			case 42005:
				return "SKIPPED";				
			default: 
				if(TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );			

				Assert.assertion( false, "No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );
				return null;
			}			
		}				

		// Monitoring event mapping for element kind Compensate
		if (elementKind.equals("Compensate")) {
			switch(stateObserverEvent) {
			case 21007:
				return "ENTRY";				
			case 21011:
				return "EXIT";
			case 21027:
				return "TERMINATED";
			case 21080:
				return "FAILED";				
			case 42005:
				return "SKIPPED";				
			default: 
				if(TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );			

				Assert.assertion( false, "No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );
				return null;
			}			
		}		
		
		// Monitoring event mapping for element kind Terminate
		if (elementKind.equals("Terminate")) {
			switch(stateObserverEvent) {
			case 21007:
				return "ENTRY";
			case 21011:
				return "EXIT";
			case 42005:
				return "SKIPPED";				
			default: 
				if(TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );			

				Assert.assertion( false, "No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );
				return null;
			}			
		}		
		
		// Monitoring event mapping for element kind Flow
		if (elementKind.equals("Flow")) {
			// These natures apply to links, which isEventEnabledForLink evaluates as kind "Flow".
			// 21034 maps to CONDTRUE and 42000 to CONDFALSE here, while While uses 42037 and 42038
			// for the same natures.
			switch(stateObserverEvent) {
			case 21034:
				return "CONDTRUE";							
			case 42000:
				return "CONDFALSE";				
			case 42005:
				return "SKIPPED";				
			default: 
				if(TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );			

				Assert.assertion( false, "No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );
				return null;
			}			
		}		
		
		// Monitoring event mapping for element kind Switch
		if (elementKind.equals("Switch")) {
			switch(stateObserverEvent) {
			case 42005:
				return "SKIPPED";				
			default: 
				if(TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );			

				Assert.assertion( false, "No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );
				return null;
			}			
		}		

		// Monitoring event mapping for element kind While
		if (elementKind.equals("While")) {
			switch(stateObserverEvent) {
			case 42005:
				return "SKIPPED";				
			case 42037:
				return "CONDTRUE";							
			case 42038:
				return "CONDFALSE";				
			default: 
				if(TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );			

				Assert.assertion( false, "No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );
				return null;
			}			
		}					
		
		// Monitoring event mapping for element kind Sequence
		if (elementKind.equals("Sequence")) {
			switch(stateObserverEvent) {
			case 42005:
				return "SKIPPED";				
			default: 
				if(TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );			

				Assert.assertion( false, "No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );
				return null;
			}			
		}					

		// Monitoring event mapping for element kind Pick
		if (elementKind.equals("Pick")) {
			switch(stateObserverEvent) {
			case 21007:
				return "ENTRY";				
			case 21027:
				return "TERMINATED";
			case 21080:
				return "FAILED";				
			case 21081:
				return "EXPIRED";
			case 42005:
				return "SKIPPED";				
			case 42036:
				// Pick reports EXIT through 42036 rather than the 21011 used by the other activity
				// kinds.
				return "EXIT";
			default: 
				if(TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );			

				Assert.assertion( false, "No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );
				return null;
			}			
		}		

		// Monitoring event mapping for element kind Scope
		if (elementKind.equals("Scope")) {
			switch(stateObserverEvent) {
			case 42020:
				return "ENTRY";				
			case 42021:
				return "SKIPPED";				
			case 42022:
				return "FAILED";				
			case 42023:
				return "FAILING";
			case 42024:
				return "TERMINATED";
			case 42026:
				return "EXIT";
			case 42043:
				return "COMPENSATING";
			case 42044:
				return "COMPENSATED";
			case 42045:
				return "COMPFAILED";
			case 42048:
				return "EV_RECEIVED";
			case 42051:
				return "EV_ESCALATED";				
			default: 
				if(TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );			

				Assert.assertion( false, "No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );
				return null;
			}			
		}

		// Monitoring event mapping for element kind Variable
		if (elementKind.equals("Variable")) {
			switch(stateObserverEvent) {
			case 21090:
				return "CHANGED";
			default: 
				if(TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );			

				Assert.assertion( false, "No monitoring event nature defined for kind: <" + elementKind + "> and StateObserverEvent: <" + stateObserverEvent +">." );
				return null;
			}			
		}		
				
		// This point is reached only for a kind string matched by none of the blocks above, for
		// example "Staff " with a trailing space, since matching is exact and case-sensitive.
		if(TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: No monitoring element kind: <" + elementKind + "> defined." );			
		
		// As with the unmapped-event cases, null is returned here whenever the assertion lets
		// execution continue.
		Assert.assertion( false, "No monitoring element kind: <" + elementKind + "> defined." );
		return null;
	}
}
