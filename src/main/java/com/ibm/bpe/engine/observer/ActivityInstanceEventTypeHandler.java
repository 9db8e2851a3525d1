/*
 * Builds and emits monitoring events for activity instances of a BPEL process. processBPELEvent is
 * the entry point: it picks a correlation-sphere emitter for the activity, returns early for
 * disabled events, looks up the monitoring event name from the nature spec, and then calls
 * addPayload. addPayload dispatches on that name to one payload builder. Every builder first calls
 * addBpcBfmActivityBasePayload, which adds the process base payload and the common activity
 * fields, and then appends its event-specific elements to the caller's key and value lists. The
 * filled lists go to the EventEvaluationResult, which fires them through the chosen emitter; a
 * lazily created EventHelper supplies the emitters and the kind and state name maps.
 */
package com.ibm.bpe.engine.observer;

import com.ibm.bpe.api.ActivityInstanceRWData;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EngineCannotInitializePluginException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessInstanceRWData;
import com.ibm.bpe.api.StateObserverEvent;
import com.ibm.bpe.engine.observer.exceptions.CEMStateObserverPluginRuntimeException;
import com.ibm.bpe.monitor.BpelMonitoringDefinitions;
import com.ibm.bpe.monitor.BpelMonitoringUtilities;
import com.ibm.bpe.monitor.EventEvaluationResult;
import com.ibm.bpe.monitor.EventNatureSpec;
import com.ibm.bpe.plugins.StateObserverContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import com.ibm.websphere.cem.ECSEmitter;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.eclipse.hyades.logging.core.XmlUtility;

/**
 * One handler serves the element kind and event nature fixed at construction, but its event name
 * and helper fields are written during calls, so an instance carries state from one call into the
 * next.
 */
public class ActivityInstanceEventTypeHandler {

    /**
     * The copyright
     */
    public static final String COPYRIGHT       = "\n\n(C) Copyright IBM Corporation 2003, 2010.\n\n";
    
    /**
     * Created on the first call to getEventHelper unless set earlier through setEventHelper; every
     * read in this class goes through that getter, so the field is never used while null.
     */
    private EventHelper        eventHelper     = null;

    /**
     * Resolves the component QName and the monitored component for a process instance, and is
     * handed to each EventHelper this class creates.
     */
    private BpelMonitoringUtilities _monUtilities = null;

    /**
     * The same object is reused for every event: it first receives the situation data for the
     * observer event and then fires the built payload.
     */
    private EventEvaluationResult _eventEvaluationResult = null;

    /**
     * Together with _monElementKind, this is the key for looking up the event nature in
     * _eventNatureSpec; it is also quoted in the trace and assertion text when addPayload finds no
     * matching builder.
     */
    private String _monEventNature = null;

    private String _monElementKind = null;

    /**
     * Rewritten by processBPELEvent before each addPayload call; addPayload matches it exactly
     * against the listed event names, so it must hold one of them.
     */
    private String _monEventName = null;

    private EventNatureSpec _eventNatureSpec = null;

    /**
     * Pattern for the expiration timestamp: four-digit year, month and day, a space, 24-hour
     * hours, minutes and seconds, and then a numeric zone offset such as +0100.
     */
    static final String DATE_FORMAT             = "yyyyMMdd HHmmssZ";

    public ActivityInstanceEventTypeHandler(
      BpelMonitoringUtilities utilities,
      EventEvaluationResult eventEvaluationResult,
      String monEventNature,
      String monElementKind,
      EventNatureSpec eventNatureSpec){
    	// The collaborators are stored as given and no argument is checked, so a null only
    	// surfaces later, when processBPELEvent or addPayload uses it.
    	_monUtilities = utilities;
        _eventEvaluationResult = eventEvaluationResult;
        _monEventNature = monEventNature;
        _monElementKind = monElementKind;
        _eventNatureSpec = eventNatureSpec;
    }

    /**
     * Returns true if this type of activity requires an own correlation sphere.
     * Currently this is only activity kind 21.
     * <p>
     *
     * @param activityInstance the activity instance to check.
     * <p>
     *
     * @return true if this type of activity requires an own correlation sphere
     *
     */
    protected boolean activityRequiresOwnCorrelationSphere(ActivityInstanceRWData activityInstance) {
        if (CemsopTrace.isTracing)
            CemsopTrace.entry();
        // Tests the instance's kind, whereas processBPELEvent tests the template's kind against
        // 21, 42 and 45 directly.
        boolean returnValue = 21 == activityInstance.getKind();
        if (CemsopTrace.isTracing)
            CemsopTrace.exit();
        return returnValue;
    }

    private void addBpcBfmActivityBasePayload(ActivityInstanceRWData activityInstance,
            StateObserverEvent event, StateObserverContext observerContext, String schemaVersion, ArrayList<String> payloadKeys, ArrayList<Object> payloadValues) {
    	if (CemsopTrace.isTracing)
          CemsopTrace.entry();
    	
        // The process instance is fetched once and used both for the process-level base payload
        // and, further down, for the process template ID.
        ProcessInstanceRWData processInstance = activityInstance.getProcessInstanceB(false);
        // Process-level elements go in first, so each activity event carries the process fields
        // ahead of the activity fields below and ahead of any event-specific fields the caller
        // appends.
        EventGenerationUtilities.addBpcBfmBasePayload(processInstance, event, observerContext, payloadKeys, payloadValues);

        String activityKind="";
        
        // For every kind except 45, the kind string is the number plus the name from the helper's
        // kind map, for example "12 - " followed by the mapped name, or "12 - null" when the map
        // has no entry for 12. Kind 45 takes both the number and the name from the observer
        // context instead.
        if (activityInstance.getKind()!=45) {
          activityKind = String.valueOf(activityInstance.getKind())
            +" - "+getEventHelper().getActivityKindMap().get(
              new Integer(activityInstance.getKind()));
        } else { 
          //kind of custom
          try{
            // Both the custom kind number and its name are looked up by the activity template ID.
            activityKind = String.valueOf(observerContext.getCustomActivityKind(
            	activityInstance.getActivityTemplate().getID()))
              +" - "+observerContext.getKindNameForCustomActivity(
                activityInstance.getActivityTemplate().getID());
          }catch (EngineCannotInitializePluginException ex){
            if (CemsopTrace.isTracing) {
              CemsopTrace.trace(TraceLogger.LEVEL_FINE, " Could/Should never occur situation: Exception caught: "
                +ex);
              CemsopTrace.trace(TraceLogger.LEVEL_FINE, "Will throw exception.");
            }
            // The method declares no checked exceptions, so this wrapper must be unchecked; it
            // propagates out of event generation and carries the original exception text in its
            // message.
            throw new CEMStateObserverPluginRuntimeException(" "+
              "Could/Should never occur situation: Exception caught: "+ex);
          }
        }  
          EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "activityKind"
              , activityKind);

      // The state is written in the same "number - mapped name" shape as the kind.
      int intState = activityInstance.getExecutionState();
      EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "state", String.valueOf(intState)
          +" - "+getEventHelper().getActivityStateMap().get(new Integer(intState)));
      String bpelId = activityInstance.getDisplayIdExt();
      // A missing display ID becomes an empty string, so the bpelId element is always present.
      bpelId = bpelId==null?"":bpelId;
      EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "bpelId", bpelId);
      String name = activityInstance.getName();
      // When the name is absent, the template name element is left out rather than sent empty.
      if (null != name) EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "activityTemplateName", name);
      EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "activityTemplateId",
          activityInstance.getActivityTemplate().getID().toString());

      // A null description adds no element; only the 6.1 schema normalizes the text before adding
      // it, and other versions keep it verbatim.
      String description = activityInstance.getDescription();
      if (null != description) {
    	  // The 6.1 event format needs a normalized description.
		if("6.1".equals(schemaVersion))
			description = XmlUtility.normalize(description);
        EventHelper.addExtendedDataElement(
          payloadKeys, payloadValues, "activityInstanceDescription", description);
      }

      // The principal comes from the observer context, not from the activity, and is always added,
      // as an empty string when null.
      String principal = observerContext.getPrincipal();
      principal = principal==null?"":principal;
      EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "principal", principal);

      // taskID
      String taskIDStr = "";
      // Only kind 43 reads a task ID; for any other kind, or when the task ID is null, activityExt
      // is built with an empty task ID string.
      if (43==activityInstance.getKind()){
        TKIID taskID = activityInstance.getTaskID();
        if (null != taskID) taskIDStr = taskID.toString();
      }   

      // A missing template ID likewise becomes an empty string; the task ID and template ID
      // strings go into a single activityExt data object.
      PTID processTemplateID = processInstance.getProcessTemplateID();
      String processTemplateIDStr = "";
      if (null != processTemplateID) processTemplateIDStr = processTemplateID.toString();
        EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "activityExt",
            EventGenerationUtilities.createActivityBaseEventExtDataObject(taskIDStr,
                processTemplateIDStr));
      if (CemsopTrace.isTracing)
        CemsopTrace.exit();
    }

    /**
     * Appends the sub-state and the child process instance ID to the base fields, passing them
     * exactly as the observer context returns them, with no null defaults.
     */
    private void addBpcBfmActivityChildProcessTerminatingPayload(ActivityInstanceRWData activityInstance,
    		StateObserverEvent event, StateObserverContext observerContext, String eventVersion,ArrayList<String> payloadKeys, ArrayList<Object> payloadValues) {
    	if (CemsopTrace.isTracing)
    		CemsopTrace.entry();
        addBpcBfmActivityBasePayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
        EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "subState", observerContext.getSubState());
        EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "childProcessInstanceID", observerContext.getChildProcessPIID());
        if (CemsopTrace.isTracing)
      	  CemsopTrace.exit();
    }

    /**
     * Claim payload: the base fields plus the claiming user. A null username is reported as the
     * literal UNAUTHENTICATED instead of being dropped.
     */
    private void addBpcBfmActivityClaimPayload(ActivityInstanceRWData activityInstance,
        StateObserverEvent event, StateObserverContext observerContext, String eventVersion,ArrayList<String> payloadKeys, ArrayList<Object> payloadValues) {
    	if (CemsopTrace.isTracing)
            CemsopTrace.entry();
        addBpcBfmActivityBasePayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
        String username = observerContext.getUsername();
        if (null == username) username = "UNAUTHENTICATED";
        EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "username", username);
        if (CemsopTrace.isTracing)
        	CemsopTrace.exit();
    }

    /**
     * Condition payload: the branch display ID and the condition text, each defaulting to an empty
     * string; whether the branch is the otherwise branch; and an eventExt object built from the
     * forced-evaluation flag and the constant 2.
     */
    private void addBpcBfmActivityConditionPayload(ActivityInstanceRWData activityInstance,
        StateObserverEvent event, StateObserverContext observerContext, String eventVersion,ArrayList<String> payloadKeys, ArrayList<Object> payloadValues) {
    	if (CemsopTrace.isTracing)
    		CemsopTrace.entry();
        addBpcBfmActivityBasePayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
        String displayIdExt = observerContext.getBranchConditionDisplayId();
        displayIdExt = displayIdExt==null?"":displayIdExt;
        EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "branchBpelId", displayIdExt);
        String condition = observerContext.getBranchCondition();
        condition = condition==null?"":condition;
        EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "condition", condition);
        EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "isOtherwise", new Boolean(observerContext.isOtherwiseBranch()));
        EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "eventExt", 
        		EventGenerationUtilities.createConditionEventExtDataObject(observerContext.getIsLinkEvaluationForced(), 
        		2));
        if (CemsopTrace.isTracing)
      	  CemsopTrace.exit();
    }

    /**
     * Appends the forced condition value, boxed as a Boolean, after the base fields.
     */
    private void addBpcBfmActivityConditionForcedPayload(ActivityInstanceRWData activityInstance,
        StateObserverEvent event, StateObserverContext observerContext, String eventVersion,ArrayList<String> payloadKeys, ArrayList<Object> payloadValues) {
    	if (CemsopTrace.isTracing)
          CemsopTrace.entry();
        addBpcBfmActivityBasePayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
        EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "value", new Boolean(observerContext.getConditionValue()));
        if (CemsopTrace.isTracing)
        	CemsopTrace.exit();
    }

    /**
     * Appends the start and final counters as Integers. maxBranchCompleted is included only when
     * the context returns a non-null value, so consumers must treat it as optional.
     */
    private void addBpcBfmActivityCountersForcedPayload(ActivityInstanceRWData activityInstance,
        StateObserverEvent event, StateObserverContext observerContext, String eventVersion,ArrayList<String> payloadKeys, ArrayList<Object> payloadValues) {
      if (CemsopTrace.isTracing)
          CemsopTrace.entry();
      addBpcBfmActivityBasePayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
      Integer maxBranchesCompleted = observerContext.getMaxBranchesCompleted();
      if (maxBranchesCompleted!=null){
        EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "maxBranchCompleted", maxBranchesCompleted);
      }
      EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "startCounter", new Integer(observerContext.getStartCounter()));
      EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "finalCounter", new Integer(observerContext.getFinalCounter()));

      if (CemsopTrace.isTracing)
    	  CemsopTrace.exit();
    }

    /**
     * Custom property payload: the property name and value default to empty strings, and the
     * activity's own ID and its template name identify the object the property was set on.
     */
    private void addBpcBfmActivityCustomPropertySetPayload(ActivityInstanceRWData activityInstance,
        StateObserverEvent event, StateObserverContext observerContext, String eventVersion,ArrayList<String> payloadKeys, ArrayList<Object> payloadValues) {
    	if (CemsopTrace.isTracing)
    		CemsopTrace.entry();
        
    	addBpcBfmActivityBasePayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);

        String customPropertyName = observerContext.getCustomPropertyName();
        customPropertyName = customPropertyName==null?"":customPropertyName;
        EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "propertyName", customPropertyName);
        String value = observerContext.getCustomPropertyValue();
        value = value==null?"":value;
        EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "propertyValue", value);   

        // associatedObjectID
          String associatedObjectId = activityInstance.getID().toString();
          associatedObjectId = associatedObjectId==null?"":associatedObjectId;
          EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "associatedObjectID", associatedObjectId);  

          // associatedObjectName 
          String associatedObjectName = activityInstance.getActivityTemplate().getName();
          if (null!=associatedObjectName)
          {
          	EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "associatedObjectName", associatedObjectName);
          }
          // Only binary properties add an eventExt object, which carries the query string and type
          // the context reports for the binary value; non-binary properties add no eventExt.
          boolean isBinary = observerContext.getIsCustomPropertyBinary();
		// if binary property then create extended data object.
		if(isBinary)
		{
			EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "eventExt", EventGenerationUtilities.createCustomPropertySetEventExtDataObject(
							observerContext.getBinaryCustomPropertyQueryString(), observerContext.getBinaryCustomPropertyType(),
							isBinary, 2));
		}
        if (CemsopTrace.isTracing)
      	  CemsopTrace.exit();
    }

    /**
     * Escalation payload: the escalation name and the service operation, each defaulting to an
     * empty string.
     */
    private void addBpcBfmActivityEscalatedPayload(ActivityInstanceRWData activityInstance,
        StateObserverEvent event, StateObserverContext observerContext, String eventVersion,ArrayList<String> payloadKeys, ArrayList<Object> payloadValues) {
	if (CemsopTrace.isTracing)
  	  CemsopTrace.entry();
    addBpcBfmActivityBasePayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);

    String escalationName = observerContext.getEscalationName();
    escalationName = escalationName==null?"":escalationName;
    EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "escalationName", escalationName);

    String operation = observerContext.getServiceOperationName();
    operation = operation==null?"":operation;
    EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "operation", operation);
	if (CemsopTrace.isTracing)
  	  CemsopTrace.exit();
    }

    /**
     * Event payload. For schema 6.1, each application data entry becomes its own element keyed by
     * the map key, in the map's iteration order. For other versions, the whole message goes into
     * one element, which is empty when the message is null. The operation name comes after those
     * elements in both cases.
     */
    private void addBpcBfmActivityEventPayload(ActivityInstanceRWData activityInstance,
        StateObserverEvent event, StateObserverContext observerContext, String eventVersion,ArrayList<String> payloadKeys, ArrayList<Object> payloadValues) {
    	if (CemsopTrace.isTracing)
    	  CemsopTrace.entry();
    	addBpcBfmActivityBasePayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
		if("6.1".equals(eventVersion)){
			Map<String, Object> mappedObjectsFromPayload = observerContext.getApplicationData();
			// An empty map adds no elements, so a 6.1 event can carry no message data at all.
			if(!mappedObjectsFromPayload.isEmpty()){
				Set<String> appDataKeys = mappedObjectsFromPayload.keySet();
				Iterator<String> iterator = appDataKeys.iterator();
				while(iterator.hasNext()) {
					String key = iterator.next();
					EventHelper.addExtendedDataElement(payloadKeys, payloadValues, key,mappedObjectsFromPayload.get(key));
				}
			}
		}else{
			Serializable message = observerContext.getMessage();
	        if (null == message) {
	        	message = "";
	        	if (CemsopTrace.isTracing)
	        		CemsopTrace.trace(TraceLogger.LEVEL_FINEST, "no <message> found.");
	        }
    	EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "message", message);
    }
    String operation = observerContext.getServiceOperationName();
    operation = operation==null?"":operation;
    EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "operation", operation);
	if (CemsopTrace.isTracing)
	  CemsopTrace.exit();
    }

    /**
     * Failure payload: the exception's string form is added when an exception is given. Under 6.1
     * the context is also asked for a fault name for that exception and the process template; when
     * one is found, its namespace URI and local part go into an eventExt object.
     */
    private void addBpcBfmActivityFailurePayload(ActivityInstanceRWData activityInstance,
        StateObserverEvent event, StateObserverContext observerContext, String eventVersion, BpelException bpelException,ArrayList<String> payloadKeys, ArrayList<Object> payloadValues) {
    	if (CemsopTrace.isTracing)
    	  CemsopTrace.entry();
    	addBpcBfmActivityBasePayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);

        if (null != bpelException) EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "activityFailedException", bpelException.toString());
        if("6.1".equals(eventVersion)){
			QName faultName = observerContext.getFaultName(bpelException, activityInstance.getProcessInstanceB(false).getProcessTemplateID());
			if(null!=faultName){
				EventHelper.addExtendedDataElement(payloadKeys,payloadValues,"eventExt",EventGenerationUtilities.
				createActivityFailureEventExtDataObject(faultName.getNamespaceURI(), faultName.getLocalPart()));
			}
        }
        if (CemsopTrace.isTracing)
      	  CemsopTrace.exit();
    }

    /**
     * Appends the number of parallel forEach branches started, converted to a string.
     */
    private void addBpcBfmActivityForEachPayload(ActivityInstanceRWData activityInstance,
        StateObserverEvent event, StateObserverContext observerContext, String eventVersion,ArrayList<String> payloadKeys, ArrayList<Object> payloadValues) {
    	if (CemsopTrace.isTracing)
    	  CemsopTrace.entry();
    	addBpcBfmActivityBasePayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
    	EventHelper.addExtendedDataElement(payloadKeys, payloadValues,
			"parallelBranchesStarted",String.valueOf(observerContext.getNumberOfParallelForEachBranches()));
		if (CemsopTrace.isTracing)
		  CemsopTrace.exit();
    }

    /**
     * Appends the name of the jump target activity, which is empty when the context returns null.
     */
    private void addBpcBfmActivityJumpedPayload(ActivityInstanceRWData activityInstance,
        StateObserverEvent event, StateObserverContext observerContext, String eventVersion,ArrayList<String> payloadKeys, ArrayList<Object> payloadValues) {
    	if (CemsopTrace.isTracing)
    	  CemsopTrace.entry();
    	addBpcBfmActivityBasePayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
    	String jumpTargetActivityName = observerContext.getJumpTargetActivityName();
 		jumpTargetActivityName = jumpTargetActivityName==null?"":jumpTargetActivityName;
    	EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "targetName",jumpTargetActivityName);
    	if (CemsopTrace.isTracing)
  	  		CemsopTrace.exit();
    }

    /**
     * Handles the message the same way as the event payload, with one element per application data
     * entry for 6.1 and a single message element otherwise, but adds no operation element.
     */
    private void addBpcBfmActivityMessagePayload(ActivityInstanceRWData activityInstance,
        StateObserverEvent event, StateObserverContext observerContext, String eventVersion, ArrayList<String> payloadKeys, ArrayList<Object> payloadValues) {
    		  if (CemsopTrace.isTracing)
    		    CemsopTrace.entry();
    		  addBpcBfmActivityBasePayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
 		      if("6.1".equals(eventVersion)){
				Map<String, Object> mappedObjectsFromPayload = observerContext.getApplicationData();
				if(!mappedObjectsFromPayload.isEmpty()){
					Set<String> appDataKeys = mappedObjectsFromPayload.keySet();
					Iterator<String> iterator = appDataKeys.iterator();
					while(iterator.hasNext()) {
					    String key = iterator.next();
					    EventHelper.addExtendedDataElement(payloadKeys, payloadValues, key,mappedObjectsFromPayload.get(key));
					}
				}
 		      }else{
		        Serializable message = observerContext.getMessage();
		          if (null == message) {
			        message = "";
			        if (CemsopTrace.isTracing)
			          CemsopTrace.trace(TraceLogger.LEVEL_FINEST, "no <message> found.");
			      }
			      EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "message", message);
 		      }
              if (CemsopTrace.isTracing)
                CemsopTrace.exit();
    }

    /**
     * This event carries only the base fields, with no extra data.
     */
    private void addBpcBfmActivitySkipOnExitConditionTruePayload(ActivityInstanceRWData activityInstance,
        StateObserverEvent event, StateObserverContext observerContext, String eventVersion,ArrayList<String> payloadKeys, ArrayList<Object> payloadValues) {
    	if (CemsopTrace.isTracing)
    		CemsopTrace.entry();
        addBpcBfmActivityBasePayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);

        if (CemsopTrace.isTracing)
        	CemsopTrace.exit();
    }

    /**
     * Base fields only, like the skip-on-exit-condition payload.
     */
    private void addBpcBfmActivitySkippedOnRequestPayload(ActivityInstanceRWData activityInstance,
        StateObserverEvent event, StateObserverContext observerContext, String eventVersion,ArrayList<String> payloadKeys, ArrayList<Object> payloadValues) {
    	if (CemsopTrace.isTracing)
    		CemsopTrace.entry();
        addBpcBfmActivityBasePayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
        if (CemsopTrace.isTracing)
        	CemsopTrace.exit();
    }

    /**
     * Appends whether the skip request is a cancel, boxed as a Boolean.
     */
    private void addBpcBfmActivitySkipRequestedPayload(ActivityInstanceRWData activityInstance,
        StateObserverEvent event, StateObserverContext observerContext, String eventVersion,ArrayList<String> payloadKeys, ArrayList<Object> payloadValues) {
    	if (CemsopTrace.isTracing)
    		CemsopTrace.entry();
        addBpcBfmActivityBasePayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
        EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "cancel", new Boolean(observerContext.isCancel()));
        if (CemsopTrace.isTracing)
        	CemsopTrace.exit();
    }

    /**
     * Several observer events share this status payload, so the extra elements depend on the event
     * number. 42015 adds the stop reason; 42031 and 42032 add each application data entry, but
     * only under schema 6.1. Any other event, or those two under another schema, gets only the
     * base fields.
     */
    private void addBpcBfmActivityStatusPayload(ActivityInstanceRWData activityInstance,
        StateObserverEvent event, StateObserverContext observerContext, String eventVersion, ArrayList<String> payloadKeys, ArrayList<Object> payloadValues) {
    	if (CemsopTrace.isTracing)
    		CemsopTrace.entry();
        addBpcBfmActivityBasePayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
        if (event.getObserverEvent() == 42015) {
            String stopReason = observerContext.getStopReason();
            stopReason = stopReason==null?"":stopReason;
            EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "reason", stopReason);
        }
        if((event.getObserverEvent() == 42032 
    		  || event.getObserverEvent()== 42031) && "6.1".equals(eventVersion)){
    		Map<String, Object> mappedObjectsFromPayload = observerContext.getApplicationData();
    		if(!mappedObjectsFromPayload.isEmpty()){
    		    Set<String> appDataKeys = mappedObjectsFromPayload.keySet();
			Iterator<String> iterator = appDataKeys.iterator();
			while(iterator.hasNext()) {
				final String key = iterator.next();
				EventHelper.addExtendedDataElement(payloadKeys, payloadValues, key,
								mappedObjectsFromPayload.get(key));
      		}
		  }
        }
        if (CemsopTrace.isTracing)
        	CemsopTrace.exit();
    }

    /**
     * Timer payload: the activity's expiration time formatted with DATE_FORMAT, or the literal
     * INFINITE when no expiration time is set.
     */
    private void addBpcBfmActivityTimerRescheduledPayload(ActivityInstanceRWData activityInstance,
        StateObserverEvent event, StateObserverContext observerContext, String eventVersion,ArrayList<String> payloadKeys, ArrayList<Object> payloadValues) {
    	if (CemsopTrace.isTracing)
    		CemsopTrace.entry();
    	addBpcBfmActivityBasePayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
    	
    	String dateString = "";
    	Calendar expirationTime = activityInstance.getExpirationTime();
    	if (expirationTime == null){
    	  dateString = "INFINITE";
    	}else{
    	  // A new formatter is made on each call, so no SimpleDateFormat with its mutable state is
    	  // shared between threads. Setting the calendar makes the offset in the output follow the
    	  // expiration calendar's time zone rather than the default zone.
    	  SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT);
          formatter.setCalendar(expirationTime);
          dateString = formatter.format(expirationTime.getTime());
    	}
    	
    	EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "timestamp", dateString);
    	if (CemsopTrace.isTracing)
      	  	CemsopTrace.exit();     	
    }

    /**
     * Work item status payload: one username element per resolved user ID, so that key can repeat.
     * Only a null array falls back to the single context username; an empty array adds no username
     * at all. The assignment reason is always added as a string inside eventExt.
     */
    private void addBpcBfmActivityWistatusPayload(ActivityInstanceRWData activityInstance,
        StateObserverEvent event, StateObserverContext observerContext, String eventVersion,ArrayList<String> payloadKeys, ArrayList<Object> payloadValues) {
    	if (CemsopTrace.isTracing)
    		CemsopTrace.entry();
        addBpcBfmActivityBasePayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
        //Add one username element per resolved user.
        String[] resolvedUserIds = observerContext.getResolvedUserIds();
        
        if(resolvedUserIds!=null){
          for(int i = 0 ;i<resolvedUserIds.length;i++){
            EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "username", resolvedUserIds[i]);
          }
        }else{
          String username = observerContext.getUsername();
          if (null != username) EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "username", username);
        }
        EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "eventExt", 
        	EventGenerationUtilities.createActivityWIStatusEventExtDataObject(
        		Integer.toString(observerContext.getWIAssignmentReason())));
        if (CemsopTrace.isTracing)
      	  CemsopTrace.exit();
    }

    /**
     * Transfer payload: the second user is reported as current and the context username as target,
     * each only when non-null, followed by the assignment reason in eventExt.
     */
    private void addBpcBfmActivityWitransferPayload(ActivityInstanceRWData activityInstance,
        StateObserverEvent event, StateObserverContext observerContext, String eventVersion,ArrayList<String> payloadKeys, ArrayList<Object> payloadValues) {
    	if (CemsopTrace.isTracing)
    		CemsopTrace.entry();
        addBpcBfmActivityBasePayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
        String currentUsername = observerContext.getSecondUser();
        if (null != currentUsername)
        EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "current", currentUsername);
        String targetUsername = observerContext.getUsername();
        if (null != targetUsername)
        EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "target", targetUsername);
        EventHelper.addExtendedDataElement(payloadKeys, payloadValues, "eventExt", 
        	EventGenerationUtilities.createActivityWITransferEventExtDataObject(
        	Integer.toString(observerContext.getWIAssignmentReason())));	
        if (CemsopTrace.isTracing)
      	  CemsopTrace.exit();
    }

    /**
     * Runs the single builder whose event name equals _monEventName, so processBPELEvent must set
     * that field first; the chosen builder appends to the caller's lists. If no branch matches,
     * nothing is added and Assert.assertion is called with a false condition and a message naming
     * the nature, the activity kind and the event name.
     */
    protected void addPayload (ActivityInstanceRWData activityInstance, 
      StateObserverEvent event, StateObserverContext observerContext, String eventVersion, BpelException bpelException, ArrayList<String> payloadKeys, ArrayList<Object> payloadValues) {
      if (CemsopTrace.isTracing)
        CemsopTrace.entry();
      if ( _monEventName.equals("BPC.BFM.ACTIVITY.STATUS")) {
        addBpcBfmActivityStatusPayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
      } else if ( _monEventName.equals("BPC.BFM.ACTIVITY.FAILURE")){
    	addBpcBfmActivityFailurePayload(activityInstance, event, observerContext, eventVersion, bpelException, payloadKeys, payloadValues);
      } else if ( _monEventName.equals("BPC.BFM.ACTIVITY.MESSAGE")){
    	addBpcBfmActivityMessagePayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
      } else if ( _monEventName.equals("BPC.BFM.ACTIVITY.CLAIM")){
     	addBpcBfmActivityClaimPayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
      } else if ( _monEventName.equals("BPC.BFM.ACTIVITY.WISTATUS")){
      	addBpcBfmActivityWistatusPayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
      } else if ( _monEventName.equals("BPC.BFM.ACTIVITY.WITRANSFER")){
      	addBpcBfmActivityWitransferPayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
      } else if ( _monEventName.equals("BPC.BFM.ACTIVITY.FOREACH")){
      	addBpcBfmActivityForEachPayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
      } else if ( _monEventName.equals("BPC.BFM.ACTIVITY.ESCALATED")){
      	addBpcBfmActivityEscalatedPayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
      } else if ( _monEventName.equals("BPC.BFM.ACTIVITY.EVENT")){
      	addBpcBfmActivityEventPayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
      } else if ( _monEventName.equals("BPC.BFM.ACTIVITY.CUSTOMPROPERTYSET")){
      	addBpcBfmActivityCustomPropertySetPayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
      } else if ( _monEventName.equals("BPC.BFM.ACTIVITY.CONDITION")){
      	addBpcBfmActivityConditionPayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
      } else if ( _monEventName.equals("BPC.BFM.ACTIVITY.CONDITIONFORCED")){
      	addBpcBfmActivityConditionForcedPayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
      } else if ( _monEventName.equals("BPC.BFM.ACTIVITY.SKIP_REQUESTED")){
      	addBpcBfmActivitySkipRequestedPayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
      } else if ( _monEventName.equals("BPC.BFM.ACTIVITY.SKIPPED_ON_REQUEST")){
      	addBpcBfmActivitySkippedOnRequestPayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
      } else if ( _monEventName.equals("BPC.BFM.ACTIVITY.JUMPED")){
      	addBpcBfmActivityJumpedPayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
      } else if ( _monEventName.equals("BPC.BFM.ACTIVITY.SKIP_ON_EXIT_CONDITION_TRUE")){
      	addBpcBfmActivitySkipOnExitConditionTruePayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
      }else if ( _monEventName.equals("BPC.BFM.ACTIVITY.TIMER_RESCHEDULED")){
      	addBpcBfmActivityTimerRescheduledPayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
      }else if ( _monEventName.equals("BPC.BFM.ACTIVITY.CHILD_PROCESS_TERMINATING")){
      	addBpcBfmActivityChildProcessTerminatingPayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
      }else if ( _monEventName.equals("BPC.BFM.ACTIVITY.COUNTERSFORCED")){
        addBpcBfmActivityCountersForcedPayload(activityInstance, event, observerContext, eventVersion, payloadKeys, payloadValues);
      } else {
          if (CemsopTrace.isTracing)
            CemsopTrace.trace(TraceLogger.LEVEL_FINE, 
                "Error: got none or wrong monitoring event name for nature: <"
                  + _monEventNature + "> and activityKind: <" + activityInstance.getKind() + "> (monitoring event name: <"+_monEventName+">).");
          Assert.assertion(false, "Error: got none or wrong monitoring event name for nature: <"
          + _monEventNature + "> and activityKind: <" + activityInstance.getKind() + "> (monitoring event name: <"+_monEventName+">).");
      } 
    }

    /**
     * Provide access to the EventHelper.<br>
     *
     * @return an instance of <code>EventHelper</code> that should be used.
     *
     */
    protected EventHelper getEventHelper(){
        // The helper is built once from the monitoring utilities and then kept; if an instance was
        // set earlier through setEventHelper, that one is used instead.
        if(null == eventHelper) {
            setEventHelper(new EventHelper(_monUtilities));
        }
        return eventHelper;
    }

    /**
     * Process an BPEL event that is related to an activity instance.<br>
     *
     * @param activityInstance is the activity instance for which the event
     * should be generated.
     * <p>
     * @param event is the observer event that is to be processed.
     * <p>
     * @param bpelException is the exception related to the event, if any.
     * <p>
     * @param observerContext is the observerContext for which the event should
     * be generated.
     * <p>
     * @param eventIsDisabled true if the event must not be emitted.
     * <p>
     */
    public void processBPELEvent(ActivityInstanceRWData activityInstance,
            StateObserverEvent event, BpelException bpelException, StateObserverContext observerContext, boolean eventIsDisabled){
      if (CemsopTrace.isTracing)
        CemsopTrace.entry();
        // This local copy shadows the field, and every emitter lookup below goes through it.
        EventHelper eventHelper = getEventHelper();
        String componentQName = null;
        
        int intEvent = event.getObserverEvent();
        
        // Observer event 21080 must come with an exception; this check runs before any emitter or
        // payload work.
        if(intEvent== 21080 ){
          Assert.precondition(bpelException != null, "bpelException != null");
        }
        
        // The component QName of the owning process selects the monitored component, whose event
        // version drives the schema-specific payload branches, and it also keys the emitter
        // lookups.
        componentQName = _monUtilities.getComponentQName(activityInstance.getProcessInstanceB(false));
        String schemaVersion = _monUtilities.getMonitoredComponent(componentQName).getEventVersion();
		String processInstanceID = activityInstance.getProcessInstanceID().toString();
		String activityID = activityInstance.getID().toString();
        // Default emitter, fetched with no ID. It is used as is when monitor compatibility is on;
        // otherwise the code below may replace it.
        ECSEmitter eventEmitter = eventHelper.getECSEmitter(null, componentQName);
    	// Correlation decisions below use the template's kind, while the payload fields use the
    	// instance's kind.
    	int activityKindOfActivityTemplate = activityInstance.getActivityTemplate().getKind();

        if(!MonitorCompatible.isMonitorCompatible()) {
        	String currentEcsID = eventEmitter.getCurrentEcsID();
			String parentEcsID = eventEmitter.getParentEcsID();
            if (CemsopTrace.isTracing)
            	CemsopTrace.trace(TraceLogger.LEVEL_FINE, "CurrentEcsID from emitter is: <"+ currentEcsID +"> , parentEcsID is: <"+ parentEcsID +">");
	        // For every observer event except 42060, open spheres are ended down to the process
	        // sphere before the activity's sphere is chosen.
	        if (intEvent != 42060) {
	        	// parent_same becomes 1 when unwinding stalls; count_same counts consecutive ends
	        	// that left the current ID unchanged.
	        	int parent_same = 0;
	        	int count_same = 0;
	        	// End the open correlation spheres until the process sphere is reached; stop if ending does not change the current one.
	        	while (currentEcsID != null && !currentEcsID.equals("com.ibm.websphere.CorrelationSphere.implicit") 
	        			&& !currentEcsID.equals(processInstanceID) 
	        			&& parent_same ==0) {
		        		String tmpcurrentEcsId=currentEcsID;
		        		if (CemsopTrace.isTracing)
		        			CemsopTrace.trace(TraceLogger.LEVEL_FINE, "CurrentEcsID before releaseAndEndECS is: <"+ currentEcsID +">");
		        		
		        		// The current ID is read back after each end so that the stall check below
		        		// can compare it with the ID that was just ended.
		        		eventEmitter.releaseAndEndECS(currentEcsID);
		        		currentEcsID = eventEmitter.getCurrentEcsID();
				        if (CemsopTrace.isTracing)
			        	CemsopTrace.trace(TraceLogger.LEVEL_FINE, "CurrentEcsID after releaseAndEndECS is: <"+ currentEcsID +">");
				        // Example: if the current ID stays A after three ends in a row, count_same
				        // reaches 3 and the loop stops with parent_same set; any change resets the
				        // count to 0.
				        if (tmpcurrentEcsId.equals(currentEcsID)) {
				        	count_same=count_same+1;
				        	if (count_same==3) {
				        		parent_same=1;
				        		if (CemsopTrace.isTracing)
					        		CemsopTrace.trace(TraceLogger.LEVEL_FINE, "Endlessloop detected. ReleaseandEndECS did not change currentECSID.");			        		
				        	}
				        }  				        
				        else count_same=0;
	        	}	
	        	// A fresh emitter parented on the process instance is fetched when no sphere is
	        	// left, when only the implicit sphere remains, or when unwinding stalled. When the
	        	// loop stopped on the process instance ID, the existing emitter is kept.
	        	if (currentEcsID == null || currentEcsID.equals("com.ibm.websphere.CorrelationSphere.implicit") || parent_same !=0) {
	        			eventEmitter=eventHelper.getECSEmitter(processInstanceID, componentQName);
	        			if (CemsopTrace.isTracing)
	        				CemsopTrace.trace(TraceLogger.LEVEL_FINE, "getting new emitter with parentProcessID: " +processInstanceID);
	        	}	
	        	// Template kinds 21, 42 and 45 get an emitter of their own, keyed by the activity
	        	// ID. Every other kind stays on the current emitter, with its temporary parent and
	        	// current IDs set to the process and the activity.
	        	if (activityKindOfActivityTemplate == 21 ||
	        			activityKindOfActivityTemplate == 42 ||
	        			activityKindOfActivityTemplate == 45) {
	        			eventEmitter = eventHelper.getECSEmitter(activityID, componentQName);
	  	        		if (CemsopTrace.isTracing)
	  	        			CemsopTrace.trace(TraceLogger.LEVEL_FINE, "getting new emitter with activityID: " +activityID);
	        		} else {
		        			eventEmitter.setTempParentEcsID(processInstanceID);
	        				eventEmitter.setTempCurrentEcsID(activityID);
	        		} 
	        	} else {
	        		// For event 42060 no sphere is ended. If the process instance is neither the
	        		// emitter's parent nor its current ID, the temporary current ID is pointed at
	        		// the process instance.
	        		if (!parentEcsID.equals(processInstanceID) && !currentEcsID.equals(processInstanceID)) {
	        			eventEmitter.setTempCurrentEcsID(processInstanceID);
		        		if (CemsopTrace.isTracing)
		        			CemsopTrace.trace(TraceLogger.LEVEL_FINE, "tmpCurrentEcsID set to: <" + processInstanceID + "> ");
	        		}
	        	}
        	} 
        // A disabled event still cleans up: for template kinds 45 and 42 on events 21080, 21027 or
        // 21011, the activity's sphere is ended before returning, the same cleanup that runs after
        // firing below.
        if (eventIsDisabled) {
          if ((45 == activityKindOfActivityTemplate || 42 == activityKindOfActivityTemplate) &&
        		  ( intEvent == 21080 || intEvent == 21027 ||intEvent ==21011)){
        	  if (CemsopTrace.isTracing)
        		  CemsopTrace.trace(TraceLogger.LEVEL_FINE, "releaseAndEndECS for kind script or custom with activityId: <" +activityID+ ">");
        	  eventEmitter.releaseAndEndECS(activityID);
          }
        	if (CemsopTrace.isTracing)
        		CemsopTrace.exit("do not emit the event, eventIsEnabled is: false");

            return;
        }
        // The event name is looked up on every call from the spec, element kind and nature, and it
        // has to be set before addPayload dispatches on it.
        _monEventName = _eventNatureSpec.getEventNature(_monElementKind, _monEventNature).getEventName();
        // 12 is only an initial capacity; the lists grow as the builders add elements.
        ArrayList<String> payloadKeys = new ArrayList<String>(12);
        ArrayList<Object> payloadValues = new ArrayList<Object>(12);
        addPayload(activityInstance, event, observerContext, schemaVersion, bpelException, payloadKeys, payloadValues);
        // Situation data for this observer event number is set on the shared evaluation result
        // just before it fires, so each firing carries the current event's situation.
        BpelMonitoringDefinitions.setSituationData(intEvent, _eventEvaluationResult);
        _eventEvaluationResult.fireEvent(eventEmitter, payloadKeys, payloadValues);  
        // For template kinds 45 and 42 on events 21080, 21027 and 21011, the activity's sphere is
        // ended only after the event has been fired through it.
        if ((45 == activityKindOfActivityTemplate || 42 == activityKindOfActivityTemplate) &&
      		  ( intEvent == 21080 || intEvent == 21027 ||intEvent ==21011)){
      	  	if (CemsopTrace.isTracing)
      	  		CemsopTrace.trace(TraceLogger.LEVEL_FINE, "releaseAndEndECS for kind script or custom with activityId: <" +activityID+ ">");
      	  	eventEmitter.releaseAndEndECS(activityID);
        }
      if (CemsopTrace.isTracing)
        CemsopTrace.exit();
    }

    /**
     * Sets the eventHelper.<br>
     *
     * @param eventHelper
     */
    protected void setEventHelper(EventHelper eventHelper) {
        // Replaces the cached helper; getEventHelper builds a new one only while this field is
        // null.
        this.eventHelper = eventHelper;
    }
}
