/*
 * Supplies the default-locale text for error, warning and informational messages as a fixed table
 * of key and pattern pairs, served through the standard `java.util.ResourceBundle` lookup. A
 * caller obtains the bundle by the base name `com.ibm.task.catalog.Messages`, asks for a pattern
 * by key, and fills its numbered placeholders with arguments. `ResourceBundle` calls `getContents`
 * to load the static table into its own key map, and all later lookups read that map.
 * Locale-specific bundles with the same base name and a locale suffix fall back to this class for
 * any key they lack.
 */
package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * Subclassing `ListResourceBundle` means lookup, caching and parent-bundle fallback come from the
 * JDK, so this class only has to provide the pair array. A key absent from the table makes
 * `getString` throw `MissingResourceException` once no parent bundle supplies it.
 */
public class Messages extends ListResourceBundle {

  /**
   * This override is declared public although the JDK declares it protected. `ResourceBundle`
   * invokes it when it first needs a key and copies every pair into a hash map. A `null` key or
   * value in any row would make that load fail with a `NullPointerException`.
   */
  public Object[][] getContents() {
      // This method returns the one static array itself and builds nothing per call, so every call
      // yields the same object.
      return resources;
  }

 /**
  * Each row is a two-element pair: a dotted key, whose first segment groups the message by area
  * (`Api`, `Configuration`, `Core`, `Deployment`, `Validation`), and the message pattern. Every
  * pattern begins with an identifier ending in `E`, `W` or `I` followed by a colon. The patterns
  * use `java.text.MessageFormat` syntax: `{n}` takes argument `n`, and a doubled apostrophe prints
  * one apostrophe. For example, `Api.InvalidLength` with arguments `"name"`, `64` and `80` yields
  * `Parameter 'name' exceeds the allowed maximum length '64'. Current length is '80'.`. An integer
  * such as 1000 is printed with locale grouping, as `1,000`. Patterns split with `+` are joined at
  * compile time. If a key appeared twice, the later row would replace the earlier one in the
  * loaded map. Rows are sorted by key within each area.
  */
 private static final Object[][] resources = {
     
    { "Api.AdminAction",
       "CWTKA0030E: An exception occurred during the execution of the administrative operation ''{0}'' for the object ''{1}''." },

    { "Api.AdministeredObjectDoesNotExist",
       "CWTKA0029E: The administered object ''{0}'' does not exist." },

    { "Api.AdministratorCannotBeResolved",
       "CWTKA0033E: An administrator cannot be determined for the task ''{0}''." },

    { "Api.ApplicationComponentDoesNotExist",
       "CWTKA0056E: The application component ''{0}'' does not exist." },

    { "Api.ApplicationVeto",
       "CWTKA0019E: Parent application does not allow the requested action." },

    { "Api.ArchiveUnsupportedOperation",
       "CWTKA0153E: The archive does not support the ''{0}'' method." },

    { "Api.BusinessCategoryAlreadyExists",
       "CWTKB0004E: Cannot create a business category with name ''{0}'' since another already exists." },
    
    { "Api.BusinessCategoryDoesNotExist",
       "CWTKB0001E: The business category ''{0}'' does not exist." },

    { "Api.BusinessCategoryHasChildren", 
       "CWTKB0008E: Cannot delete business category ''{0}'' since it still has children." },
    
    { "Api.BusinessCategoryInUse",
       "CWTKB0005E: Cannot perform action ''{0}'' on business category ''{1}'' since the business category is still used by task instances." },
    
    { "Api.BusinessCategoryNotAuthorized",
       "CWTKB0002E: User ''{0}'' is not authorized to perform the requested action ''{1}'' on business category ''{2}''." },
    
    { "Api.BusinessCategoryNotEnabled",
       "CWTKA0151E: Business category feature is not enabled." },
    
    { "Api.BusinessCategoryParentCircular",
       "CWTKB0006E: Cannot set business category ''{0}'' as parent of business category ''{1}'' since this would cause a circular dependency." },
    
    { "Api.CannotAccessVMMService",
       "CWTKA0091E: Cannot access the Virtual Member Manager service. Reason: ''{0}''." },

    { "Api.CannotCreateWorkItem",
       "CWTKA0011E: An error occurred during the creation of a work item." },

    { "Api.ChainIsCompleted", 
       "CWTKA0118E: The requested action (''{0}'') cannot be applied to the ''{1}'' task instance because it belongs to a completed chain of tasks." },

    { "Api.ChainIsNotCompleted", 
       "CWTKA0119E: The requested action (''{0}'') cannot be applied to the ''{1}'' task instance because it belongs to a chain of tasks that is not complete." },

    { "Api.ChildTaskInstanceActive",
       "CWTKA0046E: The task template ''{0}'' has a task instance that is not a top-level task." },

    { "Api.Communication",
       "CWTKA0020E: Communication error." },

    { "Api.ConflictingTypes",
       "CWTKA0071E: Conflicting type definitions for ''{0}''." },

    { "Api.ConflictingUpdate",
       "CWTKA0116E: The ''{0}'' and ''{1}'' properties cannot be updated at the same time." },
    
    { "Api.CreateBusinessCategoryNotAuthorized",
       "CWTKB0003E: User ''{0}'' is not authorized to create business categories." },

    { "Api.CreateWorkBasketNotAuthorized",
      "CWTKW0003E: User ''{0}'' is not authorized to create work baskets." },

    { "Api.DataHandling",
       "CWTKA0016E: Error occurred during data handling." },

    { "Api.EscalationDoesNotExist",
       "CWTKA0026E: The escalation ''{0}'' does not exist; it might have been deleted in the meantime." },

    { "Api.EscalationIsFinished",
       "CWTKA0117E: The ''{0}'' escalation instance is finished; it does not allow the ''{1}'' requested action." },

    { "Api.EscalationNotAuthorized",
       "CWTKA0066E: User ''{0}'' is not allowed to perform the requested action ''{1}'' on escalation ''{2}''." },

    { "Api.EscalationNotification",
       "CWTKA0140E: An error occurred while performing the notification action ''{0}'' for escalation ''{1}''." },

    { "Api.EscalationTemplateDoesNotExist",
       "CWTKA0027E: The escalation template ''{0}'' does not exist." },

    { "Api.EscalationTemplateNotAuthorized",
       "CWTKA0067E: User ''{0}'' is not allowed to perform the requested action ''{1}'' on escalation template ''{2}''." },

    { "Api.EverybodyWorkItem",
       "CWTKA0014E: A work item assigned to 'Everybody' cannot be maintained." },

    { "Api.ExpirationNotSupported",
       "CWTKA0131E: Expiration is not supported for task instance ''{0}''." },

    { "Api.FaultMessageDefinitionDoesNotMatch",
       "CWTKA0081E: The fault message definition of the predecessor task ''{0}''  does not match the fault message definition of the follow-on task ''{1}''." },

    { "Api.FaultReply",
       "CWTKA0040E: The task ''{0}'' invoked a service with the port type ''{1}'' and the operation ''{2}''. The invocation returned the fault: ''{3}''." },

    { "Api.FollowOnTasksNotSupported",
       "CWTKA0077E: The task instance ''{0}'' does not support follow-on tasks." },

    { "Api.GenericTask",
       "CWTKA0052E: A task exception ''{0}'' occurred. Information parameters: ''{1}''." },

    { "Api.GroupWorkItem",
       "CWTKA0100E: A group work item must not be created or deleted." },

    { "Api.HeadTaskIsInline",
       "CWTKA0130E: The requested action ''{0}'' cannot be applied to the task instance ''{1}'' because the head task in chain is an inline task." },

    { "Api.IdWrongFormat",
       "CWTKA0001E: The format of the ID ''{0}'' is invalid." },

    { "Api.IdWrongType",
       "CWTKA0002E: The type of the ID ''{0}'' is wrong." },

     { "Api.InheritedAccessRight",
       "CWTKA0057E: An inherited access right cannot be modified." },

     { "Api.InvalidApplicationState",
       "CWTKA0055E: The application does not allow the requested action." },

     { "Api.InvalidAssignmentReason",
       "CWTKA0022E: Invalid assignment reason." },

     { "Api.InvalidBusinessCategoryAssignmentReason",
       "CWTKB0007E: The assignment reason ''{0}'' is not valid for business categories." },
       
     { "Api.InvalidDuration",
       "CWTKA0121E: The duration ''{0}'' is not valid for scheduling." },

     { "Api.InvalidLength",
       "CWTKA0005E: Parameter ''{0}'' exceeds the allowed maximum length ''{1}''. Current length is ''{2}''." },

     { "Api.InvalidNCNamePropertyValue",
       "CWTKA0150E: The value ''{0}'' is not a valid NCName for property ''{1}''" },

     { "Api.InvalidParameter",
       "CWTKA0083E: The parameter ''{0}'' is not valid." },

     { "Api.InvalidPriorityValue",
       "CWTKA0136E: The priority ''{0}'' for task ''{1}'' is not valid." },

     { "Api.InvalidPropertyValue",
       "CWTKA0149E: The value ''{0}'' is not valid for property ''{1}''" },

     { "Api.InvalidProtocol",
       "CWTKA0021E: Protocol ''{0}'' is not supported." },

     { "Api.InvalidQName",
       "CWTKA0018E: The format of the QName is invalid."},

     { "Api.InvalidStoredQueryParameters",
       "CWTKA0089E: Parameter list (''{2}'') for StoredQuery ''{0}'' and where-clause ''{1}'' is invalid." },

     { "Api.InvalidWorkBasketAssignmentReason",
       "CWTKW0009E: The assignment reason ''{0}'' is not valid for work baskets." },
       
     { "Api.IsAdHoc",
       "CWTKA0058E: An invoked operation cannot be applied to ad hoc tasks." },

     { "Api.IsAdministrativeTask",
       "CWTKA0129E: An invoked operation cannot be applied to administrative tasks." },

     { "Api.IsChild",
        "CWTKA0109E: The ''{0}'' type of task instance of the ''{1}'' task has child autonomy, which does not allow the requested action ''{2}''." },
     
     { "Api.IsDistributionTarget",
       "CWTKW0007E: Cannot perform action ''{0}'' on work basket ''{1}'' since the work basket is a distribution target for other work baskets." },
     
     { "Api.IsInline",
       "CWTKA0059E: An invoked operation cannot be applied to inline tasks." },

     { "Api.IsNotAdHoc",
       "CWTKA0043E: The invoked operation can be applied to ad hoc tasks only."  },

     { "Api.IsNotDistributionTarget",
       "CWTKW0008E: The work basket ''{0}'' is not a distribution target for the source work basket ''{1}''." },

     { "Api.IsNotInline",
       "CWTKA0060E: An invoked operation cannot be applied to tasks that are not inline tasks." },

     { "Api.IsNotTopLevelTask",
       "CWTKA0045E: The invoked operation can be applied to top-level tasks only." },
     
     { "Api.IsRoutingTask",
       "CWTKA0133E: An invoked operation ''{1}'' cannot be applied to the parallel routing task ''{0}''." },

     { "Api.KeepOutputForCancelClaimNotSupported",
       "CWTKA0078E: the task instance ''{0}'' does not support cancelClaim() and keeping the output data." },

     { "Api.LastAdminWorkItem",
       "CWTKA0015E: Last administrator work item cannot be deleted." },

     { "Api.MandatoryParameterMissing",
       "CWTKA0122E: The mandatory parameter ''{0}'' is  missing. The invalid url is: ''{1}''." },

     { "Api.MandatoryPropertyMissing",
       "CWTKA0159E: The mandatory property ''{0}'' is  missing in the request message body." },

     { "Api.MessageDefinitionDoesNotMatch",
       "CWTKA0079E: The message definition of the predecessor task ''{0}'' does not match the message definition of the follow-on task ''{1}''." },

     { "Api.MethodNotApplicable",
       "CWTKA0008E: The method ''{0}'' is not applicable."},

     { "Api.NotAuthorized",
       "CWTKA0012E: No authorization for the requested action." },

     { "Api.ObjectDoesNotExist",
       "CWTKA0017E: Object ''{0}'' does not exist; it might have been deleted in the meantime."},

     { "Api.OutputMessageDefinitionDoesNotMatch",
        "CWTKA0080E: The output message definition of the predecessor task ''{0}''  does not match the output message definition of the follow-on task ''{1}''." },

     { "Api.ParallelRoutingTask",
       "CWTKA0137E: An error occurred during parallel routing execution." },

     { "Api.ParallelRoutingTaskCompletionFailed",
       "CWTKA0135E: Completing the parallel routing task ''{0}'' failed. Reason: ''{1}''." },

     { "Api.ParallelRoutingTaskStartFailed",
       "CWTKA0134E: Starting the parallel routing task ''{0}'' failed. Reason: ''{1}''." },

     { "Api.ParameterNull",
       "CWTKA0013E: The mandatory parameter ''{0}'' cannot be null in ''{1}''." },

     { "Api.ParentTaskIsSuspended",
       "CWTKA0073E: The suspended task instance ''{0}'' does not allow you to perform the requested action ''{1}''." },

     { "Api.PeopleQueryDoesNotExist",
       "CWTKA0154E: The people query ''{0}'' does not exist." },
     
     { "Api.PeopleResolutionResultDoesNotExist",
       "CWTKA0155E: The people resolution result ''{0}'' does not exist." },
     
     { "Api.PropertyControlledByHeadTask",
       "CWTKA0120E: The property ''{0}'' is not controlled by the task instance ''{1}'' because it is a follow-on task."},

     { "Api.PropertyVeto",
       "CWTKA0041E: The property ''{0}'' cannot be updated."},

     { "Api.Query",
       "CWTKA0101E: An error occurred during a query: ''{0}''."},

     { "Api.QueryCannotJoin",
       "CWTKA0094E: Cannot generate the join condition between ''{0}'' and ''{1}''." },

     { "Api.QueryHint",
       "CWTKA0102E: An error occurred while processing the query hint ''{0}''." },

     { "Api.QueryHintInvalid",
       "CWTKA0103E: The query hint ''{0}'' is not valid." },

     { "Api.QueryHintScopeInvalid",
       "CWTKA0105E: The scope of query hint ''{0}'' is not valid." },

     { "Api.QueryHintValueInvalid",
       "CWTKA0104E: The query hint ''{0}'' is not valid. The value parameter of the query is missing, or not valid." },

     { "Api.QueryInteractionFilterWithMissingSourceAttribute",
       "CWTKA0160E:  The interaction filter value ''{0}'' cannot be used for the query ''{1}''. A required source attribute ''{2}'' is not defined." },

     { "Api.QueryInvalidOperand",
       "CWTKA0037E: An incorrect operand ''{0}'' was found in the where-clause." },

     { "Api.QueryInvalidTimestamp",
       "CWTKA0035E: An incorrect timestamp ''{0}'' was found in the where-clause." },

     { "Api.QueryNameMissing",
       "CWTKA0157E: The query name was not found in the request." },
       
     { "Api.QueryUndefinedParameter",
       "CWTKA0034E: The referenced parameter ''{0}'' does not have a value." },

     { "Api.QueryUnknownColumn",
       "CWTKA0038E: Unknown query property ''{0}''." },

     { "Api.QueryUnknownOperator",
       "CWTKA0036E: An unknown operator ''{0}'' was found in the where-clause." },

     { "Api.QueryUnknownTable",
       "CWTKA0039E: Unknown query view name ''{0}''." },

     { "Api.RefreshTimeoutInvalid",
       "CWTKA0086E: The refresh timeout ''{0}'' for the people assignment (staff query result) is not valid." },

     { "Api.RunningInstances",
        "CWTKA0044E: The invoked operation cannot be applied because task instances are still running." },

     { "Api.SCAServiceAccessFailure",
        "CWTKA0031E: Unsuccessful SCA service access." },

     { "Api.SCAServiceResultError",
        "CWTKA0032E: Invalid SCA service result." },

     { "Api.SchedulingEscalationFailed",
       "CWTKA0139E: Scheduling the escalation ''{0}'' failed." },

     { "Api.SchedulingFailed",
        "CWTKA0138E: An error occurred during the scheduling of this object." },

     { "Api.SenderAddressInvalid",
       "CWTKA0087E: The address of the email sender ''{0}'' is not valid." },

     { "Api.ServiceNotUnique",
       "CWTKA0006E: The service is not unique." },

     { "Api.SourceAttributeMissing",
       "CWTKA0161E:  Required source attribute ''{0}'' is not defined for the query ''{1}''." },

     { "Api.StaffServiceCannotAccessVMM",
        "CWTKA0096E: Cannot access the Virtual Member Manager service. Reason: ''{0}''." },

     { "Api.StaffServiceNestedGroupResolutionIsNotSupported",
        "CWTKA0108E: The requested subgroup property ''{0}'' is not permitted." },

     { "Api.StaffServiceRuntime",
        "CWTKA0090E: User information access error: ''{0}''" },

     { "Api.StaffServiceSubstitutionNotEnabled",
        "CWTKA0093E: The substitution feature is currently not enabled."},

     { "Api.StaffServiceVMMEntityAttributeNotAvailable",
        "CWTKA0095E: Virtual Member Manager entity ''{0}'' has no attribute with name ''{1}'' of type ''{2}''." },

     { "Api.StaffServiceVMMEntityNameIsInvalid",
        "CWTKA0107E: The entity name ''{0}'' is invalid. Reason: ''{1}''." },

     { "Api.StaffServiceVMMEntityPropertyIsNotInSchema",
        "CWTKA0106E: The property ''{0}'' of type ''{1}'' is not defined for the  Virtual Member Manager (VMM) entity type ''{2}''." },

     { "Api.StateObserver",
       "CWTKA0042E: An error occurred during the call of the state observer plug-ins: ''{0}'' / ''{1}''" },

     { "Api.StoredQueryNameNotUnique",
       "CWTKA0054E: The stored query name ''{0}'' is not unique." },

     { "Api.SubTasksNotSupported",
       "CWTKA0076E: The task instance ''{0}'' does not support subtasks." },

     { "Api.SubstituteDoesNotExist",
       "CWTKA0098E: User ''{0}'', specified as substitute of ''{1}'', does not exist." },

     { "Api.SubstitutionEndDateConflict",
       "CWTKA0128E: The absence flag or the start date have to be activated in order to activate the end date." },

     { "Api.SubstitutionEndDateIsInThePast",
       "CWTKA0125E: The specified end date for substitution is in the past." },

     { "Api.SubstitutionEndDateIsNotAfterStartDate",
       "CWTKA0126E: The specified end date for substitution is not after the specified start date." },
       
     { "Api.SubstitutionInvalidParameters",
       "CWTKA0123E: The set of specified parameters is invalid." },
       
     { "Api.SubstitutionNotAuthorized",
       "CWTKA0097E: User ''{0}'' is not allowed to perform the requested substitution action ''{1}'' for user ''{2}''." },
       
     { "Api.SubstitutionStartDateConflict",
       "CWTKA0127E: The absence flag and the start date for the absence interval cannot be activated simultaneously." },

     { "Api.SubstitutionStartDateIsInThePast",
       "CWTKA0124E: The specified start date for substitution is in the past." },

     { "Api.TaskBusinessException",
       "CWTKA0053E: The ''{0}'' fault was raised by the ''{1}'' task." },

     { "Api.TaskDelegationNotSupported",
       "CWTKA0049E: Task delegation is not supported." },

     { "Api.TaskDoesNotExist",
       "CWTKA0024E: The task ''{0}'' does not exist; it might have been deleted in the meantime." },

     { "Api.TaskExpired",
       "CWTKA0051E: The task has expired." },

     { "Api.TaskHistoryNotEnabled",
       "CWTKA0111I: The task history feature is not enabled." },

     { "Api.TaskInstanceActive",
       "CWTKA0048E: The application ''{0}'' has a task template with tasks in the running state." },

     { "Api.TaskIsEscalated",
       "CWTKA0074E: The escalated task instance ''{0}'' does not allow you to perform the requested action ''{1}''."},

     { "Api.TaskIsSuspended",
       "CWTKA0072E: The suspended task instance ''{0}'' does not allow you to perform the requested action ''{1}''."},

     { "Api.TaskIsWaitingForSubTask",
       "CWTKA0075E: The task instance ''{0}'' that is waiting for subtasks does not allow to perform the requested action ''{1}''."},

     { "Api.TaskMigrationAdhocNotSupported",
       "CWTKA0145E: The task instance ''{0}'' cannot be migrated to the specified template ''{1}''." },
   
     { "Api.TaskMigrationCriticalChangeNotSupported",
       "CWTKA0144E: The specified task instance ''{0}'' cannot be migrated to the specified template ''{1}'', because the attribute ''{2}'' has been changed."
       +" - Old value: ''{3}''"
       +"                            - New value: ''{4}''" },
     
     { "Api.TaskMigrationNotSupported",
       "CWTKA0141E: The specified task instance ''{0}'' cannot be migrated to the specified template ''{1}''." },

     { "Api.TaskMigrationNotSupportedForStandalone",
       "CWTKA0142E: The specified standalone task instance ''{0}'' cannot be migrated to the specified template ''{1}''." },   
       
     { "Api.TaskMigrationNotSupportedIfEnded",
       "CWTKA0143E: The specified task instance ''{0}'' cannot be migrated to the specified template ''{1}'', because it is in state ''{2}''. Only task instances in states ''{3}'' can be migrated." },      

     { "Api.TaskMigrationToAdhocNotSupported",
       "CWTKA0146E: The specified template-based task instance ''{0}'' cannot be migrated to an ad hoc task." },      
      
     { "Api.TaskMigrationWithCriticalEscalationChangeNotSupported",
       "CWTKA0148E: The specified task instance ''{0}'' cannot be migrated to the specified template ''{1}'', because the attribute ''{3}'' of the escalation named ''{2}'' has been changed."
       +" - Old value: ''{4}'' - New value: ''{5}''" },
       
     { "Api.TaskMigrationWithNewEscalationNameNotSupported",
       "CWTKA0147E: The specified task instance ''{0}'' with escalation name ''{2}'' cannot be migrated to the specified template ''{1}''. The new task template does not contain a corresponding escalation template with name ''{2}''." },
              
     { "Api.TaskModelNotAuthorized",
       "CWTKA0069E: User ''{0}'' is not allowed to perform the requested action ''{1}'' on task model ''{2}''." },

     { "Api.TaskNotAuthorized",
       "CWTKA0068E: User ''{0}'' is not allowed to perform the requested action ''{1}'' on task ''{2}''." },

     { "Api.TaskNotInWorkBasket",
       "CWTKW0005E: Cannot perform action ''{0}'' on task ''{1}'' since the task is not in a work basket." },

     { "Api.TaskNotSuspended",
        "CWTKA0112E: You cannot perform the requested action (''{1}'') because the ''{0}'' task instance is not suspended."},

     { "Api.TaskTemplateDoesNotExist",
       "CWTKA0025E: The task template ''{0}'' does not exist." },

     { "Api.TaskTemplateNotAuthorized",
       "CWTKA0070E: User ''{0}'' is not allowed to perform the requested action ''{1}'' on task template ''{2}''." },

     { "Api.TaskTemplateNotStopped",
       "CWTKA0047E: The application ''{0}'' has a task template that is not in the stopped state." },

     { "Api.TaskTerminated",
       "CWTKA0050E: The task has been terminated." },

     { "Api.TaskTransferTargetNotAuthorized",
       "CWTKA0110E: The ''{0}'' task cannot be assigned to the ''{1}'' user because the user does not have a ''{2}'' work item." },

     { "Api.TimeIntervalInvalid",
       "CWTKA0085E: The time interval ''{0}'' is not valid for the calendar that is used." },

     { "Api.URLInvalid",
       "CWTKA0088E: The URL ''{0}'' is not valid." },

     { "Api.UnexpectedFailure",
       "CWTKA0003E: Unexpected exception during execution." },

     { "Api.UnknownAdminOperation",
       "CWTKA0028E: The administrative operation ''{0}'' is unknown by the administered application component." },

     { "Api.UnknownProcessApp",
       "CWTKA0162E:  The following process application name is unknown: ''{0}''." },

     { "Api.UnsupportedAcceptHeader",
       "CWTKA0156E: The request does not support any of the types specified in the accept request-header ''{0}''." },

     { "Api.UnsupportedParameterValue",
       "CWTKA0158E: The parameter ''{0}'' has an unsupported value ''{1}''. Supported values are: ''{2}''." },

     { "Api.UserDoesNotExist",
       "CWTKA0084E: The user ''{0}'' does not exist."},

     { "Api.UserRegistry",
        "CWTKA0082E: The WebSphere Application Server user registry has reported an exception." },

     { "Api.VMMEntityAttributeNotAvailable",
       "CWTKA0092E: The Virtual Member Manager entity ''{0}'' does not have an attribute with the name ''{1}'' of type ''{2}''." },
       
     { "Api.WorkBasketAlreadyExists",
       "CWTKW0004E: Cannot create a work basket with name ''{0}'' since another already exists." },

       { "Api.WorkBasketDoesNotExist",
         "CWTKW0001E: The work basket ''{0}'' does not exist." },

         { "Api.WorkBasketNotAuthorized",
           "CWTKW0002E: User ''{0}'' is not authorized to perform the requested action ''{1}'' on work basket ''{2}''." },
         
     { "Api.WorkBasketNotEmpty",
       "CWTKW0006E: Cannot perform action ''{0}'' on work basket ''{1}'' since the work basket is not empty." },
         
     { "Api.WorkBasketNotEnabled",
       "CWTKA0152E: Work basket feature is not enabled." },         
         
     { "Api.WorkItemDoesNotExist",
       "CWTKA0023E: Work item does not exist."},

     { "Api.WorkItemNotFound",
       "CWTKA0099E: The work item for the user ''{0}'' and the object ''{1}'' with the assignment reason ''{2}'' was not found." },

     { "Api.WrongEscalationState",
        "CWTKA0061E: Escalation instance state ''{0}'' of escalation ''{1}'' does not allow the requested action ''{2}''." },

     { "Api.WrongFaultMessageType",
        "CWTKA0115E: The provided data does not match the definition of the fault message of the ''{0}'' task (expected fault message type: ''{1}'', provided message type: ''{2}'')." },

     { "Api.WrongInputMessageType",
        "CWTKA0113E: The provided data does not match the definition of the input message of the ''{0}'' task (expected input message type: ''{1}'', provided message type: ''{2}'')." },
        
     { "Api.WrongKind",
       "CWTKA0009E: The object has the wrong kind." },

     { "Api.WrongMessageType",
       "CWTKA0004E: Wrong message instance passed for the message type ''{0}''." },

     { "Api.WrongOutputMessageType",
        "CWTKA0114E: The provided data does not match the definition of the output message of the ''{0}'' task (expected output message type: ''{1}'', provided message type: ''{2}'')." },

     { "Api.WrongState",
       "CWTKA0007E: The state of the object does not allow the requested action." },

     { "Api.WrongTaskKind",
        "CWTKA0064E: Task instance kind ''{0}'' of task ''{1}'' does not allow the requested action ''{2}''." },

     { "Api.WrongTaskState",
        "CWTKA0062E: Task instance state ''{0}'' of task ''{1}'' does not allow the requested action ''{2}''." },

     { "Api.WrongTaskTemplateKind",
        "CWTKA0065E: Task template kind ''{0}'' of template ''{1}'' does not allow the requested action ''{2}''." },

     { "Api.WrongTaskTemplateState",
        "CWTKA0063E: Task template state ''{0}'' of template ''{1}'' does not allow the requested action ''{2}''." },

     { "Api.XMLSchemaValidation",
       "CWTKA0132E: The XML document is not valid. The original message is: ''{0}''." },

     { "Configuration.CannotDeleteInstance",
       "CWTCO0032E: The cleanup service encountered an unexpected error when attempting to delete the {0} task instance. Reason for the failure: {1}" },

     { "Configuration.CleanupServiceError",
       "CWTCO0033E: The following unexpected error occurred when running the cleanup service for task instances. Reason for the failure: {0}" },

     { "Configuration.CleanupServiceNotAuthorized",
       "CWTCO0036E: The cleanup service cannot process because it is not running with task process administrator privileges." },

     { "Configuration.ConnectionNotFound",
       "CWTCO0001E: A database connection was not found for installing the Human Task Manager application." },

     { "Configuration.DataMigrationMissing",
       "CWTCO0037E: The container cannot be started because the database schema and data migration has not been finished yet." },
       
     { "Configuration.DataSourceLookupError",
       "CWTCO0015E: Error during look up of data source {0} for server or cluster {1}." },

     { "Configuration.DmgrDeployTargetVersionMismatch",
       "CWTCO0019E: Human task applications that were generated using version {0} cannot be installed on a version {1} deployment target." },

     { "Configuration.DmgrInvalidDeployTarget",
       "CWTCO0018E: Human tasks cannot be installed on the default target deployment manager." },

     { "Configuration.GroupWorkItemNotEnabledError",
       "CWTCO0028E: The application cannot be installed, because it contains at least one human task that uses the ''Group'' people assignment criteria. However, group work items are not enabled on the deployment target {0}." },
     
     { "Configuration.HumanTaskManagerNotConfigured",
       "CWTCO0016I: The IBM Process Server is not configured to run human task applications." },

     { "Configuration.HumanTaskManagerNotConfiguredError",
       "CWTCO0017E: The deployment target {0} is not configured to run human task applications." },

     { "Configuration.InvalidArgument",
       "CWTCO0038E: Argument passed to the configuration is not valid; argument name: {0}, value: {1}." },

     { "Configuration.InvalidDeploymentTarget",
       "CWTCO0040E: Invalid deployment target for application ''{0}''. The server is not enabled for Business Process Choreographer." },

     { "Configuration.InvalidMaxDuration",
       "CWTCO0034W: The specified value {0} for the maximum duration of one cleanup service run is not valid. The cleanup service will default to an infinite duration." },

     { "Configuration.InvalidSliceValue",
       "CWTCO0035W: The specified value {0} for the maximum slice of instances to delete during one cleanup service job run is not valid. The cleanup service will default to a slice value of 10." },

     { "Configuration.MissingEJB",
       "CWTCO0011E: Cannot find the {0} session EJB for the human task." },

     { "Configuration.MissingServerConnection",
       "CWTCO0014E: The administration process is not connected to a running server." },

     { "Configuration.MixedCellOperationsNotSupportedError",
       "CWTCO0027E: The application cannot be installed or uninstalled, because these operations are not supported " +
       "on back-level deployment targets. The version of the deployment target with the node name {0} is {1}, " +
       "which is older than the deployment manager version {2}." },

     { "Configuration.NotStoppedTaskError",
       "CWTCO0005E: Human Task {0} {1} {2} is not stopped. Stop it before uninstalling the application." },

     { "Configuration.NotStoppedTemplateFound",
       "CWTCO0031W: The {0} task template - validFrom: {1} in the {2} namespace was detected in the started state during uninstallation." },

     { "Configuration.OperationModeNotSupportedError",
       "CWTCO0042E: The ''{1}'' operation mode is configured for the ''{0}'' deployment target. The deployment target cannot run human task applications." },

     { "Configuration.OverWriteTask",
       "CWTCO0013I: Overwriting invalid human task {0} {1} {2} in database." },

     { "Configuration.PendingUpdatesError",
       "CWTCO0039E: Starting the human task application ''{0}'' failed due to pending human task template updates." },

     { "Configuration.SeveralSCAModulesError",
       "CWTCO0010E: The EAR file contains more than one SCA module, but only one is supported." },

     { "Configuration.TargetHasContainerConfiguredVerificationError",
       "CWTCO0030E: The following unexpected error occurred when attempting the requested configuration change: ''{0}''." },

     { "Configuration.TargetSupportsDmgrVersionVerificationError",
       "CWTCO0029E: The following unexpected error occurred when attempting the requested configuration change: ''{0}''." },

     { "Configuration.TaskAlreadyRegistered",
       "CWTCO0012E: Human task {0} {1} {2} is already registered for application {3}." },

     { "Configuration.TaskApplicationUninstalled",
       "CWTCO0003I: The human tasks for application {0} were uninstalled successfully." },

     { "Configuration.TaskComponentConfigurationCompleted",
       "CWTCO0008I: The human tasks in application {0} have been successfully configured in the WebSphere configuration repository." },

     { "Configuration.TaskComponentConfigurationError",
       "CWTCO0009E: The human tasks in application {0} cannot be configured in the WebSphere configuration repository." },

     { "Configuration.TaskComponentDatabaseUpdateCompleted",
       "CWTCO0007I: Completed updating the Business Process Choreographer database with human tasks for application {0}." },

     { "Configuration.TaskComponentUninstallError",
       "CWTCO0002E: An error occurred while uninstalling the human tasks for application {0}." },

     { "Configuration.TaskRemovalError",
       "CWTCO0004E: An error occurred while removing human tasks from the database: {0}." },

     { "Configuration.TaskWithInstancesError",
       "CWTCO0006E: Human Task {0} {1} {2} has instances. Remove the instances before uninstalling the application." },

     { "Configuration.UnableToAccessDBTables",
       "CWTCO0020E: Unable to access the Human Task Manager database tables." },

     { "Configuration.UnableToAccessTempFolder",
       "CWTCO0022E: Unable to access the temp folder." },

     { "Configuration.UnableToExtractEAR",
       "CWTCO0023E: Unable to extract the EAR file {0} to the temp folder {1}." },

     { "Configuration.UnableToReachArchiveMBean",
       "CWTCO0041E: Unable to access the Business Process Choreographer Archive Manager Management Bean." },

     { "Configuration.UnableToReachMBean",
       "CWTCO0021E: Unable to access the Human Task Manager management bean." },

     { "Configuration.ZombieAutoDelete",
       "CWTCO0024W: Removing invalid human task template {0} {1}, validFrom: {2} from the Business Process Choreographer database." },

     { "Configuration.ZombieWithInstances",
       "CWTCO0025W: Detected invalid Human Task template {0} {1}, validFrom: {2} in the Business Process Choreographer database." },

     { "Configuration.unresolvableTELURI",
       "CWTCO0026E: Unable to resolve the human task component implementation section of component: {0}." },

     { "Core.ActionVetoedByEventHandler",
       "CWTKE0035I: The action {0} has been vetoed."  },

     { "Core.ApplicationDataNotFound",
       "CWTKE0042E: EngineGetTypeError message when working on a task associated with application ''{0}''."  },

     { "Core.CannotLoadPlugin",
       "CWTKE0004E: An error occurred when loading a plug-in" },

     { "Core.CleanupMailDaemonCannotBeStarted",
       "CWTKE0026W: The cleanup mail daemon cannot be started." },

     { "Core.CleanupMailDaemonCannotBeStopped",
       "CWTKE0028W: The cleanup mail daemon cannot be stopped." },
       
     { "Core.CleanupMailDaemonCannotBeUpdated",
       "CWTKE0027W: The cleanup mail daemon cannot be updated." },
           
     { "Core.CleanupMailDaemonNextRun",
       "CWTKE0030I: The Cleanup Mail Daemon will next run at {0}" },

     { "Core.CleanupMailDaemonStopped",
       "CWTKE0029I: The cleanup mail daemon has been stopped." },

     { "Core.CleanupWorkItemCanceled",
       "CWTKE0103I: The current work item cleanup has been canceled." },

     { "Core.CleanupWorkItemDaemonCannotBeStarted",
       "CWTKE0090W: The work item cleanup daemon cannot be started." },

     { "Core.CleanupWorkItemDaemonCannotBeStopped",
       "CWTKE0091W: The work item cleanup daemon cannot be stopped." },

     { "Core.CleanupWorkItemDaemonNextRun",
       "CWTKE0093I: The work item cleanup daemon will next run at ''{0}''." },

     { "Core.CleanupWorkItemDaemonStopped",
       "CWTKE0092I: The work item cleanup daemon has been stopped." },

     { "Core.CleanupWorkItemDuplicate",
       "CWTKE0094E: A work item cleanup operation is already in progress, a second operation will not be started." },

     { "Core.CleanupWorkItemManualStarted",
       "CWTKE0102I: A work item cleanup has been manually started."},

     { "Core.CleanupWorkItemStartedAndDaemonNextRun",
       "CWTKE0101I: A work item cleanup has been started, the daemon will next run at ''{0}''."},

     { "Core.CustomRuleBasedAuthorization",
       "CWTKE0082I: The HTM rule-based authorization is enabled, and the custom rules ''{0}'' are being used." },
           
     { "Core.CustomerSchedulerPluginUsed",
       "CWTKE0053I: A custom scheduler plug-in has been loaded for the Human Task Manager." },

     { "Core.DefaultRuleBasedAuthorization",
         "CWTKE0081I: The HTM rule-based authorization is enabled, and the default rules are being used." },

     { "Core.DisableUsingDomainQualifiedUserNames",
       "CWTKE0070W: The Websphere security setting for using domain qualified user names must be disabled for the Human Task Manager (HTM) to work properly." },

     { "Core.EMailAddressesMissing",
       "CWTKE0050W: The following users have no email address configured: {0}" },
       
     { "Core.EnableSecurity",
       "CWTKE0051W: Could not retrieve the user registry from the JNDI. Possible cause: Application security is not enabled for the WebSphere Application Server. " +
       "Application security must be enabled for processes with human tasks." },

     { "Core.EscalationReceiverDoesNotExist",
       "CWTKE0043W: Administrator(s) will be the escalation receiver(s) of the escalation {0}." },

     { "Core.EverybodyIsPotInstanceCreator",
       "CWTKE0047I: Everybody is potential instance creator for task {0}. Usually this happens, because no people assignment criteria is defined for the potential instance creators of the task, or because its usage returns an empty set of users." },
           
     { "Core.EverybodyIsPotentialOwner",
       "CWTKE0014I: Everybody is potential owner of task {0}." },
           
     { "Core.EverybodyIsPotentialStarter",
       "CWTKE0045I: Everybody is potential starter of task {0}. Usually this happens, because no people assignment criteria is defined for the potential starters of the task, or because its usage returns an empty set of users." },

     { "Core.EverybodyWorkItemNotSupportedForParallelRouting",
       "CWTKE0077E: You cannot use everybody WorkItems for potential owners of parallel routing task {0}." },

     { "Core.GenericTask",
       "CWTKE0011E: Task exception ''{0}'' has occurred. Information parameters: {1}." },

     { "Core.GroupWIIsEnabled",
       "CWTKE0054I: The group work item feature is enabled." },

     { "Core.GroupWIIsNotEnabled",
       "CWTKE0055I: The group work item feature is not enabled." },

     { "Core.GroupWorkItemNotSupportedForParallelRouting",
       "CWTKE0078E: You cannot use group WorkItems for potential owners of parallel routing task {0}." },

     { "Core.GroupWorkItemsExist",
       "CWTKE0033W: The database contains group work items." +
       "If you disable the group work item feature, they will not work anymore." },

     { "Core.HTMContextResolution",
       "CWTKE0071E: While evaluating a Human Task Manager (HTM) variable, the following problem occurred: {0}" },

     { "Core.InvalidAddressesForMail",
       "CWTKE0024W: The email could not be sent to following addresses: {0}" },

     { "Core.InvalidDurationValueForDeletion",
       "CWTKE0037E: The \"Duration Until Deletion\" ({0}) for task {1} is not valid." },

     { "Core.InvalidDurationValueForResumes",
       "CWTKE0075E: The \"Duration Until Resumes\" ({0}) for the {1} task is not valid." },

     { "Core.InvalidFormatForValidFrom",
       "CWTKE0089E: The received validFrom indication ''{0}'' has an invalid format."},
       
     { "Core.InvalidPluginImplementation",
       "CWTKE0041E: The plug-in class ''{0}'' does not implement the interface ''{1}''." },

     { "Core.InvalidSchedulerDuration",
       "CWTKE0038E: The duration ''{0}'' is not valid for the scheduler." },
  
     { "Core.LoadingAuthorizationRulesFailed",
       "CWTKE0083E: An error occurred while loading the HTM rule-based authorization file ''{0}''." },

     { "Core.Mail",
       "CWTKE0002E: An error occurred when setting up the mail environment." },

     { "Core.MailComposition",
       "CWTKE0020E: An error occurred when composing the email." },

     { "Core.MailFunctionWillBeDisabled",
       "CWTKE0012I: The Human Task Manager (HTM) mail function will be disabled." },

     { "Core.NameSpaceIsNull",
       "CWTKE0087E: A required name space was found to be null."},

     { "Core.NoAddressesForMail",
       "CWTKE0023W: The email could not be sent because no email receiver could be found." },

     { "Core.NoAdminUserWorkItem",
       "CWTKE0052W: Cannot send escalation emails to one or more administrators because the administrator work item is not of type user." },

     { "Core.OTaskServiceInvalidResult",
        "CWTKE0006I: The result of the Service Component Architecture (SCA) service for the invocation task (originating task) is null or empty." },

     { "Core.OTaskServiceResultHasInvalidFaultMessageQName",
        "CWTKE0008I: The result of the Service Component Architecture (SCA) service for the invocation task (originating task) contains an invalid fault message queue name." },

     { "Core.OTaskServiceResultHasInvalidFaultMessageType",
        "CWTKE0009I: The result of the Service Component Architecture (SCA) service for the invocation task (originating task) contains an invalid fault message type." },

     { "Core.OTaskServiceResultHasInvalidOutputMessageType",
        "CWTKE0007I: The result of the Service Component Architecture (SCA) service for the invocation task (originating task) contains an invalid output message type." },

     { "Core.OTaskServiceRuntimeExceptionReceived",
        "CWTKE0010I: A run-time exception was received for the Service Component Architecture (SCA) service and the invocation task (originating task)." },

     { "Core.OriginatorBecomesAdministrator",
       "CWTKE0044I: Originator becomes administrator of task {0}. Usually this happens, because no people assignment criteria is defined for the administrators of the task, or because its usage returns an empty set of users." },

     { "Core.OriginatorBecomesPotStarter",
       "CWTKE0046I: Originator becomes potential starter of task {0}. Usually this happens, because no people assignment criteria is defined for the potential starters of the task, or because its usage returns an empty set of users." },

     { "Core.ParallelRoutingCompletionAfterDurationFailed",
       "CWTKE0080W: When executing completion {1} for task {0}, the following error occurred: {2}" },

     { "Core.PeopleQuery",
       "CWTKE0095E: An error occurred with people queries." },

     { "Core.PeopleQueryEvaluation",
       "CWTKE0096E: An error occurred during the people query evaluation." },
           
     { "Core.PeopleResolution",
       "CWTKE0099E: An error occurred during a people assignment resolution." },

     { "Core.PeopleResolutionRefreshDaemonCannotBeStarted",
       "CWTKE0097W: The people resolution refresh daemon cannot be started." },
           
     { "Core.PeopleResourceResolution",
       "CWTKE0100E: An error occurred during a people resource resolution." },

     { "Core.PotentialOwnerDoesNotExist",
        "CWTKE0015W: Administrator(s) will be the potential owner(s) of the task {0}." },
           
     { "Core.PriorityCannotBeResolved",
        "CWTKE0040W: The task priority definition ''{0}'' could not be resolved: {1}. The default priority is assigned." },

     { "Core.ProcStarterBecomesAdmin",
       "CWTKE0048I: Process starter becomes process administrator for process {0}. Usually this happens, no admin administration task has been defined for the process, " +
       "or because no people assignment criteria is defined for the administration task of the process, or because its usage returns an empty set of users." },

     { "Core.RefreshDaemonNextRun",
       "CWTKE0025I: The people assignment refresh daemon (staff query refresh daemon) will run next at {0}" },

     { "Core.RefreshPeopleResolutionDuplicate",
       "CWTKE0098E: Cannot start a people query refresh while another is active." },
           
     { "Core.RefreshStaffQueryDaemonCannotBeStarted",
       "CWTKE0016W: The people (staff) assignment refresh daemon cannot be started." },
           
     { "Core.RefreshStaffQueryDaemonCannotBeStopped",
       "CWTKE0018W: The people (staff) assignment refresh daemon cannot be stopped." },

     { "Core.RefreshStaffQueryDaemonCannotBeUpdated",
        "CWTKE0017W: The people (staff) assignment refresh daemon cannot be updated." },

     { "Core.RefreshStaffQueryDaemonStopped",
        "CWTKE0019I: The people (staff) assignment refresh daemon has been stopped." },

     { "Core.RefreshStaffQueryDuplicate",
        "CWTKE0074E: Cannot start a staff query refresh while another is active." },

     { "Core.RefreshStaffQueryException",
        "CWTKE0021W: Cannot refresh expired people assignment (staff query result)." },

     { "Core.RefreshStaffQueryMessageStillRunning",
        "CWTKE0085I: Another instance of RefreshStaffQueryMessage is refreshing staff queries, this message can be ignored." },

     { "Core.RefreshStaffQueryResult",
       "CWTKE0036I: The people assignment refresh daemon (staff query refresh daemon) has triggered {0} refresh operations." },

     { "Core.RefreshStaffQuerySliceResult",
       "CWTKE0073I: The people assignment refresh daemon (staff query refresh daemon) has completed {0} of {1} refresh operations." },

     { "Core.ResultAggregationButNoOutputMessageForParallelRouting",
       "CWTKE0079E: Result aggregation not possible for parallel routing task {0}, because it has no output message." },

     { "Core.RuleBasedAuthorizationNotUsed",
         "CWTKE0084I: The HTM rule-based authorization has been disabled, the old style authorization will be used." },

     { "Core.Scheduler",
       "CWTKE0001E: An error occurred when setting up the scheduler." },

     { "Core.SchedulerWillBeDisabled",
       "CWTKE0013I: The Human Task Manager (HTM) scheduler will be disabled." },

     { "Core.SendingMail",
        "CWTKE0022E: An error occurred when sending the email. Reason: {0} - Receivers: {1}" },
           
     { "Core.StaffDiagMsgIsEnabled",
       "CWTKE0057I: Outputting people (staff) resolution diagnosis messages is enabled." },

     { "Core.StaffResolution",
        "CWTKE0031E: An error occurred during a staff resolution." },

     { "Core.StaffResultPostProcessingPluginNotLoaded",
        "CWTKE0032E: The StaffQueryResultPostProcessorPlugin implementation could not be loaded." },

     { "Core.SubstitutionIsEnabled",
       "CWTKE0049I: People substitution was enabled successfully. Ensure that the Virtual Member Manager (VMM) repository that hosts the user substitution attributes is "+
       "available." },

     { "Core.SubstitutionIsNotEnabled",
        "CWTKE0056I: People substitution is not enabled." },

     { "Core.TaskParentProcessContext",
       "CWTKE0072E: The parent process context cannot be accessed." },

     { "Core.TemplateNameIsNull",
       "CWTKE0086E: A required template name was found to be null."},

     { "Core.TooManySubTasksForParallelRouting",
       "CWTKE0076E: Too many parallel sub tasks for the routing task {0}. At maximum, {1} parallel sub tasks can be created, but {2} potential owners exist." },

     { "Core.VMMAccessGenericRuntime",
        "CWTKE0068E: Virtual Member Manager (VMM) access error: {0}" },

     { "Core.VMMAttributeAddedToSchema",
       "CWTKE0058I: The Virtual Member Manager (VMM) entity type ''{0}'' has been augmented by the property ''{1}'' of type ''{2}''." },
     
     { "Core.VMMAttributeInvalidValue",
        "CWTKE0060E: Attribute ''{0}'' contains an invalid value: ''{2}''. Valid values are: {1}." },

     { "Core.VMMEntityAttributeCouldNotBeAddedToSchema",
       "CWTKE0066E: The property ''{0}'' of type ''{1}'' could not be added to Virtual Member Manager (VMM) entity type ''{2}''." },

     { "Core.VMMEntityAttributeCouldNotBeInitializedOrUpdated",
       "CWTKE0067E: The properties ''{0}'' could not be modified for the Virtual Member Manager (VMM) entity ''{1}''." },
     
     { "Core.VMMEntityAttributeIsNotInSchema",
       "CWTKE0065E: The property ''{0}'' of type ''{1}'' is not defined for Virtual Member Manager (VMM) entity type ''{2}''." },
     
     { "Core.VMMEntityAttributeNotAvailable",
       "CWTKE0064E: The Virtual Member Manager entity ''{0}'' does not have an attribute with the name ''{1}'' of type ''{2}''." },

     { "Core.VMMEntityAttributeNotFound",
        "CWTKE0062W: Virtual Member Manager (VMM) entity ''{0}'' has no attribute with the name ''{1}'' and type ''{2}''." },

     { "Core.VMMEntityNotAvailable",
       "CWTKE0059E: The Virtual Member Manager (VMM) entity could not be found, received VMM message is ''{0}''." },

     { "Core.VMMIsNotConfigured",
       "CWTKE0069W: Virtual Member Manager (Federated repositories) is not configured for Websphere security." },

     { "Core.VMMResultIsEmpty",
        "CWTKE0063W: The Virtual Member Manager (VMM) invocation returned no result entities." },

     { "Core.VMMSearchExpressionNotApplicable",
        "CWTKE0061E: The Virtual Member Manager (VMM) search expression ''{0}'' could not be applied, the message received from VMM is ''{1}''." },

     { "Core.ValidFromIsNull",
       "CWTKE0088E: A required validFrom indication was found to be null."},

     { "Core.VariablePointsToDataObject",
       "CWTKE0034W: The context variable {0} points to an instance of a DataObject. It should point to a leaf of a DataObject instance." },

     { "Core.XPathCannotBeResolved",
       "CWTKE0039E: The XPath expression ''{0}'' cannot be resolved. ''{1}'' is specified to be the part name. Perhaps you meant ''{2}''." },

     { "Deployment.DuplicateTaskModel",
       "CWTKD0000E: The task model with the name ''{0}'', the valid-from date ''{1}'', and the namespace ''{2}'' already exists."},

     { "Deployment.DuplicateTaskSnapshot",
       "CWTKD0005E: The task model with name ''{0}'' and snapshot ID ''{1}'' already exists."},

     { "Deployment.DuplicateTaskTargetNamespace",
       "CWTKD0006E: The task model with name ''{0}'' and process application or top level toolkit acronym ''{1}'' can not be deployed because another task model with the same name and process application or top level toolkit acronym but different target namespace already exists. "+
       "The current target namespace is ''{2}''."},

     { "Deployment.EverybodyNotSupportedForParallelRouting",
       "CWTKD0003E: Deploying parallel routing task ''{0}'' failed due to the ''everybody'' people assignment criteria (staff verb) for potential owners."},

     { "Deployment.GroupNotSupportedForParallelRouting",
       "CWTKD0004E: Deploying parallel routing task ''{0}'' failed due to a group people assignment criteria (staff verb) for potential owners."},

     { "Deployment.NobodyNotSupportedForParallelRouting",
        "CWTKD0002E: Deploying parallel routing task ''{0}'' failed due to the ''nobody'' people assignment criteria (staff verb) for potential owners."},

     { "Deployment.TaskStaff",
       "CWTKD0001E: Deploying task ''{0}'' failed due to incorrect people assignment criteria (staff verb) with the exception: ''{1}''." },

     { "Validation.ContextAuthorizationForOwnerNotAllowed",
       "CWTKV0129E: Context authorization for ''{1}'' must be ''none'' in the ''{0}'' task model."},

     { "Validation.TELATaskActivationStateWaitingForSubTaskMustNotBeSet",
        "CWTKV0204E: The administration task in ''{0}'' task model contains the activation state waitingForSubTask." },

     { "Validation.TELATaskAllowClaimWhenSuspendedMustBeNo",
        "CWTKV0202E: The allowClaimWhenSuspended attribute must have the value ''no'' in the ''{0}'' task model." },

     { "Validation.TELATaskAutoClaimMustBeNo",
        "CWTKV0203E: The autoClaim attribute must have the value ''no'' in the ''{0}'' task model ." },

     { "Validation.TELATaskEscalationAtLeastExpectedStateWrong",
        "CWTKV0205E: The ''{2}'' atLeastExpectedState in the ''{1}'' escalation is not valid for administration tasks in the ''{0}'' task model." },

     { "Validation.TELATaskSupportsFollowOnTaskMustBeNo",
        "CWTKV0206W: The supportsFollowOnTask attribute must have the value ''no'' in the ''{0}'' task model." },

     { "Validation.TELATaskSupportsSubTaskMustBeNo",
       "CWTKV0201W: The supportsSubTask attribute must have the value ''no'' in the ''{0}'' task model." },

     { "Validation.TELContactQueriesCategoryNotUnique",
       "CWTKV0102E: The contact query category ''{1}'' for the task model ''{0}'' is not unique."},

     { "Validation.TELErrorReadingFile",
       "CWTKV0109E: The file could not be read. Detail message: ''{0}''." },

     { "Validation.TELEscalationCalendarValidationError",
       "CWTKV0144E: The ''{2}'' entry  defined on the ''{1}'' escalation in  task model ''{0}'' contains an invalid value ''{3}'': ''{4}''" },

     { "Validation.TELEscalationCalendarValidationInformation",
       "CWTKV0146I: The calendar validation reports the following information for the ''{2}'' attribute, which is defined on the ''{1}'' escalation in the ''{0}'' task model: ''{3}''." },
     
     { "Validation.TELEscalationCalendarValidationInvalidResult",
       "CWTKV0148E: The calendar validation plug-in reports a result that is not valid for the ''{2}'' attribute with the value ''{3}'', which is defined on the ''{1}'' escalation in the ''{0}'' task model: ''{4}''." },
     
     { "Validation.TELEscalationCalendarValidationWarning",
       "CWTKV0145W: The ''{2}'' entry defined on the ''{1}'' escalation in task model ''{0}'' contains an invalid value ''{3}'': ''{4}''" },

     { "Validation.TELEscalationDefaultLocaleMissing",
        "CWTKV0106E: The ''{1}'' elements of the ''{0}'' escalation  do not have a locale attribute that matches the defaultLocale attribute of the task." },

     { "Validation.TELEscalationDuplicateCustomPropertyName",
       "CWTKV0509E: The custom property name ''{0}'' is used already. The name can only be used once (escalation ''{1}'')."},

     { "Validation.TELEscalationInlineCustomPropertyNotAllowed",
       "CWTKV0510E: Inline custom properties are not allowed on escalation level."},

     { "Validation.TELEscalationLocaleIsNotUnique",
        "CWTKV0107E: The locale attributes specified for the ''{1}'' elements of the ''{0}'' escalation are not unique." },

     { "Validation.TELExceptionCalendarValidationPlugin",
       "CWTKV0008E: A calendar validator plug-in returned the following exception: {0}." },

     { "Validation.TELExceptionIsNotValid",
       "CWTKV0003I: Validated the task model ''{0}'' with findings: {1} information, {2} warnings, {3} errors: {4}" },

     { "Validation.TELExceptionLoadingPlugInForCalendarValidation",
       "CWTKV0007E: An exception occurred when the plug-in for the calendar validator was loaded. The exception was ''{0}''." },

     { "Validation.TELGenericValidationError",
       "CWTKV0050E: Task validation error: ''{0}''. Error parameters: {1}."},

     { "Validation.TELGenericValidationInfo",
       "CWTKV0052I: Task validation information: ''{0}''. Information parameters: {1}."},

     { "Validation.TELGenericValidationWarning",
       "CWTKV0051W: Task validation warning: ''{0}''. Warning parameters: {1}."},
       
     { "Validation.TELHTaskEscalationAtLeastExpectedStateSequenceWrong",
       "CWTKV0304E: The ''{2}'' atLeastExpectedState in the ''{1}'' escalation is not valid for collaboration tasks after the ''{3}'' atLeastExpectedState in the ''{0}'' task model." },

     { "Validation.TELHTaskEscalationAtLeastExpectedStateWrong",
       "CWTKV0303E: The ''{2}'' atLeastExpectedState in the ''{1}'' escalation is not valid for collaboration tasks in the ''{0}'' task model." },

     { "Validation.TELHTaskInterfaceNotInternal",
       "CWTKV0302E: The interface kind is not 'internal'." },

     { "Validation.TELHTaskPotentialInstanceCreatorMissing",
       "CWTKV0301I: A potential instance creator element is missing in the ''{0}'' task model." },

     { "Validation.TELHTaskPotentialOwnerMissing",
        "CWTKV0300I: A potential owner element is missing in the ''{0}'' task model." },

     { "Validation.TELInlineOTaskPotentialStarterNotEqualPotentialInstanceCreator",
       "CWTKV0408E: The potential starter, ''{1}'', is not the same as the potential instance creator in the ''{0}'' task model." },

     { "Validation.TELInlineTaskBusinessRelevanceMustNotBeSet",
        "CWTKV0127E: The ''{0}'' task model contains a businessRelevance attribute with the value ''yes'', which is not allowed for inline tasks." },

     { "Validation.TELInlineTaskCustomPropertyMustNotBeSet",
        "CWTKV0126W: The customProperty element in the ''{0}'' task model is not allowed for inline tasks." },

     { "Validation.TELInlineTaskDurationUntilDeletedMustNotBeSet",
        "CWTKV0123E: The durationUntilDeleted attribute in the ''{0}'' task model is not allowed for inline tasks." },

     { "Validation.TELInlineTaskDurationUntilExpiresMustNotBeSet",
        "CWTKV0124E: The durationUntilExpires attribute in the ''{0}'' task model is not allowed for inline tasks." },

     { "Validation.TELInlineTaskValidFromMustNotBeSet",
        "CWTKV0125W: The validFrom attribute in the ''{0}'' task model is not allowed for inline tasks. In IBM Integration Designer, inline tasks are tasks that are defined inside the process." },

     { "Validation.TELInterfaceIsMissing",
       "CWTKV0100E: The interface element is missing." },

     { "Validation.TELInvalid",
       "CWTKV0006E: Cannot load and validate the TEL resource ''{0}''."},

     { "Validation.TELNotSupportedStaffResolutionRole",
       "CWTKV0101E: The human task ''{0}'' has a task kind that does not support the people (staff) assignment role ''{1}''." },

     { "Validation.TELOTaskActivationStateWaitingForSubTaskMustNotBeSet",
        "CWTKV0407E: The invocation task contains an activation state waitingForSubTask in the ''{0}'' task model." },

     { "Validation.TELOTaskAllowClaimWhenSuspendedMustBeNo",
        "CWTKV0405E: The allowClaimWhenSuspended attribute must have the value ''no'' in the ''{0}'' task model." },

     { "Validation.TELOTaskAutoClaimMustBeNo",
        "CWTKV0406E: The autoClaim attribute must have the value ''no'' in the ''{0}'' task model." },

     { "Validation.TELOTaskEscalationAtLeastExpectedStateWrong",
        "CWTKV0409E: The ''{2}'' atLeastExpectedState in the ''{1}'' escalation is not valid for invocation tasks in the ''{0}'' task model." },

     { "Validation.TELOTaskInterfaceNotOutbound",
       "CWTKV0402E: The interface kind is not ''outbound'' in the ''{0}'' task model." },

     { "Validation.TELOTaskPotentialInstanceCreatorMissing",
       "CWTKV0400I: A potential instance creator element is missing in the ''{0}'' task model." },

     { "Validation.TELOTaskPotentialStarterMissing",
        "CWTKV0401I: A potential starter element is missing in the ''{0}'' task model." },

     { "Validation.TELOTaskSupportsFollowOnTaskMustBeNo",
       "CWTKV0413W: The supportsFollowOnTask attribute must have the value ''no'' in the ''{0}'' task model." },

     { "Validation.TELOTaskSupportsSubTaskMustBeNo",
       "CWTKV0404W: The supportsSubTask attribute must have the value ''no'' in the ''{0}'' task model." },

     { "Validation.TELPTaskEscalationAtLeastExpectedStateSequenceWrong",
       "CWTKV0506E: The ''{2}'' atLeastExpectedState  in the ''{1}'' escalation is not valid for to-do tasks after the ''{3}'' atLeastExpectedState  in the ''{0}'' task model ." },

     { "Validation.TELPTaskEscalationAtLeastExpectedStateWrong",
       "CWTKV0505E: The ''{2}'' atLeastExpectedState in the ''{1}'' escalation is not valid for to-do tasks in the ''{0}'' task model ." },

     { "Validation.TELPTaskInterfaceNotInbound",
       "CWTKV0500E: The interface kind is not ''inbound'' in the ''{0}'' task model." },

     { "Validation.TELPTaskPotentialOwnerMissing",
       "CWTKV0501I: A potential owner element is missing in the ''{0}'' task model." },
     
     { "Validation.TELSummaryIsNotValid",
        "CWTKV0002I: Validated the task model ''{0}'' with findings: {1} information, {2} warnings, {3} errors." },

     { "Validation.TELSummaryIsValid",
        "CWTKV0001I: Validated the task model ''{0}'' successfully: {1} information, {2} warnings, {3} errors." },

     { "Validation.TELSyntacticalErrorFound",
        "CWTKV0004E: A syntactical error was found (row: {0}, column: {1}): {2}" },

     { "Validation.TELSyntacticalWarningFound",
        "CWTKV0005W: A syntactical warning was found (row: {0}, column: {1}): {2}" },

     { "Validation.TELTaskAttributeCalendarNameIsEmpty",
       "CWTKV0103E: The calendarName entry must be specified for the task model ''{0}'' if the calendarJNDIName attribute is set." },

     { "Validation.TELTaskAutonomyChild",
       "CWTKV0151E: The autonomy attribute must not have the value ''child'' in the ''{0}'' task model." },

     { "Validation.TELTaskAutonomyOnInlineTask",
        "CWTKV0149W: The autonomy attribute must not be set in the ''{0}'' inline task model." },

     { "Validation.TELTaskAutonomyOnOneWayPTask",
       "CWTKV0150E: The autonomy attribute must not have the ''child'' value in the ''{0}'' task model." },

     { "Validation.TELTaskCalendarValidationError",
       "CWTKV0141E: The duration attribute ''{1}'' defined on task model ''{0}'', contains a value ''{2}'' that is not valid. The calendar validation message is ''{3}''." },

     { "Validation.TELTaskCalendarValidationInformation",
       "CWTKV0143I: The calendar validation reports the following information for the ''{1}'' attribute which is defined on the ''{0}'' task model: ''{2}''" },
     
     { "Validation.TELTaskCalendarValidationInvalidResult",
       "CWTKV0147E: The calendar validation plug-in reports a result that is not valid for the ''{1}'' attribute with the value ''{2}'', which is defined on the ''{0}'' task model: ''{3}''." },
     
     { "Validation.TELTaskCalendarValidationWarning",
       "CWTKV0142W: The duration attribute ''{1}'' defined on task model ''{0}'' contains a value ''{2}'' that is not valid. The calendar validation message is ''{3}''." },

     { "Validation.TELTaskCustomClientSettingClientTypeNotUnique",
        "CWTKV0137E: The ''{1}'' client type for customClientSetting is not unique on the ''{0}'' task model." },

     { "Validation.TELTaskCustomSettingNameNotUnique",
       "CWTKV0138E: The ''{2}'' name for customSetting in the ''{1}'' clientType  is not unique in the ''{0}'' task model." },

     { "Validation.TELTaskDefaultLocaleMissing",
        "CWTKV0104E: The ''{1}'' elements of the task ''{0}'' do not have a locale entry thatmatches the defaultLocale entry of the task." },

     { "Validation.TELTaskDuplicateCustomPropertyName",
       "CWTKV0507E: The task custom property name ''{0}'' has been used already. Provide a unique name."},

     { "Validation.TELTaskDuplicateInlineCustomPropertyName",
       "CWTKV0508E: The task inline custom property name ''{0}'' has been used already. Provide a unique name."},

     { "Validation.TELTaskEmailLocaleNotUnique",
        "CWTKV0135E: Locale ''{0}'' is not unique in email message ''{2}'' on the task model ''{1}''." },

     { "Validation.TELTaskEmailMessageDefaultLocaleNotFound",
        "CWTKV0134E: No email message was found with a locale equals to the task defaultlocale for the ''{0}'' email entry in the ''{2}'' escalation on the ''{1}'' task model." },

     { "Validation.TELTaskEmailMessageNotSet",
        "CWTKV0133E: The ''{0}'' email entry in the ''{2}'' escalation refers to an email message that is not specified on the ''{1}'' task model." },

     { "Validation.TELTaskEscalationActionEMailIsNotAllowed",
        "CWTKV0112E: Escalation action ''eMail'' is not allowed for the escalation receiver ''nobody'' ,''everybody'', or ''Group'' on the ''{1}'' escalation  of the ''{0}'' task ." },

     { "Validation.TELTaskEscalationActionMailWithoutEmailReceiver",
        "CWTKV0128E: The email receiver is missing in the ''{0}'' escalation." },

     { "Validation.TELTaskEscalationEmailActionNotSet",
        "CWTKV0132W: The ''{0}'' email entry is specified, but the escalation action ''eMail'' is not defined in the ''{2}'' escalation of the ''{1}'' task model." },

     { "Validation.TELTaskEscalationEmailNameNotSet",
        "CWTKV0131W: Escalation action ''eMail'' is defined, but the email attribute has not been specified in the ''{1}'' escalation of the ''{0}'' task model." },

     { "Validation.TELTaskEscalationNameIsNotUnique",
       "CWTKV0108E: The escalation name ''{1}'' is not unique for the escalations of the task model ''{0}''." },

     { "Validation.TELTaskEventHandlerNameNotSet",
       "CWTKV0122E: The eventHandlerName attribute is missing." },

     { "Validation.TELTaskImportLocationNotSet",
        "CWTKV0114E: The location attribute in the import element is missing." },

     { "Validation.TELTaskImportNamespaceNotSet",
       "CWTKV0115E: The namespace attribute in the import element is missing." },

     { "Validation.TELTaskInvalidParameterValue",
        "CWTKV0119E: The ''{0}'' parameter value is not allowed in stand-alone tasks." },

     { "Validation.TELTaskLocaleIsNotUnique",
        "CWTKV0105E: The locale attributes specified for the ''{1}'' elements of the ''{0}'' task  are not unique." },

     { "Validation.TELTaskNoImportSet",
       "CWTKV0113E: The import element is missing." },

     { "Validation.TELTaskOperationNotFound",
        "CWTKV0118E: The ''{0}'' operation that the interface refers to is missing." },

     { "Validation.TELTaskParallelCompletionWithDefault",
        "CWTKV0153W: The completion ''{0}'' indicates to use the default result construction, but also defines an result construction in the ''{1}'' task model." },

     { "Validation.TELTaskParallelCompletionWithOutCondAndFor",
        "CWTKV0155E: Completion ''{0}'' must either define a condition or a duration in the ''{1}'' task model." },

     { "Validation.TELTaskParallelCompletionWithOutDefault",
        "CWTKV0154W: Completion ''{0}'' specifies to use default result construction, but no default result construction is available in the ''{1}'' task model." },

     { "Validation.TELTaskParallelStateReadyClaimed",
        "CWTKV0152W: Escalation will not be used, because the activation state ''{1}'' is reached in the ''{0}'' task model." },

     { "Validation.TELTaskPortTypeNotFound",
        "CWTKV0117E: The ''{0}'' portType is missing." },

     { "Validation.TELTaskPriorityDefinitionInvalid",
        "CWTKV0140E: The ''{0}'' priorityDefinition value is not a valid variable or an integer greater than or equal to zero." },

     { "Validation.TELTaskStaffPluginWithoutEMailNotificationSupport",
       "CWTKV0120E: The notification type ''eMail'' is not supported by the ''{0}'' selected people directory configuration (staff plug-in configuration) (escalation ''{1}'', escalationAction attribute)." },

     { "Validation.TELTaskStaffPluginWithoutSubstitutionPolicy",
       "CWTKV0139E: The ''{0}'' substitutionPolicy is not supported by the ''{1}'' selected people directory configuration (staff plug-in configuration)." },

     { "Validation.TELTaskWSDLFileNotFound",
        "CWTKV0116E: The ''{0}'' WSDL file was not found." },

     { "Validation.TELTaskWrongNumberOfOperations",
        "CWTKV0111E: The interface in the task model ''{0}'' has an incorrect number of operations." },

     { "Validation.TELWrongNamespaceUsed",
       "CWTKV0110E: The XML namespace of the document is not set to ''{0}''." },
     
     { "Validation.TaskSCDLExceptionIsNotValid",
       "CWTKS0003I: Validated ''{0}'' task component model with findings: {1} information, {2} warnings, {3} errors: {4}" },

     /*
      * Task SCDL generic catalog
      */
     { "Validation.TaskSCDLGenericValidationError",
       "CWTKS0050E: Task component validation error: ''{0}''. Error parameters: {1}."},

     { "Validation.TaskSCDLGenericValidationInfo",
       "CWTKS0052I: Task component validation information: ''{0}''. Information parameters: {1}."},

     { "Validation.TaskSCDLGenericValidationWarning",
       "CWTKS0051W: Task component validation warning: ''{0}''. Warning parameters: {1}."},

     /*
      * Task SCDL specific catalog
      */
     
     { "Validation.TaskSCDLIfAndRef",
       "CWTKS0100E: The task component file ''{0}'' must not contain interfaces and references."},

     { "Validation.TaskSCDLIfHasMultiOPs",
       "CWTKS0103E: The interface in the ''{0}'' task component file contains more than one operation."},

     { "Validation.TaskSCDLIfMissing",
       "CWTKS0201E: The ''{2}'' inbound interface specified by the ''{1}'' task implementation file is not specified in the ''{0}'' task component file."},

     { "Validation.TaskSCDLIfQualJoinASNotAllowedPTask",
       "CWTKS0124E: The ''{1}'' interface in the ''{0}'' task component file specifies the JoinActivitySession interface qualifier although it is not allowed in to-do tasks."},

     { "Validation.TaskSCDLIfQualJoinTranMissing",
       "CWTKS0119E: The ''{1}'' interface in the ''{0}'' task component file does not specify the mandatory JoinTransaction interface qualifier."},

     { "Validation.TaskSCDLIfQualJoinTranMustBeFalse",
       "CWTKS0120E: The JoinTransaction qualifier of the ''{1}'' interface in the ''{0}'' task component file has an incorrect value."},

     { "Validation.TaskSCDLIfQualMultiOccurence",
       "CWTKS0107E: The ''{1}'' interface of the ''{0}'' task component file specifies the ''{2}'' interface qualifier more than once."},
      
     { "Validation.TaskSCDLIfQualOpJoinASNotAllowedPTask",
       "CWTKS0125E: The ''{2}'' operation of the ''{1}'' interface in the ''{0}'' task component file specifies the JoinActivitySession interface qualifier although it is not allowed in to-do tasks."},

     { "Validation.TaskSCDLIfQualOpJoinTranMissing",
       "CWTKS0121E: The ''{2}'' operation of the ''{1}'' interface in the ''{0}'' task component file is missing the mandatory JoinTransaction interface qualifier."},

     { "Validation.TaskSCDLIfQualOpJoinTranMustBeFalse",
       "CWTKS0122E: The JoinTransaction qualifier of the ''{2}'' operation of the ''{1}'' interface in the ''{0}'' task component file has an incorrect value."},

     { "Validation.TaskSCDLIfQualPreferredInteractstyleNotAsync",
       "CWTKS0106E: The ''{1}'' interface in the task component file ''{0}'' needs the preferredInteractionStyle attribute with a value of ''async''."},

     { "Validation.TaskSCDLIfTELNoIf",
       "CWTKS0203E: The ''{0}'' task component file specifies an interface, but the ''{1}'' task implementation file does not specify an inbound interface."},

     { "Validation.TaskSCDLImplQualASMissing",
       "CWTKS0117E: The ''{0}'' task component file does not specify the mandatory ActivitySession implementation qualifier."},

     { "Validation.TaskSCDLImplQualASMustBeTrue",
       "CWTKS0118E: The ''{0}'' task component file does not contain an ActivitySession implementation qualifier with a value of ''true''."},

     { "Validation.TaskSCDLImplQualASNotAllowedInTran",
       "CWTKS0115E: The ''{0}'' task component file specifies the ActivitySession implementation qualifier although it is not allowed in tasks that run in a transaction."},

     { "Validation.TaskSCDLImplQualASNotAllowedPTask",
       "CWTKS0116E: The ''{0}'' task component file specifies the ActivitySession implementation qualifier although it is not allowed in to-do tasks."},

     { "Validation.TaskSCDLImplQualMissingTranOrAS",
       "CWTKS0110E: The ''{0}'' task component file requires either the Transaction or the ActivitySession implementation qualifier."},

     { "Validation.TaskSCDLImplQualMultiOccurence",
       "CWTKS0109E: The ''{0}'' task component file specifies the ''{1}'' implementation qualifier more than once."},

     { "Validation.TaskSCDLImplQualTranGlobalMissing",
       "CWTKS0111E: The ''{0}'' task component file must contain the Transaction implementation qualifier with a value of ''global''."},

     { "Validation.TaskSCDLImplQualTranLocalMissing",
       "CWTKS0113E: The ''{0}'' task component file requires that the implementation qualifier ''Transaction'' has the value ''local'' and a local transaction boundary ''activity session'' specified."},

     { "Validation.TaskSCDLImplQualTranMustBeGlobal",
       "CWTKS0112E: The ''{0}'' task component file must contain the Transaction implementation qualifier with a value of ''global''."},

     { "Validation.TaskSCDLImplQualTranMustBeLocal",
       "CWTKS0114E: The ''{0}'' task component file requires that the implementation qualifier ''Transaction'' has the value ''local'' and a local transaction boundary ''activity session'' specified."},

     { "Validation.TaskSCDLImplementationDoesNotExist",
       "CWTKS0300E: The ''{1}'' task implementation file that the ''{0}'' task component file refers to cannot be found."},

     { "Validation.TaskSCDLMultiIfs",
       "CWTKS0101E: The ''{0}'' task component file contains more than one interface."},

     { "Validation.TaskSCDLMultiRefs",
       "CWTKS0102E: The ''{0}'' task component file contains more than one reference."},

     { "Validation.TaskSCDLRefIfHasMultiOPs",
       "CWTKS0104E: The reference in the ''{0}'' task component file contains more than one operation."},

     { "Validation.TaskSCDLRefMissing",
       "CWTKS0200E: The ''{2}'' outbound interface that is specified by the ''{1}'' task implementation file is not specified in the ''{0}'' task component file."},

     { "Validation.TaskSCDLRefQualDeliverAsyncAtMustBeCommit",
       "CWTKS0127E: The ''{1}'' reference in the ''{0}'' task component file needs the reference qualifier ''Asynchronous Invocation'' with a value of ''commit''."},

     { "Validation.TaskSCDLRefQualMultiOccurence",
       "CWTKS0108E: The ''{1}'' reference of the ''{0}'' task component file specifies the ''{2}'' reference qualifier more than once."},

     { "Validation.TaskSCDLRefQualSuspASNotAllowed",
       "CWTKS0126E: The ''{1}'' reference in the ''{0}'' task component file specifies the SuspendActivitySession reference qualifier although it is not allowed for tasks running in a transaction."},

     { "Validation.TaskSCDLRefQualSuspTranNotAllowed",
       "CWTKS0123E: The ''{1}'' reference in the ''{0}'' task component file specifies the SuspendTransaction reference qualifier although it is not allowed in tasks running in an activity session."},

     { "Validation.TaskSCDLRefTELNoRef",
       "CWTKS0202E: The ''{0}'' task component file specifies a reference, but the ''{1}'' task implementation file does not specify an outbound interface."},

     { "Validation.TaskSCDLRefTooManyIfs",
       "CWTKS0105E: The reference in the ''{0}'' task component file contains more than one interface."},
     
     { "Validation.TaskSCDLSummaryIsNotValid",
       "CWTKS0002I: Validated the ''{0}'' task component model with findings: {1} information, {2} warnings, {3} errors."},

     { "Validation.TaskSCDLSummaryIsValid",
       "CWTKS0001I: Validated the ''{0}'' task component model successfully: {1} information, {2} warnings, {3} errors."},

  };
     
}
