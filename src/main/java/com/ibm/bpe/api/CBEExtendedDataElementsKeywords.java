package com.ibm.bpe.api;

/**
 * This class contains the keywords used for the IBM specific CBE extended data element names.
 */
public class CBEExtendedDataElementsKeywords {

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_ACTION = "action";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_FAULTNAMESPACE	= "faultNamespace";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_ACTIVITYEXT = "activityExt";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_ACTIVITYFAILEDEXCEPTION = "activityFailedException";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_ACTIVITYINSTANCEDESCRIPTION = "activityInstanceDescription";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_ACTIVITYINSTANCEID = "activityInstanceID";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_ACTIVITYKIND = "activityKind";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_ACTIVITYSTATE = "activityState";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_ACTIVITYSTOPREASON = "activityStopReason";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_ACTIVITYSUBSTATE = "activitySubState";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_ACTIVITYTEMPLATEID = "activityTemplateId";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_ACTIVITYTEMPLATENAME = "activityTemplateName";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_ASSOCIATEDOBJECTID = "associatedObjectID";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_ASSOCIATEDOBJECTNAME = "associatedObjectName";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_BASEEXT = "baseExt";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_BPCEVENTCODE = "BPCEventCode";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_BPELID = "bpelId";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_BRANCHBPELID = "branchBpelId";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_BRANCHCONDITION = "condition";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_CANCEL = "cancel";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_CHILDPROCESSINSTANCEID = "childProcessInstanceID";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_CORRELATIONSET = "correlationSet";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_CURRENT = "current";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_CUSTOMPROPERTYNAME = "propertyName";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_CUSTOMPROPERTYVALUE = "propertyValue";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_DESCRIPTION = "description";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_DISPLAYNAME = "displayName";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_DURATION = "duration";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_ELEMENTNAME = "elementName";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_EPR = "endPointReference";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_ESCALATIONEXT = "escalationExt";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_ESCALATIONINSTANCEDESCRIPTION = "escalationInstanceDescription";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_ESCALATIONNAME = "escalationName";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_ESCALATIONTEMPLATEID = "escalationTemplateId";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_EVENTEXT = "eventExt";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_EVENTLOCALCOUNTER = "eventLocalCounter";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_EVENTNATURE = "EventNature";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_EVENTPROGRESSCOUNTER = "eventProgressCounter";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_EXPIRATIONDATE = "expirationDate";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_FAULTNAME = "faultName";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_FINALCOUNTER = "finalCounter";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_FLOWBPELID = "flowBpelId";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_FOLLOWTASKID = "followTaskId";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_FULL = "full";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_HTMEVENTCODE = "HTMEventCode";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_ISADHOC = "isAdHoc";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_ISBINARY = "isBinary";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_ISESCALATED = "isEscalated";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_ISFOLLOWON = "isFollowOn";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_ISFORCED = "isForced";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_ISOTHERWISEBRANCH = "isOtherwise";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_ISSUBTASK = "isSubTask";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_ISSUSPENDED = "isSuspended";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_ISWAITINGFORSUBTASK = "isWaitingForSubTask";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_KIND = "kind";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_LINKEXT = "linkExt";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_MAXBRANCHCOMPLETED = "maxBranchCompleted";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_MESSAGE = "message";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_MIGRATEDFROMPTID = "migratedFromPTID";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_MIGRATEDFROMVALIDFROM = "migratedFromValidFrom";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_MIGRATETOPTID = "migrateToPTID";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_MIGRATETOVALIDFROM = "migrateToValidFrom";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_MIGRATIONFRONT = "migrationFront";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_MIGRATIONFRONTITEM = "migrationFrontItem";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_OPERATION = "operation";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_PARALLELBRANCHESSTARTED = "parallelBranchesStarted";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_PARENTTASKID = "parentTaskId";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_PARTNERLINKNAME = "partnerLinkName";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_PAYLOADTYPE = "PayloadType";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_PORTTYPENAME = "portTypeName";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_PORTTYPENAMESPACE = "portTypeNamespace";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_PRINCIPAL = "principal";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_PROCESSEXT = "processExt";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_PROCESSFAILEDEXCEPTION = "processFailedException";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_PROCESSINSTANCEDESCRIPTION = "processInstanceDescription";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_PROCESSINSTANCEEXECUTIONSTATE = "processInstanceExecutionState";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_PROCESSINSTANCEID = "processInstanceId";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_PROCESSINSTANCENAME = "processInstanceName";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_PROCESSTEMPLATEID = "processTemplateId";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_PROCESSTEMPLATENAME = "processTemplateName";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_PROCESSTEMPLATEVALIDFROM = "processTemplateValidFrom";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_QUERY = "query";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_REASON = "reason";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_SCHEMADEFINITION = "schemaDefintion";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_SOURCEBPELID = "sourceBpelId";
  
  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_SUBTASKLEVEL = "subTaskLevel";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_STARTCOUNTER = "startCounter";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_STATE = "state";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_SUBSTATE = "subState";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_SYSTEMID = "systemId";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_TARGET = "target";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_TARGETBPELID = "targetBpelId";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_TARGETNAME = "targetName";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_TASKEXT = "taskExt";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_TASKFAILEDEXCEPTION = "taskFailedException";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_TASKINSTANCEID = "taskInstanceId";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_TASKINSTANCENAME = "taskInstanceName";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_TASKTEMPLATEID = "taskTemplateId";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_TASKTEMPLATENAME = "taskTemplateName";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_TASKTEMPLATEVALIDFROM = "taskTemplateValidFrom";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_TASK_TASKINSTANCEDESCRIPTION = "taskInstanceDescription";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_TIMER = "timer";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_TIMESTAMP = "timestamp";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_TYPE = "type";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_USERNAME = "username";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_VALUE = "value";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_VARIABLEDATA = "variableData";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_VARIABLENAME = "variableName";

  /**
   * Extended Data Element name {@value}.
   */
  public static final String CBE_EDE_ACTIVITYINSTANCE_ID   = "activityInstanceId";

  // CBE HTM subgroup constants

  /**
   * constants for the sub group names of the
   * HTM and BPD CBE subelements<br>
   * <i>HTMTaskInstanceExt</i>
   *
   */


  public static final String CBE_EDE_TASK_PROPERTY_BUSINESSRELEVANCE = "businessRelevant";
  /**
   * Task property names below share some strings with the top-level names, for example
   * "description", "displayName" and "type". The sub-group context, not the string, tells them
   * apart.
   */
  public static final String CBE_EDE_TASK_PROPERTY_CONTEXTAUTHORIZATION = "contextAuthorizationOfOwner";
  public static final String CBE_EDE_TASK_PROPERTY_DELETIONTIME = "deletionTime";
  /**
   * Same value as CBE_EDE_DESCRIPTION.
   */
  public static final String CBE_EDE_TASK_PROPERTY_DESCRIPTION = "description";
  public static final String CBE_EDE_TASK_PROPERTY_DISPLAYNAME = "displayName";
  public static final String CBE_EDE_TASK_PROPERTY_DUETIME = "dueTime";
  public static final String CBE_EDE_TASK_PROPERTY_DURATIONUNTILDELETED = "durationUntilDeleted";
  public static final String CBE_EDE_TASK_PROPERTY_DURATIONUNTILDUE = "durationUntilDue";
  public static final String CBE_EDE_TASK_PROPERTY_DURATIONUNTILEXPIRES =  "durationUntilExpires";
  public static final String CBE_EDE_TASK_PROPERTY_ESCALATED	= "escalated";
  public static final String CBE_EDE_TASK_PROPERTY_EVENTHANDLERNAME	= "eventHandlerName";
  public static final String CBE_EDE_TASK_PROPERTY_EXPIRATIONTIME	= "expirationTime";
  /**
   * The same "name" string is also used for the escalation property name below.
   */
  public static final String CBE_EDE_TASK_PROPERTY_NAME = "name";
  public static final String CBE_EDE_TASK_PROPERTY_NAMESPACE = "namespace";
  public static final String CBE_EDE_TASK_PROPERTY_PARENTCONTEXTID = "parentContextID";
  public static final String CBE_EDE_TASK_PROPERTY_PRIORITY	= "priority";
  public static final String CBE_EDE_TASK_PROPERTY_SUPPORTSCLAIMSUSPENDED  = "supportsClaimIfSuspended" ;
  public static final String CBE_EDE_TASK_PROPERTY_SUPPORTSDELEGATION = "supportsDelegation";
  public static final String CBE_EDE_TASK_PROPERTY_SUPPORTSFOLLOWONTASK = "supportsFollowOnTasks";
  public static final String CBE_EDE_TASK_PROPERTY_SUPPORTSSUBTASK = "supportsSubTasks";
  /**
   * Same string as CBE_EDE_TYPE.
   */
  public static final String CBE_EDE_TASK_PROPERTY_TYPE = "type";

  /**
   * Constants for the sub group names of the
   * HTM CBE subelements<br>
   * <i>HTMEscalationInstanceExt</i>
   */
  public static final String CBE_EDE_ESCALATION_PROPERTY_DURATIONUNTILESCALATION = "durationUntilEscalated" ;
  /**
   * Note the value ends in "Repeated", not "Repeats". The string, not the constant name, is what
   * gets written.
   */
  public static final String CBE_EDE_ESCALATION_PROPERTY_DURATIONUNTILREPEATS = "durationUntilRepeated" ;
  public static final String CBE_EDE_ESCALATION_PROPERTY_ESCALATIONTIME = "escalationTime" ;
  /**
   * Same value as CBE_EDE_TASK_PROPERTY_NAME; the two are distinguished only by sub-group.
   */
  public static final String CBE_EDE_ESCALATION_PROPERTY_NAME = "name" ;
}
