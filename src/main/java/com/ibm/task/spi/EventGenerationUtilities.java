/*
 * Builds the extended-data payload of task and escalation monitoring events as two parallel lists
 * of element names and values, and sets the CBE situation of an event from its nature. The two
 * public addPayload overloads choose a private builder by monitoring event name. Each builder
 * first calls a more general one, so every payload starts with the shared base elements and then
 * appends its own: escalation builders go through the escalation base, which goes through the task
 * base, which goes through the base. Structured elements are EMF dynamic DataObjects whose
 * metadata is built lazily, once per static flag, on the first call of the matching create method.
 */
package com.ibm.task.spi;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.monitor.EventEvaluationResult;
import com.ibm.bpe.monitor.MonitorTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.EscalationServerData;
import com.ibm.task.api.StateObserverEvent;
import com.ibm.task.api.TaskMessageServerData;
import com.ibm.task.api.TaskServerData;
import com.ibm.task.api.TaskTemplateServerData;
import com.ibm.task.monitor.TaskMonitoringUtilities;
import com.ibm.websphere.cem.ECSEmitter;

import commonj.sdo.DataObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.sdo.impl.DynamicEDataObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * common methods for generating monitoring events
 */
public class EventGenerationUtilities {  
  public final static String COPYRIGHT = "\n\n" + //$NON-NLS-1$ 
    "(C) Copyright IBM Corporation 2005, 2010." + "\n\n"; //$NON-NLS-1$ 
  
  /**
   * Placed between a fault message's type namespace and type name in taskFailedException.
   * File.pathSeparator depends on the platform, ':' on Unix-like systems and ';' on Windows, so
   * namespace "ns" and type "Fault" give "ns:Fault" or "ns;Fault".
   */
  private static final String _SEPERATOR = File.pathSeparator; 

  /* ***** DataObject support *************************************/ 

  // BASE extension
  /* This attribute is used to ensure that the meta data for the dataObjects has been */
  /* initialized. Will be skipped, if already done.                                  */ 
  @SuppressWarnings("all") 
  static boolean bpcHtmBaseEventExtDataInitialized = false; 
  /**
   * Dynamic EClass for the BPC.HTM.BASE "baseExt" object. It stays null until
   * initHtmBaseExtDataObjectMetadata runs, which createHtmBaseExtEventDataObject triggers on its
   * first call while the flag above is still false.
   */
  @SuppressWarnings("all") 
  protected static EClass bpcHtmBaseEventExtClass; 
  @SuppressWarnings("all") 
  protected static EReference baseExtFeature;
  /**
   * Attribute references for the baseExt class, each assigned and added to the class by
   * initHtmBaseExtDataObjectMetadata. The create method fills values by attribute name string, so
   * renaming an attribute there also means changing the matching setString or setBoolean name.
   */
  @SuppressWarnings("all") 
  protected static EAttribute activityInstanceIdFeature;
  @SuppressWarnings("all") 
  protected static EAttribute displayNameFeature;
  @SuppressWarnings("all") 
  protected static EAttribute expirationDateFeature;
  @SuppressWarnings("all") 
  protected static EAttribute isAdhocFeature;
  @SuppressWarnings("all") 
  protected static EAttribute isEscalatedFeature;
  @SuppressWarnings("all") 
  protected static EAttribute isFollowOnFeature;
  @SuppressWarnings("all") 
  protected static EAttribute isSubTaskFeature;
  @SuppressWarnings("all") 
  protected static EAttribute isSuspendedFeature;
  @SuppressWarnings("all") 
  protected static EAttribute isWaitingForSubtaskFeature;
  @SuppressWarnings("all") 
  protected static EAttribute kindFeature;
  @SuppressWarnings("all") 
  protected static EAttribute parentTaskIdFeature;
  @SuppressWarnings("all") 
  protected static EAttribute principalFeature;
  @SuppressWarnings("all") 
  protected static EAttribute processInstanceIdFeature;
  @SuppressWarnings("all") 
  protected static EAttribute processTemplateIdFeature;
  @SuppressWarnings("all") 
  protected static EAttribute stateFeature;
  @SuppressWarnings("all") 
  protected static EAttribute taskInstanceIdFeature;

  // TASK.BASE specific extension
  /* This attribute is used to ensure that the meta data for the dataObjects has been */
  /* initialized. Will be skipped, if already done.                                  */ 
  @SuppressWarnings("all") 
  static boolean bpcHtmTaskBaseEventExtDataInitialized = false; 
  /**
   * EClass "taskExt" in namespace BPC.HTM.TASK.BASE, built on the first call of
   * createHtmTaskBaseEventExtDataObject.
   */
  @SuppressWarnings("all") 
  protected static EClass bpcHtmTaskBaseEventExtClass; 
  @SuppressWarnings("all") 
  protected static EReference taskBaseExtFeature;
  /**
   * Both taskExt attributes are EString, so the sub task level is stored as text, for example "2".
   */
  @SuppressWarnings("all") 
  protected static EAttribute subTaskLevelFeature;
  @SuppressWarnings("all") 
  protected static EAttribute taskInstanceNameFeature;
  
  // TASK/ESCALATION.CUSTOMPROPERTYSET specific extensions 
  /* This attribute is used to ensure that the meta data for the dataObjects has been */
  /* initialized. Will be skipped, if already done.                                  */ 
  @SuppressWarnings("all") 
  static boolean bpcHtmEscalationCustomPropertySetEventExtDataInitialized = false; 
  /**
   * Separate flags for the task and escalation custom-property metadata, yet
   * createCustomPropertySetEventExtDataObject sets both on its first call because it initializes
   * both classes before choosing one.
   */
  @SuppressWarnings("all") 
  static boolean bpcHtmTaskCustomPropertySetEventExtDataInitialized = false; 
  /**
   * Both custom-property classes are named "eventExt"; only the namespace URI of their package
   * tells them apart, BPC.HTM.ESCALATION.CUSTOMPROPERTYSET versus BPC.HTM.TASK.CUSTOMPROPERTYSET.
   */
  @SuppressWarnings("all") 
  protected static EClass bpcHtmEscalationCustomPropertySetEventExtClass; 
  @SuppressWarnings("all") 
  protected static EClass bpcHtmTaskCustomPropertySetEventExtClass; 
  @SuppressWarnings("all") 
  protected static EReference eventExtFeature;
  /**
   * queryFeature, typeFeature and isBinaryFeature serve both custom-property classes. Each of the
   * two init methods creates new attributes and reassigns these fields, so after both ran the
   * fields refer to the attributes of the class initialized last, which in
   * createCustomPropertySetEventExtDataObject is the escalation class.
   */
  @SuppressWarnings("all") 
  protected static EAttribute queryFeature;
  @SuppressWarnings("all") 
  protected static EAttribute typeFeature;
  @SuppressWarnings("all") 
  protected static EAttribute isBinaryFeature;
  
  // TASK.FAILURE specific extension 
  /* This attribute is used to ensure that the meta data for the dataObjects has been */
  /* initialized. Will be skipped, if already done.                                  */ 
  @SuppressWarnings("all") 
  static boolean failureDataInitialized = false; 
  /**
   * EClass "eventExt" in namespace BPC.HTM.TASK.FAILURE, built on the first call of
   * createFailureEventExtDataObject.
   */
  @SuppressWarnings("all") 
  protected static EClass bpcHtmTaskFailureEventExtClass; 
  @SuppressWarnings("all") 
  protected static EReference taskFailureExtFeature;
  /**
   * The single EString attribute of the failure class; its value is the fault name of the first
   * task message of kind 3.
   */
  @SuppressWarnings("all") 
  protected static EAttribute faultNameFeature;

  // ESCALATION.BASE specific extension 
  /* This attribute is used to ensure that the meta data for the dataObjects has been */
  /* initialized. Will be skipped, if already done.                                  */ 
  @SuppressWarnings("all") 
  static boolean escalationBaseDataInitialized = false; 
  /**
   * EClass "escalationExt" in namespace BPC.HTM.ESCALATION.BASE; the payload adds its instance
   * under the element name "escalationExt", not "eventExt" as the other escalation extensions do.
   */
  @SuppressWarnings("all") 
  protected static EClass bpcHtmEscalationBaseEventExtClass; 
  @SuppressWarnings("all") 
  protected static EReference escalationBaseExtFeature;
  /**
   * The only attribute of escalationExt, holding the escalation template id as text.
   */
  @SuppressWarnings("all") 
  protected static EAttribute escalationTemplateIdFeature;
    
  // TASK/ESCALATION.WISTATUS and WITRANSFER specific extensions 
  /* This attribute is used to ensure that the meta data for the dataObjects has been */
  /* initialized. Will be skipped, if already done.                                  */ 
  @SuppressWarnings("all") 
  static boolean taskWIStatusDataInitialized = false; 
  /**
   * One flag per work-item class: task status, task transfer, escalation status and escalation
   * transfer each build their metadata on their own first use, independently of the other three.
   */
  @SuppressWarnings("all") 
  static boolean taskWITransferDataInitialized = false; 
  @SuppressWarnings("all") 
  static boolean escalationWIStatusDataInitialized = false; 
  @SuppressWarnings("all") 
  static boolean escalationWITransferDataInitialized = false; 
  /**
   * Four work-item classes, all named "eventExt" with a single "reason" attribute; they differ
   * only in the namespace URI given to their package.
   */
  @SuppressWarnings("all") 
  protected static EClass bpcHtmTaskWIStatusEventExtClass; 
  @SuppressWarnings("all") 
  protected static EClass bpcHtmTaskWITransferEventExtClass; 
  @SuppressWarnings("all") 
  protected static EClass bpcHtmEscalationWIStatusEventExtClass; 
  @SuppressWarnings("all") 
  protected static EClass bpcHtmEscalationWITransferEventExtClass; 

  /**
   * Shared by all four reason classes: each work-item init method reassigns it, so it refers to
   * the reason attribute of whichever class was built most recently. Each class keeps its own
   * attribute in its feature list.
   */
  @SuppressWarnings("all") 
  protected static EAttribute reasonFeature;

  /**
   * Selector values for the dataObjectType argument of createCustomPropertySetEventExtDataObject;
   * any other value goes to its default branch.
   */
  public static final int DATA_OBJECT_TASK = 3;
  public static final int DATA_OBJECT_ESCALATION = 4;

  /**
   * SimpleDateFormat pattern for the task expiration date: eight date digits, a space, six time
   * digits and an RFC 822 zone offset such as +0100, with no further separators.
   */
  static final String DATE_FORMAT = "yyyyMMdd HHmmssZ";
  
  /*
   * Functional area: task base event extension
   * Method fills extended dataObject for BPC.HTM.BASE with provided values 
   */
  @SuppressWarnings("unchecked")
  private static void addBpcHtmBasePayload(TaskServerData taskServerData,
                                           StateObserverEvent stateObserverEvent,
                                           StateObserverContext stateObserverContext,
                                           ArrayList<String> names,
                                           ArrayList<Object> values) {
    // Writes the elements common to every task and escalation payload, in this order:
    // HTMEventCode, the baseExt data object, then taskTemplateName, taskTemplateValidFrom and
    // taskTemplateId. Values come from the task, from the observer context (principal, process
    // template id, parallel-routing parent) and from the observer event code.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    // set object observer event code with value HTMEventCode 
    addExtendedDataElement(names, values, "HTMEventCode", 
                           String.valueOf(stateObserverEvent.getObserverEvent()));
       
    // retrieve taskServer data to be stored in extension
    Calendar calendar;
    // Every string that goes into baseExt starts as "" and is replaced only when a source value
    // exists, so absent ids reach the data object as empty strings rather than nulls.
    String activityInstanceId = ""; // no container 
    String displayName = "";
    String expirationDate = "";
    boolean isAdHoc = taskServerData.isAdHoc();
    boolean isEscalated = taskServerData.isEscalated();
    boolean isFollowOn = false;
    boolean isSubTask = false; 
    OID parentTaskOid = null;
    String parentTaskId = "";
    boolean isSuspended = taskServerData.isSuspended();
    boolean isWaitingForSubtask = taskServerData.isWaitingForSubTask();
    int kind = taskServerData.getKind();
    String principal = "";
    String processInstanceId = "";
    String processTemplateId = "";
    int state = taskServerData.getState();
    String taskInstanceId = "";
    String taskTemplateName = "";
    String taskTemplateValidFrom = "";
    String taskTemplateId = "";
    // set position in task hierarchy 
    switch (taskServerData.getPositionInHierarchy()) {
      // Position 1 flags a sub task and position 2 a follow-on task; both take the parent context
      // id as parent task id. Any other position leaves both flags false and parentTaskId empty.
      case 1:
        isSubTask = true;
        parentTaskOid = taskServerData.getParentContextID();
        break;
      case 2:
        isFollowOn = true;
        parentTaskOid = taskServerData.getParentContextID();
        break;
    }
    // set processRelationData 
    if (parentTaskOid != null) 
      parentTaskId = parentTaskOid.toString();
    // set principal
    principal = stateObserverContext.getPrincipal();
    // The principal is written into the baseExt "principal" attribute, so a missing principal
    // becomes "" like the other absent values.
    if (principal == null) 
      principal = "";
    // set taskExpirationTime(expirationDateString, timeStampLong)
    calendar = taskServerData.getExpirationTime();
    // The formatter is given the task's own calendar, so the printed fields and the Z offset
    // follow that calendar's time zone. A null expiration time leaves expirationDate empty.
    if (null != calendar) {
      SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
      sdf.setCalendar(calendar);
      expirationDate = sdf.format(calendar.getTime());
    } 
    // set appRelationData
    PTID ptid = stateObserverContext.getPTIDForTask(taskServerData);
    // The process template id comes from the context for this task, not from the task itself; a
    // null PTID leaves it empty.
    if (ptid != null) 
      processTemplateId = ptid.toString();
    // The same parent context id used for parentTaskId above is reported as activityInstanceId
    // only when it is an AIID; other id kinds leave this value empty.
    if (taskServerData.getParentContextID() instanceof AIID)
      activityInstanceId = taskServerData.getParentContextID().toString();
    // Likewise the containment context counts as process instance id only when it is a PIID.
    if (taskServerData.getContainmentContextID() instanceof PIID)
      processInstanceId = taskServerData.getContainmentContextID().toString(); 
    // set displayName
    displayName = taskServerData.getDisplayName(null); 
    // getDisplayName is called with a null argument; a null result becomes "" so baseExt never
    // gets a null displayName.
    if (displayName == null) 
      displayName = ""; 
    // set taskInstanceId
    if (taskServerData.getID() != null) 
      taskInstanceId = taskServerData.getID().toString();
    
    // place data object for extension "baseExt" in the element lists
    // create extended data object with runtime data 
    DataObject dataObject = createHtmBaseExtEventDataObject(activityInstanceId, 
                                                            displayName, 
                                                            expirationDate,
                                                            isAdHoc, 
                                                            isEscalated, 
                                                            isFollowOn, 
                                                            isSubTask,
                                                            isSuspended,
                                                            isWaitingForSubtask,
                                                            String.valueOf(kind), 
                                                            parentTaskId, 
                                                            principal, 
                                                            processInstanceId, 
                                                            processTemplateId, 
                                                            String.valueOf(state), 
                                                            taskInstanceId);
                                            
    // track it 
    addExtendedDataElement(names, values, "baseExt", dataObject);
    
    // get task template for storing template data properties  
    TaskTemplateServerData taskTemplateServerData = taskServerData.getTaskTemplate();
    // With a template, taskTemplateName is namespace + "/" + name, so namespace "ns" and name
    // "Approve" give "ns/Approve".
    if (taskTemplateServerData != null) {
      taskTemplateName = taskTemplateServerData.getDefinitionNamespace() + "/" 
                         + taskTemplateServerData.getDefinitionName();
      // The valid-from calendar becomes a UTCDate built from its millisecond value, and its string
      // form is reported; a null calendar leaves taskTemplateValidFrom empty.
      calendar = taskTemplateServerData.getValidFromTime();
      if (null != calendar) {
        Calendar utcCalendar = calendar;
        utcCalendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        UTCDate utcDate = new UTCDate(utcCalendar.getTimeInMillis());
        taskTemplateValidFrom = utcDate.toString();
      } 
      taskTemplateId = taskTemplateServerData.getID().toString();
    }
    else {
      // taskTemplate is null - may be an ad-hoc task 
      // get the parallel routing parent task
      TaskServerData parentTaskServerData = 
                        stateObserverContext.getParentParallelRoutingTask(taskServerData);
      // Without a template, only an ad-hoc task whose parallel-routing parent exists and is a
      // different object gets a name, taken from the parent's template plus "$Child". In every
      // other template-less case all three template elements stay "".
      if( taskServerData.isAdHoc() ) {
        // taskServerData is an ad-hoc task
        if ( (null != parentTaskServerData) && (taskServerData != parentTaskServerData) ){
          TaskTemplateServerData parentTaskTemplateServerData = 
                                    parentTaskServerData.getTaskTemplate();
          // Example: parent template namespace "ns" and name "Approve" give "ns/Approve$Child".
          taskTemplateName = parentTaskTemplateServerData.getDefinitionNamespace() + "/" 
            + parentTaskTemplateServerData.getDefinitionName() + "$Child";
        }
      }
    }
    // track it 
    addExtendedDataElement(names, values, "taskTemplateName", taskTemplateName);
    // The three template elements are added even when empty, so consumers find them directly after
    // baseExt in every payload.
    addExtendedDataElement(names, values, "taskTemplateValidFrom", taskTemplateValidFrom);
    addExtendedDataElement(names, values, "taskTemplateId", taskTemplateId);
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
  }
  
  /*
   * Functional area: escalation base event extension
   * Method fills extended dataObject for BPC.HTM.ESCALATION.BASE with provided values 
   */
  private static void addBpcHtmEscalationBasePayload(EscalationServerData escalationServerData,
                                                     StateObserverEvent stateObserverEvent,
                                                     StateObserverContext stateObserverContext, 
                                                     ArrayList<String> names,
                                                     ArrayList<Object> values) {
    // Escalation payloads are built on the full task base payload of the escalation's task,
    // fetched with getTask(false). The escalation-specific elements follow: escalationName, an
    // optional escalationInstanceDescription and an optional escalationExt object.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    // get task (escalation base payload relies on task data object too...)    
    TaskServerData taskServerData = escalationServerData.getTask(false);
    // the task extension method is reused here
    addBpcHtmTaskBasePayload(taskServerData, stateObserverEvent, stateObserverContext,
                             names, values);
    
    // get name via escalationServerData
    // escalationInstanceName is mandatory 
    addExtendedDataElement(names, values, "escalationName", escalationServerData.getName());
    // escalationInstanceDescription is optional
    String escalationInstanceDescription = escalationServerData.getDescription(null);
    // The description element is left out entirely when absent, so its presence, not an empty
    // value, shows that a description exists.
    if (escalationInstanceDescription != null) {
      addExtendedDataElement(names, values, "escalationInstanceDescription", escalationInstanceDescription);
    }
    // escalationExt is optional 
    DataObject escalationExtDataObject;
    // escalationExt is only added when the escalation has a template id; its data object carries
    // that id as text.
    ESTID estid = escalationServerData.getEscalationTemplateID(); 
    if (estid != null) {
      escalationExtDataObject = createEscalationBaseEventExtDataObject(estid.toString());
      // track it 
      addExtendedDataElement(names, values, "escalationExt", 
                             escalationExtDataObject);
    }
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
  }

  /*
   * Functional Area "Custom Property"
   * Method fills extended dataObject for BPC.HTM.ESCALATION.CUSTOMPROPERTYSET
   * with provided values 
   */
  private static void addBpcHtmEscalationCustomPropertySetPayload(EscalationServerData escalationServerData,
                                                                  StateObserverEvent stateObserverEvent,
                                                                  StateObserverContext stateObserverContext,
                                                                  ArrayList<String> names,
                                                                  ArrayList<Object> values) {
    // Escalation custom-property payload: escalation base elements, then username, propertyName,
    // propertyValue and associatedObjectID. Nulls from the context become "", so the first three
    // of these are present with a string value on every such event.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    // base for escalation CustomProperty is of course escalation base payload
    addBpcHtmEscalationBasePayload(escalationServerData, stateObserverEvent, stateObserverContext, 
                                   names, values);

    // username is optional
    String username = stateObserverContext.getPrincipal();
    if (null == username) {
      username = "";
    }
    // The username is the principal of the context, not a user tied to the property.
    addExtendedDataElement(names, values, "username", username);
    // propertyName is mandatory 
    String propertyName = stateObserverContext.getCustomPropertyName();
    if (null == propertyName) {
      propertyName = "";
    }
    addExtendedDataElement(names, values, "propertyName", propertyName);
    // propertyValue is mandatory 
    String propertyValue = stateObserverContext.getCustomPropertyValue();
    if (null == propertyValue) {
      propertyValue = "";
    }
    addExtendedDataElement(names, values, "propertyValue", propertyValue);    
    // associatedObjectId 
    String associatedObjectId = escalationServerData.getID().toString();
    if (null == associatedObjectId) {
      associatedObjectId = "";
    }
    // associatedObjectID is the escalation's own id here, while the task variant reports the task
    // id.
    addExtendedDataElement(names, values, "associatedObjectID", associatedObjectId);    
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
  }

  /*
   * Functional Area "Escalation Status Change - Triggered Event"
   * Method fills extended dataObject for BPC.HTM.ESCALATION.STATUS with provided values 
   */
  private static void addBpcHtmEscalationStatusPayload(EscalationServerData escalationServerData,
                                                       StateObserverEvent stateObserverEvent,
                                                       StateObserverContext stateObserverContext,
                                                       ArrayList<String> names,
                                                       ArrayList<Object> values) {
    // Adds nothing beyond the escalation base payload; the escalation UPDATED builder calls this
    // method, so anything added here also shows up in escalation update events.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    // base for escalation status is of course escalation base payload
    addBpcHtmEscalationBasePayload(escalationServerData, stateObserverEvent, stateObserverContext, 
                                   names, values);
    // nothing more to be added...
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
  }

  /*
   * Functional Area: "Escalation Updated - Triggered Event"
   * Method fills extended dataObject for BPC.HTM.ESCALATION.UPDATED with provided values 
   */
  private static void addBpcHtmEscalationUpdatedPayload(EscalationServerData escalationServerData,
                                                        StateObserverEvent stateObserverEvent,
                                                        StateObserverContext stateObserverContext,
                                                        ArrayList<String> names,
                                                        ArrayList<Object> values) {
    // Appends one element per entry of the context's update details after the escalation status
    // payload. Each property name is mapped to its CBE element name through
    // TaskMonitoringUtilities, and the value is the property's value after the update, as text.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    // base for escalation update is of course escalation status payload
    addBpcHtmEscalationStatusPayload(escalationServerData, stateObserverEvent, stateObserverContext, 
                                     names, values);
    
    String previousPriority = "";
    String updatedPriority = "";
    String updatedEscTime = ""; 
    List updDetails;
    Iterator updDetailsIterator;
    StateObserverUpdateDetails currentTaskUpDetails;
    String name;
    String value;
    // get first the update details
    updDetails = stateObserverContext.getUpdateDetails();
    // The list is used directly, so the context is expected to return a list, possibly empty; an
    // empty list adds no elements.
    if (!updDetails.isEmpty()) {
      updDetailsIterator = updDetails.iterator();
      while (updDetailsIterator.hasNext()) {
        currentTaskUpDetails = (StateObserverUpdateDetails) updDetailsIterator.next();
        name = currentTaskUpDetails.getPropertyName();
        name = TaskMonitoringUtilities.mapPropertyNameToCBE_EDE(name);
        value = currentTaskUpDetails.getPropertyValueAfterUpdateAsString();
        // A null escalation time after an update is written as "INFINITE"; other null values are
        // appended as null.
        if (name.equals("escalationTime") && value == null)
          value = "INFINITE";
        // track updated escalation properties  
        addExtendedDataElement(names, values, name, value);
      }
    }   
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
  }

  /*
   * Functional Area: "Escalation Work Item State Change - Triggered Event"
   * Method fills extended dataObject for BPC.HTM.ESCALATION.WISTATUS with provided values 
   */
  private static void addBpcHtmEscalationWistatusPayload(EscalationServerData escalationServerData,
                                                         StateObserverEvent stateObserverEvent,
                                                         StateObserverContext stateObserverContext, 
                                                         ArrayList<String> names,
                                                         ArrayList<Object> values) {
    // Adds one "username" element per new user id from the context, then an eventExt object
    // holding the work-item assignment reason as text. Unlike the task variant, a null id array
    // falls back to nothing.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    // base for escalation wistatus is of course escalation base payload
    addBpcHtmEscalationBasePayload(escalationServerData, stateObserverEvent, stateObserverContext, 
                                   names, values);

    // username is optional; get usernames out of UserIds
    DataObject escalationWIStatusExtDataObject;
    String names2add[];
    // since no tracking to task based items needed, get via new methods the newly added/removed users 
    names2add = stateObserverContext.getNewUserIds();
    // A null or empty array adds no username element; duplicate ids in the array produce duplicate
    // elements with the same name.
    if (names2add != null) { 
      for (int i=0; i<names2add.length; i++) {
      addExtendedDataElement(names, values, "username", names2add[i]);
    }
    }
    // escalationWIStatusExt is optional
    escalationWIStatusExtDataObject = 
                        createEscalationWIStatusEventExtDataObject(String
                        .valueOf(stateObserverContext.getWIAssigmentReason()));
    // track it 
    addExtendedDataElement(names, values, "eventExt",
                           escalationWIStatusExtDataObject);
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
  }

  /*
   * Functional Area: "Escalation Work Item Transfer - Triggered Event"
   * Method fills extended dataObject for BPC.HTM.ESCALATION.WITRANSFER with provided values 
   */
  private static void addBpcHtmEscalationWitransferPayload(EscalationServerData escalationServerData,
                                                           StateObserverEvent stateObserverEvent,
                                                           StateObserverContext stateObserverContext,
                                                           ArrayList<String> names,
                                                           ArrayList<Object> values) {
    // Adds "current" from the old user name and "target" from the new user name exactly as the
    // context returns them, so either can be null, then an eventExt object with the assignment
    // reason.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    // base for escalation witransfer is of course escalation base payload
    addBpcHtmEscalationBasePayload(escalationServerData, stateObserverEvent, stateObserverContext, 
                                   names, values);
        
    // current is optional 
    String current = stateObserverContext.getOldUserName();
    addExtendedDataElement(names, values, "current", current);
    // target is optional 
    String target = stateObserverContext.getNewUserName();
    addExtendedDataElement(names, values, "target", target);
    // escalationWITransferExt is optional
    DataObject escalationWITransferExtDataObject;
    escalationWITransferExtDataObject = 
      createEscalationWITransferEventExtDataObject(String.valueOf(stateObserverContext.getWIAssigmentReason()));
    // track it 
    addExtendedDataElement(names, values, "eventExt", 
                           escalationWITransferExtDataObject);
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
  }
    
  /*
   * Functional area: task base event extension
   * Method fills extended dataObject for BPC.HTM.TASK.BASE with provided values 
   */
  private static void addBpcHtmTaskBasePayload(TaskServerData taskServerData,
                                               StateObserverEvent stateObserverEvent,
                                               StateObserverContext stateObserverContext,
                                               ArrayList<String> names,
                                               ArrayList<Object> values) {
    // Task base payload: base elements, then an optional taskInstanceDescription, then a taskExt
    // object when the task has a name or is a sub task. Every task and escalation builder passes
    // through here.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    // create base extension for a task
    addBpcHtmBasePayload(taskServerData, stateObserverEvent, stateObserverContext, names, values);
    
    // retrieve taskServer data to be stored in extension
    String extendedTaskInstanceDescription = null; 
    extendedTaskInstanceDescription = stateObserverContext.getDescription(taskServerData);
    // The description comes from the context for this task and is left out when null.
    if (extendedTaskInstanceDescription != null) {
      addExtendedDataElement(names, values, "taskInstanceDescription", 
                             extendedTaskInstanceDescription); 
    }
     
    // set subTaskLevel
    String extendedSubTaskLevel = null;
    int subTaskLevel = 0;
    TaskServerData task; 
    // Only position 1 (sub task) gets a level; every other position keeps 0, which later means no
    // subTaskLevel value.
    switch (taskServerData.getPositionInHierarchy()) {
      case 1:
        // sub task: count the levels up to the top level task
        subTaskLevel = 1;
        task = taskServerData;
        // Walks up the parents until the current task's parent context is the top-level task. A
        // sub task directly under the top-level task stops at once with level 1; one under another
        // sub task moves up once and gets level 2.
        while (!task.getTopLevelTaskID().equals(task.getParentContextID())) {
          task = task.getParentTask(false);
          subTaskLevel++;
        }
        break;
    }
    // set taskName
    String extendedTaskInstanceName = null;
    extendedTaskInstanceName = taskServerData.getName();
    // taskExt is skipped only when the name is null and the task is not a sub task; a nameless sub
    // task still gets one, with taskInstanceName "".
    if ( (extendedTaskInstanceName != null) || (subTaskLevel > 0) ) {
      if (extendedTaskInstanceName == null) 
        extendedTaskInstanceName = "";
      // Level 0 leaves extendedSubTaskLevel null, so createHtmTaskBaseEventExtDataObject leaves
      // that attribute unset instead of writing "0".
      if (subTaskLevel > 0)
        extendedSubTaskLevel = new StringBuffer().append(subTaskLevel).toString();
      // create extended data object with runtime data 
      DataObject bpcHtmTaskExtDataObject = 
        createHtmTaskBaseEventExtDataObject(extendedSubTaskLevel, extendedTaskInstanceName);
      // track it 
      addExtendedDataElement(names, values, "taskExt", 
                             bpcHtmTaskExtDataObject);                                              
    }
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
  }

  /*
   * Functional Area "Task/Activity Custom Property Set - Triggered Event"
   * Method fills extended dataObject for BPC.HTM.TASK.CUSTOMPROPERTYSET
   * with provided values 
   */
  private static void addBpcHtmTaskCustomPropertySetPayload(TaskServerData taskServerData,
                                                            StateObserverEvent stateObserverEvent,
                                                            StateObserverContext stateObserverContext,
                                                            ArrayList<String> names,
                                                            ArrayList<Object> values) {
    // Task custom-property payload: task base elements, then username from the principal,
    // propertyName, propertyValue and associatedObjectID, each null replaced by "".
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    // base for task CustomPropertySet is of course task base payload
    addBpcHtmTaskBasePayload(taskServerData, stateObserverEvent, stateObserverContext, 
                             names, values);

    // username is optional
    String username = stateObserverContext.getPrincipal();
    if (null == username) {
      username = "";
    }
    addExtendedDataElement(names, values, "username", username);
    // propertyName is mandatory 
    String propertyName = stateObserverContext.getCustomPropertyName();
    if (null == propertyName) {
      propertyName = "";
    }
    addExtendedDataElement(names, values, "propertyName", propertyName);
    // propertyValue is mandatory 
    String propertyValue = stateObserverContext.getCustomPropertyValue();
    if (null == propertyValue) {
      propertyValue = "";
    }
    addExtendedDataElement(names, values, "propertyValue", propertyValue);    
    // associatedObjectId 
    String associatedObjectId = taskServerData.getID().toString();
    if (null == associatedObjectId) {
      associatedObjectId = "";
    }
    // associatedObjectID is the task's own id.
    addExtendedDataElement(names, values, "associatedObjectID", associatedObjectId);    
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
  }

  /*
   * Functional Area "An Exception Occurs in Initiating, Running, or Terminating 
   *                  a Task/Activity-triggered Event"
   * Method fills extended dataObject for BPC.HTM.TASK.FAILURE with provided values 
   */
  private static void addBpcHtmTaskFailurePayload(TaskServerData taskServerData, 
                                                  StateObserverEvent stateObserverEvent,
                                                  StateObserverContext stateObserverContext,
                                                  ArrayList<String> names,
                                                  ArrayList<Object> values) {
    // Failure payload: task base elements, then taskFailedException taken from the first task
    // message of kind 3 and, if that message has a fault name, an eventExt object carrying it.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    // create base extension for a task
    addBpcHtmTaskBasePayload(taskServerData, stateObserverEvent, stateObserverContext, names, values);
    
    // set failure corresponding to base message implementation 
    Iterator taskMessages = taskServerData.getTaskMessages().iterator();    
    TaskMessageServerData taskMsg;
    boolean done = false;
    // The loop stops after the first kind-3 message, so later ones are ignored; a task without
    // such a message gets no failure elements at all.
    while (taskMessages.hasNext() && !done) {
      taskMsg = (TaskMessageServerData) taskMessages.next();
      if (taskMsg.getKind() == 3) {
        String taskFailedException;
        String typeNamespace = taskMsg.getTypeNamespace();
        if ( typeNamespace != null) {
          // With a namespace the exception text is namespace + path separator + type name, for
          // example "ns:Fault" where the separator is ':'; without one it is the bare type name.
          taskFailedException = typeNamespace + _SEPERATOR + taskMsg.getTypeName();
        }
        else {
          taskFailedException = taskMsg.getTypeName();
        }
        // track it 
        addExtendedDataElement(names, values, "taskFailedException", taskFailedException);
        done = true;
        // faultName, if there is a fault ...
        String faultName = taskMsg.getFaultName();
        if (faultName != null) {
          DataObject taskFailureExtDataObject = createFailureEventExtDataObject(faultName);
          // track it 
          addExtendedDataElement(names, values, "eventExt", 
                                 taskFailureExtDataObject);
        }
      }        
    }
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
  }

  /*
   * Functional area: followtask event extension
   * Method fills extended dataObject for BPC.HTM.TASK.FOLLOW with provided values 
   */
  private static void addBpcHtmTaskFollowPayload(TaskServerData taskServerData,
                                                 StateObserverEvent stateObserverEvent,
                                                 StateObserverContext stateObserverContext,
                                                 ArrayList<String> names,
                                                 ArrayList<Object> values) {
    // Follow payload: task base elements plus followTaskId, the string form of
    // getFollowOnTaskID(), which is used without a null check.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    // create base extension for a task
    addBpcHtmTaskBasePayload(taskServerData, stateObserverEvent, stateObserverContext, 
                             names, values);
    // followTaskId 
    addExtendedDataElement(names, values, "followTaskId", 
                           taskServerData.getFollowOnTaskID().toString());
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
  }
        
  /*
   * Functional area: task base event extension
   * Method fills extended dataObject for BPC.HTM.TASK.INTERACT with provided values 
   */
  private static void addBpcHtmTaskInteractPayload(TaskServerData taskServerData,
                                                   StateObserverEvent stateObserverEvent,
                                                   StateObserverContext stateObserverContext,
                                                   ArrayList<String> names,
                                                   ArrayList<Object> values) {
    // Interact payload: task base elements plus one username, whose source depends on the observer
    // event code.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    // create base extension for a task
    addBpcHtmTaskBasePayload(taskServerData, stateObserverEvent, stateObserverContext, names, values);

    // assignment events 
    String username = "";
    // username 
    switch ( stateObserverEvent.getObserverEvent() ) {
      // Event code 51006 reports the context's new user name; every other code reports the
      // principal. A null from either becomes "" below.
      case 51006:
        username = stateObserverContext.getNewUserName();
        break;
      default:
        username = stateObserverContext.getPrincipal();
    }
    // username is optional
    if (null == username) {
      username = "";
    }
    addExtendedDataElement(names, values, "username", username);
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
  }
    
  /** 
   * Functional area: task based messages 
   * Method fills extended dataObject for BPC.HTM.TASK.MESSAGE with provided values 
   */
  @SuppressWarnings("unchecked")
  private static void addBpcHtmTaskMessagePayload(TaskServerData taskServerData, 
                                                  StateObserverEvent stateObserverEvent,
                                                  StateObserverContext stateObserverContext,
                                                  ArrayList<String> names,
                                                  ArrayList<Object> values, 
                                                  final String cbe_version) {
    // Message payload: task base elements, then for CBE version "6.1" every entry of the context's
    // application data map, otherwise the data of the first task message whose kind is 1, 2 or 3.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    // create base extension for a task
    addBpcHtmTaskBasePayload(taskServerData, stateObserverEvent, stateObserverContext, names, values);
    // The check is on the exact string "6.1"; any other value, null included, takes the
    // task-message branch.
    if ("6.1".equals (cbe_version)) {
      // CBE version 6.1: 
      // serialize the Map of extended data elements
      Map extendedDataElements = stateObserverContext.getApplicationData(taskServerData, stateObserverEvent);
      // Each map key becomes an element name through a cast to String, so the map's keys must be
      // strings; values are added as they are, null included, unlike in the status payload.
      // Element order follows the map's iterator.
      if ( !extendedDataElements.isEmpty() ) {
        Set keys = extendedDataElements.keySet();
        Iterator keysIterator = keys.iterator();
        Object key;
        Object value;
        while (keysIterator.hasNext()) {
          key = keysIterator.next();
          value = extendedDataElements.get(key);
          addExtendedDataElement(names, values, (String)key, value);   
        }
      }
    } 
    else {
      // other CBE versions: track the first task message 
      // set message
      List taskMessages = taskServerData.getTaskMessages();
      if (CemsopTrace.isTracing) { 
        CemsopTrace.trace(TraceLogger.LEVEL_FINEST,"number of messages from taskServerData:"+taskMessages.size());
      }
      Iterator taskMessagesIterator = taskMessages.iterator();    
      TaskMessageServerData taskMsg;
      int msgKind;                                                                                             
      boolean done = false;
      // Messages of other kinds are traced and skipped; if none match, no message element is
      // added.
      while (taskMessagesIterator.hasNext() && !done) {
        taskMsg = (TaskMessageServerData) taskMessagesIterator.next();
        msgKind = taskMsg.getKind();
        switch (msgKind) {
          // Kinds 1, 2 and 3 are all accepted here, while the status payload accepts only kind 1.
          case 1:
          case 2:
          case 3:
            // track it 
            addExtendedDataElement(names, values, "message", taskMsg.getData());
            done = true;
            break;
          default:
            if (CemsopTrace.isTracing) { 
              CemsopTrace.trace(TraceLogger.LEVEL_FINEST,"Unknown message kind:"+msgKind);
            }
          }
        }
    }
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
  }

  /** 
   * Functional area: task status information 
   * Method fills extended dataObject for BPC.HTM.TASK.STATUS with provided values 
   */
  @SuppressWarnings("unchecked")
  private static void addBpcHtmTaskStatusPayload(TaskServerData taskServerData, 
                                                 StateObserverEvent stateObserverEvent,
                                                 StateObserverContext stateObserverContext,
                                                 ArrayList<String> names,
                                                 ArrayList<Object> values, 
                                                 final String cbe_version) {
    // Status payload: task base elements, then, only for observer event code 51003, either the
    // application data map (CBE "6.1") or the data of the first kind-1 message. The task UPDATED
    // builder calls this method, so the same rule holds there.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    // create base extension for a task
    addBpcHtmTaskBasePayload(taskServerData, stateObserverEvent, stateObserverContext, names, values);
    // create status extension only for task completed event
    if (stateObserverEvent.getObserverEvent() == 51003) {
      // generic support of extended events data for CBE version 6.1 
      if ("6.1".equals (cbe_version)) {
        // serialize the Map of extended data elements
        Map extendedDataElements = stateObserverContext.getApplicationData(taskServerData, stateObserverEvent);
        if ( !extendedDataElements.isEmpty() ) {
          Set keys = extendedDataElements.keySet();
          Iterator keysIterator = keys.iterator();
          Object key;
          Object value;
          while (keysIterator.hasNext()) {
            key = keysIterator.next();
            value = extendedDataElements.get(key);
            // Null map values are left out here, so only keys that have a value become elements.
            if (null != value)
              addExtendedDataElement(names, values, (String)key, value);   
          }
        }
      } 
      else {
        // optional message support for other CBE versions 
        // set message
        List taskMessages = taskServerData.getTaskMessages();
        if (CemsopTrace.isTracing) { 
          CemsopTrace.trace(TraceLogger.LEVEL_FINEST,"number of messages from taskServerData:"+taskMessages.size());
        }
        Iterator taskMessagesIterator = taskMessages.iterator();    
        TaskMessageServerData taskMsg;
        int msgKind;                                                                                             
        boolean done = false;
        while (taskMessagesIterator.hasNext() && !done) {
          taskMsg = (TaskMessageServerData) taskMessagesIterator.next();
          msgKind = taskMsg.getKind();
          // Kind 1 is the only kind reported in this branch; kinds 2 and 3 are passed over
          // silently and the loop goes on, and other kinds are traced before being passed over.
          switch (msgKind) {
            case 1:
                // track it 
                addExtendedDataElement(names, values, "message", taskMsg.getData());
                done = true;
                break;
            case 2:
            case 3:
              break;
            default:
              if (CemsopTrace.isTracing) { 
                CemsopTrace.trace(TraceLogger.LEVEL_FINEST,"Unknown message kind:"+msgKind);
              }
            }
          }
      }
    }
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
  }

  /*
   * Functional Area: "Task/Activity Updated - Triggered Event"
   * Method fills extended dataObject for BPC.HTM.TASK.UPDATED with provided values 
   */
  @SuppressWarnings("unchecked")
  private static void addBpcHtmTaskUpdatedPayload(TaskServerData taskServerData,
                                                  StateObserverEvent stateObserverEvent,
                                                  StateObserverContext stateObserverContext,
                                                  ArrayList<String> names,
                                                  ArrayList<Object> values,
                                                  final String cbe_version) {

    // Task update payload: the status payload with the same cbe_version, then one element per
    // update detail, using the mapped CBE name and the value after the update.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    // create status base extension for the task
    addBpcHtmTaskStatusPayload(taskServerData, stateObserverEvent, stateObserverContext, 
                               names, values, cbe_version);
    
    String ignored1 = "";
    String updatedPriority = "";
    String updatedEscTime = ""; 
    List updDetails;
    Iterator updDetailsIterator;
    StateObserverUpdateDetails currentTaskUpDetails;
    // get first the update details
    updDetails = stateObserverContext.getUpdateDetails();
    if (!updDetails.isEmpty()) {
      updDetailsIterator = updDetails.iterator();
      String name;
      String value;
      while (updDetailsIterator.hasNext()) {
        currentTaskUpDetails = (StateObserverUpdateDetails) updDetailsIterator.next();
        name = currentTaskUpDetails.getPropertyName();
        name = TaskMonitoringUtilities.mapPropertyNameToCBE_EDE(name);
        value = currentTaskUpDetails.getPropertyValueAfterUpdateAsString();
        // As in the escalation variant, a null escalation time after an update is written as
        // "INFINITE", while other nulls are appended unchanged.
        if (name.equals("escalationTime") && value == null)
          value = "INFINITE";
        
        // track updated task properties
        addExtendedDataElement(names, values, name, value);
      }
    }
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
  }

  /*
   * Functional Area: "Task/Activity Work Item State Change - Triggered Event"
   * Method fills extended dataObject for BPC.HTM.TASK.WISTATUS with provided values 
   */
  @SuppressWarnings("unchecked")
  private static void addBpcHtmTaskWistatusPayload(TaskServerData taskServerData,
                                                   StateObserverEvent stateObserverEvent,
                                                   StateObserverContext stateObserverContext,
                                                   ArrayList<String> names,
                                                   ArrayList<Object> values) {
    // Work-item status payload: task base elements, one or more username elements, then an
    // eventExt object with the assignment reason.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    // create base extension for a task
    addBpcHtmTaskBasePayload(taskServerData, stateObserverEvent, stateObserverContext, 
                             names, values);
    
    // username is optional; get usernames out of UserIds
    DataObject taskWIStatusExtDataObject;
    String names2add[];
    // since no tracking to task based items needed, 
    // get via new methods the newly added/removed users 
    names2add = stateObserverContext.getNewUserIds();
    // Usernames come from the first available source: every new user id when the array is
    // non-null, else the new user name, else the old user name.
    if (names2add != null) { 
      for (int i=0; i<names2add.length; i++) {
        addExtendedDataElement(names, values, "username", names2add[i]); 
      }
    }
    else {
      // ...or fallback to assignment user name...
      names2add = new String[1];
      names2add[0] = stateObserverContext.getNewUserName();
      if (names2add[0] != null) 
        addExtendedDataElement(names, values, "username", names2add[0]);
      else {
        // ...or fallback to assignment old user name...
        String oldUserName = stateObserverContext.getOldUserName();
        // This last fallback is added even when the old user name is null, so the event always
        // carries at least one username element when the id array is null.
        addExtendedDataElement(names, values, "username", oldUserName);
      }
    }
        
    // taskWIStatusExt is optional
    taskWIStatusExtDataObject = createTaskWIStatusEventExtDataObject(
                                  String.valueOf(stateObserverContext.getWIAssigmentReason()));
    // track it 
    addExtendedDataElement(names, values, "eventExt", 
                           taskWIStatusExtDataObject);
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
  }

  /*
   * Functional Area: "Task/Activity Work Item Transfer - Triggered Event"
   * Method fills extended dataObject for BPC.HTM.TASK.WITRANSFER with provided values 
   */
  private static void addBpcHtmTaskWitransferPayload(TaskServerData taskServerData,
                                                     StateObserverEvent stateObserverEvent,
                                                     StateObserverContext stateObserverContext,
                                                     ArrayList<String> names,
                                                     ArrayList<Object> values) {
    // Transfer payload: task base elements, then current from the old user name and target from
    // the new user name, both possibly null, then an eventExt object with the assignment reason.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    // create base extension for a task
    addBpcHtmTaskBasePayload(taskServerData, stateObserverEvent, stateObserverContext, 
                             names, values);
    
    // current is optional 
    String current = stateObserverContext.getOldUserName();
    // No null replacement here, unlike the username elements of the interact and custom-property
    // payloads.
    addExtendedDataElement(names, values, "current", current);
    // target is optional 
    String target = stateObserverContext.getNewUserName();
    addExtendedDataElement(names, values, "target", target);
    // taskWITransferExt is optional
    DataObject taskWITransferExtDataObject;
    taskWITransferExtDataObject = createTaskWITransferEventExtDataObject(
                                      String.valueOf(stateObserverContext.getWIAssigmentReason()));
    // track it 
    addExtendedDataElement(names, values, "eventExt", 
                           taskWITransferExtDataObject);
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
  }

  /*
   * functional area independant 
   * Appends the name and its value to the passed lists, 
   * so that later consumers can enrich them with their data 
   */
  private static void addExtendedDataElement(ArrayList<String> names, 
                                             ArrayList<Object> values, 
                                             String name,
                                             Object value) {
    // Every builder appends through this method, which adds the name and the value at the same
    // index of the two lists, so names.get(i) pairs with values.get(i). Names may repeat, and
    // values may be strings, DataObjects, map values or null.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.trace(TraceLogger.LEVEL_FINEST,
                        "Add <"+name+">: <"+value+">");
    }
    // Both lists must grow together; adding to only one would shift every later pair.
    names.add(name);
    values.add(value);
  }
  
  /**
   * Method add a payload according to the kind of monitoring event
   * 
   * @param escalationServerData
   * @param observerEvent
   * @param stateObserverContext
   * @param names
   * @param values
   * @param monitoringEventName
   * @param monEventKind Kind of StateObserverEvent, only for internal use
   */
  public static void addPayload(EscalationServerData escalationServerData, 
                                StateObserverEvent observerEvent, 
                                StateObserverContext stateObserverContext, 
                                ArrayList<String> names, 
                                ArrayList<Object> values, 
                                String monitoringEventName, String monEventKind) {
    // Escalation entry point: dispatches on the monitoring event name to one of five escalation
    // builders, each appending to names and values. monEventKind and the nature derived from the
    // observer event code appear only in the error text.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    String monEventNature = TaskMonitoringUtilities.getMonitoringEvent(observerEvent.getObserverEvent());

    // Names are matched exactly and case-sensitively; monitoringEventName is dereferenced
    // directly, so it is expected to be non-null.
    if (monitoringEventName.equals("BPC.HTM.ESCALATION.STATUS")) {
      addBpcHtmEscalationStatusPayload(escalationServerData, observerEvent, 
                                       stateObserverContext, names, values); 
    }
    else if (monitoringEventName.equals("BPC.HTM.ESCALATION.WISTATUS")) {
      addBpcHtmEscalationWistatusPayload(escalationServerData, observerEvent, 
                                         stateObserverContext, names, values); 
    }
    else if (monitoringEventName.equals("BPC.HTM.ESCALATION.WITRANSFER")) {
      addBpcHtmEscalationWitransferPayload(escalationServerData, observerEvent, 
                                           stateObserverContext, names, values); 
    }
    else if (monitoringEventName.equals("BPC.HTM.ESCALATION.CUSTOMPROPERTYSET")) {
      addBpcHtmEscalationCustomPropertySetPayload(escalationServerData, observerEvent, 
                                                  stateObserverContext, names, values); 
    }
    else if (monitoringEventName.equals("BPC.HTM.ESCALATION.UPDATED")) {
      addBpcHtmEscalationUpdatedPayload(escalationServerData, observerEvent, 
                                        stateObserverContext, names, values); 
    }
    else {
      if (CemsopTrace.isTracing) { 
        CemsopTrace.trace(TraceLogger.LEVEL_FINE,
                          "Error: got none or wrong monitoring event name for stateObserverEvent: <" +
                          observerEvent.getObserverEvent() + "> (kind: <" + monEventKind + ">, nature: <" +
                          monEventNature + ">, monitoring event name: <" + monitoringEventName + ">).");
      }
      // An unrecognized name adds nothing to the lists; after a FINE trace it is reported through
      // Assert.assertion with false.
      Assert.assertion(false, "Error: got none or wrong monitoring event name for stateObserverEvent: <" +
                              observerEvent.getObserverEvent() + "> (kind: <" + monEventKind + ">, nature: <" +
                              monEventNature +  ">, monitoring event name: <" + monitoringEventName + ">).");      
    }
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
  }

  /**
   * Method add a payload according to the kind of monitoring event
   * 
   * @param taskServerData
   * @param observerEvent
   * @param stateObserverContext
   * @param names
   * @param values
   * @param cbe_version
   * @param monitoringEventName
   * @param monEventKind
   */
  public static void addPayload(TaskServerData taskServerData, 
                                StateObserverEvent observerEvent, 
                                StateObserverContext stateObserverContext, 
                                ArrayList<String> names, 
                                ArrayList<Object> values, 
                                final String cbe_version,
                                String monitoringEventName, String monEventKind) {
    // Task entry point: dispatches on the monitoring event name to one of nine task builders;
    // cbe_version only matters for MESSAGE, STATUS and UPDATED.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    String monEventNature = TaskMonitoringUtilities.getMonitoringEvent(observerEvent.getObserverEvent());

    // switch according to the monitoringEventName
    if (monitoringEventName.equals("BPC.HTM.TASK.INTERACT")) { 
      addBpcHtmTaskInteractPayload(taskServerData, observerEvent, stateObserverContext, names, values); 
    }
    else if (monitoringEventName.equals("BPC.HTM.TASK.FAILURE")) { 
      addBpcHtmTaskFailurePayload(taskServerData, observerEvent, stateObserverContext, names, values); 
    }
    else if (monitoringEventName.equals("BPC.HTM.TASK.FOLLOW")) {
      addBpcHtmTaskFollowPayload(taskServerData, observerEvent, stateObserverContext, names, values); 
    }
    else if (monitoringEventName.equals("BPC.HTM.TASK.MESSAGE")) { 
      addBpcHtmTaskMessagePayload(taskServerData, observerEvent, stateObserverContext, 
                                  names, values, cbe_version); 
    }
    else if (monitoringEventName.equals("BPC.HTM.TASK.WISTATUS")) { 
      addBpcHtmTaskWistatusPayload(taskServerData, observerEvent, stateObserverContext, 
                                   names, values); 
    } 
    else if (monitoringEventName.equals("BPC.HTM.TASK.WITRANSFER")) { 
      addBpcHtmTaskWitransferPayload(taskServerData, observerEvent, stateObserverContext, 
                                     names, values); 
    }
    else if (monitoringEventName.equals("BPC.HTM.TASK.STATUS")) { 
      addBpcHtmTaskStatusPayload(taskServerData, observerEvent, stateObserverContext, 
                                 names, values, cbe_version); 
    }
    else if (monitoringEventName.equals("BPC.HTM.TASK.CUSTOMPROPERTYSET")) { 
      addBpcHtmTaskCustomPropertySetPayload(taskServerData, observerEvent, 
                                            stateObserverContext, names, values); 
    }
    else if (monitoringEventName.equals("BPC.HTM.TASK.UPDATED")) { 
      addBpcHtmTaskUpdatedPayload(taskServerData, observerEvent, stateObserverContext, 
                                  names, values, cbe_version); 
    }
    else {
      if (CemsopTrace.isTracing) { 
        CemsopTrace.trace(TraceLogger.LEVEL_FINEST,
                          "Error: got none or wrong monitoring event name for stateObserverEvent: <" +
                          observerEvent.getObserverEvent() + "> (kind: <" + monEventKind + ">, nature: <" +
                          monEventNature + ">, monitoring event name: <" + monitoringEventName + ">).");
      }
      // An unrecognized task event name is traced at FINEST, where the escalation variant uses
      // FINE, then reported through Assert.assertion with false, leaving the lists unchanged.
      Assert.assertion(false, "Error: got none or wrong monitoring event name for stateObserverEvent: <" +
                              observerEvent.getObserverEvent() + "> (kind: <" + monEventKind + ">,  nature: <" +
                              monEventNature +  ">, monitoring event name: <" + monitoringEventName + ">).");      
    }
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
  }
    
  public static DataObject createCustomPropertySetEventExtDataObject(String query, 
                                                                     String type, 
                                                                     boolean isBinary, 
                                                                     int dataObjectType) {
    // Creates a custom-property eventExt object for a task (DATA_OBJECT_TASK) or an escalation
    // (DATA_OBJECT_ESCALATION) and fills its query, type and isBinary values.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry("query:<"+query+">, type:<"+type+">, isBinary:<"+isBinary+">.");
    }
    DataObject dataObject = null;
    // Both metadata sets are built on the first call whichever type is requested, so both flags
    // become true together.
    if (!bpcHtmTaskCustomPropertySetEventExtDataInitialized) { 
      initTaskCustomPropertySetDataObjectMetadata(); 
      bpcHtmTaskCustomPropertySetEventExtDataInitialized = true;
    }
    if (!bpcHtmEscalationCustomPropertySetEventExtDataInitialized) { 
      initEscalationCustomPropertySetDataObjectMetadata(); 
      bpcHtmEscalationCustomPropertySetEventExtDataInitialized = true;
    }
    // create the dataObject using passed extension case
    switch (dataObjectType) {
      // EcoreUtil.create instantiates through the factory that the init method registered on the
      // class's package.
      case DATA_OBJECT_TASK: {
        dataObject = (DataObject) EcoreUtil.create(bpcHtmTaskCustomPropertySetEventExtClass); 
        break;
      }
      case DATA_OBJECT_ESCALATION: { 
        dataObject = (DataObject) EcoreUtil.create(bpcHtmEscalationCustomPropertySetEventExtClass);
        break;
      }
      // Any other type is traced and reported through Assert.assertion with false, and no object
      // is created in this branch.
      default: {
        if (MonitorTrace.isTracing) {
          MonitorTrace.trace(TraceLogger.LEVEL_FINE,
                             "Undefined Dat Object Type:"+dataObjectType);
        }
        Assert.assertion(false, 
                         "Undefined Data Object Type: <" + dataObjectType + ">.");
      }
    }
    // Values are set by attribute name, which must match the names given in the init methods:
    // "query", "type" and "isBinary".
    dataObject.setString("query", query);
    dataObject.setString("type", type);
    dataObject.setBoolean("isBinary", isBinary);
    
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
    return dataObject;
  }
  
  public static DataObject createEscalationBaseEventExtDataObject(String escalationTemplateId) {
    DataObject dataObject;
    
    // Creates the escalationExt object holding the escalation template id, building its metadata
    // on the first call.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry("escalationTemplateId:<"+escalationTemplateId+">.");
    }
    if (!escalationBaseDataInitialized) { 
      initEscalationBaseDataObjectMetadata();
      escalationBaseDataInitialized = true;
    }
    dataObject = (DataObject) EcoreUtil.create(bpcHtmEscalationBaseEventExtClass);
    dataObject.setString("escalationTemplateId", escalationTemplateId);
    
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
    return dataObject;
  }
  
  public static DataObject createEscalationWIStatusEventExtDataObject(String reason) {
    DataObject dataObject;
    
    // Metadata for BPC.HTM.ESCALATION.WISTATUS is built once, then each call creates a fresh
    // object whose reason is the given text.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry("reason:<"+reason+">.");
    }
    // make sure dataObject for escalation workitem status is available
    if (!escalationWIStatusDataInitialized) { 
      initEscalationWIStatusDataObjectMetadata();
      escalationWIStatusDataInitialized = true;
    }
    dataObject = (DataObject) EcoreUtil.create(bpcHtmEscalationWIStatusEventExtClass);
    dataObject.setString("reason", reason);
    
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
    return dataObject;
  }

  public static DataObject createEscalationWITransferEventExtDataObject(String reason) {
    DataObject dataObject;
    
    // Same lazy pattern for BPC.HTM.ESCALATION.WITRANSFER: the first call builds the class, every
    // call returns a new object with the given reason.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry("reason:<"+reason+">.");
    }
    // make sure dataObject for escalation workitem transfer is available
    if (!escalationWITransferDataInitialized) { 
      initEscalationWITransferDataObjectMetadata();
      escalationWITransferDataInitialized = true;
    }
    dataObject = (DataObject) EcoreUtil.create(bpcHtmEscalationWITransferEventExtClass);
    dataObject.setString("reason", reason);
    
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
    return dataObject;
  }

  public static DataObject createFailureEventExtDataObject(String faultName) {
    DataObject dataObject;
    
    // The first call builds the BPC.HTM.TASK.FAILURE class; each call returns a new object with
    // faultName set to the argument.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry("faultName:<"+faultName+">.");
    }
    // make sure dataObject for task failure is available
    if (!failureDataInitialized) { 
      initFailureDataObjectMetadata();
      failureDataInitialized = true;
    }
    dataObject = (DataObject) EcoreUtil.create(bpcHtmTaskFailureEventExtClass);
    dataObject.setString("faultName", faultName);
    
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
    return dataObject;
  }
  
  /**
   * Create dataObject "BPC.HTM.BASE" to be referenced from within monitoring events 
   * @return BPC.HTM.BASE eventExt dataObject instance 
   */
  public static DataObject createHtmBaseExtEventDataObject(String activityInstanceId,
                                                           String displayName,
                                                           String expirationDate, 
                                                           boolean isAdHoc, 
                                                           boolean isEscalated, 
                                                           boolean isFollowOn, 
                                                           boolean isSubTask,
                                                           boolean isSuspended,
                                                           boolean isWaitingForSubtask,
                                                           String  kind,
                                                           String parentTaskId,
                                                           String principal,
                                                           String processInstanceId,
                                                           String processTemplateId,
                                                           String  state,
                                                           String taskInstanceId) {
    DataObject dataObject;
    
    // Creates the baseExt object. Strings are stored as given, so callers pass "" for absent
    // values, as addBpcHtmBasePayload does; the six flags fill EBoolean attributes, and kind and
    // state arrive already converted to text.
    if (CemsopTrace.isTracing) {
      CemsopTrace.entry("activityInstanceId<" + activityInstanceId + ">, " +
                        "displayName" + "<" + displayName + ">, " +
                        "expirationDate" + "<" + expirationDate + ">, " +
                        "isAdHoc" + "<" + isAdHoc + ">, " +
                        "isEscalated" + "<" + isEscalated + ">, " +
                        "isFollowOn" + "<" + isFollowOn + ">, " +
                        "isSubTask" + "<" + isSubTask + ">, " +
                        "isSuspended" + "<" + isSuspended + ">, " +
                        "isWaitingForSubTask" + "<" + isWaitingForSubtask + ">, " +
                        "kind" + "<" + kind + ">, " +
                        "parentTaskId" + "<" + parentTaskId + ">, " +
                        "principal" + "<" + principal + ">, " +
                        "processInstanceId" + "<" + processInstanceId + ">, " + 
                        "processTemplateId" + "<" + processTemplateId + ">, " +
                        "state" + "<" + state + ">, " +
                        "taskInstanceId" + "<" + taskInstanceId + ">.");
    }
    // The flag is set only after the metadata is built, so the class field is filled before
    // EcoreUtil.create uses it.
    if (!bpcHtmBaseEventExtDataInitialized) { 
      initHtmBaseExtDataObjectMetadata();
      bpcHtmBaseEventExtDataInitialized = true;
    }
    // EcoreUtil.create asks the class's package factory for an instance; because the init method
    // registered DynamicEDataObjectImpl.FactoryImpl, the result is a DynamicEDataObjectImpl, which
    // implements DataObject, so the cast holds.
    dataObject = (DataObject) EcoreUtil.create(bpcHtmBaseEventExtClass);
    dataObject.setString("activityInstanceId", activityInstanceId);
    dataObject.setString("displayName", displayName);
    dataObject.setString("expirationDate", expirationDate);
    dataObject.setBoolean("isAdHoc", isAdHoc);
    dataObject.setBoolean("isEscalated", isEscalated);
    dataObject.setBoolean("isFollowOn", isFollowOn);
    dataObject.setBoolean("isSubTask", isSubTask);
    dataObject.setBoolean("isSuspended", isSuspended);
    dataObject.setBoolean("isWaitingForSubTask", isWaitingForSubtask);
    dataObject.setString("kind", kind);
    dataObject.setString("parentTaskId", parentTaskId);
    dataObject.setString("principal", principal);
    dataObject.setString("processInstanceId", processInstanceId);
    dataObject.setString("processTemplateId", processTemplateId);
    dataObject.setString("state", state);
    dataObject.setString("taskInstanceId", taskInstanceId);
    
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
    return dataObject;
  }
  
  /**
   * Create dataObject "BPC.HTM.TASK.BASE" to be referenced from within monitoring events 
   * @param  subTaskLevel - the level in task hierarchy relative to the top level task
   * @param  taskInstanceName - the instance name of a task  
   * @return BPC.HTM.TASK.BASE taskExt dataObject instance 
   */
  public static DataObject createHtmTaskBaseEventExtDataObject(String subTaskLevel, 
                                                               String taskInstanceName) {
    DataObject dataObject;
    // Creates the taskExt object; a null subTaskLevel leaves that attribute unset, while
    // taskInstanceName is set from the argument on every call.
    if (CemsopTrace.isTracing) {
      CemsopTrace.entry("subTaskLevel<"+subTaskLevel+">, "+ 
                        "taskInstanceName"+"<"+taskInstanceName+">.");
    }
    if (!bpcHtmTaskBaseEventExtDataInitialized) { 
      initHtmTaskBaseEventExtDataObjectMetadata();
      bpcHtmTaskBaseEventExtDataInitialized = true;
    }
    dataObject = (DataObject) EcoreUtil.create(bpcHtmTaskBaseEventExtClass);
    // addBpcHtmTaskBasePayload passes null here for tasks that are not sub tasks, so only sub
    // tasks carry a level.
    if (null != subTaskLevel) { 
      dataObject.setString("subTaskLevel", subTaskLevel);
    }
    dataObject.setString("taskInstanceName", taskInstanceName);
    
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
    return dataObject;
  }

  public static DataObject createTaskWIStatusEventExtDataObject(String reason) {
    DataObject dataObject;
    
    // First call builds the BPC.HTM.TASK.WISTATUS class; every call returns a new object with the
    // given reason.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry("reason:<"+reason+">.");
    }
    // make sure dataObject for task workitem status is available
    if (!taskWIStatusDataInitialized) { 
      initTaskWIStatusDataObjectMetadata();
      taskWIStatusDataInitialized = true;
    }
    dataObject = (DataObject) EcoreUtil.create(bpcHtmTaskWIStatusEventExtClass);
    dataObject.setString("reason", reason);
    
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
    return dataObject;
  }
  
  public static DataObject createTaskWITransferEventExtDataObject(String reason) {
    DataObject dataObject;
    
    // First call builds the BPC.HTM.TASK.WITRANSFER class; every call returns a new object with
    // the given reason.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry("reason:<"+reason+">.");
    }
    // make sure dataObject for task workitem transfer is available
    if (!taskWITransferDataInitialized) { 
      initTaskWITransferDataObjectMetadata();
      taskWITransferDataInitialized = true;
    }
    dataObject = (DataObject) EcoreUtil.create(bpcHtmTaskWITransferEventExtClass);
    dataObject.setString("reason", reason);
    
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
    return dataObject;
  }
  
  /**
   * Obtains the internal ECS Emitter from Monitoring, in case none is found, 
   * the default emitter is fetched from emitterURL "com/ibm/events/configuration/emitter/Default"
   *  
   * @param emitterName
   * @param componentName
   * @param utilities TaskMonitoringUtilities
   * @return ECSEmitter
   */
  protected static ECSEmitter getECSEmitter(String emitterName,
                                            String componentName, 
                                            TaskMonitoringUtilities utilities) {
    // Returns the emitter that monitoring holds for the given component and emitter name, or a
    // newly built default one when monitoring returns none.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    ECSEmitter ecsEmitter = null;
    
    // getMonitoredComponent's result is used directly, so a component with this name is expected
    // to exist.
    ecsEmitter = utilities.getMonitoredComponent(componentName).getECSEmitter(emitterName);
    if (ecsEmitter == null) {
      if (CemsopTrace.isTracing) {
        CemsopTrace.trace(TraceLogger.LEVEL_FINE,
                          "No emitter got from Monitoring. Will use default emitter.");
      } 
      // The fallback emitter is built from the default emitter configuration path and the given
      // emitter name, and a new one is built on each call that reaches this branch.
      ecsEmitter = new ECSEmitter("com/ibm/events/configuration/emitter/Default", emitterName);
    }
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    }
    return ecsEmitter;
  }
  
  /**
   * This method initializes the meta data for creation of eventExt dataObjects  
   */
  private static void initEscalationBaseDataObjectMetadata() {
    // Builds the escalationExt metadata: an EClass with one EString attribute
    // escalationTemplateId, placed in an EPackage whose namespace URI is BPC.HTM.ESCALATION.BASE.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    EcoreFactory ecoreFactory = EcoreFactory.eINSTANCE;
    EcorePackage ecorePackage = EcorePackage.eINSTANCE;    

    // create base class
    bpcHtmEscalationBaseEventExtClass = ecoreFactory.createEClass();
    bpcHtmEscalationBaseEventExtClass.setName("escalationExt");
    // add attributes to class 
    escalationTemplateIdFeature = ecoreFactory.createEAttribute();
    escalationTemplateIdFeature.setName("escalationTemplateId");
    escalationTemplateIdFeature.setEType(ecorePackage.getEString());
    bpcHtmEscalationBaseEventExtClass.getEStructuralFeatures().add(escalationTemplateIdFeature);
    // create Ecore package
    EPackage escalationBasePackage = ecoreFactory.createEPackage();
    escalationBasePackage.setName("escalationExt");
    escalationBasePackage.setNsPrefix("escalationExt");
    // The namespace URI carries the event name; for the classes named "eventExt" it is the only
    // thing that tells them apart.
    escalationBasePackage.setNsURI("BPC.HTM.ESCALATION.BASE");
    escalationBasePackage.getEClassifiers().add(bpcHtmEscalationBaseEventExtClass);
    // With this factory on the package, EcoreUtil.create returns DynamicEDataObjectImpl instances,
    // which implement DataObject as the create methods' casts need.
    escalationBasePackage.setEFactoryInstance(new DynamicEDataObjectImpl.FactoryImpl());

    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    } 
  }
    
  /**
   * This method initializes the meta data for creation of eventExt dataObjects  
   */
  private static void initEscalationCustomPropertySetDataObjectMetadata() {
    // Builds the escalation custom-property metadata: class "eventExt" with EString query and type
    // and EBoolean isBinary, in namespace BPC.HTM.ESCALATION.CUSTOMPROPERTYSET; the task variant
    // builds the same shape under its own URI.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    EcoreFactory ecoreFactory = EcoreFactory.eINSTANCE;
    EcorePackage ecorePackage = EcorePackage.eINSTANCE;    
    // create base class
    bpcHtmEscalationCustomPropertySetEventExtClass = ecoreFactory.createEClass();
    bpcHtmEscalationCustomPropertySetEventExtClass.setName("eventExt");
    // add attributes to class 
    queryFeature = ecoreFactory.createEAttribute();
    queryFeature.setName("query");
    queryFeature.setEType(ecorePackage.getEString());
    bpcHtmEscalationCustomPropertySetEventExtClass.getEStructuralFeatures()
                                                  .add(queryFeature);

    typeFeature = ecoreFactory.createEAttribute();
    typeFeature.setName("type");
    typeFeature.setEType(ecorePackage.getEString());
    bpcHtmEscalationCustomPropertySetEventExtClass.getEStructuralFeatures()
                                                  .add(typeFeature);

    isBinaryFeature = ecoreFactory.createEAttribute();
    isBinaryFeature.setName("isBinary");
    isBinaryFeature.setEType(ecorePackage.getEBoolean());
    bpcHtmEscalationCustomPropertySetEventExtClass.getEStructuralFeatures()
                                                  .add(isBinaryFeature);

    // create Ecore package
    EPackage escalationCustomPropertySetPackage = ecoreFactory.createEPackage();
    escalationCustomPropertySetPackage.setName("eventExt");
    escalationCustomPropertySetPackage.setNsPrefix("eventExt");
    // This URI is what separates the escalation class from the identically named task
    // custom-property class.
    escalationCustomPropertySetPackage.setNsURI("BPC.HTM.ESCALATION.CUSTOMPROPERTYSET");
    escalationCustomPropertySetPackage.getEClassifiers()
                                      .add(bpcHtmEscalationCustomPropertySetEventExtClass);
    escalationCustomPropertySetPackage.setEFactoryInstance(new DynamicEDataObjectImpl.FactoryImpl());
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    } 
  }
    
  /**
   * This method initializes the meta data for creation of eventExt dataObjects  
   */
  private static void initEscalationWIStatusDataObjectMetadata() {
    // Builds the escalation work-item status metadata: class "eventExt" with one EString "reason",
    // in namespace BPC.HTM.ESCALATION.WISTATUS.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    EcoreFactory ecoreFactory = EcoreFactory.eINSTANCE;
    EcorePackage ecorePackage = EcorePackage.eINSTANCE;    
    // create base class
    bpcHtmEscalationWIStatusEventExtClass = ecoreFactory.createEClass();
    bpcHtmEscalationWIStatusEventExtClass.setName("eventExt");
    // add attributes to class 
    reasonFeature = ecoreFactory.createEAttribute();
    // This reassigns the shared reasonFeature field; the attribute itself belongs to this class
    // once it is added to the class's feature list below.
    reasonFeature.setName("reason");
    reasonFeature.setEType(ecorePackage.getEString());
    bpcHtmEscalationWIStatusEventExtClass.getEStructuralFeatures().add(reasonFeature);
    // create Ecore package
    EPackage escalationWIStatusPackage = ecoreFactory.createEPackage();
    escalationWIStatusPackage.setName("eventExt");
    escalationWIStatusPackage.setNsPrefix("eventExt");
    escalationWIStatusPackage.setNsURI("BPC.HTM.ESCALATION.WISTATUS");
    escalationWIStatusPackage.getEClassifiers().add(bpcHtmEscalationWIStatusEventExtClass);
    escalationWIStatusPackage.setEFactoryInstance(new DynamicEDataObjectImpl.FactoryImpl());

    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    } 
  }
    
  /**
   * This method initializes the meta data for creation of eventExt dataObjects  
   */
  private static void initEscalationWITransferDataObjectMetadata() {
    // Builds the escalation work-item transfer metadata: class "eventExt" with one EString
    // "reason", in namespace BPC.HTM.ESCALATION.WITRANSFER.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    EcoreFactory ecoreFactory = EcoreFactory.eINSTANCE;
    EcorePackage ecorePackage = EcorePackage.eINSTANCE;    
    // create base class
    bpcHtmEscalationWITransferEventExtClass = ecoreFactory.createEClass();
    bpcHtmEscalationWITransferEventExtClass.setName("eventExt");
    // add attributes to class 
    reasonFeature = ecoreFactory.createEAttribute();
    reasonFeature.setName("reason");
    reasonFeature.setEType(ecorePackage.getEString());
    bpcHtmEscalationWITransferEventExtClass.getEStructuralFeatures().add(reasonFeature);
    // create Ecore package
    EPackage escalationWITransferPackage = ecoreFactory.createEPackage();
    escalationWITransferPackage.setName("eventExt");
    escalationWITransferPackage.setNsPrefix("eventExt");
    escalationWITransferPackage.setNsURI("BPC.HTM.ESCALATION.WITRANSFER");
    escalationWITransferPackage.getEClassifiers().add(bpcHtmEscalationWITransferEventExtClass);
    escalationWITransferPackage.setEFactoryInstance(new DynamicEDataObjectImpl.FactoryImpl());

    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    } 
  }

  /**
   * This method initializes the meta data for creation of eventExt dataObjects  
   */
  private static void initFailureDataObjectMetadata() {
    // Builds the task failure metadata: class "eventExt" with one EString "faultName", in
    // namespace BPC.HTM.TASK.FAILURE.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    EcoreFactory ecoreFactory = EcoreFactory.eINSTANCE;
    EcorePackage ecorePackage = EcorePackage.eINSTANCE;    
    // create base class
    bpcHtmTaskFailureEventExtClass = ecoreFactory.createEClass();
    bpcHtmTaskFailureEventExtClass.setName("eventExt");
    // add attributes to class 
    faultNameFeature = ecoreFactory.createEAttribute();
    faultNameFeature.setName("faultName");
    faultNameFeature.setEType(ecorePackage.getEString());
    bpcHtmTaskFailureEventExtClass.getEStructuralFeatures().add(faultNameFeature);
    // create Ecore package
    EPackage failurePackage = ecoreFactory.createEPackage();
    failurePackage.setName("eventExt");
    failurePackage.setNsPrefix("eventExt");
    failurePackage.setNsURI("BPC.HTM.TASK.FAILURE");
    failurePackage.getEClassifiers().add(bpcHtmTaskFailureEventExtClass);
    failurePackage.setEFactoryInstance(new DynamicEDataObjectImpl.FactoryImpl());

    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    } 
  }

  /**
   * This method initializes the meta data for creation of baseExt dataObjects  
   */
  private static void initHtmBaseExtDataObjectMetadata() {
    // Builds the BPC.HTM.BASE metadata: class "baseExt" with sixteen attributes, six EBoolean
    // flags and ten EString values, in the same order as the arguments of
    // createHtmBaseExtEventDataObject.
    if (CemsopTrace.isTracing) {
      CemsopTrace.entry(); 
    }
    EcoreFactory ecoreFactory = EcoreFactory.eINSTANCE;
    EcorePackage ecorePackage = EcorePackage.eINSTANCE;    
    // create base class
    bpcHtmBaseEventExtClass = ecoreFactory.createEClass();
    // The class name "baseExt" matches the element name under which addBpcHtmBasePayload adds the
    // object.
    bpcHtmBaseEventExtClass.setName("baseExt");
    // add attributes to class
    activityInstanceIdFeature = ecoreFactory.createEAttribute();
    activityInstanceIdFeature.setName("activityInstanceId");
    activityInstanceIdFeature.setEType(ecorePackage.getEString());
    bpcHtmBaseEventExtClass.getEStructuralFeatures().add(activityInstanceIdFeature);
    displayNameFeature = ecoreFactory.createEAttribute();
    displayNameFeature.setName("displayName");
    displayNameFeature.setEType(ecorePackage.getEString());
    bpcHtmBaseEventExtClass.getEStructuralFeatures().add(displayNameFeature);
    expirationDateFeature = ecoreFactory.createEAttribute();
    expirationDateFeature.setName("expirationDate");
    expirationDateFeature.setEType(ecorePackage.getEString());
    bpcHtmBaseEventExtClass.getEStructuralFeatures().add(expirationDateFeature);
    isAdhocFeature = ecoreFactory.createEAttribute();
    // The attribute is named "isAdHoc" although the field reads isAdhocFeature;
    // createHtmBaseExtEventDataObject sets "isAdHoc", so the attribute name is the one that has to
    // match.
    isAdhocFeature.setName("isAdHoc");
    isAdhocFeature.setEType(ecorePackage.getEBoolean());
    bpcHtmBaseEventExtClass.getEStructuralFeatures().add(isAdhocFeature);
    isEscalatedFeature = ecoreFactory.createEAttribute();
    isEscalatedFeature.setName("isEscalated");
    isEscalatedFeature.setEType(ecorePackage.getEBoolean());
    bpcHtmBaseEventExtClass.getEStructuralFeatures().add(isEscalatedFeature);
    isFollowOnFeature = ecoreFactory.createEAttribute();
    isFollowOnFeature.setName("isFollowOn");
    isFollowOnFeature.setEType(ecorePackage.getEBoolean());
    bpcHtmBaseEventExtClass.getEStructuralFeatures().add(isFollowOnFeature);
    isSubTaskFeature = ecoreFactory.createEAttribute();
    isSubTaskFeature.setName("isSubTask");
    isSubTaskFeature.setEType(ecorePackage.getEBoolean());
    bpcHtmBaseEventExtClass.getEStructuralFeatures().add(isSubTaskFeature);
    isSuspendedFeature = ecoreFactory.createEAttribute();
    isSuspendedFeature.setName("isSuspended");
    isSuspendedFeature.setEType(ecorePackage.getEBoolean());
    bpcHtmBaseEventExtClass.getEStructuralFeatures().add(isSuspendedFeature);
    isWaitingForSubtaskFeature = ecoreFactory.createEAttribute();
    // Likewise "isWaitingForSubTask" with a capital T is the name the create method uses.
    isWaitingForSubtaskFeature.setName("isWaitingForSubTask");
    isWaitingForSubtaskFeature.setEType(ecorePackage.getEBoolean());
    bpcHtmBaseEventExtClass.getEStructuralFeatures().add(isWaitingForSubtaskFeature);
    kindFeature = ecoreFactory.createEAttribute();
    kindFeature.setName("kind");
    kindFeature.setEType(ecorePackage.getEString());
    bpcHtmBaseEventExtClass.getEStructuralFeatures().add(kindFeature);
    parentTaskIdFeature = ecoreFactory.createEAttribute();
    parentTaskIdFeature.setName("parentTaskId");
    parentTaskIdFeature.setEType(ecorePackage.getEString());
    bpcHtmBaseEventExtClass.getEStructuralFeatures().add(parentTaskIdFeature);
    principalFeature = ecoreFactory.createEAttribute();
    principalFeature.setName("principal");
    principalFeature.setEType(ecorePackage.getEString());
    bpcHtmBaseEventExtClass.getEStructuralFeatures().add(principalFeature);
    processInstanceIdFeature = ecoreFactory.createEAttribute();
    processInstanceIdFeature.setName("processInstanceId");
    processInstanceIdFeature.setEType(ecorePackage.getEString());
    bpcHtmBaseEventExtClass.getEStructuralFeatures().add(processInstanceIdFeature);
    processTemplateIdFeature = ecoreFactory.createEAttribute();
    processTemplateIdFeature.setName("processTemplateId");
    processTemplateIdFeature.setEType(ecorePackage.getEString());
    bpcHtmBaseEventExtClass.getEStructuralFeatures().add(processTemplateIdFeature);
    stateFeature = ecoreFactory.createEAttribute();
    stateFeature.setName("state");
    stateFeature.setEType(ecorePackage.getEString());
    bpcHtmBaseEventExtClass.getEStructuralFeatures().add(stateFeature);
    taskInstanceIdFeature = ecoreFactory.createEAttribute();
    taskInstanceIdFeature.setName("taskInstanceId");
    taskInstanceIdFeature.setEType(ecorePackage.getEString());
    bpcHtmBaseEventExtClass.getEStructuralFeatures().add(taskInstanceIdFeature);
    // create Ecore package
    EPackage htmBasePackage = ecoreFactory.createEPackage();
    htmBasePackage.setName("baseExt");
    htmBasePackage.setNsPrefix("baseExt");
    // kind and state are EString attributes, so the integer values from the task are stored as
    // their decimal text.
    htmBasePackage.setNsURI("BPC.HTM.BASE");
    htmBasePackage.getEClassifiers().add(bpcHtmBaseEventExtClass);
    htmBasePackage.setEFactoryInstance(new DynamicEDataObjectImpl.FactoryImpl());

    if (CemsopTrace.isTracing) {
      CemsopTrace.exit(); 
    }
  }
    
  /**
   * This method initializes the meta data for creation of taskExt dataObjects  
   */
  private static void initHtmTaskBaseEventExtDataObjectMetadata() {
    // Builds the BPC.HTM.TASK.BASE metadata: class "taskExt" with EString subTaskLevel and
    // taskInstanceName, matching the "taskExt" element name used by addBpcHtmTaskBasePayload.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    EcoreFactory ecoreFactory = EcoreFactory.eINSTANCE;
    EcorePackage ecorePackage = EcorePackage.eINSTANCE;    
    
    // create base class
    bpcHtmTaskBaseEventExtClass = ecoreFactory.createEClass();
    bpcHtmTaskBaseEventExtClass.setName("taskExt");
    // add attributes to class 
    subTaskLevelFeature = ecoreFactory.createEAttribute();
    subTaskLevelFeature.setName("subTaskLevel");
    subTaskLevelFeature.setEType(ecorePackage.getEString());
    bpcHtmTaskBaseEventExtClass.getEStructuralFeatures().add(subTaskLevelFeature);
    taskInstanceNameFeature = ecoreFactory.createEAttribute();
    taskInstanceNameFeature.setName("taskInstanceName");
    taskInstanceNameFeature.setEType(ecorePackage.getEString());
    bpcHtmTaskBaseEventExtClass.getEStructuralFeatures().add(taskInstanceNameFeature);
    
    // create Ecore package
    EPackage htmTaskBasePackage = ecoreFactory.createEPackage();
    htmTaskBasePackage.setName("taskExt");
    htmTaskBasePackage.setNsPrefix("taskExt");
    htmTaskBasePackage.setNsURI("BPC.HTM.TASK.BASE");
    htmTaskBasePackage.getEClassifiers().add(bpcHtmTaskBaseEventExtClass);
    htmTaskBasePackage.setEFactoryInstance(new DynamicEDataObjectImpl.FactoryImpl());

    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    } 
  }

  /**
   * This method initializes the meta data for creation of eventExt dataObjects  
   */
  private static void initTaskCustomPropertySetDataObjectMetadata() {
    // Builds the task custom-property metadata: class "eventExt" with EString query and type and
    // EBoolean isBinary, in namespace BPC.HTM.TASK.CUSTOMPROPERTYSET; it reassigns the same three
    // shared feature fields as the escalation variant.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    EcoreFactory ecoreFactory = EcoreFactory.eINSTANCE;
    EcorePackage ecorePackage = EcorePackage.eINSTANCE;    
    
    // create base class
    bpcHtmTaskCustomPropertySetEventExtClass = ecoreFactory.createEClass();
    bpcHtmTaskCustomPropertySetEventExtClass.setName("eventExt");
    // add attributes to class 
    queryFeature = ecoreFactory.createEAttribute();
    queryFeature.setName("query");
    queryFeature.setEType(ecorePackage.getEString());
    bpcHtmTaskCustomPropertySetEventExtClass.getEStructuralFeatures()
                                            .add(queryFeature);

    typeFeature = ecoreFactory.createEAttribute();
    typeFeature.setName("type");
    typeFeature.setEType(ecorePackage.getEString());
    bpcHtmTaskCustomPropertySetEventExtClass.getEStructuralFeatures()
                                            .add(typeFeature);

    isBinaryFeature = ecoreFactory.createEAttribute();
    isBinaryFeature.setName("isBinary");
    isBinaryFeature.setEType(ecorePackage.getEBoolean());
    bpcHtmTaskCustomPropertySetEventExtClass.getEStructuralFeatures()
                                            .add(isBinaryFeature);

    // create Ecore package
    EPackage taskCustomPropertySetPackage = ecoreFactory.createEPackage();
    taskCustomPropertySetPackage.setName("eventExt");
    taskCustomPropertySetPackage.setNsPrefix("eventExt");
    taskCustomPropertySetPackage.setNsURI("BPC.HTM.TASK.CUSTOMPROPERTYSET");
    taskCustomPropertySetPackage.getEClassifiers().add(bpcHtmTaskCustomPropertySetEventExtClass);
    taskCustomPropertySetPackage.setEFactoryInstance(new DynamicEDataObjectImpl.FactoryImpl());

    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    } 
  }
    
  /**
   * This method initializes the meta data for creation of eventExt dataObjects  
   */
  private static void initTaskWIStatusDataObjectMetadata() {
    // Builds the task work-item status metadata: class "eventExt" with one EString "reason", in
    // namespace BPC.HTM.TASK.WISTATUS, reassigning reasonFeature.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    EcoreFactory ecoreFactory = EcoreFactory.eINSTANCE;
    EcorePackage ecorePackage = EcorePackage.eINSTANCE;    
    
    // create base class
    bpcHtmTaskWIStatusEventExtClass = ecoreFactory.createEClass();
    bpcHtmTaskWIStatusEventExtClass.setName("eventExt");
    // add attributes to class 
    reasonFeature = ecoreFactory.createEAttribute();
    reasonFeature.setName("reason");
    reasonFeature.setEType(ecorePackage.getEString());
    bpcHtmTaskWIStatusEventExtClass.getEStructuralFeatures().add(reasonFeature);
    // create Ecore package
    EPackage taskWIStatusPackage = ecoreFactory.createEPackage();
    taskWIStatusPackage.setName("eventExt");
    taskWIStatusPackage.setNsPrefix("eventExt");
    taskWIStatusPackage.setNsURI("BPC.HTM.TASK.WISTATUS");
    taskWIStatusPackage.getEClassifiers().add(bpcHtmTaskWIStatusEventExtClass);
    taskWIStatusPackage.setEFactoryInstance(new DynamicEDataObjectImpl.FactoryImpl());

    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    } 
  }
    
  /**
   * This method initializes the meta data for creation of eventExt dataObjects  
   */
  private static void initTaskWITransferDataObjectMetadata() {
    // Builds the task work-item transfer metadata: class "eventExt" with one EString "reason", in
    // namespace BPC.HTM.TASK.WITRANSFER, reassigning reasonFeature.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    EcoreFactory ecoreFactory = EcoreFactory.eINSTANCE;
    EcorePackage ecorePackage = EcorePackage.eINSTANCE;    
    // create base class
    bpcHtmTaskWITransferEventExtClass = ecoreFactory.createEClass();
    bpcHtmTaskWITransferEventExtClass.setName("eventExt");
    // add attributes to class 
    reasonFeature = ecoreFactory.createEAttribute();
    reasonFeature.setName("reason");
    reasonFeature.setEType(ecorePackage.getEString());
    bpcHtmTaskWITransferEventExtClass.getEStructuralFeatures().add(reasonFeature);
    // create Ecore package
    EPackage taskWITransferPackage = ecoreFactory.createEPackage();
    taskWITransferPackage.setName("eventExt");
    taskWITransferPackage.setNsPrefix("eventExt");
    taskWITransferPackage.setNsURI("BPC.HTM.TASK.WITRANSFER");
    taskWITransferPackage.getEClassifiers().add(bpcHtmTaskWITransferEventExtClass);
    taskWITransferPackage.setEFactoryInstance(new DynamicEDataObjectImpl.FactoryImpl());

    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    } 
  }
  
  /**
   * Method sets the monitoring situation depending on the escalation situationType
   * @param observedEvent
   * @param result EventEvaluationResult
   */
  public static void setSituationToEscalationInstanceEvent(StateObserverEvent observedEvent,
                                                           EventEvaluationResult result) {
    // Maps the nature of an escalation event, derived from its observer event code, to a CBE
    // situation: ENTRY, WI_CREATED, WI_TRANSFERRED, WI_REFRESHED and CP_SET give REPORT,
    // WI_DELETED gives DESTROY. Any other nature is traced and reported through Assert.assertion
    // with false, and no situation is set.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    String monEventNature = TaskMonitoringUtilities.getMonitoringEvent(observedEvent.getObserverEvent());
                                                                  
    // ENTRY gives REPORT for escalations, while the task mapping gives START for it.
    if ((monEventNature == "ENTRY")) {
        EventEvaluationResult.setSituationData(result,EventEvaluationResult.CBESituation_REPORT);
    }
    else if (monEventNature == "WI_DELETED") {
        // Deletion of an escalation work item is the only escalation nature mapped to DESTROY.
        EventEvaluationResult.setSituationData(result,EventEvaluationResult.CBESituation_DESTROY);
    }
    else if ( monEventNature == "WI_CREATED"      || 
              monEventNature == "WI_TRANSFERRED"  || 
              monEventNature == "WI_REFRESHED"    ||
              monEventNature == "CP_SET" ) {
        EventEvaluationResult.setSituationData(result,EventEvaluationResult.CBESituation_REPORT);
    }
    else {
      if (CemsopTrace.isTracing) { 
        CemsopTrace.trace(TraceLogger.LEVEL_FINE,
                          "Error: got none or wrong monitoring event nature for stateObserverEvent: <" +
                          observedEvent.getObserverEvent() + "> (nature: <" + monEventNature + ">).");
      }
      Assert.assertion(false, "Error: got none or wrong monitoring event nature for stateObserverEvent: <" +
                              observedEvent.getObserverEvent() + "> (nature: <" + monEventNature + ">).");
    }
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    } 
  }

  /**
   * Method sets the monitoring situation depending on the task situationType
   * @param observedEvent 
   * @param result EventEvaluationResult
   */
  public static void setSituationToTaskInstanceEvent(StateObserverEvent observedEvent,
                                                     EventEvaluationResult result) {
    // Task mapping of natures to CBE situations: ENTRY gives START; WI_DELETED and DELETED give
    // DESTROY; EXIT, TERMINATED and SUBTASKSCOMPLETED give STOP; FAILED gives FAIL; seventeen
    // further natures give REPORT; anything else is traced and reported through Assert.assertion
    // with false.
    if (CemsopTrace.isTracing) { 
      CemsopTrace.entry();
    }
    String monEventNature = TaskMonitoringUtilities.getMonitoringEvent(observedEvent.getObserverEvent());
                                      
    if (monEventNature == "ENTRY") {
        EventEvaluationResult.setSituationData(result,EventEvaluationResult.CBESituation_START);
    }
    else if (monEventNature == "WI_DELETED" || monEventNature == "DELETED"){
        // Both the deletion of a work item and the deletion of the task itself count as DESTROY.
        EventEvaluationResult.setSituationData(result,EventEvaluationResult.CBESituation_DESTROY);
    }
    else if ( monEventNature == "EXIT"                || 
              monEventNature == "TERMINATED"          || 
              monEventNature == "SUBTASKSCOMPLETED") {
        // Three natures end the task's run and share STOP, while FAILED gets its own FAIL
        // situation below.
        EventEvaluationResult.setSituationData(result,EventEvaluationResult.CBESituation_STOP);
    }
    else if (monEventNature == "FAILED") {
      EventEvaluationResult.setSituationData(result,EventEvaluationResult.CBESituation_FAIL);
    }
    else if ( monEventNature == "CREATED"             || 
              monEventNature == "ASSIGNED"            || 
              monEventNature == "COMPLETEDFOLLOW"     || 
              monEventNature == "INPUTSET"            || 
              monEventNature == "OUTPUTSET"           || 
              monEventNature == "FAULTSET"            || 
              monEventNature == "WI_CREATED"          || 
              monEventNature == "WI_REFRESHED"        ||
              monEventNature == "WI_TRANSFERRED"      ||
              monEventNature == "DEASSIGNED"          ||
              monEventNature == "EXPIRED"             ||
              monEventNature == "WAITFORSUBTASK"      ||
              monEventNature == "RESTARTED"           ||
              monEventNature == "SUSPENDED"           ||
              monEventNature == "RESUMED"             ||
              monEventNature == "UPDATED"             ||
              monEventNature == "CP_SET" ) {
        // The seventeen REPORT natures cover assignment, data changes, work-item changes, state
        // changes such as SUSPENDED or RESUMED, and CP_SET; adding a nature means listing it here
        // or it falls into the error branch.
        EventEvaluationResult.setSituationData(result,EventEvaluationResult.CBESituation_REPORT);
    }
    else {
      if (CemsopTrace.isTracing) { 
        CemsopTrace.trace(TraceLogger.LEVEL_FINE,
                          "Error: got none or wrong monitoring event nature for stateObserverEvent: <" +
                          observedEvent.getObserverEvent() + "> (nature: <" + monEventNature + ">).");
      }
      // Reached for any nature not listed above, including a null one; the result keeps whatever
      // situation it had.
      Assert.assertion(false, "Error: got none or wrong monitoring event nature for stateObserverEvent: <" +
                              observedEvent.getObserverEvent() + "> (nature: <" +  monEventNature +  ">).");
    }
    if (CemsopTrace.isTracing) { 
      CemsopTrace.exit();
    } 
  }

  /**
   * All methods here are static and the constructor body is empty, so creating an instance sets up
   * nothing; the metadata is built lazily by the static create methods.
   */
  public EventGenerationUtilities(TaskMonitoringUtilities utilities) {
  }
}
