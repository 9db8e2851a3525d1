/*
 * Provides message texts for lookup through java.util.ResourceBundle, as a ListResourceBundle
 * whose whole content is one static table of key and message pairs. The bundle reads that table
 * through getContents and answers later lookups from it, so the table is the only state and it is
 * filled once, when the class is initialized. Keys are grouped by the prefixes Api.,
 * Configuration., Core., Deployment. and Validation. Each message starts with an identifier such
 * as CWTKA0030E, followed by text that uses {n} placeholders in java.text.MessageFormat pattern
 * syntax.
 */
package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds a bundle by appending a locale suffix to the base name and
 * creating the class by reflection, so this class must stay public and keep its implicit public
 * no-argument constructor. Renaming the class or its package changes which lookups can reach it.
 * For a key that is not in the table, ResourceBundle.getObject asks the parent bundle chain that
 * getBundle set up, if there is one. If no bundle in the chain has the key, it throws
 * MissingResourceException instead of returning null.
 */
public class Messages_ko extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this when it builds its key-to-value lookup. Every row must hold a
	 * non-null String key at index 0 and a non-null value at index 1, because that loading step
	 * rejects null entries with a NullPointerException. Keys are expected to be unique; with a
	 * repeated key, one of the rows would silently hide the other. The order of the rows does not
	 * affect lookup, because the lookup is keyed by name rather than by position.
	 */
	public Object[][] getContents() {
		// Returns the static table itself rather than building a new array. The method body can
		// name a field that is declared further down because it only runs after class
		// initialization has already assigned that field.
		return resources;
	}

	/**
	 * Each row is {key, message}. Literals joined with + are compile-time constants and form one
	 * string, so a message split over several source lines is still a single value. Where a key
	 * names a severity, the identifier's last letter matches it:
	 * Validation.TELGenericValidationWarning carries CWTKV0051W and the Info entry carries
	 * CWTKV0052I. In the patterns, '' gives one literal quote. For example, Api.InvalidLength
	 * formatted with "name", 64 and 80 yields "CWTKA0005E: Parameter 'name' exceeds the allowed
	 * maximum length '64'." followed by the escaped text, which shows '80'. Placeholder numbers
	 * must match the argument positions the callers pass.
	 */
	private static final Object[][] resources = {

			{"Api.AdminAction", "CWTKA0030E: An exception occurred during the execution of the administrative operation ''{0}'' for the object ''{1}''."}, //$NON-NLS-1$
			{"Api.AdministeredObjectDoesNotExist", "CWTKA0029E: The administered object ''{0}'' does not exist."}, //$NON-NLS-1$

			{"Api.AdministratorCannotBeResolved", "CWTKA0033E: An administrator cannot be determined for the task ''{0}''."}, //$NON-NLS-1$

			{"Api.ApplicationComponentDoesNotExist", "CWTKA0056E: The application component ''{0}'' does not exist."}, //$NON-NLS-1$
			{"Api.ApplicationVeto", "CWTKA0019E: Parent application does not allow the requested action."}, //$NON-NLS-1$
			{"Api.CannotAccessVMMService", "CWTKA0091E: Cannot access the Virtual Member Manager service. \uC774\uC720: ''{0}''."}, //$NON-NLS-1$
			{"Api.CannotCreateWorkItem", "CWTKA0011E: An error occurred during the creation of a work item."}, //$NON-NLS-1$
			{"Api.ChildTaskInstanceActive", "CWTKA0046E: Task template ''{0}'' has a Task instance that is not a top level task."}, //$NON-NLS-1$
			{"Api.Communication", "CWTKA0020E: Communication error."}, //$NON-NLS-1$
			{"Api.ConflictingTypes", "CWTKA0071E: Conflicting type definitions for ''{0}''."}, //$NON-NLS-1$
			{"Api.DataHandling", "CWTKA0016E: Error occurred during data handling."}, //$NON-NLS-1$

			{"Api.EscalationDoesNotExist", "CWTKA0026E: The escalation ''{0}'' does not exist."}, //$NON-NLS-1$
			{"Api.EscalationNotAuthorized", "CWTKA0066E: User ''{0}'' is not allowed to perform the requested action ''{1}'' on escalation ''{2}''."}, //$NON-NLS-1$
			{"Api.EscalationTemplateDoesNotExist", "CWTKA0027E: The escalation template ''{0}'' does not exist."}, //$NON-NLS-1$
			{"Api.EscalationTemplateNotAuthorized", "CWTKA0067E: User ''{0}'' is not allowed to perform the requested action ''{1}'' on escalation template ''{2}''."}, //$NON-NLS-1$

			{"Api.EverybodyWorkItem", "CWTKA0014E: Work item assigned to 'Everybody' cannot be maintained."}, //$NON-NLS-1$

			{"Api.FaultMessageDefinitionDoesNotMatch", "CWTKA0081E: The fault message definition of the predecessor task ''{0}'' "
					+ " does not match with fault message definition of the follow-on task ''{1}''."}, //$NON-NLS-1$
			{"Api.FaultReply", "CWTKA0040E: The originating task ''{0}'' invoked a service with the port type ''{1}'' and the operation ''{2}''. \uD638\uCD9C\uC5D0\uC11C \uACB0\uD568\uC744 \uB9AC\uD134\uD588\uC2B5\uB2C8\uB2E4. ''{3}''"}, //$NON-NLS-1$
			{"Api.FollowOnTasksNotSupported", "CWTKA0077E: Task instance ''{0}'' does not support follow-on tasks."}, //$NON-NLS-1$
			{"Api.GenericTask", "CWTKA0052E: Task exception ''{0}'' has occurred. \uC815\uBCF4 \uB9E4\uAC1C\uBCC0\uC218: {1}."}, //$NON-NLS-1$
			{"Api.IdWrongFormat", "CWTKA0001E: The format of the ID ''{0}'' is invalid."}, //$NON-NLS-1$
			{"Api.IdWrongType", "CWTKA0002E: The type of the ID ''{0}'' is wrong."}, //$NON-NLS-1$
			{"Api.InheritedAccessRight", "CWTKA0057E: An inherited access right cannot be modified."}, //$NON-NLS-1$
			{"Api.InvalidApplicationState", "CWTKA0055E: The application does not allow the requested action."}, //$NON-NLS-1$
			{"Api.InvalidAssignmentReason", "CWTKA0022E: Invalid assignment reason."}, //$NON-NLS-1$
			{"Api.InvalidLength", "CWTKA0005E: Parameter ''{0}'' exceeds the allowed maximum length ''{1}''. \uD604\uC7AC \uAE38\uC774\uB294 ''{2}''\uC785\uB2C8\uB2E4."}, //$NON-NLS-1$
			{"Api.InvalidParameter", "CWTKA0083E: Parameter ''{0}'' is invalid."}, //$NON-NLS-1$
			{"Api.InvalidProtocol", "CWTKA0021E: Protocol ''{0}'' is not supported."}, //$NON-NLS-1$
			{"Api.InvalidQName", "CWTKA0018E: The format of the QName is invalid."}, //$NON-NLS-1$
			{"Api.InvalidStoredQueryParameters", "CWTKA0089E: Parameter list ({2}) for StoredQuery ''{0}'' and where-clause ''{1}'' is invalid."}, //$NON-NLS-1$
			{"Api.IsAdHoc", "CWTKA0058E: \uD638\uCD9C\uB41C \uC870\uC791\uC744 \uC784\uC2DC \uD0C0\uC2A4\uD06C\uC5D0 \uC801\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."}, //$NON-NLS-1$
			{"Api.IsInline", "CWTKA0059E: \uD638\uCD9C\uB41C \uC870\uC791\uC744 \uC778\uB77C\uC778 \uD0C0\uC2A4\uD06C\uC5D0 \uC801\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."}, //$NON-NLS-1$
			{"Api.IsNotAdHoc", "CWTKA0043E: \uC784\uC2DC\uAC00 \uC544\uB2CC \uD0C0\uC2A4\uD06C\uC5D0 \uD638\uCD9C\uB41C \uC870\uC791\uC744 \uC801\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."}, //$NON-NLS-1$
			{"Api.IsNotInline", "CWTKA0060E: \uD638\uCD9C\uB41C \uC870\uC791\uC744 \uC778\uB77C\uC778\uC774 \uC544\uB2CC \uD0C0\uC2A4\uD06C\uC5D0 \uC801\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."}, //$NON-NLS-1$
			{"Api.IsNotTopLevelTask", "CWTKA0045E: \uD638\uCD9C\uB41C \uC870\uC791\uC744 \uB9E8 \uC704 \uB808\uBCA8\uC774 \uC544\uB2CC \uD0C0\uC2A4\uD06C\uC5D0 \uC801\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."}, //$NON-NLS-1$
			{"Api.KeepOutputForCancelClaimNotSupported", "CWTKA0078E: Task instance ''{0}'' "
					+ "does not support cancelClaim() and keeping the output data."}, //$NON-NLS-1$
			{"Api.LastAdminWorkItem", "CWTKA0015E: Last administrator work item cannot be deleted."}, //$NON-NLS-1$
			{"Api.MessageDefinitionDoesNotMatch", "CWTKA0079E: The message definition of the predecessor task ''{0}'' "
					+ "does not match with message definition of the follow-on task ''{1}''."}, //$NON-NLS-1$
			{"Api.MethodNotApplicable", "CWTKA0008E: The method ''{0}'' is not applicable."}, //$NON-NLS-1$
			{"Api.NotAuthorized", "CWTKA0012E: No authorization for the requested action."}, //$NON-NLS-1$
			{"Api.ObjectDoesNotExist", "CWTKA0017E: Object ''{0}'' does not exist."}, //$NON-NLS-1$
			{"Api.OutputMessageDefinitionDoesNotMatch", "CWTKA0080E: The output message definition of the predecessor task ''{0}'' "
					+ " does not match with output message definition of the follow-on task ''{1}''."}, //$NON-NLS-1$
			{"Api.ParameterNull", "CWTKA0013E: The mandatory parameter ''{0}'' cannot be null in ''{1}''."}, //$NON-NLS-1$
			{"Api.ParentTaskIsSuspended", "CWTKA0073E: The suspended task instance ''{0}'' "
					+ "does not allow to perform the requested action ''{1}''."}, //$NON-NLS-1$
			{"Api.PropertyVeto", "CWTKA0041E: The property ''{0}'' cannot be updated."}, //$NON-NLS-1$
			{"Api.QueryInvalidOperand", "CWTKA0037E: An incorrect operand ''{0}'' was found in the where-clause."}, //$NON-NLS-1$
			{"Api.QueryInvalidTimestamp", "CWTKA0035E: An incorrect timestamp ''{0}'' was found in the where-clause."}, //$NON-NLS-1$
			{"Api.QueryUndefinedParameter", "CWTKA0034E: The referenced parameter ''{0}'' does not have a value."}, //$NON-NLS-1$
			{"Api.QueryUnknownColumn", "CWTKA0038E: Unknown query property ''{0}''."}, //$NON-NLS-1$
			{"Api.QueryUnknownOperator", "CWTKA0036E: An unknown operator ''{0}'' was found in the where-clause."}, //$NON-NLS-1$
			{"Api.QueryUnknownTable", "CWTKA0039E: Unknown query view name ''{0}''."}, //$NON-NLS-1$
			{"Api.RefreshTimeoutInvalid", "CWTKA0086E: Staff query refresh timeout ''{0}'' is invalid."}, //$NON-NLS-1$
			{"Api.RunningInstances", "CWTKA0044E: \uD0C0\uC2A4\uD06C \uC778\uC2A4\uD134\uC2A4\uAC00 \uC2E4\uD589 \uC911\uC774\uBBC0\uB85C \uD638\uCD9C\uD55C \uC870\uC791\uC744 \uC2E4\uD589\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."}, //$NON-NLS-1$
			{"Api.SCAServiceAccessFailure", "CWTKA0031E: Unsuccessful SCA service access."}, //$NON-NLS-1$
			{"Api.SCAServiceResultError", "CWTKA0032E: Invalid SCA service result."}, //$NON-NLS-1$
			{"Api.SenderAddressInvalid", "CWTKA0087E: The email sender address ''{0}'' is invalid."}, //$NON-NLS-1$
			{"Api.ServiceNotUnique", "CWTKA0006E: The service is not unique."}, //$NON-NLS-1$
			{"Api.StaffServiceRuntime", "CWTKA0090E: Generic staff service runtime error: {0}"}, //$NON-NLS-1$
			{"Api.StateObserver", "CWTKA0042E: An error occurred during the call of the state observer plug-ins: ''{0}'' / ''{1}''"}, //$NON-NLS-1$
			{"Api.StoredQueryNameNotUnique", "CWTKA0054E: Stored query name ''{0}'' is not unique."}, //$NON-NLS-1$
			{"Api.SubTasksNotSupported", "CWTKA0076E: Task instance ''{0}'' does not support sub tasks."}, //$NON-NLS-1$

			{"Api.TaskBusinessException", "CWTKA0053E: Fault ''{0}'' was raised by task ''{1}''."}, //$NON-NLS-1$
			{"Api.TaskDelegationNotSupported", "CWTKA0049E: Task delegation is not supported."}, //$NON-NLS-1$
			{"Api.TaskDoesNotExist", "CWTKA0024E: The task ''{0}'' does not exist."}, //$NON-NLS-1$
			{"Api.TaskExpired", "CWTKA0051E: The task has expired."}, //$NON-NLS-1$
			{"Api.TaskInstanceActive", "CWTKA0048E: Task template has running tasks for application ''{0}''."}, //$NON-NLS-1$
			{"Api.TaskIsEscalated", "CWTKA0074E: The escalated task instance ''{0}'' does not allow to perform the requested action ''{1}''."}, //$NON-NLS-1$
			{"Api.TaskIsSuspended", "CWTKA0072E: The suspended task instance ''{0}'' does not allow to perform the requested action ''{1}''."}, //$NON-NLS-1$
			{"Api.TaskIsWaitingForSubTask", "CWTKA0075E: The task instance ''{0}'' that is waiting "
					+ "for subtask(s) does not allow to perform the requested action ''{1}''."}, //$NON-NLS-1$
			{"Api.TaskModelNotAuthorized", "CWTKA0069E: User ''{0}'' is not allowed to perform the requested action ''{1}'' on task model ''{2}''."}, //$NON-NLS-1$
			{"Api.TaskNotAuthorized", "CWTKA0068E: User ''{0}'' is not allowed to perform the requested action ''{1}'' on task ''{2}''."}, //$NON-NLS-1$
			{"Api.TaskTemplateDoesNotExist", "CWTKA0025E: The task template ''{0}'' does not exist."}, //$NON-NLS-1$
			{"Api.TaskTemplateNotAuthorized", "CWTKA0070E: User ''{0}'' is not allowed to perform the requested action ''{1}'' on task template ''{2}''."}, //$NON-NLS-1$
			{"Api.TaskTemplateNotStopped", "CWTKA0047E: Task template is not in the Stopped state for application ''{0}''."}, //$NON-NLS-1$
			{"Api.TaskTerminated", "CWTKA0050E: The task has been terminated."}, //$NON-NLS-1$
			{"Api.TimeIntervalInvalid", "CWTKA0085E: Time interval ''{0}'' is invalid for the used calendar."}, //$NON-NLS-1$
			{"Api.URLInvalid", "CWTKA0088E: URL ''{0}'' is invalid."}, //$NON-NLS-1$
			{"Api.UnexpectedFailure", "CWTKA0003E: Unexpected exception during execution."}, //$NON-NLS-1$
			{"Api.UnknownAdminOperation", "CWTKA0028E: The administrative operation ''{0}'' is unknown by the administered application component."}, //$NON-NLS-1$
			{"Api.UserDoesNotExist", "CWTKA0084E: User ''{0}'' does not exist."}, //$NON-NLS-1$
			{"Api.UserRegistry", "CWTKA0082E: The WebSphere Application Server UserRegistry has reported an exception."}, //$NON-NLS-1$
			{"Api.VMMEntityAttributeNotAvailable", "CWTKA0092E: Virtual Member Manager entity ''{0}'' has no attribute with name ''{1}'' of type ''{2}''."}, //$NON-NLS-1$

            {"Api.WorkItemDoesNotExist", "CWTKA0023E: Work item does not exist."}, //$NON-NLS-1$
			{"Api.WrongEscalationState", "CWTKA0061E: Escalation instance state ''{0}'' of escalation ''{1}'' does not allow to perform the requested action ''{2}''."}, //$NON-NLS-1$
			{"Api.WrongKind", "CWTKA0009E: The object has the wrong kind."}, //$NON-NLS-1$
			{"Api.WrongMessageType", "CWTKA0004E: Wrong message instance passed for the message type ''{0}''."}, //$NON-NLS-1$
			{"Api.WrongState", "CWTKA0007E: The state of the object does not allow the requested action."}, //$NON-NLS-1$
			{"Api.WrongTaskKind", "CWTKA0064E: Task instance kind ''{0}'' of task ''{1}'' does not allow to perform the requested action ''{2}''."}, //$NON-NLS-1$
			{"Api.WrongTaskState", "CWTKA0062E: Task instance state ''{0}'' of task ''{1}'' does not allow to perform the requested action ''{2}''."}, //$NON-NLS-1$
			{"Api.WrongTaskTemplateKind", "CWTKA0065E: Task template kind ''{0}'' of template ''{1}'' does not allow to perform the requested action ''{2}''."}, //$NON-NLS-1$
			{"Api.WrongTaskTemplateState", "CWTKA0063E: Task template state ''{0}'' of template ''{1}'' does not allow to perform the requested action ''{2}''."}, //$NON-NLS-1$


			{"Configuration.ConnectionNotFound", "CWTCO0001E: A database connection was not found for installing the Human Task Manager application."}, //$NON-NLS-1$
			{"Configuration.DataSourceLookupError", "CWTCO0015E: Error during lookup of data source {0} for server or cluster {1}."}, //$NON-NLS-1$
			{"Configuration.DmgrDeployTargetVersionMismatch", "CWTCO0019E: Human task applications generated with version {0} cannot be installed on deployment targets of version {1}."}, //$NON-NLS-1$
			{"Configuration.DmgrInvalidDeployTarget", "CWTCO0018E: Human tasks cannot be installed on the default target deployment manager."}, //$NON-NLS-1$
			{"Configuration.HumanTaskManagerNotConfigured", "CWTCO0016I: The WebSphere Process Server is not configured to run human task applications."}, //$NON-NLS-1$
			{"Configuration.HumanTaskManagerNotConfiguredError", "CWTCO0017E: {0} is not configured to run human task applications."}, //$NON-NLS-1$
			{"Configuration.MissingEJB", "CWTCO0011E: Cannot find a specific session EJB {0} for the human task."}, //$NON-NLS-1$
			{"Configuration.MissingServerConnection", "CWTCO0014E: Administration process is not connected to running server."}, //$NON-NLS-1$
			{"Configuration.NotStoppedTaskError", "CWTCO0005E: Human Task {0} {1} {2} is not stopped. \uC751\uC6A9\uD504\uB85C\uADF8\uB7A8\uC744 \uC124\uCE58 \uC81C\uAC70\uD558\uAE30 \uC804\uC5D0 \uC911\uC9C0\uD558\uC2ED\uC2DC\uC624."}, //$NON-NLS-1$
			{"Configuration.OverWriteTask", "CWTCO0013I: Overwriting invalid human task {0} {1} {2} in database."}, //$NON-NLS-1$
			{"Configuration.SeveralSCAModulesError", "CWTCO0010E: The EAR file contains more than one SCA module, but only one is supported"}, //$NON-NLS-1$
			{"Configuration.TaskAlreadyRegistered", "CWTCO0012E: Human task {0} {1} {2} is already registered for application {3}"}, //$NON-NLS-1$
			{"Configuration.TaskApplicationUninstalled", "CWTCO0003I: Uninstall of human tasks of application {0} completed successfully."}, //$NON-NLS-1$
			{"Configuration.TaskComponentConfigurationCompleted", "CWTCO0008I: Human tasks of {0} have been successfully configured in the WebSphere configuration repository."}, //$NON-NLS-1$
			{"Configuration.TaskComponentConfigurationError", "CWTCO0009E: Human tasks of {0} cannot be configured in WebSphere configuration repository."}, //$NON-NLS-1$
			{"Configuration.TaskComponentDatabaseUpdateCompleted", "CWTCO0007I: Completed updating the BPC databases with human tasks for application {0}."}, //$NON-NLS-1$
			{"Configuration.TaskComponentUninstallError", "CWTCO0002E: An error occurred during uninstallation of human tasks of application {0}."}, //$NON-NLS-1$
			{"Configuration.TaskRemovalError", "CWTCO0004E: An error occurred during removal of human tasks from the database: {0}."}, //$NON-NLS-1$
			{"Configuration.TaskWithInstancesError", "CWTCO0006E: Human Task {0} {1} {2} has got instances. \uC751\uC6A9\uD504\uB85C\uADF8\uB7A8\uC744 \uC124\uCE58 \uC81C\uAC70\uD558\uAE30 \uC804\uC5D0 \uC778\uC2A4\uD134\uC2A4\uB97C \uC81C\uAC70\uD558\uC2ED\uC2DC\uC624."}, //$NON-NLS-1$
			{"Configuration.UnableToAccessDBTables", "CWTCO0020E: Unable to access the Human Task Container database tables."}, //$NON-NLS-1$

            {"Core.ActionVetoedByEventHandler", "CWTKE0035I: The action {0} has been vetoed."}, //$NON-NLS-1$
			{"Core.CannotLoadPlugin", "CWTKE0004E: An error occurred when loading a plug-in"}, //$NON-NLS-1$
			{"Core.CleanupMailDaemonCannotBeStarted", "CWTKE0026W: Cleanup mail daemon cannot be started."}, //$NON-NLS-1$
			{"Core.CleanupMailDaemonCannotBeStopped", "CWTKE0028W: \uBA54\uC77C \uC815\uB9AC \uB514\uBA3C\uC744 \uC911\uC9C0\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."}, //$NON-NLS-1$
			{"Core.CleanupMailDaemonCannotBeUpdated", "CWTKE0027W: \uBA54\uC77C \uC815\uB9AC \uB514\uBA3C\uC744 \uAC31\uC2E0\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."}, //$NON-NLS-1$
			{"Core.CleanupMailDaemonNextRun", "CWTKE0030I: The Cleanup Mail Daemon will run at next at {0}"}, //$NON-NLS-1$
			{"Core.CleanupMailDaemonStopped", "CWTKE0029I: Cleanup mail daemon has been stopped."}, //$NON-NLS-1$

			{"Core.EverybodyIsPotentialOwner", "CWTKE0014I: Everybody is potential owner of task {0}."}, //$NON-NLS-1$
			{"Core.GenericTask", "CWTKE0011E: Task exception ''{0}'' has occurred. \uC815\uBCF4 \uB9E4\uAC1C\uBCC0\uC218: {1}."}, //$NON-NLS-1$
			{"Core.GroupWorkItemsExist", "CWTKE0033W: The database contains group work items."
					+ "If you disable the group work item feature, they will not work anymore."}, //$NON-NLS-1$
			{"Core.InvalidAddressesForMail", "CWTKE0024W: The email could not be sent to following addresses: {0}"}, //$NON-NLS-1$
			{"Core.InvalidDurationValueForDeletion", "CWTKE0037E: The ''Duration Until Deletion'' ({0}) for task {1} is not valid."}, //$NON-NLS-1$
			{"Core.InvalidSchedulerDuration", "CWTKE0038E: The duration {0} is not valid for the scheduler."}, //$NON-NLS-1$
			{"Core.Mail", "CWTKE0002E: An error occurred when setting up the mail environment."}, //$NON-NLS-1$
			{"Core.MailComposition", "CWTKE0020E: An error occurred when composing the email."}, //$NON-NLS-1$
			{"Core.MailFunctionWillBeDisabled", "CWTKE0012I: HTM mail function will be disabled."}, //$NON-NLS-1$
			{"Core.NoAddressesForMail", "CWTKE0023W: The email could not be sent since no email receiver could be found."}, //$NON-NLS-1$
			{"Core.OTaskServiceInvalidResult", "CWTKE0006I: The result of the SCA service for the originating task is null or empty."}, //$NON-NLS-1$
			{"Core.OTaskServiceResultHasInvalidFaultMessageQName", "CWTKE0008I: \uC2DC\uC791 \uD0C0\uC2A4\uD06C\uC758 SCA \uC11C\uBE44\uC2A4 \uACB0\uACFC\uC5D0 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC740 \uACB0\uD568 \uBA54\uC2DC\uC9C0 \uB300\uAE30\uC5F4 \uC774\uB984\uC774 \uC788\uC2B5\uB2C8\uB2E4."}, //$NON-NLS-1$
			{"Core.OTaskServiceResultHasInvalidFaultMessageType", "CWTKE0009I: \uC2DC\uC791 \uD0C0\uC2A4\uD06C\uC758 SCA \uC11C\uBE44\uC2A4 \uACB0\uACFC\uC5D0 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC740 \uACB0\uD568 \uBA54\uC2DC\uC9C0 \uC720\uD615\uC774 \uC788\uC2B5\uB2C8\uB2E4."}, //$NON-NLS-1$
			{"Core.OTaskServiceResultHasInvalidOutputMessageType", "CWTKE0007I: \uC2DC\uC791 \uD0C0\uC2A4\uD06C\uC758 SCA \uC11C\uBE44\uC2A4 \uACB0\uACFC\uC5D0 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC740 \uCD9C\uB825 \uBA54\uC2DC\uC9C0 \uC720\uD615\uC774 \uC788\uC2B5\uB2C8\uB2E4."}, //$NON-NLS-1$
			{"Core.OTaskServiceRuntimeExceptionReceived", "CWTKE0010I: \uC2DC\uC791 \uD0C0\uC2A4\uD06C\uC758 SCA \uC11C\uBE44\uC2A4\uC5D0 \uB300\uD574 \uB7F0\uD0C0\uC784 \uC608\uC678\uAC00 \uC218\uC2E0\uB418\uC5C8\uC2B5\uB2C8\uB2E4."}, //$NON-NLS-1$
			{"Core.PotentialOwnerDoesNotExist", "CWTKE0015W: Administrator(s) will be the potential owner(s) of the task {0}."}, //$NON-NLS-1$
			{"Core.RefreshDaemonNextRun", "CWTKE0025I: The Staff Query Refresh Daemon will run at next at {0}"}, //$NON-NLS-1$

			{"Core.RefreshStaffQueryDaemonCannotBeStarted", "CWTKE0016W: Refresh staff query daemon cannot be started."}, //$NON-NLS-1$

			{"Core.RefreshStaffQueryDaemonCannotBeStopped", "CWTKE0018W: \uC0C8\uB85C \uACE0\uCE58\uAE30 \uC2A4\uD0DC\uD504 \uC870\uD68C \uB514\uBA3C\uC744 \uC911\uC9C0\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."}, //$NON-NLS-1$
			{"Core.RefreshStaffQueryDaemonCannotBeUpdated", "CWTKE0017W: \uC0C8\uB85C \uACE0\uCE58\uAE30 \uC2A4\uD0DC\uD504 \uC870\uD68C \uB514\uBA3C\uC744 \uAC31\uC2E0\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."}, //$NON-NLS-1$
			{"Core.RefreshStaffQueryDaemonStopped", "CWTKE0019I: Refresh staff query daemon has been stopped."}, //$NON-NLS-1$
			{"Core.RefreshStaffQueryException", "CWTKE0021W: Cannot refresh expired staff queries."}, //$NON-NLS-1$
			{"Core.RefreshStaffQueryResult", "CWTKE0036I: The Staff Query Refresh Daemon has triggered {0} refresh operations."}, //$NON-NLS-1$
			{"Core.Scheduler", "CWTKE0001E: An error occurred when setting up the scheduler."}, //$NON-NLS-1$
			{"Core.SchedulerWillBeDisabled", "CWTKE0013I: HTM scheduler will be disabled."}, //$NON-NLS-1$
			{"Core.SendingMail", "CWTKE0022E: An error occurred when sending the email. \uC774\uC720: {0} - \uC218\uC2E0\uC790: {1}"}, //$NON-NLS-1$

			{"Core.StaffResolution", "CWTKE0031E: \uC2A4\uD0DC\uD504 \uC815\uC758 \uD638\uCD9C \uC911 \uc624\ub958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."}, //$NON-NLS-1$
			{"Core.StaffResultPostProcessingPluginNotLoaded", "CWTKE0032E: StaffQueryResult Post Processing Plugin could not be loaded."}, //$NON-NLS-1$
			{"Core.VariablePointsToDataObject", "CWTKE0034W: The context variable {0} points to an instance of a DataObject. "
				+ "\uC774\uB294 DataObject \uC778\uC2A4\uD134\uC2A4\uC758 \uB9AC\uD504\uB97C \uC9C0\uC2DC\uD574\uC57C \uD569\uB2C8\uB2E4."
					}, //$NON-NLS-1$
			{"Core.XPathCannotBeResolved", "CWTKE0039E: The XPath expression ''{0}'' could not be resolved. "
				+ "''{1}''\uC774(\uAC00) \uD30C\uD2B8 \uC774\uB984\uC774 \uB418\uB3C4\uB85D "
				+ "\uC9C0\uC815\uB418\uC5B4 \uC788\uC2B5\uB2C8\uB2E4. ''{2}''\uC744(\uB97C) \uC758\uBBF8\uD55C \uAC83\uC77C \uC218 \uC788\uC2B5\uB2C8\uB2E4."}, //$NON-NLS-1$

			{"Deployment.DuplicateTaskModel", "CWTKD0000E: The task model with the name ''{0}'', the valid-from date ''{1}'', and the namespace ''{2}'' already exists."}, //$NON-NLS-1$
			{"Deployment.TaskStaff", "CWTKD0001E: The deployment of the task ''{0}'' "
				+ "failed during staff resolution with the exception: ''{1}''."}, //$NON-NLS-1$

			{"Validation.ContextAuthorizationForOwnerNotAllowed", "CWTKV0129E: Context authorization " //$NON-NLS-1$
					+ "for ''{1}'' must be ''none'' in the task model ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELTaskActivationStateWaitingForSubTaskMustNotBeSet", "CWTKV0204E: " //$NON-NLS-1$
					+ "Administrative task in task model ''{0}'' contains the activation state waitingForSubTask."}, //$NON-NLS-1$
			{"Validation.TELTaskAllowClaimWhenSuspendedMustBeNo", "CWTKV0202E: The allowClaimWhenSuspended attribute must have the value ''no'' in the task model ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELTaskAutoClaimMustBeNo", "CWTKV0203E: The autoClaim attribute must have the value ''no'' in the task model ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELTaskEscalationAtLeastExpectedStateWrong", "CWTKV0205E: " //$NON-NLS-1$
					+ "AtLeastExpectedState ''{2}'' in escalation ''{1}''" //$NON-NLS-1$
					+ " is not valid for administrative tasks" //$NON-NLS-1$
					+ " in the task model ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELTaskSupportsFollowOnTaskMustBeNo", "CWTKV0206W: " //$NON-NLS-1$
					+ "The supportsFollowOnTask attribute must have the value ''no''" //$NON-NLS-1$
					+ " in the task model ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELTaskSupportsSubTaskMustBeNo", "CWTKV0201W: The supportsSubTask attribute must have the value ''no'' in the task model ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELContactQueriesCategoryNotUnique", "CWTKV0102E: The contact query category ''{1}'' for the task model ''{0}'' is not unique."}, //$NON-NLS-1$
			{"Validation.TELErrorReadingFile", "CWTKV0109E: The file could not be read. \uC790\uC138\uD55C \uBA54\uC2DC\uC9C0: ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELEscalationDefaultLocaleMissing", "CWTKV0106E: The ''{1}'' elements of the escalation ''{0}'' do not have a locale attribute matching with the defaultLocale attribute of the task."}, //$NON-NLS-1$
			{"Validation.TELEscalationLocaleIsNotUnique", "CWTKV0107E: The locale attributes specified for the ''{1}'' elements of the escalation ''{0}'' are not unique."}, //$NON-NLS-1$
			{"Validation.TELExceptionIsNotValid", "CWTKV0003I: Validated the task model ''{0}'' with findings: {1} information, {2} warnings, {3} errors: {4}"}, //$NON-NLS-1$
			{"Validation.TELGenericValidationError", "CWTKV0050E: Task validation error: ''{0}''. \uC624\uB958 \uB9E4\uAC1C\uBCC0\uC218: {1}."}, //$NON-NLS-1$
			{"Validation.TELGenericValidationInfo", "CWTKV0052I: Task validation information: ''{0}''. \uC815\uBCF4 \uB9E4\uAC1C\uBCC0\uC218: {1}."}, //$NON-NLS-1$
			{"Validation.TELGenericValidationWarning", "CWTKV0051W: Task validation warning: ''{0}''. \uACBD\uACE0 \uB9E4\uAC1C\uBCC0\uC218: {1}."}, //$NON-NLS-1$
			{"Validation.TELHTaskEscalationAtLeastExpectedStateSequenceWrong", "CWTKV0304E: " //$NON-NLS-1$
					+ "The AtLeastExpectedState ''{2}'' in escalation ''{1}'' is not valid for pure human tasks" //$NON-NLS-1$
					+ " after the atLeastExpectedState ''{3}'' in the task model ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELHTaskEscalationAtLeastExpectedStateWrong", "CWTKV0303E: " //$NON-NLS-1$
					+ "AtLeastExpectedState ''{2}'' in escalation ''{1}''" //$NON-NLS-1$
					+ " is not valid for pure human tasks in the task model ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELHTaskInterfaceNotInternal", "CWTKV0302E: The interface kind is not 'internal'."}, //$NON-NLS-1$
			{"Validation.TELHTaskPotentialInstanceCreatorMissing", "CWTKV0301I: A potential instance creator element is missing in the task model ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELHTaskPotentialOwnerMissing", "CWTKV0300I: A potential owner element is missing in the task model ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELInlineOTaskDescriptionMustNotBeSet", "CWTKV0410E: The task model ''{0}'' contains a description, which is not allowed for inline originating tasks."}, //$NON-NLS-1$
			{"Validation.TELInlineOTaskDisplayNameMustNotBeSet", "CWTKV0412E: The task model ''{0}'' contains a display name, which is not allowed for inline originating tasks."}, //$NON-NLS-1$
			{"Validation.TELInlineOTaskDocumentationMustNotBeSet", "CWTKV0411E: The task model ''{0}'' contains a documentation, which is not allowed for inline originating tasks."}, //$NON-NLS-1$
			{"Validation.TELInlineOTaskPotentialStarterNotEqualPotentialInstanceCreator", "CWTKV0408E: The potential starter is ''{1}'' not equal to the potential instance creator in the task model ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELInlinePTaskDescriptionMustNotBeSet", "CWTKV0502E: The task model ''{0}'' contains a description, which is not allowed for inline participating tasks."}, //$NON-NLS-1$
			{"Validation.TELInlinePTaskDisplayNameMustNotBeSet", "CWTKV0504E: The task model ''{0}'' contains a display name, which is not allowed for inline participating tasks."}, //$NON-NLS-1$
			{"Validation.TELInlinePTaskDocumentationMustNotBeSet", "CWTKV0503E: The task model ''{0}'' contains a documentation, which is not allowed for inline participating tasks."}, //$NON-NLS-1$
			{"Validation.TELInlineTaskBusinessRelevanceMustNotBeSet", "CWTKV0127E: The task model ''{0}'' contains a businessRelevance attribute with the value ''yes'', which is not allowed for inline tasks."}, //$NON-NLS-1$
			{"Validation.TELInlineTaskCustomPropertyMustNotBeSet", "CWTKV0126W: The customProperty element in task model ''{0}'' is not allowed for inline tasks."}, //$NON-NLS-1$
			{"Validation.TELInlineTaskDurationUntilDeletedMustNotBeSet", "CWTKV0123E: The durationUntilDeleted attribute in task model ''{0}'' is not allowed for inline tasks."}, //$NON-NLS-1$
			{"Validation.TELInlineTaskDurationUntilExpiresMustNotBeSet", "CWTKV0124E: The durationUntilExpires attribute in task model ''{0}'' is not allowed for inline tasks."}, //$NON-NLS-1$
			{"Validation.TELInlineTaskValidFromMustNotBeSet", "CWTKV0125W: The validFrom attribute in task model ''{0}'' is not allowed for inline tasks."}, //$NON-NLS-1$
			{"Validation.TELInterfaceIsMissing", "CWTKV0100E: The interface element is missing."}, //$NON-NLS-1$
			{"Validation.TELInvalid", "CWTKV0006E: Cannot load and validate the TEL resource ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELNotSupportedStaffResolutionRole", "CWTKV0101E: The task ''{0}'' has a type that does not support the staff query role ''{1}''."}, //$NON-NLS-1$
			{"Validation.TELOTaskActivationStateWaitingForSubTaskMustNotBeSet", "CWTKV0407E: Originating task contains an activation state waitingForSubTask in task model ''{0}''."}, //$NON-NLS-1$

			{"Validation.TELOTaskAllowClaimWhenSuspendedMustBeNo", "CWTKV0405E: The allowClaimWhenSuspended attribute must have the value ''no'' in the task model ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELOTaskAutoClaimMustBeNo", "CWTKV0406E: The autoClaim attribute must have the value ''no'' in the task model ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELOTaskEscalationAtLeastExpectedStateWrong", "CWTKV0409E: AtLeastExpectedState ''{2}'' in escalation ''{1}'' not valid for originating tasks in the task model ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELOTaskInterfaceNotOutbound", "CWTKV0402E: The interface kind is not ''outbound'' in the task model ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELOTaskPotentialInstanceCreatorMissing", "CWTKV0400I: A potential instance creator element is missing in the task model ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELOTaskPotentialStarterMissing", "CWTKV0401I: A potential starter element is missing in the task model ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELOTaskSupportsFollowOnTaskMustBeNo", "CWTKV0413W: The supportsFollowOnTask attribute must have the value ''no'' in the task model ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELOTaskSupportsSubTaskMustBeNo", "CWTKV0404W: The supportsSubTask attribute must have the value ''no'' in the task model ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELPTaskEscalationAtLeastExpectedStateSequenceWrong", "CWTKV0506E: The AtLeastExpectedState ''{2}'' in escalation ''{1}'' is not valid for participating tasks after the atLeastExpectedState ''{3}'' in the task model ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELPTaskEscalationAtLeastExpectedStateWrong", "CWTKV0505E: AtLeastExpectedState ''{2}'' in escalation ''{1}'' not valid for participating tasks in the task model ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELPTaskInterfaceNotInbound", "CWTKV0500E: The interface kind is not ''inbound'' in the task model ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELPTaskPotentialOwnerMissing", "CWTKV0501I: A potential owner element is missing in the task model ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELSummaryIsNotValid", "CWTKV0002I: Validated the task model ''{0}'' with findings: {1} information, {2} warnings, {3} errors."}, //$NON-NLS-1$
			{"Validation.TELSummaryIsValid", "CWTKV0001I: Validated the task model ''{0}'' successfully: {1} information, {2} warnings, {3} errors."}, //$NON-NLS-1$
			{"Validation.TELSyntacticalErrorFound", "CWTKV0004E: A syntactical error was found (row: {0}, column: {1}): {2}"}, //$NON-NLS-1$
			{"Validation.TELSyntacticalWarningFound", "CWTKV0005W: A syntactical warning was found (row: {0}, column: {1}): {2}"}, //$NON-NLS-1$
			{"Validation.TELTaskAttributeCalendarNameIsEmpty", "CWTKV0103E: The calendarName attribute must be specified for the task model ''{0}'' if the calendarJNDIName attribute is set."}, //$NON-NLS-1$
			{"Validation.TELTaskCustomClientSettingClientTypeNotUnique", "CWTKV0137E: Client type ''{1}'' for customClientSetting is not unique on the task model ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELTaskCustomSettingNameNotUnique", "CWTKV0138E: Name ''{2}'' for customSetting in clientType ''{1}'' is not unique on the task model ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELTaskDefaultLocaleMissing", "CWTKV0104E: The ''{1}'' elements of the task ''{0}'' do not have a locale attribute matching with the defaultLocale attribute of the task."}, //$NON-NLS-1$
			{"Validation.TELTaskEmailLocaleNotDefaultLocale", "CWTKV0136W: Locale ''{0}'' in email message ''{2}'' differs from default locale defined on the task model ''{1}''."}, //$NON-NLS-1$
			{"Validation.TELTaskEmailLocaleNotUnique", "CWTKV0135E: Locale ''{0}'' not unique in email message ''{2}'' on the task model ''{1}''."}, //$NON-NLS-1$
			{"Validation.TELTaskEmailMessageDefaultLocaleNotFound", "CWTKV0134E: No email message found with a locale equals to the task defaultlocale for the email attribute ''{0}'' in escalation ''{2}'' on the task model ''{1}'' ."}, //$NON-NLS-1$
			{"Validation.TELTaskEmailMessageNotSet", "CWTKV0133E: Email attribute ''{0}'' in escalation ''{2}'' references to an email message which is not specified on the task model ''{1}''."}, //$NON-NLS-1$
			{"Validation.TELTaskEscalationActionEMailIsNotAllowed", "CWTKV0112E: Escalation action ''eMail'' is not allowed for the escalation receiver ''nobody'' ,''everybody'' and ''Group'' on escalation ''{1}'' of task ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELTaskEscalationActionMailWithoutEmailReceiver", "CWTKV0128E: Email receiver is missing in escalation ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELTaskEscalationEmailActionNotSet", "CWTKV0132W: Email attribute ''{0}'' is specified, but no escalation action ''eMail'' is defined in escalation ''{2}'' of the task model ''{1}''."}, //$NON-NLS-1$
			{"Validation.TELTaskEscalationEmailNameNotSet", "CWTKV0131W: Escalation action ''eMail'' is defined, but no email attribute has been specified in escalation ''{1}'' of the task model ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELTaskEscalationNameIsNotUnique", "CWTKV0108E: The escalation name ''{1}'' is not unique for the escalations of the task model ''{0}''."}, //$NON-NLS-1$
			{"Validation.TELTaskEventHandlerNameNotSet", "CWTKV0122E: A escalation with notification type 'event' was found, but no eventHandlerName attribute is set."}, //$NON-NLS-1$
			{"Validation.TELTaskImportLocationNotSet", "CWTKV0114E: The location attribute in the import element must be set."}, //$NON-NLS-1$
			{"Validation.TELTaskImportNamespaceNotSet", "CWTKV0115E: The namespace attribute in the import element must be set."}, //$NON-NLS-1$
			{"Validation.TELTaskInvalidParameterValue", "CWTKV0119E: The parameter value ''{0}'' is not allowed in standalone tasks."}, //$NON-NLS-1$
			{"Validation.TELTaskLocaleIsNotUnique", "CWTKV0105E: The locale attributes specified for the ''{1}'' elements of the task ''{0}'' are not unique."}, //$NON-NLS-1$
			{"Validation.TELTaskNoImportSet", "CWTKV0113E: No import element is specified."}, //$NON-NLS-1$
			{"Validation.TELTaskOperationNotFound", "CWTKV0118E: The operation ''{0}'' was not found."}, //$NON-NLS-1$
			{"Validation.TELTaskPortTypeNotFound", "CWTKV0117E: The portType ''{0}'' was not found."}, //$NON-NLS-1$
			{"Validation.TELTaskStaffPluginWithoutEMailNotificationSupport", "CWTKV0120E: The notification type ''E-mail'' is not supported by the selected staff plug-in provider ''{0}'' (escalation ''{1}'', escalationAction attribute)."}, //$NON-NLS-1$
			{"Validation.TELTaskWSDLFileNotFound", "CWTKV0116E: The WSDL file ''{0}'' was not found."}, //$NON-NLS-1$
			{"Validation.TELTaskWrongNumberOfOperations", "CWTKV0111E: The interface in the task model ''{0}'' has an incorrect number of operations."}, //$NON-NLS-1$
			{"Validation.TELWrongNamespaceUsed", "CWTKV0110E: The XML namespace of the document is not set to ''{0}''."}, //$NON-NLS-1$
			{"Validation.TaskSCDLExceptionIsNotValid", "CWTKS0003I: Validated task component model ''{0}'' with findings: {1} information, {2} warnings, {3} errors: {4}"}, //$NON-NLS-1$
			{"Validation.TaskSCDLGenericValidationError", "CWTKS0050E: Task component validation error: ''{0}''. \uC624\uB958 \uB9E4\uAC1C\uBCC0\uC218: {1}."}, //$NON-NLS-1$
			{"Validation.TaskSCDLGenericValidationInfo", "CWTKS0052I: Task component validation information: ''{0}''. \uC815\uBCF4 \uB9E4\uAC1C\uBCC0\uC218: {1}."}, //$NON-NLS-1$
			{"Validation.TaskSCDLGenericValidationWarning", "CWTKS0051W: Task component validation warning: ''{0}''. \uACBD\uACE0 \uB9E4\uAC1C\uBCC0\uC218: {1}."}, //$NON-NLS-1$

			{"Validation.TaskSCDLIfAndRef", "CWTKS0100E: The task component file ''{0}'' contains interfaces and references."}, //$NON-NLS-1$
			{"Validation.TaskSCDLIfHasMultiOPs", "CWTKS0103E: The interface in the task component file ''{0}'' contains more than one operation."}, //$NON-NLS-1$
			{"Validation.TaskSCDLIfMissing", "CWTKS0201E: The inbound interface ''{2}'' specified by the task implementation file ''{1}'' cannot be located as an interface in the task component file ''{0}''."}, //$NON-NLS-1$
			{"Validation.TaskSCDLIfQualJoinASNotAllowedPTask", "CWTKS0124E: The interface ''{1}'' in the task component file ''{0}'' specifies the JoinActivitySession interface qualifier although it is not allowed in participating tasks."}, //$NON-NLS-1$
			{"Validation.TaskSCDLIfQualJoinTranMissing", "CWTKS0119E: The interface ''{1}'' in the task component file ''{0}'' does not specify the mandatory JoinTransaction interface qualifier."}, //$NON-NLS-1$
			{"Validation.TaskSCDLIfQualJoinTranMustBeFalse", "CWTKS0120E: The interface ''{1}'' in the task component file ''{0}'' does not contain the JoinTransaction interface qualifier with a value of ''false''."}, //$NON-NLS-1$
			{"Validation.TaskSCDLIfQualMultiOccurence", "CWTKS0107E: The interface ''{1}'' of the task component file ''{0}'' specifies the interface qualifier ''{2}'' more than once."}, //$NON-NLS-1$
			{"Validation.TaskSCDLIfQualOpJoinASNotAllowedPTask", "CWTKS0125E: The operation ''{2}'' of the interface ''{1}'' in the task component file ''{0}'' specifies the JoinActivitySession interface qualifier although it is not allowed in participating tasks."}, //$NON-NLS-1$
			{"Validation.TaskSCDLIfQualOpJoinTranMissing", "CWTKS0121E: The operation ''{2}'' of the interface ''{1}'' in the task component file ''{0}'' does not specify the mandatory JoinTransaction interface qualifier."}, //$NON-NLS-1$
			{"Validation.TaskSCDLIfQualOpJoinTranMustBeFalse", "CWTKS0122E: The operation ''{2}'' of the interface ''{1}'' in the task component file ''{0}'' does not contain the JoinTransaction interface qualifier with a value of ''false''."}, //$NON-NLS-1$
			{"Validation.TaskSCDLIfQualPreferredInteractstyleNotAsync", "CWTKS0106E: The interface ''{1}'' in the task component file ''{0}'' needs the preferredInteractionStyle attribute with a value of ''async''."}, //$NON-NLS-1$
			{"Validation.TaskSCDLIfTELNoIf", "CWTKS0203E: The task component file ''{0}'' specifies an interface, but the task implementation file ''{1}'' does not specify an inbound interface."}, //$NON-NLS-1$
			{"Validation.TaskSCDLImplQualASMissing", "CWTKS0117E: The task component file ''{0}'' does not specify the mandatory ActivitySession implementation qualifier."}, //$NON-NLS-1$
			{"Validation.TaskSCDLImplQualASMustBeTrue", "CWTKS0118E: The task component file ''{0}'' does not contain an ActivitySession implementation qualifier with a value of ''true''."}, //$NON-NLS-1$
			{"Validation.TaskSCDLImplQualASNotAllowedInTran", "CWTKS0115E: The task component file ''{0}'' specifies the ActivitySession implementation qualifier although it is not allowed in tasks that run in a transaction."}, //$NON-NLS-1$
			{"Validation.TaskSCDLImplQualASNotAllowedPTask", "CWTKS0116E: The task component file ''{0}'' specifies the ActivitySession implementation qualifier although it is not allowed in participating tasks."}, //$NON-NLS-1$
			{"Validation.TaskSCDLImplQualMissingTranOrAS", "CWTKS0110E: The task component file ''{0}'' requires either the Transaction or the ActivitySession implementation qualifier."}, //$NON-NLS-1$
			{"Validation.TaskSCDLImplQualMultiOccurence", "CWTKS0109E: The task component file ''{0}'' specifies the implementation qualifier ''{1}'' more than once."}, //$NON-NLS-1$
			{"Validation.TaskSCDLImplQualTranGlobalMissing", "CWTKS0111E: The task component file ''{0}'' must contain the Transaction implementation qualifier with a value of ''global''."}, //$NON-NLS-1$
			{"Validation.TaskSCDLImplQualTranLocalMissing", "CWTKS0113E: The task component file ''{0}'' requires to have the implementation qualifier ''Transaction'' with value ''local'' and local transaction boundary ''activity session'' specified."}, //$NON-NLS-1$
			{"Validation.TaskSCDLImplQualTranMustBeGlobal", "CWTKS0112E: The task component file ''{0}'' must contain the Transaction implementation qualifier with a value of ''global''."}, //$NON-NLS-1$
			{"Validation.TaskSCDLImplQualTranMustBeLocal", "CWTKS0114E: The task component file ''{0}'' requires to have the implementation qualifier ''Transaction'' with value ''local'' and local transaction boundary ''activity session'' specified."}, //$NON-NLS-1$
			{"Validation.TaskSCDLImplementationDoesNotExist", "CWTKS0300E: The task implementation file ''{1}'' referenced by the task component file ''{0}'' cannot be found."}, //$NON-NLS-1$
			{"Validation.TaskSCDLMultiIfs", "CWTKS0101E: The task component file ''{0}'' contains more than one interface."}, //$NON-NLS-1$
			{"Validation.TaskSCDLMultiRefs", "CWTKS0102E: The task component file ''{0}'' contains more than one reference."}, //$NON-NLS-1$
			{"Validation.TaskSCDLRefIfHasMultiOPs", "CWTKS0104E: The reference in the task component file ''{0}'' contains more than one operation."}, //$NON-NLS-1$
			{"Validation.TaskSCDLRefMissing", "CWTKS0200E: The outbound interface ''{2}'' that is specified by the task implementation file ''{1}'' cannot be located as a reference in the task component file ''{0}''."}, //$NON-NLS-1$
			{"Validation.TaskSCDLRefQualDeliverAsyncAtMustBeCommit", "CWTKS0127E: The reference ''{1}'' in the task component file ''{0}'' needs the reference qualifier ''Asynchronous Invocation'' with a value of ''commit''."}, //$NON-NLS-1$
			{"Validation.TaskSCDLRefQualMultiOccurence", "CWTKS0108E: The reference ''{1}'' of the task component file ''{0}'' specifies the reference qualifier ''{2}'' more than once."}, //$NON-NLS-1$
			{"Validation.TaskSCDLRefQualSuspASNotAllowed", "CWTKS0126E: The reference ''{1}'' in the task component file ''{0}'' specifies the SuspendActivitySession reference qualifier although it is not allowed for tasks running in a transaction."}, //$NON-NLS-1$
			{"Validation.TaskSCDLRefQualSuspTranNotAllowed", "CWTKS0123E: The reference ''{1}'' in the task component file ''{0}'' specifies the SuspendTransaction reference qualifier although it is not allowed in tasks running in an activity session."}, //$NON-NLS-1$
			{"Validation.TaskSCDLRefTELNoRef", "CWTKS0202E: The task component file ''{0}'' specifies a reference, but the task implementation file ''{1}'' does not specify an outbound interface."}, //$NON-NLS-1$
			{"Validation.TaskSCDLRefTooManyIfs", "CWTKS0105E: The reference in the task component file ''{0}'' contains more than one interface."}, //$NON-NLS-1$
			{"Validation.TaskSCDLSummaryIsNotValid", "CWTKS0002I: Validated the task component model ''{0}'' with findings: {1} information, {2} warnings, {3} errors."}, //$NON-NLS-1$
			{"Validation.TaskSCDLSummaryIsValid", "CWTKS0001I: Validated the task component model ''{0}'' successfully: {1} information, {2} warnings, {3} errors."}, //$NON-NLS-1$

	};
}
