package com.ibm.task.util;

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
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.framework.BusinessProcessServiceImpl;
import com.ibm.bpe.framework.ProcessFactory;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.JavaUtilities;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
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
import commonj.sdo.Sequence;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.namespace.QName;

/**
 * Maps Business Process Choreographer and Human Task Manager API objects
 * to SCA service data objects (SDOs) of the version 7.0 types, which are
 * created through the <code>BOFactory</code>.
 */
public class SCADataMapping7 extends AbstractSCADataMapping7{


public static final String COPYRIGHT = "\n\nCopyright IBM Corporation 2009, 2010.\n\n";
   
   
   private static final BOFactory _boFactory = (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");
   
   // -------------------------------------------------------------------------
   // Static data and methods
   // -------------------------------------------------------------------------
   private static final long serialVersionUID = 1L ; // Serial Version ID
   
   
   /**
    * This method copies an <code>ActivityInstanceData</code>
    * to an SDO.
    *
    * @param in an <code>ActivityInstanceData</code> object.
    * @param inputType the input type to set or <code>null</code> if no input type is to set.
    * @param outputType the output type to set or <code>null</code> if no output type is to set.
    * @param faults array of <code>{faultName, faultMessageType}</code> tuples
    *
    * @return the <code>ActivityInstanceData</code> object as SDO or <code>null</code>
    *         <li>The structure of the SDO is:
    *             <pre>
                         &lt;complexType name="ActivityInstanceType"&gt;
                             &lt;sequence&gt;
                                 &lt;element name="aiid" type="string" /&gt;
                                 &lt;element name="name" type="string" /&gt;
                                 &lt;element name="displayName" type="types:LocalizedTextsType" /&gt;
                                 &lt;element name="description" type="types:LocalizedTextsType" /&gt;
                                 &lt;element name="kind" type="string" /&gt;
                                 &lt;element name="executionState" type="string" /&gt;
                                 &lt;element name="processInstanceID" type="string" /&gt;
                                 &lt;element name="processInstanceName" type="string" /&gt;
                                 &lt;element name="processTemplateID" type="string" /&gt;
                                 &lt;element name="processTemplateName" type="string" /&gt;
                                 &lt;element name="startTime" type="string"/&gt;
                                 &lt;element name="activationTime" type="string"/&gt;
                                 &lt;element name="completionTime" type="string"/&gt;
                                 &lt;element name="lastModificationTime" type="string"/&gt;
                                 &lt;element name="lastStateChangeTime" type="string"/&gt;
                                 &lt;element name="expirationTime" type="string"/&gt;
                                 &lt;element name="inputType" type="types:qname" minOccurs="0" /&gt;
                                 &lt;element name="outputType" type="types:qname" minOccurs="0" /&gt;
                                 &lt;element name="unhandledFault" type="types:BusinessFaultType" /&gt;
                                 &lt;element name="faults" type="types:FaultsType" /&gt;
                                 &lt;element name="isBusinessRelevant" type="boolean" /&gt;
                                 &lt;element name="taskID" type="string" /&gt;
                                 &lt;element name="adminTaskID" type="string" /&gt;
                                 &lt;element name="activityTemplateID" type="string" /&gt;
                                 &lt;element name="applicationName" type="string" /&gt;
                                 &lt;element name="enclosingForEachID" type="string" /&gt;
                                 &lt;element name="eventHandlerInstanceID" type="string" /&gt;
                                 &lt;element name="invokedInstanceID" type="string" /&gt;
                                 &lt;element name="invokedInstanceType" type="string" /&gt;
                                 &lt;element name="owner" type="string" /&gt;
                                 &lt;element name="previousExpirationTime" type="string" /&gt;
                                 &lt;element name="processAdminTaskID" type="string" /&gt;
                                 &lt;element name="scopeTemplateID" type="string" /&gt;
                                 &lt;element name="scopeID" type="string" /&gt;
                                 &lt;element name="stopReason" type="string" /&gt;
                                 &lt;element name="subState" type="string" /&gt;
                                 &lt;element name="isContinueOnError" type="boolean" /&gt;
                                 &lt;element name="isSkipRequested" type="boolean" /&gt;
                            &lt;/sequence&gt; 
                        &lt;/complexType&gt;
    *            </pre>
    * @see com.ibm.bpe.api.ActivityInstanceData
    */
   public static DataObject copyToDataObject(ActivityInstanceData in,
                                             QName inputType,
                                             QName outputType,
                                             QName[][] faults) {

      if (TraceLog.isTracing) {
          TraceLog.entry("ActivityInstanceData");
      }

      // Creation can return null; the null-result check must come before the input check so that a
      // null is never dereferenced.
      DataObject activity = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", "ActivityInstanceType");

      if (activity == null) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "ActivityInstanceType");
          }
          return activity;
      }

      // A null input yields an empty but typed ActivityInstanceType, not null.
      if (in == null) {
          return activity;
      }

      // getID must not return null here, unlike the optional IDs set through setOID.
      activity.setString("aiid", in.getID().toString());
      activity.setString("name", in.getName());

      setLocalizedText(activity, "displayName", in.getDisplayName());

      setLocalizedText(activity, "description", in.getDescription());

      activity.setString("kind", IntToStringMapping.getString(IntToStringMapping.ACTIVITY_KIND, in.getKind()));

      activity.setString("executionState", IntToStringMapping.getString(IntToStringMapping.ACTIVITY_STATE, in.getExecutionState()));

      setOID(activity, "processInstanceID", in.getProcessInstanceID());

      activity.setString("processInstanceName", in.getProcessInstanceName());

      setOID(activity, "processTemplateID", in.getProcessTemplateID());

      activity.setString("processTemplateName", in.getProcessTemplateName());

      setXSDTimestamp(activity, "startTime", in.getStartTime());

      setXSDTimestamp(activity, "activationTime", in.getActivationTime());

      setXSDTimestamp(activity, "completionTime", in.getCompletionTime());

      setXSDTimestamp(activity, "lastModificationTime", in.getLastModificationTime());

      setXSDTimestamp(activity, "lastStateChangeTime", in.getLastStateChangeTime());

      setXSDTimestamp(activity, "expirationTime", in.getExpirationTime());

      setInputType(activity,inputType);

      setOutputType(activity,outputType);

      setUnhandledFault(activity, in.getUnhandledException());

      // faults must be a non-null array; an empty array still produces an empty "faults" element.
      setFaultsToActivity(activity,faults);

      activity.setBoolean("isBusinessRelevant", in.isBusinessRelevant());

      setOID(activity, "taskID", in.getTaskID());

      setOID(activity, "adminTaskID", in.getAdminTaskID());

      setOID(activity, "activityTemplateID", in.getActivityTemplateID());

      activity.setString("applicationName", in.getApplicationName());

      setOID(activity, "enclosingForEachID", in.getEnclosingForEachID());

      setOID(activity, "eventHandlerInstanceID", in.getEventHandlerInstanceID());

      setOID(activity, "invokedInstanceID", in.getInvokedInstanceID());

      activity.setString("invokedInstanceType", IntToStringMapping.getString(IntToStringMapping.ACTIVITY_INVOKED_INST_TYPE, in.getInvokedInstanceType()));

      activity.setString("owner", in.getOwner());

      setXSDTimestamp(activity, "previousExpirationTime", in.getPreviousExpirationTime());

      setOID(activity, "processAdminTaskID", in.getProcessAdminTaskID());

      setOID(activity, "scopeID", in.getScopeID());

      setOID(activity, "scopeTemplateID", in.getScopeTemplateID());

      activity.setString("stopReason", IntToStringMapping.getString(IntToStringMapping.ACTIVITY_STOP_REASON, in.getStopReason()));

      activity.setString("subState", IntToStringMapping.getString(IntToStringMapping.ACTIVITY_SUB_STATE, in.getSubState()));

      activity.setBoolean("isContinueOnError", in.isContinueOnError() );

      activity.setBoolean("isSkipRequested", in.isSkipRequested() );



      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "activity: " + BpelVariableHandler.messageToTraceString(activity));
          TraceLog.exit();
      }

      return activity;
   }


   /**
    * This method copies an <code>ActivityServiceTemplateData</code>
    * to an SDO.
    *
    * @param in an <code>ActivityServiceTemplateData</code> object.
    * @param inputType the input type to set or <code>null</code> if no input type is to set.
    *
    * @return the <code>ActivityServiceTemplateData</code> object as SDO or <code>null</code>
    *         <li>The structure is of the SDO is:
    *             <pre>
                        &lt;complexType name="InboundOperationTemplateType"&gt;
                            &lt;sequence&gt;
                                &lt;element name="partnerLinkName" type="string" /&gt;
                                &lt;element name="portType" type="types:qname"/&gt;
                                &lt;element name="operationName" type="string"/&gt;
                                &lt;element name="processTemplateID" type="string"/&gt;
                                &lt;element name="processTemplateName" type="string"/&gt;
                                &lt;element name="activityName" type="string"/&gt;
                                &lt;element name="activityDisplayName" type="types:LocalizedTextsType"/&gt;
                                &lt;element name="activityDescription" type="types:LocalizedTextsType"/&gt;
                                &lt;element name="inputType" type="types:qname"/&gt;
                                &lt;element name="isTwoWayOperation" type="boolean"/&gt;
                                &lt;element name="activityTemplateID" type="string"/&gt;
                                &lt;element name="serviceTemplateID" type="string"/&gt;
                                &lt;element name="taskTemplateID" type="string"/&gt;
                            &lt;/sequence&gt; 
                        &lt;/complexType&gt;
    *            </pre>
    * @see com.ibm.bpe.api.ActivityServiceTemplateData
    */
   public static DataObject copyToDataObject(ActivityServiceTemplateData in, QName inputType) {

      if (TraceLog.isTracing) {
          TraceLog.entry("ActivityServiceTemplateData");
      }

      DataObject inboundTemplate = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0","InboundOperationTemplateType");

      if (inboundTemplate == null) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "InboundOperationTemplateType");
          }
          return inboundTemplate;
      }

      if (in == null) {
          return inboundTemplate;
      }

      inboundTemplate.setString("partnerLinkName", in.getPartnerLinkName());

      inboundTemplate.setString("portType", getSDOTypedQName(in.getPortTypeNamespace(), in.getPortTypeName()));

      inboundTemplate.setString("operationName", in.getOperationName());

      setOID(inboundTemplate, "processTemplateID", in.getProcessTemplateID());

      inboundTemplate.setString("processTemplateName", in.getProcessTemplateName());

      inboundTemplate.setString("activityName", in.getActivityName());

      setLocalizedText(inboundTemplate, "activityDisplayName", in.getActivityDisplayName());

      setLocalizedText(inboundTemplate, "activityDescription", in.getActivityDescription());

      setInputType(inboundTemplate, inputType);

      inboundTemplate.setBoolean("isTwoWayOperation", in.isTwoWayOperation());

      setOID(inboundTemplate, "activityTemplateID", in.getActivityTemplateID());

      setOID(inboundTemplate, "serviceTemplateID", in.getServiceTemplateID());

      setOID(inboundTemplate, "taskTemplateID", in.getTaskTemplateID());

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "inboundTemplate: " + BpelVariableHandler.messageToTraceString(inboundTemplate));
          TraceLog.exit();
      }

      return inboundTemplate;
   }

   /**
    * This method copies the specified <code>BpelException</code>
    * to an SDO of type BusinessFaultType.
    *
    * @param processService {@link com.ibm.bpe.framework.BusinessProcessServiceImpl} implementation to use
    * @param ctx The engine context
    * @param processTemplateName The name of the process template
    * @param inFault <code>BpelException</code> object.
    *
    * @return the fault as SDO
    */
   public static DataObject copyToDataObject(BusinessProcessServiceImpl processService,
                                             EngineContext              ctx,
                                             String                     processTemplateName,
                                             BpelException              inFault) throws UnexpectedFailureException {
      if (TraceLog.isTracing) {
          TraceLog.entry("BPELException");
      }

      // No null check follows, so factory failure or a null inFault throws here.
      DataObject fault = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0","BusinessFaultType");
      fault.setString("name",inFault.getFaultName());

      Object message = null;
      if (inFault instanceof ApplicationFaultException ){
           try{
               message = ((ApplicationFaultException)inFault).getFaultMessage();
           }catch(DataHandlingException xcpt){
                 writeLogAndTraceEntry(xcpt);
           }
        }

        // Both fault subtypes are checked independently; a FaultReplyException result overwrites
        // an earlier ApplicationFaultException message.
        if (inFault instanceof FaultReplyException ) {
            try{
               message = ((FaultReplyException)inFault).getFaultMessage();
           }catch(DataHandlingException xcpt){
                 writeLogAndTraceEntry(xcpt);
           }
        }

      // Get the fault message definition to find the element namespace of the fault
        DeployedSDOMessageType dSDOmt = processService.getFaultMessageDefinition(processTemplateName,
                                                                                inFault.getFaultName(),
                                                                                ctx);
        // The message is attached only when a fault message definition exists for the template and
        // fault name.
        if (dSDOmt != null) {
            String faultElementNamespace = dSDOmt.getXSDElementNamespace();

            Property outputProperty = SCAHelper7.searchProperty(faultElementNamespace, message);
            Sequence anySeq = fault.getSequence();
            // The message goes into the open any-sequence under the property found for the fault
            // element namespace.
            anySeq.add(outputProperty, message);
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "fault: "
                             + BpelVariableHandler.messageToTraceString(fault));

            TraceLog.exit();
        }
      return fault;
   }

   /**
    * This method converts a <code>CustomProperty</code>  into a DataObject of Type
    * CustomPropertyType.
    *
    * @param in the custom property
    *
    * @return the <code>CustomProperty</code> as SDO or <code>null</code>
    * 
    * @see com.ibm.bpe.api.CustomProperty
    */
   public static DataObject copyToDataObject(CustomProperty in) {

      if (TraceLog.isTracing) {
          TraceLog.entry("com.ibm.bpe.api.CustomProperty");
      }

      DataObject customProperty = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0","CustomPropertyType");

      if (customProperty == null) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: CustomPropertyType");
          }
          return null;
      }

      // A null property returns the empty SDO, while a failed creation returns null.
      if (in == null) {
          return customProperty;
      }

      customProperty.setString("name", in.getName());
      customProperty.setString("value", in.getValue());

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "customProperty: " + BpelVariableHandler.messageToTraceString(customProperty));
          TraceLog.exit();
      }
      return customProperty;
   }


   /**
    * This method copies a <code>StoredQueryData</code>   object
    * to an SDO.
    *
    * @param in an <code>StoredQueryData</code> object.
    *
    * @return the <code>StoredQueryData</code> object as SDO or <code>null</code>
    * 
    *         <li>The structure of the SDO is: 
    *             <pre>
                        &lt;complexType name="StoredQueryType"&gt;
                            &lt;sequence&gt;
                                &lt;element name="name" type="string"/&gt;
                                &lt;element name="userID" type="string"/&gt;
                                &lt;element name="kind" type="string"/&gt;
                                &lt;element name="selectClause" type="string"/&gt;
                                &lt;element name="whereClause" type="string"/&gt;
                                &lt;element name="orderByClause" type="string"/&gt;
                                &lt;element name="threshold" type="int"/&gt;
                                &lt;element name="storedQueryProperty" type="types:StoredQueryPropertyType"/&gt;
                            &lt;/sequence&gt; 
                        &lt;/complexType&gt;
    *            </pre>
    * @see com.ibm.bpe.api.StoredQueryData
    */
   public static DataObject copyToDataObject(StoredQueryData in) {

      if (TraceLog.isTracing) {
          TraceLog.entry("com.ibm.bpe.api.StoredQueryData");
      }

      DataObject query = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0","StoredQueryType");

      if (in == null) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: StoredQueryType");
          }
          return query;
      }

      if (in == null) {
          return query;
      }

      query.setString("name", in.getName());
      query.setString("userID", in.getOwner());
      query.setString("kind", getStringRepresentationOfStoredQueryKind(in));
      query.setString("selectClause", in.getSelectClause());
      query.setString("whereClause", in.getWhereClause());
      query.setString("orderByClause", in.getOrderByClause());
      // A null threshold leaves the element unset.
      setInt(query, "threshold", in.getThreshold());
      // Stored query properties that cannot be read produce an empty list rather than an error.
      query.setList("storedQueryProperty", getStoredQueryProperties(in));

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "query: " + BpelVariableHandler.messageToTraceString(query));
          TraceLog.exit();
      }

      return query;
   }


 /**
    * This method converts a <code>CustomProperty</code>  into a DataObject of Type
    * CustomPropertyType.
    *
    * @param in the custom property
    *
    * @return the <code>CustomProperty</code> as SDO or <code>null</code>
    * 
    * @see com.ibm.task.api.CustomProperty
    */
   public static DataObject copyToDataObject(com.ibm.task.api.CustomProperty in) {

      if (TraceLog.isTracing) {
          TraceLog.entry("com.ibm.task.api.CustomProperty");
      }

      DataObject customProperty = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0","CustomPropertyType");

      if (customProperty == null) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: CustomPropertyType");
          }
          return null;
      }

      if (in == null) {
          return customProperty;
      }

      customProperty.setString("name", in.getName());
      customProperty.setString("value", in.getValue());

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "customProperty: " + BpelVariableHandler.messageToTraceString(customProperty));
          TraceLog.exit();
      }
      return customProperty;
   }


   /**
    * This method converts a <code>com.ibm.task.api.FaultReplyException</code>  into a DataObject 
    * of type BusinessFaultType.
    *
    * @param in an <code>FaultReplyException</code> object.
    *
    * @return the <code>FaultReplyException</code> object as SDO or <code>null</code>
    * 
    * @see com.ibm.task.api.FaultReplyException
    */
   public static DataObject copyToDataObject(com.ibm.task.api.FaultReplyException in) {

      if (TraceLog.isTracing) {
          TraceLog.entry("FaultReplyException");
      }

      DataObject fault = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0","BusinessFaultType");

      if (fault == null) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: BusinessFaultType");
          }
          return fault;
      }

      if (in == null) {
          if (TraceLog.isTracing) {
             TraceLog.trace(TraceLogger.TYPE_DEBUG, "FaultReplyException == null");
          }
          return fault;
      }

      fault.setString("name", in.getFaultName());

      try {
         // A DataHandlingException is logged and leaves "message" unset while the name is kept.
         fault.set("message", in.getFaultMessage());
      }catch(com.ibm.task.api.DataHandlingException xcpt) {
         writeLogAndTraceEntry(xcpt);
      }

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "fault: " + BpelVariableHandler.messageToTraceString(fault));
          TraceLog.exit();
      }

      return fault;
   }

   /**
    * This method copies a <code>StoredQuery</code>   object
    * to an SDO.
    *
    * @param in an <code>StoredQuery</code> object.
    *
    * @return the <code>StoredQuery</code> object as SDO or <code>null</code>
    * 
    * @see com.ibm.task.api.StoredQuery
    */
   public static DataObject copyToDataObject(com.ibm.task.api.StoredQuery in) {

      if (TraceLog.isTracing) {
          TraceLog.entry("com.ibm.task.api.StoredQuery");
      }

      DataObject query = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0","StoredQueryType");

      if (in == null) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: StoredQueryType");
          }
          return query;
      }

      if (in == null) {
          return query;
      }

      query.setString("name", in.getName());
      query.setString("userID", in.getOwner());
      query.setString("selectClause", in.getSelectClause());
      query.setString("whereClause", in.getWhereClause());
      query.setString("orderByClause", in.getOrderByClause());
      setInt(query, "threshold", in.getThreshold());
      query.setString("kind", getStringRepresentationOfStoredQueryKind(in));
      query.setList("storedQueryProperty", getStoredQueryProperties(in));

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "query: " + BpelVariableHandler.messageToTraceString(query));
          TraceLog.exit();
      }

      return query;
   }

  /**
    * This method converts a <code>CompleteAndClaimSuccessorResult</code>  into a DataObject of type
    * CompleteAndClaimSuccessorResultType.
    *
    * @param in an <code>CompleteAndClaimSuccessorResult</code> object.
    *
    * @return the <code>CompleteAndClaimSuccessorResult</code> object as SDO or <code>null</code>
    * 
    * @see com.ibm.bpe.api.CompleteAndClaimSuccessorResult
    */
   public static DataObject copyToDataObject(CompleteAndClaimSuccessorResult in) {

      if (TraceLog.isTracing) {
          TraceLog.entry("CompleteAndClaimSuccessorResult");
      }

      DataObject result = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0","CompleteAndClaimSuccessorResultType");

      if (result == null) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: CompleteAndClaimSuccessorResultType");
          }
          return result;
      }

      if (in == null) {
          return result;
      }

      // Successor details are copied only when there is a successor activity ID.
      OID oid = in.getAIID();
      if (oid != null) {
         result.setString("aiid",oid.toString());
         result.setString("activityName",in.getActivityName());
         setOID(result, "atid", in.getATID());

         // the input message is only mapped if it is a data object
         try {
            // A missing input message surfaces as a ProcessException and is ignored, so the result
            // simply lacks the input.
            DataObject input = (DataObject)in.getInputMessage().getObject();
            Property inputProperty = SCAHelper7.searchProperty(input);
            Sequence anySeq = result.getSequence();
            anySeq.add(inputProperty, input);
         } catch(ProcessException xcpt){ // no input message
         }
      }

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "result: " + BpelVariableHandler.messageToTraceString(result));
          TraceLog.exit();
      }

      return result;
   }


   /**
    * This method copies an <code>Escalation</code>
    * to an SDO.
    *
    * @param in an <code>Escalation</code> object.
    *
    * @return the <code>Escalation</code> object as SDO or <code>null</code>
    *         <li>The structure of the SDO is:
    *             <pre>
                         &lt;complexType name="EscalationType"&gt;
                            &lt;sequence&gt;
                                &lt;element name="esiid" type="string"/&gt;
                                &lt;element name="name" type="string"/&gt;
                                &lt;element name="escalationTemplateID" type="string"/&gt;
                                &lt;element name="taskInstanceID" type="string"/&gt;
                                &lt;element name="containmentContextID" type="string"/&gt;
                                &lt;element name="firstEscalationID" type="string"/&gt;
                                &lt;element name="previousEscalationID" type="string"/&gt;
                                &lt;element name="nextEscalationID" type="string"/&gt;
                                &lt;element name="state" type="string"/&gt;
                                &lt;element name="activationState" type="string"/&gt;
                                &lt;element name="activationTime" type="string"/&gt;
                                &lt;element name="atLeastExpectedState" type="string"/&gt;
                                &lt;element name="durationUntilEscalated" type="string"/&gt;
                                &lt;element name="durationUntilRepeated" type="string"/&gt;
                                &lt;element name="displayName" type="types:LocalizedTextsType"/&gt;
                                &lt;element name="description" type="types:LocalizedTextsType"/&gt;
                                &lt;element name="action" type="string"/&gt; 
                                &lt;element name="priorityIncrease" type="string"/&gt;
                                &lt;element name="escalationTime" type="string"/&gt;
                                &lt;element name="isDurationUntilEscalatedUpdateable" type="boolean"/&gt;
                                &lt;element name="isDurationUntilRepeatedUpdateable" type="boolean"/&gt;
                                &lt;element name="isEscalationTimeUpdateable" type="boolean"/&gt;
                                &lt;element name="isNameUpdateable" type="boolean"/&gt;
                            &lt;/sequence&gt; 
                        &lt;/complexType&gt;
    *            </pre>
    * @see com.ibm.task.api.Escalation
    */
   public static DataObject copyToDataObject(Escalation in) {

      if (TraceLog.isTracing) {
          TraceLog.entry("Escalation");
      }

      DataObject escalation = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "EscalationType");

      if (escalation == null) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "EscalationType");
          }
          return escalation;
      }

      if (in == null) {
          return escalation;
      }

      escalation.setString("esiid", in.getID().toString());
      escalation.setString("name", in.getName());

      setOID(escalation, "escalationTemplateID", in.getEscalationTemplateID());

      setOID(escalation, "taskInstanceID", in.getTaskInstanceID());

      setOID(escalation, "containmentContextID", in.getContainmentContextID());

      setOID(escalation, "firstEscalationID", in.getFirstEscalationID());

      setOID(escalation, "previousEscalationID", in.getPreviousEscalationID());

      setOID(escalation, "nextEscalationID", in.getNextEscalationID());

      escalation.setString("state", IntToStringMapping.getString(IntToStringMapping.ESCALATION_STATE, in.getState()));

      escalation.setString("activationState", IntToStringMapping.getString(IntToStringMapping.ESCALATION_ACTIVATION_STATE, in.getActivationState()));

      setXSDTimestamp(escalation, "activationTime", in.getActivationTime());

      escalation.setString("atLeastExpectedState",
                           IntToStringMapping.getString(IntToStringMapping.ESCALATION_AT_LEAST_EXP_STATE,
                                                        in.getAtLeastExpectedState()));

      escalation.setString("durationUntilEscalated", in.getDurationUntilEscalated());

      escalation.setString("durationUntilRepeated", in.getDurationUntilRepeated());

      // A null from getDisplayName clears the element, because setDataObject is called
      // unconditionally.
      escalation.setDataObject("displayName", getDisplayName(in));

      escalation.setDataObject("description", getDescription(in));

      escalation.setString("action", IntToStringMapping.getString(IntToStringMapping.ESCALATION_ACTION, in.getAction()));

      escalation.setString("priorityIncrease",
                           IntToStringMapping.getString(IntToStringMapping.ESCALATION_INCREASE_PRIORITY, in.getPriorityIncrease()));

      setXSDTimestamp(escalation, "escalationTime", in.getEscalationTime());
      
      escalation.setBoolean("isDurationUntilEscalatedUpdateable", in.isDurationUntilEscalatedUpdateable());

      escalation.setBoolean("isDurationUntilRepeatedUpdateable", in.isDurationUntilRepeatedUpdateable());

      escalation.setBoolean("isEscalationTimeUpdateable", in.isEscalationTimeUpdateable());

      escalation.setBoolean("isNameUpdateable", in.isNameUpdateable());

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "escalation: " + BpelVariableHandler.messageToTraceString(escalation));
          TraceLog.exit();
      }

      return escalation;
   }

   /**
    * This method copies an <code>EscalationTemplate</code>
    * to an SDO.
    *
    * @param in an <code>com.ibm.task.api.EscalationTemplate</code> object.
    *
    * @return an <code>EscalationTemplateType</code> object as SDO or <code>null</code>
    *         <li>The structure of an SDO of type <code>EscalationTemplateType</code> is:
    *             <pre>
                         &lt;complexType name="EscalationTemplateType"&gt;
                            &lt;sequence&gt;
                                &lt;element name="estid" type="string"/&gt;
                                &lt;element name="name" type="string"/&gt;
                                &lt;element name="taskTemplateID" type="string"/&gt;
                                &lt;element name="containmentContextID" type="string"/&gt;
                                &lt;element name="firstEscalationTemplateID" type="string"/&gt;
                                &lt;element name="previousEscalationTemplateID" type="string"/&gt;
                                &lt;element name="nextEscalationTemplateID" type="string"/&gt;
                                &lt;element name="activationState" type="string"/&gt;
                                &lt;element name="atLeastExpectedState" type="string"/&gt;
                                &lt;element name="durationUntilEscalated" type="string"/&gt;
                                &lt;element name="durationUntilRepeated" type="string"/&gt;
                                &lt;element name="displayName" type="types:LocalizedTextsType"/&gt;
                                &lt;element name="description" type="types:LocalizedTextsType"/&gt;
                                &lt;element name="action" type="string"/&gt;
                                &lt;element name="priorityIncrease" type="string"/&gt;
                                &lt;element name="isNameUpdateable" type="boolean"/&gt;
                            &lt;/sequence&gt; 
                        &lt;/complexType&gt;
    *            </pre>
    * @see com.ibm.task.api.EscalationTemplate
    */
   public static DataObject copyToDataObject(EscalationTemplate in) {

      if (TraceLog.isTracing) {
          TraceLog.entry("Escalation");
      }
      DataObject escalation = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "EscalationTemplateType");
      if (escalation == null) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "EscalationTemplateType");
          }
          return escalation;

      }
      if (in == null) {
          return escalation;
      }

      escalation.setString("estid", in.getID().toString());
      escalation.setString("name", in.getName());
      setOID(escalation, "taskTemplateID", in.getTaskTemplateID());
      setOID(escalation, "containmentContextID", in.getContainmentContextID());
      setOID(escalation, "firstEscalationTemplateID", in.getFirstEscalationTemplateID());
      setOID(escalation, "previousEscalationTemplateID", in.getPreviousEscalationTemplateID());
      setOID(escalation, "nextEscalationTemplateID", in.getNextEscalationTemplateID());
      escalation.setString("activationState",
                           IntToStringMapping.getString(IntToStringMapping.ESC_TEMPL_ACTIVATION_STATE,
                                                        in.getActivationState()));
      escalation.setString("atLeastExpectedState",
                           IntToStringMapping.getString(IntToStringMapping.ESC_TEMPL_AT_LEAST_EXP_STATE,
                                                        in.getAtLeastExpectedState()));
      escalation.setString("durationUntilEscalated", in.getDurationUntilEscalated());
      escalation.setString("durationUntilRepeated", in.getDurationUntilRepeated());
      escalation.setDataObject("displayName", getDisplayName(in));
      escalation.setDataObject("description", getDescription(in));
      escalation.setString("action", IntToStringMapping.getString(IntToStringMapping.ESC_TEMPL_ACTION, in.getAction()));
      escalation.setString("priorityIncrease",
                           IntToStringMapping.getString(IntToStringMapping.ESC_TEMPL_INCREASE_PRIORITY,
                                                        in.getPriorityIncrease()));
      escalation.setBoolean("isNameUpdateable", in.isNameUpdateable());

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "escalation: " + BpelVariableHandler.messageToTraceString(escalation));
          TraceLog.exit();
      }
      return escalation;
   }

   /**
    * This method copies an <code>EventHandlerTemplateData</code>
    * to an SDO.
    *
    * @param in an <code>EventHandlerTemplateData</code> object.
    *
    * @return the <code>EventHandlerTemplateData</code> object as SDO or <code>null</code>
    *         <li>The structure of the SDO is:
    *             <pre>
                        &lt;complexType name="InboundOperationTemplateType"&gt;
                            &lt;sequence&gt;
                                &lt;element name="isTwoWayOperation" type="boolean"/&gt;
                                &lt;element name="portType" type="types:qname"/&gt;
                                &lt;element name="operationName" type="string"/&gt;
                                &lt;element name="processTemplateID" type="string"/&gt;
                                &lt;element name="processTemplateName" type="string"/&gt;
                            &lt;/sequence&gt; 
                        &lt;/complexType&gt;
    *            </pre>
    * @see com.ibm.bpe.api.EventHandlerTemplateData
    */
   public static DataObject copyToDataObject(EventHandlerTemplateData in) {

      if (TraceLog.isTracing) {
          TraceLog.entry("EventHandlerTemplateData");
      }

      DataObject event = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", "InboundOperationTemplateType");

      if (in == null) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "InboundOperationTemplateType");
          }
          return event;
      }

      if (in == null) {
          return event;
      }

      event.setBoolean("isTwoWayOperation", in.isTwoWayOperation());

      event.setString("portType", getSDOTypedQName(in.getPortTypeNamespace(), in.getPortTypeName()));

      event.setString("operationName", in.getOperationName());

      setOID(event, "processTemplateID", in.getProcessTemplateID());

      event.setString("processTemplateName", in.getProcessTemplateName());

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "event: " + BpelVariableHandler.messageToTraceString(event));
          TraceLog.exit();
      }

      return event;
   }

   /**
    * This method copies an <code>EventHandlerTemplateData[]</code>
    * to an SDO of type InboundOperationTemplatesType.
    *
    * @param in an array of <code>EventHandlerTemplateData</code> objects.
    *
    * @return the list of inbound operation templates as SDO or <code>null</code>
    * @see com.ibm.bpe.api.EventHandlerTemplateData
    */
   public static DataObject copyToDataObject(EventHandlerTemplateData[] in) {

      if (TraceLog.isTracing) {
          TraceLog.entry("EventHandlerTemplateData[]");
      }

      DataObject eventList = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", "InboundOperationTemplatesType");

      if (eventList == null) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "InboundOperationTemplatesType");
          }
          return eventList;
      }

      if (in == null) {
          return eventList;
      }

      // Null elements returned by the single mapper are still added, so the positions follow the
      // input array.
      List list = new ArrayList();
      DataObject inbound = null;


      for (int i = 0; i < in.length; i++) {
          inbound = copyToDataObject(in[i]);
          list.add(inbound);
      }
      eventList.setList("inboundOperationTemplate", list);

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "event: " + BpelVariableHandler.messageToTraceString(eventList));
          TraceLog.exit();
      }
      return eventList;
   }

   /**
    * This method copies an <code>HtmConfiguration</code>
    * to an SDO.
    *
    * @param in an <code>HtmConfiguration</code> object.
    *
    * @return an <code>HtmConfigurationType</code> object as SDO or <code>null</code>
    *         <li>The structure of an SDO of type <code>HtmConfigurationType</code> is:
    *             <pre>
                        &lt;complexType name="HtmConfigurationType"&gt;
                            &lt;sequence&gt;
                                &lt;element name="isSubstitutionEnabled" type="boolean"/&gt;
                                &lt;element name="isSubstitutionManagementRestrictedToAdministrators" type="boolean"/&gt;
                                &lt;element name="isGroupWorkItemsEnabled" type="boolean"/&gt;
                            &lt;/sequence&gt; 
                        &lt;/complexType&gt;
    *            </pre>
    * @see com.ibm.task.api.HtmConfiguration
    */
   public static DataObject copyToDataObject(HtmConfiguration in) {
      if (TraceLog.isTracing) {
          TraceLog.entry("HtmConfiguration");
      }

      DataObject config = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "HtmConfigurationType");

      if (config == null) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "HtmConfigurationType");
          }
          return config;
      }
      if (in == null) {
          return config;
      }

      config.setBoolean("isSubstitutionEnabled", in.isSubstitutionEnabled());
      config.setBoolean("isSubstitutionManagementRestrictedToAdministrators",
                        in.isSubstitutionManagementRestrictedToAdministrators());
      config.setBoolean("isGroupWorkItemsEnabled", in.isGroupWorkItemsEnabled());

      if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "config: " + BpelVariableHandler.messageToTraceString(config));
         TraceLog.exit();
      }
      return config;
   }


   /**
    * This method copies a Java <code>List</code> of <code>QueryProperty</code> objects
    * to an SDO of type QueryPropertiesType.
    *
    * @param in a <code>List</code> object with elements of <code>QueryProperty</code> objects. 
    *
    * @return a Data Object of type &quot;<code>QueryPropertiesType</code>&quot; as SDO or <code>null</code>
    * 
    * @see com.ibm.bpe.api.QueryProperty
    */
   public static DataObject copyToDataObject(List in) {

      if (TraceLog.isTracing) {
          TraceLog.entry("List");
      }

      if (in == null) {
         return null;
      }

      // An empty list yields null, not an empty QueryPropertiesType.
      if (in.size() == 0) {
         return null;
      }

      // the type of the first element decides about the result type;
      // elements that are not QueryProperty objects are skipped
      DataObject outList = null;
      List dataObjectList = new ArrayList();

      // Only the first element decides whether a QueryPropertiesType is created, so a list that
      // starts with a non-QueryProperty yields null.
      if (in.size() > 0) {
         Object qp = in.get(0);
         if (qp instanceof QueryProperty) {
            outList = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0","QueryPropertiesType");
         }
      }

      if (outList == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "QueryPropertiesType");
         }
         return outList;
      }

      for (int indx=0; indx < in.size(); indx++) {

         Object obj = in.get(indx);
         // Elements that are not QueryProperty are skipped silently, so the output list can be
         // shorter than the input.
         if (obj instanceof QueryProperty) {
            QueryProperty qp = (QueryProperty) obj ;
            DataObject dataObject = copyToDataObject(qp);
            dataObjectList.add(dataObject);
         }
      }

      outList.setList("queryProperty", dataObjectList);

      if (TraceLog.isTracing) {
          TraceLog.exit();
      }

      return outList;
   }

   /**
    * This method copies a Java <code>List</code> object as a SDO List of a 
    * Data Object type according to a given response type.
    * <li><code>List</code> objects of type CustomProperty create a response element
    *     with a list of <code>CustomPropertyType</code>; the element depends on the response type:
    *     10 task template, 11 task instance, 21 process template, 22 process instance,
    *     23 activity instance
    * <li><code>List</code> objects of type String or TKIID create a dataobject of type <code>ParametersType</code>
    *
    * @param in a <code>List</code> object. 
    * @param responseType the response type code for custom property lists
    * @return the Data Object or <code>null</code>
    */
   public static DataObject copyToDataObject(List  in,
                                             int   responseType) {

      if (TraceLog.isTracing) {
          TraceLog.entry("List, int = " + responseType );
      }

      if (in == null) {
         return null;
      }

      if (in.size() == 0) {
         return null;
      }

      // the type of the first element decides about the result type
      DataObject outList = null;

      if (in.size() > 0) {
         Object obj = in.get(0);

         // Either kind of CustomProperty as the first element selects a response wrapper element
         // chosen by responseType.
         if (obj instanceof com.ibm.task.api.CustomProperty
             || obj instanceof CustomProperty) {
            switch (responseType) {
            case 10:
                outList = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", "getCustomPropertiesForTaskTemplateResponse");
                if (outList == null) {
                   if (TraceLog.isTracing) {
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0}getCustomPropertiesForTaskTemplateResponse");
                   }
                }
               break;
            case 11:
                outList = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", "getCustomPropertiesForTaskInstanceResponse");
                if (outList == null) {
                   if (TraceLog.isTracing) {
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0}getCustomPropertiesForTaskInstanceResponse");
                   }
                }
               break;
            case 21:
                outList = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", "getCustomPropertiesOfProcessTemplateResponse");
                if (outList == null) {
                   if (TraceLog.isTracing) {
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0}getCustomPropertiesOfProcessTemplateResponse");
                   }
                }
               break;
            case 22:
                outList = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", "getCustomPropertiesOfProcessInstanceResponse");
                if (outList == null) {
                   if (TraceLog.isTracing) {
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0}getCustomPropertiesOfProcessInstanceResponse");
                   }
                }
               break;
            case 23:
                outList = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", "getCustomPropertiesOfActivityInstanceResponse");
                if (outList == null) {
                   if (TraceLog.isTracing) {
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0}getCustomPropertiesOfActivityInstanceResponse");
                   }
                }
               break;
            default:
               // Only the codes 10, 11, 21, 22 and 23 are accepted for custom property lists.
               Assert.assertion(false, "invalid response type");
            }
         }
         else if (obj instanceof String
             || obj instanceof TKIID) {
            outList = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0","ParametersType");

            if (outList == null) {
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "ParametersType");
               }
            }
         }
      }

      if (outList == null) {
         return outList;
      }

      List dataObjectList = new ArrayList();

      // The copy loop casts every element to the type of the first, so a list must not mix both
      // CustomProperty kinds.
      if (in.get(0) instanceof CustomProperty) {
         for (int indx=0; indx < in.size(); indx++) {

            DataObject dataObject = copyToDataObject((CustomProperty) in.get(indx));
            dataObjectList.add(dataObject);
         }
         outList.setList("customProperty", dataObjectList);
      }
      else if (in.get(0) instanceof com.ibm.task.api.CustomProperty) {
         for (int indx=0; indx < in.size(); indx++) {

            DataObject dataObject = copyToDataObject((com.ibm.task.api.CustomProperty) in.get(indx));
            dataObjectList.add(dataObject);
         }
         outList.setList("customProperty", dataObjectList);
      }
      else if (in.get(0) instanceof String) {
         // Strings are added as-is to the "parameter" list without wrapping them in data objects.
         for (int indx=0; indx < in.size(); indx++) {
            dataObjectList.add(in.get(indx));
         }
         outList.setList("parameter", dataObjectList);
      }

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }

      return outList;
   }


   /**
    * This method copies a Java <code>List</code> object into a list element of a wrapper SDO. 
    * 
    * @param list the <code>List</code> object to copy. 
    * @param nameSpace the name space of the result list element
    * @param listName the name of the result list element
    * @param elementName the name of the list element
    * 
    * @return the dataobject 
    */

   private static <T>
   DataObject copyToDataObject(List<T> list, String nameSpace, String listName, String elementName)
   {
     
      if (TraceLog.isTracing) {
          TraceLog.entry("List<T>");
      }
     
      DataObject wrapper = _boFactory.createByElement(nameSpace, listName);
     
      if(wrapper==null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + listName);
            }
      }
      
      // The live SDO list of the wrapper is filled in place, so no setList call is needed
      // afterwards.
      List<T> elementList = wrapper.getList(elementName);
      // A null input list leaves the wrapper with an empty element list.
      if (list != null) {
         for(T listElement : list) {
            elementList.add(listElement);
         }
      }
      
      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "wrapper: " + BpelVariableHandler.messageToTraceString(wrapper));
          TraceLog.exit();
      }
     
      return wrapper;
   }

/**
 * This method copies a ProcessInstanceData object
 * to an SDO.
 *
 * @param in an <code>ProcessInstanceData</code> object.
 * @param inputType the input type to set or <code>null</code> if no input type is to set.
 * @param outputType the output type to set or <code>null</code> if no output type is to set.
 * @param faultName the fault name to set or <code>null</code> if no fault name is to set.
 *
 * @return the ProcessInstanceData object as SDO or <code>null</code>
 *         <li>The structure of the SDO is:
 *             <pre>
                &lt;complexType name="ProcessInstanceType"&gt;
                    &lt;sequence&gt;
                        &lt;element name="piid" type="string"/&gt;
                        &lt;element name="name" type="string"/&gt;
                        &lt;element name="description" type="types:LocalizedTextsType"/&gt;
                        &lt;element name="processTemplateID" type="string"/&gt;
                        &lt;element name="processTemplateName" type="string"/&gt;
                        &lt;element name="processTemplateDisplayName" type="types:LocalizedTextsType"/&gt;
                        &lt;element name="creationTime" type="string"/&gt;
                        &lt;element name="startTime" type="string"/&gt;
                        &lt;element name="completionTime" type="string"/&gt;
                        &lt;element name="lastModificationTime" type="string"/&gt;
                        &lt;element name="lastStateChangeTime" type="string"/&gt;
                        &lt;element name="resumptionTime" type="string"/&gt;
                        &lt;element name="executionState" type="string"/&gt;
                        &lt;element name="topLevelProcessInstanceID" type="string"/&gt;
                        &lt;element name="topLevelProcessInstanceName" type="string"/&gt;
                        &lt;element name="adminTaskID" type="string"/&gt;
                        &lt;element name="inputType" type="types:qname" minOccurs="0"/&gt;
                        &lt;element name="outputType" type="types:qname" minOccurs="0"/&gt;
                        &lt;element name="faultName" type="types:qname"  minOccurs="0"/&gt;
                        &lt;element name="starter" type="string"/&gt;
                        &lt;element name="isBusinessRelevant" type="boolean"/&gt;
                        &lt;element name="compensationSphereName" type="string"/&gt;
                        &lt;element name="parentActivityInstanceID" type="string"/&gt;
                        &lt;element name="unhandledFault" type="types:BusinessFaultType"/>
                        &lt;element name="validFromTime" type="string"/&gt;
                        &lt;element name="isCompensationDefined" type="boolean"/&gt;
                        &lt;element name="isContinueOnError" type="boolean"/&gt;
                        &lt;element name="isMigrated" type="boolean"/&gt;
                    &lt;/sequence&gt; 
                &lt;/complexType&gt;
 *            </pre>
 * @see com.ibm.bpe.api.ProcessInstanceData
 */
public static DataObject copyToDataObject(ProcessInstanceData in,
                                          QName inputType,
                                          QName outputType,
                                          QName faultName) {

   if (TraceLog.isTracing) {
       TraceLog.entry("ProcessInstanceData");
   }

   DataObject process = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", "ProcessInstanceType");

   if (process == null) {
       if (TraceLog.isTracing) {
           TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "ProcessInstanceType");
       }
       return process;
   }

   if (in == null) {
      return process;
   }

   process.setString("piid", in.getID().toString());

   process.setString("name", in.getName());

   setLocalizedText(process, "description", in.getDescription());

   setOID(process, "processTemplateID", in.getProcessTemplateID());

   process.setString("processTemplateName", in.getProcessTemplateName());

   setLocalizedText(process, "processTemplateDisplayName", in.getDisplayName());

   setXSDTimestamp(process, "creationTime", in.getCreationTime());

   setXSDTimestamp(process, "startTime", in.getStartTime());

   setXSDTimestamp(process, "completionTime", in.getCompletionTime());

   setXSDTimestamp(process, "lastModificationTime", in.getLastModificationTime());

   setXSDTimestamp(process, "lastStateChangeTime", in.getLastStateChangeTime());

   setXSDTimestamp(process, "resumptionTime", in.getResumptionTime());

   process.setString("executionState", IntToStringMapping.getString(IntToStringMapping.PROCESS_INSTANCE_STATE, in.getExecutionState()));


   setOID(process, "topLevelProcessInstanceID", in.getTopLevelProcessInstanceID());

   process.setString("topLevelProcessInstanceName", in.getTopLevelProcessInstanceName());

   process.setString("starter", in.getStarter());

   setInputType(process, inputType);

   setOutputType(process, outputType);

   setFaultName(process, faultName);

   setOID(process, "adminTaskID", in.getAdminTaskID());

   process.setBoolean("isBusinessRelevant", in.isBusinessRelevant());

   process.setString("compensationSphereName", in.getCompensationSphereName());

   setOID(process, "parentActivityInstanceID", in.getParentActivityInstanceID());

   setOID(process, "parentProcessInstanceID", in.getParentProcessInstanceID());

   process.setString("parentProcessInstanceName", in.getParentProcessInstanceName());

   setUnhandledFault(process, in.getUnhandledException());

   setXSDTimestamp(process, "validFromTime", in.getValidFromTime());

   process.setBoolean("isCompensationDefined", in.isCompensationDefined());

   process.setBoolean("isContinueOnError", in.isContinueOnError());

   process.setBoolean("isMigrated", in.isMigrated());


   if (TraceLog.isTracing) {
       TraceLog.trace(TraceLogger.TYPE_DEBUG, "process: " + BpelVariableHandler.messageToTraceString(process));
       TraceLog.exit();
   }

   return process;
}


/**
 * This method copies a ProcessTemplateData object
 * to an SDO.
 *
 * @param in a <code>ProcessTemplateData</code> object.
 * @param inputType the input type to set or <code>null</code> if no input type is to set.
 * @param outputType the output type to set or <code>null</code> if no output type is to set.
 * 
 * @return the <code>ProcessTemplateData</code> object as SDO or <code>null</code>
 * <li>The structure of the SDO is:
 *             <pre>
               &lt;complexType name="ProcessTemplateType"&gt;
                   &lt;sequence&gt;
                       &lt;element name="ptid" type="string"/&gt;
                       &lt;element name="name" type="string"/&gt;
                       &lt;element name="namespaceName" type="string"/&gt;
                       &lt;element name="validFromTime" type="string"/&gt;
                       &lt;element name="displayName" type="types:LocalizedTextsType"/&gt;
                       &lt;element name="description" type="types:LocalizedTextsType"/&gt;
                       &lt;element name="applicationName" type="string"/&gt;
                       &lt;element name="version" type="string"/&gt;
                       &lt;element name="schemaVersion" type="string"/&gt;
                       &lt;element name="state" type="string"/&gt;
                       &lt;element name="executionMode" type="string"/&gt;
                       &lt;element name="creationTime" type="string"/&gt;
                       &lt;element name="lastModificationTime" type="string"/&gt;
                       &lt;element name="autonomy" type="string"/&gt;
                       &lt;element name="isCompensationDefined" type="boolean"/&gt;
                       &lt;element name="autoDeletionMode" type="string"/&gt;
                       &lt;element name="isBusinessRelevant" type="boolean"/&gt;
                       &lt;element name="adminTaskTemplateID" type="string"/&gt;
                       &lt;element name="inputType" type="types:qname" minOccurs="0"/&gt;
                       &lt;element name="outputType" type="types:qname" minOccurs="0"/&gt;
                       &lt;element name="isContinueOnError" type="boolean"/&gt;
                   &lt;/sequence&gt; 
            &lt;/complexType&gt;
 *            </pre>
 * @see com.ibm.bpe.api.ProcessTemplateData
 */
public static DataObject copyToDataObject(ProcessTemplateData in, QName inputType, QName outputType) {
        
   if (TraceLog.isTracing) {
       TraceLog.entry("ProcessTemplateData");
   }

   // Unlike most mappers here, a null template returns null instead of an empty SDO.
   if (in == null) {
      return null;
   }

   DataObject processTemplate = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", "ProcessTemplateType");

   if (processTemplate == null) {
       if (TraceLog.isTracing) {
           TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "ProcessTemplateType");
       }
       return processTemplate;
   }


   processTemplate.setString("ptid", in.getID().toString());


   processTemplate.setString("name", in.getName());

   processTemplate.setString("namespaceName",in.getTargetNamespace());

   setXSDTimestamp(processTemplate, "validFromTime", in.getValidFromTime());

   setLocalizedText(processTemplate, "displayName", in.getDisplayName());

   setLocalizedText(processTemplate, "description", in.getDescription());

   processTemplate.setString("applicationName", in.getApplicationName());

   processTemplate.setString("version", in.getVersion());

   processTemplate.setString("schemaVersion",IntToStringMapping.getString(IntToStringMapping.PROCESS_TEMPLATE_SCHEMA, in.getSchemaVersion()));

   processTemplate.setString("state", IntToStringMapping.getString(IntToStringMapping.PROCESS_TEMPLATE_STATE, in.getState()));

   processTemplate.setString("executionMode", IntToStringMapping.getString(IntToStringMapping.PROCESS_TEMPLATE_EXECUTION_MODE, in.getExecutionMode()));

   setXSDTimestamp(processTemplate, "creationTime", in.getCreationTime());

   setXSDTimestamp(processTemplate, "lastModificationTime", in.getLastModificationTime());

   processTemplate.setString("autonomy", IntToStringMapping.getString(IntToStringMapping.PROCESS_TEMPLATE_AUTONOMY, in.getAutonomy()));

   processTemplate.setString("autoDeletionMode", IntToStringMapping.getString(IntToStringMapping.PROCESS_TEMPLATE_AUTO_DELETE, in.getAutoDeletionMode()));
                    
   processTemplate.setBoolean("isCompensationDefined", in.isCompensationDefined());
   
   processTemplate.setBoolean("isBusinessRelevant", in.isBusinessRelevant());

   setOID(processTemplate, "adminTaskTemplateID", in.getAdminTaskTemplateID());

   setInputType(processTemplate,inputType);

   setOutputType(processTemplate,outputType);

   processTemplate.setBoolean("isContinueOnError",in.isContinueOnError());


   if (TraceLog.isTracing) {
       TraceLog.trace(TraceLogger.TYPE_DEBUG, "processTemplate: " + BpelVariableHandler.messageToTraceString(processTemplate));
       TraceLog.exit();
   }

   return processTemplate;
}

/**
 * This method copies a ProcessTemplateData array 
 * to an SDO of the element queryProcessTemplatesResponse.
 *
 * @param in a <code>ProcessTemplateData</code> array.
 * @param bfm the business process service implementation used to get the input and output types
 * @param ctx EngineContext
 * 
 * @return the <code>ProcessTemplateData</code> array as SDO or <code>null</code>
 *         
 * @see com.ibm.bpe.api.ProcessTemplateData
 */
public static DataObject copyToDataObject(ProcessTemplateData[]in,
                                          BusinessProcessServiceImpl  bfm,
                                          EngineContext     ctx) throws UnexpectedFailureException {
   
   if (TraceLog.isTracing) {
       TraceLog.entry("ProcessTemplateData[]");
   }


   // A null array returns null, not an empty response.
   if (in == null) {
       return null;
   }
   
   String outType = "queryProcessTemplatesResponse";
   
   // The result is a services-namespace response element, not a types-namespace type, so
   // createByElement is used.
   DataObject templates = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0",outType);



   if(templates == null) {
      if (TraceLog.isTracing) {
             TraceLog.trace(TraceLogger.TYPE_DEBUG,
      "create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0}" + outType);
      }
      return templates;
   }
   
   List templateList = new ArrayList();
   DataObject processTemplate = null;
   
   QName inputType = null;
   QName outputType = null;

   for(int ind = 0;ind < in.length;ind++) {
      ProcessTemplateData ptd = in[ind];
      
      //Fetching the input/output type
      inputType = bfm.getInputType(ptd, ctx);
      outputType =bfm.getOutputType(ptd, ctx);

      // A single template that maps to null is still added, so list positions match the input
      // array.
      processTemplate = copyToDataObject(ptd,inputType,outputType);
      templateList.add(processTemplate);
   }
   templates.setList("processTemplate", templateList);

   if (TraceLog.isTracing) {
      TraceLog.exit("ProcessTemplate[] size= "+ new Integer(templateList.size()) );
   }
   
   return templates;
}
   
   /**
    * This method copies a QName[][] array 
    * to an SDO.
    *
    * @param in an array of <code>{faultName, faultType}</code> tuples.
    *
    * @return the QName[][] object as SDO or <code>null</code>
    *         <li>The structure of the SDO is:
    *             <pre>
                        &lt;element name="FaultsType"&gt;
                            &lt;sequence&gt;
                                &lt;element name="fault" type="types:FaultType" maxOccurs="unbounded"/&gt;
                            &lt;/sequence&gt; 
                        &lt;/complexType&gt;
                        &lt;element name="FaultType"&gt;
                            &lt;sequence&gt;
                                &lt;element name="faultName" type="types:qname" /&gt; 
                                &lt;element name="faultType" type="types:qname" /&gt;
                            &lt;/sequence&gt; 
                        &lt;/complexType&gt;
    *            </pre>
    */
   public static DataObject copyToDataObject(QName[][] in) {

      if (TraceLog.isTracing) {
          TraceLog.entry("QName[][]");
      }

      DataObject faults = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "FaultsType");

      if (faults == null) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "FaultsType");
          }

         return null;
      }

      // Each row of the input is read as a {faultName, faultType} pair, so every inner array needs
      // at least two entries.
      for(int i=0; i< in.length; i++) {
          DataObject fault = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "FaultType");
         
          if (fault != null ){
          
             QName faultName = in[i][0];
             QName faultType = in[i][1];

             fault.setString("faultName", getSDOTypedQName(faultName));
             fault.setString("faultType", getSDOTypedQName(faultType));
             // getList(0) addresses the first property of FaultsType, which is the "fault" list.
             faults.getList(0).add(fault);
          
          }
          else {
             if ( TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "create BO failed, type: " +
                               "FaultType");
             // If one FaultType cannot be created, the loop stops and the faults added so far are
             // kept.
             break;
          }
      }

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "faults: " + BpelVariableHandler.messageToTraceString(faults));
          TraceLog.exit();
      }

      return faults;
   }

   /**
    * This method copies a <code>QueryProperty</code>   object
    * to an SDO.
    *
    * @param in a <code>QueryProperty</code> object.
    *
    * @return the <code>QueryProperty</code> object as SDO or <code>null</code>
    *         <li>The structure of the SDO is:
    *             <pre>
                        &lt;element name="QueryPropertyType"&gt;
                            &lt;sequence&gt;
                                &lt;element name="variableName" type="string"/&gt;  
                                &lt;element name="name" type="string"/&gt; 
                                &lt;element name="namespaceName" type="string" /&gt;
                                &lt;element name="mappedType" type="string" /&gt;
                                &lt;element name="type" type="types:qname" /&gt;
                                &lt;element name="endOfV7000" type="types:EndOfV7000Type" minOccurs="1"/&gt;
                                                                 
                            &lt;/sequence&gt; 
                        &lt;/complexType&gt;
    *            </pre>
    * @see com.ibm.bpe.api.QueryProperty
    */
   public static DataObject copyToDataObject(QueryProperty in) {

      if (TraceLog.isTracing) {
          TraceLog.entry("QueryProperty");
      }

      DataObject queryProperty = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", "QueryPropertyType");

      if (queryProperty == null) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "QueryPropertyType");
          }
          return queryProperty;
      }

      if (in == null) {
          return queryProperty;
      }

      queryProperty.setString("variableName", in.getVariableName());
      queryProperty.setString("name", in.getName());
      queryProperty.setString("namespaceName", in.getNamespace() );
      queryProperty.setString("mappedType", getStringRepresentationOfQueryPropertyMappedType( in.getMappedType()) );
      queryProperty.setString("type", getSDOTypedQName(in.getType()) );
      // The endOfV7000 child must be present; it is created here as an empty data object.
      queryProperty.set("endOfV7000",queryProperty.createDataObject("endOfV7000"));
      

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "queryProperty: " + BpelVariableHandler.messageToTraceString(queryProperty));
          TraceLog.exit();
      }

      return queryProperty;
   }
 
      /**
    * This method copies a StaffResultSet object 
    * to an SDO.
    *
    * @param in a <code>StaffResultSet</code> object.
    *
    * @return an <code>StaffResultSetType</code> object as SDO or <code>null</code>
    * <li>The structure of an SDO of type <code>StaffResultSetType</code> is:
    *   <pre>
            &lt;element name="StaffResultSetType"&gt;
                &lt;sequence&gt;
                    &lt;element name="type" type="string"/&gt;
                    &lt;element name="endOfV7000" type="types:EndOfV7000Type" minOccurs="1"/&gt;
                    &lt;element name="staffResultMember" type="types:StaffResultMemberType" maxOccurs="unbounded"/&gt;
                &lt;/sequence&gt; 
            &lt;/complexType&gt;
            &lt;element name="StaffResultMemberType"&gt;
                &lt;complexType&gt;
                    &lt;sequence&gt;
                        &lt;element name="identifier" type="string"/&gt;
                        &lt;element name="type" type="string"/&gt;
                        &lt;element name="endOfV7000" type="types:EndOfV7000Type" minOccurs="1"/&gt;
                    &lt;/sequence&gt; 
                &lt;/complexType&gt;
    *   </pre>
    * @see com.ibm.task.api.StaffResultSet
    */
   public static DataObject copyToDataObject(StaffResultSet in) {
      
      if (TraceLog.isTracing) {
         TraceLog.entry("StaffResultSet");

         // Counts are traced only for a non-null set, which guards the array accesses.
         if (in != null) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "type   : " + in.getResultType() );
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "#Groups: " + in.getGroupIDs().length );
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "#users : " + in.getUserIDs().length );
         }
      }

       
      DataObject staffResultSet = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "StaffResultSetType");
      
      if (staffResultSet == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "StaffResultSetType");
         }
         return null;
      }

      if (in == null) {
         return staffResultSet;
      }

      int type = in.getResultType() ;

      // result types 3, 4 and 5 carry specific user and group IDs
      switch (type) {
      case 1 : 
         staffResultSet.setString("type","RESULT_TYPE_EVERYBODY");
         break;
      case 0 : 
         staffResultSet.setString("type","RESULT_TYPE_NOBODY");
         break;
      case 3:
      case 4: 
      case 5:
         staffResultSet.setString("type","RESULT_TYPE_SPECIFIC");
         break;
      default : 
      }
      
      staffResultSet.set("endOfV7000", staffResultSet.createDataObject("endOfV7000"));

      // Member entries are only built for the specific result types, users first and then groups.
      if ((type == 3) ||
          (type == 4) ||
          (type == 5) ) {

         String[] userIDs = in.getUserIDs();
         String[] groupIDs = in.getGroupIDs();
         List staffMembers = new ArrayList();

         for (int i=0; i < userIDs.length; i++) {
            DataObject staffMember = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "StaffResultMemberType");
            if (staffMember != null ){
               staffMember.setString("identifier", userIDs[i] );
               staffMember.setString("type","RESULT_TYPE_USERID");
               
               staffMember.set("endOfV7000", staffMember.createDataObject("endOfV7000"));
               
               staffMembers.add(staffMember);
            }
            else {
                if (TraceLog.isTracing) {
                   TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "StaffResultMemberType");
                }
                // A failed member creation stops only this loop; group members are still attempted
                // afterwards.
                break;
            }                 
         }

         for (int i=0; i < groupIDs.length; i++) {
            DataObject staffMember = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "StaffResultMemberType");
            if (staffMember != null) {
               staffMember.setString("identifier", groupIDs[i] );
               staffMember.setString("type","RESULT_TYPE_GROUPID");
               
               staffMember.set("endOfV7000", staffMember.createDataObject("endOfV7000"));
               
               staffMembers.add(staffMember);
            }
            else {
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "StaffResultMemberType");
               }
               break;
            }                              
         }
         // The member list replaces "staffResultMember" in one call, after both loops have run.
         staffResultSet.setList("staffResultMember", staffMembers);
      }

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "staffResultSet: " + BpelVariableHandler.messageToTraceString(staffResultSet));
          TraceLog.exit();
      }

      return staffResultSet;
   }
    
   
   /**
    * This method copies the specified <code>QueryResultSet</code>  into a DataObject of type
    * QueryResultSetType.
    *
    * @param selectClause the select clause of the query
    * @param rs the result set to convert
    *
    * @return the <code>QueryResultSet</code> object as SDO or <code>null</code>
    * 
    * @see com.ibm.bpe.api.QueryResultSet
    */
   public static DataObject copyToDataObject(String                     selectClause,
                                             QueryResultSet rs) {

      if (TraceLog.isTracing) {
          TraceLog.entry("com.ibm.bpe.api.QueryResultSet");
      }

      DataObject result = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0","QueryResultSetType");

      if (result == null) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "QueryResultSetType");
          }
          return result;
      }

      // selectedColumns is indexed by i-1 for the 1-based column i below, so the select clause
      // must list the columns in result-set order.
      String[] selectedColumns = getSelectedColumns(selectClause);

      result.setInt("size", rs.size());
      result.setInt("numberColumns", rs.numberColumns());

      // get column info from the result set
      rs.first();
      int columnType = 0;
      // Result-set column indexes are 1-based, so the loop runs from 1 to numberColumns inclusive.
      for (int i = 1; i <= rs.numberColumns(); i++) { //column Index starts with 1 !!
          DataObject columnInfo = result.createDataObject("queryColumnInfo");
          if (columnInfo == null) {
              if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "createDataObject failed, type: " + "queryColumnInfo");
              }
              return result;
          }
   
          columnInfo.setString("tableName", rs.getTableDisplayName(i));
          columnInfo.setString("columnName", rs.getColumnDisplayName(i));
          columnInfo.set("endOfV7000", columnInfo.createDataObject("endOfV7000"));
   
          columnType = rs.getColumnType(i);
          // Column type codes are mapped to XSD type names. Codes not listed here fall back to
          // xsd:string.
          switch (columnType) {
          case 4:
              columnInfo.setString("type", "xsd:boolean");
              break;
          case 2:
              columnInfo.setString("type", "xsd:dateTime");
              break;
          case 6:
              columnInfo.setString("type", "xsd:double");
              break;
          case 1:
              // integer columns with a string mapping are reported as strings
              if(IntToStringMapping.containsKey(selectedColumns[i-1]))
              {
                  columnInfo.setString("type", "xsd:string");
              }
              else
              {
                  columnInfo.setString("type", "xsd:int");
              }
              break;
          case 5:
              columnInfo.setString("type", "xsd:string");
              break;
          case 3: 
              columnInfo.setString("type", "xsd:hexBinary");
              break;
          case 0:
              columnInfo.setString("type", "xsd:string");
              break;
          default:
              columnInfo.setString("type", "xsd:string");
          }
      }
   
      String oidAsString = null;
      OID oid = null;
   
      DataObject resultData = result.createDataObject("result");
      if (resultData == null) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "createDataObject failed, type: " + "result");
          }
          return result;
      }
   
   
      List rows = new ArrayList();
   
      // Rows are only read when the set is non-empty and the cursor can be positioned on the first
      // row. Otherwise the "result" element keeps an empty row list.
      if (rs.size() > 0) {
         if (rs.first()) {
            // A do/while is used because first() has already positioned the cursor on a row, and
            // next() advances until it returns false.
            do {
               DataObject resultRow = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0","QueryResultRowType");
               if (resultRow == null) {
                   if (TraceLog.isTracing) {
                       TraceLog.trace(TraceLogger.TYPE_DEBUG, "createDataObject failed, type: " + "QueryResultRowType");
                   }
                   return result;
               }
   
               List values = new ArrayList();
               for (int i = 1; i <= rs.numberColumns(); i++) { //column Index starts with 1 !!
                  columnType = rs.getColumnType(i);
   
                  switch (columnType) {
                  case 4:
                     values.add(rs.getBoolean(i));
                     break;
                  case 2:
                     values.add(getXsdTimestampLocalTime(rs.getTimestamp(i)));
                     break;
                  case 6:
                     values.add(rs.getDouble(i));
                     break;
                  case 1:
                     // An integer is converted to its string name only when the column has a
                     // mapping entry whose value is "Integer". Otherwise the raw integer is added.
                     if(IntToStringMapping.containsKey(selectedColumns[i-1]) &&
                        (IntToStringMapping.get(selectedColumns[i-1]).equals("Integer")))
                     {
                         values.add(IntToStringMapping.getString(selectedColumns[i-1], rs.getInteger(i)));
                     }
                     else
                     {
                         values.add(rs.getInteger(i));
                     }
                     break;
                   case 5:
                      // Reset on every column so that a null OID yields a null value rather than
                      // the previous column's string.
                      oidAsString = null;
                      oid = rs.getOID(i);
                      if (oid != null) {
                         oidAsString = oid.toString();
                      }
                      values.add( oidAsString );
                      break;
                   case 3:
                   case 0:
                   default:
                      values.add(rs.getObject(i));
                      break;
                  }
               }
   
               resultRow.setList("value", values);
   
               rows.add(resultRow);
            }
            while (rs.next());
   
            resultData.setList("queryResultRow", rows);
         }
      }

      // The endOfV7000 marker element is created on the result before the row container is
      // attached.
      result.set("endOfV7000", result.createDataObject("endOfV7000"));
      result.setDataObject("result", resultData);

      if (TraceLog.isTracing) {
          TraceLog.exit();
      }

      return result;

   }


  /**
    * This method copies the specified <code>QueryResultSet</code>  into a DataObject of type
    * QueryResultSetType.
    *
    * @param selectClause the select clause of the query
    * @param rs the result set to convert
    *
    * @return the <code>QueryResultSet</code> object as SDO or <code>null</code>
    * 
    * @see com.ibm.task.api.QueryResultSet
    */
   public static DataObject copyToDataObject(String                              selectClause,
                                             com.ibm.task.api.QueryResultSet rs) {

      if (TraceLog.isTracing) {
          TraceLog.entry("com.ibm.task.api.QueryResultSet");
      }

      DataObject result = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0","QueryResultSetType");

      if (result == null) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "QueryResultSetType");
          }
          return result;
      }

      String[] selectedColumns = getSelectedColumns(selectClause);

      result.setInt("size", rs.size());
      result.setInt("numberColumns", rs.numberColumns());

      // get column info from the result set
      rs.first();
      int columnType = 0;
      // Column indexes are 1-based, as in the process-side mapping.
      for (int i = 1; i <= rs.numberColumns(); i++) { //column Index starts with 1 !!
          DataObject columnInfo = result.createDataObject("queryColumnInfo");
          if (columnInfo == null) {
              if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "createDataObject failed, type: " + "queryColumnInfo");
              }
              return result;
          }
   
          columnInfo.setString("tableName", rs.getTableDisplayName(i));
          columnInfo.setString("columnName", rs.getColumnDisplayName(i));
          columnInfo.set("endOfV7000", columnInfo.createDataObject("endOfV7000"));
          
          columnType = rs.getColumnType(i);
          switch (columnType) {
          case 4:
              columnInfo.setString("type", "xsd:boolean");
              break;
          case 2:
              columnInfo.setString("type", "xsd:dateTime");
              break;
          case 6:
              columnInfo.setString("type", "xsd:double");
              break;
          case 1:
              // integer columns with a string mapping are reported as strings
              if(IntToStringMapping.containsKey(selectedColumns[i-1]))
              {
                  columnInfo.setString("type", "xsd:string");
              }
              else
              {
                  columnInfo.setString("type", "xsd:int");
              }
              break;
          case 5:
              columnInfo.setString("type", "xsd:string");
              break;
          case 3: 
              columnInfo.setString("type", "xsd:hexBinary");
              break;
          case 0:
              columnInfo.setString("type", "xsd:string");
              break;
          default:
              columnInfo.setString("type", "xsd:string");
          }
      }
   
      String oidAsString = null;
      OID oid = null;
 
      DataObject resultData = result.createDataObject("result");
      if (resultData == null) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "createDataObject failed, type: " + "result");
          }
          return result;
      }
   
   
      List rows = new ArrayList();
   
      // Row copying mirrors the process-side result-set mapping: the cursor must be on the first
      // row before the do/while loop.
      if (rs.size() > 0) {
         if (rs.first()) {
            do {
               DataObject resultRow = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0","QueryResultRowType");
               if (resultRow == null) {
                   if (TraceLog.isTracing) {
                       TraceLog.trace(TraceLogger.TYPE_DEBUG, "createDataObject failed, type: " + "QueryResultRowType");
                   }
                   return result;
               }
   
               List values = new ArrayList();
               for (int i = 1; i <= rs.numberColumns(); i++) { //column Index starts with 1 !!
                  columnType = rs.getColumnType(i);
   
                  switch (columnType) {
                  case 4:
                     values.add(rs.getBoolean(i));
                     break;
                  case 2:
                     values.add(getXsdTimestampLocalTime(rs.getTimestamp(i)));
                     break;
                  case 6:
                     values.add(rs.getDouble(i));
                     break;
                  case 1:
                     // Integer columns become string names only when the mapping entry for the
                     // column equals "Integer".
                     if(IntToStringMapping.containsKey(selectedColumns[i-1]) &&
                        (IntToStringMapping.get(selectedColumns[i-1]).equals("Integer")))
                     {
                         values.add(IntToStringMapping.getString(selectedColumns[i-1], rs.getInteger(i)));
                     }
                     else
                     {
                         values.add(rs.getInteger(i));
                     }
                     break;
                   case 5:
                      oidAsString = null;
                      oid = rs.getOID(i);
                      if (oid != null) {
                         oidAsString = oid.toString();
                      }
                      values.add( oidAsString );
                      break;
                   case 3:
                   case 0:
                   default:
                      values.add(rs.getObject(i));
                      break;
                  }
               }
               resultRow.setList("value", values);
   
               rows.add(resultRow);
            }
            while (rs.next());
   
            resultData.setList("queryResultRow", rows);
         }
      }

      result.set("endOfV7000", result.createDataObject("endOfV7000"));
      result.setDataObject("result", resultData);

      if (TraceLog.isTracing) {
          TraceLog.exit();
      }

      return result;

   }

      /**
       * This method copies a String array 
       * to an SDO.
       *
       * @param in an array string values.
       *
       * @return the String[] object as SDO or <code>null</code>
       *         <li>The structure of the SDO is:
       *             <pre>
                          &lt;element name="ParametersType"&gt;
                              &lt;sequence&gt;
                                 &lt;element name="parameter" type="string" /&gt; 
                              &lt;/sequence&gt; 
                          &lt;/complexType&gt;
        *            </pre>
        */
       public static DataObject copyToDataObject(String[] in) {

          if (TraceLog.isTracing) {
              TraceLog.entry("String[]");
          }

          if (in == null) {
                  return null;
          }

          // An empty array yields null rather than an empty ParametersType.
          if (in.length == 0) {
             return null;
          }

          DataObject parameters = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0","ParametersType");

          if (parameters == null) {
              if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "ParametersType");
              }
              return parameters;
          }

          for (int i=0; i< in.length; i++) {

             parameters.getList("parameter").add(in[i]);
          }

          if (TraceLog.isTracing) {
             TraceLog.exit();
          }

          return parameters;
       }


   /**
    * This method copies a <code>Task</code>
    * to an SDO.
    *
    * @param in a <code>Task</code> object.
    * @param inputType the input type to set or <code>null</code> if no input type is to set.
    * @param outputType the outputType type to set or <code>null</code> if no outputType type is to set.
    *
    * @return the <code>Task</code> object as SDO or <code>null</code>
    *         <li>The structure of the SDO is:
    *             <pre>
                     &lt;element name="TaskInstanceType"&gt;
                         &lt;sequence&gt;
                             &lt;element name="tkiid" type="string" /&gt;
                             &lt;element name="name" type="string" /&gt;
                             &lt;element name="namespaceName" type="string" /&gt;
                             &lt;element name="definitionName" type="string" /&gt;
                             &lt;element name="definitionNamespace" type="string" /&gt;
                             &lt;element name="substitutionPolicy" type="string" /&gt;
                             &lt;element name="displayName" type="types:LocalizedTextsType" /&gt;
                             &lt;element name="description" type="types:LocalizedTextsType" /&gt;
                             &lt;element name="kind" type="string" /&gt;
                             &lt;element name="originator" type="string" /&gt;
                             &lt;element name="starter" type="string" /&gt;
                             &lt;element name="owner" type="string" /&gt;
                             &lt;element name="taskTemplateID" type="string" /&gt;
                             &lt;element name="taskTemplateName" type="string" /&gt;
                             &lt;element name="type" type="string" /&gt;
                             &lt;element name="state" type="string" /&gt;
                             &lt;element name="isSuspended" type="boolean" /&gt;
                             &lt;element name="isWaitingForSubTask" type="boolean" /&gt;
                             &lt;element name="isEscalated" type="boolean" /&gt;
                             &lt;element name="isAdHoc" type="boolean" /&gt;
                             &lt;element name="isInline" type="boolean" /&gt;
                             &lt;element name="isBusinessRelevant" type="boolean" /&gt;
                             &lt;element name="durationUntilDeleted" type="string" /&gt;
                             &lt;element name="durationUntilDue" type="string" /&gt;
                             &lt;element name="durationUntilExpires" type="string" /&gt;
                             &lt;element name="priority" type="int" /&gt;
                             &lt;element name="supportsAutomaticClaim" type="boolean" /&gt;
                             &lt;element name="supportsDelegation" type="boolean" /&gt;
                             &lt;element name="supportsSubTasks" type="boolean" /&gt;
                             &lt;element name="supportsFollowOnTasks" type="boolean" /&gt;
                             &lt;element name="supportsClaimIfSuspended" type="boolean" /&gt;
                             &lt;element name="contextAuthorizationOfOwner" type="string" /&gt;
                             &lt;element name="eventHandlerName" type="string" /&gt;
                             &lt;element name="containmentContextID" type="string" /&gt;
                             &lt;element name="parentContextID" type="string" /&gt;
                             &lt;element name="applicationDefaultsID" type="string" /&gt;
                             &lt;element name="topLevelTaskID" type="string" /&gt;
                             &lt;element name="followOnTaskID" type="string" /&gt;
                             &lt;element name="startTime" type="string" /&gt;
                             &lt;element name="dueTime" type="string" /&gt;
                             &lt;element name="activationTime" type="string" /&gt;
                             &lt;element name="firstActivationTime" type="string" /&gt;
                             &lt;element name="completionTime" type="string" /&gt;
                             &lt;element name="lastModificationTime" type="string" /&gt;
                             &lt;element name="lastStateChangeTime" type="string" /&gt;
                             &lt;element name="resumptionTime" type="string" /&gt;
                             &lt;element name="autoDeletionMode" type="string" /&gt;
                             &lt;element name="applicationName" type="string" /&gt;
                             &lt;element name="assignmentType" type="string" /&gt;
                             &lt;element name="deletionTime" type="string" /&gt;
                             &lt;element name="expirationTime" type="string" /&gt;
                             &lt;element name="inheritedAuthorization" type="string" /&gt;
                             &lt;element name="inputType" type="types:qname" /&gt;
                             &lt;element name="outputType" type="types:qname" /&gt;
                             &lt;element name="positionInHierarchy" type="string" /&gt;
                             &lt;element name="isBusinessRelevanceUpdatable" type="boolean" /&gt;
                             &lt;element name="isChild" type="boolean" /&gt;
                             &lt;element name="isContextAuthorizationOfOwnerUpdateable" type="boolean" /&gt;
                             &lt;element name="isDeletionTimeUpdateable" type="boolean" /&gt;
                             &lt;element name="isDescriptionUpdateable" type="boolean" /&gt;
                             &lt;element name="isDisplayNameUpdateable" type="boolean" /&gt;
                             &lt;element name="isDueTimeUpdateable" type="boolean" /&gt;
                             &lt;element name="isDurationUntilDeletedUpdateable" type="boolean" /&gt;
                             &lt;element name="isDurationUntilDueUpdateable" type="boolean" /&gt;
                             &lt;element name="isDurationUntilExpiresUpdateable" type="boolean" /&gt;
                             &lt;element name="isEscalatedUpdateable" type="boolean" /&gt;
                             &lt;element name="isEventHandlerNameUpdateable" type="boolean" /&gt;
                             &lt;element name="isExpirationTimeUpdateable" type="boolean" /&gt;
                             &lt;element name="isNamespaceUpdateable" type="boolean" /&gt;
                             &lt;element name="isNameUpdateable" type="boolean" /&gt;
                             &lt;element name="isParentContextIDUpdateable" type="boolean" /&gt;
                             &lt;element name="isPriorityUpdateable" type="boolean" /&gt;
                             &lt;element name="isSupportsClaimIfSuspendedUpdateable" type="boolean" /&gt;
                             &lt;element name="isSupportsDelegationUpdateable" type="boolean" /&gt;
                             &lt;element name="isSupportsFollowOnTasksUpdateable" type="boolean" /&gt;
                             &lt;element name="isSupportsSubtasksUpdateable" type="boolean" /&gt;
                             &lt;element name="isTypeUpdateable" type="boolean" /&gt;
                             &lt;element name="isRead" type="boolean" /&gt;
                             &lt;element name="isReadUpdateable" type="boolean" /&gt;
                         &lt;/sequence&gt; 
                     &lt;/complexType&gt;
    *            </pre>
    * @see com.ibm.task.api.Task
    */
   public static DataObject copyToDataObject(Task in,
                                             QName inputType,
                                             QName outputType) {


      if (TraceLog.isTracing) {
          TraceLog.entry("Task");
      }

      DataObject task = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "TaskInstanceType");

      if (task == null) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "TaskInstanceType");
          }
          return task;
      }

      if (in == null) {
          return task;
      }

      task.setString("tkiid", in.getID().toString());
      task.setString("name", in.getName());
      task.setString("namespaceName", in.getNamespace());
      task.setString("definitionName", in.getDefinitionName());
      task.setString("definitionNamespace", in.getDefinitionNamespace());
      task.setString("substitutionPolicy",
                     IntToStringMapping.getString(IntToStringMapping.TASK_SUBSTITUTION_POLICY, in.getSubstitutionPolicy()));
      // Display name and description come from the per-locale accessors, not from
      // setLocalizedText.
      task.setDataObject("displayName", getDisplayName(in));
      task.setDataObject("description", getDescription(in));
      task.setString("kind", IntToStringMapping.getString(IntToStringMapping.TASK_KIND, in.getKind()));
      task.setString("originator", in.getOriginator());
      task.setString("starter", in.getStarter());
      task.setString("owner", in.getOwner());
      setOID(task, "taskTemplateID", in.getTaskTemplateID());
      task.setString("taskTemplateName", in.getTaskTemplateName());
      task.setString("type", in.getType());
      task.setString("state", IntToStringMapping.getString(IntToStringMapping.TASK_STATE, in.getState()));
      task.setBoolean("isSuspended", in.isSuspended());
      task.setBoolean("isWaitingForSubTask", in.isWaitingForSubTask());
      task.setBoolean("isEscalated", in.isEscalated());
      task.setBoolean("isAdHoc", in.isAdHoc());
      task.setBoolean("isInline", in.isInline());
      task.setBoolean("isBusinessRelevant", in.isBusinessRelevant());
      task.setString("durationUntilDeleted", in.getDurationUntilDeleted());
      task.setString("durationUntilDue", in.getDurationUntilDue());
      task.setString("durationUntilExpires", in.getDurationUntilExpires());
      // Priority is written only when it is non-null.
      setInt(task, "priority", in.getPriority());
      task.setBoolean("supportsAutomaticClaim", in.supportsAutomaticClaim());
      task.setBoolean("supportsDelegation", in.supportsDelegation());
      task.setBoolean("supportsSubTasks", in.supportsSubTasks());
      task.setBoolean("supportsFollowOnTasks", in.supportsFollowOnTasks());
      task.setBoolean("supportsClaimIfSuspended", in.supportsClaimIfSuspended());
      task.setString("contextAuthorizationOfOwner",
                     IntToStringMapping.getString(IntToStringMapping.TASK_CTX_AUTHORIZATION,
                                                  in.getContextAuthorizationOfOwner()));
      task.setString("eventHandlerName", in.getEventHandlerName());
      setOID(task, "containmentContextID", in.getContainmentContextID());
      setOID(task, "parentContextID", in.getParentContextID());
      setOID(task, "applicationDefaultsID", in.getApplicationDefaultsID());
      setOID(task, "topLevelTaskID", in.getTopLevelTaskID());
      setOID(task, "followOnTaskID", in.getFollowOnTaskID());
      setXSDTimestamp(task, "startTime", in.getStartTime());
      setXSDTimestamp(task, "dueTime", in.getDueTime());
      setXSDTimestamp(task, "activationTime", in.getActivationTime());
      setXSDTimestamp(task, "firstActivationTime", in.getFirstActivationTime());
      setXSDTimestamp(task, "completionTime", in.getCompletionTime());
      setXSDTimestamp(task, "lastModificationTime", in.getLastModificationTime());
      setXSDTimestamp(task, "lastStateChangeTime", in.getLastStateChangeTime());
      setXSDTimestamp(task, "resumptionTime", in.getResumptionTime());
      task.setString("autoDeletionMode", IntToStringMapping.getString(IntToStringMapping.TASK_AUTO_DELETE, in.getAutoDeletionMode()));
      task.setString("applicationName", in.getApplicationName());
      task.setString("assignmentType", IntToStringMapping.getString(IntToStringMapping.TASK_ASSIGNMENT_TYPE, in.getAssignmentType()));
      setXSDTimestamp(task, "deletionTime", in.getDeletionTime());
      setXSDTimestamp(task, "expirationTime", in.getExpirationTime());
      task.setString("inheritedAuthorization",
                     IntToStringMapping.getString(IntToStringMapping.TASK_INHERITED_AUTH, in.getInheritedAuthorization()));
      setInputType(task,inputType);
      setOutputType(task,outputType);
      task.setString("positionInHierarchy",
                     IntToStringMapping.getString(IntToStringMapping.TASK_HIERARCHY_POSITION, in.getPositionInHierarchy()));
      task.setBoolean("isBusinessRelevanceUpdatable", in.isBusinessRelevanceUpdateable());
      task.setBoolean("isChild", in.isChild());
      task.setBoolean("isContextAuthorizationOfOwnerUpdateable", in.isContextAuthorizationOfOwnerUpdateable());
      task.setBoolean("isDeletionTimeUpdateable", in.isDeletionTimeUpdateable());
      task.setBoolean("isDescriptionUpdateable", in.isDescriptionUpdateable());
      task.setBoolean("isDisplayNameUpdateable", in.isDisplayNameUpdateable());
      task.setBoolean("isDueTimeUpdateable", in.isDueTimeUpdateable());
      task.setBoolean("isDurationUntilDeletedUpdateable", in.isDurationUntilDeletedUpdateable());
      task.setBoolean("isDurationUntilDueUpdateable", in.isDurationUntilDueUpdateable());
      task.setBoolean("isDurationUntilExpiresUpdateable", in.isDurationUntilExpiresUpdateable());
      task.setBoolean("isEscalatedUpdateable", in.isEscalatedUpdateable());
      task.setBoolean("isEventHandlerNameUpdateable", in.isEventHandlerNameUpdateable());
      task.setBoolean("isExpirationTimeUpdateable", in.isExpirationTimeUpdateable());
      task.setBoolean("isNamespaceUpdateable", in.isNamespaceUpdateable());
      task.setBoolean("isNameUpdateable", in.isNameUpdateable());
      task.setBoolean("isParentContextIDUpdateable", in.isParentContextIDUpdateable());
      task.setBoolean("isPriorityUpdateable", in.isPriorityUpdateable());
      task.setBoolean("isSupportsClaimIfSuspendedUpdateable", in.isSupportsClaimIfSuspendedUpdateable());
      task.setBoolean("isSupportsDelegationUpdateable", in.isSupportsDelegationUpdateable());
      task.setBoolean("isSupportsFollowOnTasksUpdateable", in.isSupportsFollowOnTasksUpdateable());
      task.setBoolean("isSupportsSubtasksUpdateable", in.isSupportsSubTasksUpdateable());
      task.setBoolean("isTypeUpdateable", in.isTypeUpdateable());
      task.setBoolean("isRead", in.isRead());
      task.setBoolean("isReadUpdateable",in.isReadUpdateable());

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "task: " + BpelVariableHandler.messageToTraceString(task));
          TraceLog.exit();
      }

      return task;
   }

   /**
    * This method copies a <code>TaskTemplate</code>
    * to an SDO.
    *
    * @param in a <code>TaskTemplate</code> object.
    *
    * @return the <code>TaskTemplate</code> object as SDO or <code>null</code>
    *         <li>The structure of the SDO is:
    *             <pre>
                     &lt;element name="TaskTemplateType"&gt;
                         &lt;sequence&gt;
                             &lt;element name="tktid" type="string" /&gt;
                             &lt;element name="name" type="string" /&gt;
                             &lt;element name="namespaceName" type="string" /&gt;
                             &lt;element name="definitionName" type="string" /&gt;
                             &lt;element name="definitionNamespace" type="string" /&gt;
                             &lt;element name="validFromTime" type="string" /&gt;
                             &lt;element name="displayName" type="types:LocalizedTextsType" /&gt;
                             &lt;element name="description" type="types:LocalizedTextsType" /&gt;
                             &lt;element name="applicationName" type="string" /&gt;
                             &lt;element name="applicationDefaultsID" type="string" /&gt;
                             &lt;element name="kind" type="string" /&gt;
                             &lt;element name="type" type="string" /&gt;
                             &lt;element name="state" type="string" /&gt;
                             &lt;element name="supportsAutomaticClaim" type="boolean" /&gt;
                             &lt;element name="isBusinessRelevant" type="boolean" /&gt;
                             &lt;element name="isAdHoc" type="boolean" /&gt;
                             &lt;element name="isInline" type="boolean" /&gt;
                             &lt;element name="containmentContextID" type="string" /&gt;
                             &lt;element name="durationUntilDeleted" type="string" /&gt;
                             &lt;element name="durationUntilDue" type="string" /&gt;
                             &lt;element name="priority" type="int" /&gt;
                             &lt;element name="priorityDefinition" type="string" /&gt;
                             &lt;element name="substitutionPolicy" type="string" /&gt;
                             &lt;element name="supportsDelegation" type="boolean" /&gt;
                             &lt;element name="supportsSubTasks" type="boolean" /&gt;
                             &lt;element name="supportsFollowOnTasks" type="boolean" /&gt;
                             &lt;element name="supportsClaimIfSuspended" type="boolean" /&gt;
                             &lt;element name="contextAuthorizationOfOwner" type="string" /&gt;
                             &lt;element name="eventHandlerName" type="string" /&gt;
                             &lt;element name="autoDeletionMode" type="string" /&gt;
                             &lt;element name="assignmentType" type="string" /&gt;
                             &lt;element name="autonomy" type="string" /&gt;
                             &lt;element name="durationUntilExpires" type="string" /&gt;
                             &lt;element name="inheritedAuthorization" type="string" /&gt;
                         &lt;/sequence&gt; 
                     &lt;/complexType&gt;
    *            </pre>
    * @see com.ibm.task.api.TaskTemplate
    */
   public static DataObject copyToDataObject(TaskTemplate in) {

      if (TraceLog.isTracing) {
          TraceLog.entry("TaskTemplate");
      }

      DataObject template = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "TaskTemplateType");

      if (template == null) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "TaskTemplateType");
          }
          return template;
      }

      if (in == null) {
          return template;
      }

      template.setString("tktid", in.getID().toString());
      template.setString("name", in.getName());
      template.setString("namespaceName", in.getNamespace());
      template.setString("definitionName", in.getDefinitionName());
      template.setString("definitionNamespace", in.getDefinitionNamespace());
      setXSDTimestamp(template, "validFromTime", in.getValidFromTime());
      template.setDataObject("displayName", getDisplayName(in));
      template.setDataObject("description", getDescription(in));
      template.setString("applicationName", in.getApplicationName());
      setOID(template, "applicationDefaultsID", in.getApplicationDefaultsID());
      template.setString("kind", IntToStringMapping.getString(IntToStringMapping.TASK_TEMPL_KIND, in.getKind()));
      template.setString("type", in.getType());
      template.setString("state", IntToStringMapping.getString(IntToStringMapping.TASK_TEMPL_STATE, in.getState()));
      template.setBoolean("supportsAutomaticClaim", in.supportsAutomaticClaim());
      template.setBoolean("isBusinessRelevant", in.isBusinessRelevant());
      template.setBoolean("isAdHoc", in.isAdHoc());
      template.setBoolean("isInline", in.isInline());
      setOID(template, "containmentContextID", in.getContainmentContextID());
      template.setString("durationUntilDeleted", in.getDurationUntilDeleted());
      template.setString("durationUntilDue", in.getDurationUntilDue());
      setInt(template, "priority", in.getPriority());
      template.setString("priorityDefinition", in.getPriorityDefinition());
      template.setString("substitutionPolicy",
                         IntToStringMapping.getString(IntToStringMapping.TASK_TEMPL_SUBSTITUTION_POLICY, in.getSubstitutionPolicy()));
      template.setBoolean("supportsDelegation", in.supportsDelegation());
      template.setBoolean("supportsSubTasks", in.supportsSubTasks());
      template.setBoolean("supportsFollowOnTasks", in.supportsFollowOnTasks());
      template.setBoolean("supportsClaimIfSuspended", in.supportsClaimIfSuspended());
      template.setString("contextAuthorizationOfOwner",
                         IntToStringMapping.getString(IntToStringMapping.TASK_TEMPL_CTX_AUTHORIZATION,
                                                      in.getContextAuthorizationOfOwner()));
      template.setString("eventHandlerName", in.getEventHandlerName());
      template.setString("autoDeletionMode", IntToStringMapping.getString(IntToStringMapping.TASK_TEMPL_AUTO_DELETE, in.getAutoDeletionMode()));
      template.setString("assignmentType",
                         IntToStringMapping.getString(IntToStringMapping.TASK_TEMPL_ASSIGNMENT_TYPE, in.getAssignmentType()));
      template.setString("autonomy", IntToStringMapping.getString(IntToStringMapping.TASK_TEMPL_AUTONOMY, in.getAutonomy()));
      template.setString("durationUntilExpires", in.getDurationUntilExpires());
      template.setString("inheritedAuthorization",
                         IntToStringMapping.getString(IntToStringMapping.TASK_TEMPL_INHERITED_AUTH, in.getInheritedAuthorization()));

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "taskTemplate: " + BpelVariableHandler.messageToTraceString(template));
          TraceLog.exit();
      }

      return template;
   }

   /**
    * This method copies a <code>TaskTemplate[]</code>
    * to an SDO of type TaskTemplatesType.
    *
    * @param in a <code>TaskTemplate[]</code> object.
    *
    * @return the <code>TaskTemplate[]</code> object as SDO or <code>null</code>;
    *         each element is mapped as in {@link #copyToDataObject(TaskTemplate)}
    * @see com.ibm.task.api.TaskTemplate
    */
   public static DataObject copyToDataObject(TaskTemplate[] in) {

      if (TraceLog.isTracing) {
          TraceLog.entry("TaskTemplate[]");
      }

      DataObject templates = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "TaskTemplatesType");

      if (templates == null) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "TaskTemplatesType");
          }
          return templates;
      }

      if (in == null) {
          return templates;
      }

      List templateList = new ArrayList();
      DataObject taskTemplate = null;


      // One TaskTemplateType per input element, in array order.
      for (int i = 0; i < in.length; i++) {
          taskTemplate = copyToDataObject(in[i]);
          templateList.add(taskTemplate);
      }
      templates.setList("taskTemplate", templateList);

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "templates: " + BpelVariableHandler.messageToTraceString(templates));
          TraceLog.exit();
      }
      return templates;
   }

      /**
    * This method copies a <code>Throwable</code>
    * including its stack trace to an SDO.
    *
    * @param t the <code>Throwable</code> to copy
    * 
    * @return the <code>Throwable</code> object as SDO or <code>null</code>
    */
   public static DataObject copyToDataObject (Throwable t) {

      if (TraceLog.isTracing) {
          TraceLog.entry("Throwable");
      }

      // The one-argument form always copies the full cause chain with stack traces.
      boolean withoutStacktrace = false;

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }

      return copyToDataObject(t, withoutStacktrace);
   }

      /**
    * This method copies a <code>Throwable</code> and its causes
    * to an SDO.
    *
    * @param t the <code>Throwable</code> to copy
    * @param withoutStacktrace if <code>true</code>, only the first fault is copied and without stack trace
    *
    * @return the <code>Throwable</code> object as SDO or <code>null</code>
    *         <li>The structure of the SDO is:
    *             <pre>
                     &lt;element name="BPCFaultType"&gt;
                         &lt;sequence&gt;
                             &lt;element name="faultStack" type="FaultStackType" /&gt;
                         &lt;/sequence&gt; 
                     &lt;/complexType&gt;
                     &lt;element name="FaultStackType"&gt;
                         &lt;sequence&gt;
                             &lt;element name="message" type="string" /&gt;
                             &lt;element name="messageKey" type="string" /&gt;
                             &lt;element name="messageParameter" type="string" maxOccurs="unbounded"/&gt;
                             &lt;element name="timestamp" type="string" /&gt;
                             &lt;element name="stackTrace" type="StackTraceElementType" maxOccurs="unbounded"/&gt;
                             &lt;element name="endOfV7000" type="types:EndOfV7000Type" minOccurs="1"/&gt;
                         &lt;/sequence&gt; 
                     &lt;/complexType&gt;
                     &lt;element name="StackTraceElementType"&gt;
                         &lt;sequence&gt;
                             &lt;element name="className" type="string" /&gt;
                             &lt;element name="fileName" type="string" /&gt;
                             &lt;element name="lineNumber" type="int" /&gt;
                             &lt;element name="methodName" type="string" /&gt;
                         &lt;/sequence&gt; 
                     &lt;/complexType&gt;
    *            </pre>
    */
   public static DataObject copyToDataObject(Throwable t, boolean withoutStacktrace) {

      if (TraceLog.isTracing) {
          TraceLog.entry("Throwable,  withoutStacktrace: " + withoutStacktrace);
      }

      DataObject fault = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "BPCFaultType");

      if (fault == null) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "BPCFaultType");
          }
          return fault;
      }

      if (t == null) {
          return fault;
      }

      // One GMT timestamp is taken up front, so every entry of the cause chain shares the same
      // time.
      Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
      String xsdTs = getXsdTimestamp(calendar);


      // Walks the cause chain, appending one faultStack entry per throwable, outermost first.
      while (t != null) {

         DataObject faultStack = fault.createDataObject("faultStack");
         
         faultStack.set("endOfV7000",faultStack.createDataObject("endOfV7000"));

         faultStack.setString("message", t.getMessage());
         
         // A throwable that is both a ProcessException and a TaskException gets the TaskException
         // key, because that assignment runs last.
         if (t instanceof ProcessException) {
            faultStack.setString("messageKey",((ProcessException)t).getMessageKey() );
         }
         if (t instanceof TaskException) {
            faultStack.setString("messageKey",((TaskException)t).getMessageKey() );
         }

         faultStack.setString("timestamp", xsdTs);

         if (t instanceof ProcessException ||
             t instanceof TaskException) { 
         
            Object [] parameters = null;
            if (t instanceof ProcessException ) {
               parameters = (((ProcessException)t).getMessageVariables());
            }
            if (t instanceof TaskException ) {
               parameters = (((TaskException)t).getMessageVariables());
            }

            // Message variables are copied only when present; otherwise messageParameter stays
            // unset.
            if (parameters != null) {
               List messageParameters = new ArrayList();
               for (int i=0; i< parameters.length; i++) {
                  messageParameters.add(String.valueOf(parameters[i]));
               }
               faultStack.setList("messageParameter", messageParameters);
            }
         }

         // With withoutStacktrace set, the loop exits before the stack and before the add below.
         // The faultStack created by createDataObject is the only entry, and no causes are copied.
         if (withoutStacktrace) {
            break;
         }

         StackTraceElement[] elements = t.getStackTrace();

         List stackTraceElements = new ArrayList();

         for (int i=0; i< elements.length; i++) {

            DataObject stackTrace = faultStack.createDataObject("stackTrace");
            if (stackTrace != null) {
               stackTrace.setString("className", elements[i].getClassName());
               stackTrace.setString("fileName", elements[i].getFileName());
               stackTrace.setString("methodName", elements[i].getMethodName());
               stackTrace.setInt("lineNumber", elements[i].getLineNumber());
               stackTraceElements.add(stackTrace);
            }
            else {
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "stackTrace");
               }
               // A failed stackTrace creation truncates the stack but keeps the elements copied so
               // far.
               break;
            }                              
         }
         faultStack.setList("stackTrace", stackTraceElements);

         fault.getList("faultStack").add(faultStack);

         // The loop ends when getCause returns null.
         t = t.getCause();
      }

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "fault: " + BpelVariableHandler.messageToTraceString(fault));
          TraceLog.exit();
      }

      return fault;
   }
   
   /**	
    * This method copies an <code>UserSubstitutionDetail</code>
    * to an SDO.
    *
    * @param in an <code>UserSubstitutionDetail</code> object.
    *
    * @return the <code>UserSubstitutionDetail</code> object as SDO or <code>null</code>
    *         <li>The structure of the SDO is:
    *             <pre>
                        &lt;element name="UserSubstitutionDetailType"&gt;
                            &lt;sequence&gt;
                                &lt;element name="startDate" type="string" /&gt;
                                &lt;element name="endDate" type="string" /&gt;
                                &lt;element name="substitutes" type="SubstitutesType"/&gt;
                            &lt;/sequence&gt; 
                        &lt;/complexType&gt;
    *            </pre>
    * @see com.ibm.task.api.UserSubstitutionDetail
    */
   public static DataObject copyToDataObject( UserSubstitutionDetail in) {


      if (TraceLog.isTracing) {
         TraceLog.entry("UserSubstitutionDetail");
      }

      DataObject userSubstitutionDetail = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "UserSubstitutionDetailType");

      if (userSubstitutionDetail == null) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "UserSubstitutionDetailType");
         }
         return userSubstitutionDetail;
      }

      if (in == null) {
          return userSubstitutionDetail;
      }
      
      String xsdDate = null;
      List<String> list = in.getSubstitutes();
      // The substitutes list is wrapped in a "substitutes" element with one "substitute" entry per
      // string.
      userSubstitutionDetail.set("substitutes" ,
                                 copyToDataObject(list, "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "substitutes", "substitute"));

      // Dates are written as yyyy-MM-dd. Null calendars leave the elements unset.
      setDate(userSubstitutionDetail, "startDate", in.getStartDate()); 
      setDate(userSubstitutionDetail, "endDate", in.getEndDate());   

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "userSubstitutionDetail: " + BpelVariableHandler.messageToTraceString(userSubstitutionDetail));
          TraceLog.exit();
      }

      return userSubstitutionDetail;
   }
   

   /**
    * This method copies the "values" list of a DataObject to a List of String objects.
    *
    * @param in an <code>DataObject</code> object.
    *
    * @return a list of String objects, empty if <code>in</code> is <code>null</code>
      */
   public static List copyToQueryParameters(DataObject in) {

      List queryParameters = new ArrayList();

      if (in == null) {
         return queryParameters;
      }

      // Every entry of "values" is cast to String; a non-String entry throws ClassCastException.
      for (int indx = 0; indx < in.getList("values").size(); indx++) {
         queryParameters.add((String)in.getList("values").get(indx));
      }

      return queryParameters;
   }

   /**
    * This method copies an unhandled fault
    * to an SDO of type BusinessFaultType.
    *
    * @param e the <code>ProcessException</code> that has to be copied
    *
    * @return the <code>ProcessException</code> object as SDO or <code>null</code>
    */
    public static DataObject copyUnhandledFaultToDataObject(ProcessException e) {

       if (TraceLog.isTracing) {
          TraceLog.entry("ProcessException");
       }

       DataObject businessFault = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0",
                                                    "BusinessFaultType");

       if (businessFault == null) {
           if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "BusinessFaultType");
           }
           return null;
       }

       if (e == null) {
          return businessFault;
       }

       // The message key, not the fault name, becomes the business fault name.
       businessFault.setString("name", e.getMessageKey());

       // Create a fault message and copy it to the data object.
       DataObject bpcFault = copyToDataObject(e);

       // The property for the any-sequence is looked up from the payload itself before the payload
       // is added.
       Property faultProperty = SCAHelper7.searchProperty(bpcFault);
       Sequence anySeq = businessFault.getSequence();
       anySeq.add(faultProperty, bpcFault);

       if (TraceLog.isTracing) {
           TraceLog.trace(TraceLogger.TYPE_DEBUG, "businessFault: " + BpelVariableHandler.messageToTraceString(businessFault));
           TraceLog.exit();
       }

       return businessFault;
    }


   /**
    * This method returns a DataObject of type LocalizedTexts that contains the localized descriptions
    * of objects 
    *
    * @param  obj an object that can be of type Task,TaskTemplate, Escalation or EscalationTemplate
    *         which has been cast to <code>Object</code>
    *
    * @return a DataObject of Type <code>LocalizedTexts</code> or null
    */
    private static DataObject getDescription(Object obj) {

     if (obj == null) {
        return null;
     }

     List locales = null;

     // Getting the locales, depending on the object passed in.
     if (obj instanceof Task) {
         locales = ((Task) obj).getLocalesOfDescriptions();
     }

     else if (obj instanceof TaskTemplate) {
         locales = ((TaskTemplate) obj).getLocalesOfDescriptions();
     }
     else if (obj instanceof Escalation) {
         locales = ((Escalation) obj).getLocalesOfDescriptions();
     }
     else if (obj instanceof EscalationTemplate) {
         locales = ((EscalationTemplate) obj).getLocalesOfDescriptions();
     }

     else if (TraceLog.isTracing) {
         // unsupported object type
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "getDescription for " + obj.getClass().getName() + " not supported.");
     }

     // An unsupported type leaves locales null and therefore returns null.
     if (locales == null || locales.size() == 0) {
        return null;
     }

     DataObject localizedTextList = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "LocalizedTextsType");
     if (localizedTextList == null) {
         if (TraceLog.isTracing) {
             TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "LocalizedTextsType");
         }
         return null;
     }

     List localizedTexts = new ArrayList();

     Locale locale = null;
     String text = null;


     // A failed LocalizedTextType creation stops the loop, and the texts gathered so far are
     // returned.
     for (int i = 0; i < locales.size(); i++) {
         DataObject localizedText = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "LocalizedTextType");
         if (localizedText == null) {
             if (TraceLog.isTracing) {
                 TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                                "create BO failed, type: " + "LocalizedTextType");
             }
             break;
         }
         locale = (Locale) locales.get(i);
         // Getting the description, depending on the object passed in.
         if (obj instanceof Task) {
             text = ((Task) obj).getDescription(locale);
         }
         else if (obj instanceof TaskTemplate) {
             text = ((TaskTemplate) obj).getDescription(locale);
         }
         else if (obj instanceof Escalation) {
             text = ((Escalation) obj).getDescription(locale);
         }
         else if (obj instanceof EscalationTemplate) {
             text = ((EscalationTemplate) obj).getDescription(locale);
         }
         else if (TraceLog.isTracing) {
             // unsupported object type
             TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                            "getDescription for " + obj.getClass().getName() + " not supported.");
         }

         // Locales whose description is null or empty are left out of the list.
         if (text != null && text.length() > 0) {
             localizedText.setString("locale", locale.toString());
             localizedText.setString("text", text);
             localizedTexts.add(localizedText);
         }
     }
     localizedTextList.setList("localizedText", localizedTexts);


     return localizedTextList;
   }

   /**
    * This method returns a DataObject of type LocalizedTexts that contains the localized display names
    * of objects 
    *
    * @param  obj an object that can be of type Task, TaskTemplate, Escalation or EscalationTemplate
    *         which has been cast to <code>Object</code>
    *
    * @return a DataObject of Type <code>LocalizedTexts</code> or null
    */
    private static DataObject getDisplayName(Object obj) {

     if (obj == null) {
        return null;
     }

     List locales = null;

     // Getting the locales, depending on the object passed in.
     if (obj instanceof Task) {
         locales = ((Task) obj).getLocalesOfDisplayNames();
     }
     else if (obj instanceof TaskTemplate) {
         locales = ((TaskTemplate) obj).getLocalesOfDisplayNames();
     }
     else if (obj instanceof Escalation) {
         locales = ((Escalation) obj).getLocalesOfDisplayNames();
     }
     else if (obj instanceof EscalationTemplate) {
         locales = ((EscalationTemplate) obj).getLocalesOfDisplayNames();
     }
     else if (TraceLog.isTracing) {
         // unsupported object type
         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                        "getLocalesOfDisplayNames for " + obj.getClass().getName() + " not supported.");
     }

     // Null or empty locale lists return null, so the displayName element stays unset.
     if (locales == null) {
        return null;
     }

     if(locales.size()==0) {
        return null;
     }



     DataObject localizedTextList = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
                                                      "LocalizedTextsType");
     if (localizedTextList == null) {
         if (TraceLog.isTracing) {
             TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "LocalizedTextsType");
         }
         return null;
     }

     List localizedTexts = new ArrayList();

     Locale locale = null;
     String text = null;


     for (int i = 0; i < locales.size(); i++) {
         DataObject localizedText = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "LocalizedTextType");
         if (localizedText == null) {
             if (TraceLog.isTracing) {
                 TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "LocalizedTextType");
             }
             break;
         }
         locale = (Locale) locales.get(i);
         // Getting the display name, depending on the object passed in.
         if (obj instanceof Task) {
             text = ((Task) obj).getDisplayName(locale);
         }
         else if (obj instanceof TaskTemplate) {
             text = ((TaskTemplate) obj).getDisplayName(locale);
         }
         else if (obj instanceof Escalation) {
             text = ((Escalation) obj).getDisplayName(locale);
         }
         else if (obj instanceof EscalationTemplate) {
             text = ((EscalationTemplate) obj).getDisplayName(locale);
         }
         else if (TraceLog.isTracing) {
             // unsupported object type
             TraceLog.trace(TraceLogger.TYPE_DEBUG, "getDisplayName for " + obj.getClass().getName() + " not supported.");
         }

         // Locales whose display name is null or empty are left out of the list.
         if (text != null && text.length() > 0) {
             localizedText.setString("locale", locale.toString());
             localizedText.setString("text", text);
             localizedTexts.add(localizedText);
         }
     }
     localizedTextList.setList("localizedText", localizedTexts);



     return localizedTextList;
   }

   /**
   * This method returns a DataObject of type LocalizedTexts that contains the 
   * specified text with the locale "default".
   *
   * @param text a specified text
   *
   * @return a DataObject of Type <code>LocalizedTexts</code> or null
   */
   private static DataObject getLocalizedText(String text) {


      if (TraceLog.isTracing) {
          TraceLog.entry("LocalizedTexts");
      }

      // Null and empty text both yield null, which callers treat as "leave the element unset".
      if (text == null || text.length() == 0) {
         return null;
      }

      if(text.length() == 0 ) {
         return null;
      }

      DataObject localizedTextList = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
                                                       "LocalizedTextsType");
      if (localizedTextList == null) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "LocalizedTextsType");
          }
          return null;
      }



      List localizedTexts = new ArrayList();

      DataObject localizedText = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "LocalizedTextType");
      if (localizedText == null) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "LocalizedTextType");
          }
          return localizedTextList;
      }
         String defaultLocale = "default";
      // The single entry uses the locale name "default" because the source text carries no locale.
      localizedText.setString("locale", defaultLocale);	// default locale
         localizedText.setString("text", text);
      // The endOfV7000 marker is created on each LocalizedTextType built here.
      localizedText.set("endOfV7000",localizedText.createDataObject("endOfV7000"));
      localizedTexts.add(localizedText);

      localizedTextList.setList("localizedText", localizedTexts);

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "localizedTextList: " + BpelVariableHandler.messageToTraceString(localizedTextList));
          TraceLog.exit();
      }

      return localizedTextList;

   }

   /**
    * Gets an SDO type-qualified name based on a QName.
    *
    * @param qName a <code>QName</code> object.
    *
    * @return type-qualified name as <code>String</code>.
    *
    */
   private static String getSDOTypedQName(QName qName) {
      if (qName == null) {
          return null;
      }
      // QNames are rendered as namespace#localPart. For example, {urn:a}Msg becomes "urn:a#Msg".
      return qName.getNamespaceURI() + "#" + qName.getLocalPart();
   }

   /**
    * Gets an SDO type-qualified name based on a local name;
    * the namespace part is always "null".
    *
    * @param localName represents the local name of a QName.
    *
    * @return type qualified name.
    *
    */
   private static String getSDOTypedQName(String localName) {
      // String concatenation of null produces the literal text "null", so the result reads "null#"
      // followed by the local name.
      return null + "#" + localName;
   }

   /**
    * Gets an SDO type-qualified name based on a namespaceName and localName.
    *
    * @param namespace represents the namespaceName.
    * @param localName represents the local name of a QName.
    *
    * @return type qualified name as <code>String</code>.
    *
    */
   private static String getSDOTypedQName(String namespace, String localName) {
      // A null namespace or local name appears as the text "null" in the result.
      return namespace + "#" + localName;
   }
   
   /**
    * Gets the selected columns from a select clause.
    *
    * @param selectClause the select clause.
    *
    * @return a String array of selected columns in upper case, or <code>null</code>
    */
   private static String[] getSelectedColumns(String selectClause)
   {
       String[] selectedColumns = null;
       if(selectClause == null)
       {
           return selectedColumns;
       }
       
       // Column names are upper-cased so that they match the keys looked up in IntToStringMapping
       // by the result-set mappers.
       String select = selectClause.trim().toUpperCase();
       // A leading DISTINCT is removed so that the first column name is not read as "DISTINCT".
       // Eight characters is the length of that keyword.
       if(select.startsWith("DISTINCT"))
       {
           //skip the distinct key word
           select = select.substring(8);
           select = select.trim();
       }
       // Columns are split on commas only, so the positions in the array line up with result-set
       // column indexes minus one.
       selectedColumns = select.split(",");
       
       String token = null;
       String[] tokens = null;
       
       for(int i=0; i<selectedColumns.length; i++)
       {
           token = selectedColumns[i];
           if(token != null)
           {
               token = token.trim();
               // Only the first space-separated token is kept, which drops a trailing alias. For
               // example, "TASK.STATE S" becomes "TASK.STATE".
               tokens = token.split(" ");
               selectedColumns[i] = tokens[0]; //use the column name
           }
       }
       
       return selectedColumns;
   }
   
   /**
    * Gets the stored query properties as SDOs.
    *
    * @param query is a <code>StoredQuery</code> object.
    *
    * @return a <code>List</code> of StoredQueryPropertyType data objects.
    */
   private static List getStoredQueryProperties(StoredQuery query) {
      List propList = new ArrayList();
      List storedQueryProperties = null;

      try {
         // A WorkItemManagerException is logged and leaves the list null, which yields an empty
         // property list.
         storedQueryProperties = query.getStoredQueryProperties();
      } catch (WorkItemManagerException xcpt) {
            writeLogAndTraceEntry(xcpt);
      }
      com.ibm.task.api.StoredQueryProperty storedQueryProperty = null;



      if (storedQueryProperties != null) {

         for (int i = 0; i < storedQueryProperties.size(); i++) {

            DataObject prop =_boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0","StoredQueryPropertyType");

            if (prop == null) {
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "StoredQueryPropertyType");
               }

               // If a property cannot be created, the properties copied so far are returned.
               return propList;
            }

            storedQueryProperty = (com.ibm.task.api.StoredQueryProperty) storedQueryProperties.get(i);
            prop.setString("name", storedQueryProperty.getName());
            prop.setString("value", storedQueryProperty.getValue());

            propList.add(prop);
         }
         return propList;
      } else {
         return propList;
      }
   }

   /**
    * Gets the stored query properties as SDOs.
    *
    * @param query is a <code>StoredQueryData</code> object.
    *
    * @return a <code>List</code> of StoredQueryPropertyType data objects.
    */
   private static List getStoredQueryProperties(StoredQueryData query) {
      List propList = new ArrayList();
      List storedQueryProperties = null;

      try {
         // As in the StoredQuery variant, a failure here is logged and results in an empty list.
         storedQueryProperties = query.getStoredQueryProperties();
      } catch (WorkItemManagerException xcpt) {
            writeLogAndTraceEntry(xcpt);
      }

      StoredQueryProperty storedQueryProperty = null;


      if (storedQueryProperties != null) {

         for (int i = 0; i < storedQueryProperties.size(); i++) {

            DataObject prop =_boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0","StoredQueryPropertyType");

            if (prop == null) {
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "StoredQueryPropertyType");
               }

               return propList;
            }

            storedQueryProperty = (StoredQueryProperty) storedQueryProperties.get(i);
            prop.setString("name", storedQueryProperty.getName());
            prop.setString("value", storedQueryProperty.getValue());

            propList.add(prop);
         }
         return propList;
      } else {
         return propList;
      }
   }
   

  /**
    * Gets the String representation of the <code>QueryProperty</code> mapped type
    *
    * @param type is a <code>type</code> number
    *
    * @return String representation of the specified query property mapped type, or <code>null</code>
    * @see com.ibm.bpe.api.QueryProperty
    */
   private static String getStringRepresentationOfQueryPropertyMappedType( int type ) {

      String s = null;

      // Codes 0 to 4 are named; any other code returns null and is only traced.
      if ( type == 0 ) {
         s = "TYPE_GENERIC";
      }
      else if ( type == 1 ) {
         s = "TYPE_STRING";
      }
      else if ( type == 2 ) {
         s = "TYPE_NUMBER";
      }
      else if ( type == 3 ) {
         s = "TYPE_DECIMAL";
      }
      else if ( type == 4 ) {
         s = "TYPE_TIMESTAMP"	;
      }
      else if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "QueryPropertyMappedType: '" + type + "' not found");
      }

      return s;
   }


   /**
    * Gets the String representation of the <code>StoredQueryData</code> kind.
    *
    * @param query is a <code>StoredQueryData</code> object.
    *
    * @return String representation of the specified stored query data kind, or <code>null</code>
    */
   private static String getStringRepresentationOfStoredQueryKind( StoredQueryData query ) {

      String s = null;

      int kind = query.getKind ();

      // Only kinds 1 and 2 have names; other kinds map to null.
      if (kind == 1)
         s = "KIND_PRIVATE";
      else if (kind == 2)
         s = "KIND_PUBLIC";
      else if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "StoredQueryKind: '" + kind + "' not found");
      }

      return s;
   }

   /**
    * Gets the String representation of the <code>StoredQuery</code> kind.
    *
    * @param query is a <code>StoredQuery</code> object.
    *
    * @return String representation of the specified stored query kind, or <code>null</code>
    * @see com.ibm.task.api.StoredQuery
    */
   private static String getStringRepresentationOfStoredQueryKind( StoredQuery query ) {

      String s = null;

      int kind = query.getKind ();

     // Only kinds 1 and 2 have names; other kinds map to null.
     if (kind == 1)
         s = "KIND_PRIVATE";
      else if (kind == 2)
         s = "KIND_PUBLIC";
      else if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "StoredQueryKind: '" + kind + "' not found");
      }

      return s;
   }

   /**
    * This method returns the int value for a string representation of a substitution policy.
    *
    * @param substitutionPolicy <code>String</code> representation of the substitution policy:  
    *        <li>NoSubstitution or SUBSTITUTION_POLICY_NO_SUBSTITUTION (0)
    *        <li>SubstituteUserIfAbsent or SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT (1)
    *        <li>SelectUserIfPresent or SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT (2)
    *
    * @return the integer value of the substitution policy.
    * @throws InvalidParameterException if the specified substitution policy is not supported
    */
   public static int getSubstitutionPolicyAsInt(String substitutionPolicy) throws InvalidParameterException {

      int substitutionPolicyAsInt = 0;

      // Both the constant-style names and the short names are accepted, and they map to the same
      // codes 0, 1 and 2. A null argument throws NullPointerException.
      if (substitutionPolicy.equals("SUBSTITUTION_POLICY_NO_SUBSTITUTION")) {
         substitutionPolicyAsInt = 0;
      }
      else if (substitutionPolicy.equals("SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT")) {
         substitutionPolicyAsInt = 1;
      }
      else if (substitutionPolicy.equals("SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT")) {
         substitutionPolicyAsInt = 2;
      }
      else if (substitutionPolicy.equals("NoSubstitution")) {
         substitutionPolicyAsInt = 0;
      }
      else if (substitutionPolicy.equals("SubstituteUserIfAbsent")) {
         substitutionPolicyAsInt = 1;
      }
      else if (substitutionPolicy.equals("SelectUserIfPresent")) {
         substitutionPolicyAsInt = 2;
      }
      else {
         // Any other string is rejected with InvalidParameterException carrying the offending
         // value.
         throw new InvalidParameterException(new Object [] {"substitutionPolicy: " + substitutionPolicy});
      }

      return substitutionPolicyAsInt;
   }

   /**
    * This method returns for a string representation of the user role a corresponding int value.
    *
    * @param role a <code>String</code> representation of the role, one of: 
    *          <li> REASON_ADMINISTRATOR
    *          <li> REASON_READER
    *          <li> REASON_EDITOR
    *          <li> REASON_POTENTIAL_OWNER
    *          <li> REASON_OWNER
    *          <li> REASON_POTENTIAL_STARTER
    *          <li> REASON_STARTER
    *          <li> REASON_ORIGINATOR
    *          <li> REASON_ESCALATION_RECEIVER
    *
    * @return the integer value of the user role.
    * @throws InvalidParameterException if the user role is not supported
    */
   public static int getUserRoleForTaskAsInt(String role) throws InvalidParameterException {

      int roleAsInt = 0;

      // The role codes are not sequential, and 8 is not produced by any name. A null role throws
      // NullPointerException.
      if (role.equals("REASON_ADMINISTRATOR")) {
         roleAsInt = 7;
      }
      else if (role.equals("REASON_READER")) {
         roleAsInt = 3;
      }
      else if (role.equals("REASON_EDITOR")) {
         roleAsInt = 2;
      }
      else if (role.equals("REASON_POTENTIAL_OWNER")) {
         roleAsInt = 1;
      }
      else if (role.equals("REASON_OWNER")) {
         roleAsInt = 4;
      }
      else if (role.equals("REASON_POTENTIAL_STARTER")) {
         roleAsInt = 5;
      }
      else if (role.equals("REASON_STARTER")) {
         roleAsInt = 6;
      }
      else if (role.equals("REASON_ORIGINATOR")) {
         roleAsInt = 9;
      }
      else if (role.equals("REASON_ESCALATION_RECEIVER")) {
         roleAsInt = 10;
      }
      else {
         throw new InvalidParameterException(new Object [] {"role: " + role});
      }

      return roleAsInt;
   }
   
   /**
    * This method returns a calendar for the specified date.
    *
    * @param d represents a date: java.util.Date.
    *
    * @return a Calendar object, or <code>null</code> if the date is <code>null</code>
    *
    */
   public static Calendar getCalendar(Date d) {

      if (d == null) {
         return null;
      }
      // The calendar uses the default time zone and locale of the JVM.
      Calendar c = Calendar.getInstance();

      c.setTime(d);

      return c;
   }


   
   /**
    * This method returns the date part of formatted string from a calendar
    * using the following format "yyyy-MM-dd"
    *
    * @param c represents a calendar.
    *
    * @return the date part of the formatted string.
    */
   public static String getXsdDate(Calendar c) {
      
      if (c == null) {
         return null;
      }
      
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
      // The date is formatted from a UTCDate built from the calendar's instant, not from the
      // calendar fields directly.
      return sdf.format(new UTCDate(c.getTimeInMillis()).getDate());
   }

   /**
    * This method returns the UTC xsd time stamp of a calendar, with the suffix "Z".
    *
    * @param c represents a calendar.
    *
    * @return a timestamp as a string.
    */
   public static String getXsdTimestamp(Calendar c) {
      
      if (c == null) {
         return null;
      }
      
      // UTCDate formats the instant in UTC, so the "Z" suffix marks the string as UTC regardless
      // of the calendar's own time zone.
      return new UTCDate(c.getTimeInMillis()).toXsdString() + "Z";
   }

   /**
    * This method returns an xsd time stamp in the local time of the calendar, with the
    * raw offset of its time zone appended as +hh:mm, -hh:mm or Z.
    *
    * @param c represents a calendar.
    *
    * @return a timestamp as a string
    */
   public static String getXsdTimestampLocalTime(Calendar c) {
      
      if (c == null) {
         return null;
      }
      
      // The raw offset ignores daylight saving, so the wall-clock time and suffix always reflect
      // the zone's standard offset. The offset is added to the UTC millis so that formatting as
      // UTC yields local wall-clock digits.
      int rawOffsetMilliSec = c.getTimeZone().getRawOffset();		
      String xsdTime = new UTCDate(c.getTimeInMillis() + rawOffsetMilliSec).toXsdString();
      
      
      // Converts milliseconds to whole minutes. For example, 19800000 ms gives 330 minutes, which
      // prints as +05:30, and -18000000 ms gives -300 minutes, which prints as -05:00.
      int rawOffset = rawOffsetMilliSec / 60000;
      // A zero offset uses the XSD "Z" designator instead of +00:00.
      if ( rawOffset == 0 ) {
         return xsdTime + "Z";
      }      
      
      String xsdTimeSuffix = "+";
      
      // The sign is taken first so that the hour and minute parts below are computed from a
      // non-negative value.
      if ( rawOffset < 0 ) {
         xsdTimeSuffix = "-";
         rawOffset = -1 * rawOffset;
      }

      // Splits total minutes into hh and mm; 330 minutes gives hour 5 and minute 30.
      int minute = rawOffset % 60;
      int hour = rawOffset / 60;
      
      String minuteAsString = null;
      String hourAsString = null;
      
      // Pads single digits with a leading zero so the suffix always has the form hh:mm.
      if ( 0 <= minute && minute < 10 ) {
         minuteAsString = "0" + new Integer(minute).toString();
      }
      else {
         minuteAsString = new Integer(minute).toString();
      }
      
      
      if ( 0 <= hour && hour < 10 ) {
         hourAsString = "0" + new Integer(hour).toString();
      }
      else {
         hourAsString = new Integer(hour).toString();
      }      
      
      xsdTimeSuffix = xsdTimeSuffix + hourAsString + ":" + minuteAsString;
      
      return xsdTime + xsdTimeSuffix;
   }
   
   /**
    * This method sets the date of the calendar in the format yyyy-MM-dd
    * to the specified element of the specified DataObject.
    *
    * @param dataobject an SDO DataObject
    * @param elementName the name of the element
    * @param c represents a calendar.
    */
   private static void setDate(DataObject dataobject, String elementName, Calendar c) {
      
      String xsdDate = getXsdDate(c);
      if ( xsdDate!= null) {
         dataobject.setString(elementName, xsdDate);
      }
   }

   /**
    * This method sets the fault name of the specified DataObject.
    *
    * @param dataObject the DataObject to update.
    * @param qName the fault name, represented as QName.
    *
    * @return the DataObject.
    */
   private static DataObject setFaultName(DataObject dataObject, QName qName) {

      if (dataObject != null && qName !=null) {

         dataObject.setString("faultName", getSDOTypedQName(qName));
      }
      return dataObject;
   }
   
   /**
    * This method returns the Activity DataObject instance supplied with specified faults added.
    *
    * @param activity the Activity DataObject to which the faults are added.
    * @param in array of <code>{faultName, faultType}</code> tuples
    *
    * @return the Activity DataObject instance.
    */
   private static DataObject setFaultsToActivity(DataObject activity, QName[][] in) {

      if (TraceLog.isTracing) {
          TraceLog.entry("Faults");
      }

      // One FaultsType is always created, even for an empty input array, and is then set on the
      // activity.
      DataObject faultsType = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "FaultsType");

      if (faultsType == null) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: " + "FaultsType");
          }
      }

      QName faultName = null;
      QName faultType = null;

      // The input array must be non-null; each row is a {faultName, faultType} pair.
      for (int i=0; i< in.length; i++) {

          DataObject fault = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "FaultType");

          if (fault != null) {
             faultName = in[i][0];
             faultType = in[i][1];

             fault.setString("faultName", getSDOTypedQName(faultName));
             fault.setString("faultType", getSDOTypedQName(faultType));

             faultsType.getList("fault").add(fault);
          }
          else {
             if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "create BO failed, type: " +
                               "FaultType");
             }

             // On a failed FaultType creation, the faults copied so far are still attached.
             break;
          }
      }

      activity.set("faults", faultsType);

      if (TraceLog.isTracing) {
          TraceLog.exit();
      }

      return activity;
   }

   /**
    * This method sets the input type of the specified DataObject.
    *
    * @param dataObject the DataObject to update.
    * @param qName the input type, represented as QName.
    *
    * @return the DataObject.
    */
   private static DataObject setInputType(DataObject dataObject, QName qName) {

      if (dataObject != null && qName !=null) {

         dataObject.setString("inputType", getSDOTypedQName(qName));
      }
      return dataObject;
   }

   /**
    * This method sets the Integer value to the specified element of the specified DataObject.
    *
    * @param dataobject an SDO DataObject
    * @param elementName the name of the element
    * @param i the Integer value of the element 
    */
   private static void setInt(DataObject dataobject, String elementName, Integer i) {

      // A null Integer leaves the element unset instead of writing zero.
      if ( i != null) {
         dataobject.setInt(elementName, i.intValue());
      }

   }

   /**
    * This method creates a DataObject for the specified text and sets the
    * DataObject to the specified element of the specified DataObject.
    *
    * @param dataobject an SDO DataObject
    * @param elementName the name of the element
    * @param text the text 
    */
   private static void setLocalizedText(DataObject dataobject, String elementName, String text) {

      // Null or empty text produces no element, so the target property stays unset.
      DataObject localizedText =getLocalizedText(text);
      if (localizedText != null) {
         dataobject.setDataObject(elementName, localizedText);
      }
   }

   /**
    * This method sets the OID value to the specified element of the specified DataObject.
    *
    * @param dataobject an SDO DataObject
    * @param elementName the name of the element
    * @param oid the OID 
    */
   private static void setOID(DataObject dataobject, String elementName, OID oid) {

      // A null OID leaves the element unset.
      if ( oid != null) {
         dataobject.setString(elementName, oid.toString());
      }

   }

   /**
    * This method sets the output type of the specified DataObject.
    *
    * @param dataObject the DataObject to update.
    * @param qName the output type, represented as QName.
    *
    * @return the DataObject.
    */
   private static DataObject setOutputType(DataObject dataObject, QName qName) {

      if (dataObject != null && qName !=null) {

         dataObject.setString("outputType", getSDOTypedQName(qName));
      }
      return dataObject;
   }

   /**
    * This method sets the String value to the specified element of the specified DataObject.
    *
    * @param dataobject an SDO DataObject
    * @param elementName the name of the element
    * @param s the String value of the element 
    */
   private static void setString(DataObject dataobject, String elementName, String s) {

      if ( s != null) {
         dataobject.setString(elementName, s);
      }
   }

   /**
    * This method sets the unhandled fault of a given DataObject.
    *
    * @param process the DataObject to which the unhandled fault is set.
    * @param pe the unhandled fault to set
    */
   private static void setUnhandledFault(DataObject process, ProcessException pe) {

      // copyUnhandledFaultToDataObject returns an empty BusinessFaultType for a null exception, so
      // "unhandledFault" is always set unless creation fails.
      DataObject businessFault = copyUnhandledFaultToDataObject(pe);
      if (businessFault != null) {
         process.setDataObject("unhandledFault", businessFault);
      }

   }
   
   /**
    * This method sets the time stamp in xsd format to the specified element of the specified DataObject.
    *
    * @param dataobject an SDO DataObject
    * @param elementName the name of the element
    * @param c the date to set represented by the calendar
    */
   private static void setXSDTimestamp(DataObject dataobject, String elementName, Calendar c) {

      String xsdTime = getXsdTimestamp( c);
      // A null calendar leaves the element unset.
      if ( xsdTime != null) {
         dataobject.setString(elementName, xsdTime);
      }
   }

   /**
    * This method writes the stack trace and logs the specified exception.
    *
    * @param xcpt the exception to write
    * 
    */
   public static void writeLogAndTraceEntry( final Exception xcpt) {

      if (xcpt == null) {
         return;
      }

      // Getting the message logger implementation.
      ProcessFactory _processFactory = new ProcessFactory ();
      Assert.assertion(
            _processFactory != null,
            "ProcessFactory not set!");
      MessageLogger messageLogger = _processFactory.getMessageLogger ();

      if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }
      // Only an exact UnexpectedFailureException is logged as an error with its stack; subclasses
      // and other exceptions are logged as info text.
      if (!xcpt.getClass().equals(UnexpectedFailureException.class)) {
         final StringBuffer message = new StringBuffer();
         // The messages of the whole exception chain are joined, each followed by a newline and an
         // indent.
         JavaUtilities.walkExceptionHierarchy(
            new JavaUtilities.ExceptionVisitor() {
               public void visit(Throwable exception, boolean isRootCause) {
                  message.append(exception.getMessage()).append("\n        ");
               }
            },
            xcpt);

         // Writing the message into the activity log.
         messageLogger.text(MessageLogger.TYPE_INFO, message.toString());
      } else {
         // Logging the exception into the activity log.
         messageLogger.exception(MessageLogger.TYPE_ERROR, xcpt);
      }
   }
}
