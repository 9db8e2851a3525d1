package com.ibm.task.util;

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
 * Every member shown is static and uses only its arguments and the shared _boFactory, so callers
 * need no instance. The copy overloads are chosen at compile time by the static type of the
 * argument, which matters where overloads accept closely related types such as the two
 * CustomProperty classes.
 */
public class SCADataMapping7 extends AbstractSCADataMapping7
{
  public static final String COPYRIGHT
  	=	"\n\nCopyright IBM Corporation 2009, 2010.\n\n";
  
  private static final long serialVersionUID = 1L;
  /**
   * Single factory behind every business object created here. It is assigned only in the static
   * initializer, so every conversion in the class depends on that one service lookup.
   */
  private static final BOFactory _boFactory;

  static
  {
      // The lookup runs once, when the class is initialized, rather than on each call, so the same
      // factory reference serves every caller of this class.
      _boFactory = (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");
  }
  
  /**
   * 
   * Returns a DataObject holding all properties of the input 
   * <code>activity</code>.
   * 
   * @param activity the ActivityInstanceData object of an activity
   *                    instance.
   * @return a DataObject holding all relevant properties of the
   * input <code>activity</code>.
   */
  public static DataObject copyToDataObject (
	  ActivityInstanceData activity, 
	  QName                inputType,
	  QName                outputType,
	  QName[][]            faults)
  {
	// inputType and outputType are written as namespace#local strings when non-null. faults holds
	// rows of [fault name, fault type] that setFaultsToActivity reads by length, so it must be an
	// array, possibly empty.
	if (TraceLog.isTracing)
	  TraceLog.entry("ActivityInstanceData");
	
	DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0" ,"ActivityInstanceType");
	// When the factory cannot build the type, the null result is returned as is after a debug
	// trace, so callers must handle a null BO.
	if (dataObject == null) {
	  if (TraceLog.isTracing)
		 TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: "+
                         "ActivityInstanceType");		
	  return dataObject;	
	}
	
	// A null activity yields the freshly created BO with no properties set rather than null, so
	// callers still receive the response type.
	if (activity == null) {
		return dataObject;
	}
	
	// The activity must carry its own ID here, since it is read directly. The optional IDs further
	// down go through setOID, which skips null.
	dataObject.setString("aiid", activity
								.getID()
								.toString());

	dataObject.setString("name", activity
								 .getName());

	// setLocalizedText wraps the plain string into a LocalizedTexts BO with one entry under the
	// locale name "default"; a null or empty text leaves the property unset.
	setLocalizedText(dataObject, "displayName", activity
												.getDisplayName());

	setLocalizedText(dataObject, "description", activity
												.getDescription());

	// Integer codes from the API become names by lookup in the table named by the first argument,
	// here ACTIVITY_KIND. Every enumerated field below follows this pattern with its own table, so
	// each code must be read with the table that matches its getter.
	dataObject.setString("kind", IntToStringMapping
		       						.getString(
		       							IntToStringMapping.ACTIVITY_KIND, 
				                         activity
				                         .getKind()));

	dataObject.setString("executionState", 
                         IntToStringMapping
                                         .getString(
                                             IntToStringMapping.ACTIVITY_STATE, 
                                             activity
                                             .getExecutionState()));
 
	// setOID writes the OID's toString form and leaves the property unset for null. This is how
	// optional references, such as a missing template or scope, stay absent from the BO.
	setOID(dataObject, "processInstanceID", activity
						 	.getProcessInstanceID());
 
	dataObject.setString("processInstanceName", activity
							    .getProcessInstanceName());
 
	setOID(dataObject, "processTemplateID", activity
						    .getProcessTemplateID());
 
	dataObject.setString("processTemplateName", activity
							    .getProcessTemplateName());

	// setXSDTimestamp renders each Calendar through getXsdTimestamp as a UTC timestamp ending in
	// Z. A null calendar, for example one not yet reached, leaves the property unset.
	setXSDTimestamp(dataObject, "startTime", activity
								  .getStartTime());
 
	setXSDTimestamp(dataObject, "activationTime", activity
								      .getActivationTime()); 
	
	setXSDTimestamp(dataObject, "completionTime", activity
								    .getCompletionTime());

	setXSDTimestamp(dataObject, "lastModificationTime", activity
									  .getLastModificationTime());

	setXSDTimestamp(dataObject, "lastStateChangeTime", activity
									 .getLastStateChangeTime()); 

	setXSDTimestamp(dataObject, "expirationTime", activity
									 .getExpirationTime());
	
	// setInputType and setOutputType write the QName as namespace#local and do nothing for null,
	// so a caller without message types still gets a BO with the other fields filled.
	setInputType(dataObject, inputType);

	setOutputType(dataObject, outputType);

	// setUnhandledFault stores a BusinessFaultType whenever the factory can build one. With no
	// unhandled exception the fault is present but unfilled, because
	// copyUnhandledFaultToDataObject returns an empty BO for null input.
	setUnhandledFault(dataObject, activity
								  .getUnhandledException()); 

	// Each [name, type] row of faults becomes one FaultType entry in a new FaultsType BO, which is
	// stored under "faults".
	setFaultsToActivity(dataObject, faults);

	dataObject.setBoolean("isBusinessRelevant", activity
								.isBusinessRelevant());

	setOID(dataObject, "taskID", activity
						   .getTaskID()); 

	setOID(dataObject, "adminTaskID", activity
					 	      .getAdminTaskID()); 

	setOID(dataObject, "activityTemplateID", activity
						       .getActivityTemplateID());

	dataObject.setString("applicationName", activity
								.getApplicationName());

	setOID(dataObject, "enclosingForEachID", activity
								 .getEnclosingForEachID()); 

	setOID(dataObject, "eventHandlerInstanceID", activity
						   		 .getEventHandlerInstanceID());

	setOID(dataObject, "invokedInstanceID", activity
								 .getInvokedInstanceID()); 

	dataObject.setString("invokedInstanceType", 
                         IntToStringMapping
                                       .getString(
                                           IntToStringMapping.ACTIVITY_INVOKED_INST_TYPE, 
                                           activity
                                           .getInvokedInstanceType()));

	dataObject.setString("owner", activity
									.getOwner());

	setXSDTimestamp(dataObject, "previousExpirationTime", activity
									      .getPreviousExpirationTime()); 

	setOID(dataObject, "processAdminTaskID", activity
									 .getProcessAdminTaskID()); 

	setOID(dataObject, "scopeID", activity
								.getScopeID()); 

	setOID(dataObject, "scopeTemplateID", activity
									.getScopeTemplateID()); 

	// The stop reason is mapped with the ACTIVITY_STOP_REASON table.
	dataObject.setString("stopReason", 
                         IntToStringMapping
                                       .getString(
                                           IntToStringMapping.ACTIVITY_STOP_REASON, 
                                           activity
                                           .getStopReason()));

	// The sub-state has its own table, ACTIVITY_SUB_STATE, separate from the executionState table,
	// so both names are written side by side.
	dataObject.setString("subState", 
                         IntToStringMapping
                                       .getString(
                                           IntToStringMapping.ACTIVITY_SUB_STATE, 
                                           activity
                                           .getSubState()));

	dataObject.setBoolean("isContinueOnError", activity
								  .isContinueOnError());

	dataObject.setBoolean("isSkipRequested", activity
			  					     .isSkipRequested());
	
	// The BO is turned into a trace string only when tracing is on, since that string is only
	// needed then. The exit trace sits in the same guard, so entry and exit pair up only in
	// tracing mode.
	if (TraceLog.isTracing) {
	  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     "activity: "+
                     BpelVariableHandler.messageToTraceString(dataObject));
	  TraceLog.exit();
	}
	
	return dataObject;
  }

  /**
   * 
   * Returns a DataObject holding all properties of the input 
   * <code>activityTemplate</code>.
   * 
   * @param activityTemplate the ActivityServiceTemplateData object of an
   *                    inbound operation template.
   * @param inputType the QName of the input type.
   * @return a DataObject holding all relevant properties of the
   * input <code>activityTemplate</code>.
   */
  public static DataObject copyToDataObject (ActivityServiceTemplateData activityTemplate, 
								             QName                       inputType) 			
  { 
	// Maps an inbound operation template to InboundOperationTemplateType. The
	// EventHandlerTemplateData overload produces the same type but fills a smaller set of fields.
	if (TraceLog.isTracing)
	  TraceLog.entry("ActivityServiceTemplateData");
	
    DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0" ,"InboundOperationTemplateType");
    if (dataObject == null) {
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: "+
                        "InboundOperationTemplateType");		
      return dataObject;	
    }
	
	// As with the other single-object overloads, a null template yields an empty BO instead of
	// null.
	if (activityTemplate == null) {
		return dataObject;
	}

	dataObject.setString("partnerLinkName", activityTemplate
											.getPartnerLinkName());

	// The port type is stored as namespace#name by the two-argument getSDOTypedQName; for example,
	// namespace "urn:a" and name "PT" give "urn:a#PT".
	dataObject.setString("portType", getSDOTypedQName(activityTemplate
											 .getPortTypeNamespace(), 
											 activityTemplate
											 .getPortTypeName())); 

	dataObject.setString("operationName", activityTemplate
											    .getOperationName());
	
	setOID(dataObject, "processTemplateID", activityTemplate
											.getProcessTemplateID());

	dataObject.setString("processTemplateName", activityTemplate
											.getProcessTemplateName()); 

	dataObject.setString("activityName", activityTemplate
											.getActivityName()); 

	setLocalizedText(dataObject, "activityDisplayName", activityTemplate
												        .getActivityDisplayName()); 

	setLocalizedText(dataObject, "activityDescription", activityTemplate
												        .getActivityDescription()); 
	
	// inputType comes from the caller, not from the template, and is skipped when null.
	setInputType(dataObject, inputType);

	dataObject.setBoolean("isTwoWayOperation", activityTemplate
											   .isTwoWayOperation()); 

	setOID(dataObject, "activityTemplateID", activityTemplate
												   .getActivityTemplateID()); 

	// Template IDs are optional references, so each goes through setOID and is left out when the
	// template has none.
	setOID(dataObject, "serviceTemplateID", activityTemplate
													  .getServiceTemplateID());

	setOID(dataObject, "taskTemplateID", activityTemplate
													 .getTaskTemplateID()); 

	if (TraceLog.isTracing) {
	  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     "inboundTemplate: "+
                     BpelVariableHandler.messageToTraceString(dataObject));
	  TraceLog.exit();
	}
	
	return dataObject;
  }

  /**
   * 
   * Returns a DataObject holding the business fault of the input 
   * <code>bpelException</code>.
   * 
   * @param bpelException the fault raised by a process.
   * @return a DataObject holding the fault name and fault message of the
   * input <code>bpelException</code>.
   * @throws UnexpectedFailureException 
   */
  public static DataObject copyToDataObject (BusinessProcessServiceImpl impl,
		                                     EngineContext              context, 
		                                     String                     processName, 
		                                     BpelException              bpelException) 			 
								         throws UnexpectedFailureException
  { 
	// Builds a BusinessFaultType from a process fault. bpelException must be non-null, since its
	// fault name is read right after creation.
	if (TraceLog.isTracing)
	  TraceLog.entry("BPELException");
	
	DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0" ,"BusinessFaultType");

	// The fault name is copied before the message, so the BO has a name even when reading the
	// message fails below.
	dataObject.setString("name", bpelException
							     .getFaultName());
	
	// msg stays null unless the exception is an ApplicationFaultException or a FaultReplyException
	// whose message can be read.
	Serializable msg = null;
	
	if (bpelException instanceof ApplicationFaultException) {
		
		try {
			msg = ((ApplicationFaultException)bpelException)
								.getFaultMessage();			
		} catch (DataHandlingException e) {
			// A failure to read the fault message is logged through writeLogAndTraceEntry and
			// conversion continues with msg still null. The caller then gets a fault with a name
			// but possibly no message.
			writeLogAndTraceEntry(e);
		}
	}
	
	if (bpelException instanceof FaultReplyException) {
		
		try {
			msg = ((FaultReplyException)bpelException)
								.getFaultMessage();			
		} catch (DataHandlingException e) {
			writeLogAndTraceEntry(e);
		}
	}

	// The engine resolves the message definition for this fault by process name and fault name. An
	// UnexpectedFailureException from this lookup propagates out of the method.
	DeployedSDOMessageType faultMessageType = 
		impl.getFaultMessageDefinition(
					processName, 
					bpelException
					.getFaultName(),
					context);
		
	// The message is attached only when a definition exists. searchProperty picks the property
	// from the definition's element namespace and msg, and adding through the sequence places the
	// message under that property rather than under a fixed name.
	if (faultMessageType != null) {
		Property property = SCAHelper7
				  				.searchProperty(
				  					faultMessageType.getXSDElementNamespace(), 
				  					msg);
		  
		dataObject.getSequence().add(property, msg);
	}

	if (TraceLog.isTracing) {
		  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                         "fault: "+
                         BpelVariableHandler.messageToTraceString(dataObject));
		  TraceLog.exit();
		}
	
	return dataObject;
  }
  
  /**
   * 
   * Returns a DataObject holding all properties of the input 
   * <code>customProperty</code>.
   * 
   * @param customProperty the com.ibm.bpe.api.CustomProperty object 
   *                         of a process or activity template.
   * @return a DataObject holding all properties of the input 
   * <code>customProperty</code>.
   */
  public static DataObject copyToDataObject (CustomProperty customProperty){
	  
	// Maps a process-side CustomProperty to a name/value CustomPropertyType. A factory failure
	// returns null, and a null property gives an empty BO.
	if (TraceLog.isTracing)
		TraceLog.entry("com.ibm.bpe.api.CustomProperty");
	
	DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0" ,"CustomPropertyType");
	
	if (dataObject == null) {
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: "+
                        "CustomPropertyType");		
      return null;	
    }
	
	if (customProperty == null)
		return dataObject;
	
	dataObject.setString("name", customProperty
								 .getName());
	
	dataObject.setString("value", customProperty
								  .getValue());
	
	if (TraceLog.isTracing) {
	  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     "customProperty: "+
                     BpelVariableHandler.messageToTraceString(dataObject));
	  TraceLog.exit();
	}
	
	return dataObject;
  }

  /**
   * 
   * Returns a DataObject holding all properties of the input 
   * <code>query</code>.
   * 
   * @param query an object representing the BPEL Custom Query API
   * @return a DataObject holding all relevant properties of the
   * input <code>query</code>.
   */
  public static DataObject copyToDataObject (StoredQueryData query)
  { 
	  
	if (TraceLog.isTracing)
	  TraceLog.entry("com.ibm.bpe.api.StoredQueryData");
	
	// Builds a StoredQueryType from the process API query. The owner is written to "userID", and
	// the kind is spelled out by getStringRepresentationOfStoredQueryKind.
	DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0" ,"StoredQueryType");
	
	if (query == null){
	  if (TraceLog.isTracing)
		 TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: "+
                        "StoredQueryType");
	  return dataObject;
	}
	
	if (query == null)
		return dataObject;
	
	dataObject.setString("name", query
								 .getName());

	dataObject.setString("userID", query
								   .getOwner());

	// The kind is KIND_PRIVATE for 1 and KIND_PUBLIC for 2. Any other value gives null, which is
	// passed to setString unchanged.
	dataObject.setString("kind",getStringRepresentationOfStoredQueryKind (query)); 
	
	dataObject.setString("selectClause", query
								   .getSelectClause());

	dataObject.setString("whereClause", query
										.getWhereClause());	
	
	dataObject.setString("orderByClause", query
										  .getOrderByClause());
	
	// threshold is an Integer, and setInt leaves the property unset when it is null rather than
	// writing 0.
	setInt(dataObject, "threshold", query
								    .getThreshold());
	
	// getStoredQueryProperties returns a fresh list of StoredQueryPropertyType BOs. If reading the
	// properties throws, the error is logged and an empty list is set.
	dataObject.setList("storedQueryProperty", getStoredQueryProperties(query));
	  
	if (TraceLog.isTracing) {
	  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     "query: "+
                     BpelVariableHandler.messageToTraceString(dataObject));
	  TraceLog.exit();
	}
	
	return dataObject;
  }

  /**
   * 
   * Returns a DataObject holding all properties of the input 
   * <code>customProperty</code>.
   * 
   * @param customProperty the com.ibm.task.api.CustomProperty object 
   *                         of a task or task template.
   * @return a DataObject holding all properties of the input 
   * <code>customProperty</code>.
   */
  public static DataObject copyToDataObject (com.ibm.task.api.CustomProperty customProperty){
	  
	// Same mapping as the process CustomProperty overload, for the task API class. Both produce
	// CustomPropertyType, so the BO does not show which API the property came from.
	if (TraceLog.isTracing)
		TraceLog.entry("com.ibm.task.api.CustomProperty");
	
	DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0" ,"CustomPropertyType");
	
	if (dataObject == null) {
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: "+
                        "CustomPropertyType");		
      return null;	
    }
	
	if (customProperty == null)
		return dataObject;
	
	dataObject.setString("name", customProperty
								 .getName());
	
	dataObject.setString("value", customProperty
								  .getValue());
	
	if (TraceLog.isTracing) {
	  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     "customProperty: "+
                     BpelVariableHandler.messageToTraceString(dataObject));
	  TraceLog.exit();
	}
	
	return dataObject;
  }

  public static DataObject copyToDataObject (com.ibm.task.api.FaultReplyException 
		                                               fault) 			 
	{ 
		// Builds a BusinessFaultType from a task FaultReplyException. Unlike the process fault
		// overload, the message goes into the named "message" property instead of the sequence.
		if (TraceLog.isTracing)
		  TraceLog.entry("FaultReplyException");
		
		DataObject dataObject = 
			_boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
					                              "BusinessFaultType");
		if (dataObject == null) {
	      if (TraceLog.isTracing)
	         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
	                        "create BO failed, type: "+
	                        "BusinessFaultType");		
	      return dataObject;	
	    }
		
		// A null fault is traced and returns the empty BusinessFaultType, so callers get a fault
		// shape with neither name nor message.
		if (fault == null) {
		  if (TraceLog.isTracing)
		     TraceLog.trace(TraceLogger.TYPE_DEBUG, 
		                    "FaultReplyException == null");		
		  return dataObject;	
		}
		
		dataObject.setString("name", fault
								     .getFaultName());
		
		try {
			// A DataHandlingException while reading the message is logged and swallowed; the name
			// set above stays in the BO.
			dataObject.set("message", fault
										  .getFaultMessage());
		} catch (com.ibm.task.api.DataHandlingException e) {
			writeLogAndTraceEntry(e);
		}
		
		if (TraceLog.isTracing) {
			  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
	                         "fault: "+
	                         BpelVariableHandler.messageToTraceString(dataObject));
			  TraceLog.exit();
			}
		
		return dataObject;	
	}
	 
  public static DataObject copyToDataObject(StoredQuery storedQuery) {
	  
	// Task API counterpart of the StoredQueryData overload. The fields are copied in a different
	// order into the same StoredQueryType properties, and the properties are read through the
	// StoredQuery variant of getStoredQueryProperties.
	if (TraceLog.isTracing)
	  TraceLog.entry("com.ibm.task.api.StoredQuery");

	DataObject dataObject = 
		_boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "StoredQueryType");
	
    if (storedQuery == null){
  	  if (TraceLog.isTracing)
  		 TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                          "create BO failed, type: "+
                          "StoredQueryType");
  	  return dataObject;
  	}
  	
  	if (storedQuery == null)
  		return dataObject;   
		
	dataObject.setString("name", storedQuery
				 					 .getName());
	
	dataObject.setString("userID", storedQuery
				 					 .getOwner());
	
	dataObject.setString("selectClause", storedQuery
										 .getSelectClause());	
	
	dataObject.setString("whereClause", storedQuery
									    .getWhereClause());	
	
	dataObject.setString("orderByClause", storedQuery
										  .getOrderByClause());		
	
	setInt(dataObject, "threshold", storedQuery
									.getThreshold());	
	
	dataObject.setString("kind", getStringRepresentationOfStoredQueryKind(storedQuery));	
	
	dataObject.setList("storedQueryProperty", getStoredQueryProperties(storedQuery));
	
	if (TraceLog.isTracing) {
	  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     "query: "+
                     BpelVariableHandler.messageToTraceString(dataObject));
	  TraceLog.exit();
	}
	
	return dataObject;
  }

  /**
   * 
   * Returns a DataObject holding all properties of the input 
   * <code>result</code>.
   * 
   * @param result an object representing the BPEL Process 
   *               Instance Lifecycle API immediate start activity,
   *               complete previous and start successor activity.
   * @return a DataObject holding all relevant properties of the
   * input <code>result</code>.
   */
  public static DataObject copyToDataObject (CompleteAndClaimSuccessorResult 
		                                               result) 			 
  { 
	// Maps a complete-and-claim result. The activity fields are filled only when the result
	// carries an AIID.
	if (TraceLog.isTracing)
	  TraceLog.entry("CompleteAndClaimSuccessorResult");
	
	DataObject dataObject = 
		  _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", 
                            "CompleteAndClaimSuccessorResultType");
	
	if (dataObject == null) {
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: "+
                        "CompleteAndClaimSuccessorResultType");		
      return dataObject;	
    }
	
	if (result == null) {
	  return dataObject;
	}
	
	AIID aiid = result.getAIID();
	
	// Without an AIID the method returns the created BO with no properties, the same shape as for
	// a null result.
	if (aiid != null) { 
		dataObject.setString("aiid", aiid.toString());
				
		dataObject.setString("activityName", result
											 .getActivityName());
		
		setOID(dataObject, "atid", result
								   .getATID());
				
		try {
			// The input message is unwrapped to its DataObject and added to the BO's sequence
			// under the property that searchProperty finds for it, so the message keeps its own
			// element type.
			DataObject inputMsg = 
				(DataObject)result
						   .getInputMessage()
						   .getObject();
			
			Property property = 
				SCAHelper7
						 .searchProperty(inputMsg);
			
			dataObject.getSequence().add(property, inputMsg);
		} catch (ProcessException e) {
			// the input message is left out of the result
		}
	}
	
	if (TraceLog.isTracing) {
	  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     "result: "+
                     BpelVariableHandler.messageToTraceString(dataObject));
	  TraceLog.exit();
	}
	
	return dataObject;
  }

  /**
  *
  * Returns a DataObject holding all properties of the input <code>escalation</code>.
  * 
  * @param escalation an object representing the Escalation.
  * @return a DataObject holding all relevant properties of the input <code>escalation</code>.
  */
 public static DataObject copyToDataObject(Escalation escalation){
	 
	// Maps an escalation instance to EscalationType. Enumerated fields use the ESCALATION_*
	// tables, and display names and descriptions are copied for each locale the escalation
	// reports.
	if (TraceLog.isTracing)
	  TraceLog.entry("Escalation");

	DataObject dataObject = 
		_boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0" ,"EscalationType");
	
    if (dataObject == null) {
	      if (TraceLog.isTracing)
	         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
	                        "create BO failed, type: "+
	                        "EscalationType");		
	      return dataObject;	
    }
	
  	if (escalation == null)
  		return dataObject; 
   
	// The escalation ID is read directly and must be present. The related escalation, task and
	// context IDs below are optional and go through setOID.
	dataObject.setString("esiid", escalation
		                           .getID()
		                           .toString());

	dataObject.setString("name", escalation
							     .getName());
	
	setOID(dataObject, "escalationTemplateID", escalation
													   .getEscalationTemplateID());
	
	setOID(dataObject, "taskInstanceID", escalation
										 .getTaskInstanceID());
	
	setOID(dataObject, "containmentContextID", escalation
											   .getContainmentContextID());
	
	setOID(dataObject, "firstEscalationID", escalation
										    .getFirstEscalationID());

	setOID(dataObject, "previousEscalationID", escalation
										       .getPreviousEscalationID());

	setOID(dataObject, "nextEscalationID", escalation
										   .getNextEscalationID());

	dataObject.setString("state", IntToStringMapping
								.getString(IntToStringMapping.ESCALATION_STATE, 
										   escalation
										   .getState()));
	
	dataObject.setString("activationState", IntToStringMapping
									  .getString(IntToStringMapping.ESCALATION_ACTIVATION_STATE, 
											 	 escalation
											 	 .getActivationState()));
	
	setXSDTimestamp(dataObject, "activationTime", escalation
							      .getActivationTime());
	
	dataObject.setString("atLeastExpectedState", IntToStringMapping
				   					   .getString(IntToStringMapping.ESCALATION_AT_LEAST_EXP_STATE, 
				   							      escalation
											      .getAtLeastExpectedState()));
	
	// Durations are copied as the strings the escalation returns, with no parsing or conversion.
	dataObject.setString("durationUntilEscalated", escalation
									       .getDurationUntilEscalated());
	
	dataObject.setString("durationUntilRepeated", escalation
											  .getDurationUntilRepeated());	

	// getDisplayName returns null when the escalation has no locales, and in that case
	// setDataObject is given null for this property.
	dataObject.setDataObject("displayName", 
									   getDisplayName(escalation));

	dataObject.setDataObject("description", 
									   getDescription(escalation));	

	dataObject.setString("action", IntToStringMapping
									.getString(IntToStringMapping.ESCALATION_ACTION, 
											   escalation
											   .getAction()));
	
	dataObject.setString("priorityIncrease", IntToStringMapping
			   					   .getString(IntToStringMapping.ESCALATION_INCREASE_PRIORITY, 
			   							      escalation
										      .getPriorityIncrease()));
	
	setXSDTimestamp(dataObject, "escalationTime", escalation
									          .getEscalationTime());
	
	dataObject.setBoolean("isDurationUntilEscalatedUpdateable", escalation
									                    .isDurationUntilEscalatedUpdateable());
	
	dataObject.setBoolean("isDurationUntilRepeatedUpdateable", escalation
											           .isDurationUntilRepeatedUpdateable());
	
	dataObject.setBoolean("isEscalationTimeUpdateable", escalation
									            .isEscalationTimeUpdateable());
	
	dataObject.setBoolean("isNameUpdateable", escalation
										      .isNameUpdateable());
		
	if (TraceLog.isTracing) {
	  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     "escalation: "+
                     BpelVariableHandler.messageToTraceString(dataObject));
	  TraceLog.exit();
	}
	
	return dataObject;
 }

  /**
   *
   * Returns a DataObject holding all properties of the input <code>escalationTemplate</code>.
   * 
   * @param escalationTemplate an object representing the EscalationTemplate.
   * @return a DataObject holding all relevant properties of the input <code>escalationTemplate</code>.
   */
  public static DataObject copyToDataObject(EscalationTemplate escalationTemplate){
 	 
 	// Maps an escalation template to EscalationTemplateType. It uses the ESC_TEMPL_* tables, which
 	// are separate from the escalation instance tables even for fields with the same name.
 	if (TraceLog.isTracing)
 	  TraceLog.entry("Escalation");

 	DataObject dataObject = 
 		_boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "EscalationTemplateType");
 	
    if (dataObject == null) {
 	      if (TraceLog.isTracing)
 	         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
 	                        "create BO failed, type: "+
 	                        "EscalationTemplateType");		
 	      return dataObject;	
    }
 	
   	if (escalationTemplate == null)
   		return dataObject; 
 
 	dataObject.setString("estid", escalationTemplate
 			                     .getID()    
 			                     .toString());
 	
 	dataObject.setString("name", escalationTemplate
								 .getName());
 	
 	setOID(dataObject, "taskTemplateID", escalationTemplate
 											 .getTaskTemplateID());
 	
 	setOID(dataObject, "containmentContextID", escalationTemplate
 										    .getContainmentContextID());
 	
 	setOID(dataObject, "firstEscalationTemplateID", escalationTemplate
 										             .getFirstEscalationTemplateID());
 	
 	setOID(dataObject, "previousEscalationTemplateID", escalationTemplate
 										                .getPreviousEscalationTemplateID());
 	
 	setOID(dataObject, "nextEscalationTemplateID", escalationTemplate
 										            .getNextEscalationTemplateID());

 	// Template activation state is looked up in ESC_TEMPL_ACTIVATION_STATE, not
 	// ESCALATION_ACTIVATION_STATE, so each kind of object keeps its own code-to-name table.
 	dataObject.setString("activationState", IntToStringMapping
 								  .getString(IntToStringMapping.ESC_TEMPL_ACTIVATION_STATE, 
 										 	 escalationTemplate
 										 	 .getActivationState()));
 	
 	dataObject.setString("atLeastExpectedState", IntToStringMapping
 				   					   .getString(IntToStringMapping.ESC_TEMPL_AT_LEAST_EXP_STATE, 
 				   							      escalationTemplate
 											      .getAtLeastExpectedState()));
 	
 	dataObject.setString("durationUntilEscalated", escalationTemplate
									       .getDurationUntilEscalated());
 	
 	dataObject.setString("durationUntilRepeated", escalationTemplate
											      .getDurationUntilRepeated());	
 	
 	dataObject.setDataObject("displayName", getDisplayName(escalationTemplate));

 	dataObject.setDataObject("description", getDescription(escalationTemplate));	

 	dataObject.setString("action", IntToStringMapping
 									.getString(IntToStringMapping.ESC_TEMPL_ACTION, 
 											   escalationTemplate
 											   .getAction()));
 	
 	dataObject.setString("priorityIncrease", IntToStringMapping
 			   					   .getString(IntToStringMapping.ESC_TEMPL_INCREASE_PRIORITY, 
 			   							      escalationTemplate
 										      .getPriorityIncrease()));
 	
 	dataObject.setBoolean("isNameUpdateable", escalationTemplate
 										      .isNameUpdateable());
 		
 	if (TraceLog.isTracing) {
 	  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
 	                     "escalation: "+
 	                     BpelVariableHandler.messageToTraceString(dataObject));
 	  TraceLog.exit();
 	}
 	
 	return dataObject;
  }

 /**
  * 
  * Returns a DataObject holding all properties of the input <code>event</code>.
  * 
  * @param event a com.ibm.bpe.api.EventHandlerTemplateData object 
  *                      of a process or activity template.
  * @return a DataObject holding all properties of the input <code>event</code>.
  */
 public static DataObject copyToDataObject (EventHandlerTemplateData event)
 {
	// Maps an event handler template to the same InboundOperationTemplateType used for activity
	// service templates. Only the two-way flag, port type, operation and process template fields
	// are filled.
	if (TraceLog.isTracing)
	  TraceLog.entry("EventHandlerTemplateData");
	
	DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0" ,"InboundOperationTemplateType");
	if (event == null){
	  if (TraceLog.isTracing)
		 TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: "+
                        "InboundOperationTemplateType");
	  return dataObject;
	}
	
	if (event == null)
		return dataObject;
	
	// partnerLinkName, activity names and template IDs are not set on this path, so they stay
	// absent in BOs built from event handlers.
	dataObject.setBoolean("isTwoWayOperation", event
								       .isTwoWayOperation());
	
	dataObject.setString("portType", getSDOTypedQName(event
						    .getPortTypeNamespace(), event
						    .getPortTypeName())); 

	dataObject.setString("operationName", event
										.getOperationName());
	
	setOID(dataObject, "processTemplateID", event
			   								 .getProcessTemplateID());

	dataObject.setString("processTemplateName", event
											 .getProcessTemplateName()); 
	
	if (TraceLog.isTracing) {
	  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     "event: "+
                     BpelVariableHandler.messageToTraceString(dataObject));
	  TraceLog.exit();
	}
	
	return dataObject;
 }
 
 /**
  * 
  * Returns a DataObject holding all properties of the EventHandlerTemplateData[]
  * 
  * @param eventOperationInfo an array of EventHandlerTemplateData objects of a process or activity template.
  * @return a DataObject holding all properties of the input <code>eventOperationInfo</code>.
  */
 public static DataObject copyToDataObject (EventHandlerTemplateData[] eventOperationInfo)
 {
	 // Wraps an array of event handler templates in InboundOperationTemplatesType, converting each
	 // element through the single-template overload in array order.
	 if (TraceLog.isTracing)
	   TraceLog.entry("EventHandlerTemplateData[]");
	 
	 DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0" ,"InboundOperationTemplatesType");
	 if (dataObject == null){
	   if (TraceLog.isTracing)
		  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                         "create BO failed, type: "+
                         "InboundOperationTemplatesType");
	   return dataObject;
	 }
	 
	 // A null array returns the empty wrapper. An empty array reaches setList with an empty list.
	 if (eventOperationInfo == null)
		return dataObject;

	 List items = new ArrayList();
	 		
	 for (int i = 0; i < eventOperationInfo.length; i++){
		// A null array element yields an empty InboundOperationTemplateType item rather than a
		// null item, because the single-template overload returns the created BO for null input.
		items.add(copyToDataObject(eventOperationInfo[i]));
	 }
	 
	 dataObject.setList("inboundOperationTemplate", items);
	 
	 if (TraceLog.isTracing) {
	   TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                      "event: "+
                      BpelVariableHandler.messageToTraceString(dataObject));
	  TraceLog.exit();
	 }
	 
	 return dataObject;
 } 

 public static DataObject copyToDataObject (HtmConfiguration 
		                                             htmConfiguration)  	
 { 	
	// Copies the three human task configuration flags into HtmConfigurationType. A null
	// configuration gives the empty BO.
	if (TraceLog.isTracing)
	  TraceLog.entry("HtmConfiguration");
	
	DataObject htmConfig = 
		_boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0" ,"HtmConfigurationType");
	
	if (htmConfig == null) {
	  if (TraceLog.isTracing)
		 TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: "+
                        "HtmConfigurationType");		
	  return htmConfig;
	}
	
	if (htmConfiguration == null) {
	  return htmConfig;
	}
	
	htmConfig.setBoolean("isSubstitutionEnabled", htmConfiguration.isSubstitutionEnabled());

	htmConfig.setBoolean("isSubstitutionManagementRestrictedToAdministrators", htmConfiguration.isSubstitutionManagementRestrictedToAdministrators());
	
	htmConfig.setBoolean("isGroupWorkItemsEnabled", htmConfiguration.isGroupWorkItemsEnabled());
	
	if (TraceLog.isTracing) {
	  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     "config: "+
                     BpelVariableHandler.messageToTraceString(htmConfig));
	  TraceLog.exit();
	}
 	
	return htmConfig;
 }
 
  /**
   * 
   * Returns a DataObject holding all properties of the input 
   * <code>List</code>.
   * 
   * @param list of QueryProperties
   * @return a DataObject holding all properties of the input 
   * <code>List</code>.
   */
  public static DataObject copyToDataObject(List list) {
	  
	  // Wraps a list of QueryProperty objects. A null or empty list returns null, not an empty
	  // wrapper, and only lists whose first element is a QueryProperty get a wrapper.
	  if (TraceLog.isTracing)
			TraceLog.entry("List");	
		
		if (list == null)
			return null;
		
		if (list.size() == 0)
			return null;
		
		DataObject wrapper = null;
		List items = new ArrayList();
		
		// Only the first element decides whether a QueryPropertiesType is created. For any other
		// first element, wrapper stays null and the method returns null below.
		if (list.get(0) instanceof QueryProperty) 
			wrapper = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0" ,"QueryPropertiesType");
			
		if (wrapper == null){
			  if (TraceLog.isTracing)
				 TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                "create BO failed, type: "+
                                "QueryPropertiesType");
			  return wrapper;
		}
		
		for (int i = 0; i < list.size(); i++){
			Object entry = list.get(i);

			// Later elements that are not QueryProperty are skipped, so the wrapper can hold fewer
			// items than the input list.
			if (entry instanceof QueryProperty) {
				  items.add(copyToDataObject((QueryProperty)entry));
			}
		}
		
		// Only the exit is traced here; each item was already traced by the QueryProperty overload
		// when tracing is on.
		wrapper.setList("queryProperty", items);
		
		if (TraceLog.isTracing) {
			  TraceLog.exit();
		}
		
		return wrapper;
  }
  
  /**
   * 
   * Returns a BOFactory wrapper of the DO holding all of the input <code>List</code>.
   * 
   * @param list of CustomProperties
   * @param responseType method defining the wrapper to return
   * @return a BOFactory wrapper of the DO holding all of the input 
   * <code>List</code>.
   */
  public static DataObject copyToDataObject(List list, 
		                                    int responseType) {
	  
	  // For custom property lists, responseType selects the response element. 10 and 11 give the
	  // task template and task instance responses; 21, 22 and 23 give the process template,
	  // process instance and activity instance responses. String or TKIID lists get ParametersType
	  // whatever the code.
	  if (TraceLog.isTracing)
		TraceLog.entry("List, int = " + responseType);	
	
	if (list == null)
		return null;
	
	if (list.size() == 0)
		return null;
	
	DataObject wrapper = null;
	// The first element decides both the wrapper and how every element is cast below, so the list
	// must hold a single element type throughout. A null or empty list has already returned null
	// by this point.
	Object entry = list.get(0); 

	if (entry instanceof com.ibm.task.api.CustomProperty ||
		entry instanceof CustomProperty) {
		
		switch (responseType) {
			case 10:		
				wrapper = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", 
					    							 "getCustomPropertiesForTaskTemplateResponse");
				
				if (wrapper == null)
					if (TraceLog.isTracing)
						 TraceLog.trace(TraceLogger.TYPE_DEBUG, 
	                                    "create BO failed, type: "+
	                                    "{http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0}getCustomPropertiesForTaskTemplateResponse");
					
			break;
			  
			case 11:
				wrapper = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", 
					    							 "getCustomPropertiesForTaskInstanceResponse");
			
				if (wrapper == null)
					if (TraceLog.isTracing)
						 TraceLog.trace(TraceLogger.TYPE_DEBUG, 
	                                    "create BO failed, type: "+
	                                    "{http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0}getCustomPropertiesForTaskInstanceResponse");
			  
			break;
			  
			case 21:
				wrapper = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", 
						 							 "getCustomPropertiesOfProcessTemplateResponse");
					
				if (wrapper == null)
					if (TraceLog.isTracing)
						 TraceLog.trace(TraceLogger.TYPE_DEBUG, 
	                                    "create BO failed, type: "+
	                                    "{http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0}getCustomPropertiesOfProcessTemplateResponse");
			  
			break;
			  
			case 22:
				wrapper = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", 
						 							 "getCustomPropertiesOfProcessInstanceResponse");
					
				if (wrapper == null)
					if (TraceLog.isTracing)
						 TraceLog.trace(TraceLogger.TYPE_DEBUG, 
	                                    "create BO failed, type: "+
	                                    "{http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0}getCustomPropertiesOfProcessInstanceResponse");
			  
			break;
			  
			case 23:
				wrapper = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", 
						 							 "getCustomPropertiesOfActivityInstanceResponse");
	
				if (wrapper == null)
					if (TraceLog.isTracing)
						 TraceLog.trace(TraceLogger.TYPE_DEBUG, 
	                                    "create BO failed, type: "+
	                                    "{http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0}getCustomPropertiesOfActivityInstanceResponse");
			  
			break;
	
			// Any other code with a custom property list reaches the assertion. If the assertion
			// returns, wrapper stays null and the check below turns that into a null result.
			default:
					Assert.assertion(false, 
							"invalid response type");
					break;
			}			
	} else if (entry instanceof String ||
			   entry instanceof TKIID) {
		
		wrapper = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0" ,"ParametersType");
		
		if (wrapper == null)
			if (TraceLog.isTracing)
				 TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                "create BO failed, type: "+
                                "ParametersType");
	}
	
	// A null wrapper here covers factory failures, unknown response codes and first elements
	// outside the types handled above.
	if (wrapper == null)
		return wrapper;
	
	List items = new ArrayList();
	
	// Each element is converted through the overload for the first element's class and collected
	// under customProperty.
	if (entry instanceof CustomProperty){
		
		for (int i = 0; i < list.size(); i++){
			items.add(copyToDataObject((CustomProperty)list.get(i)));
		}
		
		wrapper.setList("customProperty", items);	
	
	} else if (entry instanceof com.ibm.task.api.CustomProperty){
		
		for (int i = 0; i < list.size(); i++){
			items.add(copyToDataObject((com.ibm.task.api.CustomProperty)list.get(i)));
		}
		
		wrapper.setList("customProperty", items);
		
	} else if (entry instanceof String){	
		// String entries are copied into the parameter list unchanged, in list order, the same way
		// the String[] overload fills ParametersType.
		for (int i = 0; i < list.size(); i++){
			items.add(list.get(i));
		}
		
		wrapper.setList("parameter", items);
	}
	
	if (TraceLog.isTracing) {
		  TraceLog.exit();
	}
	
	return wrapper;
  }

  /**
   * 
   * Returns a generic wrapper of the DO holding all of the input <code>List</code>.
   * 
   * @param list of DataObjects
   * @param namespace namespace of the wrapper element
   * @param type name of the wrapper element
   * @param property name of the list property of the wrapper
   * @return a DO representing all of the input <code>List</code>.
   */
  private static <T> DataObject copyToDataObject(List<T> list, 
		                                         String  namespace,  
		                                         String  type, 
		                                         String  property) {
	  
	  // Generic wrapper builder: creates the element named by namespace and type, then appends
	  // each list entry to its many-valued property. Entries are added as they are, so they must
	  // already fit that property's type.
	  if (TraceLog.isTracing)
			TraceLog.entry("List<T>");	
	  
	  DataObject wrapper = 
          _boFactory.createByElement(namespace, type);
	  
	  if (wrapper == null)
  		if (TraceLog.isTracing)
  			 TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                             "create BO failed, type: "+
                             type);	
	  
	  // In SDO, getList returns the live list of the property, so adding to items fills the
	  // wrapper directly and no setList call is needed.
	  List items = wrapper.getList(property);
		
	  // A null list gives a wrapper whose property list is left empty.
	  if (list != null) {
		  for(T entry : list){
							
			  items.add(entry);
		  }
	  }
	  
	  if (TraceLog.isTracing) {
		  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                         "wrapper: "+
                         BpelVariableHandler.messageToTraceString(wrapper));
		  TraceLog.exit();
	  }	  
	  

	  return wrapper;
  }
  
  /**
   * 
   * Returns a DataObject holding all properties of the input <code>process</code>.
   * 
   * @param process an object representing a process instance
   * @return a DataObject holding all relevant properties of the
   * input <code>process</code>.
   */
  public static DataObject copyToDataObject (ProcessInstanceData process, 
			                                 QName                inputType,
			                                 QName                outputType,
			                                 QName                faultName) 			 
  {
	// Maps a process instance to ProcessInstanceType. Input type, output type and faultName come
	// from the caller as QNames and are written as namespace#local when non-null.
	if (TraceLog.isTracing)
	  TraceLog.entry("ProcessInstanceData");
	
	DataObject dataObject = 
		_boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", "ProcessInstanceType");
	
	if (dataObject == null) {
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: "+
                        "ProcessInstanceType");		
      return dataObject;	
    }
	
	if (process == null) {
		return dataObject;
	}

	// The process instance ID is read directly and must be present; the other IDs go through
	// setOID.
	dataObject.setString("piid", process
		                         .getID()	
		                         .toString());

	dataObject.setString("name", process
								 .getName());

	// Description and display name are plain strings in this API and become single-entry
	// LocalizedTexts under the "default" locale.
	setLocalizedText(dataObject, "description", process
			 								.getDescription());

	setOID(dataObject, "processTemplateID", process
											.getProcessTemplateID());

	dataObject.setString("processTemplateName", process
									      .getProcessTemplateName());

	setLocalizedText(dataObject, "processTemplateDisplayName", process
			 								    .getDisplayName());

	setXSDTimestamp(dataObject, "creationTime", process
												.getCreationTime());

	setXSDTimestamp(dataObject, "startTime", process
											 .getStartTime());
	
	setXSDTimestamp(dataObject, "completionTime", process
												  .getCompletionTime());

	setXSDTimestamp(dataObject, "lastModificationTime", process
													.getLastModificationTime());

	setXSDTimestamp(dataObject, "lastStateChangeTime", process
													.getLastStateChangeTime());

	setXSDTimestamp(dataObject, "resumptionTime", process
												  .getResumptionTime());
	
	// Only the state name from PROCESS_INSTANCE_STATE is stored, not the raw code.
	dataObject.setString("executionState", 
                         IntToStringMapping
                                         .getString(
                                             IntToStringMapping.PROCESS_INSTANCE_STATE, 
                                             process.getExecutionState()));	

	setOID(dataObject, "topLevelProcessInstanceID", process
												    .getTopLevelProcessInstanceID());

	dataObject.setString("topLevelProcessInstanceName", process
												    .getTopLevelProcessInstanceName());

	dataObject.setString("starter", process
									.getStarter());
	
	setInputType(dataObject, inputType);

	setOutputType(dataObject, outputType);
	
	// setFaultName writes the single fault name; for example, a QName with namespace "urn:a" and
	// local part "F" becomes "urn:a#F", and null leaves it unset.
	setFaultName(dataObject, faultName);
	
	setOID(dataObject, "adminTaskID", process
												.getAdminTaskID());

	dataObject.setBoolean("isBusinessRelevant", process
											    .isBusinessRelevant());

	dataObject.setString("compensationSphereName", process
												   .getCompensationSphereName());

	// The parent activity ID, the parent process ID and the parent process name each go to their
	// own property.
	setOID(dataObject, "parentActivityInstanceID", process
									   			   .getParentActivityInstanceID());

	setOID(dataObject, "parentProcessInstanceID", process
	  		   		               .getParentProcessInstanceID());

	dataObject.setString("parentProcessInstanceName", process
  		   		   .getParentProcessInstanceName());
	
	// As in the activity overload, the unhandled fault BO is set whenever it can be created, and
	// it is empty when the process has none.
	setUnhandledFault(dataObject, process
									   .getUnhandledException()); 
	
	setXSDTimestamp(dataObject, "validFromTime", process
											  .getValidFromTime());

	dataObject.setBoolean("isCompensationDefined", process
												   .isCompensationDefined());

	dataObject.setBoolean("isContinueOnError", process
										  	   .isContinueOnError());	

	dataObject.setBoolean("isMigrated", process
										.isMigrated());		
	
	if (TraceLog.isTracing) {
	  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     "process: "+
                     BpelVariableHandler.messageToTraceString(dataObject));
	  TraceLog.exit();
	}
	
	return dataObject;
  }

  /**
   * 
   * Returns a DataObject holding a process template data object.
   * 
   * @param processTemplate an object representing a process template
   * @return a DataObject holding all relevant properties of the
   * input <code>processTemplate</code>.
   */
  public static DataObject copyToDataObject(ProcessTemplateData processTemplate, 
			                                                        QName      inputType, 
			                                                        QName      outputType) 			 
  {
	// Maps a process template to ProcessTemplateType. Unlike most overloads, a null template
	// returns null before any BO is created.
	if (TraceLog.isTracing)
	  TraceLog.entry("ProcessTemplateData");
	
	if (processTemplate == null)
		return null;
	
	DataObject dataObject =
	  _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0" ,"ProcessTemplateType");	
	
	if (dataObject == null) {
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: "+
                        "ProcessTemplateType");		
      return dataObject;	
    }
	
	dataObject.setString("ptid", processTemplate
														 .getID()	
								                         .toString());

	dataObject.setString("name", processTemplate
								 .getName());
	
	// The target namespace goes to the property named namespaceName.
	dataObject.setString("namespaceName", processTemplate
		    							  .getTargetNamespace());
	
	setXSDTimestamp(dataObject, "validFromTime", processTemplate
												 .getValidFromTime());	
	
	setLocalizedText(dataObject, 
					 "displayName", 
					 processTemplate
					 .getDisplayName());	
	
	setLocalizedText(dataObject, 
					 "description", 
					 processTemplate
					 .getDescription());
	
	dataObject.setString("applicationName", processTemplate
											.getApplicationName());
	
	dataObject.setString("version", processTemplate
									.getVersion());

	// Schema version, state, execution mode, autonomy and auto-deletion mode each use their own
	// PROCESS_TEMPLATE_* table.
	dataObject.setString("schemaVersion", 
                         IntToStringMapping
		                                 .getString(
		                                     IntToStringMapping.PROCESS_TEMPLATE_SCHEMA, 
		                                     processTemplate
		                                     .getSchemaVersion()));

	dataObject.setString("state", 
			             IntToStringMapping
	                                     .getString(
	                                         IntToStringMapping.PROCESS_TEMPLATE_STATE, 
	                                         processTemplate
	                                         .getState())); 

	dataObject.setString("executionMode",
                         IntToStringMapping
                                         .getString(
                                             IntToStringMapping.PROCESS_TEMPLATE_EXECUTION_MODE, 
                                             processTemplate
                                             .getExecutionMode()));

	setXSDTimestamp(dataObject, "creationTime", processTemplate
											    .getCreationTime());	

	setXSDTimestamp(dataObject, "lastModificationTime", processTemplate
														.getLastModificationTime());

	dataObject.setString("autonomy", 
                         IntToStringMapping
                                         .getString(
                                             IntToStringMapping.PROCESS_TEMPLATE_AUTONOMY, 
                                             processTemplate
                                             .getAutonomy()));

	dataObject.setString("autoDeletionMode", 
                         IntToStringMapping
                                         .getString(
                                             IntToStringMapping.PROCESS_TEMPLATE_AUTO_DELETE,
                                             processTemplate.getAutoDeletionMode()));

	dataObject.setBoolean("isCompensationDefined", processTemplate
												   .isCompensationDefined());

	dataObject.setBoolean("isBusinessRelevant", processTemplate
												.isBusinessRelevant());	

	setOID(dataObject, "adminTaskTemplateID", processTemplate
									          .getAdminTaskTemplateID());
	
	setInputType(dataObject, inputType);
	
	setOutputType(dataObject, outputType);

	dataObject.setBoolean("isContinueOnError", processTemplate
											   .isContinueOnError());		
	
	if (TraceLog.isTracing) {
	  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     "processTemplate: "+
                     BpelVariableHandler.messageToTraceString(dataObject));
	  TraceLog.exit();
	}
	
	return dataObject;
  }  

  /**
   * 
   * Returns a queryProcessTemplatesResponse holding all input <code>templates</code>.
   * 
   * @param templates the process templates
   * @return a DataObject holding all relevant properties of the
   * input <code>templates</code>.
   */
  public static DataObject copyToDataObject(ProcessTemplateData[] templates,
                                            BusinessProcessServiceImpl impl,
                                            EngineContext context) 	
  throws UnexpectedFailureException												
  {
	// Builds the queryProcessTemplatesResponse element for an array of templates. For each
	// template it asks impl for the input and output message types before converting that
	// template.
	if (TraceLog.isTracing)
	  TraceLog.entry("ProcessTemplateData[]");
	
	// A null array returns null. An empty array gives a response with an empty processTemplate
	// list.
	if (templates == null)
		return null;
	
	String type = "queryProcessTemplatesResponse";
			
	DataObject wrapper = 
		  _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", type);
	
	if (wrapper == null) {
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: "+
                        "{http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0}"+type);		
      return wrapper;	
    }
	
	List items = new ArrayList();
	
	QName inputType = null;    
	QName outputType = null;
	
	for (int i = 0; i < templates.length; i++){
			
		// The types are looked up per template and passed to the single-template overload. An
		// UnexpectedFailureException from either lookup aborts the whole conversion, and no
		// wrapper is returned.
		inputType = impl.getInputType(templates[i], context);

		outputType = impl.getOutputType(templates[i], context);

		items.add(copyToDataObject(templates[i], inputType, outputType));		 
	}
	
	wrapper.setList("processTemplate", items);
	
	if (TraceLog.isTracing) {
		// The exit trace reports the item count; for example, three templates give
		// "ProcessTemplate[] size= 3".
		TraceLog.exit("ProcessTemplate[] size= "+new Integer(items.size()));
	}
	
	return wrapper;
  }

  /**
   * 
   * Returns a DataObject holding all properties of the input 
   * <code>faultNameTypeMap</code>.
   * 
   * @param faultNameTypeMap QName[][] object of fault names and types
   * @return a DataObject holding all properties of the input 
   * <code>faultNameTypeMap</code>.
   */
  public static DataObject copyToDataObject(QName[][] faultNameTypeMap){
	  
	// Converts fault name/type pairs into FaultsType. Each row must hold the name at index 0 and
	// the type at index 1.
	if (TraceLog.isTracing)
		TraceLog.entry("QName[][]");	
	
	DataObject faults = 
		_boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0" ,"FaultsType");
	
	if (faults == null) {
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: "+
                        "FaultsType");		
      return null;	
    }
	
	DataObject fault = null;
	
	// faultNameTypeMap must be non-null. An empty array gives an empty FaultsType.
	for (int i = 0; i < faultNameTypeMap.length; i++){
	
		fault = 
			_boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0" ,"FaultType");
		
		if (fault == null) {
	      if (TraceLog.isTracing)
	         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
	                        "create BO failed, type: "+
	                        "FaultType");		
	      // If a FaultType cannot be created the loop stops, and the faults added so far stay in
	      // place.
	      break;	
	    }
		
		QName faultName = faultNameTypeMap[i][0];
		QName faultType = faultNameTypeMap[i][1];

		fault.setString("faultName", getSDOTypedQName(faultName));
		
		fault.setString("faultType", getSDOTypedQName(faultType));
			
		// The list is addressed by property index 0 rather than by name, so this line depends on
		// the property order of FaultsType.
		faults.getList(0).add(fault);
	}
	
	if (TraceLog.isTracing) {
		  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                         "faults: "+
                         BpelVariableHandler.messageToTraceString(faults));
		  TraceLog.exit();
	}
	
	return faults;
  }

  /**
   * 
   * Returns a DataObject holding all properties of the input 
   * <code>queryProperty</code>.
   * 
   * @param queryProperty an object representing the property of a 
   * process instance or an activity instance.
   * @return a DataObject holding all properties of the input 
   * <code>queryProperty</code>.
   */
  public static DataObject copyToDataObject(QueryProperty 
		                                              queryProperty){
	  
	// Maps a query property to QueryPropertyType. The mapped type code becomes a TYPE_* name, and
	// the type QName becomes namespace#local.
	if (TraceLog.isTracing)
		TraceLog.entry("QueryProperty");	
	
	DataObject qProp = 
		_boFactory.create("http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", "QueryPropertyType");
	
	if (qProp == null){
	  if (TraceLog.isTracing)
		 TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: "+
                        "QueryPropertyType");
	  return qProp;
	}	
	
	if (queryProperty == null)
		return qProp;
	
	qProp.setString("variableName", queryProperty
		    				        .getVariableName());
	
	qProp.setString("name", queryProperty
							.getName());
	
	qProp.setString("namespaceName", queryProperty
			    				  	 .getNamespace());
	
	// Codes 0 to 4 map to TYPE_GENERIC, TYPE_STRING, TYPE_NUMBER, TYPE_DECIMAL and TYPE_TIMESTAMP.
	// Any other code gives null after a debug trace.
	qProp.setString("mappedType", getStringRepresentationOfQueryPropertyMappedType(queryProperty.getMappedType()));

	qProp.setString("type", getSDOTypedQName(queryProperty
										  	     .getType()));	
	
	// endOfV7000 receives a new child created by the BO itself, the same step several other types
	// in this class go through.
	qProp.set("endOfV7000",qProp.createDataObject("endOfV7000"));
	
	if (TraceLog.isTracing) {
	  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     "queryProperty: "+
                     BpelVariableHandler.messageToTraceString(qProp));
	  TraceLog.exit();
	}
	
	return qProp;
  }

  /**
   * 
   * Returns a DO holding all properties of the input <code>staffResultSet</code>.
   * 
   * @param staffResultSet an object representing a staff result set
   * @return a DataObject holding all members of the input <code>staffResultSet</code>.
   */
  public static DataObject copyToDataObject (StaffResultSet 
		                                              staffResultSet)
  {
	// The result type and the group and user counts are traced only when tracing is on and the set
	// is non-null.
	if (TraceLog.isTracing) {
	  TraceLog.entry("StaffResultSet");
      if (staffResultSet != null) {
	      TraceLog.trace(TraceLogger.TYPE_DEBUG, "type   : "+staffResultSet.getResultType());
	      TraceLog.trace(TraceLogger.TYPE_DEBUG, "#Groups: "+staffResultSet.getGroupIDs().length);
	      TraceLog.trace(TraceLogger.TYPE_DEBUG, "#users : "+staffResultSet.getUserIDs().length);
      }
	}
	
	DataObject dataObject = 
		_boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "StaffResultSetType");
	
	if (dataObject == null) {
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: "+
                        "StaffResultSetType");		
      return null;
	}
	                                              
	if (staffResultSet == null){
		return dataObject;
	}	
	
	int resultType = staffResultSet.getResultType();
	
	// Result type 0 writes RESULT_TYPE_NOBODY and 1 writes RESULT_TYPE_EVERYBODY; 3, 4 and 5 all
	// write RESULT_TYPE_SPECIFIC. Any other value leaves type unset.
	switch(resultType){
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
	}
	dataObject.set("endOfV7000",dataObject.createDataObject("endOfV7000"));
	// Members are listed only for the three codes that map to RESULT_TYPE_SPECIFIC, user IDs first
	// and then group IDs.
	if (resultType == 3 ||
		resultType == 4 ||
		resultType == 5) {
		
		String[] keys = null;
		DataObject member = null;
		
		keys = staffResultSet.getUserIDs();

		List items = new ArrayList();
		
		// Each user ID becomes a member typed RESULT_TYPE_USERID. For example, users u1 and u2
		// with group g1 give three members in the order u1, u2, g1.
		for (int i = 0; i < keys.length; i++ ){
		
			member = 
				_boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "StaffResultMemberType");
		
			if (member == null) {
		      if (TraceLog.isTracing)
		         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
		                        "create BO failed, type: "+
		                        "StaffResultMemberType");		
		      // A failed member creation ends only the user loop. The group loop still runs, and
		      // the members created so far are kept.
		      break;	
		    }

			member.setString("identifier", keys[i]);
			member.setString("type", "RESULT_TYPE_USERID");
			
			member.set("endOfV7000", member.createDataObject("endOfV7000"));
			items.add(member);
		}
		
		keys = staffResultSet.getGroupIDs();
		
		for (int i = 0; i < keys.length; i++ ){
		
			member = 
				_boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "StaffResultMemberType");
		
			if (member == null) {
		      if (TraceLog.isTracing)
		         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
		                        "create BO failed, type: "+
		                        "StaffResultMemberType");		
		      break;	
		    }

			member.setString("identifier", keys[i]);
			member.setString("type", "RESULT_TYPE_GROUPID");
			
			member.set("endOfV7000", member.createDataObject("endOfV7000"));
			items.add(member);			
		}
		
		// The combined list is stored in staffResultMember with one setList call after both loops.
		dataObject.setList("staffResultMember", items);
	}
	
	if (TraceLog.isTracing) {
	  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     "staffResultSet: "+
                     BpelVariableHandler.messageToTraceString(dataObject));
	  TraceLog.exit();
	}
	
	return dataObject;
  }

  /**
   * 
   * Returns a DataObject holding all properties of the input 
   * <code>query</code>.
   * 
   * @param query an object representing an Engine Query API
   * @return a DataObject holding all relevant properties of the
   * input <code>query</code>.
   */
  public static DataObject copyToDataObject(String selectClause, 
		                                    QueryResultSet query) {
	  
		// Converts an engine query result into QueryResultSetType, first per-column metadata and
		// then one row BO per result row. selectClause must list columns in the same order as the
		// result set, because columns[i-1] is paired with the 1-based column i.
		if (TraceLog.isTracing)
		  TraceLog.entry("com.ibm.bpe.api.QueryResultSet");
		
		DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "QueryResultSetType");
		if (dataObject == null) {
	      if (TraceLog.isTracing)
	         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
	                        "create BO failed, type: "+
	                        "QueryResultSetType");		
	      return dataObject;	
	    }
		
		String[] columns = null;
		  
		// Determines the columns selected by the query
		columns = getSelectedColumns(selectClause);
		
		// Set the query result metadata
	
		dataObject.setInt("size", query.size());
		dataObject.setInt("numberColumns", query.numberColumns());
		
		// The row stage calls first() again before reading, so rows are read from the first one
		// whatever this call does to the cursor.
		query.first();
		
		List values = null;
		
		for(int i = 1; i <= query.numberColumns(); i++) {
			  
			// Each createDataObject call on the many-valued queryColumnInfo property adds a new
			// entry, so the entries appear in column order 1 to n.
			DataObject queryInfo = dataObject.createDataObject("queryColumnInfo");
			if (queryInfo == null) {
		      if (TraceLog.isTracing)
		         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
		                        "createDataObject failed, type: "+
		                        "queryColumnInfo");		
		      return dataObject;	
		    }
			
			queryInfo.setString("tableName", query.getTableDisplayName(i));
			queryInfo.setString("columnName",  query.getColumnDisplayName(i));
			queryInfo.set("endOfV7000", queryInfo.createDataObject("endOfV7000"));
			 
			// The column type code picks the xsd type name: 0, 5 and unknown codes give
			// xsd:string, 2 gives xsd:dateTime, 3 xsd:hexBinary, 4 xsd:boolean and 6 xsd:double.
			switch(query.getColumnType(i)) {
	          case 0:
	        	queryInfo.setString("type", "xsd:string");
	            break;
	          case 1:
	            // A code-1 column whose upper-cased name is a key in IntToStringMapping is
	            // announced as xsd:string, because its values can be written as names; any other
	            // code-1 column is xsd:int.
	            if (IntToStringMapping.containsKey(columns[i-1])) {
	            	queryInfo.setString("type", "xsd:string");
	            	
	            } else {
	            	queryInfo.setString("type", "xsd:int");
	            }
	        	break;
	          case 2:
	        	queryInfo.setString("type", "xsd:dateTime");
	        	break;
	          case 6:
	        	queryInfo.setString("type", "xsd:double");
	            break;
	          case 4:
	        	queryInfo.setString("type", "xsd:boolean");
	        	break;
	          case 3:
	        	queryInfo.setString("type", "xsd:hexBinary");
	        	break;
	          case 5:
	        	queryInfo.setString("type", "xsd:string");
	        	break;
		      default:
		    	queryInfo.setString("type", "xsd:string");
				break;
			}											
		}
		List resultRows = null;
		DataObject queryResultRow = null;
		Object cellValue = null;
		
		// The result child is created up front, so the BO has a result element even when the query
		// returned no rows.
		DataObject result = dataObject.createDataObject("result");
		if (result == null) {
	      if (TraceLog.isTracing)
	         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
	                        "createDataObject failed, type: "+
	                        "result");		
	      return dataObject;	
	    }
		
		resultRows = new ArrayList();
		
		// Rows are read only when size() is positive and first() succeeds. The do/while reads the
		// current row before advancing with next(), so the first row is not skipped.
		if (query.size() > 0 && 
			query.first()) {
			
			do {

				queryResultRow =  
					_boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
					                                  "QueryResultRowType");
				if (queryResultRow == null) {
			      if (TraceLog.isTracing)
			         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
			                        "createDataObject failed, type: "+
			                        "QueryResultRowType");		
			      return dataObject;	
			    }
				
				values = new ArrayList();
				// Cells are collected per row in column order into the row's value list.
				for(int i = 1; i <= query.numberColumns(); i++) {
					
					switch(query.getColumnType(i)) {
					case 0:
						cellValue = query.getObject(i);
						break;
					case 1:
						// An integer cell is turned into a name only when its column is in
						// IntToStringMapping and that entry equals "Integer"; otherwise the raw
						// Integer is stored.
						if (IntToStringMapping.containsKey(columns[i-1]) && 
							IntToStringMapping.get(columns[i-1]).equals("Integer")) {
							
							cellValue = IntToStringMapping
										.getString(columns[i-1], 
											       query.getInteger(i));	
						} else {
							cellValue = query.getInteger(i);
						}
						break;
					case 2:
						// Timestamps go through getXsdTimestampLocalTime, so cells carry local
						// time with an explicit offset, unlike the BO timestamps elsewhere, which
						// are UTC with Z.
						cellValue = getXsdTimestampLocalTime(query
															 .getTimestamp(i));						
						break;	
					case 6:
						cellValue = query.getDouble(i);
						break;	
					case 4:
						cellValue =  query.getBoolean(i);
						break;	
					case 3:
						cellValue = query.getObject(i);
						break;	
					case 5:
						// OID cells are stored as strings. A null OID gives a null cell, so
						// positions in the row stay aligned with the columns.
						OID oid = query.getOID(i);
						if (oid != null){
							cellValue = oid.toString();
						} else {
							cellValue = null;
						}
						break;	
					default:
						cellValue = query.getObject(i);
						break;
					}
					
					values.add(cellValue);
				}

				queryResultRow.setList("value", values);
				
				resultRows.add(queryResultRow);			
			} while (query.next());
			
			result.setList("queryResultRow", resultRows);
		}
		
		// The endOfV7000 child is set after all rows are built, just before result is stored on
		// the BO.
		dataObject.set("endOfV7000",dataObject.createDataObject("endOfV7000"));
		
		dataObject.setDataObject("result", result);
		
		if (TraceLog.isTracing) {
		  TraceLog.exit();
		}
		
		return dataObject;
	}
  
  /**
   * 
   * Returns a DataObject holding all properties of the input 
   * <code>query</code>.
   * 
   * @param query an object representing a Task Query API
   * @return a DataObject holding all relevant properties of the
   * input <code>query</code>.
   */
  public static DataObject copyToDataObject(String selectClause, 
		                                    com.ibm.task.api.QueryResultSet query) {
	  
		// Task API counterpart of the engine QueryResultSet overload, with the same steps and type
		// codes. A change to the column type handling in one must be repeated in the other to keep
		// both results alike.
		if (TraceLog.isTracing)
		  TraceLog.entry("com.ibm.task.api.QueryResultSet");
		
		DataObject dataObject = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0","QueryResultSetType");
		if (dataObject == null) {
	      if (TraceLog.isTracing)
	         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
	                        "create BO failed, type: "+
	                        "QueryResultSetType");		
	      return dataObject;	
	    }
		
		String[] columns = null;
		  
		// Determines the columns selected by the query
		columns = getSelectedColumns(selectClause);
		
		// Set the query result metadata
	
		dataObject.setInt("size", query.size());
		dataObject.setInt("numberColumns", query.numberColumns());
		
		query.first();
		
		List values = null;
		
		for(int i = 1; i <= query.numberColumns(); i++) {
			  
			DataObject queryInfo = dataObject.createDataObject("queryColumnInfo");
			if (queryInfo == null) {
		      if (TraceLog.isTracing)
		         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
		                        "createDataObject failed, type: "+
		                        "queryColumnInfo");		
		      return dataObject;	
		    }
			
			queryInfo.setString("tableName", query.getTableDisplayName(i));
			queryInfo.setString("columnName",  query.getColumnDisplayName(i));
			queryInfo.set("endOfV7000", queryInfo.createDataObject("endOfV7000"));
			 
			switch(query.getColumnType(i)) {
	          case 0:
	        	queryInfo.setString("type", "xsd:string");
	            break;
	          case 1:
	            if (IntToStringMapping.containsKey(columns[i-1])) {
	            	queryInfo.setString("type", "xsd:string");
	            	
	            } else {
	            	queryInfo.setString("type", "xsd:int");
	            }
	        	break;
	          case 2:
	        	queryInfo.setString("type", "xsd:dateTime");
	        	break;
	          case 6:
	        	queryInfo.setString("type", "xsd:double");
	            break;
	          case 4:
	        	queryInfo.setString("type", "xsd:boolean");
	        	break;
	          case 3:
	        	queryInfo.setString("type", "xsd:hexBinary");
	        	break;
	          case 5:
	        	queryInfo.setString("type", "xsd:string");
	        	break;
		      default:
		    	queryInfo.setString("type", "xsd:string");
				break;
			}											
		}
		List resultRows = null;
		DataObject queryResultRow = null;
		Object cellValue = null;
		
		DataObject result = dataObject.createDataObject("result");
		if (result == null) {
	      if (TraceLog.isTracing)
	         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
	                        "createDataObject failed, type: "+
	                        "result");		
	      return dataObject;	
	    }
		
		resultRows = new ArrayList();
		
		// As in the engine overload, an empty result leaves queryResultRow unset rather than
		// setting an empty list.
		if (query.size() > 0 && 
			query.first()) {
			
			do {

				queryResultRow =  
					_boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", 
					                                  "QueryResultRowType");
				if (queryResultRow == null) {
			      if (TraceLog.isTracing)
			         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
			                        "createDataObject failed, type: "+
			                        "QueryResultRowType");		
			      return dataObject;	
			    }
				
				values = new ArrayList();
				for(int i = 1; i <= query.numberColumns(); i++) {
					
					switch(query.getColumnType(i)) {
					case 0:
						cellValue = query.getObject(i);
						break;
					case 1:
						if (IntToStringMapping.containsKey(columns[i-1]) && 
							IntToStringMapping.get(columns[i-1]).equals("Integer")) {
							
							cellValue = IntToStringMapping
										.getString(columns[i-1], 
											       query.getInteger(i));	
						} else {
							cellValue = query.getInteger(i);
						}
						break;
					case 2:
						// Task query timestamps also use the calendar's local time with an
						// explicit offset.
						cellValue = getXsdTimestampLocalTime(query
															 .getTimestamp(i));						
						break;	
					case 6:
						cellValue = query.getDouble(i);
						break;	
					case 4:
						cellValue =  query.getBoolean(i);
						break;	
					case 3:
						cellValue = query.getObject(i);
						break;	
					case 5:
						OID oid = query.getOID(i);
						if (oid != null){
							cellValue = oid.toString();
						} else {
							cellValue = null;
						}
						break;	
					default:
						cellValue = query.getObject(i);
						break;
					}
					
					values.add(cellValue);
				}

				queryResultRow.setList("value", values);
				
				resultRows.add(queryResultRow);			
			} while (query.next());
			
			result.setList("queryResultRow", resultRows);
		}
		
		dataObject.set("endOfV7000",dataObject.createDataObject("endOfV7000"));
		
		dataObject.setDataObject("result", result);
		
		if (TraceLog.isTracing) {
		  TraceLog.exit();
		}
		
		return dataObject;
	}
  
  /**
   * 
   * Returns a DataObject holding all of the input <code>stringArray</code>.
   * 
   * @param stringArray of Strings
   * @return a DataObject holding all of the input 
   * <code>stringArray</code>.
   */
  public static DataObject copyToDataObject(String[] stringArray){
  
	// Wraps the strings in ParametersType. Null or empty input returns null rather than an empty
	// wrapper.
	if (TraceLog.isTracing)
		TraceLog.entry("String[]");	
	
	if (stringArray == null)
		return null;
	
	if (stringArray.length == 0)
		return null;
	
	DataObject wrapper = 
		_boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0" ,"ParametersType");
	
	if (wrapper == null){
	  if (TraceLog.isTracing)
		 TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: "+
                        "ParametersType");
	  return wrapper;
	}
	
	for (int i = 0; i < stringArray.length; i++){
		
		// Each string is added to the parameter list of the wrapper.
		wrapper.getList("parameter").add(stringArray[i]);
	}
	
	if (TraceLog.isTracing) {
		  TraceLog.exit();
	}
	
	return wrapper;
  }
  
  /**
   * 
   * Returns a DataObject holding all properties of the input <code>task</code>.
   * 
   * @param task an object representing a task
   * @return a DataObject holding all relevant properties of the
   * input <code>task</code>.
   */
  public static DataObject copyToDataObject (Task task, 			                                   
	                                                   QName inputType, 
			                                           QName outputType) 			 
  { 
	// Maps a task instance to TaskInstanceType. The ID must be present, enumerated fields use the
	// TASK_* tables, display name and description are copied per locale, and optional IDs and
	// times are left out when null.
	if (TraceLog.isTracing)
	  TraceLog.entry("Task");
	
	DataObject dataObject = 
	    _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "TaskInstanceType");
	
	if (dataObject == null) {
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: "+
                        "TaskInstanceType");		
      return dataObject;	
    }
	
	if (task == null) {
		return dataObject;
	}
	
	dataObject.setString("tkiid", task
                                  .getID() 
                                  .toString());	

	dataObject.setString("name", task
                				 .getName());	

	dataObject.setString("namespaceName", task
					  	 .getNamespace());	

	dataObject.setString("definitionName", task
						 .getDefinitionName());	

	dataObject.setString("definitionNamespace", task
							.getDefinitionNamespace());	

	// The substitution policy is written as its name from TASK_SUBSTITUTION_POLICY;
	// getSubstitutionPolicyAsInt handles the reverse direction for the names it lists.
	dataObject.setString("substitutionPolicy", 
                         IntToStringMapping
                                         .getString(
                                             IntToStringMapping.TASK_SUBSTITUTION_POLICY, 
                                             task
                                             .getSubstitutionPolicy()));

	// Tasks carry per-locale texts, so getDisplayName builds one LocalizedText for each locale
	// with a non-empty name, instead of the single "default" entry used for process objects.
	dataObject.setDataObject("displayName", 
							 getDisplayName(task));

	dataObject.setDataObject("description", 
							 getDescription(task));	

	dataObject.setString("kind", 
                         IntToStringMapping
                                         .getString(
                                             IntToStringMapping.TASK_KIND, 
                                             task
                                             .getKind()));

	dataObject.setString("originator", task
									  .getOriginator());	

	dataObject.setString("starter", task
									.getStarter());	

	dataObject.setString("owner", task
								  .getOwner());	

	setOID(dataObject, "taskTemplateID", task
										 .getTaskTemplateID());	

	dataObject.setString("taskTemplateName", task
									  .getTaskTemplateName());
	
	dataObject.setString("type", task
						   		 .getType());	

	dataObject.setString("state", 
                         IntToStringMapping
                                         .getString(
                                             IntToStringMapping.TASK_STATE, 
                                             task
                                             .getState()));

	dataObject.setBoolean("isSuspended", task
										 .isSuspended());	

	dataObject.setBoolean("isWaitingForSubTask", task
		  						         .isWaitingForSubTask());	

	dataObject.setBoolean("isEscalated", task
									 .isEscalated());	

	dataObject.setBoolean("isAdHoc", task
								 .isAdHoc());	

	dataObject.setBoolean("isInline", task
									  .isInline());	

	dataObject.setBoolean("isBusinessRelevant", task
												.isBusinessRelevant());	

	dataObject.setString("durationUntilDeleted", task
								  .getDurationUntilDeleted());

	dataObject.setString("durationUntilDue", task
								  .getDurationUntilDue());

	dataObject.setString("durationUntilExpires", task
								  .getDurationUntilExpires());

	// priority is an Integer and is skipped when null, so a task without a priority has no
	// priority property rather than 0.
	setInt(dataObject, "priority", task
								   .getPriority());

	dataObject.setBoolean("supportsAutomaticClaim", task
								  .supportsAutomaticClaim());

	dataObject.setBoolean("supportsDelegation", task
								  .supportsDelegation());

	dataObject.setBoolean("supportsSubTasks", task
								  .supportsSubTasks());

	dataObject.setBoolean("supportsFollowOnTasks", task
								  .supportsFollowOnTasks());

	dataObject.setBoolean("supportsClaimIfSuspended", task
								  .supportsClaimIfSuspended());

	dataObject.setString("contextAuthorizationOfOwner", 
                         IntToStringMapping
                                         .getString(
                                             IntToStringMapping.TASK_CTX_AUTHORIZATION, 
                                             task
                                             .getContextAuthorizationOfOwner()));

	dataObject.setString("eventHandlerName", task
									 .getEventHandlerName());

	setOID(dataObject, "containmentContextID", task
											   .getContainmentContextID());

	setOID(dataObject, "parentContextID", task
									   .getParentContextID());

	setOID(dataObject, "applicationDefaultsID", task
												.getApplicationDefaultsID());

	setOID(dataObject, "topLevelTaskID", task
										 .getTopLevelTaskID());

	setOID(dataObject, "followOnTaskID", task
										 .getFollowOnTaskID());

	setXSDTimestamp(dataObject, "startTime", task
											 .getStartTime());

	setXSDTimestamp(dataObject, "dueTime", task
										   .getDueTime());

	setXSDTimestamp(dataObject, "activationTime", task
												  .getActivationTime());

	setXSDTimestamp(dataObject, "firstActivationTime", task
													   .getFirstActivationTime());
	
	setXSDTimestamp(dataObject, "completionTime", task
												  .getCompletionTime());

	setXSDTimestamp(dataObject, "lastModificationTime", task
														.getLastModificationTime());

	setXSDTimestamp(dataObject, "lastStateChangeTime", task
													   .getLastStateChangeTime());

	setXSDTimestamp(dataObject, "resumptionTime", task
												  .getResumptionTime());

	dataObject.setString("autoDeletionMode", 
                         IntToStringMapping
                                         .getString(
                                             IntToStringMapping.TASK_AUTO_DELETE, 
                                             task
                                             .getAutoDeletionMode()));

	dataObject.setString("applicationName", task
											.getApplicationName());	

	dataObject.setString("assignmentType", 
                         IntToStringMapping
                                         .getString(
                                             IntToStringMapping.TASK_ASSIGNMENT_TYPE, 
                                             task
                                             .getAssignmentType()));

	// Deletion and expiration times go through the same UTC conversion as the other task
	// timestamps.
	setXSDTimestamp(dataObject, "deletionTime", task.getDeletionTime());

	setXSDTimestamp(dataObject, "expirationTime", task.getExpirationTime());

	dataObject.setString("inheritedAuthorization", 
                         IntToStringMapping
                                  .getString(
                                             IntToStringMapping.TASK_INHERITED_AUTH, 
                                             task
                                             .getInheritedAuthorization()));
	
	setInputType(dataObject, inputType);

	setOutputType(dataObject, outputType);
	
	dataObject.setString("positionInHierarchy", 
                         IntToStringMapping
                                 .getString(
                                             IntToStringMapping.TASK_HIERARCHY_POSITION, 
                                             task
                                             .getPositionInHierarchy()));

	// The BO property is spelled isBusinessRelevanceUpdatable while the getter uses Updateable;
	// the property name must match the BO type exactly as written.
	dataObject.setBoolean("isBusinessRelevanceUpdatable", task
														   .isBusinessRelevanceUpdateable());

	dataObject.setBoolean("isChild", task
											.isChild());

	dataObject.setBoolean("isContextAuthorizationOfOwnerUpdateable", task
														   			  .isContextAuthorizationOfOwnerUpdateable());

	dataObject.setBoolean("isDeletionTimeUpdateable", task
													   .isDeletionTimeUpdateable());

	dataObject.setBoolean("isDescriptionUpdateable", task
														 .isDescriptionUpdateable());

	dataObject.setBoolean("isDisplayNameUpdateable", task
													  .isDisplayNameUpdateable());

	dataObject.setBoolean("isDueTimeUpdateable", task
												  .isDueTimeUpdateable());

	dataObject.setBoolean("isDurationUntilDeletedUpdateable", task
														       .isDurationUntilDeletedUpdateable());

	dataObject.setBoolean("isDurationUntilDueUpdateable", task
														   .isDurationUntilDueUpdateable());

	dataObject.setBoolean("isDurationUntilExpiresUpdateable", task
															  .isDurationUntilExpiresUpdateable());

	dataObject.setBoolean("isEscalatedUpdateable", task
													.isEscalatedUpdateable());

	dataObject.setBoolean("isEventHandlerNameUpdateable", task
															  .isEventHandlerNameUpdateable());

	dataObject.setBoolean("isExpirationTimeUpdateable", task
														 .isExpirationTimeUpdateable());

	dataObject.setBoolean("isNamespaceUpdateable", task
													.isNamespaceUpdateable());

	dataObject.setBoolean("isNameUpdateable", task
											   .isNameUpdateable());

	dataObject.setBoolean("isParentContextIDUpdateable", task
														  .isParentContextIDUpdateable());

	dataObject.setBoolean("isPriorityUpdateable", task
													   .isPriorityUpdateable());

	dataObject.setBoolean("isSupportsClaimIfSuspendedUpdateable", task
															       .isSupportsClaimIfSuspendedUpdateable());

	dataObject.setBoolean("isSupportsDelegationUpdateable", task
															 .isSupportsDelegationUpdateable());

	dataObject.setBoolean("isSupportsFollowOnTasksUpdateable", task
																.isSupportsFollowOnTasksUpdateable());

	// This property name uses "Subtasks" with a lower-case t, unlike the getter's SubTasks, and
	// must keep that spelling to match the BO type.
	dataObject.setBoolean("isSupportsSubtasksUpdateable", task
														   .isSupportsSubTasksUpdateable());

	dataObject.setBoolean("isTypeUpdateable", task
											   .isTypeUpdateable());

	if (TraceLog.isTracing) {
	  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     "task: "+
                     BpelVariableHandler.messageToTraceString(dataObject));
	  TraceLog.exit();
	}
	
	return dataObject;
  }

  /**
   * 
   * Returns a DataObject holding all properties of the input <code>taskTemplate</code>.
   * 
   * @param taskTemplate an object representing a task template
   * @return a DataObject holding all relevant properties of the
   * input <code>taskTemplate</code>.
   */
  public static DataObject copyToDataObject (TaskTemplate taskTemplate) 			 
  { 
	// Maps a task template to TaskTemplateType using the TASK_TEMPL_* tables. Per-locale names and
	// descriptions come from getDisplayName and getDescription.
	if (TraceLog.isTracing)
		  TraceLog.entry("TaskTemplate");
		
	DataObject dataObject = 
		_boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "TaskTemplateType");
		
	if (dataObject == null) {
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: "+
                        "TaskTemplateType");		
      return dataObject;	
    }
	
	if (taskTemplate == null) {
		return dataObject;
	}

	// The template ID is read directly and must be present.
	dataObject.setString("tktid", taskTemplate
								 .getID() 
								 .toString());	

	dataObject.setString("name", taskTemplate
								.getName());	

	dataObject.setString("namespaceName", taskTemplate
									      .getNamespace());	

	dataObject.setString("definitionName", taskTemplate
						 				  .getDefinitionName());	

	dataObject.setString("definitionNamespace", taskTemplate
											   .getDefinitionNamespace());	

	setXSDTimestamp(dataObject, "validFromTime", taskTemplate
									            .getValidFromTime())	; 

	dataObject.setDataObject("displayName", 
							 getDisplayName(taskTemplate));

	dataObject.setDataObject("description", 
							 getDescription(taskTemplate));	

	dataObject.setString("applicationName", taskTemplate
										   .getApplicationName());	

	setOID(dataObject, "applicationDefaultsID", taskTemplate
											   .getApplicationDefaultsID());

	dataObject.setString("kind", 
                         IntToStringMapping
                                         .getString(
                                             IntToStringMapping.TASK_TEMPL_KIND, 
                                             taskTemplate
                                             .getKind()));
	
	dataObject.setString("type", taskTemplate
						   		 .getType());	

	dataObject.setString("state", 
                         IntToStringMapping
                                         .getString(
                                             IntToStringMapping.TASK_TEMPL_STATE, 
                                             taskTemplate
                                             .getState()));
	
	dataObject.setBoolean("supportsAutomaticClaim", taskTemplate
												  .supportsAutomaticClaim());

	dataObject.setBoolean("isBusinessRelevant", taskTemplate
												.isBusinessRelevant());	

	dataObject.setBoolean("isAdHoc", taskTemplate
								 .isAdHoc());	

	dataObject.setBoolean("isInline", taskTemplate
									  .isInline());	

	setOID(dataObject, 
		   "containmentContextID", 
		   taskTemplate
		   .getContainmentContextID());

	dataObject.setString("durationUntilDeleted", taskTemplate
								  .getDurationUntilDeleted());

	dataObject.setString("durationUntilDue", taskTemplate
								  .getDurationUntilDue());	

	// priority and priorityDefinition are separate fields: the first is the Integer value, skipped
	// when null, and the second is copied as a string.
	setInt(dataObject, "priority", taskTemplate
								   .getPriority());

	dataObject.setString("priorityDefinition", taskTemplate
										       .getPriorityDefinition());

	dataObject.setString("substitutionPolicy", 
                         IntToStringMapping
                                         .getString(
                                             IntToStringMapping.TASK_TEMPL_SUBSTITUTION_POLICY, 
                                             taskTemplate
                                             .getSubstitutionPolicy()));

	dataObject.setBoolean("supportsDelegation", taskTemplate
								  .supportsDelegation());

	dataObject.setBoolean("supportsSubTasks", taskTemplate
								  .supportsSubTasks());

	dataObject.setBoolean("supportsFollowOnTasks", taskTemplate
								  .supportsFollowOnTasks());

	dataObject.setBoolean("supportsClaimIfSuspended", taskTemplate
								  .supportsClaimIfSuspended());

	dataObject.setString("contextAuthorizationOfOwner", 
                         IntToStringMapping
                                         .getString(
                                             IntToStringMapping.TASK_TEMPL_CTX_AUTHORIZATION, 
                                             taskTemplate
                                             .getContextAuthorizationOfOwner()));

	dataObject.setString("eventHandlerName", taskTemplate
									       .getEventHandlerName());

	dataObject.setString("autoDeletionMode", 
                         IntToStringMapping
                                         .getString(
                                             IntToStringMapping.TASK_TEMPL_AUTO_DELETE, 
                                             taskTemplate
                                             .getAutoDeletionMode()));

	dataObject.setString("assignmentType", 
                         IntToStringMapping
                                 .getString(
                                             IntToStringMapping.TASK_TEMPL_ASSIGNMENT_TYPE, 
                                             taskTemplate
                                             .getAssignmentType()));

	dataObject.setString("autonomy", 
                         IntToStringMapping
                                         .getString(
                                             IntToStringMapping.TASK_TEMPL_AUTONOMY, 
                                             taskTemplate
                                             .getAutonomy()));

	dataObject.setString("durationUntilExpires", taskTemplate
															  .getDurationUntilExpires());
	
	dataObject.setString("inheritedAuthorization", 
                         IntToStringMapping
                                         .getString(
                                             IntToStringMapping.TASK_TEMPL_INHERITED_AUTH, 
                                             taskTemplate
                                             .getInheritedAuthorization()));

	if (TraceLog.isTracing) {
		  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     "taskTemplate: "+
                     BpelVariableHandler.messageToTraceString(dataObject));
		  TraceLog.exit();
	}
	
	return dataObject;
  }
  
  /**
   * 
   * Returns a DataObject holding all task templates of the input <code>taskTemplateArray</code>.
   * 
   * @param taskTemplateArray an array of TaskTemplate objects
   * @return a DataObject holding all relevant task templates of the
   * input <code>taskTemplateArray</code>.
   */
  public static DataObject copyToDataObject (TaskTemplate[] taskTemplateArray) 			 
  { 
	// Wraps task templates in TaskTemplatesType, converting each through the single-template
	// overload. A null array returns the empty wrapper.
	if (TraceLog.isTracing)
		  TraceLog.entry("TaskTemplate[]");
		
	DataObject dataObject = 
		_boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "TaskTemplatesType");
	
	if (dataObject == null) {
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: "+
                        "TaskTemplatesType");		
      return dataObject;	
    }
	
	if (taskTemplateArray == null) {
		return dataObject;
	}

	List items = new ArrayList();
		
	for (int i = 0; i < taskTemplateArray.length; i++){
		// A null element becomes an empty TaskTemplateType item, because the single-template
		// overload returns the created BO for null input.
		items.add(copyToDataObject(taskTemplateArray[i]));
	}
	
	dataObject.setList("taskTemplate", items);
	
	if (TraceLog.isTracing) {
		  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     "templates: "+
                     BpelVariableHandler.messageToTraceString(dataObject));
		  TraceLog.exit();
	}
	
	return dataObject;
  }

  /**
   * 
   * Returns a DataObject holding the <code>exception</code> and all its causes.
   * 
   * @param exception a Throwable object.
   * @return a DataObject holding the <code>exception</code> and all its causes.
   */
  public static DataObject copyToDataObject(Throwable exception) {
	  
	// Convenience overload that keeps stack traces by passing withoutStacktrace as false.
	if (TraceLog.isTracing)
	  TraceLog.entry("Throwable");
	
	boolean withoutStacktrace = false;
	
	if (TraceLog.isTracing)
	  TraceLog.exit();
	  
	return copyToDataObject(exception, withoutStacktrace);
  }

  /**
   * 
   * Returns a DataObject holding the <code>exception</code> and all its causes.
   * 
   * @param exception a Throwable object.
   * @return a DataObject holding the <code>exception</code> and all its causes.
   */
  public static DataObject copyToDataObject(Throwable exception, 
		                                    boolean   withoutStacktrace) {
	  
	// Converts an exception and its whole cause chain into a BPCFaultType with one faultStack
	// entry per throwable, outermost first.
	if (TraceLog.isTracing)
		TraceLog.entry("Throwable,  withoutStacktrace: "+withoutStacktrace);	  
	
	DataObject bpcFault = 
		_boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "BPCFaultType");	
	
	if (bpcFault == null) {
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: "+
                        "BPCFaultType");		
      return bpcFault;
    }
	
	// A null exception gives a BPCFaultType with no faultStack entries.
	if (exception == null) {
		 return bpcFault;
	}

	// Timestamp of exception is always the same!
	
	String timestamp = getXsdTimestamp(Calendar.getInstance(TimeZone.getTimeZone("GMT")));
	
	// The loop follows getCause until it returns null. For example, a TaskException wrapping an
	// IOException gives two entries, the TaskException first.
	while (exception != null) {
	
		DataObject faultStack = 
			bpcFault.createDataObject("faultStack");
		
		faultStack.set("endOfV7000", faultStack.createDataObject("endOfV7000")); 
		
		// Message keys and message parameters exist only on ProcessException and TaskException.
		// Other throwables get just the message and the shared timestamp.
		faultStack.setString("message", exception.getMessage());
	
		if (exception instanceof ProcessException) {
			faultStack.setString("messageKey", ((ProcessException)exception)
										       .getMessageKey());	
		}
	
		if (exception instanceof TaskException) {
			faultStack.setString("messageKey", ((TaskException)exception)
										       .getMessageKey());	
		}

		faultStack.setString("timestamp", timestamp);	

		Object[] msgParms = null;
		
		if (exception instanceof ProcessException || 
			exception instanceof TaskException) {
			
			if (exception instanceof ProcessException){
				msgParms = ((ProcessException)exception)
								 .getMessageVariables();
			}
			
			if (exception instanceof TaskException){
				msgParms = ((TaskException)exception)
								 .getMessageVariables();
			}

			// The message variables are copied into a new list in array order; a null array leaves
			// messageParameter unset.
			if (msgParms != null) {
		
				List items = new ArrayList();
			
				for (int i = 0; i < msgParms.length; i++){
					items.add(msgParms[i]);
				}
			
				faultStack.setList("messageParameter", items);
			}
		}
		
		// When stack traces are suppressed, the entry is added without stack elements and the loop
		// continues with the cause.
		if (withoutStacktrace) {
			bpcFault.getList("faultStack").add(faultStack);
			exception = exception.getCause();
			continue;
		}
		
		StackTraceElement[] stackTrace = exception.getStackTrace();
		
		List items = new ArrayList();
		
		// Each frame gets one stackTrace child with class, file, method and line number. A
		// creation failure stops the loop and keeps the frames collected so far.
		for (int i = 0; i < stackTrace.length; i++){
			
			DataObject stackTraceElement = 
				faultStack.createDataObject("stackTrace");
			
			if (stackTraceElement == null) {
		      if (TraceLog.isTracing)
		         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
		                        "create BO failed, type: "+
		                        "stackTrace");
		      break;
		    }
			
			stackTraceElement.setString("className", stackTrace[i].getClassName());
			
			stackTraceElement.setString("fileName",stackTrace[i].getFileName());
			
			stackTraceElement.setString("methodName", stackTrace[i].getMethodName());
			
			// getLineNumber is negative for frames without line information, and that value is
			// stored as it is.
			stackTraceElement.setInt("lineNumber", stackTrace[i].getLineNumber());
			
			items.add(stackTraceElement);
		}
		
		faultStack.setList("stackTrace", items);
		
		bpcFault.getList("faultStack").add(faultStack);
		
		exception = exception.getCause();
	}
	
	if (TraceLog.isTracing) {
		  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     "fault: "+
                     BpelVariableHandler.messageToTraceString(bpcFault));
		  TraceLog.exit();
	}
	
	return bpcFault;
  }

  /**
   * 
   * Returns a DataObject holding all properties of the input <code>userSubstitutionDetail</code>.
   * 
   * @param userSubstitutionDetail an object representing a user substitution
   * @return a DataObject holding all relevant properties of the
   * input <code>userSubstitutionDetail</code>.
   */
  public static DataObject copyToDataObject (UserSubstitutionDetail 
		                                                     userSubstitutionDetail) 			 
  { 
	// Maps a user substitution to UserSubstitutionDetailType. The substitutes go into a
	// "substitutes" element, and the start and end dates are written as yyyy-MM-dd strings.
	if (TraceLog.isTracing)
	  TraceLog.entry("UserSubstitutionDetail");
	
	DataObject dataObject = 
		_boFactory.create("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "UserSubstitutionDetailType");
	
	if (dataObject == null) {
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "create BO failed, type: "+
                        "UserSubstitutionDetailType");		
      return dataObject;		
    }
	
	if (userSubstitutionDetail == null) {
	  return dataObject;
    }
	
	DataObject array = null;
	
	// The generic helper builds the substitutes element by element name and appends each entry of
	// getSubstitutes to its "substitute" list.
	dataObject.set("substitutes", 
				   copyToDataObject(userSubstitutionDetail.getSubstitutes(),
						            "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0",
						            "substitutes", 
						            "substitute"));	
	
	// setDate leaves a date unset when its calendar is null, for example a substitution without an
	// end date.
	setDate(dataObject, "startDate", userSubstitutionDetail.getStartDate());

	setDate(dataObject, "endDate", userSubstitutionDetail.getEndDate());
	
	if (TraceLog.isTracing) {
	  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     "userSubstitutionDetail: "+
                     BpelVariableHandler.messageToTraceString(dataObject));
	  TraceLog.exit();
	}
	
	return dataObject;
  }

  /**
   * 
   * Converts a DataObject holding all parameters.
   * 
   * @return a List of the input <code>queryParameters</code>.
   */
  public static List copyToQueryParameters(DataObject queryParameters){
  
	// Turns the "values" list of a parameters BO into a new Java list. A null BO gives an empty
	// list, and each value is cast to String.
	List parameterValues = new ArrayList();
		
	if (queryParameters == null){
	  return parameterValues;
	}
	
	// The list is fetched by name on each pass, and its size sets how many values are copied.
	for (int i = 0; i < queryParameters.getList("values").size(); i++){
		parameterValues.add((String)queryParameters.getList("values").get(i));
	}
	
	return parameterValues;
  }
  
  /**
   * Copies the process exception to an unhandled fault and returns
   * the fault as DataObject.
   * 
   * @return a BO representing the unhandled fault
   */
  public static DataObject copyUnhandledFaultToDataObject (ProcessException pe)
  {
	// Wraps a ProcessException as a BusinessFaultType. The name is the message key, and the
	// content is the full BPCFaultType with stack traces from copyToDataObject(Throwable).
	if (TraceLog.isTracing)
		TraceLog.entry("ProcessException");
	
	DataObject businessFault = 
		_boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "BusinessFaultType");
		
	if (businessFault == null) {
	  if (TraceLog.isTracing)
	 	 TraceLog.trace(TraceLogger.TYPE_DEBUG, 
	 	                "create BO failed, type: "+
	 	                "BusinessFaultType");
	  return null;		
	}
	
	// For null, the created BO is returned unfilled, which is why setUnhandledFault stores an
	// empty fault when there is no exception.
	if (pe == null){
	  return businessFault;
	}
	
	businessFault.setString("name", pe.getMessageKey());
	
	DataObject bpcFault = copyToDataObject(pe);
	
	// searchProperty selects the property under which the BPC fault is added to the sequence, so
	// the fault keeps its own element type.
	Property property = SCAHelper7.searchProperty(bpcFault);
	
	businessFault.getSequence().add(property, bpcFault);
	
	if (TraceLog.isTracing) {
	  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                     "businessFault: "+
                     BpelVariableHandler.messageToTraceString(businessFault));
	  TraceLog.exit();
	}
	
	return businessFault;
  }

  /**
  *
  * @return a DataObject holding the localized texts for descriptions.
  */
  private static DataObject getDescription(Object object) {
 
 	 // Collects localized descriptions of a Task, TaskTemplate, Escalation or EscalationTemplate.
 	 // Any other type, or a null or empty locale list, returns null.
 	 if (object == null){
 		return null;
 	 }
 	 
 	 List locales = null; 
 	 
 	 // The type is checked twice, once for the locale list and once per locale for the text, so
 	 // each supported type needs a branch in both chains.
 	 if(object instanceof Task) {
 		locales = ((Task)object).getLocalesOfDescriptions();		 
 	 } else if (object instanceof TaskTemplate){
 		locales = ((TaskTemplate)object).getLocalesOfDescriptions();			 
 	 } else if (object instanceof Escalation){
		locales = ((Escalation)object).getLocalesOfDescriptions();			 
	 } else if (object instanceof EscalationTemplate){
		locales = ((EscalationTemplate)object).getLocalesOfDescriptions();			 
	 } else {
		 if (TraceLog.isTracing)
		   TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                          "getDescription for "+
                           object.getClass().getName()+
                           " not supported.");		
	 }
 	
 	 if (locales == null)
 		 return null;
 	 
 	 if (locales.size() == 0)
 		 return null;
 	 
 	DataObject localizedTexts = 
 	 _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "LocalizedTextsType");
 		
	 if (localizedTexts == null) {
	   if (TraceLog.isTracing)
		  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                         "create BO failed, type: "+
                         "LocalizedTextsType");		
	   return null;		
	 }

	 List items = new ArrayList();
 	 
	 DataObject text = null;
 	 
 	 Locale locale = null;
 	 
 	 String description = null;
 	 
 	 // One LocalizedText is created per locale, but only those with a non-empty text are added.
 	 // For example, locales en and de with texts "Review" and "" give a single entry, for en.
 	 for (int i = 0; i < locales.size(); i++){
 		text = 
 		  _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "LocalizedTextType");
 	 		 
 		if (text == null){
 		   if (TraceLog.isTracing)
 			  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                             "create BO failed, type: "+
                             "LocalizedTextType");		
 		   // If a LocalizedText cannot be created the loop stops, and the entries gathered so far
 		   // are still stored.
 		   break;		
 		}
 		
 	 	locale = (Locale)locales.get(i);
 	 		  
 	 	if (object instanceof Task) {
 	 		description = ((Task)object).getDescription(locale);		 
 	 	} else if(object instanceof TaskTemplate){
 	 		description = ((TaskTemplate)object).getDescription(locale);	 		 
 	 	} else if(object instanceof Escalation){
	 		description = ((Escalation)object).getDescription(locale);	 		 
 	 	} else if(object instanceof EscalationTemplate){
	 		description = ((EscalationTemplate)object).getDescription(locale);	 		 
	 	} else {
	 		 if (TraceLog.isTracing)
	 		   TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                              "getDescription for "+
                               object.getClass().getName()+
                               " not supported.");		
 	 	}
 		 
 	 	if (description != null && description.length() > 0){
 	 		text.setString("locale", locale.toString());
 	 		text.setString("text", description);
 	 		items.add(text);
 	 	}
 	 }
 	 
 	 // When there are locales but no non-empty text, the result is a LocalizedTextsType with an
 	 // empty list, not null.
 	 localizedTexts.setList("localizedText", items);
 	 
 	return localizedTexts;
   }

  /**
   *
   * @return a DataObject holding the localized texts for display names.
   */
   private static DataObject getDisplayName(Object object) {
		  
	  // Same algorithm as getDescription, applied to the display names of the same four types.
	  if (object == null){
		 return null;
	  }
 	 
	  List locales = null; 
 	 
	  if(object instanceof Task) {
		locales = ((Task)object).getLocalesOfDisplayNames();		 
	  } else if (object instanceof TaskTemplate){
		locales = ((TaskTemplate)object).getLocalesOfDisplayNames();			 
	  } else if (object instanceof Escalation){
		locales = ((Escalation)object).getLocalesOfDisplayNames();			 
	  } else if (object instanceof EscalationTemplate){
		locales = ((EscalationTemplate)object).getLocalesOfDisplayNames();			 
	  } else {
		 if (TraceLog.isTracing)
		   TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                          "getLocalesOfDisplayNames for "+
                           object.getClass().getName()+
                           " not supported.");		
	  }
 	
	  if (locales == null)
		 return null;
 	 
	  if (locales.size() == 0)
		 return null;
 	 
	 DataObject localizedTexts = 
		_boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0" ,"LocalizedTextsType");
		
	 if (localizedTexts == null) {
 	   if (TraceLog.isTracing)
 		  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
 		                 "create BO failed, type: "+
 		                 "LocalizedTextsType");		
	   return null;		
	 }

	 List items = new ArrayList();
 	 
	 DataObject text = null;
 	 
 	 Locale locale = null;
 	 
 	 String displayName = null;
 	 
 	 for (int i = 0; i < locales.size(); i++){

 		text = 
 		  _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0" ,"LocalizedTextType");
 		
 		if (text == null){
 		   if (TraceLog.isTracing)
 			  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                             "create BO failed, type: "+
                             "LocalizedTextType");		
 		   break;		
 		}
 		
 	 	locale = (Locale)locales.get(i);
 		  
 	 	if (object instanceof Task) {
 	 		displayName = ((Task)object).getDisplayName(locale);		 
 	 	} else if(object instanceof TaskTemplate){
 	 		displayName = ((TaskTemplate)object).getDisplayName(locale);	 		 
 	 	} else if(object instanceof Escalation){
 	 		displayName = ((Escalation)object).getDisplayName(locale);	 		 
 	 	} else if(object instanceof EscalationTemplate){
 	 		displayName = ((EscalationTemplate)object).getDisplayName(locale);	 		 
 	 	} else {
 			 if (TraceLog.isTracing)
 			   TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                              "getDisplayName for "+
                               object.getClass().getName()+
                               " not supported.");		
 	 	}

 		// Locales whose display name is null or empty are left out, as for descriptions; the
 		// locale is stored in its Locale.toString form, such as "en_US".
 		if (displayName != null && displayName.length() > 0){
 	 		text.setString("locale", locale.toString());
 	 		text.setString("text", displayName);
 	 		items.add(text);
 	 	}
 	 }
 	 
 	 localizedTexts.setList("localizedText", items);
 	 
 	 return localizedTexts;
  }
 
  /**
   * 
   * @param text represents a simple text 
   * @return a DataObject holding the untranslated 
   * given text for the default locale.
   */
  private static DataObject getLocalizedText(String text){
	  // Wraps one plain text as a LocalizedTextsType with a single entry whose locale is
	  // "default". Null or empty text returns null, so the caller leaves the property unset.
	  if (TraceLog.isTracing)
		TraceLog.entry("LocalizedTexts");	
		  
	  if (text == null || text.length() == 0)
		  return null;
	
	  if (text.length() == 0)
		  return null;
	  
	  DataObject localizedTexts = 
		_boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0" ,"LocalizedTextsType");

  		if (localizedTexts == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                            "create BO failed, type: "+
                            "LocalizedTextsType");		
         return null;		
  		}
  	
  	  List list = new ArrayList();
	  
  	  DataObject localizedText =  
  		 _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0" ,"LocalizedTextType");
	  		
  	  if (localizedText == null) {
          if (TraceLog.isTracing)
             TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                             "create BO failed, type: "+
                             "LocalizedTextType");		
           // If the entry cannot be created, the wrapper is returned without a localizedText list.
           return localizedTexts;
  	  }
  	  
  	  localizedText.setString("locale", "default");
	  localizedText.setString("text", text);
	  // This entry also gets an endOfV7000 child, which the per-locale entries built by
	  // getDescription and getDisplayName do not set.
	  localizedText.set("endOfV7000",localizedText.createDataObject("endOfV7000"));
	  list.add(localizedText);
	  
	  localizedTexts.setList("localizedText", list);
	  
	  if (TraceLog.isTracing){
		  TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                         "localizedTextList: "+
                         BpelVariableHandler.messageToTraceString(localizedTexts));
		  TraceLog.exit();
	  }
	  
	  return localizedTexts;
	}

  /**
   * 
   * @param qName
   * @return a SDO typed QName. 
   */
  private static String getSDOTypedQName(QName qName){
	  if (qName == null)
		  return null;
	  
	  // Renders a QName as namespace#local; for example, namespace "urn:a" with local part "Order"
	  // gives "urn:a#Order".
	  return qName.getNamespaceURI()+
	  			  "#"+
	  		      qName.getLocalPart();	
  }
  
  /**
   * 
   * @param localPart
   * @return a SDO typed QName. 
   */
  private static String getSDOTypedQName(String localPart){
	  
	  String namespace = null;
	  
	  return namespace+
				  		"#"+
				  		localPart;	
  }

  /**
   * 
   * @param namespace the namespace
   * @param localName the local name
   * @return a SDO typed QName. 
   */
  private static String getSDOTypedQName(String namespace, String localName){

	  // Joins namespace and local name with "#" in the same way as the QName variant, so both
	  // forms give equal strings for the same parts.
	  return namespace+
				  		"#"+
				  		localName;	
  }
  
  /**
   * Returns an array of freshly allocated string holding all column names selected 
   * by the query. The column names are UPPER CASE and trimmed.
   * @param selectClause the select clause of the query
   * @return the array of column names selected by the query
   */
  private static String[] getSelectedColumns(String selectClause) {
      
      // Returns null for a null select clause; otherwise it returns one entry per comma-separated
      // column.
      String[] result = null;    
      if (selectClause == null ) { 
          // There is no select clause in the query!
          return result;
      }
      
      String upperCaseSelectClause = null;    
      String[] columnsSelectClause = null;    

      // The clause is trimmed and upper-cased first, so DISTINCT and the column names match
      // regardless of case.
      upperCaseSelectClause = selectClause.trim().toUpperCase();
      if (upperCaseSelectClause.startsWith("DISTINCT")) {
          // substring(8) removes the eight letters of DISTINCT before the column list is split.
          upperCaseSelectClause = upperCaseSelectClause.substring(8).trim();
      }
      
      // Splitting on commas and then keeping the first space-separated token drops aliases: "
      // distinct t.NAME as n, state " becomes "T.NAME" and "STATE".
      String[] selectedColumns = upperCaseSelectClause.split(",");
      columnsSelectClause = null;   
      String selectedColumn = null;
      for (int i=0; i<selectedColumns.length; i++) {
          selectedColumn = selectedColumns[i];
          if (selectedColumn != null) {
              selectedColumn = selectedColumn.trim();
              // Only the text before the first space is kept, so "T.NAME AS N" becomes "T.NAME".
              selectedColumns[i] = selectedColumn.split(" ")[0];
          }
      }
      
      result = selectedColumns;               
      return result;
  }
  
  /**
   * Converts the properties of the stored query into
   * a list of StoredQueryPropertyType DataObjects. 
   * 
   * @param query the StoredQueryData using properties. 
   * @return the list of property DataObjects. 
   */
  private static List getStoredQueryProperties(StoredQueryData query) {

	  // Reads the stored query's properties and turns each into a StoredQueryPropertyType with
	  // name and value. On a read error the error is logged and an empty list is returned.
	  List properties = new ArrayList();
	  
	  List queryProperties = null;
	  
	  try {
		queryProperties = query.getStoredQueryProperties();
	} catch (WorkItemManagerException e) {
		writeLogAndTraceEntry(e);
	}
	  
	  StoredQueryProperty storedQueryProperty = null;
	  
	  if (queryProperties != null){
		  
		  for (int i = 0; i < queryProperties.size(); i++){

			  DataObject property = 
			     _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0" ,"StoredQueryPropertyType");
			  
			  // A factory failure returns the list built so far, so callers can get fewer
			  // properties than the query has.
			  if (property == null){
				  if (TraceLog.isTracing)
					 TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                    "create BO failed, type: "+
                                    "StoredQueryPropertyType");
				  return properties;
			  }
			  
			  // Each entry is cast to StoredQueryProperty, so the list from the query must hold
			  // only that type.
			  storedQueryProperty = (StoredQueryProperty)queryProperties.get(i);

			  property.setString("name", storedQueryProperty.getName());
			  property.setString("value", storedQueryProperty.getValue());
          
			  properties.add(property);
		  }
	  }

      return properties;
  }

  /**
   * Converts the properties of the stored query into
   * a list of StoredQueryPropertyType DataObjects. 
   * 
   * @param query the StoredQuery using properties. 
   * @return the list of property DataObjects. 
   */
  private static List getStoredQueryProperties(StoredQuery query) {

	  // Task API variant of the previous helper, with the same steps but casting to the task
	  // StoredQueryProperty class.
	  List properties = new ArrayList();
	  
	  List queryProperties = null;
	  
	  try {
		queryProperties = query.getStoredQueryProperties();
	} catch (WorkItemManagerException e) {
		writeLogAndTraceEntry(e);
	}
	  
	  com.ibm.task.api.StoredQueryProperty storedQueryProperty = null;
	  
	  if (queryProperties != null){
		  
		  for (int i = 0; i < queryProperties.size(); i++){

			  DataObject property = 
			     _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0" ,"StoredQueryPropertyType");
			  
			  if (property == null){
				  if (TraceLog.isTracing)
					 TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                    "create BO failed, type: "+
                                    "StoredQueryPropertyType");
				  return properties;
			  }
			  
			  storedQueryProperty = (com.ibm.task.api.StoredQueryProperty)queryProperties.get(i);

			  property.setString("name", storedQueryProperty.getName());
			  property.setString("value", storedQueryProperty.getValue());
          
			  properties.add(property);
		  }
	  }

      return properties;
  }

  /**
   * Converts a QueryPropertyMappedType int value into a corresponding string.
   * 
   * @param mappedType the mapped type.
   * @return String The string 
   * 
   */
  private static String getStringRepresentationOfQueryPropertyMappedType(int mappedType) {

    // Unknown codes return null and are traced, so the BO property receives null instead of the
    // call failing.
    String type = null;
    if (mappedType == 0) {
      type = "TYPE_GENERIC";
    } else if (mappedType == 1) {
      type = "TYPE_STRING";
    } else if (mappedType == 2) {
      type = "TYPE_NUMBER";
    } else if (mappedType == 3) {
      type = "TYPE_DECIMAL";
    } else if (mappedType == 4) {
      type = "TYPE_TIMESTAMP";
    } else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                       "QueryPropertyMappedType: '"+
                       mappedType+
        		       "' not found");
      }
    }
    return type;
  }

  /**
   * Converts a StoredQuery Kind int value into a corresponding string.
   * 
   * @param query the StoredQuery.
   * @return String The string 
   */
  private static String getStringRepresentationOfStoredQueryKind(StoredQuery query) {

    String kind = null;
    // Only 1 and 2 are known: 2 gives "KIND_PUBLIC" and 0 gives null.
    int ikind = query.getKind();
    if (ikind == 1) {
      kind = "KIND_PRIVATE";
    } else if (ikind == 2) {
      kind = "KIND_PUBLIC";
    } else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                       "StoredQueryKind: '"+
                       ikind+
        		       "' not found");
      }
    }
    return kind;
  }

  /**
   * Converts a StoredQuery Kind int value into a corresponding string.
   * 
   * @param query the StoredQueryData.
   * @return String The string 
   */
  private static String getStringRepresentationOfStoredQueryKind(StoredQueryData query) {

    // Same mapping, for the process API StoredQueryData.
    String kind = null;
    int ikind = query.getKind();
    if (ikind == 1) {
      kind = "KIND_PRIVATE";
    } else if (ikind == 2) {
      kind = "KIND_PUBLIC";
    } else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                       "StoredQueryKind: '"+
                       ikind+
        		       "' not found");
      }
    }
    return kind;
  }

  /**
   * Converts a SubstitutionPolicy string into a corresponding integer.
   * 
   * @param substitutionPolicy the substitution policy.
   * @return int The int 
   * 
   */
  public static int getSubstitutionPolicyAsInt(String substitutionPolicy)
  throws InvalidParameterException {
    
    // Accepts both the SUBSTITUTION_POLICY_* names and the short names, mapping each pair to one
    // code. SUBSTITUTION_POLICY_NO_SUBSTITUTION and NoSubstitution give 0,
    // SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT and SubstituteUserIfAbsent give 1, and
    // SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT and SelectUserIfPresent give 2.
    int type = 0;
    if (substitutionPolicy.equals("SUBSTITUTION_POLICY_NO_SUBSTITUTION")) {
        type = 0;
    } else if (substitutionPolicy.equals("SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT")) {
        type = 1;
    } else if (substitutionPolicy.equals("SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT")) {
        type = 2;
    } else if (substitutionPolicy.equals("NoSubstitution")) {
        type = 0;
    } else if (substitutionPolicy.equals("SubstituteUserIfAbsent")) {
        type = 1;
    } else if (substitutionPolicy.equals("SelectUserIfPresent")) {
        type = 2;
    } else {
      // Any other string throws InvalidParameterException naming the value. A null string fails at
      // the first equals call with a NullPointerException instead.
      throw new InvalidParameterException(new Object[]{"substitutionPolicy: "+substitutionPolicy});
    }

    return type;
  }

  /**
   * Converts a Reason for a Task Role into a corresponding integer.
   * 
   * @param role the role.
   * @return int The int 
   * 
  */
  public static int getUserRoleForTaskAsInt(String role)
  throws InvalidParameterException {

      // Maps a REASON_* role name to its code; for example, REASON_OWNER gives 4 and
      // REASON_ESCALATION_RECEIVER gives 10. The initial 1 is replaced in every matching branch.
      int type = 1;
      if (role.equals("REASON_ADMINISTRATOR")) {
          type = 7;
      } else if (role.equals("REASON_READER")) {
          type = 3;
      } else if (role.equals("REASON_EDITOR")) {
          type = 2;
      } else if (role.equals("REASON_POTENTIAL_OWNER")) {
          type = 1;
      } else if (role.equals("REASON_OWNER")) {
          type = 4;
      } else if (role.equals("REASON_POTENTIAL_STARTER")) {
          type = 5;
      } else if (role.equals("REASON_STARTER")) {
          type = 6;
      } else if (role.equals("REASON_ORIGINATOR")) {
          type = 9;
      } else if (role.equals("REASON_ESCALATION_RECEIVER")) {
          type = 10;
      } else {
        // Any other name throws InvalidParameterException. Matching is case-sensitive, so
        // "reason_owner" is rejected.
        throw new InvalidParameterException(new Object[]{"role: "+role});
      }

      return type;
  }

  /**
   * 
   * @param date a java.util.Date object
   * @return a Calendar pointing to the given date/time. 
   */
  public static Calendar getCalendar(Date date) {
	 
	 // Wraps a Date in a Calendar for the default time zone and locale; null gives null.
	 if (date == null)
		return null;
	 
	 Calendar calendar = Calendar.getInstance();
	 calendar.setTime(date);
	  
	 return calendar;
  }
  
  /**
   * 
   * @param calendar a Calendar
   * @return the xsd date representation of the given Calendar
   */
  public static String getXsdDate(final Calendar calendar){
  
	  // Formats the calendar's instant as yyyy-MM-dd; null gives null.
	  if (calendar == null)
		  return null;
	  
	  // A new formatter per call means no SimpleDateFormat instance is shared between threads,
	  // which that class requires. The pattern is applied in the JVM's default time zone.
	  SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
	  
	  // The calendar contributes only its millisecond instant; its own time zone is not passed on.
	  return format.format(new UTCDate(calendar
			  						   .getTimeInMillis())
			  						   .getDate());
  }
  
  /**
   * 
   * @param calendar a Calendar
   * @return the xsd timestamp representation of the given Calendar
   */
  public static String getXsdTimestamp(final Calendar calendar) {
	  
	  // Only the calendar's instant is used, so two calendars for the same moment in different
	  // zones give the same string ending in Z.
	  if (calendar == null)
		  return null;
	  
	  /*
	   *  calendar.getTimeInMillis, if a difference to UTC,
	   *  timed timestamp will be shifted!
	   */
	  return new UTCDate(calendar
			             .getTimeInMillis())
			             .toXsdString()+
			             "Z";
  }  

  /**
  * 
  * @param calendar a Calendar
  * @return the xsd timestamp representation of the given Calendar
  */
 public static String getXsdTimestampLocalTime(final Calendar calendar) {

	  // Renders the calendar's instant as local time of the calendar's zone, with an explicit
	  // offset instead of Z.
	  if (calendar == null)
		  return null;
	  
	  // getRawOffset is the zone's standard offset and excludes daylight saving, so during summer
	  // time the suffix shows the standard offset.
	  int offsetMillis = calendar
			  			 .getTimeZone()
			  			 .getRawOffset();

	 /*
	  *  calendar.getTimeInMillis, if a difference to UTC,
	  *  timed timestamp will be shifted!
	  */
	 
	 String timestamp = new UTCDate(calendar
			 						.getTimeInMillis() + 
			 						offsetMillis)
	 								.toXsdString();

	 /*
	  * If the DTtimestamp has build with millis, an append of "Z" will work!  
	  */
	 int offsetMinutes = offsetMillis / 60000;
	 
	 // A zero offset is written as Z, matching getXsdTimestamp.
	 if (offsetMinutes == 0){
		 return timestamp + "Z";				 
	 }
	 
	 String sign = "+";
	 
	 // A negative offset sets the sign and is made positive before it is split; for example,
	 // -18000000 ms is -300 minutes, giving "-05:00".
	 if (offsetMinutes < 0){
		sign = "-";
		offsetMinutes = -1 * offsetMinutes;
	 }
	 
	 // Hours and minutes are each padded to two digits. A raw offset of 19800000 ms is 330
	 // minutes, so hours 5 and minutes 30 give "+05:30".
	 int minutes = offsetMinutes % 60;
	 
	 int hours = offsetMinutes / 60;
	 
	 String sMinutes = null;
	 String sHours = null;
	 
	 if (0 <= minutes && minutes < 10){
		 sMinutes = "0"+(new Integer(minutes)).toString();
	 } else {
		 sMinutes = (new Integer(minutes)).toString();
	 } 
		
	 if (0 <= hours && hours < 10){
		 sHours = "0"+(new Integer(hours)).toString();
	 } else {
		 sHours = (new Integer(hours)).toString();
	 } 
	 
	 String strZone = 
		 sign +
		  	 sHours +
		  	 ":" +
		  	 sMinutes;
		 
	 return timestamp + 
	 				  strZone;		 
 }

 /**
  * 
  * Set a date value for the given property of the input <code>dataObject</code>.
  * 
  * @param dataObject the DataObject to update
  * @param propertyName name of the property to set.
  * @param calendar the date to set
  */
 private static void setDate(DataObject dataObject, String propertyName, 
		                     Calendar calendar){

	 // Writes the yyyy-MM-dd form of the calendar and leaves the property unset for null.
	 String xsdStartDate = getXsdDate(calendar);
		  
	 if (xsdStartDate != null)
		 dataObject.setString(propertyName, xsdStartDate);	 
 }

 	/**
	 * Sets the faultName of a DO.
	 * 
	 * @param dataObject the bo to put in the property
	 * @param faultName the QName of the property
	 */
	private static DataObject setFaultName(DataObject dataObject,
			QName faultName) {

		// Writes faultName as namespace#local only when both the BO and the QName are non-null,
		// and returns the BO for chaining.
		if (dataObject != null && faultName != null) {
			dataObject.setString("faultName", getSDOTypedQName(faultName));
		}

		return dataObject;
	}

/**
  * Sets the faults of an activity DO.
  * 
  * @param dataObject the bo to put in the property
  * @param fault the fault names and fault types
  */
	private static DataObject setFaultsToActivity(
			DataObject dataObject, 
			QName[][] fault) {
		// Builds a FaultsType from the [name, type] rows and stores it under "faults" on the given
		// BO.
		if (TraceLog.isTracing)
			TraceLog.entry("Faults");

		DataObject faults = 
			_boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "FaultsType");
		
		if (faults == null){
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                               "create BO failed, type: "+
                               "FaultsType");
		}
		
		DataObject faultObject = null;
		
		// Each row must hold the name at index 0 and the type at index 1. For example, a row of
		// {urn:a}F and {urn:a}FMsg gives faultName "urn:a#F" and faultType "urn:a#FMsg".
		for (int i = 0; i < fault.length; i++) {

			faultObject = 
				_boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0", "FaultType");
		
			if (faultObject == null){
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, 
	                               "create BO failed, type: "+
	                               "FaultType");
				// A FaultType creation failure stops the loop, and the faults added before it are
				// kept.
				break;
			}

			QName faultName = fault[i][0];
			QName faultType = fault[i][1];

			faultObject.setString("faultName", getSDOTypedQName(faultName));

			faultObject.setString("faultType", getSDOTypedQName(faultType));

			faults.getList("fault").add(faultObject);
		}
		
		// The FaultsType is set even when fault is empty, so an activity without faults still gets
		// an empty faults element.
		dataObject.set("faults", faults);
	
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		return dataObject;
	}

  /**
   * Sets the input type of a DO.
   * 
   * @param dataObject the bo to put in the property
   * @param inputType the QName of the property
   */
  private static DataObject setInputType(DataObject dataObject, QName inputType){
	  
	  // Writes inputType as namespace#local only when both arguments are non-null, and returns the
	  // same BO.
	  if (dataObject != null && inputType != null){
		  dataObject.setString("inputType", getSDOTypedQName(inputType));
	  }
	  
	  return dataObject;
  }

  /**
   * 
   * Set a int value for the input <code>particular property</code>.
   * 
   * @param propertyName name of the property to set.
   * @param value a Integer value
   */
  private static void setInt(DataObject dataObject, String propertyName, 
		                     Integer value){
	  // A null Integer leaves the property unset instead of writing 0.
	  if (value != null){
		  dataObject.setInt(propertyName, value.intValue());
	  }	   	
  }

  /**
   * 
   * Set a localized text for the input <code>particular property</code>.
   * 
   * @param propertyName name of the property to set.
   * @param text a String value
   */
  private static void setLocalizedText(DataObject dataObject, String propertyName, 
		                               String text){
	  
	  // Delegates to getLocalizedText and sets the property only for a non-empty text.
	  DataObject localizedText = getLocalizedText(text);
	  	   
	  if (localizedText != null)
		  dataObject.setDataObject(propertyName, localizedText);
  }

  /**
   * 
   * Set a OID value for the input <code>particular property</code>.
   * 
   * @param propertyName name of the property to set.
   * @param oid an OID
   */
  private static void setOID(DataObject dataObject, String propertyName, 
		                     OID oid){
	   
	  // Stores OID.toString and skips null, so optional IDs stay absent.
	  if (oid != null){
		  dataObject.setString(propertyName, oid.toString());	  
	  }	   	
  }

  /**
   * Sets the output type of a DO.
   * 
   * @param dataObject the bo to put in the property
   * @param outputType the QName of the property
   */
  private static DataObject setOutputType(DataObject dataObject, QName outputType){
	  
	  // Same rule as setInputType, applied to outputType.
	  if (dataObject != null && outputType != null){
		  dataObject.setString("outputType", getSDOTypedQName(outputType));
	  }
	  
	  return dataObject;
  }
  
  /**
   * 
   * Set a String property for the input <code>particular property</code>.
   * 
   * @param propertyName name of the property to set.
   * @param value a String value
   */  
  private static void setString(DataObject dataObject, String propertyName, 
		                        String value){
	  
	  // Writes the string only when it is non-null, so an existing value is not overwritten with
	  // null.
	  if (value != null){
		  dataObject.setString(propertyName, value);
	  }	   			  		   
  }
  
  /**
   * Set a unhandledFault property for the input 
   * <code>particular property</code>.
   * 
   * @param dataObject the DataObject
   * @param unhandledFault an ProcessException
   */  
  private static void setUnhandledFault(DataObject dataObject, ProcessException unhandledFault){
 		   	
	  // copyUnhandledFaultToDataObject returns an empty BusinessFaultType for null input, so the
	  // property is set whenever the factory succeeds.
	  DataObject faultObject = copyUnhandledFaultToDataObject(unhandledFault);
	  
	  if (faultObject != null)
		  dataObject.setDataObject("unhandledFault", faultObject);
  }
  
  /**
   * 
   * Set a Timestamp property for the input <code>particular property</code>.
   * 
   * @param propertyName name of the property to set.
   * @param calendar a Calendar
   */  
  private static void setXSDTimestamp(DataObject dataObject, String propertyName, 
		                              Calendar calendar){
	  
	  // Converts through getXsdTimestamp, giving UTC with Z, and skips null calendars.
	  String timestamp = getXsdTimestamp(calendar);

	  if (timestamp != null){
		  dataObject.setString(propertyName, timestamp);
	  }
  }
	
  /**
   * Logs an exception that a conversion swallowed. An exception of exactly the
   * UnexpectedFailureException class goes to the message log as an error with the exception
   * itself; any other class, subclasses included, is logged as info text built from the messages
   * in its hierarchy. Null is ignored.
   */
  public static void writeLogAndTraceEntry(Exception e) {
			if (e == null) {
				return;
			}

			// A new ProcessFactory is created on each call to obtain the MessageLogger.
			ProcessFactory processFactory = new ProcessFactory();

			Assert.assertion(processFactory != null, 
					"ProcessFactory not set!");

			MessageLogger logger = processFactory.getMessageLogger();

			if (TraceLog.isTracing) {
			  TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}

			// getClass().equals matches only the exact class, so a subclass of
			// UnexpectedFailureException takes the info branch.
			if (!e.getClass().equals(UnexpectedFailureException.class)){
				final StringBuffer message = new StringBuffer();
				
				// The visitor appends each visited throwable's message followed by a newline and
				// indentation, giving one line per throwable that walkExceptionHierarchy reports.
				JavaUtilities.ExceptionVisitor visitor = new JavaUtilities.ExceptionVisitor() {
		            public void visit(Throwable exc, boolean rootException) {
		                message.append(exc.getMessage())
		                       .append("\n        ");
		            }
				};
			
				JavaUtilities.walkExceptionHierarchy(visitor, e);
					
				logger.text(MessageLogger.TYPE_INFO, message.toString());
			} else {
			
					logger.exception (MessageLogger.TYPE_ERROR, e);
			}
		}
}
