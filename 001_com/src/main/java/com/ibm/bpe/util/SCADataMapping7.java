/*
 * Converts business-process and human-task API objects into SDO DataObjects whose types are
 * created by name through one shared BOFactory. The objects covered are activities, processes,
 * tasks, templates, escalations, queries, query results, staff results, faults and exceptions. A
 * few helpers go the other way and turn strings back into API codes. Each public copyToDataObject
 * overload creates its target type, returns early on a failed creation or a null source, then
 * fills properties one by one and traces the result. Integer codes become text through
 * IntToStringMapping, OIDs their toString form, Calendars XSD timestamps and QNames
 * namespace#local strings, mostly through private setters that leave a property unset for a null
 * value. Array and list overloads delegate to the single-item overloads, and nested parts such as
 * localized texts, faults and stored query properties come from private builders.
 */
package com.ibm.bpe.util;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.ActivityServiceTemplateData;
import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.CompleteAndClaimSuccessorResult;
import com.ibm.bpe.api.CustomProperty;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EventHandlerTemplateData;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.api.QueryProperty;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.StoredQueryData;
import com.ibm.bpe.api.StoredQueryProperty;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.framework.BusinessProcessServiceImpl;
import com.ibm.bpe.framework.ProcessFactory;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.EscalationTemplate;
import com.ibm.task.api.HtmConfiguration;
import com.ibm.task.api.InvalidParameterException;
import com.ibm.task.api.StaffResultSet;
import com.ibm.task.api.StoredQuery;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskTemplate;
import com.ibm.task.api.UserSubstitutionDetail;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.namespace.QName;

/**
 * Every mapping method is static and works only on its arguments and the shared factory, so the
 * methods can be called in any order and from any caller without setup.
 */
public class SCADataMapping7 extends AbstractSCADataMapping7 {
   
   private static final long serialVersionUID = 1L;

   public static final String COPYRIGHT = "\n\nCopyright IBM Corporation 2009.\n\n";

   /**
    * Looked up once when the class is initialised and shared by every method; all create and
    * createByElement calls in this class go through it, and most call sites treat a null return as
    * a failed creation that ends or shortens the mapping.
    */
   private static final BOFactory _boFactory = (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");
    
    /**
     * Creates the wrapper element named by operationNameSpace and operationFullname, and appends
     * every entry to its many-valued property parmName. A null entries list yields the wrapper
     * with an empty list. The user substitution mapping uses it with the element substitutes and
     * the list property substitute.
     */
    private static <T> DataObject copyToDataObject(List<T> entries, 
            String operationNameSpace, 
            String operationFullname, String parmName) {
        if (TraceLog.isTracing) TraceLog.entry("List<T>");
        // createByElement resolves the type from a global element declaration rather than from a
        // type name, which is what a wrapper element such as substitutes needs.
        DataObject dataObjectWrapper = _boFactory.createByElement(operationNameSpace, operationFullname);
        if (dataObjectWrapper == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                    "create BO failed, type: " + operationFullname );
        }
        // getList returns the live SDO list of the property, so each add below changes the wrapper
        // directly and no setList call is needed afterwards.
        List listWrapper = dataObjectWrapper.getList(parmName);
        if (entries != null) {
            for (T entry : entries) {
                listWrapper.add(entry);
            }
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "wrapper: " + 
                BpelVariableHandler.messageToTraceString(dataObjectWrapper));
        if (TraceLog.isTracing) TraceLog.exit();
        return dataObjectWrapper;        
    }
    
    
    
    // PublicAPI
    public static DataObject copyToDataObject(ActivityInstanceData activityInstanceData, QName inputMsgType, 
        QName outputMsgType, QName[][] possibleFaults) {
        // Maps an activity instance to ActivityInstanceType. inputMsgType and outputMsgType are
        // written as namespace#local strings when not null. possibleFaults is a table of [name,
        // type] rows that becomes the faults child. A failed creation or a null activity returns
        // right after creation, the latter as an object with no properties set. Once the activity
        // is non-null, possibleFaults must not be null, because setFaultsToActivity reads its
        // length directly.
        if (TraceLog.isTracing) TraceLog.entry("ActivityInstanceData");

        DataObject dataObject = _boFactory.create(
            "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", 
            "ActivityInstanceType");

        if (dataObject == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: ActivityInstanceType");
            return dataObject;
        }
        if (null == activityInstanceData) {
            return dataObject;
        }

        // getID is dereferenced directly, so a non-null activity must carry an ID. The other
        // identifiers go through setOID, which leaves the property unset when the OID is null.
        dataObject.setString("aiid", activityInstanceData.getID().toString());
        dataObject.setString("name", activityInstanceData.getName());
        // Display name and description arrive as plain strings. setLocalizedText wraps each into a
        // LocalizedTextsType holding one entry with the locale default, and sets nothing when the
        // text is null or empty.
        setLocalizedText(dataObject, "displayName", activityInstanceData
            .getDisplayName());
        setLocalizedText(dataObject, "description", activityInstanceData
            .getDescription());
        // kind, executionState and the other enumerations are integer codes. IntToStringMapping
        // turns each into text using the table named by the first argument, so the textual values
        // written here are exactly those that table provides.
        dataObject.setString("kind",
            IntToStringMapping.getString(IntToStringMapping.ACTIVITY_KIND, activityInstanceData.getKind()));
        dataObject.setString("executionState", IntToStringMapping.getString(
            IntToStringMapping.ACTIVITY_STATE, activityInstanceData.getExecutionState()));

        setOID(dataObject, "processInstanceID", activityInstanceData
            .getProcessInstanceID());
        dataObject.setString("processInstanceName", activityInstanceData
            .getProcessInstanceName());
        setOID(dataObject, "processTemplateID", activityInstanceData
            .getProcessTemplateID());
        dataObject.setString("processTemplateName", activityInstanceData
            .getProcessTemplateName());

        // setXSDTimestamp keeps only the calendar's instant and writes it in UTC with a trailing
        // Z, so a start time given in any zone comes out in UTC. A null calendar leaves the
        // property unset.
        setXSDTimestamp(dataObject, "startTime", activityInstanceData.getStartTime());
        setXSDTimestamp(dataObject, "activationTime", activityInstanceData
            .getActivationTime());
        setXSDTimestamp(dataObject, "completionTime", activityInstanceData
            .getCompletionTime());
        setXSDTimestamp(dataObject, "lastModificationTime", activityInstanceData
            .getLastModificationTime());
        setXSDTimestamp(dataObject, "lastStateChangeTime", activityInstanceData
            .getLastStateChangeTime());
        setXSDTimestamp(dataObject, "expirationTime", activityInstanceData
            .getExpirationTime());

        setInputType(dataObject, inputMsgType);
        setOutputType(dataObject, outputMsgType);
        // The unhandledFault child is set whenever BusinessFaultType can be created. With no
        // unhandled exception it is an empty fault object rather than an absent property.
        setUnhandledFault(dataObject, activityInstanceData.getUnhandledException());
        // Each possibleFaults row holds the fault name at index 0 and the fault type at index 1.
        // Each row becomes one FaultType inside a FaultsType that is stored as faults.
        setFaultsToActivity(dataObject, possibleFaults);

        dataObject.setBoolean("isBusinessRelevant", activityInstanceData
            .isBusinessRelevant());
        // taskID and adminTaskID are filled only for activities that have such tasks, because
        // setOID skips null IDs.
        setOID(dataObject, "taskID", activityInstanceData.getTaskID());
        setOID(dataObject, "adminTaskID", activityInstanceData.getAdminTaskID());

        setOID(dataObject, "activityTemplateID", activityInstanceData
            .getActivityTemplateID());
        dataObject.setString("applicationName", activityInstanceData
            .getApplicationName());
        setOID(dataObject, "enclosingForEachID", activityInstanceData
            .getEnclosingForEachID());
        setOID(dataObject, "eventHandlerInstanceID", activityInstanceData
            .getEventHandlerInstanceID());
        setOID(dataObject, "invokedInstanceID", activityInstanceData
            .getInvokedInstanceID());
        dataObject.setString(
            "invokedInstanceType",
            IntToStringMapping.getString(IntToStringMapping.ACTIVITY_INVOKED_INST_TYPE, activityInstanceData
                .getInvokedInstanceType()));
        dataObject.setString("owner", activityInstanceData.getOwner());
        setXSDTimestamp(dataObject, "previousExpirationTime", activityInstanceData
            .getPreviousExpirationTime());
        setOID(dataObject, "processAdminTaskID", activityInstanceData
            .getProcessAdminTaskID());
        setOID(dataObject, "scopeID", activityInstanceData.getScopeID());
        setOID(dataObject, "scopeTemplateID", activityInstanceData
            .getScopeTemplateID());
        dataObject.setString(
            "stopReason",
            IntToStringMapping.getString(IntToStringMapping.ACTIVITY_STOP_REASON, activityInstanceData
                .getStopReason()));
        dataObject.setString(
            "subState",
            IntToStringMapping.getString(IntToStringMapping.ACTIVITY_SUB_STATE, activityInstanceData.getSubState()));
        dataObject.setBoolean("isContinueOnError", activityInstanceData
            .isContinueOnError());
        dataObject.setBoolean("isSkipRequested", activityInstanceData
            .isSkipRequested());

        // Rendering the whole object for the trace is done only when tracing is on. The exit trace
        // is written only on this normal path, not on the early returns above.
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "activity: " + BpelVariableHandler.messageToTraceString(dataObject));
            TraceLog.exit();
        }

        return dataObject;
    }

    // PublicAPI
    public static DataObject copyToDataObject(ActivityServiceTemplateData activityServiceTemplateData,
        QName inputMsgType) {
        // Maps the template of an inbound service operation to InboundOperationTemplateType. The
        // event handler template overload further down produces the same type but fills only a
        // subset of these properties. Only an input type is taken from the caller, because this
        // operation has no output type parameter.
        if (TraceLog.isTracing) TraceLog.entry("ActivityServiceTemplateData");

        DataObject dataObject = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0",
            "InboundOperationTemplateType");

        if (dataObject == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
               "create BO failed, type: InboundOperationTemplateType");
            return dataObject;
        }
        if (null == activityServiceTemplateData) {
            return dataObject;
        }

        dataObject.setString("partnerLinkName", activityServiceTemplateData
            .getPartnerLinkName());
        // portType joins namespace and local name with #. For a namespace urn:orders and the port
        // type OrderPT the value is urn:orders#OrderPT.
        dataObject.setString("portType", 
            getSDOTypedQName(
                activityServiceTemplateData.getPortTypeNamespace(),
                activityServiceTemplateData.getPortTypeName()
                ));
        dataObject.setString("operationName", activityServiceTemplateData
            .getOperationName());
        setOID(dataObject, "processTemplateID", activityServiceTemplateData
            .getProcessTemplateID());
        dataObject.setString("processTemplateName", activityServiceTemplateData
            .getProcessTemplateName());
        dataObject.setString("activityName", activityServiceTemplateData
            .getActivityName());
        setLocalizedText(dataObject, "activityDisplayName",
            activityServiceTemplateData.getActivityDisplayName());
        setLocalizedText(dataObject, "activityDescription",
            activityServiceTemplateData.getActivityDescription());

        setInputType(dataObject, inputMsgType);
        // isTwoWayOperation is a boolean and is always written for a non-null template, unlike the
        // OID properties below, which stay unset when the template has no such ID.
        dataObject.setBoolean("isTwoWayOperation", activityServiceTemplateData
            .isTwoWayOperation());
        setOID(dataObject, "activityTemplateID", activityServiceTemplateData
            .getActivityTemplateID());
        setOID(dataObject, "serviceTemplateID", activityServiceTemplateData
            .getServiceTemplateID());
        setOID(dataObject, "taskTemplateID", activityServiceTemplateData
            .getTaskTemplateID());

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "inboundTemplate: " + 
                BpelVariableHandler.messageToTraceString(dataObject));
            TraceLog.exit();
        }

        return dataObject;
    }

    // PublicAPI
    public static DataObject copyToDataObject(BusinessProcessServiceImpl impl, EngineContext engContext, String piName,
        BpelException fault) throws UnexpectedFailureException {

        // Converts a BPEL fault into BusinessFaultType. The fault name goes to name. When a fault
        // message definition exists for this process and fault, the fault message is appended to
        // the object's sequence under the property matching the definition's element namespace.
        // impl and engContext serve only that lookup, which is where UnexpectedFailureException
        // can come from.
        if (TraceLog.isTracing) TraceLog.entry("BPELException");

        DataObject dataObject = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
            "BusinessFaultType");

        dataObject.setString("name", fault.getFaultName());

        // message stays null unless the fault is one of the two exception types that carry a
        // payload. A DataHandlingException while reading the payload is logged, and the fault is
        // still returned, only without it.
        Serializable message = null;
        if (fault instanceof ApplicationFaultException) {
            try {
                message = ((ApplicationFaultException) fault).getFaultMessage();
            } catch (DataHandlingException e) {
                writeLogAndTraceEntry(e);
            }
        }
        if (fault instanceof FaultReplyException) {
            try {
                message = ((FaultReplyException) fault).getFaultMessage();
            } catch (DataHandlingException e) {
                writeLogAndTraceEntry(e);
            }
        }
        
        // The definition is looked up by the process name piName and the fault name. With no
        // definition the payload is dropped even if one was read, and the object keeps only its
        // name.
        DeployedSDOMessageType dsdoMT = impl.getFaultMessageDefinition(piName, fault.getFaultName(), engContext);
        if (dsdoMT != null) {
            // SCAHelper7.searchProperty chooses the property from the definition's element
            // namespace and the message. The message is then added through the sequence of the
            // business fault rather than set as a plain named property.
            Property property = SCAHelper7.searchProperty(dsdoMT.getXSDElementNamespace(), message);
            dataObject.getSequence().add(property,  message);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "fault: " + BpelVariableHandler.messageToTraceString(dataObject));
            TraceLog.exit();
        }

        return dataObject;
    }

    // PublicAPI
    public static DataObject copyToDataObject(CustomProperty customProperty) {
        // Copies name and value of a process custom property into CustomPropertyType. A failed
        // creation yields null, and a null property yields an empty CustomPropertyType. The list
        // overload below puts whatever this returns into its collection, so a null entry there can
        // only come from the factory.
        if (TraceLog.isTracing) TraceLog.entry("com.ibm.bpe.api.CustomProperty");

        DataObject dataObject = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
            "CustomPropertyType");

        if (dataObject == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: CustomPropertyType");
            return null;
        }
        if (null == customProperty) {
            return dataObject;
        }

        dataObject.setString("name", customProperty.getName());
        dataObject.setString("value", customProperty.getValue());

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "customProperty: " + 
                BpelVariableHandler.messageToTraceString(dataObject));
            TraceLog.exit();
        }

        return dataObject;
    }

    // PublicAPI
    public static DataObject copyToDataObject(StoredQueryData storedQueryData) {
        // Maps a process stored query to StoredQueryType. This includes its kind as KIND_PRIVATE
        // or KIND_PUBLIC, its clauses, an optional threshold, and its stored query properties as a
        // list of name/value objects.
        if (TraceLog.isTracing) TraceLog.entry("com.ibm.bpe.api.StoredQueryData");

        DataObject dataObject = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
            "StoredQueryType");

        if (storedQueryData == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: StoredQueryType");
            return dataObject;
        }
        if (null == storedQueryData) {
            return dataObject;
        }

        dataObject.setString("name", storedQueryData.getName());
        dataObject.setString("userID", storedQueryData.getOwner());
        // An unknown kind makes the helper return null, which is then written as the kind value.
        dataObject.setString("kind", getStringRepresentationOfStoredQueryKind(storedQueryData));
        dataObject.setString("selectClause", storedQueryData.getSelectClause());
        dataObject.setString("whereClause", storedQueryData.getWhereClause());
        dataObject.setString("orderByClause", storedQueryData.getOrderByClause());
        // threshold is an Integer, and setInt writes it only when the query has one, so an unset
        // threshold does not become 0.
        setInt(dataObject, "threshold", storedQueryData.getThreshold());

        // setList replaces the whole storedQueryProperty list with the built objects. If reading
        // the properties failed, the helper has already logged it, and the list is empty.
        dataObject.setList("storedQueryProperty", 
            getStoredQueryProperties(storedQueryData));

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "query: " + BpelVariableHandler.messageToTraceString(dataObject));
            TraceLog.exit();
        }

        return dataObject;
    }

    // PublicAPI
    public static DataObject copyToDataObject(com.ibm.task.api.CustomProperty customProperty) {
        // Same mapping as the process custom property overload, but for the human-task
        // CustomProperty. Both produce CustomPropertyType, so custom properties of either kind
        // share one schema type.
        if (TraceLog.isTracing) TraceLog.entry("com.ibm.task.api.CustomProperty");

        DataObject dataObject = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
            "CustomPropertyType");

        if (dataObject == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: CustomPropertyType");
            return null;
        }
        if (null == customProperty) {
            return dataObject;
        }

        dataObject.setString("name", customProperty.getName());
        dataObject.setString("value", customProperty.getValue());

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "customProperty: " + 
                BpelVariableHandler.messageToTraceString(dataObject));
            TraceLog.exit();
        }

        return dataObject;
    }

    // PublicAPI
    public static DataObject copyToDataObject(com.ibm.task.api.FaultReplyException fault) {
        // Maps a human-task fault reply into BusinessFaultType. The fault name goes to name and
        // the fault message is set directly on message, unlike the BPEL fault overload, which adds
        // the payload through the sequence. A null fault is traced and returns the empty object.
        if (TraceLog.isTracing) TraceLog.entry("FaultReplyException");

        DataObject dataObject = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
            "BusinessFaultType");

        if (dataObject == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: BusinessFaultType");
            return dataObject;
        }
        if (null == fault) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "FaultReplyException == null");
            return dataObject;
        }

        dataObject.setString("name", fault.getFaultName());

        // A DataHandlingException while reading the message is logged, and the object is returned
        // with only its name.
        try {
            dataObject.set("message", fault.getFaultMessage());
        } catch (com.ibm.task.api.DataHandlingException e) {
            writeLogAndTraceEntry(e);        
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "fault: " + BpelVariableHandler.messageToTraceString(dataObject));
            TraceLog.exit();
        }

        return dataObject;
    }

    // PublicAPI
    public static DataObject copyToDataObject(StoredQuery storedQuery) {
        // Human-task counterpart of the stored query mapping. It fills the same StoredQueryType
        // properties through the StoredQuery overloads of the kind and property helpers.
        if (TraceLog.isTracing) TraceLog.entry("com.ibm.task.api.StoredQuery");

        DataObject dataObject = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
            "StoredQueryType");

        if (storedQuery == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: StoredQueryType");
            return dataObject;
        }
        if (null == storedQuery) {
            return dataObject;
        }

        dataObject.setString("name", storedQuery.getName());
        dataObject.setString("userID", storedQuery.getOwner());
        dataObject.setString("selectClause", storedQuery.getSelectClause());
        dataObject.setString("whereClause", storedQuery.getWhereClause());
        dataObject.setString("orderByClause", storedQuery.getOrderByClause());
        setInt(dataObject, "threshold", storedQuery.getThreshold());
        // The kind string comes from the StoredQuery overload of the kind helper, which uses the
        // same codes 1 and 2 as the process version.
        dataObject.setString("kind", getStringRepresentationOfStoredQueryKind(storedQuery));
        dataObject.setList("storedQueryProperty", getStoredQueryProperties(storedQuery));

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "query: " + BpelVariableHandler.messageToTraceString(dataObject));
            TraceLog.exit();
        }

        return dataObject;
    }

    // PublicAPI
    public static DataObject copyToDataObject(CompleteAndClaimSuccessorResult activityInfo) {
        // Maps the outcome of completing an activity and claiming its successor. When no successor
        // was claimed, the AIID is null and the object stays empty. Otherwise it carries the
        // successor's AIID, activity name, template ID and input message.
        if (TraceLog.isTracing) TraceLog.entry("CompleteAndClaimSuccessorResult");

        DataObject dataObject = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", 
            "CompleteAndClaimSuccessorResultType");

        if (dataObject == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: CompleteAndClaimSuccessorResultType");
            return dataObject;
        }

        if (null == activityInfo) {
            return dataObject;
        }

        // The AIID acts as the marker for a claimed successor. Name, template ID and input are
        // read only inside this branch, so nothing of a missing successor is written.
        AIID aiid = activityInfo.getAIID();
        if (aiid != null) {
            dataObject.setString("aiid", aiid.toString());
            dataObject.setString("activityName", activityInfo.getActivityName());
            setOID(dataObject, "atid", activityInfo.getATID());

            try {
                // The input message is unwrapped to its DataObject and added to the sequence under
                // the property SCAHelper7.searchProperty finds for it. If reading it throws
                // ProcessException, the result is returned without the input but still identifies
                // the successor.
                DataObject inputObject = (DataObject) activityInfo.getInputMessage().getObject();
                
                Property property = SCAHelper7.searchProperty(inputObject);
                dataObject.getSequence().add(property,  inputObject);
            } catch (ProcessException e) {
                // ignore
            }
        }

        if (TraceLog.isTracing) { 
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "result: " + BpelVariableHandler.messageToTraceString(dataObject));
            TraceLog.exit();
        }

        return dataObject;
    }

    // PublicAPI
    public static DataObject copyToDataObject(Escalation escalation) {
        // Maps an escalation instance to EscalationType. State, activation state, expected state,
        // action and priority increase are integer codes translated by the ESCALATION_ tables of
        // IntToStringMapping. The two durations are copied as the strings the API returns.
        if (TraceLog.isTracing) TraceLog.entry("Escalation");

        DataObject dataObject = 
            _boFactory.create(
                "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", 
                "EscalationType");

        if (dataObject == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: EscalationType");
            return dataObject;
        }
        if (null == escalation) {
            return dataObject;
        }

        // esiid comes from getID without a check, so a non-null escalation must have an ID. The
        // linked escalation IDs stay unset when there is no first, previous or next escalation.
        dataObject.setString("esiid", escalation.getID().toString());
        dataObject.setString("name", escalation.getName());
        setOID(dataObject, "escalationTemplateID", escalation.getEscalationTemplateID()); 
        setOID(dataObject, "taskInstanceID", escalation.getTaskInstanceID()); 
        setOID(dataObject, "containmentContextID", escalation.getContainmentContextID()); 
        setOID(dataObject, "firstEscalationID", escalation.getFirstEscalationID()); 
        setOID(dataObject, "previousEscalationID", escalation.getPreviousEscalationID()); 
        setOID(dataObject, "nextEscalationID", escalation.getNextEscalationID()); 
        dataObject.setString("state", IntToStringMapping.getString(IntToStringMapping.ESCALATION_STATE, escalation.getState())); 
        dataObject.setString("activationState", IntToStringMapping.getString(IntToStringMapping.ESCALATION_ACTIVATION_STATE, escalation.getActivationState())); 
        setXSDTimestamp(dataObject, "activationTime", escalation.getActivationTime()); 
        dataObject.setString("atLeastExpectedState", IntToStringMapping.getString(IntToStringMapping.ESCALATION_AT_LEAST_EXP_STATE, escalation.getAtLeastExpectedState())); 
        dataObject.setString("durationUntilEscalated", escalation.getDurationUntilEscalated());
        dataObject.setString("durationUntilRepeated", escalation.getDurationUntilRepeated());
        // getDisplayName and getDescription build LocalizedTextsType objects with one entry per
        // locale that has a non-empty text. When the escalation defines no locales they return
        // null, and the property is set to null.
        dataObject.setDataObject("displayName", getDisplayName(escalation));
        dataObject.setDataObject("description", getDescription(escalation));
        dataObject.setString("action", IntToStringMapping.getString(IntToStringMapping.ESCALATION_ACTION, escalation.getAction())); 
        dataObject.setString("priorityIncrease", IntToStringMapping.getString(IntToStringMapping.ESCALATION_INCREASE_PRIORITY, escalation.getPriorityIncrease())); 
        setXSDTimestamp(dataObject, "escalationTime", escalation.getEscalationTime()); 

        // These flags tell a client which escalation properties may still be changed. They are
        // booleans and are always written for a non-null escalation.
        dataObject.setBoolean("isDurationUntilEscalatedUpdateable", escalation.isDurationUntilEscalatedUpdateable()); 
        dataObject.setBoolean("isDurationUntilRepeatedUpdateable", escalation.isDurationUntilRepeatedUpdateable()); 
        dataObject.setBoolean("isEscalationTimeUpdateable", escalation.isEscalationTimeUpdateable()); 
        dataObject.setBoolean("isNameUpdateable", escalation.isNameUpdateable()); 

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "escalation: " + BpelVariableHandler.messageToTraceString(dataObject));
            TraceLog.exit();
        }

        return dataObject;
    }

    // PublicAPI
    public static DataObject copyToDataObject(EscalationTemplate escalationTemplate) {
        // Template counterpart of the escalation mapping, using the ESC_TEMPL_ tables of
        // IntToStringMapping. It sets no instance state, activation time, escalation time or
        // updateable flags except the one for the name.
        if (TraceLog.isTracing) TraceLog.entry("Escalation");

        DataObject dataObject = 
            _boFactory.create(
                "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", 
                "EscalationTemplateType");

        if (dataObject == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: EscalationTemplateType");
            return dataObject;
        }
        if (null == escalationTemplate) {
            return dataObject;
        }

        // estid comes from getID without a check, so a non-null template must carry an ID. The
        // chain of first, previous and next templates is written only for the links that exist.
        dataObject.setString("estid", escalationTemplate.getID().toString());
        dataObject.setString("name", escalationTemplate.getName());
        setOID(dataObject, "taskTemplateID", escalationTemplate.getTaskTemplateID()); 
        setOID(dataObject, "containmentContextID", escalationTemplate.getContainmentContextID()); 
        setOID(dataObject, "firstEscalationTemplateID", escalationTemplate.getFirstEscalationTemplateID()); 
        setOID(dataObject, "previousEscalationTemplateID", escalationTemplate.getPreviousEscalationTemplateID()); 
        setOID(dataObject, "nextEscalationTemplateID", escalationTemplate.getNextEscalationTemplateID()); 
        dataObject.setString("activationState", IntToStringMapping.getString(IntToStringMapping.ESC_TEMPL_ACTIVATION_STATE, escalationTemplate.getActivationState())); 
        dataObject.setString("atLeastExpectedState", IntToStringMapping.getString(IntToStringMapping.ESC_TEMPL_AT_LEAST_EXP_STATE, escalationTemplate.getAtLeastExpectedState())); 
        dataObject.setString("durationUntilEscalated", escalationTemplate.getDurationUntilEscalated());
        dataObject.setString("durationUntilRepeated", escalationTemplate.getDurationUntilRepeated());
        dataObject.setDataObject("displayName", getDisplayName(escalationTemplate));
        dataObject.setDataObject("description", getDescription(escalationTemplate));
        dataObject.setString("action", IntToStringMapping.getString(IntToStringMapping.ESC_TEMPL_ACTION, escalationTemplate.getAction())); 
        dataObject.setString("priorityIncrease", IntToStringMapping.getString(IntToStringMapping.ESC_TEMPL_INCREASE_PRIORITY, escalationTemplate.getPriorityIncrease()));
        dataObject.setBoolean("isNameUpdateable", escalationTemplate.isNameUpdateable()); 

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "escalation: " + BpelVariableHandler.messageToTraceString(dataObject));
            TraceLog.exit();
        }

        return dataObject;
    }

    // PublicAPI
    public static DataObject copyToDataObject(EventHandlerTemplateData eventHandlerTemplateData) {
        // Maps an event handler template to InboundOperationTemplateType. It fills only the
        // two-way flag, port type, operation name and process template fields, so partner link,
        // activity and task template properties stay unset. A null template returns the empty
        // object.
        if (TraceLog.isTracing) TraceLog.entry("EventHandlerTemplateData");

        DataObject dataObject = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", 
            "InboundOperationTemplateType");

        if (eventHandlerTemplateData == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
               "create BO failed, type: InboundOperationTemplateType");
            return dataObject;
        }
        if (null == eventHandlerTemplateData) {
            return dataObject;
        }

        // portType below uses the same namespace#local joining as the activity service template
        // mapping, so both template kinds describe port types in one format.
        dataObject.setBoolean("isTwoWayOperation", eventHandlerTemplateData .isTwoWayOperation());
        dataObject.setString("portType", 
            getSDOTypedQName(
                eventHandlerTemplateData.getPortTypeNamespace(),
                eventHandlerTemplateData.getPortTypeName()
                ));
        dataObject.setString("operationName", eventHandlerTemplateData.getOperationName());
        setOID(dataObject, "processTemplateID", eventHandlerTemplateData.getProcessTemplateID());
        dataObject.setString("processTemplateName", eventHandlerTemplateData.getProcessTemplateName());

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "event: " + BpelVariableHandler.messageToTraceString(dataObject));
            TraceLog.exit();
        }

        return dataObject;
    }

    // PublicAPI
    public static DataObject copyToDataObject(EventHandlerTemplateData[] eventHandlerTemplateData) {
        // Wraps each event handler template into InboundOperationTemplatesType under
        // inboundOperationTemplate, keeping array order. A null array gives the empty container. A
        // null element gives an empty entry, because the single overload returns an unfilled
        // object for null.
        if (TraceLog.isTracing) TraceLog.entry("EventHandlerTemplateData[]");

        DataObject dataObject = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", 
            "InboundOperationTemplatesType");

        if (dataObject == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: InboundOperationTemplatesType");
            return dataObject;
        }
        if (null == eventHandlerTemplateData) {
            return dataObject;
        }

        List<DataObject> collection = new ArrayList<DataObject>();
        for (int i = 0; i < eventHandlerTemplateData.length; i++) {
            collection.add(copyToDataObject(eventHandlerTemplateData[i]));
        }
        dataObject.setList("inboundOperationTemplate", collection);

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "event: " + BpelVariableHandler.messageToTraceString(dataObject));
            TraceLog.exit();
        }

        return dataObject;
    }

    // PublicAPI
    public static DataObject copyToDataObject(HtmConfiguration htmConfiguration) {
        // Copies the three human-task configuration switches into HtmConfigurationType. All three
        // are booleans, so a non-null configuration always produces all three.
        if (TraceLog.isTracing) TraceLog.entry("HtmConfiguration");

        DataObject dataObject = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", 
            "HtmConfigurationType");

        if (dataObject == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: HtmConfigurationType");
            return dataObject;
        }
        if (null == htmConfiguration) {
            return dataObject;
        }

        dataObject.setBoolean("isSubstitutionEnabled", htmConfiguration.isSubstitutionEnabled());
        dataObject.setBoolean("isSubstitutionManagementRestrictedToAdministrators", htmConfiguration.isSubstitutionManagementRestrictedToAdministrators());
        dataObject.setBoolean("isGroupWorkItemsEnabled", htmConfiguration.isGroupWorkItemsEnabled()); 

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "config: " + BpelVariableHandler.messageToTraceString(dataObject));
            TraceLog.exit();
        }

        return dataObject;
    }   

    // PublicAPI
    public static DataObject copyToDataObject(List inputList) {
        // Maps a list of query properties to QueryPropertiesType, and the first element decides.
        // Unless it is a QueryProperty, no container is created and null is returned, traced as a
        // failed creation. Null and empty lists also give null, not an empty container.
        if (TraceLog.isTracing) TraceLog.entry("List");

        if (inputList == null) { 
            return null;
        }
        
        if (inputList.size() == 0) {
            return null;
        }

        DataObject dataObject = null;
        List<DataObject> collection = new ArrayList<DataObject>();

        // Only the first element is tested here. A list starting with a QueryProperty gets a
        // container even if later elements are of other types.
        if (inputList.get(0) instanceof QueryProperty) {
            dataObject = _boFactory.create( 
                "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", 
                "QueryPropertiesType");
        }

        if (dataObject == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: QueryPropertiesType");
            return dataObject;
        }

        // Elements that are not QueryProperty are skipped, so a list [qp1, "x", qp2] yields two
        // queryProperty entries in that order.
        for (int i = 0; i < inputList.size(); i++) {
            Object entry = inputList.get(i);
            if (entry instanceof QueryProperty) {
                collection.add(copyToDataObject((QueryProperty) entry));
            }
        }

        dataObject.setList("queryProperty", collection);
        if (TraceLog.isTracing) TraceLog.exit();

        return dataObject;
    }

    /**
     * Maps a list of custom properties, strings or TKIIDs to a response object chosen from the
     * first element. For custom properties, responseType picks the response element as noted at
     * each case, and any other value fails the assertion. Strings and TKIIDs go into
     * ParametersType. Every element must have the runtime type of the first, since the custom
     * property branches cast all elements to it.
     */
    public static DataObject copyToDataObject(List inputList, int responseType) {
        if (TraceLog.isTracing) TraceLog.entry("List, int = " + responseType);

        if (inputList == null) { 
            return null;
        }
        
        if (inputList.size() == 0) {
            return null;
        }

        DataObject dataObject = null;
        
        // Null and empty lists have returned already, so get(0) exists here and its type steers
        // both the choice of container and the element loop below.
        Object entry = inputList.get(0);
        // Both CustomProperty types share the same response elements. The loops below still tell
        // them apart, because each type has its own single-item overload.
        if (entry instanceof com.ibm.task.api.CustomProperty || entry instanceof CustomProperty) {
            switch(responseType) {
            case 22: // custom properties of a process instance
                dataObject = _boFactory.createByElement( 
                    "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", 
                    "getCustomPropertiesOfProcessInstanceResponse");
                if (dataObject == null && TraceLog.isTracing)  
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0}getCustomPropertiesOfProcessInstanceResponse");
                break;
            case 23: // custom properties of an activity instance
                dataObject = _boFactory.createByElement( 
                    "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", 
                    "getCustomPropertiesOfActivityInstanceResponse");
                if (dataObject == null&& TraceLog.isTracing)  
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0}getCustomPropertiesOfActivityInstanceResponse");
                break;
            case 21: // custom properties of a process template
                dataObject = _boFactory.createByElement( 
                    "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", 
                    "getCustomPropertiesOfProcessTemplateResponse");
                if (dataObject == null && TraceLog.isTracing)  
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0}getCustomPropertiesOfProcessTemplateResponse");
                break;
            case 10: // custom properties of a task template
                dataObject = _boFactory.createByElement( 
                    "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", 
                    "getCustomPropertiesForTaskTemplateResponse");
                if (dataObject == null && TraceLog.isTracing)  
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0}getCustomPropertiesForTaskTemplateResponse");
                break;
            case 11: // custom properties of a task instance
                dataObject = _boFactory.createByElement( 
                    "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", 
                    "getCustomPropertiesForTaskInstanceResponse");
                if (dataObject == null && TraceLog.isTracing)  
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0}getCustomPropertiesForTaskInstanceResponse");
                break;
            default: 
                // For an unknown responseType dataObject stays null, so if the assertion does not
                // throw, the method returns null below.
                Assert.assertion(false, "invalid response type"); 
            }
        } else if (entry instanceof String || entry instanceof TKIID) {
            dataObject = _boFactory.create( 
                "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
                "ParametersType");
            if (dataObject == null && TraceLog.isTracing)  
                TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                    "create BO failed, type: ParametersType");
        }

        // This single check covers every failed or skipped creation above, so the element loops
        // run only on a real container.
        if (dataObject == null) {
            return dataObject;
        } 
        
        List<Object> collection = new ArrayList<Object>();
        
        // Each custom property becomes its own CustomPropertyType through the single-item
        // overload, and the list keeps the input order.
        if (entry instanceof CustomProperty) {
            for (int i = 0; i < inputList.size(); i++) {
                collection.add(copyToDataObject((CustomProperty) inputList.get(i)));
            }
            dataObject.setList("customProperty", collection);
        } else if (entry instanceof com.ibm.task.api.CustomProperty) {
             for (int i = 0; i < inputList.size(); i++) {
                collection.add(copyToDataObject((com.ibm.task.api.CustomProperty) inputList.get(i)));
            }
            dataObject.setList("customProperty", collection);            
        } else if (entry instanceof String) {
            // Strings are added as they are. TKIIDs are added by their toString form, so two
            // TKIIDs give two string parameters in the many-valued parameter property.
            for (int i = 0; i < inputList.size(); i++) {
                collection.add(inputList.get(i));
            }
            dataObject.setList("parameter", collection);            
        } else if (entry instanceof TKIID) {
            for (int i = 0; i < inputList.size(); i++) {
                collection.add(inputList.get(i).toString());
            }
            dataObject.setList("parameter", collection);
        }

        if (TraceLog.isTracing) TraceLog.exit();
        return dataObject;
    }

    // PublicAPI
    public static DataObject copyToDataObject(ProcessInstanceData processInstanceData, QName inputMsgType,
        QName outputMsgType, QName faultName) {
        // Maps a process instance to ProcessInstanceType. faultName is written as namespace#local
        // only when given, and input and output types follow the same rule. A null instance gives
        // the empty object.
        if (TraceLog.isTracing) TraceLog.entry("ProcessInstanceData");

        DataObject dataObject = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", 
            "ProcessInstanceType");

        if (dataObject == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: ProcessInstanceType");
            return dataObject;
        }
        if (null == processInstanceData) {
            return dataObject;
        }

        dataObject.setString("piid", processInstanceData.getID().toString());
        dataObject.setString("name", processInstanceData.getName());
        setLocalizedText(dataObject, "description", processInstanceData.getDescription());
        setOID(dataObject, "processTemplateID", processInstanceData.getProcessTemplateID());
        dataObject.setString("processTemplateName", processInstanceData.getProcessTemplateName());
        // The template display name is read from the instance's getDisplayName and wrapped like
        // the other single texts, with one entry whose locale is default.
        setLocalizedText(dataObject, "processTemplateDisplayName", processInstanceData.getDisplayName());
        setXSDTimestamp(dataObject, "creationTime", processInstanceData.getCreationTime());
        setXSDTimestamp(dataObject, "startTime", processInstanceData.getStartTime());
        setXSDTimestamp(dataObject, "completionTime", processInstanceData.getCompletionTime());
        setXSDTimestamp(dataObject, "lastModificationTime", processInstanceData.getLastModificationTime());
        setXSDTimestamp(dataObject, "lastStateChangeTime", processInstanceData.getLastStateChangeTime());
        setXSDTimestamp(dataObject, "resumptionTime", processInstanceData.getResumptionTime());
        dataObject.setString("executionState", IntToStringMapping.getString(IntToStringMapping.PROCESS_INSTANCE_STATE, processInstanceData.getExecutionState()));
        setOID(dataObject, "topLevelProcessInstanceID", processInstanceData.getTopLevelProcessInstanceID());
        dataObject.setString("topLevelProcessInstanceName", processInstanceData.getTopLevelProcessInstanceName());
        dataObject.setString("starter", processInstanceData.getStarter());
        setInputType(dataObject, inputMsgType);
        setOutputType(dataObject, outputMsgType);
        // setFaultName writes faultName only for a non-null QName, so instances whose process
        // returns no fault keep the property unset.
        setFaultName(dataObject, faultName);
        setOID(dataObject, "adminTaskID", processInstanceData.getAdminTaskID());
        dataObject.setBoolean("isBusinessRelevant", processInstanceData.isBusinessRelevant());
        dataObject.setString("compensationSphereName", processInstanceData.getCompensationSphereName());

        // Parent IDs stay unset for top-level instances because setOID skips null OIDs. The parent
        // name is written directly and may be null.
        setOID(dataObject, "parentActivityInstanceID", processInstanceData.getParentActivityInstanceID()); 
        setOID(dataObject, "parentProcessInstanceID", processInstanceData.getParentProcessInstanceID());
        dataObject.setString("parentProcessInstanceName", processInstanceData.getParentProcessInstanceName());
        setUnhandledFault(dataObject, processInstanceData.getUnhandledException()); 

        setXSDTimestamp(dataObject, "validFromTime", processInstanceData.getValidFromTime()); 
        dataObject.setBoolean("isCompensationDefined", processInstanceData.isCompensationDefined()); 
        dataObject.setBoolean("isContinueOnError", processInstanceData.isContinueOnError()); 
        dataObject.setBoolean("isMigrated", processInstanceData.isMigrated()); 
        
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "process: " + BpelVariableHandler.messageToTraceString(dataObject));

            TraceLog.exit();
        }

        return dataObject;
    }

    // PublicAPI
    public static DataObject copyToDataObject(ProcessTemplateData processTemplateData, QName inputMsgType,
        QName outputMsgType) {
        // Maps a process template to ProcessTemplateType. Unlike most overloads, a null template
        // returns null before anything is created rather than an empty object.
        if (TraceLog.isTracing) TraceLog.entry("ProcessTemplateData");

        if (processTemplateData == null) {
            return null;
        }

        DataObject dataObject = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", 
            "ProcessTemplateType");

        if (dataObject == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: ProcessTemplateType");
            return dataObject;
        }

        dataObject.setString("ptid", processTemplateData.getID().toString());
        dataObject.setString("name", processTemplateData.getName());
        dataObject.setString("namespaceName",processTemplateData.getTargetNamespace());

        setXSDTimestamp(dataObject, "validFromTime", processTemplateData.getValidFromTime());
        setLocalizedText(dataObject, "displayName", processTemplateData.getDisplayName());
        setLocalizedText(dataObject, "description", processTemplateData.getDescription());
        dataObject.setString("applicationName", processTemplateData.getApplicationName());
        dataObject.setString("version", processTemplateData.getVersion());
        dataObject.setString("schemaVersion", IntToStringMapping.getString(IntToStringMapping.PROCESS_TEMPLATE_SCHEMA, processTemplateData.getSchemaVersion()));
        // state is converted by ProcessTemplateB.getStateAsString instead of an IntToStringMapping
        // table, unlike the other enumerations of this type.
        dataObject.setString("state", ProcessTemplateB.getStateAsString(processTemplateData.getState()));
        dataObject.setString("executionMode", IntToStringMapping.getString(IntToStringMapping.PROCESS_TEMPLATE_EXECUTION_MODE, processTemplateData.getExecutionMode()));
        setXSDTimestamp(dataObject, "creationTime", processTemplateData.getCreationTime());
        setXSDTimestamp(dataObject, "lastModificationTime", processTemplateData.getLastModificationTime());
        dataObject.setString("autonomy", IntToStringMapping.getString(IntToStringMapping.PROCESS_TEMPLATE_AUTONOMY, processTemplateData.getAutonomy()));
        dataObject.setString("autoDeletionMode", IntToStringMapping.getString(IntToStringMapping.PROCESS_TEMPLATE_AUTO_DELETE, processTemplateData.getAutoDeletionMode()));
        dataObject.setBoolean("isCompensationDefined", processTemplateData.isCompensationDefined());

        dataObject.setBoolean("isBusinessRelevant", processTemplateData.isBusinessRelevant());
        setOID(dataObject, "adminTaskTemplateID", processTemplateData.getAdminTaskTemplateID());

        setInputType(dataObject, inputMsgType);
        setOutputType(dataObject, outputMsgType);

        dataObject.setBoolean("isContinueOnError", processTemplateData.isContinueOnError()); 

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "processTemplate: " + 
                BpelVariableHandler.messageToTraceString(dataObject));
            TraceLog.exit();
        }

        return dataObject;
    }

    // PublicAPI
    public static DataObject copyToDataObject(ProcessTemplateData[] processTemplateDataArray,
        BusinessProcessServiceImpl impl, EngineContext engContext) throws UnexpectedFailureException {
        // Builds the queryProcessTemplatesResponse element with one processTemplate per array
        // entry, in array order. For each template, impl is asked for the input and output message
        // types using engContext, which is where UnexpectedFailureException can come from. A null
        // array returns null.
        if (TraceLog.isTracing) TraceLog.entry("ProcessTemplateData[]");

        if (processTemplateDataArray == null) { 
            return null;
        }

        String elementName = "queryProcessTemplatesResponse";

        DataObject dataObject = _boFactory.createByElement( 
            "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", 
            elementName);

        if (dataObject == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0}" 
                + elementName);
            return dataObject;
        }
        List<DataObject> collection = new ArrayList<DataObject>();
        QName inputType = null;
        QName outputType = null;

        for (int i = 0; i < processTemplateDataArray.length; i++) {
            // The message types are looked up per template, so templates with different interfaces
            // each get their own inputType and outputType.
            inputType = impl.getInputType(processTemplateDataArray[i], engContext);
            outputType = impl.getOutputType(processTemplateDataArray[i], engContext);
            collection.add(copyToDataObject(processTemplateDataArray[i], inputType, outputType));
        }
        dataObject.setList("processTemplate", collection);

        // The exit trace records the number of templates, e.g. ProcessTemplate[] size= 3 for three
        // templates.
        if (TraceLog.isTracing) TraceLog.exit("ProcessTemplate[] size= " + new Integer(collection.size()));
        return dataObject;
    }

    // PublicAPI
    public static DataObject copyToDataObject(QName[][] faultList) {
        // Builds a standalone FaultsType from [faultName, faultType] rows. faultList must not be
        // null, as its length is read directly. If creating a FaultType fails, the loop stops, and
        // the faults collected so far are returned.
        if (TraceLog.isTracing) TraceLog.entry("QName[][]");

        DataObject dataObject = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
            "FaultsType");

        if (dataObject == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: FaultsType");
            return null;
        }

        for (int i = 0; i < faultList.length; i++) {
            DataObject fault = _boFactory.create( 
                "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
                "FaultType");
            if (fault != null) {
                // Index 0 of each row is the fault name and index 1 its type, so each row needs at
                // least two elements. A null QName in either position is written as null.
                QName faultName = faultList[i][0];
                QName faultType = faultList[i][1];
                fault.setString("faultName", getSDOTypedQName(faultName));
                fault.setString("faultType", getSDOTypedQName(faultType));
                // getList(0) addresses the first property declared by FaultsType by index, so this
                // depends on the property order of that type. The list is live, so add stores the
                // fault directly in the container.
                dataObject.getList(0).add(fault);
            } else {
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: FaultType");
                break;
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "faults: " + BpelVariableHandler.messageToTraceString(dataObject));
            TraceLog.exit();
        }

        return dataObject;
    }

    // PublicAPI
    public static DataObject copyToDataObject(QueryProperty queryProperty) {
        // Maps one query property. Its variable name, property name and namespace are copied, the
        // mapped type becomes a TYPE_ string, and its type QName becomes namespace#local, or null
        // when there is no type.
        if (TraceLog.isTracing) TraceLog.entry("QueryProperty");

        DataObject dataObject = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", 
            "QueryPropertyType");

        if (dataObject == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: QueryPropertyType");
            return dataObject;
        }
        if (null == queryProperty) {
            return dataObject;
        }

        dataObject.setString("variableName", queryProperty.getVariableName());
        dataObject.setString("name", queryProperty.getName());
        dataObject.setString("namespaceName", queryProperty.getNamespace());
        // An unknown mapped-type code gives null here, which is written as the mappedType value.
        dataObject.setString("mappedType",getStringRepresentationOfQueryPropertyMappedType(queryProperty.getMappedType()));
        dataObject.setString("type", getSDOTypedQName(queryProperty.getType()));
        // createDataObject creates the endOfV7000 child on this object, and set stores it as that
        // property's value. The same pattern recurs for the other types that have this property.
        dataObject.set("endOfV7000", dataObject.createDataObject("endOfV7000"));
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "queryProperty: " + BpelVariableHandler.messageToTraceString(dataObject));
            TraceLog.exit();
        }

        return dataObject;
    }

    // PublicAPI
    public static DataObject copyToDataObject(StaffResultSet result) {
        // Maps a staff resolution result to StaffResultSetType. Result type 0 becomes
        // RESULT_TYPE_NOBODY, 1 RESULT_TYPE_EVERYBODY, and 3, 4 and 5 all become
        // RESULT_TYPE_SPECIFIC with member lists. Any other code, such as 2, leaves type unset and
        // adds no members. The group and user counts are read only when tracing.
        if (TraceLog.isTracing) {
            TraceLog.entry("StaffResultSet");
            if (null != result) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "type   : " + result.getResultType());
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "#Groups: " + result.getGroupIDs().length);
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "#users : " + result.getUserIDs().length);
            }
        }

        DataObject dataObject = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", 
            "StaffResultSetType"); 

        if (dataObject == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: StaffResultSetType");
            return null;
        }
        if (null == result) {
            return dataObject;
        }
        // The code is read once and drives both switches, so the type label and the member list
        // always agree on which results are specific.
        int resultType = result.getResultType();
        switch (resultType) {
        case 0: 
            dataObject.setString("type", "RESULT_TYPE_NOBODY");
            break;
        case 1:
            dataObject.setString("type", "RESULT_TYPE_EVERYBODY");
            break;
        case 3:
        case 4:
        case 5: 
            dataObject.setString("type", "RESULT_TYPE_SPECIFIC");
            break;
        default: 
            break;
        }

        // The endOfV7000 child is added for every non-null result, whatever its type.
        dataObject.set("endOfV7000", dataObject.createDataObject("endOfV7000"));
        // specific results carry their user and group members
        switch (resultType) {
        case 3:
        case 4:
        case 5: 
        {
            // Users are listed before groups, each member with its identifier and a
            // RESULT_TYPE_USERID or RESULT_TYPE_GROUPID marker. Users [a, b] and groups [g] give
            // members a, b, g in that order.
            String[] userIDs = result.getUserIDs();
            String[] groupIDs = result.getGroupIDs();

            List<DataObject> collection = new ArrayList<DataObject>();

            for (int i = 0; i < userIDs.length; i++) {
                DataObject staffResultMember = 
                    _boFactory.create( 
                        "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", 
                        "StaffResultMemberType"); 

                if (staffResultMember != null) {
                    staffResultMember.setString("identifier", userIDs[i]);
                    staffResultMember.setString("type", "RESULT_TYPE_USERID");
                    staffResultMember.set("endOfV7000", staffResultMember.createDataObject("endOfV7000"));
                    collection.add(staffResultMember);
                } else {
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: StaffResultMemberType");
                    // A failed member creation ends only the user loop. Groups are still added, so
                    // the list can be incomplete while the method returns normally.
                    break;
                }
            }

            for (int i = 0; i < groupIDs.length; i++) {
                DataObject staffResultMember = 
                    _boFactory.create( 
                        "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", 
                        "StaffResultMemberType"); 

                if (staffResultMember != null) {
                    staffResultMember.setString("identifier", groupIDs[i]);
                    staffResultMember.setString("type", "RESULT_TYPE_GROUPID");
                    staffResultMember.set("endOfV7000", staffResultMember.createDataObject("endOfV7000"));
                    collection.add(staffResultMember);

                } else {
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: StaffResultMemberType");
                    break;
                }
            }

            dataObject.setList("staffResultMember", collection);
            break;
        }
        default: 
            break;
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "staffResultSet: " + 
                BpelVariableHandler.messageToTraceString(dataObject));
            TraceLog.exit();
        }
        return dataObject;
    }

    // PublicAPI
    public static DataObject copyToDataObject(String selectClause, QueryResultSet queryResultSet) {
        // Converts a process query result into QueryResultSetType. It writes size and column
        // count, one queryColumnInfo per column with table, column and XSD type, and a result
        // holding one QueryResultRowType per row with its values in column order. selectClause
        // must list the columns in result order, because its parsed names are matched by position
        // to find numeric columns that carry codes.
        if (TraceLog.isTracing) TraceLog.entry("com.ibm.bpe.api.QueryResultSet");

        DataObject dataObject = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
            "QueryResultSetType");

        if (dataObject == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: QueryResultSetType");
            return dataObject;
        }
        DataObject queryColumnInfo;
        // columns[i - 1] pairs the 1-based result column i with the i-th select item. For select
        // TKIID, STATE the second column is looked up as STATE.
        String[] columns = getSelectedColumns(selectClause);

        dataObject.setInt("size", queryResultSet.size());
        dataObject.setInt("numberColumns", queryResultSet.numberColumns());
        // first places the cursor on the first row before the column metadata is read. The row
        // loop below calls first again before iterating.
        queryResultSet.first();
        for (int i = 1; i <= queryResultSet.numberColumns(); i++) {
            // On a many-valued containment property, createDataObject adds a new entry each time,
            // so the column infos build up without a separate setList.
            queryColumnInfo = dataObject.createDataObject("queryColumnInfo");
            if (queryColumnInfo == null) {
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                    "createDataObject failed, type: queryColumnInfo");
                return dataObject;
            }

            queryColumnInfo.setString("tableName", queryResultSet.getTableDisplayName(i));
            queryColumnInfo.setString("columnName", queryResultSet.getColumnDisplayName(i));
            queryColumnInfo.set("endOfV7000", queryColumnInfo.createDataObject("endOfV7000"));
            switch (queryResultSet.getColumnType(i)) {
            case 4: // boolean
                queryColumnInfo.setString("type", "xsd:boolean");
                break;
            case 2: // timestamp
                queryColumnInfo.setString("type", "xsd:dateTime");
                break;
            case 1: // number
            	// A numeric column whose select name IntToStringMapping knows is declared
            	// xsd:string, because its values can be sent as text instead of numbers.
            	if (IntToStringMapping.containsKey(columns[i - 1])) {
                    queryColumnInfo.setString("type", "xsd:string");
            	} else {
                    queryColumnInfo.setString("type", "xsd:int");
            	}
                break;
            case 3: // byte array
                queryColumnInfo.setString("type", "xsd:hexBinary");
                break;
            case 6: // double
                queryColumnInfo.setString("type", "xsd:double");
                break;
            case 5: // OID
                queryColumnInfo.setString("type", "xsd:string");
                break;
            case 0: // string
                queryColumnInfo.setString("type", "xsd:string");
                break;
            default:
                queryColumnInfo.setString("type", "xsd:string");
                break;
            }
        }

        List<Object> columnContent = null; // can be any type
        DataObject queryResultRow = null;
        List<DataObject> rows = null;

        // result is created before the rows are read, so an empty result set still yields a result
        // child, just with no rows.
        DataObject result = dataObject.createDataObject("result");
        if (result == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "createDataObject failed, type: result");
            return dataObject;
        }
        rows = new ArrayList<DataObject>();
        // The size check comes before first, so an empty set never enters the do-while, which
        // would otherwise build one row before testing next.
        if (queryResultSet.size() > 0 && queryResultSet.first()) {
            do {
                queryResultRow = 
                    _boFactory.create( 
                        "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
                        "QueryResultRowType");
                if (queryResultRow == null) {
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "createDataObject failed, type: QueryResultRowType");
                    return dataObject;
                }

                // Values are collected in column order. Their Java types depend on the column
                // type, so the list is untyped.
                columnContent = new ArrayList<Object>(); // can be any type
                for (int i = 1; i <= queryResultSet.numberColumns(); i++) {
                    switch (queryResultSet.getColumnType(i)) {
                    case 4: // boolean
                        columnContent.add( queryResultSet.getBoolean(i));
                        break;
                    case 2: // timestamp
                        // Timestamps keep the local time of their calendar with an explicit
                        // offset, through getXsdTimestampLocalTime, unlike the UTC timestamps of
                        // the instance mappings.
                        columnContent.add( getXsdTimestampLocalTime(queryResultSet.getTimestamp(i)));
                        break;
                    case 1: // number
                    	// A number becomes text only when its column name is mapped and the
                    	// mapping's value is Integer. In that case IntToStringMapping.getString
                    	// renders the code, and any other number stays an Integer.
                    	if (IntToStringMapping.containsKey(columns[i - 1])
                    			 && IntToStringMapping.get(columns[i - 1]).equals("Integer")) {
                            columnContent.add(IntToStringMapping.getString(columns[i - 1], queryResultSet.getInteger(i)));
                    	} else {
                            columnContent.add( queryResultSet.getInteger(i));
                    	}
                        break;
                    case 5: // OID
                        // A null OID stays null in the row, so the value list keeps exactly one
                        // position per column.
                        OID oid = queryResultSet.getOID(i);
                        if (oid != null) {
                            columnContent.add( oid.toString());
                        } else {
                            columnContent.add( null);
                        }
                        break;
                    case 6: // double
                        columnContent.add( queryResultSet.getDouble(i));
                        break;
                    default:
                        // Strings, byte arrays and unknown types all fall to getObject, so
                        // hexBinary columns carry whatever object the result set returns for them.
                        Object tempObject = queryResultSet.getObject(i);
                        columnContent.add( tempObject);
                        break;
                    }
                }
                queryResultRow.setList("value", columnContent);
                rows.add(queryResultRow);
            } while (queryResultSet.next());
            result.setList("queryResultRow", rows);
        } // resultset size > 0

        // endOfV7000 is added only after all rows, and result is then stored on the result
        // property. The early returns above skip both steps.
        dataObject.set("endOfV7000", dataObject.createDataObject("endOfV7000"));
        dataObject.setDataObject("result", result);
        if (TraceLog.isTracing) TraceLog.exit();
        return dataObject;
    }
    
    // PublicAPI
    public static DataObject copyToDataObject(String selectClause, com.ibm.task.api.QueryResultSet queryResultSet) {
        // The same mapping as the process QueryResultSet overload, for the human-task
        // QueryResultSet. The two bodies differ only in the result set type they read, so a change
        // to one usually has to be made in the other too.
        if (TraceLog.isTracing) TraceLog.entry("com.ibm.task.api.QueryResultSet");

        DataObject dataObject = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
            "QueryResultSetType");

        if (dataObject == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: QueryResultSetType");
            return dataObject;
        }
        DataObject queryColumnInfo;
        // As in the process overload, the select items are parsed once and indexed by column
        // position for the number columns below.
        String[] columns = getSelectedColumns(selectClause);

        dataObject.setInt("size", queryResultSet.size());
        dataObject.setInt("numberColumns", queryResultSet.numberColumns());
        queryResultSet.first();
        for (int i = 1; i <= queryResultSet.numberColumns(); i++) {
            queryColumnInfo = dataObject.createDataObject("queryColumnInfo");
            if (queryColumnInfo == null) {
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                    "createDataObject failed, type: queryColumnInfo");
                return dataObject;
            }

            queryColumnInfo.setString("tableName", queryResultSet.getTableDisplayName(i));
            queryColumnInfo.setString("columnName", queryResultSet.getColumnDisplayName(i));
            queryColumnInfo.set("endOfV7000", queryColumnInfo.createDataObject("endOfV7000"));
            switch (queryResultSet.getColumnType(i)) {
            case 4: // boolean
                queryColumnInfo.setString("type", "xsd:boolean");
                break;
            case 2: // timestamp
                queryColumnInfo.setString("type", "xsd:dateTime");
                break;
            case 1: // number
            	if (IntToStringMapping.containsKey(columns[i - 1])) {
                    queryColumnInfo.setString("type", "xsd:string");
            	} else {
                    queryColumnInfo.setString("type", "xsd:int");
            	}
                break;
            case 3: // byte array
                queryColumnInfo.setString("type", "xsd:hexBinary");
                break;
            case 6: // double
                queryColumnInfo.setString("type", "xsd:double");
                break;
            case 5: // OID
                queryColumnInfo.setString("type", "xsd:string");
                break;
            case 0: // string
                queryColumnInfo.setString("type", "xsd:string");
                break;
            default:
                queryColumnInfo.setString("type", "xsd:string");
                break;
            }
        }

        List<Object> columnContent = null; // can be any type
        DataObject queryResultRow = null;
        List<DataObject> rows = null;

        DataObject result = dataObject.createDataObject("result");
        if (result == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "createDataObject failed, type: result");
            return dataObject;
        }
        rows = new ArrayList<DataObject>();
        // The size check guards the do-while, so an empty task result gives a result child with no
        // queryResultRow list.
        if (queryResultSet.size() > 0 && queryResultSet.first()) {
            do {
                queryResultRow = 
                    _boFactory.create( 
                        "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
                        "QueryResultRowType");
                if (queryResultRow == null) {
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "createDataObject failed, type: QueryResultRowType");
                    return dataObject;
                }

                columnContent = new ArrayList<Object>(); // can be any type
                for (int i = 1; i <= queryResultSet.numberColumns(); i++) {
                    switch (queryResultSet.getColumnType(i)) {
                    case 4: // boolean
                        columnContent.add( queryResultSet.getBoolean(i));
                        break;
                    case 2: // timestamp
                        columnContent.add( getXsdTimestampLocalTime(queryResultSet.getTimestamp(i)));
                        break;
                    case 1: // number
                    	// A number becomes text only when the mapping knows the column and its
                    	// mapped value is Integer, exactly as in the process result set mapping.
                    	if (IntToStringMapping.containsKey(columns[i - 1])
                    			 && IntToStringMapping.get(columns[i - 1]).equals("Integer")) {
                            columnContent.add(IntToStringMapping.getString(columns[i - 1], queryResultSet.getInteger(i)));
                    	} else {
                            columnContent.add( queryResultSet.getInteger(i));
                    	}
                        break;
                    case 5: // OID
                        OID oid = queryResultSet.getOID(i);
                        if (oid != null) {
                            columnContent.add( oid.toString());
                        } else {
                            columnContent.add( null);
                        }
                        break;
                    case 6: // double
                        columnContent.add( queryResultSet.getDouble(i));
                        break;
                    default:
                        Object tempObject = queryResultSet.getObject(i);
                        columnContent.add( tempObject);
                        break;
                    }
                }
                queryResultRow.setList("value", columnContent);
                rows.add(queryResultRow);
            } while (queryResultSet.next());
            result.setList("queryResultRow", rows);
        } // resultset size > 0

        // endOfV7000 and the result child are attached last, and only when every creation above
        // succeeded.
        dataObject.set("endOfV7000", dataObject.createDataObject("endOfV7000"));
        dataObject.setDataObject("result", result);
        if (TraceLog.isTracing) TraceLog.exit();
        return dataObject;
    }

    // PublicAPI
    public static DataObject copyToDataObject(String[] inputList) {
        // Wraps strings in ParametersType through its first property, addressed by index. Null and
        // empty arrays return null, as does a failed creation, so a null result does not by itself
        // tell these cases apart.
        if (TraceLog.isTracing) TraceLog.entry("String[]");

        if (inputList == null) { 
            return null;
        }
        
        if (inputList.length == 0) {
            return null;
        }
        
        DataObject dataObject = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
            "ParametersType");

        if (dataObject == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: ParametersType");
            return dataObject;
        }

        for (int i = 0; i < inputList.length; i++) {
            // getList(0) is the live list of ParametersType's first property, and the strings keep
            // their array order.
            dataObject.getList(0).add(inputList[i]);
        }

        if (TraceLog.isTracing) TraceLog.exit();
        return dataObject;
    }

    // PublicAPI
    public static DataObject copyToDataObject(Task data, QName inputMsgType, QName outputMsgType) {
        // Maps a task instance to TaskInstanceType. This covers identity and naming, enumerations
        // through the TASK_ tables of IntToStringMapping, localized texts, related IDs, UTC
        // timestamps, the message types, and one updateable flag per changeable field. A null task
        // yields the empty object.
        if (TraceLog.isTracing) TraceLog.entry("Task");

        DataObject dataObject = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", 
            "TaskInstanceType");

        if (dataObject == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: TaskInstanceType");
            return dataObject;
        }
        if (null == data) {
            return dataObject;
        }
       
        // tkiid is the task ID's string form, and getID is used without a check, so a non-null
        // task must have an ID.
        dataObject.setString("tkiid", data.getID().toString());
        dataObject.setString("name", data.getName());
        dataObject.setString("namespaceName", data.getNamespace());
        dataObject.setString("definitionName", data.getDefinitionName());
        dataObject.setString("definitionNamespace", data.getDefinitionNamespace());
        dataObject.setString("substitutionPolicy", IntToStringMapping.getString(IntToStringMapping.TASK_SUBSTITUTION_POLICY, data.getSubstitutionPolicy())); 
        // Task texts come per locale through getDisplayName and getDescription. A task with no
        // localized texts gets null for these properties.
        dataObject.setDataObject("displayName", getDisplayName(data));
        dataObject.setDataObject("description", getDescription(data)); 
        dataObject.setString("kind", IntToStringMapping.getString(IntToStringMapping.TASK_KIND, data.getKind())); 
        dataObject.setString("originator", data.getOriginator()); 
        dataObject.setString("starter", data.getStarter()); 
        dataObject.setString("owner", data.getOwner());
        setOID(dataObject, "taskTemplateID", data.getTaskTemplateID());
        dataObject.setString("taskTemplateName", data.getTaskTemplateName());
        dataObject.setString("type", data.getType());
        dataObject.setString("state", IntToStringMapping.getString(IntToStringMapping.TASK_STATE, data.getState())); 
        dataObject.setBoolean("isSuspended", data.isSuspended());
        dataObject.setBoolean("isWaitingForSubTask", data.isWaitingForSubTask());
        dataObject.setBoolean("isEscalated", data.isEscalated());
        dataObject.setBoolean("isAdHoc", data.isAdHoc());
        dataObject.setBoolean("isInline", data.isInline());
        dataObject.setBoolean("isBusinessRelevant", data.isBusinessRelevant());
        dataObject.setString("durationUntilDeleted", data.getDurationUntilDeleted());
        dataObject.setString("durationUntilDue", data.getDurationUntilDue());
        dataObject.setString("durationUntilExpires", data.getDurationUntilExpires()); 
        // priority is an Integer and may be null, in which case setInt leaves it unset rather than
        // writing 0.
        setInt(dataObject, "priority", data.getPriority());
        dataObject.setBoolean("supportsAutomaticClaim", data.supportsAutomaticClaim());
        dataObject.setBoolean("supportsDelegation", data.supportsDelegation());
        dataObject.setBoolean("supportsSubTasks", data.supportsSubTasks());
        dataObject.setBoolean("supportsFollowOnTasks", data.supportsFollowOnTasks());
        dataObject.setBoolean("supportsClaimIfSuspended", data.supportsClaimIfSuspended());
        dataObject.setString("contextAuthorizationOfOwner", IntToStringMapping.getString(IntToStringMapping.TASK_CTX_AUTHORIZATION, data.getContextAuthorizationOfOwner()));
        dataObject.setString("eventHandlerName", data.getEventHandlerName());
        setOID(dataObject, "containmentContextID", data.getContainmentContextID());
        setOID(dataObject, "parentContextID", data.getParentContextID());
        setOID(dataObject, "applicationDefaultsID", data.getApplicationDefaultsID());
        setOID(dataObject, "topLevelTaskID", data.getTopLevelTaskID());
        setOID(dataObject, "followOnTaskID", data.getFollowOnTaskID());
        setXSDTimestamp(dataObject, "startTime", data.getStartTime());
        setXSDTimestamp(dataObject, "dueTime", data.getDueTime());
        setXSDTimestamp(dataObject, "activationTime", data.getActivationTime());
        setXSDTimestamp(dataObject, "firstActivationTime", data.getFirstActivationTime());
        setXSDTimestamp(dataObject, "completionTime", data.getCompletionTime());
        setXSDTimestamp(dataObject, "lastModificationTime", data.getLastModificationTime());
        setXSDTimestamp(dataObject, "lastStateChangeTime", data.getLastStateChangeTime());
        setXSDTimestamp(dataObject, "resumptionTime", data.getResumptionTime());
        dataObject.setString("autoDeletionMode", IntToStringMapping.getString(IntToStringMapping.TASK_AUTO_DELETE, data.getAutoDeletionMode()));

        dataObject.setString("applicationName", data.getApplicationName()); 
        dataObject.setString("assignmentType", IntToStringMapping.getString(IntToStringMapping.TASK_ASSIGNMENT_TYPE, data.getAssignmentType())); 
        setXSDTimestamp(dataObject, "deletionTime", data.getDeletionTime());
        setXSDTimestamp(dataObject, "expirationTime", data.getExpirationTime());
        dataObject.setString("inheritedAuthorization", IntToStringMapping.getString(IntToStringMapping.TASK_INHERITED_AUTH, data.getInheritedAuthorization())); 

        setInputType(dataObject, inputMsgType);
        setOutputType(dataObject, outputMsgType);

        dataObject.setString("positionInHierarchy", IntToStringMapping.getString(IntToStringMapping.TASK_HIERARCHY_POSITION, data.getPositionInHierarchy()));
        // The remaining flags tell a client which task fields it may change. Each is a boolean
        // read from the task and always written.
        dataObject.setBoolean("isBusinessRelevanceUpdatable", data.isBusinessRelevanceUpdateable());
        dataObject.setBoolean("isChild", data.isChild());
        dataObject.setBoolean("isContextAuthorizationOfOwnerUpdateable", data.isContextAuthorizationOfOwnerUpdateable());
        dataObject.setBoolean("isDeletionTimeUpdateable", data.isDeletionTimeUpdateable());
        dataObject.setBoolean("isDescriptionUpdateable", data.isDescriptionUpdateable());
        dataObject.setBoolean("isDisplayNameUpdateable", data.isDisplayNameUpdateable());
        dataObject.setBoolean("isDueTimeUpdateable", data.isDueTimeUpdateable());
        dataObject.setBoolean("isDurationUntilDeletedUpdateable", data.isDurationUntilDeletedUpdateable());
        dataObject.setBoolean("isDurationUntilDueUpdateable", data.isDurationUntilDueUpdateable());
        dataObject.setBoolean("isDurationUntilExpiresUpdateable", data.isDurationUntilExpiresUpdateable());
        dataObject.setBoolean("isEscalatedUpdateable", data.isEscalatedUpdateable());
        dataObject.setBoolean("isEventHandlerNameUpdateable", data.isEventHandlerNameUpdateable());
        dataObject.setBoolean("isExpirationTimeUpdateable", data.isExpirationTimeUpdateable());
        dataObject.setBoolean("isNamespaceUpdateable", data.isNamespaceUpdateable());
        dataObject.setBoolean("isNameUpdateable", data.isNameUpdateable());
        dataObject.setBoolean("isParentContextIDUpdateable", data.isParentContextIDUpdateable());
        dataObject.setBoolean("isPriorityUpdateable", data.isPriorityUpdateable());
        dataObject.setBoolean("isSupportsClaimIfSuspendedUpdateable", data.isSupportsClaimIfSuspendedUpdateable());
        dataObject.setBoolean("isSupportsDelegationUpdateable", data.isSupportsDelegationUpdateable());
        dataObject.setBoolean("isSupportsFollowOnTasksUpdateable", data.isSupportsFollowOnTasksUpdateable());
        dataObject.setBoolean("isSupportsSubtasksUpdateable", data.isSupportsSubTasksUpdateable());
        dataObject.setBoolean("isTypeUpdateable", data.isTypeUpdateable());

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "task: " + BpelVariableHandler.messageToTraceString(dataObject));
            TraceLog.exit();
        }

        return dataObject;
    }

    // PublicAPI
    public static DataObject copyToDataObject(TaskTemplate data) {
        // Template counterpart of the task mapping, using the TASK_TEMPL_ tables of
        // IntToStringMapping. It carries validFromTime, priorityDefinition and autonomy, which the
        // instance mapping does not, and has none of the instance times or updateable flags. A
        // null template yields the empty object.
        if (TraceLog.isTracing) TraceLog.entry("TaskTemplate");

        DataObject dataObject = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", 
            "TaskTemplateType");

        if (dataObject == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: TaskTemplateType");
            return dataObject;
        }
        if (null == data) {
            return dataObject;
        }
        dataObject.setString("tktid", data.getID().toString());
        dataObject.setString("name", data.getName());
        dataObject.setString("namespaceName", data.getNamespace());
        dataObject.setString("definitionName", data.getDefinitionName());
        dataObject.setString("definitionNamespace", data.getDefinitionNamespace());
        // validFromTime is written in UTC with a Z suffix like the other timestamps, and only when
        // the template has one.
        setXSDTimestamp(dataObject, "validFromTime", data.getValidFromTime()); 
        dataObject.setDataObject("displayName", getDisplayName(data));
        dataObject.setDataObject("description", getDescription(data));
        dataObject.setString("applicationName", data.getApplicationName());
        setOID(dataObject, "applicationDefaultsID", data.getApplicationDefaultsID());
        dataObject.setString("kind", IntToStringMapping.getString(IntToStringMapping.TASK_TEMPL_KIND, data.getKind())); 
        dataObject.setString("type", data.getType());
        dataObject.setString("state", IntToStringMapping.getString(IntToStringMapping.TASK_TEMPL_STATE, data.getState())); 
        dataObject.setBoolean("supportsAutomaticClaim", data.supportsAutomaticClaim());
        dataObject.setBoolean("isBusinessRelevant", data.isBusinessRelevant());
        dataObject.setBoolean("isAdHoc", data.isAdHoc());
        dataObject.setBoolean("isInline", data.isInline());
        setOID(dataObject, "containmentContextID", data.getContainmentContextID());
        dataObject.setString("durationUntilDeleted", data.getDurationUntilDeleted());
        dataObject.setString("durationUntilDue", data.getDurationUntilDue());
        setInt(dataObject, "priority", data.getPriority());
        dataObject.setString("priorityDefinition", data.getPriorityDefinition());
        dataObject.setString("substitutionPolicy", IntToStringMapping.getString(IntToStringMapping.TASK_TEMPL_SUBSTITUTION_POLICY, data.getSubstitutionPolicy())); 
        dataObject.setBoolean("supportsDelegation", data.supportsDelegation());
        dataObject.setBoolean("supportsSubTasks", data.supportsSubTasks());
        dataObject.setBoolean("supportsFollowOnTasks", data.supportsFollowOnTasks());
        dataObject.setBoolean("supportsClaimIfSuspended", data.supportsClaimIfSuspended());
        dataObject.setString("contextAuthorizationOfOwner", IntToStringMapping.getString(IntToStringMapping.TASK_TEMPL_CTX_AUTHORIZATION, data.getContextAuthorizationOfOwner())); 
        dataObject.setString("eventHandlerName", data.getEventHandlerName());
        dataObject.setString("autoDeletionMode", IntToStringMapping.getString(IntToStringMapping.TASK_TEMPL_AUTO_DELETE, data.getAutoDeletionMode()));
        dataObject.setString("assignmentType", IntToStringMapping.getString(IntToStringMapping.TASK_TEMPL_ASSIGNMENT_TYPE, data.getAssignmentType()));
        dataObject.setString("autonomy", IntToStringMapping.getString(IntToStringMapping.TASK_TEMPL_AUTONOMY, data.getAutonomy()));
        dataObject.setString("durationUntilExpires", data.getDurationUntilExpires());
        dataObject.setString("inheritedAuthorization", IntToStringMapping.getString(IntToStringMapping.TASK_TEMPL_INHERITED_AUTH, data.getInheritedAuthorization()));

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "taskTemplate: " + 
                BpelVariableHandler.messageToTraceString(dataObject));
            TraceLog.exit();
        }

        return dataObject;
    }

    // PublicAPI
    public static DataObject copyToDataObject(TaskTemplate[] data) {
        // Wraps each template under taskTemplate in TaskTemplatesType, in array order. A null
        // array returns the empty container, and a null element becomes an empty TaskTemplateType
        // entry.
        if (TraceLog.isTracing) TraceLog.entry("TaskTemplate[]");

        DataObject dataObject = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", 
            "TaskTemplatesType");

        if (dataObject == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: TaskTemplatesType");
            return dataObject;
        }
        if (null == data) {
            return dataObject;
        }
        
        List<DataObject> collection = new ArrayList<DataObject>();
        for (int i = 0; i < data.length; i++) {
            collection.add(copyToDataObject(data[i]));
        }
        dataObject.setList("taskTemplate", collection); 

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "templates: " + 
                BpelVariableHandler.messageToTraceString(dataObject));
            TraceLog.exit();
        }

        return dataObject;
    }

    // PublicAPI
    public static DataObject copyToDataObject(Throwable throwable) {
        // Delegates with withoutStacktrace false, so every level of the cause chain keeps its
        // stack frames.
        if (TraceLog.isTracing) TraceLog.entry("Throwable");

        boolean withoutStacktrace = false;

        if (TraceLog.isTracing) TraceLog.exit();
        return copyToDataObject(throwable, withoutStacktrace);
    }

    public static DataObject copyToDataObject(Throwable throwable, boolean withoutStacktrace) {
        // Turns an exception and its cause chain into BPCFaultType, with one faultStack entry per
        // throwable from the outermost to the root cause. Each entry holds the message, the
        // message key and parameters for ProcessException or TaskException, a shared timestamp,
        // and the stack frames. With withoutStacktrace true, only the outermost throwable's
        // message data is filled before the loop stops.
        if (TraceLog.isTracing) TraceLog.entry("Throwable,  withoutStacktrace: " + withoutStacktrace);

        DataObject dataObject = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0",
            "BPCFaultType");

        if (dataObject == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: BPCFaultType");
            return dataObject;
        }
        if (null == throwable) {
            return dataObject;
        }

        // The timestamp is taken once in GMT before the loop, so the entries of one conversion all
        // carry the same time. A two-level cause chain gives two entries with one timestamp.
        String timestamp = getXsdTimestamp(Calendar.getInstance(TimeZone.getTimeZone("GMT")));
        DataObject bpcStackTrace;
        while (throwable != null ) {
            bpcStackTrace = dataObject.createDataObject("faultStack");

            bpcStackTrace.set("endOfV7000", bpcStackTrace.createDataObject("endOfV7000"));
            bpcStackTrace.setString("message", throwable.getMessage());
            // Only these two exception families provide a message key. Other throwables carry just
            // their message.
            if (throwable instanceof ProcessException) {
                bpcStackTrace.setString("messageKey", ((ProcessException) throwable).getMessageKey());
            }
            if (throwable instanceof TaskException) {
                bpcStackTrace.setString("messageKey", ((TaskException) throwable).getMessageKey());
            }

            bpcStackTrace.setString("timestamp", timestamp); 
            
            if (throwable instanceof ProcessException || throwable instanceof TaskException) {
                Object[] substParms = null;
               
                if (throwable instanceof ProcessException) {
                    substParms = ((ProcessException) throwable).getMessageVariables();
                }
                if (throwable instanceof TaskException) {
                    substParms = ((TaskException) throwable).getMessageVariables();
                }
                // Message variables are copied in order into messageParameter, so placeholders
                // keep their positions. An exception without variables leaves the property unset.
                if (substParms != null) {
                    List<Object> parmlist = new ArrayList<Object>();
                    for (int i = 0; i < substParms.length; i++) {
                        parmlist.add(substParms[i]);
                    }
                    bpcStackTrace.setList("messageParameter", parmlist);
                }
            }

            // Breaking here skips the stack frames, the cause chain and the rest of this
            // iteration.
            if (withoutStacktrace) {
                break;
            }
            
            StackTraceElement[] elementArray = throwable.getStackTrace();
            List<DataObject> collection = new ArrayList<DataObject>();
            DataObject stackTrace = null;
            // One stackTrace object per frame holds class, file, method and line. getFileName may
            // be null and getLineNumber negative when unknown, and both are copied as they are. A
            // failed creation stops the frames of this level only.
            for (int i = 0; i < elementArray.length; i++) {
                stackTrace = bpcStackTrace.createDataObject("stackTrace");
                if (stackTrace != null) {
                    stackTrace.setString("className", elementArray[i].getClassName());
                    stackTrace.setString("fileName", elementArray[i].getFileName());
                    stackTrace.setString("methodName", elementArray[i].getMethodName());
                    stackTrace.setInt("lineNumber", elementArray[i].getLineNumber());
                    collection.add(stackTrace);
                } else {
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: stackTrace");
                    break;
                }
            }
            bpcStackTrace.setList("stackTrace", collection);

            dataObject.getList("faultStack").add(bpcStackTrace);
            
            // Moving to the cause orders the entries from outermost to innermost. A wrapper around
            // an IOException gives two entries, with the wrapper first.
            throwable = throwable.getCause();            
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "fault: " + BpelVariableHandler.messageToTraceString(dataObject));
            TraceLog.exit();
        }

        return dataObject;
    }

    // PublicAPI
    public static DataObject copyToDataObject(UserSubstitutionDetail userSubstitutionDetail) {
        // Maps a user's substitution settings. The substitutes list goes into a substitutes
        // element with one substitute entry per user. The start and end dates become xsd:date
        // strings and stay unset when null.
        if (TraceLog.isTracing) TraceLog.entry("UserSubstitutionDetail");

        DataObject dataObject = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", 
            "UserSubstitutionDetailType");

        if (dataObject == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: UserSubstitutionDetailType");
            return dataObject;
        }

        if (null == userSubstitutionDetail) {
            return dataObject;
        }
        // The generic list helper builds the wrapper by element name, so the substitute entries
        // are added to the list exactly as the API returns them.
        dataObject.set("substitutes", 
            copyToDataObject(userSubstitutionDetail.getSubstitutes(), 
                    "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "substitutes", "substitute")
                    );
        // Dates use the yyyy-MM-dd form of getXsdDate rather than a full timestamp, since only the
        // day of the substitution period is stored.
        setDate(dataObject, "startDate", userSubstitutionDetail.getStartDate());
        setDate(dataObject, "endDate", userSubstitutionDetail.getEndDate());

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "userSubstitutionDetail: " + BpelVariableHandler.messageToTraceString(dataObject));
            TraceLog.exit();
        }

        return dataObject;
    }

    /**
     * Reads the many-valued values property into a plain list of strings, which is how query
     * parameters are handed back to the API. A null object yields an empty list. Each element is
     * cast to String, so the property must hold strings.
     */
    public static List copyToQueryParameters(DataObject dataObject) {
        List valueList = null;
        valueList = new ArrayList();
        if (dataObject == null) {
            return valueList;
        }

        List listValue = null;
        // The list is fetched from the object on each pass, and its size bounds the loop, so an
        // empty values list gives an empty result.
        for (int i=0; i < dataObject.getList("values").size(); i++) {
            listValue = dataObject.getList("values");
            valueList.add((String)listValue.get(i)); 
        }

        return valueList;
    }

    /**
     * Wraps a ProcessException into BusinessFaultType. name is the exception's message key, and
     * the content is the exception converted by the Throwable overload, added to the sequence
     * under the property SCAHelper7.searchProperty finds for it. A null exception returns an empty
     * object. Only a failed creation returns null, which is the case setUnhandledFault checks for.
     */
    public static DataObject copyUnhandledFaultToDataObject(ProcessException processException) {
        if (TraceLog.isTracing) TraceLog.entry("ProcessException");

        DataObject dataObject = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
            "BusinessFaultType");

        if (dataObject == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: BusinessFaultType");
            return null;
        }
        if (null == processException) {
            return dataObject;
        }

        // The message key serves as the fault name, so two exceptions with the same key give the
        // same name with different contents.
        dataObject.setString("name", processException.getMessageKey());
        DataObject faultObject = copyToDataObject(processException);
        Property property = SCAHelper7.searchProperty(faultObject);
        // Adding through the sequence places the converted fault as content of the business fault
        // under the found property, rather than in a fixed named slot.
        dataObject.getSequence().add(property, faultObject);

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "businessFault: " + BpelVariableHandler.messageToTraceString(dataObject));
            TraceLog.exit();
        }

        return dataObject;
    }

    /**
     * Builds the localized descriptions of a task, task template, escalation or escalation
     * template as LocalizedTextsType, with one LocalizedTextType per locale whose text is
     * non-empty. It returns null for a null or unsupported source, or when there are no locales. A
     * failed container creation returns null; a failed entry creation stops the loop and keeps the
     * earlier entries.
     */
    private static DataObject getDescription(Object source) {
        if (source == null) {
            return null;
        }
        List locales = null;
        if (source instanceof Task) {
            locales = ((Task) source).getLocalesOfDescriptions();
        } else if (source instanceof TaskTemplate) {
            locales = ((TaskTemplate) source).getLocalesOfDescriptions();
        } else if (source instanceof Escalation) {
            locales = ((Escalation) source).getLocalesOfDescriptions();
        } else if (source instanceof EscalationTemplate) {
            locales = ((EscalationTemplate) source).getLocalesOfDescriptions();
        } else {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "getDescription for " + source.getClass().getName() + " not supported.");
        }
        if (locales != null && locales.size() != 0) {
            DataObject dataObject = _boFactory.create( 
                "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
                "LocalizedTextsType");
            if (dataObject == null) {
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                    "create BO failed, type: LocalizedTextsType");
                return null;
            }
            List<DataObject> collection = new ArrayList<DataObject>();
            String text = null;
            for (int i = 0; i < locales.size(); i++) {
                DataObject localizedText = _boFactory.create( 
                    "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
                    "LocalizedTextType");
                if (localizedText == null) {
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: LocalizedTextType");
                    break;
                }
                // Locales are stored by Locale.toString, so Locale.GERMANY becomes de_DE in the
                // locale property.
                Locale locale = (Locale) locales.get(i);
                if (source instanceof Task) {
                    text = ((Task) source).getDescription(locale);
                } else if (source instanceof TaskTemplate) {
                    text = ((TaskTemplate) source).getDescription(locale);
                } else if (source instanceof Escalation) {
                    text = ((Escalation) source).getDescription(locale);
                } else if (source instanceof EscalationTemplate) {
                    text = ((EscalationTemplate) source).getDescription(locale);
                } else {
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "getDescription for " + source.getClass().getName() + " not supported.");
                }
                // Locales whose text is null or empty are dropped, so the list can be shorter than
                // the locale list. Locales [en, de] with an empty de text give a single entry for
                // en.
                if (text != null && text.length() > 0) {
                    localizedText.setString("locale", locale.toString());
                    localizedText.setString("text", text);
                    collection.add(localizedText);
                }
            }
            dataObject.setList("localizedText", collection);
            return dataObject;
        }
        return null;
    }

    /**
     * Display-name counterpart of getDescription, with the same source types and rules. It checks
     * a null and an empty locale list separately but returns null in both cases.
     */
    private static DataObject getDisplayName(Object source) {
        if (source == null) {
            return null;
        }
        List locales = null;
        if (source instanceof Task) {
            locales = ((Task) source).getLocalesOfDisplayNames();
        } else if (source instanceof TaskTemplate) {
            locales = ((TaskTemplate) source).getLocalesOfDisplayNames();
        } else if (source instanceof Escalation) {
            locales = ((Escalation) source).getLocalesOfDisplayNames();
        } else if (source instanceof EscalationTemplate) {
            locales = ((EscalationTemplate) source).getLocalesOfDisplayNames();
        } else {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "getLocalesOfDisplayNames for " + source.getClass().getName() + " not supported.");
        }
        // From here on the source is one of the four supported types with at least one locale,
        // because an unsupported source leaves locales null.
        if (locales == null) {
            return null;
        }
        if (locales.size() == 0) {
            return null;
        }
        DataObject dataObject = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
            "LocalizedTextsType");
        if (dataObject == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: LocalizedTextsType");
            return null;
        }
        List<DataObject> collection = new ArrayList<DataObject>();
        String text = null;
        for (int i = 0; i < locales.size(); i++) {
            DataObject localizedText = _boFactory.create( 
                "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
                "LocalizedTextType");
            if (localizedText == null) {
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                    "create BO failed, type: LocalizedTextType");
                break;
            }
            Locale locale = (Locale) locales.get(i);
            if (source instanceof Task) {
                text = ((Task) source).getDisplayName(locale);
            } else if (source instanceof TaskTemplate) {
                text = ((TaskTemplate) source).getDisplayName(locale);
            } else if (source instanceof Escalation) {
                text = ((Escalation) source).getDisplayName(locale);
            } else if (source instanceof EscalationTemplate) {
                text = ((EscalationTemplate) source).getDisplayName(locale);
            } else {
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                    "getDisplayName for " + source.getClass().getName() + " not supported.");
            }
            if (text != null && text.length() > 0) {
                localizedText.setString("locale", locale.toString());
                localizedText.setString("text", text);
                collection.add(localizedText);
            }
        }
        dataObject.setList("localizedText", collection);
        return dataObject;
    }

    /**
     * Wraps one plain text into LocalizedTextsType with a single entry whose locale is the literal
     * default. The process-side mappings use it because they have no per-locale texts. Null or
     * empty text returns null, so setLocalizedText sets nothing. If the entry cannot be created,
     * the empty container is returned.
     */
    private static DataObject getLocalizedText(String text) {
        if (TraceLog.isTracing) TraceLog.entry("LocalizedTexts");

        if (text == null || text.length() == 0) {
            return null;
        }
        DataObject dataObject = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
            "LocalizedTextsType");
        if (dataObject == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: LocalizedTextsType");
            return null;
        }
        List<DataObject> collection = new ArrayList<DataObject>();
        DataObject localizedText = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
            "LocalizedTextType");
        if (localizedText == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: LocalizedTextType");
            return dataObject;
        }
        // The locale is the word default rather than a real locale, marking a text that applies
        // regardless of language.
        localizedText.setString("locale", "default");
        localizedText.setString("text", text);
        localizedText.set("endOfV7000", localizedText.createDataObject("endOfV7000"));
        collection.add(localizedText);
        dataObject.setList("localizedText", collection);

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "localizedTextList: " + 
                BpelVariableHandler.messageToTraceString(dataObject));
            TraceLog.exit();
        }
        return dataObject;
    }

    private static String getSDOTypedQName(String name) {
        return null + "#" + name;
    }
    
    /**
     * Joins namespace and local part with #, the string form used for port types here. urn:x and
     * Order give urn:x#Order.
     */
    private static String getSDOTypedQName(String nsUri, String localType) {
        return nsUri + "#" + localType;
    }
    
    /**
     * QName form of the joining above. A null QName gives null, so absent message, fault and query
     * property types are written as null or left unset.
     */
    private static String getSDOTypedQName(QName qname) {
        if (qname == null) {
            return null;
        }
        return qname.getNamespaceURI() + "#" + qname.getLocalPart();
    }

	/**
	 * Extracts the upper-cased column names of a select clause in order, so result columns can be
	 * matched to IntToStringMapping keys. A leading DISTINCT is removed, items are split at
	 * commas, and each keeps only its first space-separated token, dropping aliases. " distinct
	 * t.name as n, t.state" gives [T.NAME, T.STATE]. Null input returns null.
	 */
	private static String[] getSelectedColumns(String select) {
		String[] delSelect = null;
		if (select == null) {
			return delSelect;
		}
        select = select.trim().toUpperCase();
        if (select.startsWith("DISTINCT")) {
        	// substring(8) removes the eight letters of DISTINCT, and trim then removes the blanks
        	// that followed it.
        	select = select.substring(8).trim();
        }
		String[] list = select.split(",");
		Object[] temp = null;
		for(int i = 0; i < list.length; i++) {
			if (list[i] != null) {
			    // Splitting the trimmed item at a space and keeping element 0 drops an alias, so
			    // T.NAME AS N becomes T.NAME.
			    temp = list[i].trim().split(" ");
			    list[i] = (String)temp[0];
			}
		}
		return list;
	}
        
    /**
     * Converts the stored query's properties into StoredQueryPropertyType objects with name and
     * value. A WorkItemManagerException is logged and gives an empty list. A failed creation
     * returns the entries built so far.
     */
    private static List getStoredQueryProperties(StoredQueryData storedQueryData) {
        List<DataObject> xmlList = new ArrayList<DataObject>();
        List<StoredQueryProperty> bpcList = null;
        try {
            bpcList = storedQueryData.getStoredQueryProperties();
        } catch (WorkItemManagerException e) {
            writeLogAndTraceEntry(e);
        }
        DataObject singleStoredQueryProperty = null;
        StoredQueryProperty singleBpcStoredQueryProperty = null;
        if (bpcList != null) {
            for (int i = 0; i < bpcList.size(); i++) {
                singleStoredQueryProperty = 
                    _boFactory.create( 
                        "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
                        "StoredQueryPropertyType");

                if (singleStoredQueryProperty == null) {
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: StoredQueryPropertyType");
                    return xmlList;
                }

                singleBpcStoredQueryProperty = (StoredQueryProperty) bpcList.get(i);
                singleStoredQueryProperty.setString("name",singleBpcStoredQueryProperty.getName());
                singleStoredQueryProperty.setString("value",singleBpcStoredQueryProperty.getValue());
                xmlList.add(singleStoredQueryProperty);            
            }
            return xmlList;
        }
        return xmlList;
    }
    
    /**
     * The same conversion for the human-task StoredQuery. A read failure surfaces as
     * WorkItemManagerException here too, and is logged before an empty list is returned.
     */
    private static List getStoredQueryProperties(StoredQuery storedQuery) {
        List<DataObject> xmlList = new ArrayList<DataObject>();
        List<com.ibm.task.api.StoredQueryProperty> bpcList = null;
        try {
            bpcList = storedQuery.getStoredQueryProperties();
        } catch (WorkItemManagerException e) {
            writeLogAndTraceEntry(e);
        }
        DataObject singleStoredQueryProperty = null;
        com.ibm.task.api.StoredQueryProperty singleBpcStoredQueryProperty = null;
        if (bpcList != null) {
            for (int i = 0; i < bpcList.size(); i++) {
                singleStoredQueryProperty = _boFactory.create( 
                        "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
                        "StoredQueryPropertyType");

                if (singleStoredQueryProperty == null) {
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: StoredQueryPropertyType");
                    return xmlList;
                }

                singleBpcStoredQueryProperty = (com.ibm.task.api.StoredQueryProperty) bpcList.get(i);
                singleStoredQueryProperty.setString("name",singleBpcStoredQueryProperty.getName());
                singleStoredQueryProperty.setString("value",singleBpcStoredQueryProperty.getValue());
                xmlList.add(singleStoredQueryProperty);
            }
            return xmlList;
        }
        return xmlList;
    }
    
    /**
     * Maps the mapped-type codes 0 to 4 to their TYPE_ names, so 3 gives TYPE_DECIMAL. Any other
     * code is traced and gives null.
     */
    private static String getStringRepresentationOfQueryPropertyMappedType(int queryPropertyMappedType) {
        String queryPropertyMappedTypeAsString = null;
        if (queryPropertyMappedType == 0 ) {
            queryPropertyMappedTypeAsString = "TYPE_GENERIC";
        } else if ( queryPropertyMappedType == 1 ) {
            queryPropertyMappedTypeAsString = "TYPE_STRING";    
        } else if ( queryPropertyMappedType == 2 ) {
            queryPropertyMappedTypeAsString = "TYPE_NUMBER";
        } else if ( queryPropertyMappedType == 3 ) {
            queryPropertyMappedTypeAsString = "TYPE_DECIMAL";
        } else if ( queryPropertyMappedType == 4 ) {
            queryPropertyMappedTypeAsString = "TYPE_TIMESTAMP";
        } else {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "QueryPropertyMappedType: '" + queryPropertyMappedType + "' not found");
        }
        return queryPropertyMappedTypeAsString;
    }
    /**
     * Maps kind 1 to KIND_PRIVATE and 2 to KIND_PUBLIC. Other kinds are traced and give null.
     */
    private static String getStringRepresentationOfStoredQueryKind(StoredQueryData storedQueryData) {
        String storedQueryKindAsString = null;
        int storedQueryKind = storedQueryData.getKind();
        if (storedQueryKind == 1 ) {
            storedQueryKindAsString = "KIND_PRIVATE";
        } else if ( storedQueryKind == 2) {
            storedQueryKindAsString = "KIND_PUBLIC";      
        } else {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "StoredQueryKind: '" + storedQueryKind + "' not found");
        }
        return storedQueryKindAsString;
    }
    
    /**
     * Human-task version of the kind mapping, with the same codes and the same null result for
     * unknown kinds.
     */
    private static String getStringRepresentationOfStoredQueryKind(StoredQuery storedQuery) {
        String storedQueryKindAsString = null;
        int storedQueryKind = storedQuery.getKind();
        if (storedQueryKind == 1 ) {
            storedQueryKindAsString = "KIND_PRIVATE";
        } else if ( storedQueryKind == 2) {
            storedQueryKindAsString = "KIND_PUBLIC";      
        } else {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "StoredQueryKind: '" + storedQueryKind + "' not found");
        }
        return storedQueryKindAsString;
    }
    
    // PublicAPI
    public static int getSubstitutionPolicyAsInt( String policy) throws InvalidParameterException {
        // Parses a substitution policy given in either the constant form or the short form.
        // SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT and SubstituteUserIfAbsent both give 1.
        // Matching is exact and case-sensitive, and policy must not be null. Any other value
        // throws InvalidParameterException naming it.
        int userSubstitutionPolicyAsInt = 0;
        if (policy.equals("SUBSTITUTION_POLICY_NO_SUBSTITUTION") ) {
            userSubstitutionPolicyAsInt = 0;
        } else if ( policy.equals("SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT") ) {
            userSubstitutionPolicyAsInt = 1;    
        } else if ( policy.equals("SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT") ) {
            userSubstitutionPolicyAsInt = 2;
        } else if ( policy.equals("NoSubstitution") ) {
            userSubstitutionPolicyAsInt = 0;
        } else if ( policy.equals("SubstituteUserIfAbsent") ) {
            userSubstitutionPolicyAsInt = 1;
        } else if ( policy.equals("SelectUserIfPresent") ) {
            userSubstitutionPolicyAsInt = 2;
        } else {
            throw new InvalidParameterException(new Object[]{"substitutionPolicy: "+ policy});
        }
        return userSubstitutionPolicyAsInt;
    }
    
    // PublicAPI
    public static int getUserRoleForTaskAsInt( String role) throws InvalidParameterException {
        // Parses a REASON_ role name into its code, so REASON_OWNER gives 4 and
        // REASON_ESCALATION_RECEIVER gives 10. The codes are not consecutive, and no name maps to
        // 8. role must not be null, and unknown names throw InvalidParameterException.
        int userRoleForTaskAsInt = 0;
        if (role.equals("REASON_ADMINISTRATOR")) {
            userRoleForTaskAsInt = 7;
        } else if (role.equals("REASON_READER")) {
            userRoleForTaskAsInt = 3;
        }  else if (role.equals("REASON_EDITOR")) {
            userRoleForTaskAsInt = 2;
        }  else if (role.equals("REASON_POTENTIAL_OWNER")) {
            userRoleForTaskAsInt = 1;
        }  else if (role.equals("REASON_OWNER")) {
            userRoleForTaskAsInt = 4;
        } else if (role.equals("REASON_POTENTIAL_STARTER")) {
            userRoleForTaskAsInt = 5;
        } else if (role.equals("REASON_STARTER")) {
            userRoleForTaskAsInt = 6;
        } else if (role.equals("REASON_ORIGINATOR")) {
            userRoleForTaskAsInt = 9;
        } else if (role.equals("REASON_ESCALATION_RECEIVER")) {
            userRoleForTaskAsInt = 10;
        } else {
            throw new InvalidParameterException(new Object[]{"role: "+ role});
        }
        return userRoleForTaskAsInt;
        
    }
    
    /**
     * Wraps a Date in a Calendar of the default time zone and locale. The instant stays the same,
     * and null gives null.
     */
    public static Calendar getCalendar(Date data) {
        if (data == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(data);
        return calendar;
    }
    
    /**
     * Formats the calendar's instant as yyyy-MM-dd through UTCDate and a SimpleDateFormat created
     * on each call, as instances of that class are not safe to share between threads. A null
     * calendar gives null.
     */
    public static String getXsdDate(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(new UTCDate(calendar.getTimeInMillis()).getDate());
    }
    
    /**
     * Writes the instant as an XSD dateTime by appending the UTC designator Z to UTCDate's XSD
     * text. Only getTimeInMillis is used, so the calendar's own zone does not change the result.
     */
    public static String getXsdTimestamp(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        return new UTCDate(calendar.getTimeInMillis()).toXsdString() + "Z";
    }    
    
    /**
     * Writes the calendar's wall-clock time with an explicit offset. The instant is shifted by the
     * zone's raw offset before UTCDate formats it, and the same offset is appended as +hh:mm or
     * -hh:mm, or as Z when it is zero. getRawOffset excludes daylight saving, so the standard
     * offset of the zone is used.
     */
    public static String getXsdTimestampLocalTime(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        String xsdTimeStamp = null;
        int offsetInMilis = calendar.getTimeZone().getRawOffset();
        xsdTimeStamp = new UTCDate(calendar.getTimeInMillis()+ offsetInMilis).toXsdString();

        String timeDiff = "Z";
        // A raw offset of 19800000 ms is 330 minutes, giving hour 5, minutes 30 and the suffix
        // +05:30. -10800000 ms is -180 minutes, negated to 180, giving -03:00.
        int offset = offsetInMilis / 60000;
        if (offset != 0) {
        // negative
            if (offset < 0) {
                offset = (-1) * offset;
                timeDiff = "-";
        // positive
            } else {
                timeDiff = "+";
            }
            int minis = offset % 60;
            int hour = offset / 60;
            String hourString = null;
            String minisString = null;
            // Hours and minutes are padded to two digits so the suffix always has the hh:mm form,
            // e.g. 5 and 0 become 05:00.
            if (0 <= minis && minis < 10) {
                minisString = "0" + new Integer(minis).toString();
            } else {
                minisString = new Integer(minis).toString();
            }
            if (0 <= hour && hour < 10) {
                hourString = "0" + new Integer(hour).toString();
            } else {
                hourString = new Integer(hour).toString();
            }
            timeDiff = timeDiff + hourString + ":" + minisString;
        }
    return xsdTimeStamp + timeDiff;
    }
    
    // setter for date values
    private static void setDate(DataObject dataObject, String propertyName, Calendar calendarTime) {
        // The property stays unset for a null calendar, since getXsdDate returns null for it.
        String dataValue = getXsdDate(calendarTime);
        if (dataValue != null) {
            dataObject.setString(propertyName, dataValue);
        }
    }
    
    /**
     * Writes the fault QName as namespace#local. With no fault name or object, the object is
     * returned untouched.
     */
    private static DataObject setFaultName(DataObject dataObject, QName faultName) {
        if (dataObject == null || faultName == null) {
            return dataObject;
        }
        dataObject.setString("faultName", getSDOTypedQName(faultName));
        return dataObject;
    }
    
    
    /**
     * Builds a FaultsType from [name, type] rows and stores it as faults on the given object. A
     * failed FaultType creation stops the loop with the faults gathered so far. possibleFaults
     * must not be null, and each row needs at least two elements, since indexes 0 and 1 are read.
     */
    private static DataObject setFaultsToActivity(DataObject dataObject, QName[][] possibleFaults) {
        if (TraceLog.isTracing) TraceLog.entry("Faults");

        DataObject faults = _boFactory.create( 
            "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
            "FaultsType");

        if (faults == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "create BO failed, type: FaultsType");
        }

        DataObject fault = null;
        QName faultName = null;
        QName faultType = null;
        for (int i = 0; i < possibleFaults.length; i++) {
            fault = _boFactory.create( 
                "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
                "FaultType");
            if (fault != null) {
                faultName = possibleFaults[i][0];
                faultType = possibleFaults[i][1];
                fault.setString("faultName", getSDOTypedQName(faultName));
                fault.setString("faultType", getSDOTypedQName(faultType));
                faults.getList("fault").add(fault);
            } else {
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "create BO failed, type: FaultType");
                break;
            }
        }

        dataObject.set("faults", faults);

        if (TraceLog.isTracing) TraceLog.exit();
        return dataObject;
    }
    
    /**
     * Sets inputType as namespace#local only when both the object and the type exist, so objects
     * without an input message leave it unset.
     */
    private static DataObject setInputType(DataObject dataObject, QName inputType) {
        if (dataObject == null || inputType == null) {
            return dataObject;
        }
        dataObject.setString("inputType", getSDOTypedQName(inputType));
        return dataObject;
    }

    
    /**
     * Unboxes only non-null values, so a missing threshold or priority stays unset instead of
     * becoming 0.
     */
    private static void setInt(DataObject dataObject, String propertyName, Integer propertyValue) {
        if (propertyValue != null) {
            dataObject.setInt(propertyName, propertyValue.intValue());
        }
    }

    /**
     * Sets the property only when a non-empty text produced a LocalizedTextsType, so null and
     * empty strings leave it unset.
     */
    private static void setLocalizedText(DataObject dataObject, String propertyName, String description) {
        DataObject localizedText = getLocalizedText(description);
        if (localizedText != null) {
            dataObject.setDataObject(propertyName, localizedText);
            
        }
    }
    
    /**
     * Writes an OID's string form and leaves the property unset when the OID is null.
     */
    private static void setOID(DataObject dataObject, String propertyName, OID oid) {
    	if (null != oid) {
		    dataObject.setString(propertyName, oid.toString());
    	}
	}

    /**
     * Sets outputType as namespace#local only when both the object and the type exist, in the same
     * way as setInputType.
     */
    private static DataObject setOutputType(DataObject dataObject, 
            QName outputType) {
        if (dataObject == null || outputType == null) {
            return dataObject;
        }
    
        dataObject.setString("outputType", getSDOTypedQName(outputType));
        return dataObject;
    }

    private static void setString(DataObject dataObject, String propertyName, String string) {
        if (string != null) {
            dataObject.setString(propertyName, string);
        }
    }
        
    /**
     * Attaches the BusinessFaultType built from the process exception. Only a failed creation,
     * shown by null, skips it, so a null exception still attaches an empty fault.
     */
    private static void setUnhandledFault(DataObject dataObject, ProcessException processException) {
        DataObject fault = null;
        if ( (fault = copyUnhandledFaultToDataObject(processException)) == null ) {
            return;
        }
        dataObject.setDataObject("unhandledFault", fault);
    }
    
    // setter for timestamp values
    private static void setXSDTimestamp(DataObject dataObject, String propertyName, Calendar calendarTime) {
        // The property stays unset for a null calendar. Otherwise it receives the UTC timestamp
        // with the Z suffix.
        String dataValue = getXsdTimestamp(calendarTime);
        if (dataValue != null) {
            dataObject.setString(propertyName, dataValue);
        }
    }    
    
    /**
     * Reports a caught exception: when tracing is on it is traced with its stack, then it goes to
     * the message log. Only exactly UnexpectedFailureException, compared by class so subclasses do
     * not match, is logged as an error exception entry. Any other exception is logged as info text
     * built from the messages in its exception hierarchy. A null exception is ignored.
     */
    public static void writeLogAndTraceEntry(Exception e) {

        if (e == null) {
            return;
        }
        ProcessFactory factory = new ProcessFactory();      
        Assert.assertion(factory != null, "ProcessFactory not set!");
        MessageLogger messageLogger = factory.getMessageLogger();
        if (TraceLog.isTracing) {
            // trace with stack trace
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }   
        // an UnexpectedFailureException is logged as exception entry, all others as message text
        if (!e.getClass().equals(UnexpectedFailureException.class)) {
            final StringBuffer message = new StringBuffer();
            // The visitor appends each message followed by a newline and an eight-space indent, in
            // the order walkExceptionHierarchy visits them, so an outer and an inner exception
            // give two indented lines in one text entry.
            JavaUtilities.ExceptionVisitor visitor = new JavaUtilities.ExceptionVisitor() {
                public void visit(Throwable ex, boolean isBottom) {
                    message.append(ex.getMessage()).append("\n        ");  
                }
            }; 
            JavaUtilities.walkExceptionHierarchy(visitor, e);
            messageLogger.text(MessageLogger.TYPE_INFO, message.toString());
        } else {
            // write only the exception entry to the log
            messageLogger.exception(MessageLogger.TYPE_ERROR, e);
        }
    }
}
