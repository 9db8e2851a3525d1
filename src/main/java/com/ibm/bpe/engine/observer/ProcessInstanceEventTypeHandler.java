package com.ibm.bpe.engine.observer;

import com.ibm.bpe.api.ActivityTemplateRWData;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EngineCannotInitializePluginException;
import com.ibm.bpe.api.EngineCreateServiceReferenceException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessInstanceRWData;
import com.ibm.bpe.api.StateObserverEvent;
import com.ibm.bpe.engine.observer.exceptions.CEMStateObserverPluginRuntimeException;
import com.ibm.bpe.monitor.BpelMonitoringDefinitions;
import com.ibm.bpe.monitor.BpelMonitoringUtilities;
import com.ibm.bpe.monitor.EventEvaluationResult;
import com.ibm.bpe.monitor.EventNatureSpec;
import com.ibm.bpe.monitor.MonitorTrace;
import com.ibm.bpe.plugins.StateObserverContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.CorrelationSphere.CorrelationControler;
import com.ibm.websphere.cem.ECSEmitter;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.xml.namespace.QName;

public class ProcessInstanceEventTypeHandler {
    public final static String COPYRIGHT = "\n\n(C) Copyright Example Corp. 2003, 2010.\n\n";

    private EventHelper eventHelper = null;

    private BpelMonitoringUtilities _monUtilities = null;

    private EventEvaluationResult _eventEvaluationResult = null;

    private String _monEventNature = null;

    private String _monElementKind = null;

    private String _monEventName = null;

    private EventNatureSpec _eventNatureSpec = null;

    /**
     * Creates an ProcessInstanceEventTypeHandler instance
     */
    public ProcessInstanceEventTypeHandler(BpelMonitoringUtilities monUtilities,
            EventEvaluationResult eventEvaluationResult, String monEventNature,
            String monElementKind, EventNatureSpec eventNatureSpec) {
        _monUtilities = monUtilities;
        _eventEvaluationResult = eventEvaluationResult;
        _monEventNature = monEventNature;
        _monElementKind = monElementKind;
        _eventNatureSpec = eventNatureSpec;
    }

    /**
     * Adds the custom property set specific payload to the
     * <code>ArrayList[] names</code> and <code>ArrayList[] values</code> of a
     * <code>BPC.BFM.ACTIVITY.CUSTOMPROPERTYSET</code> event.
     * 
     * @param data the <code>ProcessInstanceRWData</code>.
     * @param context the <code>StateObserverContext</code>.
     * @param eventVersion the version of the CEI events which should be
     *        generated.
     * @param names the payload names
     * @param values the payload values
     */
    private void addBpcBfmActivityCustomPropertySetPayload(ProcessInstanceRWData data,
            StateObserverEvent event, StateObserverContext context, String eventVersion,
            ArrayList<String> names, ArrayList<Object> values)
    {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }

        com.ibm.bpe.engine.observer.EventGenerationUtilities.addBpcBfmBasePayload(data, event, context, names, values);

        ActivityTemplateRWData templateData = context.getActivityTemplateAssociatedWithCSSetEvent();

        String activityKindString = "";

        // Kind 45 is handled as a custom activity, whose kind number and name come from the plugin
        // context. All other kinds are looked up in the helper's activity kind map.
        if (templateData.getKind() != 45)
        {
            activityKindString = templateData.getKind() + " - "
                    + getEventHelper().getActivityKindMap().get(new Integer(templateData.getKind()));
        }
        else
        {
            // for a custom activity
            try
            {
                activityKindString = context.getCustomActivityKind(
                        templateData.getID()) + " - "
                        + context.getKindNameForCustomActivity(templateData.getID());
            }
            catch (EngineCannotInitializePluginException ex)
            {
                if (CemsopTrace.isTracing) {
                    CemsopTrace.trace(TraceLogger.LEVEL_FINE,
                            " Could/Should never occur situation: Exception caught: " + ex);
                    CemsopTrace.trace(TraceLogger.LEVEL_FINE,
                            "Will throw exception.");
                }

                // A plugin initialization failure is rethrown unchecked, so no activity
                // custom-property event is emitted with a partial activityKind.
                throw new CEMStateObserverPluginRuntimeException(
                        " Could/Should never occur situation: Exception caught: " + ex);
            }
        }

        EventHelper.addExtendedDataElement(names, values, "activityKind",
                activityKindString);

        // The state is fixed at 1 for this event rather than read from the template. The entry
        // therefore always reads "1 - " followed by that entry in the activity state map.
        int state = 1;
        String stateString = state + " - " + getEventHelper().getActivityStateMap().get(new Integer(state));
        EventHelper.addExtendedDataElement(names, values, "state", stateString);

        String bpelId = String.valueOf(templateData.getDisplayID());

        if (bpelId == null)
        {
            bpelId = "";
        }

        EventHelper.addExtendedDataElement(names, values, "bpelId", bpelId);

        String activityTemplateName = templateData.getName();

        if (null != activityTemplateName)
        {
            EventHelper.addExtendedDataElement(names, values, "activityTemplateName",
                    activityTemplateName);
        }

        String activityTemplateId = templateData.getID().toString();
        EventHelper.addExtendedDataElement(names, values, "activityTemplateId",
                activityTemplateId);

        String activityInstanceDescription = templateData.getDescription();

        if (null != activityInstanceDescription)
        {
            // Descriptions are XML-normalized only for version 6.1 events. Other versions pass the
            // raw text through.
            if ("6.1".equals(eventVersion))
            {
                activityInstanceDescription = org.eclipse.hyades.logging.core.XmlUtility.normalize(activityInstanceDescription);
            }
            EventHelper.addExtendedDataElement(names, values, "activityInstanceDescription",
                    activityInstanceDescription);
        }

        String principal = context.getPrincipal();

        if (null == principal)
        {
            principal = "";
        }

        EventHelper.addExtendedDataElement(names, values, "principal", principal);

        String propertyName = context.getCustomPropertyName();

        if (null == propertyName)
        {
            propertyName = "";
        }

        EventHelper.addExtendedDataElement(names, values, "propertyName", propertyName);

        String propertyValue = context.getCustomPropertyValue();

        if (null == propertyValue)
        {
            propertyValue = "";
        }

        EventHelper.addExtendedDataElement(names, values, "propertyValue", propertyValue);

        String associactedObjectName = templateData.getName();

        if (null != associactedObjectName)
        {
            EventHelper.addExtendedDataElement(names, values, "associatedObjectName",
                    associactedObjectName);
        }

        // event extension data: Custom Property Set
        boolean isCustomPropertyBinary = context.getIsCustomPropertyBinary();
        // The extension element is added only for binary custom properties. Text properties are
        // carried in propertyName and propertyValue alone.
        if (isCustomPropertyBinary)
        {
            Object data_Object = null;
            // The trailing 2 here and the 1 in the process variant are passed unchanged to the
            // utility. They are the only difference between the two extension-data calls.
            data_Object = com.ibm.bpe.engine.observer.EventGenerationUtilities.createCustomPropertySetEventExtDataObject(context.getBinaryCustomPropertyQueryString(),
                    context.getBinaryCustomPropertyType(),
                    isCustomPropertyBinary,
                    2);

            EventHelper.addExtendedDataElement(names, values, "eventExt", data_Object);
        }

        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
    }

    /**
     * Adds the base payload of a <code>BPC.BFM.PROCESS</code> event to the <code>ArrayList[] names</code> and <code>ArrayList[] values</code>.
     * 
     * @param data the <code>ProcessInstanceRWData</code>.
     * @param event the <code>StateObserverEvent</code>.
     * @param context the <code>StateObserverContext</code>.
     * @param eventVersion the version of the CEI events which should be generated.
     * @param names the payload names
     * @param values the payload values
     */
    private void addBpcBfmProcessBasePayload(ProcessInstanceRWData data, StateObserverEvent event,
            StateObserverContext context, String eventVersion, ArrayList<String> names,
            ArrayList<Object> values)
    {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }

        // Every process-level builder calls this method first, so the common fields always come
        // before the event-specific ones in the lists.
        com.ibm.bpe.engine.observer.EventGenerationUtilities.addBpcBfmBasePayload(data, event, context, names, values);

        int executionState = data.getExecutionState();
        String processInstanceExecutionState = stateIntToString(executionState);
        EventHelper.addExtendedDataElement(names, values, "processInstanceExecutionState",
                processInstanceExecutionState);

        PTID processTemplateID = data.getProcessTemplateID();
        if (null != processTemplateID)
        {
            EventHelper.addExtendedDataElement(names, values, "processTemplateId",
                    processTemplateID.toString());
        }

        String processInstanceDescription = data.getDescription();
        // A null description becomes an empty string and is never normalized. A non-null
        // description is normalized only for 6.1 events.
        if (null == processInstanceDescription)
        {
            processInstanceDescription = "";
        }
        else if ("6.1".equals(eventVersion))
        {
            processInstanceDescription = org.eclipse.hyades.logging.core.XmlUtility.normalize(processInstanceDescription);
        }
        EventHelper.addExtendedDataElement(names, values, "processInstanceDescription",
                processInstanceDescription);

        String principal = context.getPrincipal();

        if (null == principal)
        {
            principal = "";
        }

        EventHelper.addExtendedDataElement(names, values, "principal", principal);
        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
    }

    /**
     * Adds the correlation set specific payload to the <code>ArrayList[] names</code> and <code>ArrayList[] values</code> of a
     * <code>BPC.BFM.PROCESS.CORREL</code> event.
     * 
     * @param data the <code>ProcessInstanceRWData</code>.
     * @param event the <code>StateObserverEvent</code>.
     * @param context the <code>StateObserverContext</code>.
     * @param eventVersion the version of the CEI events which should be generated.
     */
    private void addBpcBfmProcessCorrelPayload(ProcessInstanceRWData data, StateObserverEvent event,
            StateObserverContext context, String eventVersion, ArrayList<String> names,
            ArrayList<Object> values)
    {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }

        addBpcBfmProcessBasePayload(data, event, context, eventVersion, names, values);

        String correlationSet = context.getCorrelationSet();
        if (null != correlationSet)
        {
            byte[] byteArray = null;
            try
            {
                // UTF-8 is always supported by the Java platform, so this encoding call is not
                // expected to fail in practice.
                byteArray = correlationSet.getBytes("UTF-8");
            }
            catch (UnsupportedEncodingException ex)
            {
                if (CemsopTrace.isTracing) {
                    CemsopTrace.trace(TraceLogger.LEVEL_FINEST,
                            "Unsopported Encoding Exception: " + ex);
                }
            }
            EventHelper.addExtendedDataElement(names, values, "correlationSet", byteArray);
        }

        String correlactionSetStatus = null;
        // Only events 42027, 42077 and 42078 map to a status, which are "init", "set" and "unset".
        // Any other event fails the assertion, and the status passed to the extension object stays
        // null.
        switch (event.getObserverEvent()) {
            case 42027:
                correlactionSetStatus = "init";
                break;
            case 42077:
                correlactionSetStatus = "set";
                break;
            case 42078:
                correlactionSetStatus = "unset";
                break;
            default:
                if (MonitorTrace.isTracing) {
                    MonitorTrace.trace(TraceLogger.TYPE_EVENT,
                            "Error: invalid StateObserverEvent: <" + event + ">.");
                }
                Assert.assertion(false, "invalid StateObserverEvent: <" + event + ">.");
                break;
        }
        EventHelper.addExtendedDataElement(names, values, "eventExt",
                com.ibm.bpe.engine.observer.EventGenerationUtilities.createCorrelationSetEventExtDataObject(correlactionSetStatus));
        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
    }

    /**
     * Adds the custom property set specific payload to the <code>ArrayList[] names</code> and <code>ArrayList[] values</code> of a
     * <code>BPC.BFM.PROCESS.CUSTOMPROPERTYSET</code> event.
     * 
     * @param data the <code>ProcessInstanceRWData</code>.
     * @param event the <code>StateObserverEvent</code>.
     * @param context the <code>StateObserverContext</code>.
     * @param eventVersion the version of the CEI events which should be generated.
     */
    private void addBpcBfmProcessCustomPropertySetPayload(ProcessInstanceRWData data,
            StateObserverEvent event, StateObserverContext context, String eventVersion,
            ArrayList<String> names, ArrayList<Object> values)
    {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }

        addBpcBfmProcessBasePayload(data, event, context, eventVersion, names, values);

        String customPropertyName = context.getCustomPropertyName();
        if (null == customPropertyName)
        {
            customPropertyName = "";
        }
        EventHelper.addExtendedDataElement(names, values, "propertyName", customPropertyName);

        String customPropertyValue = context.getCustomPropertyValue();
        if (null == customPropertyValue)
        {
            customPropertyValue = "";
        }

        EventHelper.addExtendedDataElement(names, values, "propertyValue", customPropertyValue);

        String associatedObjectId = data.getID().toString();
        if (null == associatedObjectId)
        {
            associatedObjectId = "";
        }

        EventHelper.addExtendedDataElement(names, values, "associatedObjectID",
                associatedObjectId);

        String associactedObjectName = data.getProcessTemplateName();

        if (null != associactedObjectName)
        {
            EventHelper.addExtendedDataElement(names, values, "associatedObjectName",
                    associactedObjectName);
        }

        // event extension data: Custom Property Set
        boolean isCustomPropertyBinary = context.getIsCustomPropertyBinary();
        if (isCustomPropertyBinary)
        {
            Object data_Object = null;
            data_Object = com.ibm.bpe.engine.observer.EventGenerationUtilities.createCustomPropertySetEventExtDataObject(context.getBinaryCustomPropertyQueryString(),
                    context.getBinaryCustomPropertyType(),
                    isCustomPropertyBinary,
                    1);

            EventHelper.addExtendedDataElement(names, values, "eventExt", data_Object);
        }

        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
    }

    /**
     * Adds the escalated specific payload to the <code>ArrayList[] names</code> and <code>ArrayList[] values</code> of a
     * <code>BPC.BFM.PROCESS.ESCALATED</code> event.
     * 
     * @param data the <code>ProcessInstanceRWData</code>.
     * @param event the <code>StateObserverEvent</code>.
     * @param context the <code>StateObserverContext</code>.
     * @param eventVersion the version of the CEI events which should be generated.
     */
    private void addBpcBfmProcessEscalatedPayload(ProcessInstanceRWData data, StateObserverEvent event,
            StateObserverContext context, String eventVersion, ArrayList<String> names,
            ArrayList<Object> values)
    {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }

        addBpcBfmProcessBasePayload(data, event, context, eventVersion, names, values);

        String escalationName = context.getEscalationName();
        if (null == escalationName)
        {
            escalationName = "";
        }

        EventHelper.addExtendedDataElement(names, values, "escalationName", escalationName);

        String operation = context.getServiceOperationName();
        if (null == operation)
        {
            operation = "";
        }

        EventHelper.addExtendedDataElement(names, values, "operation", operation);

        String portTypeName = context.getServicePortTypeName();
        if (null == portTypeName)
        {
            portTypeName = "";
        }

        EventHelper.addExtendedDataElement(names, values, "portTypeName", portTypeName);

        String portTypeNamespace = context.getServicePortTypeNamespace();
        if (null == portTypeNamespace)
        {
            portTypeNamespace = "";
        }

        EventHelper.addExtendedDataElement(names, values, "portTypeNamespace",
                portTypeNamespace);

        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
    }

    /**
     * Adds the generic event specific payload to the <code>ArrayList[] names</code> and <code>ArrayList[] values</code> of a
     * <code>BPC.BFM.PROCESS.EVENT</code> event.
     * 
     * @param data the <code>ProcessInstanceRWData</code>.
     * @param event the <code>StateObserverEvent</code>.
     * @param context the <code>StateObserverContext</code>.
     * @param eventVersion the version of the CEI events which should be generated.
     */
    private void addBpcBfmProcessEventPayload(ProcessInstanceRWData data, StateObserverEvent event,
            StateObserverContext context, String eventVersion, ArrayList<String> names,
            ArrayList<Object> values)
    {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }

        addBpcBfmProcessBasePayload(data, event, context, eventVersion, names, values);

        Serializable message = context.getMessage();
        if (null == message)
        {
            message = "";
            if (CemsopTrace.isTracing) {
                CemsopTrace.trace(TraceLogger.LEVEL_FINEST, "no <message> added.");
            }
        }

        EventHelper.addExtendedDataElement(names, values, "message", message);

        String operation = context.getServiceOperationName();
        if (null == operation)
        {
            operation = "";
        }

        EventHelper.addExtendedDataElement(names, values, "operation", operation);

        String portTypeName = context.getServicePortTypeName();
        if (null == portTypeName)
        {
            portTypeName = "";
        }

        EventHelper.addExtendedDataElement(names, values, "portTypeName", portTypeName);

        String portTypeNamespace = context.getServicePortTypeNamespace();
        if (null == portTypeNamespace)
        {
            portTypeNamespace = "";
        }

        EventHelper.addExtendedDataElement(names, values, "portTypeNamespace",
                portTypeNamespace);

        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
    }

    /**
     * Adds the failure specific payload to the <code>ArrayList[] names</code> and <code>ArrayList[] values</code> of a
     * <code>BPC.BFM.PROCESS.FAILURE</code> event.
     * 
     * @param data the <code>ProcessInstanceRWData</code>.
     * @param event the <code>StateObserverEvent</code>.
     * @param context the <code>StateObserverContext</code>.
     * @param eventVersion the version of the CEI events which should be generated.
     * @param bpelException the <code>BPELException</code>.
     */
    private void addBpcBfmProcessFailurePayload(ProcessInstanceRWData data, StateObserverEvent event,
            StateObserverContext context, String eventVersion, BpelException bpelException,
            ArrayList<String> names, ArrayList<Object> values)
    {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }

        addBpcBfmProcessBasePayload(data, event, context, eventVersion, names, values);

        if (null != bpelException)
        {
            EventHelper.addExtendedDataElement(names, values, "processFailedException",
                    bpelException.toString());
        }

        // The fault-name extension is produced only for 6.1 events, and only when the context
        // resolves a fault QName. The exception string above is added for every version whenever
        // the exception is present.
        if ("6.1".equals(eventVersion))
        {
            QName processFaultName = context.getFaultName(bpelException,
                    data.getProcessTemplateID());
            if (null != processFaultName)
            {
                EventHelper.addExtendedDataElement(names, values, "eventExt",
                        com.ibm.bpe.engine.observer.EventGenerationUtilities.createProcessFailureEventExtDataObject(processFaultName.getNamespaceURI(),
                                processFaultName.getLocalPart()));
            }
        }
        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
    }

    /**
     * Adds the migration specific payload to the <code>ArrayList[] names</code> and
     * <code>ArrayList[] values</code> of a <code>BPC.BFM.PROCESS.MIGRATED</code>
     * event.
     * 
     * @param data the <code>ProcessInstanceRWData</code>.
     * @param event the <code>StateObserverEvent</code>.
     * @param context the <code>StateObserverContext</code>.
     * @param eventVersion the version of the CEI events which should be generated.
     */
    private void addBpcBfmProcessMigratedPayload(ProcessInstanceRWData data,
            StateObserverEvent event, StateObserverContext context, String eventVersion,
            ArrayList<String> names, ArrayList<Object> values)
    {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }

        EventHelper eventHelper = getEventHelper();

        addBpcBfmProcessBasePayload(data, event, context, eventVersion, names, values);

        String migratedFromPTID = context.getMigratedFromPTID();
        if (null == migratedFromPTID)
        {
            migratedFromPTID = "";
        }
        EventHelper.addExtendedDataElement(names, values, "migratedFromPTID",
                migratedFromPTID);

        String migratedFromValidFrom = context.getMigratedFromValidFrom();
        if (null == migratedFromValidFrom)
        {
            migratedFromValidFrom = "";
        }
        EventHelper.addExtendedDataElement(names, values, "migratedFromValidFrom",
                migratedFromValidFrom);

        // The migration front is carried under the "message" key, not a separate key. The same
        // applies to the migration-triggered event.
        Object migrationFrontDataObject = EventGenerationUtilities.createMigrationFrontDataObject(
                context.getMigrationFront(), event, eventHelper);
        EventHelper.addExtendedDataElement(names, values, "message", migrationFrontDataObject);

        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
    }

    /**
     * Adds the migration triggered specific payload to the <code>ArrayList[] names</code> and
     * <code>ArrayList[] values</code> of a <code>BPC.BFM.PROCESS.MIGRATIONTRIGGERED</code>
     * event.
     * 
     * @param data the <code>ProcessInstanceRWData</code>.
     * @param event the <code>StateObserverEvent</code>.
     * @param context the <code>StateObserverContext</code>.
     * @param eventVersion the version of the CEI events which should be generated.
     */
    private void addBpcBfmProcessMigrationTriggeredPayload(ProcessInstanceRWData data,
            StateObserverEvent event, StateObserverContext context, String eventVersion,
            ArrayList<String> names, ArrayList<Object> values)
    {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }

        EventHelper eventHelper = getEventHelper();

        addBpcBfmProcessBasePayload(data, event, context, eventVersion, names, values);

        String migrateToPTID = context.getMigratedToPTID();
        if (null == migrateToPTID)
        {
            migrateToPTID = "";
        }
        EventHelper.addExtendedDataElement(names, values, "migrateToPTID", migrateToPTID);

        String migrateToValidFrom = context.getMigratedToValidFrom();
        if (null == migrateToValidFrom)
        {
            migrateToValidFrom = "";
        }
        EventHelper.addExtendedDataElement(names, values, "migrateToValidFrom",
                migrateToValidFrom);

        Object migrationFrontDataObject = EventGenerationUtilities.createMigrationFrontDataObject(
                context.getMigrationFront(), event, eventHelper);
        EventHelper.addExtendedDataElement(names, values, "message", migrationFrontDataObject);

        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
    }

    /**
     * Adds the owner transfer specific payload to the <code>ArrayList[] names</code> and
     * <code>ArrayList[] values</code> of a <code>BPC.BFM.PROCESS.OWNERTRANSFER</code>
     * event.
     * 
     * @param data the <code>ProcessInstanceRWData</code>.
     * @param event the <code>StateObserverEvent</code>.
     * @param context the <code>StateObserverContext</code>.
     * @param eventVersion the version of the CEI events which should be generated.
     */
    private void addBpcBfmProcessOwnerTransferPayload(ProcessInstanceRWData data,
            StateObserverEvent event, StateObserverContext context, String eventVersion,
            ArrayList<String> names, ArrayList<Object> values)
    {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }

        addBpcBfmProcessBasePayload(data, event, context, eventVersion, names, values);

        String current = context.getUsername();
        if (null == current)
        {
            current = "";
        }
        EventHelper.addExtendedDataElement(names, values, "current", current);

        String target = context.getSecondUser();
        if (null == target)
        {
            target = "";
        }
        EventHelper.addExtendedDataElement(names, values, "target", target);

        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
    }

    /**
     * Adds the partner specific payload to the <code>ArrayList[] names</code> and <code>ArrayList[] values</code> of a
     * <code>BPC.BFM.PROCESS.PARTNER</code> event.
     * 
     * @param data the <code>ProcessInstanceRWData</code>.
     * @param event the <code>StateObserverEvent</code>.
     * @param context the <code>StateObserverContext</code>.
     * @param eventVersion the version of the CEI events which should be generated.
     */
    private void addBpcBfmProcessPartnerPayload(ProcessInstanceRWData data,
            StateObserverEvent event, StateObserverContext context, String eventVersion,
            ArrayList<String> names, ArrayList<Object> values)
    {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }

        addBpcBfmProcessBasePayload(data, event, context, eventVersion, names, values);

        String partnerLinkName = context.getPartnerLinkName();
        if (null == partnerLinkName)
        {
            partnerLinkName = "";
        }
        EventHelper.addExtendedDataElement(names, values, "partnerLinkName", partnerLinkName);

        // The endpoint reference is added only for 6.1 events. If the service reference cannot be
        // created, the field is left out and the event is still sent.
        if ("6.1".equals(eventVersion))
        {

            try
            {
                EventHelper.addExtendedDataElement(names, values, "endPointReference",
                        context.getServiceRefFromPartnerAssignment());
            }
            catch (EngineCreateServiceReferenceException ex)
            {
                if (CemsopTrace.isTracing) {
                    CemsopTrace.trace(TraceLogger.LEVEL_FINEST,
                            "Exception: " + ex);
                }
            }
        }
        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
    }

    /**
     * Adds the start specific payload to the <code>ArrayList[] names</code> and <code>ArrayList[] values</code> of a
     * <code>BPC.BFM.PROCESS.START</code> event.
     * 
     * @param data the <code>ProcessInstanceRWData</code>.
     * @param event the <code>StateObserverEvent</code>.
     * @param context the <code>StateObserverContext</code>.
     * @param eventVersion the version of the CEI events which should be generated.
     */
    private void addBpcBfmProcessStartPayload(ProcessInstanceRWData data, StateObserverEvent event,
            StateObserverContext context, String eventVersion, ArrayList<String> names,
            ArrayList<Object> values)
    {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }

        addBpcBfmProcessBasePayload(data, event, context, eventVersion, names, values);

        String userName = context.getPrincipal();

        // Unlike the other builders, a null principal is not replaced by an empty string here, so
        // "username" is simply absent from the payload.
        if (null != userName)
        {
            EventHelper.addExtendedDataElement(names, values, "username", userName);
        }
        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
    }

    /**
     * Adds the status specific payload to the <code>ArrayList[] names</code> and <code>ArrayList[] values</code> of a
     * <code>BPC.BFM.PROCESS.STATUS</code> event.
     * 
     * @param data the <code>ProcessInstanceRWData</code>.
     * @param event the <code>StateObserverEvent</code>.
     * @param context the <code>StateObserverContext</code>.
     * @param eventVersion the version of the CEI events which should be generated.
     */
    private void addBpcBfmProcessStatusPayload(ProcessInstanceRWData data, StateObserverEvent event,
            StateObserverContext context, String eventVersion, ArrayList<String> names,
            ArrayList<Object> values)
    {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }

        addBpcBfmProcessBasePayload(data, event, context, eventVersion, names, values);
        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
    }

    /**
     * Adds the WI Status specific payload to the <code>ArrayList[] names</code> and <code>ArrayList[] values</code> of a
     * <code>BPC.BFM.PROCESS.WISTATUS</code> event.
     * 
     * @param data the <code>ProcessInstanceRWData</code>.
     * @param event the <code>StateObserverEvent</code>.
     * @param context the <code>StateObserverContext</code>.
     * @param eventVersion the version of the CEI events which should be generated.
     * @param names the payload names
     * @param values the payload values
     */
    private void addBpcBfmProcessWistatusPayload(ProcessInstanceRWData data,
            StateObserverEvent event, StateObserverContext context, String eventVersion,
            ArrayList<String> names, ArrayList<Object> values)
    {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }

        addBpcBfmProcessBasePayload(data, event, context, eventVersion, names, values);

        String[] resolvedUserIds = context.getResolvedUserIds();

        // One "username" element is added for each resolved user, so the name can appear several
        // times. A null array adds none.
        if (resolvedUserIds != null)
        {
            for (int i = 0; i < resolvedUserIds.length; i++)
            {
                EventHelper.addExtendedDataElement(names, values, "username", resolvedUserIds[i]);
            }
        }

        // event extension data: Process WI Status
        Object data_Object = null;
        // The assignment reason is passed as its decimal string, for example 3 becomes "3".
        data_Object = EventGenerationUtilities.createProcessWIStatusEventExtDataObject(Integer.toString(context.getWIAssignmentReason()));

        EventHelper.addExtendedDataElement(names, values, "eventExt", data_Object);

        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
    }

    /**
     * Adds the WI Transfer specific payload to the <code>ArrayList[] names</code> and <code>ArrayList[] values</code> of a
     * <code>BPC.BFM.PROCESS.WITRANSFER</code> event.
     * 
     * @param data the <code>ProcessInstanceRWData</code>.
     * @param event the <code>StateObserverEvent</code>.
     * @param context the <code>StateObserverContext</code>.
     * @param eventVersion the version of the CEI events which should be generated.
     */
    private void addBpcBfmProcessWitransferPayload(ProcessInstanceRWData data,
            StateObserverEvent event, StateObserverContext context, String eventVersion,
            ArrayList<String> names, ArrayList<Object> values)
    {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }

        addBpcBfmProcessBasePayload(data, event, context, eventVersion, names, values);

        String current = context.getUsername();

        if (null == current)
        {
            current = "";
        }

        EventHelper.addExtendedDataElement(names, values, "current", current);

        String target = context.getSecondUser();
        if (null == target)
        {
            target = "";
        }

        EventHelper.addExtendedDataElement(names, values, "target", target);

        // event extension data: Process WI Transfer
        Object data_Object = null;
        // The WI assignment reason is also sent in decimal string form here, matching the WI
        // status event.
        data_Object = EventGenerationUtilities.createProcessWITransferEventExtDataObject(Integer.toString(context.getWIAssignmentReason()));

        EventHelper.addExtendedDataElement(names, values, "eventExt", data_Object);

        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
    }

    /**
     * @param monEventNature the monitoring event nature, used in error messages.
     */
    protected void addPayload(String monEventNature, ProcessInstanceRWData data,
            StateObserverEvent event, StateObserverContext context, String eventVersion,
            BpelException bpelException, ArrayList<String> names, ArrayList<Object> values)
    {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }

        // BPC.BFM.PROCESS
        if (_monEventName.equals("BPC.BFM.PROCESS.STATUS"))
        {
            addBpcBfmProcessStatusPayload(data, event, context, eventVersion, names, values);
        }
        else if (_monEventName.equals("BPC.BFM.PROCESS.START"))
        {
            addBpcBfmProcessStartPayload(data, event, context, eventVersion, names, values);
        }
        else if (_monEventName.equals("BPC.BFM.PROCESS.FAILURE"))
        {
            addBpcBfmProcessFailurePayload(data, event, context, eventVersion, bpelException, names, values);
        }
        else if (_monEventName.equals("BPC.BFM.PROCESS.CORREL"))
        {
            addBpcBfmProcessCorrelPayload(data, event, context, eventVersion, names, values);
        }
        else if (_monEventName.equals("BPC.BFM.PROCESS.WISTATUS"))
        {
            addBpcBfmProcessWistatusPayload(data, event, context, eventVersion, names, values);
        }
        else if (_monEventName.equals("BPC.BFM.PROCESS.WITRANSFER"))
        {
            addBpcBfmProcessWitransferPayload(data, event, context, eventVersion, names, values);
        }
        else if (_monEventName.equals("BPC.BFM.PROCESS.ESCALATED"))
        {
            addBpcBfmProcessEscalatedPayload(data, event, context, eventVersion, names, values);
        }
        else if (_monEventName.equals("BPC.BFM.PROCESS.EVENT"))
        {
            addBpcBfmProcessEventPayload(data, event, context, eventVersion, names, values);
        }
        else if (_monEventName.equals("BPC.BFM.PROCESS.PARTNER"))
        {
            addBpcBfmProcessPartnerPayload(data, event, context, eventVersion, names, values);
        }
        else if (_monEventName.equals("BPC.BFM.PROCESS.CUSTOMPROPERTYSET"))
        {
            addBpcBfmProcessCustomPropertySetPayload(data, event, context, eventVersion, names, values);
        }
        else if (_monEventName.equals("BPC.BFM.PROCESS.OWNERTRANSFER"))
        {
            addBpcBfmProcessOwnerTransferPayload(data, event, context, eventVersion, names, values);
        }
        else if (_monEventName.equals("BPC.BFM.PROCESS.MIGRATED"))
        {
            addBpcBfmProcessMigratedPayload(data, event, context, eventVersion, names, values);
        }
        else if (_monEventName.equals("BPC.BFM.PROCESS.MIGRATIONTRIGGERED"))
        {
            addBpcBfmProcessMigrationTriggeredPayload(data, event, context, eventVersion, names, values);
        }
        // BPC.BFM.ACTIVITY
        else if (_monEventName.equals("BPC.BFM.ACTIVITY.CUSTOMPROPERTYSET"))
        {
            addBpcBfmActivityCustomPropertySetPayload(data, event, context, eventVersion, names, values);
        }
        else
        {
            if (CemsopTrace.isTracing) {
                CemsopTrace.trace(TraceLogger.LEVEL_FINE,
                        "Error: got none or wrong monitoring event name for nature: <" + monEventNature + "> (monitoring event name: <"
                                + _monEventName + ">).");
            }
            // An unknown event name fails the assertion, and no specific payload is added. The
            // monEventNature argument is used only in these messages.
            Assert.assertion(false, "Error: got none or wrong monitoring event name for nature: <" + monEventNature
                    + "> and Kind : <PROCESS> (monitoring event name: <" + _monEventName + ">.");
        }
        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
    }

    protected EventHelper getEventHelper()
    {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }

        // The EventHelper is created lazily on first use from _monUtilities and then reused for
        // the lifetime of this handler.
        if (null == this.eventHelper)
        {
            setEventHelper(new EventHelper(_monUtilities));
        }

        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
        return this.eventHelper;
    }

    protected boolean isFailedEventEndState(ProcessInstanceRWData data)
    {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }
        boolean isFailedEventEndState = false;

        boolean isCompensationDefined = data.getProcessTemplate().isCompensationDefined();
        PIID piid = data.getID();
        // A failed event is treated as an end state unless this is the top-level instance and its
        // template defines compensation. For example, a child instance is always an end state, and
        // so is a top-level instance without compensation. A top-level instance with compensation
        // is not, because compensation can still run.
        isFailedEventEndState = (!data.getTopLevelProcessInstanceID().equals(piid) || !isCompensationDefined);

        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
        return isFailedEventEndState;
    }

    /**
     * process handle event method:
     * 
     */
    protected void processBPELEvent(ProcessInstanceRWData data, StateObserverEvent event,
            StateObserverContext context, BpelException bpelException)
    {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }

        EventHelper eventHelper = getEventHelper();

        /*
         * precondition: bpelException != null
         */
        if (event.getObserverEvent() == 42001)
        {
            // Event 42001 is the failure path. Its payload reads bpelException, so the exception
            // is required to be non-null for this event only. Every other event may pass null.
            Assert.precondition(bpelException != null, "bpelException != null");
        }

        int bpelEvent = event.getObserverEvent();

        String bundleName = _monUtilities.getComponentQName(data);
        // The event version comes from the monitored component for this process's bundle. Several
        // payload builders add or normalize fields only when it is "6.1".
        String eventVersion = _monUtilities.getMonitoredComponent(bundleName).getEventVersion();

        // -------------------------------------------------------------------------------
        // calculate all the data from ProcessInstanceRWData
        // -------------------------------------------------------------------------------
        String processInstanceID = data.getID().toString();

        // activate the correct ECS in the ECSEmitter:
        // if the parent ECS id equals the process instance id, the current ECS is
        // released before the event is fired and restored afterwards

        // flag for releasing and restoring the parentECSID
        int exit_RestoreParent = 0;

        // use this variable to resume the parent correctly
        String parent_ECSId = null;

        ECSEmitter ecsemitter = eventHelper.getECSEmitter(null, bundleName);
        String currentECS_ID = ecsemitter.getCurrentEcsID();
        String parentECS_ID = ecsemitter.getParentEcsID(); // store the parentECSId in a local var

        if (CemsopTrace.isTracing) {
            CemsopTrace.trace(TraceLogger.LEVEL_FINE,
                    "CurrentEcsID from emitter is: <" + currentECS_ID + "> , parentEcsID is: <" + parentECS_ID + ">");
        }

        // The correlation-set-initialized event (42027) is the only one that may end the active
        // ECS. When the parent ECS is this process instance, the current ECS is released and ended
        // so the event fires in the process instance's own sphere. Its ID is kept in parent_ECSId
        // so the ECS can be reopened after firing.
        if (bpelEvent == 42027)
        {
            // we must test if we are nested or not
            if (CemsopTrace.isTracing) {
                CemsopTrace.trace(TraceLogger.LEVEL_FINE,
                        "PROCESS_CORRELATION_SET_INITIALIZED event");
            }
            // This assumes the emitter always reports a non-null parent ECS ID. A null value would
            // throw here before any payload is collected.
            if (parentECS_ID.equals(processInstanceID))
            {
                exit_RestoreParent = 1; // enable resume parent

                // This must be saved before releaseAndEndECS runs. Once the ECS is ended,
                // currentECS_ID is the only remaining record of which sphere to reopen.
                parent_ECSId = currentECS_ID; // save the current id

                ecsemitter.releaseAndEndECS(currentECS_ID); // release (end) the active ECS
                if (CemsopTrace.isTracing) {
                    CemsopTrace.trace(TraceLogger.LEVEL_FINE,
                            "releaseAndEndECS with CurrentEcsID = <" + currentECS_ID + ">");
                }
            }
            else if (!currentECS_ID.equals(processInstanceID))
            {

                // The ECS belongs to neither the parent nor this process instance. A new emitter
                // bound to the process instance ID is fetched, and this one is not restored
                // afterwards.
                ecsemitter = eventHelper.getECSEmitter(processInstanceID, bundleName);
                if (CemsopTrace.isTracing) {
                    CemsopTrace.trace(TraceLogger.LEVEL_FINE,
                            "GetECSEmitter with processInstanceID = <" + processInstanceID + ">");
                }
            }
        }
        else if (bpelEvent == 42060
                || bpelEvent == 42059)
        {
            // we must test if we are nested or not
            if (!parentECS_ID.equals(processInstanceID) && !currentECS_ID.equals(processInstanceID))
            {
                // neither parentECSID nor currentECS same as PID
                // => we are inside a nested ECS, set the temporal currentECS
                ecsemitter.setTempCurrentEcsID(processInstanceID);
                // Events 42059 and 42060 never replace the emitter. When both the current and
                // parent ECS differ from the process instance, only a temporary current ECS ID is
                // set on the existing emitter. When either ID already matches, the emitter is used
                // as it is.
                if (CemsopTrace.isTracing) {
                    CemsopTrace.trace(TraceLogger.LEVEL_FINE,
                            "tmpCurrentEcsID set to: <" + processInstanceID + "> ");
                }
            }
        }
        else if (!currentECS_ID.equals(processInstanceID))
        {
            // Every other event must fire inside the process instance's ECS. If the current ECS is
            // some other one, the emitter is swapped for one keyed by the process instance ID.
            ecsemitter = eventHelper.getECSEmitter(processInstanceID, bundleName);

            if (CemsopTrace.isTracing) {
                CemsopTrace.trace(TraceLogger.LEVEL_FINE,
                        "GetECSEmitter with processInstanceID = <" + processInstanceID + ">");
            }
        }

        // The event name must be resolved before addPayload runs, because addPayload dispatches
        // only on _monEventName. The field is overwritten on every call, so one handler instance
        // must not process two events at the same time.
        _monEventName = _eventNatureSpec.getEventNature(_monElementKind, _monEventNature).getEventName();

        // collect the payload
        ArrayList<String> names = new ArrayList<String>(12);
        ArrayList<Object> values = new ArrayList<Object>(12);

        // Both lists are filled in parallel by addExtendedDataElement. names.get(i) labels
        // values.get(i), so no step may add to only one of them.
        addPayload(_monEventNature, data, event, context, eventVersion, bpelException, names, values);

        // -------------------------------------------------------------------------------
        // Get input from the eventEvaluationResult and set it into the event
        // -------------------------------------------------------------------------------
        BpelMonitoringDefinitions.setSituationData(bpelEvent, _eventEvaluationResult);

        // -------------------------------------------------------------------------------
        // Send the event via the CEI
        // -------------------------------------------------------------------------------
        _eventEvaluationResult.fireEvent(ecsemitter, names, values);

        // -----------------------------------------------------------------------------------
        // now for correlation sets , if we released we have to resume the parent
        // -----------------------------------------------------------------------------------
        if (exit_RestoreParent == 1)
            // restore with saved parentECSId
            eventHelper.getECSEmitter(parent_ECSId, bundleName);

        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
    }

    /**
     * process handle restore method
     * 
     */
    protected void restoreProcessContext(ProcessInstanceRWData data, StateObserverContext osc)
    {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }
        String processInstanceID = data.getID().toString();

        // if processInstanceID is different from the current correlation sphere id,
        // open a new correlation sphere for it
        CorrelationControler myctr = new CorrelationControler();

        String currentCorrelationSphereID = myctr.getCurrentSphereID();
        // A new correlation sphere is opened only when the current sphere ID differs from the
        // process instance ID. Calling this repeatedly for the same instance therefore opens at
        // most one sphere. A null current sphere ID would throw here.
        if (!currentCorrelationSphereID.equals(processInstanceID))
        {
            myctr.openNewCorrelationSphere(processInstanceID);
        }

        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
    }

    private void setEventHelper(EventHelper eventHelper)
    {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }

        this.eventHelper = eventHelper;

        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
    }

    protected String stateIntToString(int state)
    {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }
        String string = "";

        // The output is the number, " - ", and the mapped name. For example, state 2 gives "2 - "
        // followed by its name from the process state map, or "2 - null" when the map has no entry
        // for that state.
        string = state + " - " + getEventHelper().getProcessStateMap().get(new Integer(state));
        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
        return string;
    }

}
