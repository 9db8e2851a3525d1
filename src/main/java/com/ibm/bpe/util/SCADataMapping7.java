/*
 * Converts business-process and human-task API objects into SDO DataObjects of the version 7.0
 * schema types, and turns a few string codes back into ints. Most copyToDataObject overloads
 * follow one pattern: create the target type through the shared BOFactory, give up with null (or
 * the empty object) when creation fails, return an empty object for null input, then fill
 * properties. The private set helpers skip null values and convert OIDs to strings, Calendars to
 * XSD timestamps and QNames to "namespace#local" strings, while IntToStringMapping turns int codes
 * into symbolic names. Overloads for arrays and lists call the single-object overloads per
 * element. Data-retrieval exceptions go to writeLogAndTraceEntry instead of being rethrown, and
 * the only shared state is the static factory.
 */
package com.ibm.bpe.util;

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
 * SCA data mapping
 * <p>
 * <p>This class is used for mapping some data types (com.ibm.bpe.api, com.ibm.task.api)
 * to the version 7.0 business object types.
 * <p>
 * <p><strong>This class is used by the runtime internally and must not be
 * called by BPE programs directly.</strong>
 */
public class SCADataMapping7 extends AbstractSCADataMapping7 {

	private static final long serialVersionUID = 1L;

	public static final String COPYRIGHT =
		"\n\nCopyright IBM Corporation 2009.\n\n";

	/**
	 * Looked up once, when the class is initialized, and shared by every mapping method. Its
	 * create and createByElement calls can return null, and most methods check for that and return
	 * early instead of filling a missing object.
	 */
	private static final BOFactory _boFactory = (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");

	/**
	 * copyToDataObject creates a DataObject of type ActivityInstanceType and
	 * fills it with activity data
	 * <p>
	 * @param in activity object
	 * @return SDO object of type ActivityInstanceType
	 */
	public static DataObject copyToDataObject(ActivityInstanceData in, QName inputType, QName outputType, QName[][] faults) {
		// Maps one activity instance to an ActivityInstanceType, adding the given input, output
		// and fault type names, which the activity data itself does not hold. The result is null
		// only when the factory fails. A null activity yields an empty but valid object.
		if (TraceLog.isTracing) {
			TraceLog.entry("ActivityInstanceData");
		}
		// Creation failure is traced and the null is returned as it is. Callers must therefore
		// check for null before they use the result.
		DataObject activity = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", "ActivityInstanceType");
		if(activity==null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: ActivityInstanceType");
			}
			return activity;
		}
		// Null input is not an error: the caller gets the freshly created object with no
		// properties set.
		if (in == null) {
			return activity;
		}
		// The instance ID is converted directly and so must not be null, unlike the optional IDs
		// below, which go through setOID and are skipped when null.
		activity.setString("aiid", 						in.getID().toString());
		activity.setString("name", 						in.getName());
		setLocalizedText(activity, "displayName", 				in.getDisplayName());
		setLocalizedText(activity, "description", 				in.getDescription());
		// Int codes become symbolic names through a lookup table chosen per category, so the SDO
		// carries a readable state or kind instead of the raw number.
		activity.setString("kind",  						IntToStringMapping.getString(IntToStringMapping.ACTIVITY_KIND, in.getKind()));
		activity.setString("executionState", 						IntToStringMapping.getString(IntToStringMapping.ACTIVITY_STATE, in.getExecutionState()));
		// setOID writes the OID's string form only when it is present, which leaves optional ID
		// elements out of the object.
		setOID		 (activity, "processInstanceID", 				in.getProcessInstanceID());
		activity.setString("processInstanceName", 				in.getProcessInstanceName());
		setOID		 (activity, "processTemplateID", 				in.getProcessTemplateID());
		activity.setString("processTemplateName",					in.getProcessTemplateName());
		// Each timestamp is written as a UTC XSD dateTime ending in "Z", and a null Calendar
		// leaves the element unset.
		setXSDTimestamp(activity, "startTime", 					in.getStartTime());
		setXSDTimestamp(activity, "activationTime", 				in.getActivationTime());
		setXSDTimestamp(activity, "completionTime", 				in.getCompletionTime());
		setXSDTimestamp(activity, "lastModificationTime",			in.getLastModificationTime());
		setXSDTimestamp(activity, "lastStateChangeTime",			in.getLastStateChangeTime());
		setXSDTimestamp(activity, "expirationTime", 				in.getExpirationTime());

		setInputType(activity, inputType); // inputType can be null
		setOutputType(activity, outputType); // outputType can be null
		setUnhandledFault(activity, in.getUnhandledException()); // the unhandled exception can be null; it is mapped to a business fault

		// Replaces the "faults" element with a FaultsType that holds one FaultType per row of the
		// array: row[0] is the fault name and row[1] the fault type.
		setFaultsToActivity(activity, faults); // faults must not be null
		activity.setBoolean("isBusinessRelevant",					in.isBusinessRelevant());
		setOID       (activity, "taskID",							in.getTaskID());
		setOID       (activity, "adminTaskID",					in.getAdminTaskID());
		setOID 		 (activity, "activityTemplateID", 			in.getActivityTemplateID());
		activity.setString											 ("applicationName",					in.getApplicationName());
		setOID 		 (activity, "enclosingForEachID",				in.getEnclosingForEachID());
		setOID 		 (activity, "eventHandlerInstanceID",			in.getEventHandlerInstanceID());
		setOID 		 (activity, "invokedInstanceID",				in.getInvokedInstanceID());
		activity.setString											("invokedInstanceType",				IntToStringMapping.getString(IntToStringMapping.ACTIVITY_INVOKED_INST_TYPE, in.getInvokedInstanceType()));
		activity.setString                        ("owner",                           in.getOwner());
		setXSDTimestamp(activity, "previousExpirationTime", 		in.getPreviousExpirationTime());
		setOID 		 (activity, "processAdminTaskID",				in.getProcessAdminTaskID());
		setOID 		 (activity, "scopeID",                       in.getScopeID());
		setOID		 (activity, "scopeTemplateID",		in.getScopeTemplateID());
		activity.setString											("stopReason",			IntToStringMapping.getString(IntToStringMapping.ACTIVITY_STOP_REASON, in.getStopReason()));
		activity.setString											("subState", 				IntToStringMapping.getString(IntToStringMapping.ACTIVITY_SUB_STATE, in.getSubState()));
		activity.setBoolean("isContinueOnError",					 in.isContinueOnError());
		activity.setBoolean("isSkipRequested",					 in.isSkipRequested());

		// The whole object is serialized into the trace only while tracing is on, because building
		// that string costs as much as the mapping itself.
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "activity: "+BpelVariableHandler.messageToTraceString(activity));
			TraceLog.exit();
		}
		return activity;
	}


	/**
	 * copyToDataObject creates a DataObject of type InboundOperationTemplateType and
	 * fills it with ActivityServiceTemplateData
	 * <p>
	 * @param in ActivityServiceTemplateData object
	 * @return SDO object of type InboundOperationTemplateType
	 */
	public static DataObject copyToDataObject(ActivityServiceTemplateData in, QName inputType) {
		// Maps a receive or pick service template to an InboundOperationTemplateType. The input
		// message type is passed in separately because the template data does not carry it as a
		// QName.
		if (TraceLog.isTracing) {
			TraceLog.entry("ActivityServiceTemplateData");
		}
		DataObject inboundTemplate = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", "InboundOperationTemplateType");
		if(inboundTemplate==null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: InboundOperationTemplateType");
			}
			return inboundTemplate;
		}
		if(in == null) {
			return inboundTemplate;
		}
		inboundTemplate.setString											("partnerLinkName", in.getPartnerLinkName());
		// The port type is given as a separate namespace and local name and joined as
		// "namespace#local". For example, namespace "ns1" and name "OrderPT" give "ns1#OrderPT".
		inboundTemplate.setString											("portType",getSDOTypedQName(in.getPortTypeNamespace(),in.getPortTypeName()));
		inboundTemplate.setString											("operationName", in.getOperationName());
		setOID 		 (inboundTemplate, "processTemplateID", 			in.getProcessTemplateID());
		inboundTemplate.setString											("processTemplateName",in.getProcessTemplateName());
		inboundTemplate.setString											("activityName", in.getActivityName());
		setLocalizedText(inboundTemplate, "activityDisplayName", 			in.getActivityDisplayName());
		setLocalizedText(inboundTemplate, "activityDescription",		in.getActivityDescription());
		// setInputType writes nothing when inputType is null, so the element stays absent.
		setInputType(inboundTemplate, inputType);
		inboundTemplate.setBoolean("isTwoWayOperation",                 in.isTwoWayOperation());
		setOID 		 (inboundTemplate, "activityTemplateID", in.getActivityTemplateID());
		setOID 		 (inboundTemplate, "serviceTemplateID", in.getServiceTemplateID());
		setOID 		 (inboundTemplate, "taskTemplateID", in.getTaskTemplateID());

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "inboundTemplate: "+BpelVariableHandler.messageToTraceString(inboundTemplate));
			TraceLog.exit();
		}

		return inboundTemplate;
	}


    /**
     * copyToDataObject creates a DataObject of type BusinessFaultType and
     * fills it with the name and message of a BpelException
     * <p>
     * @param inFault BpelException object
     * @return SDO object of type BusinessFaultType
     */
    public static DataObject copyToDataObject(BusinessProcessServiceImpl processService, EngineContext ctx, String processTemplateName, BpelException inFault) throws UnexpectedFailureException{
    	// Builds a BusinessFaultType for a BPEL fault: "name" is the fault name, and when the
    	// deployed process defines a message for that fault, the fault payload is added as open
    	// content. The template name and engine context are used only to find that definition.
    	if (TraceLog.isTracing) {
			TraceLog.entry("BPELException");
		}
    	DataObject fault = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "BusinessFaultType");
    	fault.setString("name", 	inFault.getFaultName());

    	// retrieve the message payload of the BPELException
    	Object message = null;
        // Only these two exception kinds carry a payload. A DataHandlingException is logged and
        // the payload stays null, so the fault can still be returned with its name.
        if (inFault instanceof ApplicationFaultException) {
            try {
                message = ((ApplicationFaultException) inFault).getFaultMessage();
            } catch (DataHandlingException xcpt) {
                writeLogAndTraceEntry(xcpt);
            }
        }
        // Checked after the application-fault branch, so an exception of both kinds would take its
        // payload from this branch.
        if (inFault instanceof FaultReplyException) {
            try {
                message = ((FaultReplyException) inFault).getFaultMessage();
            } catch (DataHandlingException xcpt) {
                writeLogAndTraceEntry(xcpt);
            }
        }

        // retrieve the fault message definition
        DeployedSDOMessageType dSDOmt = processService.getFaultMessageDefinition(processTemplateName, inFault.getFaultName(), ctx);
        if (dSDOmt != null) {
        	// retrieve the wrapper element namespace
        	String faultElementNamespace = dSDOmt.getXSDElementNamespace();

        	// search the corresponding property definition for this namespace
        	Property outputProperty = SCAHelper7.searchProperty(faultElementNamespace, message);

        	// add payload to the container of the output parameter
            Sequence anySeq = fault.getSequence();
        	// The payload goes into the fault's sequence instead of a named property, because
        	// BusinessFaultType holds the fault message as untyped content.
        	anySeq.add(outputProperty, message);
        }

    	if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "fault: "+BpelVariableHandler.messageToTraceString(fault));
            TraceLog.exit();
        }
        return fault;
    }

	/**
	 * copyToDataObject creates a DataObject of type CustomPropertyType and
	 * fills it with the custom property
	 * <p>
	 * @param in CustomProperty object
	 * @return SDO object of type CustomPropertyType
	 */
	public static DataObject copyToDataObject(CustomProperty in) {
		// Maps a process-side custom property to a CustomPropertyType with name and value. Unlike
		// most overloads, a creation failure returns an explicit null, and null input returns the
		// empty object.
		if (TraceLog.isTracing) {
			TraceLog.entry("com.ibm.bpe.api.CustomProperty");
		}
		DataObject customProperty =  _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "CustomPropertyType");
		if(customProperty == null) {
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
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "customProperty: "+BpelVariableHandler.messageToTraceString(customProperty));
			TraceLog.exit();
		}

		return customProperty;
	}

	/**
	 * copyToDataObject creates a DataObject of type StoredQueryType and
	 * fills it with the stored query
	 * <p>
	 * @param in StoredQueryData object
	 * @return SDO object of type StoredQueryType
	 */
	public static DataObject copyToDataObject(StoredQueryData in) {
		// Maps a process-side stored query to a StoredQueryType, copying its clauses, owner,
		// threshold, kind and properties.
		if (TraceLog.isTracing) {
			TraceLog.entry("com.ibm.bpe.api.StoredQueryData");
		}

		DataObject query = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "StoredQueryType");
		if(query == null) {
			if(TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: StoredQueryType");
			}
			return query;
		}
		if(in == null) {
			return query;
		}

		query.setString("name", 				in.getName());
		// The query owner is stored in the "userID" element.
		query.setString("userID", 				in.getOwner());
		// Kind 1 becomes "KIND_PRIVATE" and kind 2 "KIND_PUBLIC". Any other value is traced and
		// null is written.
		query.setString("kind", 				getStringRepresentationOfStoredQueryKind(in));
		query.setString("selectClause", 			in.getSelectClause());
		query.setString("whereClause",			in.getWhereClause());
		query.setString("orderByClause", 			in.getOrderByClause());
		// The threshold is an Integer, and setInt leaves the element unset when it is null.
		setInt 		(query, "threshold", 			in.getThreshold());

		// Each stored query property becomes its own StoredQueryPropertyType. When the properties
		// cannot be read, an empty list is set.
		query.setList("storedQueryProperty", 				getStoredQueryProperties(in));

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "query: "+BpelVariableHandler.messageToTraceString(query));
			TraceLog.exit();
		}
		return query;
	}

	/**
	 * copyToDataObject creates a DataObject of type CustomPropertyType and
	 * fills it with the custom property
	 * <p>
	 * @param in CustomProperty object
	 * @return SDO object of type CustomPropertyType
	 */
	public static DataObject copyToDataObject(com.ibm.task.api.CustomProperty in) {
		// Same mapping as the process-side custom property overload, for the human-task API type:
		// name and value only, null on creation failure, empty object for null input.
		if (TraceLog.isTracing) {
			TraceLog.entry("com.ibm.task.api.CustomProperty");
		}
		DataObject customProperty =  _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "CustomPropertyType");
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
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "customProperty: "+BpelVariableHandler.messageToTraceString(customProperty));
			TraceLog.exit();
		}

		return customProperty;
	}

	/**
	 * copyToDataObject creates a DataObject of type BusinessFaultType and
	 * fills it with a task FaultReplyException
	 * <p>
	 * @param in FaultReplyException object
	 * @return SDO object of type BusinessFaultType
	 */
	public static DataObject copyToDataObject(com.ibm.task.api.FaultReplyException in) {
		// Maps a task fault reply to a BusinessFaultType. Unlike the BPEL overload, the payload is
		// set directly on the "message" property, with no lookup of a message definition.
		if (TraceLog.isTracing) {
			TraceLog.entry("FaultReplyException");
		}
		DataObject fault = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "BusinessFaultType");
		if(fault==null) {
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
			// When the payload cannot be read, the DataHandlingException is logged and "message"
			// stays unset, while "name" has already been written.
			fault.set("message", in.getFaultMessage());
		} catch (com.ibm.task.api.DataHandlingException xcpt) {
			writeLogAndTraceEntry(xcpt);
		}
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "fault: "+BpelVariableHandler.messageToTraceString(fault));
			TraceLog.exit();
		}
		return fault;
	}

	/**
	 * copyToDataObject creates a DataObject of type StoredQueryType and
	 * fills it with the stored query
	 * <p>
	 * @param in StoredQuery object
	 * @return SDO object of type StoredQueryType
	 */
	public static DataObject copyToDataObject(StoredQuery in) {
		// Task-side counterpart of the stored query mapping. It writes the same elements, and kind
		// 1 and 2 map to "KIND_PRIVATE" and "KIND_PUBLIC".
		if (TraceLog.isTracing) {
			TraceLog.entry("com.ibm.task.api.StoredQuery");
		}
		DataObject query = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "StoredQueryType");
		if (query == null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: StoredQueryType");
			}
		            return query;
		}
		if(in == null) {
			return query;
		}

		query.setString("name", 			in.getName());
		query.setString("userID", 			in.getOwner());
		query.setString("selectClause", 		in.getSelectClause());
		query.setString("whereClause", 			in.getWhereClause());
		query.setString("orderByClause", 		in.getOrderByClause());
		setInt	(query, "threshold", 		in.getThreshold());
		query.setString("kind", 			getStringRepresentationOfStoredQueryKind(in));
		query.setList("storedQueryProperty", 			getStoredQueryProperties(in));

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "query: "+BpelVariableHandler.messageToTraceString(query));
			TraceLog.exit();
		}

		return query;
	}

	/**
	 * copyToDataObject creates a DataObject of type CompleteAndClaimSuccessorResultType and
	 * fills it with CompleteAndClaimSuccessorResult data
	 * <p>
	 * @param in CompleteAndClaimSuccessorResult object
	 * @return SDO object of type CompleteAndClaimSuccessorResultType
	 */
	public static DataObject copyToDataObject(CompleteAndClaimSuccessorResult in) {
		// Maps the result of completing an activity and claiming its successor. When no successor
		// was claimed (the AIID is null), the CompleteAndClaimSuccessorResultType is returned with
		// nothing set.
		if (TraceLog.isTracing) {
			TraceLog.entry("CompleteAndClaimSuccessorResult");
		}
		DataObject result = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", "CompleteAndClaimSuccessorResultType");
		if(result==null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: CompleteAndClaimSuccessorResultType");
			}
		            return result;
		}
		if(in == null) {
	            return result;
		}

		// The AIID decides whether there is a successor. Name, template ID and input are read only
		// inside this branch.
		OID oid = in.getAIID();
		if (oid != null) {
			result.setString("aiid", oid.toString());
			result.setString("activityName",  in.getActivityName());
			setOID(result, "atid", in.getATID());
			try {
				// The successor's input message is unwrapped to its DataObject, and a
				// ProcessException while reading it is treated as "no input".
				DataObject input = (DataObject) in.getInputMessage().getObject();

				// get the corresponding property definition for this namespace
	        	Property inputProperty = SCAHelper7.searchProperty(input);

	        	// add payload to the container of the output parameter
	            Sequence anySeq = result.getSequence();
	        	// Appended to the result's sequence, so the input travels with the result as its
	        	// own element.
	        	anySeq.add(inputProperty, input);
			} catch (ProcessException xcpt) {
			    // No input data: do nothing
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "result: "+BpelVariableHandler.messageToTraceString(result));
			TraceLog.exit();
		}
		return result;
	}

	/**
	 * copyToDataObject creates a DataObject of type EscalationType and
	 * fills it with Escalation data
	 * <p>
	 * @param in Escalation object
	 * @return SDO object of type EscalationType
	 */
	public static DataObject copyToDataObject(Escalation in) {
		// Maps an escalation instance to an EscalationType, with its IDs, chain links, states,
		// durations, localized texts and updateability flags.
		if (TraceLog.isTracing) {
			TraceLog.entry("Escalation");
		}
		DataObject escalation = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "EscalationType");
		if(escalation == null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: EscalationType");
			}
		            return escalation;
		}
		if (in == null) {
		            return escalation;
		}

		    // The escalation ID is converted directly and so must not be null. The chain links
		    // (first, previous, next) are optional and skipped when absent.
		    escalation.setString			("esiid",       	in.getID().toString());
		    escalation.setString 			("name", 		in.getName());
		    setOID (escalation, "escalationTemplateID",    	in.getEscalationTemplateID());
		    setOID (escalation, "taskInstanceID",          	in.getTaskInstanceID());
		    setOID (escalation, "containmentContextID",    	in.getContainmentContextID());
		    setOID (escalation, "firstEscalationID",       	in.getFirstEscalationID());
		    setOID (escalation, "previousEscalationID",    	in.getPreviousEscalationID());
		    setOID (escalation, "nextEscalationID",        	in.getNextEscalationID());
		    // State, activation state, expected state, action and priority increase each use their
		    // own escalation table in IntToStringMapping.
		    escalation.setString 	("state", 		IntToStringMapping.getString(
									IntToStringMapping.ESCALATION_STATE, in.getState()));
		    escalation.setString 	("activationState", 	IntToStringMapping.getString(
									IntToStringMapping.ESCALATION_ACTIVATION_STATE, in.getActivationState()));
		    setXSDTimestamp(escalation, "activationTime", 	in.getActivationTime());
		    escalation.setString 	("atLeastExpectedState", IntToStringMapping.getString(
								   IntToStringMapping.ESCALATION_AT_LEAST_EXP_STATE, in.getAtLeastExpectedState()));
		    // Durations are copied as the strings the API returns, without conversion.
		    escalation.setString 	("durationUntilEscalated", 	in.getDurationUntilEscalated());
		    escalation.setString 	("durationUntilRepeated", 		in.getDurationUntilRepeated());
		    // getDisplayName gathers one LocalizedTextType per locale with non-empty text. It
		    // returns null when the escalation has no locales, and the element is then set to
		    // null.
		    escalation.setDataObject("displayName", 			getDisplayName(in));
		    escalation.setDataObject("description",        	getDescription(in));
		    escalation.setString 	("action", 			IntToStringMapping.getString(
									IntToStringMapping.ESCALATION_ACTION, in.getAction()));
		    escalation.setString 	("priorityIncrease", 	IntToStringMapping.getString(
									IntToStringMapping.ESCALATION_INCREASE_PRIORITY, in.getPriorityIncrease()));
		    setXSDTimestamp(escalation, "escalationTime", in.getEscalationTime());

		    // These flags tell a client which escalation fields it may change through an update
		    // call.
		    escalation.setBoolean("isDurationUntilEscalatedUpdateable", 	in.isDurationUntilEscalatedUpdateable());
		    escalation.setBoolean("isDurationUntilRepeatedUpdateable", 	in.isDurationUntilRepeatedUpdateable());
		    escalation.setBoolean("isEscalationTimeUpdateable", 	in.isEscalationTimeUpdateable());
		    escalation.setBoolean("isNameUpdateable", 	in.isNameUpdateable());

		    if (TraceLog.isTracing) {
			    TraceLog.trace(TraceLogger.TYPE_DEBUG, "escalation: "+BpelVariableHandler.messageToTraceString(escalation));
			    TraceLog.exit();
		    }
		return escalation;
	}

	/**
	 * copyToDataObject creates a DataObject of type EscalationTemplateType and
	 * fills it with EscalationTemplate data
	 * <p>
	 * @param in EscalationTemplate object
	 * @return SDO object of type EscalationTemplateType
	 */
	public static DataObject copyToDataObject(EscalationTemplate in) {
		// Maps an escalation template to an EscalationTemplateType. Unlike the instance mapping,
		// it has no state, activation time or escalation time, and it uses the template tables in
		// IntToStringMapping.
		if (TraceLog.isTracing) {
			TraceLog.entry("Escalation");
		}
		DataObject escalation = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "EscalationTemplateType");
		if(escalation == null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: EscalationTemplateType");
			}
			return escalation;
		}
		if (in == null) {
			return escalation;
		}

		escalation.setString("estid",       				in.getID().toString());
		escalation.setString("name", 					in.getName());
		setOID	 (escalation,	"taskTemplateID",         		in.getTaskTemplateID());
		setOID (escalation,	"containmentContextID",   		in.getContainmentContextID());
		setOID (escalation,	"firstEscalationTemplateID",		in.getFirstEscalationTemplateID());
		setOID (escalation,	"previousEscalationTemplateID", 	in.getPreviousEscalationTemplateID());
		setOID (escalation,	"nextEscalationTemplateID",     	in.getNextEscalationTemplateID());
		escalation.setString("activationState",          		IntToStringMapping.getString(IntToStringMapping.ESC_TEMPL_ACTIVATION_STATE, in.getActivationState()));
		escalation.setString("atLeastExpectedState",     		IntToStringMapping.getString(IntToStringMapping.ESC_TEMPL_AT_LEAST_EXP_STATE, in.getAtLeastExpectedState()));
		escalation.setString("durationUntilEscalated",   		in.getDurationUntilEscalated());
		escalation.setString("durationUntilRepeated",    		in.getDurationUntilRepeated());

		// Localized texts are collected per locale by the shared helpers, which also accept
		// EscalationTemplate.
		escalation.setDataObject("displayName",    				getDisplayName(in));
		escalation.setDataObject("description",    				getDescription(in));

		escalation.setString("action",                  		IntToStringMapping.getString(IntToStringMapping.ESC_TEMPL_ACTION, in.getAction()));
		escalation.setString("priorityIncrease",         		IntToStringMapping.getString(IntToStringMapping.ESC_TEMPL_INCREASE_PRIORITY, in.getPriorityIncrease()));

		escalation.setBoolean("isNameUpdateable", 				in.isNameUpdateable());

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "escalation: " +BpelVariableHandler.messageToTraceString(escalation));
			TraceLog.exit();
		}
		return escalation;
	}

	/**
	 * copyToDataObject creates a DataObject of type InboundOperationTemplateType and
	 * fills it with EventHandlerTemplateData data
	 * <p>
	 * @param in EventHandlerTemplateData object
	 * @return SDO object of type InboundOperationTemplateType
	 */
	public static DataObject copyToDataObject(EventHandlerTemplateData in) {
		// Maps an event handler template to an InboundOperationTemplateType but fills only the
		// operation, port type, two-way flag and process template. Partner link, activity and
		// input type stay unset.
		if (TraceLog.isTracing) {
			TraceLog.entry("EventHandlerTemplateData");
		}
		DataObject event = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", "InboundOperationTemplateType");
		if(event==null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: InboundOperationTemplateType");
			}
			return event;
		}
		if (in == null) {
			return event;
		}
		event.setBoolean("isTwoWayOperation", 			in.isTwoWayOperation());
		event.setString ("portType", 					    getSDOTypedQName(in.getPortTypeNamespace(),in.getPortTypeName()));
		event.setString ("operationName",			        in.getOperationName());
		setOID (event,  "processTemplateID",              in.getProcessTemplateID());
		event.setString("processTemplateName",            in.getProcessTemplateName());

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "event: "+BpelVariableHandler.messageToTraceString(event));
			TraceLog.exit();
		}
		return event;
	}
	/**
	 * copyToDataObject creates a DataObject of type InboundOperationTemplatesType and
	 * fills it with EventHandlerTemplateData data
	 * <p>
	 * @param in array of EventHandlerTemplateData objects
	 * @return SDO object of type InboundOperationTemplatesType
	 */
	public static DataObject copyToDataObject (EventHandlerTemplateData[] in) {

		// Wraps an array of event handler templates in an InboundOperationTemplatesType. A null
		// array yields the empty wrapper, and a null element adds an empty
		// InboundOperationTemplateType at its position.
		if (TraceLog.isTracing) {
			TraceLog.entry("EventHandlerTemplateData[]");
		}
		DataObject eventList = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", "InboundOperationTemplatesType");
		if(eventList==null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: InboundOperationTemplatesType");
			}
			return eventList;
		}
		if (in == null) {
			return eventList;
		}

		List list = new ArrayList();
		for (int i = 0; i < in.length; i++) {
			// Each element goes through the single-template overload, so the list keeps the
			// array's order one to one.
			DataObject inbound = copyToDataObject(in[i]);
			list.add(inbound);
		}
		eventList.setList("inboundOperationTemplate", list);
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "event: "+BpelVariableHandler.messageToTraceString(eventList));
			TraceLog.exit();
		}
		return eventList;
	}

	/**
	 * copyToDataObject creates a DataObject of type HtmConfigurationType and
	 * fills it with HtmConfiguration data
	 * <p>
	 * @param in HtmConfiguration object
	 * @return SDO object of type HtmConfigurationType
	 */
	public static DataObject copyToDataObject(HtmConfiguration in) {
		// Maps the human-task configuration to three booleans: substitution enabled, substitution
		// management restricted to administrators, and group work items enabled.
		if (TraceLog.isTracing) {
			TraceLog.entry("HtmConfiguration");
		}
		DataObject config = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "HtmConfigurationType");
		if(config ==null)	{
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: HtmConfigurationType");
			}
			return config;
		}
		if (in == null) {
		            return config;
		}

		config.setBoolean("isSubstitutionEnabled", 									in.isSubstitutionEnabled());
		config.setBoolean("isSubstitutionManagementRestrictedToAdministrators",	in.isSubstitutionManagementRestrictedToAdministrators());
		config.setBoolean("isGroupWorkItemsEnabled", 									in.isGroupWorkItemsEnabled());

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "config: "+BpelVariableHandler.messageToTraceString(config));
			TraceLog.exit();
		}
		return config;
	}

	 /**
     * copyToDataObject creates a DataObject of type QueryPropertiesType and
     * fills it with QueryProperty data
     * <p>
     * @param in list of QueryProperty objects
     * @return SDO object of type QueryPropertiesType
     */
    public static DataObject copyToDataObject(List in) {
		// Wraps a list of query properties in a QueryPropertiesType. A null or empty list returns
		// null, not an empty wrapper.
		if (TraceLog.isTracing) {
			TraceLog.entry("List");
		}
		if(in == null) {
			return null;
		}
		if(in.size() == 0) {
			return null;
		}
		DataObject outList = null;
		List dataObjectList = new ArrayList();
		Object obj = in.get(0);
		// only lists of query properties are supported
		if (obj instanceof QueryProperty) {
			outList = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", "QueryPropertiesType");
		}
		if (outList == null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: QueryPropertiesType");
			}
			return outList;
		}
		for (int i = 0; i < in.size(); i++) {
			obj = in.get(i);
			// Elements after the first that are not QueryProperty instances are skipped without
			// notice. For example, a list of two properties and one string gives a wrapper holding
			// two entries.
			if (obj instanceof QueryProperty) {
				DataObject dataObject = copyToDataObject((QueryProperty) obj);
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
	 * copyToDataObject creates the response DataObject for a list of custom properties
	 * or a DataObject of type ParametersType for a list of strings
	 * <p>
	 * @param in list of CustomProperty or String objects
	 * @param responseType selects the response element for custom properties
	 * @return SDO object holding the list
	 */
	public static DataObject copyToDataObject(List in, int responseType) {
		// Builds the response object for a list of custom properties, or a ParametersType for a
		// list of strings or task IDs. The first element's class picks the target, so the list
		// must hold one kind of element. Null or empty lists return null.
		if (TraceLog.isTracing) {
			TraceLog.entry("List, int = " + responseType);
		}
		if(in == null) {
	           return null;
	        }
	        int size = in.size();
	        if(size ==0) {
	           return null;
	        }
			DataObject  outList = null;
	        Object obj = in.get(0);
	        if ((obj instanceof com.ibm.task.api.CustomProperty) ||
				(obj instanceof CustomProperty)) {
					// For custom properties, responseType selects the response element: 10 and 11
					// give the task template and task instance responses, and 21, 22 and 23 give
					// the process template, process instance and activity instance responses.
					switch(responseType){
						case 10:
							outList = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", "getCustomPropertiesForTaskTemplateResponse");
							if (outList == null && TraceLog.isTracing) {
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0}getCustomPropertiesForTaskTemplateResponse");
							}
							break;
						case 11:
							outList = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", "getCustomPropertiesForTaskInstanceResponse");
							if (outList == null && TraceLog.isTracing) {
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0}getCustomPropertiesForTaskInstanceResponse");
							}
							break;
						case 21:
							outList = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", "getCustomPropertiesOfProcessTemplateResponse");
							if (outList == null && TraceLog.isTracing) {
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0}getCustomPropertiesOfProcessTemplateResponse");
							}
							break;
						case 22:
							outList = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", "getCustomPropertiesOfProcessInstanceResponse");
							if (outList == null && TraceLog.isTracing) {
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0}getCustomPropertiesOfProcessInstanceResponse");
							}
							break;
						case 23:
							outList = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", "getCustomPropertiesOfActivityInstanceResponse");
							if (outList == null && TraceLog.isTracing) {
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0}getCustomPropertiesOfActivityInstanceResponse");
							}
							break;
						default:
							// Any other response type fails the assertion. If execution continues,
							// outList stays null and the method returns null.
							Assert.assertion(false, "invalid response type");
							break;
					}

	        }

	        else if(obj instanceof String || obj instanceof TKIID)
	        {
				// String and TKIID lists share one target, because both are emitted as plain
				// parameter strings.
				outList = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "ParametersType");
				if (outList == null && TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: ParametersType");
				}
	        }

	        // Reached with null when the factory failed, when the first element is of an
	        // unsupported class, or when the response type was invalid.
	        if (outList == null) {
                return outList;
			}

			List propertyList = new ArrayList();
			// Every element is cast to the first element's class, so a list mixing both custom
			// property types would fail with a ClassCastException.
			if (obj instanceof CustomProperty) {
		        for (int i = 0; i < in.size(); i++){
					DataObject customProperty = copyToDataObject((CustomProperty) in.get(i));
					propertyList.add(customProperty);
				}
				outList.setList("customProperty", propertyList);
	        }
			else if (obj instanceof com.ibm.task.api.CustomProperty) {
		        for (int i = 0; i < in.size(); i++){
					DataObject customProperty = copyToDataObject((com.ibm.task.api.CustomProperty) in.get(i));
			        propertyList.add(customProperty);
				}
				outList.setList("customProperty", propertyList);
			 }
	         else if (obj instanceof String || obj instanceof TKIID)
			 {
				// Elements are added in their string form, as plain parameter values.
				for (int i = 0; i < in.size(); i++)
				{
					propertyList.add(in.get(i).toString());
			   	}
				outList.setList("parameter", propertyList);
	        }

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

	  return outList;
	}

	/**
	 * Creates a wrapper element by global element name and copies the list into its many-valued
	 * property. A null list yields an empty wrapper. Used for the substitutes of a user
	 * substitution detail.
	 */
	private static <T> DataObject copyToDataObject (List<T> list, String nameSpace, String listName, String elementName){
		if(TraceLog.isTracing){
			TraceLog.entry("List<T>");
		}
		DataObject wrapper = _boFactory.createByElement(nameSpace, listName);
		if(wrapper==null && TraceLog.isTracing){
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: "+listName);
		}
		// getList returns the SDO object's own list, so adding to it fills the wrapper directly,
		// with no setList needed afterwards.
		List<T> elementList = wrapper.getList(elementName);
		if (list != null) {
			for(T listElement: list){
				elementList.add(listElement);
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "wrapper: "+BpelVariableHandler.messageToTraceString(wrapper));
			TraceLog.exit();
		}

		return wrapper;

	}


	/**
	 * Maps a process instance to a ProcessInstanceType, adding input, output and fault type names
	 * resolved by the caller. The fault name is the only QName here that is not used for the
	 * activity mapping.
	 */
	public static DataObject copyToDataObject(ProcessInstanceData in, QName inputType, QName outputType, QName faultName) {
		if (TraceLog.isTracing) {
			TraceLog.entry("ProcessInstanceData");
		}
		DataObject process = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", "ProcessInstanceType");
		if(process==null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: ProcessInstanceType");
			}
	            return process;
		}
		if(in==null) {
	            return process;
		}
		// The process instance ID is converted directly and must be present, while the other IDs
		// are optional.
		process.setString									("piid", 					in.getID().toString());
	    process.setString									("name", 						in.getName());
	    setLocalizedText (process, 	"description", 				in.getDescription());
	    setOID       (process, 	"processTemplateID", 			in.getProcessTemplateID());
	    process.setString									("processTemplateName", 		in.getProcessTemplateName());
		// The instance's display name is stored in the template display name element.
		setLocalizedText (process, 	"processTemplateDisplayName", in.getDisplayName());
		setXSDTimestamp  (process, 	"creationTime",				in.getCreationTime());
		setXSDTimestamp	 (process, 	"startTime", 					in.getStartTime());
		setXSDTimestamp	 (process, 	"completionTime",				in.getCompletionTime());
		setXSDTimestamp	 (process, 	"lastModificationTime",		in.getLastModificationTime());
		setXSDTimestamp  (process, 	"lastStateChangeTime",		in.getLastStateChangeTime());
		setXSDTimestamp	 (process, 	"resumptionTime",             in.getResumptionTime());
		// The execution state int is translated through the process instance state table.
		process.setString									 ("executionState", 			IntToStringMapping.getString(
																		IntToStringMapping.PROCESS_INSTANCE_STATE,
																		in.getExecutionState()));
	    setOID       (process,		"topLevelProcessInstanceID",       	in.getTopLevelProcessInstanceID());
		process.setString									 ("topLevelProcessInstanceName",     	in.getTopLevelProcessInstanceName());
	    process.setString									 ("starter",                         	in.getStarter());
		setInputType(process, inputType);
		setOutputType(process, outputType);
		// "faultName" is written only when the caller passes a non-null fault QName, in
		// "namespace#local" form.
		setFaultName(process, 			faultName);
		setOID       (process, "adminTaskID",                       in.getAdminTaskID());
		process.setBoolean									("isBusinessRelevant",              	in.isBusinessRelevant());
		process.setString									("compensationSphereName",		in.getCompensationSphereName());
		setOID       (process, "parentActivityInstanceID",          in.getParentActivityInstanceID());
		setOID	     (process, "parentProcessInstanceID",           in.getParentProcessInstanceID());
		process.setString									 ("parentProcessInstanceName",      	in.getParentProcessInstanceName());
		// The unhandled exception is wrapped into a BusinessFaultType whose payload is a
		// BPCFaultType of the exception chain.
		setUnhandledFault(process, 		in.getUnhandledException());
		setXSDTimestamp	 (process, "validFromTime",                         in.getValidFromTime());
		process.setBoolean									("isCompensationDefined",       		in.isCompensationDefined());
		process.setBoolean									("isContinueOnError",                 in.isContinueOnError());
		process.setBoolean									("isMigrated",                        in.isMigrated());

	if (TraceLog.isTracing) {
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "process: "+BpelVariableHandler.messageToTraceString(process));
		TraceLog.exit();
	}

		return process;
	}

	/**
	 * copyToDataObject creates a DataObject of type ProcessTemplateType and
	 * fills it with process template data
	 * <p>
	 * @param in ProcessTemplate data object
	 * @return SDO object of type ProcessTemplateType
	 */
	public static DataObject copyToDataObject(ProcessTemplateData in, QName inputType, QName outputType) {
		    // Maps a process template to a ProcessTemplateType. Unlike most overloads, a null
		    // template returns null before any object is created.
		    if (TraceLog.isTracing) {
			    TraceLog.entry("ProcessTemplateData");
		    }
		    if (in == null) {
			    return null;
		    }
		    DataObject processTemplate =  _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", "ProcessTemplateType");
		    if(processTemplate == null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: ProcessTemplateType");
			}
			return processTemplate;
		    }

		    processTemplate.setString						 ("ptid", 					in.getID().toString());
		    processTemplate.setString							 ("name", 					in.getName());
		    // The template's target namespace is stored as "namespaceName".
		    processTemplate.setString							 ("namespaceName", 			in.getTargetNamespace());
		    setXSDTimestamp(processTemplate, "validFromTime", 				in.getValidFromTime());
		    setLocalizedText(processTemplate, "displayName", 				in.getDisplayName());
		    setLocalizedText(processTemplate, "description", 				in.getDescription());
		    processTemplate.setString							 ("applicationName", 			in.getApplicationName());
		    processTemplate.setString							 ("version",           		in.getVersion());
		    processTemplate.setString							 ("schemaVersion",     		IntToStringMapping.getString(
																	IntToStringMapping.PROCESS_TEMPLATE_SCHEMA, in.getSchemaVersion()
																));
	 	    // The state name comes from the database-layer template class and not from
	 	    // IntToStringMapping.
	 	    processTemplate.setString("state", ProcessTemplateB.getStateAsString(in.getState()));
		    processTemplate.setString						("executionMode",           		IntToStringMapping.getString(
																	IntToStringMapping.PROCESS_TEMPLATE_EXECUTION_MODE, in.getExecutionMode()
																));
		    setXSDTimestamp(processTemplate, "creationTime", 			in.getCreationTime());
		    setXSDTimestamp(processTemplate, "lastModificationTime",	in.getLastModificationTime());

		    processTemplate.setString("autonomy",              IntToStringMapping.getString(IntToStringMapping.PROCESS_TEMPLATE_AUTONOMY, in.getAutonomy()));
		    processTemplate.setString("autoDeletionMode",      IntToStringMapping.getString(IntToStringMapping.PROCESS_TEMPLATE_AUTO_DELETE, in.getAutoDeletionMode()));
		    processTemplate.setBoolean("isCompensationDefined", 		in.isCompensationDefined());
		    processTemplate.setBoolean("isBusinessRelevant", 			in.isBusinessRelevant());
		    setOID (processTemplate, "adminTaskTemplateID",    		in.getAdminTaskTemplateID());
		    // The input and output types come from the caller, so this method needs no engine
		    // context.
		    setInputType(processTemplate, inputType);   // process input type can be null
		    setOutputType(processTemplate, outputType); // process output type can be null
		    processTemplate.setBoolean("isContinueOnError",            in.isContinueOnError());

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "processTemplate: "+BpelVariableHandler.messageToTraceString(processTemplate));
				TraceLog.exit();
			}
		return processTemplate;
	}

	/**
	 * copyToDataObject creates a queryProcessTemplatesResponse DataObject and
	 * fills it with an array of process template data
	 * <p>
	 * @param in array of ProcessTemplate data objects
	 * @return SDO object of element queryProcessTemplatesResponse
	 */
	public static DataObject copyToDataObject(ProcessTemplateData[] in, BusinessProcessServiceImpl bfm, EngineContext ctx) throws UnexpectedFailureException {
		// Builds a queryProcessTemplatesResponse element holding one ProcessTemplateType per
		// template. A null array returns null, and an empty array gives a response with an empty
		// list.
		if(TraceLog.isTracing){
			TraceLog.entry("ProcessTemplateData[]");
		}
		if(in==null) return null;

		String outType = "queryProcessTemplatesResponse";
		DataObject templates = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", outType);
		if(templates==null){
			if(TraceLog.isTracing){
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: {http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0}"+outType);
		}
				return templates;
		}
		List templateList = new ArrayList();
		QName inputType = null, outputType = null;
		for(int i =0; i<in.length; i++){
	            // Input and output types are resolved per template through the process service and
	            // context, and only then is the single-template overload called with them.
	            inputType =  bfm.getInputType(in[i], ctx);
		    outputType =  bfm.getOutputType(in[i], ctx);
		    DataObject processTemplate = copyToDataObject(in[i], inputType, outputType);
		    	templateList.add(processTemplate);
		}
		templates.setList("processTemplate", templateList);

		if(TraceLog.isTracing){
			// The exit trace records how many templates were mapped.
			TraceLog.exit("ProcessTemplate[] size= "+ new Integer(templateList.size()));
		}
		return templates;
	}


	/**
	 * copyToDataObject creates a DataObject of type FaultsType and
	 * fills it with faults
	 * <p>
	 * @param in array of fault name / fault type pairs
	 * @return SDO object of type FaultsType
	 */
	public static DataObject copyToDataObject(QName[][] in) {
		// Maps fault name and type pairs to a FaultsType. Each row must have at least two entries:
		// [0] is the fault name and [1] the fault type. The array itself must not be null.
		if(TraceLog.isTracing){
			TraceLog.entry("QName[][]");
		}
	    DataObject faults = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "FaultsType");
	    if (faults == null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: FaultsType");
			}
	            return null;
		}
		for(int i=0; i<in.length; i++){
			DataObject fault = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "FaultType");
			if(fault!=null){
				QName faultName = in[i][0];
				QName faultType = in[i][1];
				// Both QNames are written as "namespace#local". For example, a fault named
				// "ns1"/"OrderFault" becomes "ns1#OrderFault", and a null QName gives null.
				fault.setString("faultName", getSDOTypedQName(faultName));
				fault.setString("faultType", getSDOTypedQName(faultType));
				// getList(0) is the FaultsType's first list property, where the fault entries are
				// kept.
				faults.getList(0).add(fault);
			}
			else{
				if(TraceLog.isTracing){
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: FaultType");
				}
				// When one FaultType cannot be created, the loop stops, and the faults added so
				// far are still returned.
				break;
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "faults: "+BpelVariableHandler.messageToTraceString(faults));
			TraceLog.exit();
		}
		return faults;

	}
	/**
	 * copyToDataObject creates a DataObject of type QueryPropertyType and
	 * fills it with QueryProperty data
	 * <p>
	 * @param in QueryProperty object
	 * @return SDO object of type QueryPropertyType
	 */
	public static DataObject copyToDataObject(QueryProperty in) {
		// Maps one query property definition to a QueryPropertyType: variable, name, namespace,
		// mapped type and type.
		if (TraceLog.isTracing) {
			TraceLog.entry("QueryProperty");
		}
		DataObject queryProperty = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", "QueryPropertyType");
		if(queryProperty == null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: QueryPropertyType");
			}
			return queryProperty;
		}
		if (in == null) {
			return queryProperty;
		}

		queryProperty.setString("variableName", in.getVariableName());
		queryProperty.setString("name", 	  in.getName());
		queryProperty.setString("namespaceName", in.getNamespace());
		// Mapped type codes 0 to 4 become "TYPE_GENERIC", "TYPE_STRING", "TYPE_NUMBER",
		// "TYPE_DECIMAL" and "TYPE_TIMESTAMP". Other codes give null.
		queryProperty.setString("mappedType",   getStringRepresentationOfQueryPropertyMappedType(in.getMappedType()));
		queryProperty.setString("type", 	  getSDOTypedQName(in.getType()));
		// Adds a freshly created "endOfV7000" child, as the other version 7.0 types built here
		// also do.
		queryProperty.set("endOfV7000", 		  queryProperty.createDataObject("endOfV7000"));

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "queryProperty: "+BpelVariableHandler.messageToTraceString(queryProperty));
			TraceLog.exit();
		}
		return queryProperty;
	}

	/**
	 * copyToDataObject creates a DataObject of type StaffResultSetType and
	 * fills it with StaffResultSet data
	 * <p>
	 * @param in StaffResultSet object
	 * @return SDO object of type StaffResultSetType
	 */
	public static DataObject copyToDataObject(StaffResultSet in) {
		// Maps a staff resolution result to a StaffResultSetType. For specific results it adds one
		// member per user ID and per group ID, each typed by kind. The tracing block reads the ID
		// arrays only when tracing is on.
		if (TraceLog.isTracing) {
			TraceLog.entry("StaffResultSet");
			if(in!= null){
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "type   : " + in.getResultType());
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "#Groups: " + in.getGroupIDs().length);
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "#users : " + in.getUserIDs().length);
			}
		}

		DataObject staffResultSet = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0","StaffResultSetType");
		if (staffResultSet == null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: StaffResultSetType");
			}
			return null;
		}
		if (in == null) {
			return staffResultSet;
		}
		int type = in.getResultType();

		// Type 0 becomes "RESULT_TYPE_NOBODY", 1 "RESULT_TYPE_EVERYBODY", and 3, 4 and 5
		// "RESULT_TYPE_SPECIFIC". Any other value leaves "type" unset.
		switch(type){
			case 0:
				staffResultSet.setString("type", "RESULT_TYPE_NOBODY");
				break;
			case 1:
				staffResultSet.setString("type", "RESULT_TYPE_EVERYBODY");
				break;
			case 3:
			case 4:
			case 5:
				staffResultSet.setString("type", "RESULT_TYPE_SPECIFIC");
					break;
			default:
				break;
		}
		staffResultSet.set("endOfV7000", staffResultSet.createDataObject("endOfV7000"));

		// specific result types carry user and group IDs
		if(type == 3 ||
				type == 4 ||
				type == 5 ){
			// Only the specific types read the ID arrays, so results of the other types get no
			// member list.
			String [] userIDs =  in.getUserIDs();
			String [] groupIDs = in.getGroupIDs();

			List staffMembers = new ArrayList();

			// Users are added first and groups after them. For example, two user IDs and one group
			// ID give three members: two "RESULT_TYPE_USERID" entries followed by one
			// "RESULT_TYPE_GROUPID" entry.
			for(int i = 0; i < userIDs.length; i++){
				DataObject staffMember = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0","StaffResultMemberType");
				if(staffMember != null){
					staffMember.setString("identifier", userIDs[i]);
					staffMember.setString("type", "RESULT_TYPE_USERID");
					staffMember.set("endOfV7000", staffMember.createDataObject("endOfV7000"));
					staffMembers.add(staffMember);
				}else{
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: StaffResultMemberType");
					}
					// A failed member creation ends only the current loop. The group loop still
					// runs, and the members created so far are kept.
					break;
				}
			}

			for(int i = 0; i < groupIDs.length; i++){
				DataObject staffMember = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0","StaffResultMemberType");
				if(staffMember != null){
					staffMember.setString("identifier", groupIDs[i]);
					staffMember.setString("type", "RESULT_TYPE_GROUPID");
					staffMember.set("endOfV7000", staffMember.createDataObject("endOfV7000"));
					staffMembers.add(staffMember);
				}else{
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: StaffResultMemberType");
					}
					break;
				}
			}

			staffResultSet.setList("staffResultMember", staffMembers);
		}


		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "staffResultSet: "+BpelVariableHandler.messageToTraceString(staffResultSet));
			TraceLog.exit();
		}
		return staffResultSet;

	}

	/**
	 * copyToDataObject creates a DataObject of type QueryResultSetType and
	 * fills it with QueryResultSet data
	 * <p>
	 * @param rs QueryResultSet object
	 * @return SDO object of type QueryResultSetType
	 */
	public static DataObject copyToDataObject(String selectClause, QueryResultSet rs) {
		// Turns a process query result set into a QueryResultSetType: size and column count, one
		// column info per column, then one row object per result row, with values converted by
		// column type. The select clause is needed to find which integer columns have symbolic
		// names.
		if (TraceLog.isTracing) {
			TraceLog.entry("com.ibm.bpe.api.QueryResultSet");
		}

		DataObject result = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "QueryResultSetType");
		if(result == null)	{
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: QueryResultSetType");
			}
			return result;
		}
		// Get selected columns
		String[] selectedColumns = getSelectedColumns(selectClause);

		// size()
		result.setInt("size", rs.size());
		// numberColumns()
		result.setInt("numberColumns", rs.numberColumns());

		// The cursor is put on the first row before the column metadata is read.
		rs.first();
		int columnType = 0;

		// Result set columns are numbered from 1. Each createDataObject call makes a new column
		// info contained in the result.
		for(int i = 1; i <= rs.numberColumns(); i++){
			DataObject columnInfo = result.createDataObject("queryColumnInfo");
			if(columnInfo == null) {
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "createDataObject failed, type: queryColumnInfo");
				return result;
			}
			columnInfo.setString("tableName",      rs.getTableDisplayName(i));
			columnInfo.setString("columnName",     rs.getColumnDisplayName(i));
			columnInfo.set("endOfV7000", 								columnInfo.createDataObject("endOfV7000"));
			columnType = rs.getColumnType(i);

			// Column type codes map to XSD types: 0 and 5 to string, 1 to int, 2 to dateTime, 3 to
			// hexBinary, 4 to boolean and 6 to double. Unknown codes become string.
			switch(columnType){
				case 0:
					columnInfo.setString("type", 							"xsd:string");
				break;
				case 1:
					// mapped integer columns are returned as strings
					if (IntToStringMapping.containsKey(selectedColumns[i-1])) {
						columnInfo.setString("type", 	"xsd:string");
					}
					else {
						columnInfo.setString("type", 	"xsd:int");
				}
				break;
				case 2:
					columnInfo.setString("type", 							"xsd:dateTime");
				break;
				case 3:
					columnInfo.setString("type", 							"xsd:hexBinary");
				break;
				case 4:
					columnInfo.setString("type", 							"xsd:boolean");
				break;
				case 5:
					columnInfo.setString("type", 							"xsd:string");
				break;
				case 6:
					columnInfo.setString("type", 							"xsd:double");
				break;
				default:
					columnInfo.setString("type", 			"xsd:string");
					break;
			}
		}

		String nullString = null;
		OID oid = null;

		// The row container is created before the row loop, and it is also set on the result below
		// when there are no rows.
		DataObject resultData = result.createDataObject("result");
		if(resultData==null)  {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "createDataObject failed, type: result");
			}
			return result;
		}
		List rows = new ArrayList();

		// The do/while runs once for the first row and then for each row next() reaches, so an
		// empty set adds no rows.
		if (rs.size() > 0 && rs.first()){
		    do {
				DataObject resultRow = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "QueryResultRowType");
				if(resultRow == null)	{
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "createDataObject failed, type: QueryResultRowType");
					}
					return result;
				}
				List values = new ArrayList();

				for(int i = 1; i <= rs.numberColumns(); i++){
					columnType = rs.getColumnType(i);
					switch(columnType){
						case 1:
							//ValueMapping
							if (IntToStringMapping.containsKey(selectedColumns[i-1]) &&
									(IntToStringMapping.get(selectedColumns[i-1]).equals("Integer"))) {
								values.add(IntToStringMapping.getString(selectedColumns[i-1], rs.getInteger(i)));
							}
							else {
								values.add(rs.getInteger(i));
							}
							break;
						case 2:
							// Timestamps are written with the local zone offset and not forced to
							// UTC.
							values.add(getXsdTimestampLocalTime(rs.getTimestamp(i)));
							break;
						case 4:
							values.add( (rs.getBoolean(i)) );
							break;
						case 5:
							// OIDs are sent as strings, and a missing OID is added as a null value
							// so that each column keeps its position in the row.
							oid = rs.getOID(i);
							if(oid != null){
								values.add(oid.toString());
							}else{
								values.add(nullString);
							}
							break;
						case 6:
							values.add(rs.getDouble(i));
							break;
						default:
							// The remaining codes, string and binary among them, are added as the
							// raw object from the result set.
							values.add(rs.getObject(i));
							break;
					}
				}

				resultRow.setList("value", values);
				rows.add(resultRow);
			} while(rs.next());
			resultData.setList("queryResultRow", rows);
		}

		// The version marker and the row container are set after all rows have been added.
		result.set("endOfV7000",   result.createDataObject("endOfV7000"));
		result.setDataObject("result", resultData);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		return result;
	}

	/**
	 * copyToDataObject creates a DataObject of type QueryResultSetType and
	 * fills it with QueryResultSet data
	 * <p>
	 * @param rs QueryResultSet object
	 * @return SDO object of type QueryResultSetType
	 */
	public static DataObject copyToDataObject(String selectClause, com.ibm.task.api.QueryResultSet rs) {
		// Same conversion as the process query overload, for a human-task query result set: the
		// same column type mapping, the same symbolic-name handling for integer columns, and the
		// same row layout.
		if (TraceLog.isTracing) {
			TraceLog.entry("com.ibm.task.api.QueryResultSet");
		}

		DataObject result = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "QueryResultSetType");
		if(result == null)	{
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: QueryResultSetType");
			}
			return result;
		}
		// Get selected columns
		String[] selectedColumns = getSelectedColumns(selectClause);

		// size()
		result.setInt("size", rs.size());
		// numberColumns()
		result.setInt("numberColumns", rs.numberColumns());

		// Puts the cursor on the first row before the column metadata is read, as in the process
		// query overload.
		rs.first();
		int columnType = 0;

		for(int i = 1; i <= rs.numberColumns(); i++){
			DataObject columnInfo = result.createDataObject("queryColumnInfo");
			if(columnInfo == null) {
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "createDataObject failed, type: queryColumnInfo");
				return result;
			}
			columnInfo.setString("tableName",      rs.getTableDisplayName(i));
			columnInfo.setString("columnName",     rs.getColumnDisplayName(i));
			columnInfo.set("endOfV7000", 								columnInfo.createDataObject("endOfV7000"));
			columnType = rs.getColumnType(i);

			switch(columnType){
				case 0:
					columnInfo.setString("type", 							"xsd:string");
				break;
				case 1:
					// mapped integer columns are returned as strings
					if (IntToStringMapping.containsKey(selectedColumns[i-1])) {
						columnInfo.setString("type", 	"xsd:string");
					}
					else {
						columnInfo.setString("type", 	"xsd:int");
					}
				break;
				case 2:
					columnInfo.setString("type", 							"xsd:dateTime");
				break;
				case 3:
					columnInfo.setString("type", 							"xsd:hexBinary");
				break;
				case 4:
					columnInfo.setString("type", 							"xsd:boolean");
				break;
				case 5:
					columnInfo.setString("type", 							"xsd:string");
				break;
				case 6:
					columnInfo.setString("type", 							"xsd:double");
				break;
				default:
					columnInfo.setString("type", 			"xsd:string");
					break;
			}
		}

		String nullString = null;
		OID oid = null;

		DataObject resultData = result.createDataObject("result");
		if(resultData==null)  {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "createDataObject failed, type: result");
			}
			return result;
		}
		List rows = new ArrayList();

		// Rows are read from the first one onward. An empty result leaves the "result" container
		// without rows.
		if (rs.size() > 0 && rs.first()){
		    do {
				DataObject resultRow = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "QueryResultRowType");
				if(resultRow == null)	{
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "createDataObject failed, type: QueryResultRowType");
					}
					return result;
				}
				List values = new ArrayList();

				for(int i = 1; i <= rs.numberColumns(); i++){
					columnType = rs.getColumnType(i);
					switch(columnType){
						case 1:
							//ValueMapping
							if (IntToStringMapping.containsKey(selectedColumns[i-1]) &&
									(IntToStringMapping.get(selectedColumns[i-1]).equals("Integer"))) {
								values.add(IntToStringMapping.getString(selectedColumns[i-1], rs.getInteger(i)));
							}
							else {
								values.add(rs.getInteger(i));
							}
							break;
						case 2:
							values.add(getXsdTimestampLocalTime(rs.getTimestamp(i)));
							break;
						case 4:
							values.add( (rs.getBoolean(i)) );
							break;
						case 5:
							oid = rs.getOID(i);
							if(oid != null){
								values.add(oid.toString());
							}else{
								values.add(nullString);
							}
							break;
						case 6:
							values.add(rs.getDouble(i));
							break;
						default:
							values.add(rs.getObject(i));
							break;
					}
				}

				resultRow.setList("value", values);
				rows.add(resultRow);
			} while(rs.next());
			resultData.setList("queryResultRow", rows);
		}

		result.set("endOfV7000",   result.createDataObject("endOfV7000"));
		result.setDataObject("result", resultData);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		return result;
	}

	/**
	 * copyToDataObject creates a DataObject of type ParametersType and
	 * fills it with parameter data
	 * <p>
	 * @param in array of String objects
	 * @return SDO object of type ParametersType
	 */
	public static DataObject copyToDataObject(String[] in) {
		// Wraps strings in a ParametersType in array order. A null or empty array returns null,
		// not an empty object.
		if (TraceLog.isTracing) {
			TraceLog.entry("String[]");
		}
		if(in == null) {
			return null;
		}
		if(in.length == 0) {
			return null;
		}
		DataObject parameters = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "ParametersType");
	  	if (parameters == null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: ParametersType");
			}
			return parameters;
	    }

		// Each string is appended to the first list property, the parameter list.
		for (int i = 0; i < in.length; i++) {
		  	// getList(0) is ParametersType's first list property, its parameter list, and the SDO
		  	// list is changed in place.
		  	parameters.getList(0).add(in[i]);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		return parameters;
	}

	/**
	 * copyToDataObject creates a DataObject of type TaskInstanceType and
	 * fills it with Task data
	 * <p>
	 * @param in Task object
	 * @return SDO object of type TaskInstanceType
	 */
	public static DataObject copyToDataObject(Task in, QName inputType, QName outputType) {
		// Maps a task instance to a TaskInstanceType. The input and output message types come from
		// the caller, and the localized texts are gathered per locale.
		if (TraceLog.isTracing) {
			TraceLog.entry("Task");
		}
	        DataObject task = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "TaskInstanceType");
		if(task==null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: TaskInstanceType");
			}
	            return task;
		}
		if (in == null) {
	            return task;
		}

		// The task ID is converted directly, so it must be present. The optional IDs further down
		// are skipped when null.
		task.setString("tkiid", in.getID().toString());

		task.setString("name", in.getName());
		task.setString("namespaceName", in.getNamespace());
		task.setString("definitionName", in.getDefinitionName());
		task.setString("definitionNamespace", in.getDefinitionNamespace());
		task.setString("substitutionPolicy", IntToStringMapping.getString(IntToStringMapping.TASK_SUBSTITUTION_POLICY, in.getSubstitutionPolicy()));

		// Display name and description hold every locale for which the task has non-empty text.
		// Without locales they are set to null.
		task.setDataObject("displayName",                     getDisplayName(in));
		task.setDataObject("description",                     getDescription(in));

		task.setString("kind", IntToStringMapping.getString(IntToStringMapping.TASK_KIND, in.getKind()));
		task.setString("originator",                      in.getOriginator());
		task.setString("starter",                     in.getStarter());
		task.setString("owner",                           in.getOwner());
		setOID       (task, "taskTemplateID",             in.getTaskTemplateID());
		task.setString("taskTemplateName",        in.getTaskTemplateName());
		task.setString("type",                        in.getType());
		task.setString("state",                           IntToStringMapping.getString(IntToStringMapping.TASK_STATE, in.getState()));
		task.setBoolean("isSuspended",                        in.isSuspended());
		task.setBoolean("isWaitingForSubTask",                in.isWaitingForSubTask());
		task.setBoolean("isEscalated",                        in.isEscalated());
		task.setBoolean("isAdHoc",               in.isAdHoc());
		task.setBoolean("isInline",                           in.isInline());
		task.setBoolean("isBusinessRelevant",                 in.isBusinessRelevant());
		task.setString("durationUntilDeleted",					 in.getDurationUntilDeleted());
		task.setString("durationUntilDue",                in.getDurationUntilDue());
		task.setString("durationUntilExpires",            in.getDurationUntilExpires());
		// The priority is an Integer, and a null priority leaves the element unset.
		setInt 		 (task,"priority",                          in.getPriority());
		task.setBoolean("supportsAutomaticClaim",             in.supportsAutomaticClaim());
		task.setBoolean("supportsDelegation",                 in.supportsDelegation());
		task.setBoolean("supportsSubTasks",                   in.supportsSubTasks());
		task.setBoolean("supportsFollowOnTasks",              in.supportsFollowOnTasks());
		task.setBoolean("supportsClaimIfSuspended",           in.supportsClaimIfSuspended());
		// The owner's context authorization int is translated through the task table of
		// IntToStringMapping.
		task.setString("contextAuthorizationOfOwner", IntToStringMapping.getString(IntToStringMapping.TASK_CTX_AUTHORIZATION, in.getContextAuthorizationOfOwner()));
		task.setString("eventHandlerName",            in.getEventHandlerName());
		setOID       (task,"containmentContextID",       in.getContainmentContextID());
		setOID       (task,"parentContextID",            in.getParentContextID());
		setOID       (task,"applicationDefaultsID",      in.getApplicationDefaultsID());
		setOID       (task,"topLevelTaskID",             in.getTopLevelTaskID());
		setOID       (task,"followOnTaskID",             in.getFollowOnTaskID());
		setXSDTimestamp(task,"startTime",                in.getStartTime());
		setXSDTimestamp(task,"dueTime",                  in.getDueTime());
		setXSDTimestamp(task,"activationTime",           in.getActivationTime());
		setXSDTimestamp(task,"firstActivationTime",      in.getFirstActivationTime());
		setXSDTimestamp(task,"completionTime",           in.getCompletionTime());
		setXSDTimestamp(task,"lastModificationTime",     in.getLastModificationTime());
		setXSDTimestamp(task,"lastStateChangeTime",      in.getLastStateChangeTime());
		setXSDTimestamp(task,"resumptionTime",           in.getResumptionTime());
		task.setString("autoDeletionMode",                IntToStringMapping.getString(IntToStringMapping.TASK_AUTO_DELETE, in.getAutoDeletionMode()));

		task.setString ("applicationName", in.getApplicationName());
		task.setString ("assignmentType", IntToStringMapping.getString(IntToStringMapping.TASK_ASSIGNMENT_TYPE, in.getAssignmentType()));
		setXSDTimestamp(task, "deletionTime", in.getDeletionTime());
		setXSDTimestamp(task, "expirationTime", in.getExpirationTime());
		task.setString ("inheritedAuthorization", IntToStringMapping.getString(IntToStringMapping.TASK_INHERITED_AUTH, in.getInheritedAuthorization()));
		setInputType(task, inputType);
		setOutputType(task, outputType);
		task.setString ("positionInHierarchy", IntToStringMapping.getString(IntToStringMapping.TASK_HIERARCHY_POSITION, in.getPositionInHierarchy()));

		//update-flag
		task.setBoolean ("isBusinessRelevanceUpdatable", in.isBusinessRelevanceUpdateable());
		task.setBoolean ("isChild", 							in.isChild());
		task.setBoolean ("isContextAuthorizationOfOwnerUpdateable", in.isContextAuthorizationOfOwnerUpdateable());
		task.setBoolean ("isDeletionTimeUpdateable", in.isDeletionTimeUpdateable());
		task.setBoolean ("isDescriptionUpdateable", in.isDescriptionUpdateable());
		task.setBoolean ("isDisplayNameUpdateable", in.isDisplayNameUpdateable());
		task.setBoolean ("isDueTimeUpdateable", in.isDueTimeUpdateable());
		task.setBoolean ("isDurationUntilDeletedUpdateable", in.isDurationUntilDeletedUpdateable());
		task.setBoolean ("isDurationUntilDueUpdateable", in.isDurationUntilDueUpdateable());
		task.setBoolean ("isDurationUntilExpiresUpdateable", in.isDurationUntilExpiresUpdateable());
		task.setBoolean ("isEscalatedUpdateable", in.isEscalatedUpdateable());
		task.setBoolean ("isEventHandlerNameUpdateable", in.isEventHandlerNameUpdateable());
		task.setBoolean ("isExpirationTimeUpdateable", in.isExpirationTimeUpdateable());
		task.setBoolean ("isNamespaceUpdateable", in.isNamespaceUpdateable());
		task.setBoolean ("isNameUpdateable", in.isNameUpdateable());
		task.setBoolean ("isParentContextIDUpdateable", in.isParentContextIDUpdateable());
		task.setBoolean ("isPriorityUpdateable", in.isPriorityUpdateable());
		task.setBoolean ("isSupportsClaimIfSuspendedUpdateable", in.isSupportsClaimIfSuspendedUpdateable());
		task.setBoolean ("isSupportsDelegationUpdateable", in.isSupportsDelegationUpdateable());
		task.setBoolean ("isSupportsFollowOnTasksUpdateable", in.isSupportsFollowOnTasksUpdateable());
		// The SDO element name and the API getter differ only in the case of "Subtasks".
		task.setBoolean ("isSupportsSubtasksUpdateable", in.isSupportsSubTasksUpdateable());
		task.setBoolean ("isTypeUpdateable", in.isTypeUpdateable());

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "task: "+BpelVariableHandler.messageToTraceString(task));
			TraceLog.exit();
		}

		return task;
	}

	/**
	 * copyToDataObject creates a DataObject of type TaskTemplateType and
	 * fills it with TaskTemplate data
	 * <p>
	 * @param in TaskTemplate object
	 * @return SDO object of type TaskTemplateType
	 */
	public static DataObject copyToDataObject(TaskTemplate in) {
		// Maps a task template to a TaskTemplateType, using the template tables of
		// IntToStringMapping and the same per-locale text helpers as the task mapping.
		if (TraceLog.isTracing) {
			TraceLog.entry("TaskTemplate");
		}
		DataObject template = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "TaskTemplateType");
		if(template == null) {
			if(TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: TaskTemplateType");
			}
			return template;
		}
		if(in == null) {
			return template;
		}

		// The template ID must be present, because it is converted directly.
		template.setString("tktid", 			in.getID().toString());

		template.setString("name", 								in.getName());
		template.setString("namespaceName", 						in.getNamespace());
		template.setString("definitionName", 						in.getDefinitionName());
		template.setString("definitionNamespace", 				in.getDefinitionNamespace());
		setXSDTimestamp(template, "validFromTime", 							in.getValidFromTime());

				template.setDataObject("displayName",	 							getDisplayName(in));
			        template.setDataObject("description", 							   getDescription(in) );

		template.setString("applicationName",    					in.getApplicationName());
		setOID	     (template, "applicationDefaultsID", 			in.getApplicationDefaultsID());
		template.setString("kind", 								IntToStringMapping.getString(IntToStringMapping.TASK_TEMPL_KIND, in.getKind()));
		template.setString("type", 								in.getType());
		template.setString("state", 								IntToStringMapping.getString(IntToStringMapping.TASK_TEMPL_STATE, in.getState()));
		template.setBoolean("supportsAutomaticClaim", 			in.supportsAutomaticClaim());
		template.setBoolean("isBusinessRelevant", 				in.isBusinessRelevant());
		template.setBoolean("isAdHoc", 							in.isAdHoc());
		template.setBoolean("isInline", 							in.isInline());
		setOID       (template, "containmentContextID", 			in.getContainmentContextID());
		template.setString("durationUntilDeleted", 				in.getDurationUntilDeleted());
		template.setString("durationUntilDue", 					in.getDurationUntilDue());
		setInt 		 (template, "priority", 							in.getPriority());
		// The priority definition is copied as the string the template holds, next to the Integer
		// priority.
		template.setString("priorityDefinition", 					in.getPriorityDefinition());
		template.setString("substitutionPolicy", 					IntToStringMapping.getString(IntToStringMapping.TASK_TEMPL_SUBSTITUTION_POLICY, in.getSubstitutionPolicy()));
		template.setBoolean("supportsDelegation", 				in.supportsDelegation());
		template.setBoolean("supportsSubTasks", 					in.supportsSubTasks());
		template.setBoolean("supportsFollowOnTasks", 				in.supportsFollowOnTasks());
		template.setBoolean("supportsClaimIfSuspended", 			in.supportsClaimIfSuspended());
		template.setString("contextAuthorizationOfOwner", 		IntToStringMapping.getString(IntToStringMapping.TASK_TEMPL_CTX_AUTHORIZATION, in.getContextAuthorizationOfOwner()));
		template.setString("eventHandlerName", 					in.getEventHandlerName());
		template.setString("autoDeletionMode", 					IntToStringMapping.getString(IntToStringMapping.TASK_TEMPL_AUTO_DELETE, in.getAutoDeletionMode()));

		template.setString ("assignmentType", IntToStringMapping.getString(IntToStringMapping.TASK_TEMPL_ASSIGNMENT_TYPE, in.getAssignmentType()));
		template.setString("autonomy", IntToStringMapping.getString(IntToStringMapping.TASK_TEMPL_AUTONOMY, in.getAutonomy()));
		template.setString("durationUntilExpires", in.getDurationUntilExpires());
		template.setString("inheritedAuthorization", IntToStringMapping.getString(IntToStringMapping.TASK_TEMPL_INHERITED_AUTH, in.getInheritedAuthorization()));

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "taskTemplate: "+BpelVariableHandler.messageToTraceString(template));
			TraceLog.exit();
		}

		return template;
	}

	/**
	 * copyToDataObject creates a DataObject of type TaskTemplatesType and
	 * fills it with an array of TaskTemplate data
	 * <p>
	 * @param in array of TaskTemplate objects
	 * @return SDO object of type TaskTemplatesType
	 */
	public static DataObject copyToDataObject(TaskTemplate[] in){
		// Wraps an array of task templates in a TaskTemplatesType in array order. A null array
		// yields the empty wrapper.
		if (TraceLog.isTracing) {
			TraceLog.entry("TaskTemplate[]");
		}
		DataObject templates = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "TaskTemplatesType");
		if(templates==null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: TaskTemplatesType");
			}
			return templates;
		}
		if (in == null) {
			return templates;
		}

		//Element: taskTemplate
		List templateList = new ArrayList();
		for (int i = 0; i < in.length; i++) {
			// A null element is mapped to an empty TaskTemplateType and keeps its position.
			DataObject taskTemplate = copyToDataObject(in[i]);
			templateList.add(taskTemplate);
		}
		templates.setList("taskTemplate", templateList);

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "templates: "+BpelVariableHandler.messageToTraceString(templates));
			TraceLog.exit();
		}

		return templates;
	}

	/**
	 * copyToDataObject creates a DataObject of type BPCFaultType and
	 * fills it with Exception data
	 * <p>
	 * @param t Throwable object (Exception or Error )
	 * @return SDO object of type BPCFaultType
	 */
	public static DataObject  copyToDataObject( Throwable t) {
		// Convenience form that always includes stack traces, by calling the two-argument overload
		// with false.
		if (TraceLog.isTracing) {
			TraceLog.entry("Throwable");
		}
		boolean withoutStacktrace = false; //default is false
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		return copyToDataObject(t, withoutStacktrace);
	}

	/**
	 * copyToDataObject creates a DataObject of type BPCFaultType and
	 * fills it with Exception data
	 * <p>
	 * @param t Throwable object (Exception or Error )
	 * @param withoutStacktrace boolean, if set true: no stacktrace is returned
	 * @return SDO object of type BPCFaultType
	 */
	public static DataObject copyToDataObject(Throwable t, boolean withoutStacktrace) {

	// Turns a throwable and its chain of causes into a BPCFaultType with one fault stack entry per
	// throwable. Each entry gets message, message key, message parameters, a shared timestamp and,
	// unless suppressed, the stack trace elements.
	if (TraceLog.isTracing) {
	    TraceLog.entry("Throwable,  withoutStacktrace: " + withoutStacktrace);
	}

	DataObject fault = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "BPCFaultType");
	if(fault==null) {
	    if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: BPCFaultType");
		}
	    return fault;
	}
	if(t==null) {
	    return fault;
	}
		// One GMT timestamp is computed for the whole call, so every entry of the chain carries
		// the same time.
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		String xsdTs = getXsdTimestamp(calendar);
		// Walks the cause chain until getCause returns null. For example, an exception with one
		// cause produces two entries when stack traces are included.
		while (t != null) {
			DataObject faultStack = fault.createDataObject("faultStack");
			faultStack.set("endOfV7000",(faultStack.createDataObject("endOfV7000")));
			faultStack.setString("message", t.getMessage());

			// Only process and task exceptions have a message key. Other throwables leave
			// "messageKey" unset.
			if (t instanceof ProcessException) {
				faultStack.setString("messageKey", ((ProcessException)t).getMessageKey());
			}
			if (t instanceof TaskException) {
				faultStack.setString("messageKey", ((TaskException)t).getMessageKey());
			}
		  	faultStack.setString("timestamp", xsdTs);

			// copy the message variables as message parameters
			if (t instanceof ProcessException	|| t instanceof TaskException) {
				Object[] parameters = null;
				if (t instanceof ProcessException) {
			    	parameters = ((ProcessException) t).getMessageVariables();
				}
				if (t instanceof TaskException) {
			    	parameters = ((TaskException) t).getMessageVariables();
				}
				// Message variables are copied as their text (the list holds strings; an id is an
				// object). A null array leaves messageParameter unset.
				if (parameters != null) {
					List messageParameters = new ArrayList();
					for (int i = 0; i < parameters.length; i++ ) {
						messageParameters.add(String.valueOf(parameters[i]));
					}
					faultStack.setList("messageParameter", messageParameters);
				}
			}
			// without stack trace only the first exception is handled
			if (withoutStacktrace == true) {
			 	// Stops before the stack trace is read, so no further causes are visited.
			 	break;
			}

			StackTraceElement[] elements = t.getStackTrace();
			List stackTraceElements = new ArrayList();
			// Each stack frame becomes a child with class, file, method and line. When a child
			// cannot be created, the frames gathered so far are kept.
			for (int i = 0; i < elements.length; i++) {
	            DataObject stackTrace = faultStack.createDataObject("stackTrace");
		    	if (stackTrace !=null){
			    	stackTrace.setString("className", elements[i].getClassName());
	                stackTrace.setString("fileName", elements[i].getFileName());
	                stackTrace.setString("methodName", elements[i].getMethodName());
	                stackTrace.setInt("lineNumber", elements[i].getLineNumber());
					stackTraceElements.add(stackTrace);
				}
				else {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: stackTrace");
					}
		                break;
				}
		    }
			faultStack.setList("stackTrace", stackTraceElements);
	    	// The entry is appended only after its stack trace has been set, and then the loop
	    	// moves on to the cause.
	    	fault.getList("faultStack").add(faultStack);
        	t = t.getCause();
    	}

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "fault: " + BpelVariableHandler.messageToTraceString(fault));
			TraceLog.exit();
		}
    	return fault;

    }

    /**
     * copyToDataObject creates a DataObject of type UserSubstitutionDetailType and
     * fills it with UserSubstitutionDetail data
     * <p>
     * @param in UserSubstitutionDetail object
     * @return SDO object of type UserSubstitutionDetailType
     */
    public static DataObject copyToDataObject(UserSubstitutionDetail in) {
		// Maps a user substitution detail to a UserSubstitutionDetailType: a substitutes wrapper
		// with one "substitute" entry per user and date-only start and end dates.
		if (TraceLog.isTracing) {
			TraceLog.entry("UserSubstitutionDetail");
		}
		DataObject userSubstitutionDetail = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "UserSubstitutionDetailType");
		if(userSubstitutionDetail==null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: UserSubstitutionDetailType");
			}
			return userSubstitutionDetail;
		}

		if(in==null) {
			return userSubstitutionDetail;
		}
		String xsdDate = null;
		List<String> list = in.getSubstitutes();
		// The substitute IDs are copied into a "substitutes" element by the generic list wrapper.
		// A null list gives an empty wrapper.
		userSubstitutionDetail.set("substitutes" , copyToDataObject(list, "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "substitutes", "substitute"));
		// Dates are written as "yyyy-MM-dd", and a null Calendar leaves them unset.
		setDate(userSubstitutionDetail, "startDate", in.getStartDate());
		setDate(userSubstitutionDetail, "endDate", in.getEndDate());

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "userSubstitutionDetail: "+BpelVariableHandler.messageToTraceString(userSubstitutionDetail));
			TraceLog.exit();
		}
		return userSubstitutionDetail;
    }

    /**
     * copyToQueryParameters creates a List of the String objects held
     * in the "values" list of the given DataObject
     *
     * @param in DataObject holding string values
     * @return list of the string values, empty if in is null
     */
    public static List copyToQueryParameters (DataObject in) {

			// Copies the "values" list of a DataObject into a new list. Every element must be a
			// String, because each one is cast. A null DataObject gives an empty list.
			List queryParameters = new ArrayList();
			if (in == null) {
				return queryParameters;
			}

			for (int indx=0; indx < in.getList("values").size(); indx++) {
				queryParameters.add((String)in.getList("values").get(indx));
			}
			return queryParameters;

	}


    /**
     * copyUnhandledFaultToDataObject wraps an unhandled ProcessException
     * in a DataObject of type BusinessFaultType
     * <p>
     * @param e ProcessException
     */
    public static DataObject copyUnhandledFaultToDataObject(ProcessException e) {
		// Wraps a process exception as a BusinessFaultType whose name is the exception's message
		// key and whose payload is a BPCFaultType of the exception chain. A null exception gives a
		// fault with no name and no payload, and factory failure gives null.
		if (TraceLog.isTracing) {
			TraceLog.entry("ProcessException");
		}

		DataObject businessFault  = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "BusinessFaultType");
		if(businessFault==null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: BusinessFaultType");
			}
			return null;
		}

		if(e==null) {
			return businessFault;
		}
		//the name of the fault corresponds to the messageKey of the exception
		businessFault.setString("name", e.getMessageKey());

		// The Throwable mapping builds the payload, with stack traces included.
		DataObject bpcFault = copyToDataObject(e);

		// get the corresponding property definition for this namespace
	    Property faultProperty = SCAHelper7.searchProperty(bpcFault);

	    // add payload to the container of the output parameter
	    Sequence anySeq = businessFault.getSequence();
	    anySeq.add(faultProperty, bpcFault);

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "businessFault: "+BpelVariableHandler.messageToTraceString(businessFault));
			TraceLog.exit();
		}

		return businessFault;
    }

	/**
	 * Collects the descriptions of a task, task template, escalation or escalation template into a
	 * LocalizedTextsType. Null input, another class or no locales gives null.
	 */
	private static DataObject getDescription(Object obj) {
		if(obj==null){
			return null;
		}

		List locales = null;
		if(obj instanceof Task){
			locales = ((Task)obj).getLocalesOfDescriptions();
		}else if(obj instanceof TaskTemplate){
		    locales = ((TaskTemplate)obj).getLocalesOfDescriptions();
		}else if(obj instanceof Escalation){
		    locales = ((Escalation)obj).getLocalesOfDescriptions();
		}else if(obj instanceof EscalationTemplate){
		    locales = ((EscalationTemplate)obj).getLocalesOfDescriptions();
		}else if(TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "getDescription for "+obj.getClass().getName() + " not supported.");
		}

		// A non-empty locale list always yields a LocalizedTextsType, even if no locale then has
		// usable text.
		if (locales==null || locales.size()==0){ return null; }

		DataObject localizedTextList = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "LocalizedTextsType");
		if(localizedTextList==null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: LocalizedTextsType");
			}
			return null;
		}

		List localizedTexts = new ArrayList();

		Locale locale = null;
		String text = null;
		// One entry per locale whose description is non-empty, with the locale's toString as its
		// key. For example, locales en and de with text only for en give one entry.
		for (int i=0; i<locales.size(); i++){
			DataObject localizedText = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "LocalizedTextType");
			if(localizedText !=null) {
				locale = (Locale)locales.get(i);
                if(obj instanceof Task){
					text = ((Task)obj).getDescription(locale);
                }else if(obj instanceof TaskTemplate){
					text = ((TaskTemplate)obj).getDescription(locale);
                }else if(obj instanceof Escalation){
					text = ((Escalation)obj).getDescription(locale);
                }else if(obj instanceof EscalationTemplate){
					text = ((EscalationTemplate)obj).getDescription(locale);
                }else if(TraceLog.isTracing) {
			        TraceLog.trace(TraceLogger.TYPE_DEBUG, "getDescription for "+obj.getClass().getName() + " not supported.");
				}
				if (text!=null && text.length()>0){
					localizedText.setString("locale", locale.toString());
					localizedText.setString("text", text);
					localizedTexts.add(localizedText);
				}
			} else{
	        	if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: LocalizedTextType");
	    		}
				// A failed creation ends the loop, and the entries collected so far are still set.
				break;
			}
		}

		localizedTextList.setList("localizedText", localizedTexts);

		return localizedTextList;
	}

	/**
	 * Display-name counterpart of getDescription, with the same classes, the same null results and
	 * the same rule of skipping locales without text.
	 */
	private static DataObject getDisplayName(Object obj) {
		if(obj==null){
			return null;
		}

		List locales = null;
		if(obj instanceof Task){
			locales = ((Task)obj).getLocalesOfDisplayNames();
		}else if(obj instanceof TaskTemplate){
		    locales = ((TaskTemplate)obj).getLocalesOfDisplayNames();
		}else if(obj instanceof Escalation){
		    locales = ((Escalation)obj).getLocalesOfDisplayNames();
		}else if(obj instanceof EscalationTemplate){
		    locales = ((EscalationTemplate)obj).getLocalesOfDisplayNames();
		}else if(TraceLog.isTracing) {
		TraceLog.trace(TraceLogger.TYPE_DEBUG, "getLocalesOfDisplayNames for "+obj.getClass().getName() + " not supported.");
		}

		if (locales==null) { return null; }
		if (locales.size()==0){ return null; }

		DataObject localizedTextList = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "LocalizedTextsType");
		if(localizedTextList==null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: LocalizedTextsType");
			}
	            return null;
		}

	    List localizedTexts = new ArrayList();

		Locale locale = null;
		String text = null;
		// Empty or missing display names for a locale are left out, so the list can have fewer
		// entries than there are locales.
		for (int i=0; i<locales.size(); i++){
			DataObject localizedText = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "LocalizedTextType");
			if(localizedText !=null) {
				locale = (Locale)locales.get(i);
                if(obj instanceof Task){
					text = ((Task)obj).getDisplayName(locale);
                }else if(obj instanceof TaskTemplate){
					text = ((TaskTemplate)obj).getDisplayName(locale);
                }else if(obj instanceof Escalation){
					text = ((Escalation)obj).getDisplayName(locale);
                }else if(obj instanceof EscalationTemplate){
					text = ((EscalationTemplate)obj).getDisplayName(locale);
                }else if(TraceLog.isTracing) {
                	TraceLog.trace(TraceLogger.TYPE_DEBUG, "getDisplayName for "+obj.getClass().getName() + " not supported.");
				}
				if (text!=null && text.length()>0){
					localizedText.setString("locale", locale.toString());
					localizedText.setString("text", text);
					localizedTexts.add(localizedText);
				}
			} else{
	                	if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: LocalizedTextType");
				}
			break;
			}
		}

		localizedTextList.setList("localizedText", localizedTexts);

		return localizedTextList;
	}

    /**
     * Wraps a single plain text as a LocalizedTextsType with one entry whose locale is "default".
     * A null or empty text gives null, so the caller leaves the element unset.
     */
    private static DataObject getLocalizedText(String text) {
		if (TraceLog.isTracing) {
			TraceLog.entry("LocalizedTexts");
		}

		if (text == null ||text.length() == 0)  return null;

		if (text.length() == 0) return null;

		DataObject localizedTextList = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "LocalizedTextsType");
		if (localizedTextList == null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: LocalizedTextsType");
			}
			return null;
		}

		List localizedTexts = new ArrayList();

		DataObject localizedText = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "LocalizedTextType");
		if (localizedText == null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: LocalizedTextType");
			}
			// When the inner entry cannot be created, the empty list wrapper is returned, and the
			// caller sets it as it is.
			return localizedTextList;
		}
		localizedText.setString("locale", 		"default");
		localizedText.setString("text", 							text);
		localizedText.set("endOfV7000", 					localizedText.createDataObject("endOfV7000"));
		localizedTexts.add(localizedText);

		localizedTextList.setList("localizedText", localizedTexts);

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "localizedTextList: " + BpelVariableHandler.messageToTraceString(localizedTextList));
			TraceLog.exit();
		}

		return localizedTextList;

	}

	/**
	 * Writes a QName as "namespaceURI#localPart", the form the SDO types use for type and fault
	 * names. For example, "ns1" and "Order" give "ns1#Order". Null gives null.
	 */
	private static String getSDOTypedQName (QName qName){
		if(qName==null) {
			return null;
		}
	    return qName.getNamespaceURI() + "#" + qName.getLocalPart();
	}

	private static String getSDOTypedQName (String localName){
	    return null + "#" + localName;
	}

	/**
	 * String form of the same format. Both parts are joined as given, with no check for null.
	 */
	private static String getSDOTypedQName (String namespace, String localName){
	    return namespace + "#" + localName;
	}

	/**
	 * Reduces a select clause to its column expressions, in upper case and in order. For example,
	 * "distinct t.NAME as n, STATE" becomes "T.NAME" and "STATE". A null clause gives null.
	 */
	private static String[] getSelectedColumns (String selectClause){
		String[] selectedColumns = null;
		if (selectClause == null) return selectedColumns;

		String select = selectClause.trim().toUpperCase();
		// Remove a leading 'DISTINCT'
		if (select.startsWith("DISTINCT")) {
            // Eight is the length of "DISTINCT", so only the keyword is cut off.
            select = select.substring(8);
			select = select.trim();
		}

		selectedColumns = select.split(",");
		String token = null;
		String[] tokens = null;
		for (int i = 0; i < selectedColumns.length; i++) {
			token = selectedColumns[i];
			if (token != null) {
				token = token.trim();
				tokens = token.split(" ");
				// Only the first word of each item is kept, so an alias after a space is dropped.
				selectedColumns[i] = tokens[0];
			}
		}

		return selectedColumns;
	}

	/**
	 * Builds one StoredQueryPropertyType per property of a process stored query. When the
	 * properties cannot be read, the exception is logged and an empty list is returned.
	 */
	private static List getStoredQueryProperties(StoredQueryData query){
		List propList = new ArrayList();

		List storedQueryProperties = null;
	    try {
			storedQueryProperties = query.getStoredQueryProperties();
		} catch (WorkItemManagerException xcpt) {
			writeLogAndTraceEntry (xcpt);
		}

	    StoredQueryProperty storedQueryProperty = null;

		if (storedQueryProperties != null) {
            for (int i = 0; i < storedQueryProperties.size(); i++) {
				DataObject prop = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "StoredQueryPropertyType");
				if(prop==null) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: StoredQueryPropertyType");
					}
					// If one property object cannot be created, the properties built so far are
					// returned.
					return propList;
				}
				storedQueryProperty = (StoredQueryProperty)storedQueryProperties.get(i);
				prop.setString("name", storedQueryProperty.getName());
                prop.setString("value", storedQueryProperty.getValue());
                propList.add(prop);
            }
			return propList;
		}

		return propList;
	}

	/**
	 * Task-side version of the stored query property mapping, with the same exception and
	 * partial-list handling.
	 */
	private static List getStoredQueryProperties(StoredQuery query){
		List propList = new ArrayList();


		List storedQueryProperties = null;
		try {
			storedQueryProperties = query.getStoredQueryProperties();
		} catch (WorkItemManagerException xcpt) {
			writeLogAndTraceEntry (xcpt);
		}

		com.ibm.task.api.StoredQueryProperty storedQueryProperty = null;

		if (storedQueryProperties != null) {
            for (int i = 0; i < storedQueryProperties.size(); i++) {
            	DataObject prop = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "StoredQueryPropertyType");
				if(prop==null) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: StoredQueryPropertyType");
					}
					return propList;
				}
				storedQueryProperty = (com.ibm.task.api.StoredQueryProperty)storedQueryProperties.get(i);
				prop.setString("name", storedQueryProperty.getName());
                prop.setString("value", storedQueryProperty.getValue());
                propList.add(prop);
            }
			return propList;
		}

		return propList;
	}

	/**
	 * Translates the mapped type code of a query property. Codes outside 0 to 4 are traced and
	 * give null.
	 */
	private static String getStringRepresentationOfQueryPropertyMappedType(int type){
		String s = null;
		if (type ==	0) {
			s = "TYPE_GENERIC";
	    }
	    else if (type ==    1) {
		    s = "TYPE_STRING";
	    }
	    else if (type ==    2) {
		    s = "TYPE_NUMBER";
	    }
	    else if (type ==   3) {
		    s = "TYPE_DECIMAL";
	    }
	    else if (type ==    4) {
		    s = "TYPE_TIMESTAMP";
		}
	    else {
		    if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "QueryPropertyMappedType: '"+type+"' not found");
			}
		}
	    return s;
	}

	/**
	 * Translates the stored query kind: 1 is private and 2 public. Other values are traced and
	 * give null.
	 */
	private static String getStringRepresentationOfStoredQueryKind(StoredQueryData query){
		String s = null;
		int kind = query.getKind();
		if (kind == 1) {
			s = "KIND_PRIVATE";
	    }
		else if (kind == 2) {
		    s = "KIND_PUBLIC";
		}
	    else {
		    if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "StoredQueryKind: '"+kind+"' not found");
			}
	    }

		return s;
	}

	/**
	 * The same kind translation for task stored queries.
	 */
	private static String getStringRepresentationOfStoredQueryKind(StoredQuery query){
		String s = null;
		int kind = query.getKind();
		if (kind == 1) {
			s = "KIND_PRIVATE";
		}
		else if (kind == 2) {
			s = "KIND_PUBLIC";
		}
		else {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "StoredQueryKind: '"+kind+"' not found");
			}
		}

		return s;
	}

	/**
	* getSubstitutionPolicyAsInt converts substitution policy represented as
	* string to integer value
	* <p>
	* @param substitutionPolicy string representation
	* @return the integer value
	* @throws InvalidParameterException
	*/
 	public static int getSubstitutionPolicyAsInt(String substitutionPolicy) throws InvalidParameterException{

		// Accepts both the long constant names and the short policy names. For example,
		// "SelectUserIfPresent" and "SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT" both give 2. The
		// argument must not be null, since equals is called on it, and any other text throws
		// InvalidParameterException.
		int substitutionPolicyAsInt = 0;

		if(substitutionPolicy.equals("SUBSTITUTION_POLICY_NO_SUBSTITUTION")) {
			substitutionPolicyAsInt = 0;
		}
		else if (substitutionPolicy.equals("SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT")) {
			substitutionPolicyAsInt = 1;
		}
		else if (substitutionPolicy.equals("SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT")) {
			substitutionPolicyAsInt = 2;
		}
		// the short policy names are accepted as well
		else if (substitutionPolicy.equals("NoSubstitution")) {
			substitutionPolicyAsInt = 0;
		}
		else if (substitutionPolicy.equals("SubstituteUserIfAbsent")) {
			substitutionPolicyAsInt = 1;
		}
		else if (substitutionPolicy.equals("SelectUserIfPresent")) {
			substitutionPolicyAsInt = 2;
		} else {
			throw new InvalidParameterException (new Object[] {"substitutionPolicy: " + substitutionPolicy});
		}

		return substitutionPolicyAsInt;
	}

	/**
	* getUserRoleForTaskAsInt converts user role represented as
	* string to integer value
	* <p>
	* @param role string representation
	* @return the integer value
	* @throws InvalidParameterException
	*/
	public static int getUserRoleForTaskAsInt (String role) throws InvalidParameterException {

		// Turns a role name into its reason code by exact, case-sensitive match. The argument must
		// not be null, and an unknown name throws InvalidParameterException with the rejected
		// role.
		int roleAsInt = 0;

		if (role.equals("REASON_ADMINISTRATOR")){
			roleAsInt=7;
		}
	    else if (role.equals("REASON_READER")){
			roleAsInt=3;
		}
		else if (role.equals("REASON_EDITOR")){
			roleAsInt=2;
		}
		else if (role.equals("REASON_POTENTIAL_OWNER")){
			roleAsInt=1;
		}
		else if (role.equals("REASON_OWNER")){
			roleAsInt=4;
		}
		else if (role.equals("REASON_POTENTIAL_STARTER")){
			roleAsInt=5;
		}
		else if (role.equals("REASON_STARTER")){
			roleAsInt=6;
		}
		else if (role.equals("REASON_ORIGINATOR")){
			roleAsInt=9;
		}
		else if (role.equals("REASON_ESCALATION_RECEIVER")){
			roleAsInt=10;
		}
		else {
			throw new InvalidParameterException(new Object[]{"role: " + role});
		}

		return roleAsInt;
	}


    /**
     * Wraps a Date in a Calendar of the default time zone and locale. A null Date gives null.
     */
    public static Calendar getCalendar(Date d) {
    	if(d==null) {
    		return null;
    	}
		Calendar c = Calendar.getInstance();
		c.setTime(d);
        return c;
    }


    /**
     * Formats the calendar's instant as "yyyy-MM-dd" by way of a UTCDate. A null calendar gives
     * null.
     */
    public static String getXsdDate(Calendar c) {
    	if(c==null) {
    		return null;
    	}
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new UTCDate(c.getTimeInMillis()).getDate());
    }

    /**
     * Formats the instant in UTC and appends "Z". A null calendar gives null.
     */
    public static String getXsdTimestamp(Calendar c) {
    	if(c==null) {
    		return null;
    	}
    	return new UTCDate(c.getTimeInMillis()).toXsdString() + "Z";
    }

    /**
     * Formats the instant as local wall-clock time with an explicit offset. The zone's raw offset
     * is added to the instant, the shifted value is formatted, and "+hh:mm" or "-hh:mm" is
     * appended. For example, 12:00 UTC with a raw offset of 19800000 ms gives 330 minutes, so the
     * result shows 17:30 and ends in "+05:30". A zero offset ends in "Z".
     */
    public static String getXsdTimestampLocalTime(Calendar c){
    	if(c==null) {
    		return null;
    	}
    	// A raw offset is the zone's standard offset, without daylight saving.
    	int rawOffsetMilliSec = c.getTimeZone().getRawOffset();
		String xsdTime = new UTCDate(c.getTimeInMillis()+rawOffsetMilliSec).toXsdString();
		int rawOffset = (rawOffsetMilliSec / 60000);
		if (rawOffset == 0) {
			return xsdTime + "Z";
	    }
		String xsdTimeSuffix = "+";
		// The sign is taken off first, so -300 minutes gives "-05:00".
		if (rawOffset < 0) {
		    xsdTimeSuffix = "-";
			rawOffset = (-1) * rawOffset;
		}
		int minute = rawOffset%60;
		int hour = rawOffset/60;
		String minuteAsString = null;
		String hourAsString = null;
		if (0 <= minute && minute < 10) {
	        minuteAsString = "0" + new Integer(minute).toString();
		}
		else{
			minuteAsString = new Integer(minute).toString();
		}
		if (0 <= hour && hour < 10) {
		    hourAsString = "0" + new Integer(hour).toString();
		}
		else {
			hourAsString = new Integer(hour).toString();
		}
		xsdTimeSuffix = xsdTimeSuffix + hourAsString + ":" + minuteAsString;
		return xsdTime + xsdTimeSuffix;
	}
	/**
	 * Writes a date-only string, and only when the calendar is present.
	 */
	private static void setDate (DataObject dataobject, String elementName,
    							Calendar c){
    	String xsdDate = getXsdDate(c);
    	if(xsdDate != null) {
    		dataobject.setString(elementName, xsdDate);
    	}
    }

    /**
     * Sets "faultName" as "namespace#local" only when both the object and the QName are present,
     * and returns the object.
     */
    private static DataObject setFaultName (DataObject dataObject, QName qName) {

			if (dataObject != null && qName != null) {
				dataObject.setString("faultName", getSDOTypedQName(qName));
				}
			return dataObject;
			}

	/**
	 * Creates a FaultsType with one FaultType per name and type pair and stores it as the
	 * activity's "faults". The array must not be null, and an empty array gives an empty
	 * FaultsType.
	 */
	private static DataObject setFaultsToActivity(DataObject activity, QName[][] in){
		if(TraceLog.isTracing){
			TraceLog.entry("Faults");
		}
		DataObject faultsType = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "FaultsType");
		if(faultsType == null && TraceLog.isTracing){
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: FaultsType");
		}

		QName faultName = null;
		QName faultType = null;
		for(int i=0; i<in.length; i++){
			DataObject fault = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "FaultType");
			if(fault!=null){
				faultName = in[i][0];
				faultType = in[i][1];
				fault.setString("faultName", getSDOTypedQName(faultName));
				fault.setString("faultType", getSDOTypedQName(faultType));
				faultsType.getList("fault").add(fault);
			}
			else{
				if(TraceLog.isTracing){
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: FaultType");
				}
				// A failed FaultType creation ends the loop, and the pairs added so far are kept.
				break;
			}
		}
		activity.set("faults", faultsType);
		if(TraceLog.isTracing){
			TraceLog.exit();
		}
		return activity;
	}

    /**
     * Sets "inputType" in "namespace#local" form when a QName is given, and otherwise leaves it
     * unset.
     */
    private static DataObject setInputType (DataObject dataObject, QName qName) {

		if (dataObject != null && qName != null) {
			dataObject.setString("inputType", getSDOTypedQName(qName));
		}

		return dataObject;
	}

    /**
     * Sets an int element from an Integer and skips null, so absent numbers are not turned into 0.
     */
    private static void setInt(DataObject dataobject, String elementName,
    						   Integer i){
    	if (i != null) {
    		dataobject.setInt(elementName, i.intValue());
    	}
    }

    /**
     * Sets an element to a single-entry "default" localized text, or leaves it unset when the text
     * is null or empty.
     */
    private static void setLocalizedText(DataObject dataobject, String elementName,
    									 String text){
    	DataObject localizedText = getLocalizedText(text);
		if(localizedText!=null) {
	    	dataobject.setDataObject(elementName, localizedText);
		}
    }

    /**
     * Writes the OID's string form and leaves the element unset when the OID is null.
     */
    private static void setOID(DataObject dataobject, String elementName,
    						   OID oid){
    	if(oid != null) {
	    	dataobject.setString(elementName, oid.toString());
    	}
    }

	/**
	 * Sets "outputType" in "namespace#local" form when a QName is given.
	 */
	private static DataObject setOutputType (DataObject dataObject, QName qName) {

	    if (dataObject != null && qName != null) {
		    dataObject.setString("outputType", getSDOTypedQName(qName));
		}

		return dataObject;
	}

    /**
     * Sets a string element only when the value is non-null.
     */
    private static void setString(DataObject dataobject, String elementName,
    							  String s){
    	if(s != null) {
    		dataobject.setString(elementName, s);
    	}
    }

    /**
     * Sets "unhandledFault" from the exception. A null exception still gives an empty
     * BusinessFaultType, so the element is left unset only when the factory fails.
     */
    private static void setUnhandledFault (DataObject process, ProcessException pe){
        DataObject businessFault = copyUnhandledFaultToDataObject(pe);
        if(businessFault != null) {
        	process.setDataObject("unhandledFault", businessFault);
        }
    }

    /**
     * Sets a UTC XSD timestamp, or nothing when the calendar is null.
     */
    private static void setXSDTimestamp(DataObject dataobject, String elementName,
    			   					 	Calendar c){
    	String xsdTime = getXsdTimestamp(c);
    	if(xsdTime != null) {
    		dataobject.setString(elementName, xsdTime);
    	}
    }

	/**
	 * writeLogAndTraceEntry writes a log message and trace for an exception.
	 *
	 * @param xcpt
	 *            the exception
	 */
	public static void writeLogAndTraceEntry(Exception xcpt) {
		// Reports an exception that was caught during mapping. An exception of exactly class
		// UnexpectedFailureException (subclasses not included) is logged as an error with the
		// exception object. Any other exception is logged at info level as the messages of its
		// hierarchy. Null is ignored.
		if (xcpt == null) {
			return;
		}

		// A new factory is created on every call to reach the message logger.
		ProcessFactory _processFactory = new ProcessFactory();
		Assert.assertion(_processFactory != null,
			"ProcessFactory not set!");
		MessageLogger messageLogger = _processFactory.getMessageLogger();

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
		}

		if (!xcpt.getClass().equals(UnexpectedFailureException.class)) {

		    final StringBuffer message = new StringBuffer();
		    // Each visited throwable adds its message, a line break and eight spaces of
		    // indentation. For example, two exceptions give "first\n        second\n        ".
		    JavaUtilities.ExceptionVisitor visitor = new JavaUtilities.ExceptionVisitor(){
			    public void visit(Throwable exception, boolean isRootCause){
				message.append(exception.getMessage()).append("\n")
					.append("        ");
			    }
		    };
		    JavaUtilities.walkExceptionHierarchy(visitor, xcpt);
		    messageLogger.text(MessageLogger.TYPE_INFO, message.toString());
		}
		else {
			messageLogger.exception(MessageLogger.TYPE_ERROR, xcpt);
		}
	}
}
