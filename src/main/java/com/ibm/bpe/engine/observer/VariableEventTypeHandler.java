/*
 * Builds and emits a monitoring event for a change to a process variable. processBPELEvent looks
 * up the component name and its event version, gets an emitter and, in non-compatible mode,
 * releases ECS ids until the process instance's own id or none remains; it may then request a new
 * emitter with the instance id as parent. After that it sets situation data, resolves the event
 * name, fills name and value lists through addBpcBfmVariableStatusPayload and passes them to the
 * evaluation result to fire. The EventHelper is created on first use and can be replaced with
 * setEventHelper.
 */
package com.ibm.bpe.engine.observer;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessInstanceRWData;
import com.ibm.bpe.api.StateObserverEvent;
import com.ibm.bpe.api.VariableInstanceRWData;
import com.ibm.bpe.api.VariableTemplateRWData;
import com.ibm.bpe.monitor.BpelMonitoringDefinitions;
import com.ibm.bpe.monitor.BpelMonitoringUtilities;
import com.ibm.bpe.monitor.EventEvaluationResult;
import com.ibm.bpe.monitor.EventNatureSpec;
import com.ibm.bpe.plugins.StateObserverContext;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.cem.ECSEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * This handles the BPC BFM Variable Event Type.
 */
public class VariableEventTypeHandler {

    /** Class Copyright */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2010.\n\n";

    private BpelMonitoringUtilities _monUtilities = null;

    // EventHelper instance created to support this event processing 
    private EventHelper _eventHelper = null;
    /**
     * The evaluation result given at construction. processBPELEvent first writes situation data
     * into it and later uses it to fire the event.
     */
    private EventEvaluationResult _eventEvaluationResult = null;
    private String _monEventNature = null;           
    private String _monElementKind = null;           
    /**
     * Overwritten on each processBPELEvent call by the lookup in the EventNatureSpec, so it holds
     * the name from the most recent call.
     */
    private String _monEventName = null;             
    private EventNatureSpec _eventNatureSpec = null;

    /**
     * Constructor for a Variable Event Type Handler
     * 
     * @param monUtils
     * @param evalResult
     * @param monEventNature
     * @param monElementKind
     * @param eventNatureSpec
     */
    public VariableEventTypeHandler (BpelMonitoringUtilities monUtils, EventEvaluationResult evalResult, 
                                     String monEventNature, String monElementKind, EventNatureSpec eventNatureSpec) {
        // References are stored without null checks. A null argument shows up later, as an
        // exception when processBPELEvent first uses it.
        _monUtilities = monUtils;
        _eventEvaluationResult = evalResult;
        _monEventNature = monEventNature;
        _monElementKind = monElementKind;
        _eventNatureSpec = eventNatureSpec;
    }

    /**
     * Builds the variable event payload and fires the event.
     * 
     * @param varInstData VariableInstanceRWData
     * @param obsEvent     
     * @param obsContext StateObserverContext of the triggering event
     */
    protected void processBPELEvent(VariableInstanceRWData varInstData, StateObserverEvent obsEvent, StateObserverContext obsContext) {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }
        
        // The first call creates the helper. Later calls reuse it unless setEventHelper has
        // replaced it.
        EventHelper eventHelper = getEventHelper();

        // Get Observer event constant (int), component qualified name,
        // event version, and process instance id.
        int obsEventId = obsEvent.getObserverEvent();
        String compQName = _monUtilities.getComponentQName(varInstData.getProcessInstance(false));
        // The event version decides the payload shape later on: only "6.1" gets per-key
        // application data.
        String eventVersion = _monUtilities.getMonitoredComponent(compQName).getEventVersion();
        // The process instance id string is the target ECS id. The cleanup loop below stops once
        // the emitter's current id equals it.
        String uuid = varInstData.getProcessInstanceID().toString();

        // Starts with an emitter requested with no parent id. It is replaced below only inside the
        // non-compatible branch.
        ECSEmitter emitter = eventHelper.getECSEmitter(null, compQName);
        // When MonitorCompatible reports compatibility, the whole ECS cleanup is skipped and this
        // first emitter is used as it is.
        if (!(MonitorCompatible.isMonitorCompatible())) {
            String currentEcsIdFromEmitter = emitter.getCurrentEcsID();
            if (CemsopTrace.isTracing) {
                CemsopTrace.trace(TraceLogger.LEVEL_FINE,"CurrentEcsID from emitter is: " + currentEcsIdFromEmitter + "parentProcessId is " 
                                                         + uuid);
            }
            // Release and end ECSs until the current one is the implicit one or the
            // process instance's own, giving up after three unchanged attempts.
 
            boolean endlessLoopDetected = false;
            // Counts consecutive releases that left the current id unchanged.
            int retryCount = 0;
            while (true) {
                // Normal exit: no current id, the implicit id, or the instance's own id. This
                // check runs before the give-up check, so reaching the instance id always wins.
                if (currentEcsIdFromEmitter == null
                    || currentEcsIdFromEmitter.equals("com.ibm.websphere.CorrelationSphere.implicit")
                    || currentEcsIdFromEmitter.equals(uuid)) {
                    break;
                }
                else if (endlessLoopDetected) {
                    break;
                } 
    
                String previousEcsId = currentEcsIdFromEmitter;
                if (CemsopTrace.isTracing) {
                    CemsopTrace.trace(TraceLogger.LEVEL_FINE, "CurrentEcsID before releaseAndEndECS is: <" + currentEcsIdFromEmitter + ">");
                }
                // Ends the current ECS and then reads which id the emitter now reports, so each
                // pass moves one level.
                emitter.releaseAndEndECS(currentEcsIdFromEmitter); 
                currentEcsIdFromEmitter = emitter.getCurrentEcsID();
                if (CemsopTrace.isTracing) {
                    CemsopTrace.trace(TraceLogger.LEVEL_FINE,"CurrentEcsID after releaseAndEndECS is: " + currentEcsIdFromEmitter);
                }
                
                // Worked example: if releasing id X keeps returning X, the count goes 1, 2, 3. At
                // 3 the flag is set and the next pass breaks, so a stuck id costs three releases.
                // Any change resets the count to 0, so working through many nested ids is not
                // capped.
                if (previousEcsId.equals(currentEcsIdFromEmitter)) {
                    if (++retryCount == 3) {
                        endlessLoopDetected = true;
                        if (CemsopTrace.isTracing) {
                            CemsopTrace.trace(TraceLogger.LEVEL_FINE,
                                              "Endlessloop detected. ReleaseandEndECS did not change currentECSID.");
                        }
                    }
                }
                else {
                    retryCount = 0;
                }
            }
            // A new emitter with the instance id as parent is requested when no id remains, only
            // the implicit one remains, or the loop gave up. If the loop stopped because the id
            // already equals the instance id, the existing emitter is kept.
            if (currentEcsIdFromEmitter == null
                || currentEcsIdFromEmitter.equals("com.ibm.websphere.CorrelationSphere.implicit")
                || endlessLoopDetected) {
                emitter = eventHelper.getECSEmitter(uuid, compQName);
                if (CemsopTrace.isTracing) {
                    CemsopTrace.trace(TraceLogger.LEVEL_FINE,"getting new emitter with parentProcessInstanceID: " + uuid);
                }
            }
        }
        // Uses the raw observer id and runs before the payload is built and fired.
        BpelMonitoringDefinitions.setSituationData(obsEventId, _eventEvaluationResult);

        // get the event name from the EventNatureSpec
        _monEventName = _eventNatureSpec.getEventNature(_monElementKind, _monEventNature).getEventName();

        // collect the payload name-value pairs and fire the event
        ArrayList eventPayloadNames = new ArrayList(12);
        // Both lists are passed together to every add call below. Order of addition is the order
        // in the payload.
        ArrayList eventPayloadValues = new ArrayList(12);


         addBpcBfmVariableStatusPayload(varInstData, obsContext, obsEvent, eventVersion, eventPayloadNames, eventPayloadValues);
         // The possibly replaced emitter from above is the one used for firing.
         _eventEvaluationResult.fireEvent(emitter, eventPayloadNames, eventPayloadValues);
 
        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
    }
    
    private void addBpcBfmVariableStatusPayload (VariableInstanceRWData varInstData, StateObserverContext obsContext, 
                                   StateObserverEvent obsEvent, String eventVersion, ArrayList<String> eventPayloadNames, 
                                   ArrayList<Object> eventPayloadValues) {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }
        // The same process instance lookup as in processBPELEvent, repeated here to supply the
        // base payload and the template id.
        ProcessInstanceRWData processInstance = varInstData.getProcessInstance(false);
         
        // The base entries go in first, so every variable-specific entry below follows them.
        EventGenerationUtilities.addBpcBfmBasePayload(processInstance, obsEvent, 
                                                      obsContext, eventPayloadNames, eventPayloadValues);

        // Add Variable event specific properties
        VariableTemplateRWData varTmplData = varInstData.getVariableTemplate();
        // variableName is added only when a template exists. Otherwise the key is absent from the
        // payload.
        if (null != varTmplData) {
            EventHelper.addExtendedDataElement(eventPayloadNames, eventPayloadValues, 
                                               "variableName",
                                               varTmplData.getName());
        }          
        String displayIdExt = varInstData.getDisplayIdExt();
        // bpelId is always present: a null display id becomes an empty string.
        if (displayIdExt == null) {
            displayIdExt = "";
        }
        EventHelper.addExtendedDataElement(eventPayloadNames, eventPayloadValues, 
                                           "bpelId",
                                           displayIdExt);          
        
        // "6.1".equals also handles a null version, which takes the else branch. For 6.1, each
        // application data entry is added under its own key, in the map's iteration order.
        // Otherwise the whole variable data is added under variableData.
        if ("6.1".equals(eventVersion)) {
            Map applData = obsContext.getApplicationDataForVariable(varInstData);
            if (!applData.isEmpty()) {
                Iterator dataKeys = applData.keySet().iterator();
                String dataKey;
                Object dataValue;
                while (dataKeys.hasNext()) {
                    dataKey = (String)dataKeys.next();
                    dataValue = applData.get(dataKey);     
                    EventHelper.addExtendedDataElement(eventPayloadNames, eventPayloadValues, dataKey, dataValue);
                }
            }
        } else {
            EventHelper.addExtendedDataElement(eventPayloadNames, eventPayloadValues, 
                                               "variableData", 
                                               varInstData.getData());
        }
        String principal = obsContext.getPrincipal();
        // principal is always present, with an empty string standing in for null.
        if (null == principal) {
            principal = "" ;
        }
        EventHelper.addExtendedDataElement(eventPayloadNames, eventPayloadValues, 
                                           "principal",
                                           principal);
        // add the PTID to the end of the payload
        PTID ptid = processInstance.getProcessTemplateID();
        // eventExt is appended last, and only when the process template id is not null.
        if (null != ptid) { 
            EventHelper.addExtendedDataElement(eventPayloadNames, eventPayloadValues, 
                 "eventExt", 
                 EventGenerationUtilities.createVariableEventExtDataObject(ptid.toString()));
        }
        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
    }

    protected EventHelper getEventHelper() {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }
    
        // create the EventHelper on first use
        if (null == _eventHelper) {
            // Built from the monitoring utilities given to the constructor, and stored through
            // setEventHelper so that both paths assign the field the same way.
            EventHelper eventHelper = new EventHelper(_monUtilities);
            setEventHelper(eventHelper);
        }
        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }

        return _eventHelper;
    }
    
    /**
     * Setting a helper before the first processBPELEvent call means the default one is never
     * created. Setting it later affects only the calls that follow.
     */
    protected void setEventHelper(EventHelper eventHelper) {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }
    
        _eventHelper = eventHelper;
        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
    }

} // end class : VariableEventTypeHandler
