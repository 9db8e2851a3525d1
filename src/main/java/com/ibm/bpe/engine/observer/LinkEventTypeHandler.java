package com.ibm.bpe.engine.observer;

import com.ibm.bpe.api.ActivityTemplateRWData;
import com.ibm.bpe.api.LinkTemplateRWData;
import com.ibm.bpe.api.ProcessInstanceRWData;
import com.ibm.bpe.api.StateObserverEvent;
import com.ibm.bpe.monitor.BpelMonitoringDefinitions;
import com.ibm.bpe.monitor.BpelMonitoringUtilities;
import com.ibm.bpe.monitor.EventEvaluationResult;
import com.ibm.bpe.monitor.EventNatureSpec;
import com.ibm.bpe.plugins.StateObserverContext;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.cem.ECSEmitter;

import java.util.ArrayList;

import org.eclipse.hyades.logging.core.XmlUtility;

/**
 * This handles the BPC BFM Link Event Type (BPC.BFM.LINK.STATUS): a link of a flow was
 * evaluated. The event is emitted in the correlation sphere of the process instance.
 */
public class LinkEventTypeHandler {

    private BpelMonitoringUtilities _monUtilities = null;

    // EventHelper instance created to support this event processing
    private EventHelper _eventHelper = null;
    private EventEvaluationResult _eventEvaluationResult = null;
    private String _monEventNature = null;
    private String _monElementKind = null;
    private String _monEventName = null;
    private EventNatureSpec _eventNatureSpec = null;

    /**
     * Constructor for a Link Event Type Handler
     *
     * @param monUtils
     * @param evalResult
     * @param monEventNature
     * @param monElementKind
     * @param eventNatureSpec
     */
    public LinkEventTypeHandler(BpelMonitoringUtilities monUtils, EventEvaluationResult evalResult,
                                String monEventNature, String monElementKind, EventNatureSpec eventNatureSpec) {
        _monUtilities = monUtils;
        _eventEvaluationResult = evalResult;
        _monEventNature = monEventNature;
        _monElementKind = monElementKind;
        _eventNatureSpec = eventNatureSpec;
    }

    /**
     * Builds the link event payload and fires the event.
     *
     * @param linkTemplate the evaluated link
     * @param processInstance the process instance the link was evaluated in
     * @param obsEvent
     * @param obsContext StateObserverContext of the triggering event
     */
    protected void processBPELEvent(LinkTemplateRWData linkTemplate, ProcessInstanceRWData processInstance,
                                    StateObserverEvent obsEvent, StateObserverContext obsContext) {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }
        EventHelper eventHelper = getEventHelper();

        int obsEventId = obsEvent.getObserverEvent();
        String compQName = _monUtilities.getComponentQName(processInstance);
        String eventVersion = _monUtilities.getMonitoredComponent(compQName).getEventVersion();
        String processInstanceID = processInstance.getID().toString();

        // Start with the emitter of the current sphere. It is replaced below only outside the
        // monitor compatible mode.
        ECSEmitter emitter = eventHelper.getECSEmitter(null, compQName);
        if (!MonitorCompatible.isMonitorCompatible()) {
            // end the spheres left open above the process instance's one (as the variable
            // handler does), giving up after three releases in a row that change nothing
            String currentEcsID = emitter.getCurrentEcsID();
            int unchanged = 0;
            // The loop stops at no sphere, at the implicit sphere or at the process instance's own
            // sphere.
            while (currentEcsID != null
                   && !currentEcsID.equals("com.ibm.websphere.CorrelationSphere.implicit")
                   && !currentEcsID.equals(processInstanceID)
                   && unchanged < 3) {
                String previousEcsID = currentEcsID;
                emitter.releaseAndEndECS(currentEcsID);
                currentEcsID = emitter.getCurrentEcsID();
                // The count resets whenever a release moves to another sphere, so only three
                // releases in a row that leave the id unchanged end the loop. For example, A, A,
                // A, A stops after the third release.
                unchanged = previousEcsID.equals(currentEcsID) ? unchanged + 1 : 0;
            }
            if (CemsopTrace.isTracing) {
                CemsopTrace.trace(TraceLogger.LEVEL_FINE, "CurrentEcsID after release is: <" + currentEcsID + ">");
            }
            // The loop may have stopped at null, at the implicit sphere or on a stuck id. The
            // event still goes to the process instance's sphere.
            if (currentEcsID == null || !currentEcsID.equals(processInstanceID)) {
                emitter = eventHelper.getECSEmitter(processInstanceID, compQName);
            }
        }
        // The situation data for the observer event must be set before fireEvent.
        BpelMonitoringDefinitions.setSituationData(obsEventId, _eventEvaluationResult);

        // get the event name from the EventNatureSpec
        _monEventName = _eventNatureSpec.getEventNature(_monElementKind, _monEventNature).getEventName();

        // Room for the 5 base elements and up to 6 link elements.
        ArrayList<String> eventPayloadNames = new ArrayList<String>(12);
        ArrayList<Object> eventPayloadValues = new ArrayList<Object>(12);
        addBpcBfmLinkStatusPayload(linkTemplate, processInstance, obsContext, obsEvent, eventVersion,
                                   eventPayloadNames, eventPayloadValues);
        _eventEvaluationResult.fireEvent(emitter, eventPayloadNames, eventPayloadValues);

        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
    }

    private void addBpcBfmLinkStatusPayload(LinkTemplateRWData linkTemplate, ProcessInstanceRWData processInstance,
                                            StateObserverContext obsContext, StateObserverEvent obsEvent, String eventVersion,
                                            ArrayList<String> names, ArrayList<Object> values) {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry(_monEventName);
        }
        EventGenerationUtilities.addBpcBfmBasePayload(processInstance, obsEvent, obsContext, names, values);

        String linkName = linkTemplate.getName();
        EventHelper.addExtendedDataElement(names, values, "elementName", linkName == null ? "" : linkName);
        String description = obsContext.getResolvedLinkDescription();
        // A missing description is left out, while a missing name or principal is sent as "".
        if (description != null) {
            // Only events of version 6.1 get the normalised description; other versions carry it
            // as resolved.
            if ("6.1".equals(eventVersion)) {
                description = XmlUtility.normalize(description);
            }
            EventHelper.addExtendedDataElement(names, values, "description", description);
        }
        EventHelper.addExtendedDataElement(names, values, "flowBpelId", String.valueOf(linkTemplate.getDisplayIdOfEnclosingFlow()));
        ActivityTemplateRWData source = linkTemplate.getSourceActivityTemplate();
        // A link end without a template adds no BPEL id element.
        if (source != null) {
            EventHelper.addExtendedDataElement(names, values, "sourceBpelId", String.valueOf(source.getDisplayID()));
        }
        ActivityTemplateRWData target = linkTemplate.getTargetActivityTemplate();
        if (target != null) {
            EventHelper.addExtendedDataElement(names, values, "targetBpelId", String.valueOf(target.getDisplayID()));
        }
        String principal = obsContext.getPrincipal();
        EventHelper.addExtendedDataElement(names, values, "principal", principal == null ? "" : principal);
        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
    }

    /**
     * Creates the helper the first time it is needed and reuses it after that.
     */
    protected EventHelper getEventHelper() {
        // The check is not synchronized; the handler is assumed to be used by one thread at a
        // time.
        if (null == _eventHelper) {
            _eventHelper = new EventHelper(_monUtilities);
        }
        return _eventHelper;
    }
}
