package com.ibm.bpe.engine.observer;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessTemplateRWData;
import com.ibm.bpe.api.StateObserverEvent;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.monitor.BpelMonitoringDefinitions;
import com.ibm.bpe.monitor.BpelMonitoringUtilities;
import com.ibm.bpe.monitor.EventEvaluationResult;
import com.ibm.bpe.monitor.EventNatureSpec;
import com.ibm.bpe.plugins.StateObserverContext;
import com.ibm.websphere.cem.ECSEmitter;

import java.util.ArrayList;

/**
 * This handles the BPC BFM Process Template Event Type (a template was installed or deleted).
 * The event carries the template's base data; it is emitted in the current correlation sphere.
 */
public class ProcessTemplateEventTypeHandler {

    private BpelMonitoringUtilities _monUtilities = null;

    // EventHelper instance created to support this event processing
    private EventHelper _eventHelper = null;
    private EventEvaluationResult _eventEvaluationResult = null;
    private String _monEventNature = null;
    private String _monElementKind = null;
    private EventNatureSpec _eventNatureSpec = null;

    /**
     * Constructor for a Process Template Event Type Handler
     *
     * @param monUtils
     * @param evalResult
     * @param monEventNature
     * @param monElementKind
     * @param eventNatureSpec
     */
    public ProcessTemplateEventTypeHandler(BpelMonitoringUtilities monUtils, EventEvaluationResult evalResult,
                                           String monEventNature, String monElementKind, EventNatureSpec eventNatureSpec) {
        _monUtilities = monUtils;
        _eventEvaluationResult = evalResult;
        _monEventNature = monEventNature;
        _monElementKind = monElementKind;
        _eventNatureSpec = eventNatureSpec;
    }

    /**
     * Builds the template event payload and fires the event.
     */
    protected void processBPELEvent(ProcessTemplateRWData processTemplate, StateObserverEvent obsEvent,
                                    StateObserverContext obsContext) {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }
        // the component of a template is named as for its instances
        String compQName = processTemplate.getTargetNamespace() + ":" + processTemplate.getDefinitionName();
        // Unlike the instance handlers, this emits in the current sphere in either mode and ends
        // no spheres.
        ECSEmitter emitter = getEventHelper().getECSEmitter(null, compQName);

        // The situation data must be set before fireEvent.
        BpelMonitoringDefinitions.setSituationData(obsEvent.getObserverEvent(), _eventEvaluationResult);
        if (CemsopTrace.isTracing) {
            // The event name is looked up only for tracing.
            CemsopTrace.trace(com.ibm.bpe.util.TraceLogger.LEVEL_FINE, "Event name: <"
                + _eventNatureSpec.getEventNature(_monElementKind, _monEventNature).getEventName() + ">");
        }

        // Room for the five template elements.
        ArrayList<String> names = new ArrayList<String>(8);
        ArrayList<Object> values = new ArrayList<Object>(8);
        // The base payload is built here rather than by addBpcBfmBasePayload: a template has no
        // process instance, so it carries no event counters.
        EventHelper.addExtendedDataElement(names, values, "BPCEventCode", String.valueOf(obsEvent.getObserverEvent()));
        String name = processTemplate.getName();
        EventHelper.addExtendedDataElement(names, values, "processTemplateName", name == null ? "" : name);
        UTCDate validFrom = processTemplate.getValidFromTimeAsUTCDate();
        EventHelper.addExtendedDataElement(names, values, "processTemplateValidFrom", validFrom == null ? "" : validFrom.toString());
        PTID ptid = processTemplate.getID();
        // A template without an id adds no processTemplateId element.
        if (ptid != null) {
            EventHelper.addExtendedDataElement(names, values, "processTemplateId", ptid.toString());
        }
        String principal = obsContext.getPrincipal();
        EventHelper.addExtendedDataElement(names, values, "principal", principal == null ? "" : principal);

        _eventEvaluationResult.fireEvent(emitter, names, values);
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
