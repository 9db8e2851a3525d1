/*
 * Supplies one locale bundle of user-facing message texts for a task-management runtime through
 * the standard Java ResourceBundle mechanism. Keys are dotted strings grouped by area (Api,
 * Configuration, Core, Deployment, Validation), and each value is a message text that begins with
 * its own message ID. The single static table is handed to ListResourceBundle through getContents,
 * which builds its key lookup from that table. Callers use the key to get the text from the bundle
 * and then fill in the numbered placeholders, for example with java.text.MessageFormat.
 */
package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by the "_he" suffix on its base name when the
 * requested locale's language code is "he", and falls back to less specific bundles for keys this
 * table lacks. Subclasses of ListResourceBundle must provide getContents; lookup, key enumeration
 * and parent chaining are all inherited.
 */
public class Messages_he extends ListResourceBundle
{

    /**
     * Returns the key/value table that ListResourceBundle reads to build its lookup map. Each row
     * must hold exactly a String key followed by its value, and a null key or value makes
     * ListResourceBundle throw a NullPointerException when it builds the map.
     */
    public Object[][] getContents()
    {
        // Returns the same static array on every call, not a new one, so any change made to it
        // would show up in every later call.
        return resources;
    }

    /**
     * Each row pairs a key with a text that uses MessageFormat syntax: {n} is replaced by the n-th
     * argument, and a doubled quote '' prints one apostrophe, so ''{0}'' shows the argument in
     * single quotes. The number in a placeholder, not its position in the text, picks the
     * argument. For example, "Api.InvalidLength" with arguments ("name", 64, 80) gives "Parameter
     * 'name' exceeds the allowed maximum length '64'. Current length is '80'." Texts split with +
     * are joined into one constant at compile time, so the split "''{" + "1}''" in
     * "Api.TaskNotAuthorized" still reads ''{1}''. The trailing comma inside the
     * "Validation.TELTaskEscalationEmailNameNotSet" row is allowed in a Java array initializer, so
     * that row still has only two elements.
     */
    private static final Object[][] resources =
    {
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
        { "Api.CannotAccessVMMService",
          "CWTKA0091E: Cannot access the Virtual Member Manager service. Reason: ''{0}''." },
        { "Api.CannotCreateWorkItem",
          "CWTKA0011E: An error occurred during the creation of a work item." },
        { "Api.ChildTaskInstanceActive",
          "CWTKA0046E: The task template ''{0}'' has a task instance that is not a top-level task." },
        { "Api.Communication",
          "CWTKA0020E: Communication error." },
        { "Api.ConflictingTypes",
          "CWTKA0071E: Conflicting type definitions for ''{0}''." },
        { "Api.DataHandling",
          "CWTKA0016E: Error occurred during data handling." },
        { "Api.EscalationDoesNotExist",
          "CWTKA0026E: The escalation ''{0}'' does not exist; it might have been deleted in the meantime." },
        { "Api.EscalationNotAuthorized",
          "CWTKA0066E: User ''{0}'' is not allowed to perform the requested action ''{1}'' on escalation ''{2}''." },
        { "Api.EscalationTemplateDoesNotExist",
          "CWTKA0027E: The escalation template ''{0}'' does not exist." },
        { "Api.EscalationTemplateNotAuthorized",
          "CWTKA0067E: User ''{0}'' is not allowed to perform the requested action ''{1}'' on escalation template ''{2}''." },
        { "Api.EverybodyWorkItem",
          "CWTKA0014E: A work item assigned to 'Everybody' cannot be maintained." },
        { "Api.FaultMessageDefinitionDoesNotMatch",
          "CWTKA0081E: The fault message definition of the predecessor task ''{0}''  does not match the fault message definition of the follow-on task ''{1}''." },
        { "Api.FaultReply",
          "CWTKA0040E: The task ''{0}'' invoked a service with the port type ''{1}''"
              + " and the operation ''{2}''. The invocation returned the fault: ''{3}'"
              + "'." },
        { "Api.FollowOnTasksNotSupported",
          "CWTKA0077E: The task instance ''{0}'' does not support follow-on tasks." },
        { "Api.GenericTask",
          "CWTKA0052E: A task exception ''{0}'' occurred. Information parameters: {1}." },
        { "Api.GroupWorkItem",
          "CWTKA0100E: A group work item must not be created or deleted." },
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
        { "Api.InvalidLength",
          "CWTKA0005E: Parameter ''{0}'' exceeds the allowed maximum length ''{1}''."
              + " Current length is ''{2}''." },
        { "Api.InvalidParameter",
          "CWTKA0083E: The parameter ''{0}'' is not valid." },
        { "Api.InvalidProtocol",
          "CWTKA0021E: Protocol ''{0}'' is not supported." },
        { "Api.InvalidQName",
          "CWTKA0018E: The format of the QName is invalid." },
        { "Api.InvalidStoredQueryParameters",
          "CWTKA0089E: Parameter list ({2}) for StoredQuery ''{0}'' and where-clause"
              + " ''{1}'' is invalid." },
        { "Api.IsAdHoc",
          "CWTKA0058E: An invoked operation cannot be applied to adhoc tasks." },
        { "Api.IsChild",
          "CWTKA0109E: The ''{0}'' type of task instance of the ''{1}'' task has"
              + " child autonomy, which does not allow the requested action ''{2}''." },
        { "Api.IsInline",
          "CWTKA0059E: An invoked operation cannot be applied to inline tasks." },
        { "Api.IsNotAdHoc",
          "CWTKA0043E: The invoked operation can be applied to adhoc tasks only." },
        { "Api.IsNotInline",
          "CWTKA0060E: An invoked operation cannot be applied to tasks that are not"
              + " inline tasks." },
        { "Api.IsNotTopLevelTask",
          "CWTKA0045E: The invoked operation can be applied to top-level tasks only." },
        { "Api.KeepOutputForCancelClaimNotSupported",
          "CWTKA0078E: the task instance ''{0}'' does not support cancelClaim() and"
              + " keeping the output data." },
        { "Api.LastAdminWorkItem",
          "CWTKA0015E: Last administrator work item cannot be deleted." },
        { "Api.MessageDefinitionDoesNotMatch",
          "CWTKA0079E: The message definition of the predecessor task ''{0}'' does"
              + " not match the message definition of the follow-on task ''{1}''." },
        { "Api.MethodNotApplicable",
          "CWTKA0008E: The method ''{0}'' is not applicable." },
        { "Api.NotAuthorized",
          "CWTKA0012E: No authorization for the requested action." },
        { "Api.ObjectDoesNotExist",
          "CWTKA0017E: Object ''{0}'' does not exist; it might have been deleted in"
              + " the meantime." },
        { "Api.OutputMessageDefinitionDoesNotMatch",
          "CWTKA0080E: The output message definition of the predecessor task ''{0}''"
              + "  does not match the output message definition of the follow-on task ''{1}''." },
        { "Api.ParameterNull",
          "CWTKA0013E: The mandatory parameter ''{0}'' cannot be null in ''{1}''." },
        { "Api.ParentTaskIsSuspended",
          "CWTKA0073E: The suspended task instance ''{0}'' does not allow you to"
              + " perform the requested action ''{1}''." },
        { "Api.PropertyVeto",
          "CWTKA0041E: The property ''{0}'' cannot be updated." },
        { "Api.Query",
          "CWTKA0101E: An error occurred during a query: {0}." },
        { "Api.QueryCannotJoin",
          "CWTKA0094E: Cannot generate the join condition between ''{0}'' and ''{1}''." },
        { "Api.QueryHint",
          "CWTKA0102E: An error occurred while processing the query hint ''{0}''." },
        { "Api.QueryHintInvalid",
          "CWTKA0103E: The query hint ''{0}'' is not valid." },
        { "Api.QueryHintScopeInvalid",
          "CWTKA0105E: The scope of query hint ''{0}'' is not valid." },
        { "Api.QueryHintValueInvalid",
          "CWTKA0104E: The query hint ''{0}'' is not valid. The value parameter"
              + " of the query is missing, or not valid." },
        { "Api.QueryInvalidOperand",
          "CWTKA0037E: An incorrect operand ''{0}'' was found in the where-clause." },
        { "Api.QueryInvalidTimestamp",
          "CWTKA0035E: An incorrect timestamp ''{0}'' was found in the where-clause." },
        { "Api.QueryUndefinedParameter",
          "CWTKA0034E: The referenced parameter ''{0}'' does not have a value." },
        { "Api.QueryUnknownColumn",
          "CWTKA0038E: Unknown query property ''{0}''." },
        { "Api.QueryUnknownOperator",
          "CWTKA0036E: An unknown operator ''{0}'' was found in the where-clause." },
        { "Api.QueryUnknownTable",
          "CWTKA0039E: Unknown query view name ''{0}''." },
        { "Api.RefreshTimeoutInvalid",
          "CWTKA0086E: The refresh timeout ''{0}'' for the people assignment (staff"
              + " query result) is not valid." },
        { "Api.RunningInstances",
          "CWTKA0044E: The invoked operation cannot be applied because task instances"
              + " are still running." },
        { "Api.SCAServiceAccessFailure",
          "CWTKA0031E: Unsuccessful SCA service access." },
        { "Api.SCAServiceResultError",
          "CWTKA0032E: Invalid SCA service result." },
        { "Api.SenderAddressInvalid",
          "CWTKA0087E: The address of the e-mail sender ''{0}'' is not valid." },
        { "Api.ServiceNotUnique",
          "CWTKA0006E: The service is not unique." },
        { "Api.StaffServiceCannotAccessVMM",
          "CWTKA0096E: Cannot access the Virtual Member Manager service. Reason:"
              + " ''{0}''." },
        { "Api.StaffServiceNestedGroupResolutionIsNotSupported",
          "CWTKA0108E: The requested subgroup property ''{0}'' is not permitted." },
        { "Api.StaffServiceRuntime",
          "CWTKA0090E: User information access error: {0}" },
        { "Api.StaffServiceSubstitutionNotEnabled",
          "CWTKA0093E: The substitution feature is currently not enabled." },
        { "Api.StaffServiceVMMEntityAttributeNotAvailable",
          "CWTKA0095E: Virtual Member Manager entity ''{0}'' has no attribute with"
              + " name ''{1}'' of type ''{2}''." },
        { "Api.StaffServiceVMMEntityNameIsInvalid",
          "CWTKA0107E: The entity name ''{0}'' is invalid. Reason: ''{1}''." },
        { "Api.StaffServiceVMMEntityPropertyIsNotInSchema",
          "CWTKA0106E: The property ''{0}'' of type ''{1}'' is not defined for the  "
              + "Virtual Member Manager (VMM) entity type ''{2}''." },
        { "Api.StateObserver",
          "CWTKA0042E: An error occurred during the call of the state observer plug-ins:"
              + " ''{0}'' / ''{1}''" },
        { "Api.StoredQueryNameNotUnique",
          "CWTKA0054E: The stored query name ''{0}'' is not unique." },
        { "Api.SubTasksNotSupported",
          "CWTKA0076E: The task instance ''{0}'' does not support subtasks." },
        { "Api.SubstituteDoesNotExist",
          "CWTKA0098E: User ''{0}'', specified as substitute of ''{1}'', does not exist." },
        { "Api.SubstitutionNotAuthorized",
          "CWTKA0097E: User ''{0}'' is not allowed to perform the requested substitution"
              + " action ''{1}'' for user ''{2}''." },
        { "Api.TaskBusinessException",
          "CWTKA0053E: The ''{0}'' fault was raised by the ''{1}'' task." },
        { "Api.TaskDelegationNotSupported",
          "CWTKA0049E: Task delegation is not supported." },
        { "Api.TaskDoesNotExist",
          "CWTKA0024E: The task ''{0}'' does not exist; it might have been deleted in"
              + " the meantime." },
        { "Api.TaskExpired",
          "CWTKA0051E: The task has expired." },
        { "Api.TaskHistoryNotEnabled",
          "CWTKA0111I: The task history feature is currently not enabled." },
        { "Api.TaskInstanceActive",
          "CWTKA0048E: The application ''{0}'' has a task template with tasks in the running state." },
        { "Api.TaskIsEscalated",
          "CWTKA0074E: The escalated task instance ''{0}'' does not allow you to perform"
              + " the requested action ''{1}''." },
        { "Api.TaskIsSuspended",
          "CWTKA0072E: The suspended task instance ''{0}'' does not allow you to perform"
              + " the requested action ''{1}''." },
        { "Api.TaskIsWaitingForSubTask",
          "CWTKA0075E: The task instance ''{0}'' that is waiting for subtasks does not"
              + " allow to perform the requested action ''{1}''." },
        { "Api.TaskModelNotAuthorized",
          "CWTKA0069E: User ''{0}'' is not allowed to perform the requested action"
              + " ''{1}'' on task model ''{2}''." },
        { "Api.TaskNotAuthorized",
          "CWTKA0068E: User ''{0}'' is not allowed to perform the requested action ''{"
              + "1}'' on task ''{2}''." },
        { "Api.TaskNotSuspended",
          "CWTKA0112E: The task instance ''{0}'' is not suspended, therefore you may not perform"
              + " the requested action ''{1}''." },
        { "Api.TaskTemplateDoesNotExist",
          "CWTKA0025E: The task template ''{0}'' does not exist." },
        { "Api.TaskTemplateNotAuthorized",
          "CWTKA0070E: User ''{0}'' is not allowed to perform the requested action ''"
              + "{1}'' on task template ''{2}''." },
        { "Api.TaskTemplateNotStopped",
          "CWTKA0047E: The application ''{0}'' has a task template that is not in the stopped state." },
        { "Api.TaskTerminated",
          "CWTKA0050E: The task has been terminated." },
        { "Api.TaskTransferTargetNotAuthorized",
          "CWTKA0110E: Task ''{0}'' cannot be assigned to user ''{1}'', because he has not a ''{2}'' workitem." },
        { "Api.TimeIntervalInvalid",
          "CWTKA0085E: The time interval ''{0}'' is not valid for the calendar that is used." },
        { "Api.URLInvalid",
          "CWTKA0088E: The URL ''{0}'' is not valid." },
        { "Api.UnexpectedFailure",
          "CWTKA0003E: Unexpected exception during execution." },
        { "Api.UnknownAdminOperation",
          "CWTKA0028E: The administrative operation ''{0}'' is unknown by the administered application component." },
        { "Api.UserDoesNotExist",
          "CWTKA0084E: The user ''{0}'' does not exist." },
        { "Api.UserRegistry",
          "CWTKA0082E: The WebSphere Application Server user registry has reported an exception." },
        { "Api.VMMEntityAttributeNotAvailable",
          "CWTKA0092E: The Virtual Member Manager entity ''{0}'' does not have an"
              + " attribute with the name ''{1}'' of type ''{2}''." },
        { "Api.WorkItemDoesNotExist",
          "CWTKA0023E: Work item does not exist." },
        { "Api.WorkItemNotFound",
          "CWTKA0099E: The work item for the user ''{0}'' and the object ''{1}'' with the assignment reason ''{2}'' was not found." },
        { "Api.WrongEscalationState",
          "CWTKA0061E: Escalation instance state ''{0}'' of escalation ''{1}'' does not allow the requested action ''{2}''." },
        { "Api.WrongKind",
          "CWTKA0009E: The object has the wrong kind." },
        { "Api.WrongMessageType",
          "CWTKA0004E: Wrong message instance passed for the message type ''{0}''." },
        { "Api.WrongState",
          "CWTKA0007E: The state of the object does not allow the requested action." },
        { "Api.WrongTaskKind",
          "CWTKA0064E: Task instance kind ''{0}'' of task ''{1}'' does not allow the requested action ''{2}''." },
        { "Api.WrongTaskState",
          "CWTKA0062E: Task instance state ''{0}'' of task ''{1}'' does not allow the requested"
              + " action ''{2}''." },
        { "Api.WrongTaskTemplateKind",
          "CWTKA0065E: Task template kind ''{0}'' of template ''{1}'' does not allow the requested"
              + " action ''{2}''." },
        { "Api.WrongTaskTemplateState",
          "CWTKA0063E: Task template state ''{0}'' of template ''{1}'' does not allow the"
              + " requested action ''{2}''." },
        { "Configuration.CannotDeleteInstance",
          "CWTCO0032E: The cleanup service encountered an unexpected error when"
              + " attempting to delete the {0} task instance. Reason for the failure:"
              + " {1}" },
        { "Configuration.CleanupServiceError",
          "CWTCO0033E: The following unexpected error occurred when running the"
              + " cleanup service for task instances. Reason for the failure: {0}" },
        { "Configuration.CleanupServiceNotAuthorized",
          "CWTCO0036E: The cleanup service cannot process because it is not running"
              + " with task process administrator privileges." },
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
          "CWTCO0028E: The application cannot be installed, because it contains at"
              + " least one human task that uses the ''Group'' people assignment"
              + " criteria. However, group work items are not enabled on the"
              + " deployment target {0}." },
        { "Configuration.HumanTaskManagerNotConfigured",
          "CWTCO0016I: The WebSphere Process Server is not configured to run human task applications." },
        { "Configuration.HumanTaskManagerNotConfiguredError",
          "CWTCO0017E: The deployment target {0} is not configured to run human task applications." },
        { "Configuration.InvalidMaxDuration",
          "CWTCO0034W: The specified value {0} for the maximum duration of one cleanup service run is not valid. The cleanup service will default to an infinite duration." },
        { "Configuration.InvalidSliceValue",
          "CWTCO0035W: The specified value {0} for the maximum slice of instances to"
              + " delete during one cleanup service job run is not valid. The cleanup"
              + " service will default to a slice value of 10." },
        { "Configuration.MissingEJB",
          "CWTCO0011E: Cannot find the {0} session EJB for the human task." },
        { "Configuration.MissingServerConnection",
          "CWTCO0014E: The administration process is not connected to a running server." },
        { "Configuration.MixedCellOperationsNotSupportedError",
          "CWTCO0027E: The application cannot be installed or uninstalled, because"
              + " these operations are not supported on back-level deployment targets."
              + " The version of the deployment target with the node name {0} is {1},"
              + " which is older than the deployment manager version {2}." },
        { "Configuration.NotStoppedTaskError",
          "CWTCO0005E: Human Task {0} {1} {2} is not stopped. Stop it before uninstalling the application." },
        { "Configuration.NotStoppedTemplateFound",
          "CWTCO0031W: The {0} task template - validFrom: {1} in the {2} namespace was detected in the started state during uninstallation." },
        { "Configuration.OverWriteTask",
          "CWTCO0013I: Overwriting invalid human task {0} {1} {2} in database." },
        { "Configuration.SeveralSCAModulesError",
          "CWTCO0010E: The EAR file contains more than one SCA module, but only one is supported." },
        { "Configuration.TargetHasContainerConfiguredVerificationError",
          "CWTCO0030E: The following unexpected error occurred when attempting the"
              + " requested configuration change: ''{0}''." },
        { "Configuration.TargetSupportsDmgrVersionVerificationError",
          "CWTCO0029E: The following unexpected error occurred when attempting the"
              + " requested configuration change: ''{0}''." },
        { "Configuration.TaskAlreadyRegistered",
          "CWTCO0012E: Human task {0} {1} {2} is already registered for application {3}." },
        { "Configuration.TaskApplicationUninstalled",
          "CWTCO0003I: The human tasks for application {0} were uninstalled successfully." },
        { "Configuration.TaskComponentConfigurationCompleted",
          "CWTCO0008I: The human tasks in application {0} have been successfully configured in the WebSphere configuration repository." },
        { "Configuration.TaskComponentConfigurationError",
          "CWTCO0009E: The human tasks in application {0} cannot be configured in"
              + " the WebSphere configuration repository." },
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
        { "Configuration.UnableToReachMBean",
          "CWTCO0021E: Unable to access the Human Task Manager management bean." },
        { "Configuration.ZombieAutoDelete",
          "CWTCO0024W: Removing invalid human task template {0} {1}, validFrom: {2} from the Business Process Choreographer database." },
        { "Configuration.ZombieWithInstances",
          "CWTCO0025W: Detected invalid Human Task template {0} {1}, validFrom: {2} in the Business Process Choreographer database." },
        { "Configuration.unresolvableTELURI",
          "CWTCO0026E: Unable to resolve the human task component implementation section of component: {0}." },
        { "Core.ActionVetoedByEventHandler",
          "CWTKE0035I: The action {0} has been vetoed." },
        { "Core.ApplicationDataNotFound",
          "CWTKE0042E: EngineGetTypeError message when working on a task associated with application ''{0}''." },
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
        { "Core.CustomerSchedulerPluginUsed",
          "CWTKE0053I: A custom scheduler plug-in has been loaded for the Human Task Manager." },
        { "Core.DisableUsingDomainQualifiedUserNames",
          "CWTKE0070W: The Websphere security setting for using domain qualified user"
              + " names must be disabled for the Human Task Manager (HTM) to work properly." },
        { "Core.EMailAddressesMissing",
          "CWTKE0050W: The following users have no e-mail address configured: {0}" },
        { "Core.EnableSecurity",
          "CWTKE0051W: Could not retrieve the user registry from the JNDI. Possible cause: "
              + "Application security is not enabled for the WebSphere Application Server. "
              + "Application security must be enabled for business processes with human tasks." },
        { "Core.EscalationReceiverDoesNotExist",
          "CWTKE0043W: Administrator(s) will be the escalation receiver(s) of the escalation {0}." },
        { "Core.EverybodyIsPotInstanceCreator",
          "CWTKE0047I: Everybody is potential instance creator for task {0}."
              + " Usually this happens, because no people assignment criteria is"
              + " defined for the potential instance creators"
              + " of the task, or because its usage returns an empty set of users." },
        { "Core.EverybodyIsPotentialOwner",
          "CWTKE0014I: Everybody is potential owner of task {0}." },
        { "Core.EverybodyIsPotentialStarter",
          "CWTKE0045I: Everybody is potential starter of task {0}."
              + " Usually this happens, because no people assignment criteria is"
              + " defined for the potential starters"
              + " of the task, or because its usage returns an empty set of users." },
        { "Core.GenericTask",
          "CWTKE0011E: Task exception ''{0}'' has occurred. Information parameters: {1}." },
        { "Core.GroupWIIsEnabled",
          "CWTKE0054I: The group work item feature is enabled." },
        { "Core.GroupWIIsNotEnabled",
          "CWTKE0055I: The group work item feature is not enabled." },
        { "Core.GroupWorkItemsExist",
          "CWTKE0033W: The database contains group work items."
              + "If you disable the group work item feature, they will not work anymore." },
        { "Core.HTMContextResolution",
          "CWTKE0071E: While evaluating a Human Task Manager (HTM) variable,"
              + " the following problem occurred: {0}" },
        { "Core.InvalidAddressesForMail",
          "CWTKE0024W: The e-mail could not be sent to following addresses: {0}" },
        { "Core.InvalidDurationValueForDeletion",
          "CWTKE0037E: The \"Duration Until Deletion\" ({0}) for task {1} is not valid." },
        { "Core.InvalidDurationValueForResumes",
          "CWTKE0075E: The \"Duration Until Resumes\" ({0}) for the {1} task is not valid." },
        { "Core.InvalidPluginImplementation",
          "CWTKE0041E: The plug-in class ''{0}'' does not implement the interface ''{1}''." },
        { "Core.InvalidSchedulerDuration",
          "CWTKE0038E: The duration ''{0}'' is not valid for the scheduler." },
        { "Core.Mail",
          "CWTKE0002E: An error occurred when setting up the mail environment." },
        { "Core.MailComposition",
          "CWTKE0020E: An error occurred when composing the e-mail." },
        { "Core.MailFunctionWillBeDisabled",
          "CWTKE0012I: The Human Task Manager (HTM) mail function will be disabled." },
        { "Core.NoAddressesForMail",
          "CWTKE0023W: The e-mail could not be sent because no e-mail receiver could be found." },
        { "Core.NoAdminUserWorkItem",
          "CWTKE0052W: Cannot send escalation e-mails to one or more administrators"
              + " because the administrator work item is not of type user." },
        { "Core.OTaskServiceInvalidResult",
          "CWTKE0006I: The result of the Service Component Architecture (SCA) service"
              + " for the invocation task (originating task) is null or empty." },
        { "Core.OTaskServiceResultHasInvalidFaultMessageQName",
          "CWTKE0008I: The result of the Service Component Architecture (SCA) service"
              + " for the invocation task (originating task) contains an invalid fault"
              + " message queue name." },
        { "Core.OTaskServiceResultHasInvalidFaultMessageType",
          "CWTKE0009I: The result of the Service Component Architecture (SCA) service"
              + " for the invocation task (originating task) contains an invalid fault"
              + " message type." },
        { "Core.OTaskServiceResultHasInvalidOutputMessageType",
          "CWTKE0007I: The result of the Service Component Architecture (SCA) service"
              + " for the invocation task (originating task) contains an invalid output"
              + " message type." },
        { "Core.OTaskServiceRuntimeExceptionReceived",
          "CWTKE0010I: A run-time exception was received for the Service Component"
              + " Architecture (SCA) service and the invocation task (originating task)." },
        { "Core.OriginatorBecomesAdministrator",
          "CWTKE0044I: Originator becomes administrator of task {0}."
              + " Usually this happens, because no people assignment criteria is"
              + " defined for the administrators"
              + " of the task, or because its usage returns an empty set of users." },
        { "Core.OriginatorBecomesPotStarter",
          "CWTKE0046I: Originator becomes potential starter of task {0}."
              + " Usually this happens, because no people assignment criteria is"
              + " defined for the potential starters"
              + " of the task, or because its usage returns an empty set of users." },
        { "Core.PotentialOwnerDoesNotExist",
          "CWTKE0015W: Administrator(s) will be the potential owner(s) of the task {0}." },
        { "Core.PriorityCannotBeResolved",
          "CWTKE0040W: The task priority definition ''{0}'' could not be resolved: {1}. The default priority is assigned." },
        { "Core.ProcStarterBecomesAdmin",
          "CWTKE0048I: Process starter becomes process administrator for process"
              + " {0}. Usually this happens, no admin administration task has been"
              + " defined for the process, or because no people assignment criteria"
              + " is defined for the administration task of the process, or because"
              + " its usage returns an empty set of users." },
        { "Core.RefreshDaemonNextRun",
          "CWTKE0025I: The people assignment refresh daemon (staff query refresh daemon) will run next at {0}" },
        { "Core.RefreshStaffQueryDaemonCannotBeStarted",
          "CWTKE0016W: The people (staff) assignment refresh daemon cannot be started." },
        { "Core.RefreshStaffQueryDaemonCannotBeStopped",
          "CWTKE0018W: The people (staff) assignment refresh daemon cannot be stopped." },
        { "Core.RefreshStaffQueryDaemonCannotBeUpdated",
          "CWTKE0017W: The people (staff) assignment refresh daemon cannot be updated." },
        { "Core.RefreshStaffQueryDaemonStopped",
          "CWTKE0019I: The people (staff) assignment refresh daemon has been stopped." },
        { "Core.RefreshStaffQueryDuplicate",
          "CWTKE0074E: Another instance of RefreshStaffQueryMessage is still refreshing staff queries." },
        { "Core.RefreshStaffQueryException",
          "CWTKE0021W: Cannot refresh expired people assignment (staff query result)." },
        { "Core.RefreshStaffQueryResult",
          "CWTKE0036I: The people assignment refresh daemon (staff query refresh daemon) has triggered {0} refresh operations." },
        { "Core.RefreshStaffQuerySliceResult",
          "CWTKE0073I: The people assignment refresh daemon (staff query refresh daemon) has completed {0} of {1} refresh operations." },
        { "Core.Scheduler",
          "CWTKE0001E: An error occurred when setting up the scheduler." },
        { "Core.SchedulerWillBeDisabled",
          "CWTKE0013I: The Human Task Manager (HTM) scheduler will be disabled." },
        { "Core.SendingMail",
          "CWTKE0022E: An error occurred when sending the e-mail. Reason: {0} - Receivers: {1}" },
        { "Core.StaffDiagMsgIsEnabled",
          "CWTKE0057I: Outputting people (staff) resolution diagnosis messages is enabled." },
        { "Core.StaffResolution",
          "CWTKE0031E: An error occurred during people (staff) resolution." },
        { "Core.StaffResultPostProcessingPluginNotLoaded",
          "CWTKE0032E: The StaffQueryResultPostProcessorPlugin implementation could not be loaded." },
        { "Core.SubstitutionIsEnabled",
          "CWTKE0049I: People substitution was enabled successfully. Ensure that the Virtual Member Manager"
              + " (VMM) repository that hosts the user substitution attributes is available." },
        { "Core.SubstitutionIsNotEnabled",
          "CWTKE0056I: People substitution is not enabled." },
        { "Core.TaskParentProcessContext",
          "CWTKE0072E: The parent process context cannot be accessed." },
        { "Core.VMMAccessGenericRuntime",
          "CWTKE0068E: Virtual Member Manager (VMM) access error: {0}" },
        { "Core.VMMAttributeAddedToSchema",
          "CWTKE0058I: The Virtual Member Manager (VMM) entity type ''{0}''"
              + " has been augmented by the property ''{1}'' of type ''{2}''." },
        { "Core.VMMAttributeInvalidValue",
          "CWTKE0060E: Attribute ''{0}'' contains an invalid value: ''{2}''. Valid values are: {1}." },
        { "Core.VMMEntityAttributeCouldNotBeAddedToSchema",
          "CWTKE0066E: The property ''{0}'' of type ''{1}'' could not be"
              + " added to Virtual Member Manager (VMM) entity type ''{2}''." },
        { "Core.VMMEntityAttributeCouldNotBeInitializedOrUpdated",
          "CWTKE0067E: The properties ''{0}'' could not be modified for the"
              + " Virtual Member Manager (VMM) entity ''{1}''." },
        { "Core.VMMEntityAttributeIsNotInSchema",
          "CWTKE0065E: The property ''{0}'' of type ''{1}'' is not defined"
              + " for Virtual Member Manager (VMM) entity type ''{2}''." },
        { "Core.VMMEntityAttributeNotAvailable",
          "CWTKE0064E: The Virtual Member Manager entity ''{0}'' does not have an"
              + " attribute with the name ''{1}'' of type ''{2}''." },
        { "Core.VMMEntityAttributeNotFound",
          "CWTKE0062W: Virtual Member Manager (VMM) entity ''{0}'' has no"
              + " attribute with the name ''{1}'' and type ''{2}''." },
        { "Core.VMMEntityNotAvailable",
          "CWTKE0059E: The Virtual Member Manager (VMM) entity could not"
              + " be found, received VMM message is ''{0}''." },
        { "Core.VMMIsNotConfigured",
          "CWTKE0069W: Virtual Member Manager (Federated repositories) is"
              + " not configured for Websphere security." },
        { "Core.VMMResultIsEmpty",
          "CWTKE0063W: The Virtual Member Manager (VMM) invocation returned"
              + " no result entities." },
        { "Core.VMMSearchExpressionNotApplicable",
          "CWTKE0061E: The Virtual Member Manager (VMM) search expression"
              + " ''{0}'' could not be applied, the message received from VMM is"
              + " ''{1}''." },
        { "Core.VariablePointsToDataObject",
          "CWTKE0034W: The context variable {0} points to an instance of a"
              + " DataObject. It should point to a leaf of a DataObject instance." },
        { "Core.XPathCannotBeResolved",
          "CWTKE0039E: The XPath expression ''{0}'' cannot be resolved."
              + " ''{1}'' is specified to be the part name. Perhaps you meant"
              + " ''{2}''." },
        { "Deployment.DuplicateTaskModel",
          "CWTKD0000E: The task model with the name ''{0}'', the valid-from date"
              + " ''{1}'', and the namespace ''{2}'' already exists." },
        { "Deployment.TaskStaff",
          "CWTKD0001E: Deploying task ''{0}'' failed due to incorrect people"
              + " assignment criteria (staff verb) with the exception: ''{1}''." },
        { "Validation.ContextAuthorizationForOwnerNotAllowed",
          "CWTKV0129E: Context authorization for ''{1}'' must be ''none'' in the"
              + " ''{0}'' task model." },
        { "Validation.TELATaskActivationStateWaitingForSubTaskMustNotBeSet",
          "CWTKV0204E: The administration task in ''{0}'' task model contains the"
              + " activation state waitingForSubTask." },
        { "Validation.TELATaskAllowClaimWhenSuspendedMustBeNo",
          "CWTKV0202E: The allowClaimWhenSuspended attribute must have the"
              + " value ''no'' in the ''{0}'' task model." },
        { "Validation.TELATaskAutoClaimMustBeNo",
          "CWTKV0203E: The autoClaim attribute must have the value ''no'' in the"
              + " ''{0}'' task model ." },
        { "Validation.TELATaskEscalationAtLeastExpectedStateWrong",
          "CWTKV0205E: The ''{2}'' atLeastExpectedState in the ''{1}'' escalation"
              + " is not valid for administration tasks in the ''{0}'' task model." },
        { "Validation.TELATaskSupportsFollowOnTaskMustBeNo",
          "CWTKV0206W: The supportsFollowOnTask attribute must have the value"
              + " ''no'' in the ''{0}'' task model." },
        { "Validation.TELATaskSupportsSubTaskMustBeNo",
          "CWTKV0201W: The supportsSubTask attribute must have the value"
              + " ''no'' in the ''{0}'' task model." },
        { "Validation.TELContactQueriesCategoryNotUnique",
          "CWTKV0102E: The contact query category ''{1}'' for the task model ''"
              + "{0}'' is not unique." },
        { "Validation.TELErrorReadingFile",
          "CWTKV0109E: The file could not be read. Detail message: ''{0}''." },
        { "Validation.TELEscalationCalendarValidationError",
          "CWTKV0144E: The ''{2}'' entry  defined on the ''{1}'' escalation in "
              + " task model ''{0}'' contains an invalid value ''{3}'': ''{4}''" },
        { "Validation.TELEscalationCalendarValidationInformation",
          "CWTKV0146I: The calendar validation reports the following information"
              + " for the ''{2}'' attribute, which is defined on the ''{1}'' escalation"
              + " in the ''{0}'' task model: ''{3}''." },
        { "Validation.TELEscalationCalendarValidationInvalidResult",
          "CWTKV0148E: The calendar validation plug-in reports a result that is"
              + " not valid for the ''{2}'' attribute with the value ''{3}'', which is"
              + " defined on the ''{1}'' escalation in the ''{0}'' task model: ''{4}''." },
        { "Validation.TELEscalationCalendarValidationWarning",
          "CWTKV0145W: The ''{2}'' entry defined on the ''{1}'' escalation in task model"
              + " ''{0}'' contains an invalid value ''{3}'': ''{4}''"},
        { "Validation.TELEscalationDefaultLocaleMissing",
          "CWTKV0106E: The ''{1}'' elements of the ''{0}'' escalation "
              + " do not have a locale attribute that matches the defaultLocale attribute"
              + " of the task." },
        { "Validation.TELEscalationLocaleIsNotUnique",
          "CWTKV0107E: The locale attributes specified for the ''{1}'' elements of"
              + " the ''{0}'' escalation are not unique." },
        { "Validation.TELExceptionCalendarValidationPlugin",
          "CWTKV0008E: A calendar validator plug-in returned the following exception:"
              + " {0}." },
        { "Validation.TELExceptionIsNotValid",
          "CWTKV0003I: Validated the task model ''{0}'' with findings: {1} information, {2} warnings,"
              + " {3} errors: {4}" },
        { "Validation.TELExceptionLoadingPlugInForCalendarValidation",
          "CWTKV0007E: An exception occurred when the plug-in for the calendar"
              + " validator was loaded. The exception was ''{0}''." },
        { "Validation.TELGenericValidationError",
          "CWTKV0050E: Task validation error: ''{0}''. Error parameters: {1}." },
        { "Validation.TELGenericValidationInfo",
          "CWTKV0052I: Task validation information: ''{0}''. Information parameters: {1}." },
        { "Validation.TELGenericValidationWarning",
          "CWTKV0051W: Task validation warning: ''{0}''. Warning parameters: {1}." },
        { "Validation.TELHTaskEscalationAtLeastExpectedStateSequenceWrong",
          "CWTKV0304E: The ''{2}'' atLeastExpectedState in the ''{1}'' escalation"
              + " is not valid for collaboration tasks after the ''{3}'' atLeastExpectedState"
              + " in the ''{0}'' task model." },
        { "Validation.TELHTaskEscalationAtLeastExpectedStateWrong",
          "CWTKV0303E: The ''{2}'' atLeastExpectedState in the ''{1}'' escalation is"
              + " not valid for collaboration tasks in the ''{0}'' task model." },
        { "Validation.TELHTaskInterfaceNotInternal",
          "CWTKV0302E: The interface kind is not 'internal'." },
        { "Validation.TELHTaskPotentialInstanceCreatorMissing",
          "CWTKV0301I: A potential instance creator element is missing in the ''{0}'' task model." },
        { "Validation.TELHTaskPotentialOwnerMissing",
          "CWTKV0300I: A potential owner element is missing in the ''{0}'' task model." },
        { "Validation.TELInlineOTaskDescriptionMustNotBeSet",
          "CWTKV0410E: The ''{0}'' task model contains a description for the inline"
              + " invocation tasks." },
        { "Validation.TELInlineOTaskDisplayNameMustNotBeSet",
          "CWTKV0412E: The ''{0}'' task model contains a display name for the inline"
              + " invocation tasks." },
        { "Validation.TELInlineOTaskDocumentationMustNotBeSet",
          "CWTKV0411E: The ''{0}'' task model contains documentation for the"
              + " inline invocation tasks." },
        { "Validation.TELInlineOTaskPotentialStarterNotEqualPotentialInstanceCreator",
          "CWTKV0408E: The potential starter, ''{1}'', is not the same as the"
              + " potential instance creator in the ''{0}'' task model." },
        { "Validation.TELInlinePTaskDescriptionMustNotBeSet",
          "CWTKV0502E: The ''{0}'' task model contains a description for the to-do inline tasks." },
        { "Validation.TELInlinePTaskDisplayNameMustNotBeSet",
          "CWTKV0504E: The ''{0}'' task model contains a display name for the to-do inline tasks." },
        { "Validation.TELInlinePTaskDocumentationMustNotBeSet",
          "CWTKV0503E: The ''{0}'' task model contains documentation for the to-do inline tasks." },
        { "Validation.TELInlineTaskBusinessRelevanceMustNotBeSet",
          "CWTKV0127E: The ''{0}'' task model contains a businessRelevance attribute"
              + " with the value ''yes'', which is not allowed for inline tasks." },
        { "Validation.TELInlineTaskCustomPropertyMustNotBeSet",
          "CWTKV0126W: The customProperty element in the ''{0}'' task model is not allowed"
              + " for inline tasks." },
        { "Validation.TELInlineTaskDurationUntilDeletedMustNotBeSet",
          "CWTKV0123E: The durationUntilDeleted attribute in the ''{0}'' task model is not"
              + " allowed for inline tasks." },
        { "Validation.TELInlineTaskDurationUntilExpiresMustNotBeSet",
          "CWTKV0124E: The durationUntilExpires attribute in the ''{0}'' task model is not"
              + " allowed for inline tasks." },
        { "Validation.TELInlineTaskValidFromMustNotBeSet",
          "CWTKV0125W: The validFrom attribute in the ''{0}'' task model is not allowed"
              + " for inline tasks. In WebSphere Integration Developer, inline tasks"
              + " are tasks that are defined inside the process." },
        { "Validation.TELInterfaceIsMissing",
          "CWTKV0100E: The interface element is missing." },
        { "Validation.TELInvalid",
          "CWTKV0006E: Cannot load and validate the TEL resource ''{0}''." },
        { "Validation.TELNotSupportedStaffResolutionRole",
          "CWTKV0101E: The human task ''{0}'' has a task kind that does not support"
              + " the people (staff) assignment role ''{1}''." },
        { "Validation.TELOTaskActivationStateWaitingForSubTaskMustNotBeSet",
          "CWTKV0407E: The invocation task contains an activation state"
              + " waitingForSubTask in the ''{0}'' task model." },
        { "Validation.TELOTaskAllowClaimWhenSuspendedMustBeNo",
          "CWTKV0405E: The allowClaimWhenSuspended attribute must have the value"
              + " ''no'' in the ''{0}'' task model." },
        { "Validation.TELOTaskAutoClaimMustBeNo",
          "CWTKV0406E: The autoClaim attribute must have the value ''no'' in the"
              + " ''{0}'' task model." },
        { "Validation.TELOTaskEscalationAtLeastExpectedStateWrong",
          "CWTKV0409E: The ''{2}'' atLeastExpectedState in the ''{1}'' escalation"
              + " is not valid for invocation tasks in the ''{0}'' task model." },
        { "Validation.TELOTaskInterfaceNotOutbound",
          "CWTKV0402E: The interface kind is not ''outbound'' in the ''{0}'' task model." },
        { "Validation.TELOTaskPotentialInstanceCreatorMissing",
          "CWTKV0400I: A potential instance creator element is missing in the"
              + " ''{0}'' task model." },
        { "Validation.TELOTaskPotentialStarterMissing",
          "CWTKV0401I: A potential starter element is missing in the ''{0}'' task model." },
        { "Validation.TELOTaskSupportsFollowOnTaskMustBeNo",
          "CWTKV0413W: The supportsFollowOnTask attribute must have the value"
              + " ''no'' in the ''{0}'' task model." },
        { "Validation.TELOTaskSupportsSubTaskMustBeNo",
          "CWTKV0404W: The supportsSubTask attribute must have the value"
              + " ''no'' in the ''{0}'' task model." },
        { "Validation.TELPTaskEscalationAtLeastExpectedStateSequenceWrong",
          "CWTKV0506E: The ''{2}'' atLeastExpectedState  in the ''{1}'' escalation"
              + " is not valid for to-do tasks after the ''{3}'' atLeastExpectedState "
              + " in the ''{0}'' task model ." },
        { "Validation.TELPTaskEscalationAtLeastExpectedStateWrong",
          "CWTKV0505E: The ''{2}'' atLeastExpectedState in the ''{1}'' escalation is"
              + " not valid for to-do tasks in the ''{0}'' task model ." },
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
          "CWTKV0103E: The calendarName entry must be specified for the task model"
              + " ''{0}'' if the calendarJNDIName attribute is set." },
        { "Validation.TELTaskAutonomyChild",
          "CWTKV0151E: The autonomy attribute must not have the value ''child'' in the ''{0}'' task model." },
        { "Validation.TELTaskAutonomyOnInlineTask",
          "CWTKV0149W: The autonomy attribute must not be set in the ''{0}'' inline task model." },
        { "Validation.TELTaskAutonomyOnOneWayPTask",
          "CWTKV0150E: The autonomy attribute must not have the ''child'' value in the ''{0}'' task model." },
        { "Validation.TELTaskCalendarValidationError",
          "CWTKV0141E: The duration attribute ''{1}'' defined on task model ''{0}'', contains"
              + " a value ''{2}'' that is not valid. The calendar validation message is"
              + " ''{3}''." },
        { "Validation.TELTaskCalendarValidationInformation",
          "CWTKV0143I: The calendar validation reports the following information for the"
              + " ''{1}'' attribute which is defined on the ''{0}'' task model: ''{2}''" },
        { "Validation.TELTaskCalendarValidationInvalidResult",
          "CWTKV0147E: The calendar validation plug-in reports a result that is not valid"
              + " for the ''{1}'' attribute with the value ''{2}'', which is defined on"
              + " the ''{0}'' task model: ''{3}''." },
        { "Validation.TELTaskCalendarValidationWarning",
          "CWTKV0142W: The duration attribute ''{1}'' defined on task model ''{0}'' contains"
              + " a value ''{2}'' that is not valid. The calendar validation message"
              + " is ''{3}''." },
        { "Validation.TELTaskCustomClientSettingClientTypeNotUnique",
          "CWTKV0137E: The ''{1}'' client type for customClientSetting is not unique on"
              + " the ''{0}'' task model." },
        { "Validation.TELTaskCustomSettingNameNotUnique",
          "CWTKV0138E: The ''{2}'' name for customSetting in the ''{1}'' clientType "
              + " is not unique in the ''{0}'' task model." },
        { "Validation.TELTaskDefaultLocaleMissing",
          "CWTKV0104E: The ''{1}'' elements of the task ''{0}'' do not have a locale entry that"
              + "matches the defaultLocale entry of the task." },
        { "Validation.TELTaskEmailLocaleNotDefaultLocale",
          "CWTKV0136W: Locale ''{0}'' in e-mail message ''{2}'' differs from the default"
              + " locale defined on the task model ''{1}''." },
        { "Validation.TELTaskEmailLocaleNotUnique",
          "CWTKV0135E: Locale ''{0}'' is not unique in e-mail message ''{2}'' on the task model ''{1}''." },
        { "Validation.TELTaskEmailMessageDefaultLocaleNotFound",
          "CWTKV0134E: No e-mail message was found with a locale equals to the"
              + " task defaultlocale for the ''{0}'' email entry in the ''{2}'' escalation on"
              + " the ''{1}'' task model." },
        { "Validation.TELTaskEmailMessageNotSet",
          "CWTKV0133E: The ''{0}'' email entry in the ''{2}'' escalation refers to an e-mail"
              + " message that is not specified on the ''{1}'' task model." },
        { "Validation.TELTaskEscalationActionEMailIsNotAllowed",
          "CWTKV0112E: Escalation action ''eMail'' is not allowed for the escalation receiver"
              + " ''nobody'' ,''everybody'', or ''Group'' on the ''{1}'' escalation "
              + " of the ''{0}'' task ." },
        { "Validation.TELTaskEscalationActionMailWithoutEmailReceiver",
          "CWTKV0128E: The e-mail receiver is missing in the ''{0}'' escalation." },
        { "Validation.TELTaskEscalationEmailActionNotSet",
           "CWTKV0132W: The ''{0}'' email entry is specified, but the escalation action"
              + " ''eMail'' is not defined in the ''{2}'' escalation of the ''{1}'' task model."},
        {
          "Validation.TELTaskEscalationEmailNameNotSet",
           "CWTKV0131W: Escalation action ''eMail'' is defined, but the email attribute has not been"
              + " specified in the ''{1}'' escalation of the ''{0}'' task model.",
        },
        { "Validation.TELTaskEscalationNameIsNotUnique",
          "CWTKV0108E: The escalation name ''{1}'' is not unique for the escalations of the"
              + " task model ''{0}''." },
        { "Validation.TELTaskEventHandlerNameNotSet",
          "CWTKV0122E: The eventHandlerName attribute is missing." },
        { "Validation.TELTaskImportLocationNotSet",
          "CWTKV0114E: The location attribute in the import element is missing." },
        { "Validation.TELTaskImportNamespaceNotSet",
          "CWTKV0115E: The namespace attribute in the import element is missing." },
        { "Validation.TELTaskInvalidParameterValue",
          "CWTKV0119E: The ''{0}'' parameter value is not allowed in stand-alone tasks." },
        { "Validation.TELTaskLocaleIsNotUnique",
          "CWTKV0105E: The locale attributes specified for the ''{1}'' elements of the"
              + " ''{0}'' task  are not unique." },
        { "Validation.TELTaskNoImportSet",
          "CWTKV0113E: The import element is missing." },
        { "Validation.TELTaskOperationNotFound",
          "CWTKV0118E: The ''{0}'' operation that the interface refers to is missing." },
        { "Validation.TELTaskPortTypeNotFound",
          "CWTKV0117E: The ''{0}'' portType is missing." },
        { "Validation.TELTaskPriorityDefinitionInvalid",
          "CWTKV0140E: The ''{0}'' priorityDefinition value is not a valid variable or"
              + " an integer greater than or equal to zero." },
        { "Validation.TELTaskStaffPluginWithoutEMailNotificationSupport",
          "CWTKV0120E: The notification type ''eMail'' is not supported by the ''{0}'' selected"
              + " people directory configuration (staff plug-in configuration)"
              + " (escalation ''{1}'', escalationAction attribute)." },
        { "Validation.TELTaskStaffPluginWithoutSubstitutionPolicy",
          "CWTKV0139E: The ''{0}'' substitutionPolicy is not supported by the ''{1}'' selected"
              + " people directory configuration (staff plug-in configuration)." },
        { "Validation.TELTaskWSDLFileNotFound",
          "CWTKV0116E: The ''{0}'' WSDL file was not found." },
        { "Validation.TELTaskWrongNumberOfOperations",
          "CWTKV0111E: The interface in the task model ''{0}'' has an incorrect number of operations." },
        { "Validation.TELWrongNamespaceUsed",
          "CWTKV0110E: The XML namespace of the document is not set to ''{0}''." },
        { "Validation.TaskSCDLExceptionIsNotValid",
          "CWTKS0003I: Validated ''{0}'' task component model with findings: {1} information, {2} warnings,"
              + " {3} errors: {4}" },
        { "Validation.TaskSCDLGenericValidationError",
          "CWTKS0050E: Task component validation error: ''{0}''. Error parameters: {1}." },
        { "Validation.TaskSCDLGenericValidationInfo",
          "CWTKS0052I: Task component validation information: ''{0}''."
              + " Information parameters: {1}." },
        { "Validation.TaskSCDLGenericValidationWarning",
          "CWTKS0051W: Task component validation warning: ''{0}''. Warning parameters: {1}." },
        { "Validation.TaskSCDLIfAndRef",
          "CWTKS0100E: The task component file ''{0}'' must not contain"
              + " interfaces and references." },
        { "Validation.TaskSCDLIfHasMultiOPs",
          "CWTKS0103E: The interface in the ''{0}'' task component file contains more than one operation." },
        { "Validation.TaskSCDLIfMissing",
          "CWTKS0201E: The ''{2}'' inbound interface specified by the ''{1}'' task"
              + " implementation file is not specified in the ''{0}'' task"
              + " component file." },
        { "Validation.TaskSCDLIfQualJoinASNotAllowedPTask",
          "CWTKS0124E: The ''{1}'' interface in the ''{0}'' task component file"
              + " specifies the JoinActivitySession interface qualifier although"
              + " it is not allowed in to-do tasks." },
        { "Validation.TaskSCDLIfQualJoinTranMissing",
          "CWTKS0119E: The ''{1}'' interface in the ''{0}'' task component file does"
              + " not specify the mandatory JoinTransaction interface qualifier." },
        { "Validation.TaskSCDLIfQualJoinTranMustBeFalse",
          "CWTKS0120E: The JoinTransaction qualifier of the ''{1}'' interface in the"
              + " ''{0}'' task component file has an incorrect value." },
        { "Validation.TaskSCDLIfQualMultiOccurence",
          "CWTKS0107E: The ''{1}'' interface of the ''{0}'' task component file"
              + " specifies the ''{2}'' interface qualifier more than once." },
        { "Validation.TaskSCDLIfQualOpJoinASNotAllowedPTask",
          "CWTKS0125E: The ''{2}'' operation of the ''{1}'' interface in the ''{0}''"
              + " task component file specifies the JoinActivitySession"
              + " interface qualifier although it is not allowed in to-do"
              + " tasks." },
        { "Validation.TaskSCDLIfQualOpJoinTranMissing",
          "CWTKS0121E: The ''{2}'' operation of the ''{1}'' interface in the ''{0}''"
              + " task component file is missing the mandatory JoinTransaction"
              + " interface qualifier." },
        { "Validation.TaskSCDLIfQualOpJoinTranMustBeFalse",
          "CWTKS0122E: The JoinTransaction qualifier of the ''{2}'' operation of the"
              + " ''{1}'' interface in the ''{0}'' task component file has an"
              + " incorrect value." },
        { "Validation.TaskSCDLIfQualPreferredInteractstyleNotAsync",
          "CWTKS0106E: The ''{1}'' interface in the task component file "
              + "''{0}'' needs the preferredInteractionStyle attribute with a value of ''async''." },
        { "Validation.TaskSCDLIfTELNoIf",
          "CWTKS0203E: The ''{0}'' task component file specifies an interface,"
              + " but the ''{1}'' task implementation file does not specify an"
              + " inbound interface." },
        { "Validation.TaskSCDLImplQualASMissing",
          "CWTKS0117E: The ''{0}'' task component file does not specify the mandatory"
              + " ActivitySession implementation qualifier." },
        { "Validation.TaskSCDLImplQualASMustBeTrue",
          "CWTKS0118E: The ''{0}'' task component file does not contain an"
              + " ActivitySession implementation qualifier with a value of ''true''." },
        { "Validation.TaskSCDLImplQualASNotAllowedInTran",
          "CWTKS0115E: The ''{0}'' task component file specifies the"
              + " ActivitySession implementation qualifier although it is"
              + " not allowed in tasks that run in a transaction." },
        { "Validation.TaskSCDLImplQualASNotAllowedPTask",
          "CWTKS0116E: The ''{0}'' task component file specifies the"
              + " ActivitySession implementation qualifier although it is"
              + " not allowed in to-do tasks." },
        { "Validation.TaskSCDLImplQualMissingTranOrAS",
          "CWTKS0110E: The ''{0}'' task component file requires either the Transaction or the"
              + " ActivitySession implementation qualifier." },
        { "Validation.TaskSCDLImplQualMultiOccurence",
          "CWTKS0109E: The ''{0}'' task component file specifies the ''{1}''"
              + " implementation qualifier more than once." },
        { "Validation.TaskSCDLImplQualTranGlobalMissing",
          "CWTKS0111E: The ''{0}'' task component file must contain the"
              + " Transaction implementation qualifier with a value of ''global''." },
        { "Validation.TaskSCDLImplQualTranLocalMissing",
          "CWTKS0113E: The ''{0}'' task component file requires that the"
              + " implementation qualifier ''Transaction'' has the value ''local'' and a local"
              + " transaction boundary ''activity session'' specified." },
        { "Validation.TaskSCDLImplQualTranMustBeGlobal",
          "CWTKS0112E: The ''{0}'' task component file must contain the"
              + " Transaction implementation qualifier with a value of ''global''." },
        { "Validation.TaskSCDLImplQualTranMustBeLocal",
          "CWTKS0114E: The ''{0}'' task component file requires that the implementation"
              + " qualifier ''Transaction'' has the value ''local'' and a local"
              + " transaction boundary ''activity session'' specified." },
        { "Validation.TaskSCDLImplementationDoesNotExist",
          "CWTKS0300E: The ''{1}'' task implementation file that the ''{0}'' task component"
              + " file refers to cannot be found." },
        { "Validation.TaskSCDLMultiIfs",
          "CWTKS0101E: The ''{0}'' task component file contains more than one interface." },
        { "Validation.TaskSCDLMultiRefs",
          "CWTKS0102E: The ''{0}'' task component file contains more than one reference." },
        { "Validation.TaskSCDLRefIfHasMultiOPs",
          "CWTKS0104E: The reference in the ''{0}'' task component file"
              + " contains more than one operation." },
        { "Validation.TaskSCDLRefMissing",
          "CWTKS0200E: The ''{2}'' outbound interface that is specified by the"
              + " ''{1}'' task implementation file is not specified in the ''{0}'' task component file." },
        { "Validation.TaskSCDLRefQualDeliverAsyncAtMustBeCommit",
          "CWTKS0127E: The ''{1}'' reference in the ''{0}'' task component file needs"
              + " the reference qualifier ''Asynchronous Invocation'' with a value of ''commit''." },
        { "Validation.TaskSCDLRefQualMultiOccurence",
          "CWTKS0108E: The ''{1}'' reference of the ''{0}'' task component file specifies"
              + " the ''{2}'' reference qualifier more than once." },
        { "Validation.TaskSCDLRefQualSuspASNotAllowed",
          "CWTKS0126E: The ''{1}'' reference in the ''{0}'' task component file specifies"
              + " the SuspendActivitySession reference qualifier although it is not"
              + " allowed for tasks running in a transaction." },
        { "Validation.TaskSCDLRefQualSuspTranNotAllowed",
          "CWTKS0123E: The ''{1}'' reference in the ''{0}'' task component file specifies"
              + " the SuspendTransaction reference qualifier although it is not"
              + " allowed in tasks running in an activity session." },
        { "Validation.TaskSCDLRefTELNoRef",
          "CWTKS0202E: The ''{0}'' task component file specifies a reference, but the"
              + " ''{1}'' task implementation file does not specify an outbound interface." },
        { "Validation.TaskSCDLRefTooManyIfs",
          "CWTKS0105E: The reference in the ''{0}'' task component"
              + " file contains more than one interface." },
        { "Validation.TaskSCDLSummaryIsNotValid",
          "CWTKS0002I: Validated the ''{0}'' task component model with findings: {1}"
              + " information, {2} warnings, {3} errors." },
        { "Validation.TaskSCDLSummaryIsValid",
          "CWTKS0001I: Validated the ''{0}'' task component model successfully: {1} information, {2}"
              + " warnings, {3} errors." }
                      };
}
