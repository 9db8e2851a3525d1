/*
 * Supplies a fixed table of display labels for the Portuguese locale, keyed by dotted upper-case
 * identifiers for activities, processes, tasks, escalations, errors, queries and work items. The
 * class follows the standard java.util.ResourceBundle name suffix convention, so
 * ResourceBundle.getBundle can pick it when asked for a locale whose language is pt. The data
 * flows in one direction: the static table is handed to ListResourceBundle through getContents,
 * the library turns it into a key-to-value map, and callers read labels with getString or
 * getObject. The class holds no mutable state and no instance logic of its own.
 */
package com.ibm.bpe.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * All lookup behaviour comes from ListResourceBundle. A key is matched exactly and
 * case-sensitively, so "TASK.STATE.READY" resolves but "task.state.ready" does not. A key that is
 * not in this table is next looked up in the parent bundle, if ResourceBundle.getBundle set one.
 * If no bundle in the chain has the key, getString throws MissingResourceException. Every value
 * here is a String, so both getString and getObject return it without a ClassCastException.
 */
public class bfmclientmodelPIINonMessages_pt  extends ListResourceBundle {
	
	
	
	/**
	 * ListResourceBundle calls this to build its lookup map, normally once, on the first lookup
	 * rather than on every call. It returns the shared static array itself, not a copy, so each
	 * call yields the same rows. Each row must hold exactly two elements, a String key at index 0
	 * and its value at index 1. A null key or value in any row makes the map building throw a
	 * NullPointerException.
	 */
	public Object[][] getContents(){ return resources;} 
	
	
	/**
	 * Each row pairs a key with its display text, and the whole table is loaded into a hash map.
	 * Row order and the group comments therefore have no effect on lookup; they only help readers.
	 * If the same key appeared twice, the later row would overwrite the earlier one when the map
	 * is built. Different keys may share text, as the opening and ".END" kinds do
	 * ("ACTIVITY.KIND.FLOW" and "ACTIVITY.KIND.FLOW.END" both give "Flow"). Because lookup is by
	 * exact key, each variant still needs its own row. Values are returned exactly as written,
	 * including the trailing colons on several MNT labels and the trailing spaces on entries such
	 * as "TASK.ASSIGNMENT.TYPE.SINGLE" and "ACTIVITY.TEMPLATE.DESCRIPTION".
	 */
	private static final Object[][] resources = { 


		// Field Names
		// MNT
		 {"MNT_ACTIVATION_TIME", "Activated:"}
		,{"MNT_ACT_CONDITION", "Condition"}
		,{"MNT_ACT_DESCRIPTION", "Description"}
		,{"MNT_ACT_NAME", "Name"}
		,{"MNT_CONDITION_ALL", "All"}
		,{"MNT_CONDITION_ANY", "Any"}
		,{"MNT_CONDITION_FALSE", "False"}
		,{"MNT_CONDITION_OTHERWISE", "Otherwise"}
		,{"MNT_CONDITION_TRUE", "True"}
		,{"MNT_FAULT_NAME", "Fault name:"}
		,{"MNT_JOIN_CONDITION", "Condition"}
		,{"MNT_LINK_SOURCE", "Link source:"}
		,{"MNT_LINK_TARGET", "Link target:"}
		,{"MNT_NO_SVG", "No SVG image available"}
		,{"MNT_STATE", "State:"}
		,{"MNT_STATES", "Associated states:"}
		,{"MNT_TRANSITION_CONDITION", "Condition"}

		// APPLICATION
		,{"APPLICATION.COMPONENT.ACOID", "Application Component ID"}
		,{"APPLICATION.COMPONENT.NAME", "Application Component Name"}

		// ACTIVITY
		,{"ACTIVITY.ACTIVATED", "Activated"}
		,{"ACTIVITY.ACTIVITYNAME", "Activity Name"}
		,{"ACTIVITY.AIID", "Activity Instance ID"}
		,{"ACTIVITY.BUSINESS.RELEVANT", "Business Relevant"}
		,{"ACTIVITY.COMPLETED", "Completed"}
		,{"ACTIVITY.CONTINUEONERROR", "Continue on Error"}
		,{"ACTIVITY.DESCRIPTION", "Description"}
		,{"ACTIVITY.EDITORS", "Editors"}
		,{"ACTIVITY.ENCLOSING.FEIID", "Enclosing ForEach ID"}
		,{"ACTIVITY.EVENT.HANDLER", "Event Handler"}
		,{"ACTIVITY.EVENT.HANDLER.ID", "Event Handler ID"}
		,{"ACTIVITY.EXPIRES", "Expires on"}
		,{"ACTIVITY.FIRST.ACTIVATION.TIME", "First Activated "}
		,{"ACTIVITY.INVOKED.INSTANCE.ID", "Invoked Instance ID"}
		,{"ACTIVITY.INVOKED.INSTANCE.TYPE", "Invoked Instance Type"}
		,{"ACTIVITY.KIND", "Kind"}
		,{"ACTIVITY.KIND.ASSIGN", "Assign"}
		,{"ACTIVITY.KIND.COMPENSATE", "Compensate"}
		,{"ACTIVITY.KIND.CUSTOM", "Custom"}
		,{"ACTIVITY.KIND.EMPTY", "Empty"}
		,{"ACTIVITY.KIND.FLOW", "Flow"}
		,{"ACTIVITY.KIND.FLOW.END", "Flow"}
		,{"ACTIVITY.KIND.FOR.EACH.PARALLEL", "ForEach"}
		,{"ACTIVITY.KIND.FOR.EACH.PARALLEL.END", "ForEach"}
		,{"ACTIVITY.KIND.FOR.EACH.SERIAL", "ForEach"}
		,{"ACTIVITY.KIND.FOR.EACH.SERIAL.END", "ForEach"}
		,{"ACTIVITY.KIND.INVOKE", "Invoke"}
		,{"ACTIVITY.KIND.INVOKE.END", "Invoke"}
		,{"ACTIVITY.KIND.PICK", "Pick"}
		,{"ACTIVITY.KIND.PICK.END", "Pick"}
		,{"ACTIVITY.KIND.RECEIVE", "Receive"}
		,{"ACTIVITY.KIND.REPEAT.UNTIL", "RepeatUntil"}
		,{"ACTIVITY.KIND.REPEAT.UNTIL.END", "RepeatUntil"}
		,{"ACTIVITY.KIND.REPLY", "Reply"}
		,{"ACTIVITY.KIND.RETHROW", "Rethrow"}
		,{"ACTIVITY.KIND.SCOPE", "Scope"}
		,{"ACTIVITY.KIND.SCOPE.END", "Scope"}
		,{"ACTIVITY.KIND.SCRIPT", "Script"}
		,{"ACTIVITY.KIND.SEQUENCE", "Sequence"}
		,{"ACTIVITY.KIND.SEQUENCE.END", "Sequence"}
		,{"ACTIVITY.KIND.STAFF", "Staff"}
		,{"ACTIVITY.KIND.SWITCH", "Switch"}
		,{"ACTIVITY.KIND.SWITCH.END", "Switch"}
		,{"ACTIVITY.KIND.TERMINATE", "Terminate"}
		,{"ACTIVITY.KIND.THROW", "Throw"}
		,{"ACTIVITY.KIND.WAIT", "Wait"}
		,{"ACTIVITY.KIND.WHILE", "While"}
		,{"ACTIVITY.KIND.WHILE.END", "While"}
		,{"ACTIVITY.NAME", "Activity Name"}
		,{"ACTIVITY.OPERATIONNAME", "Operation Name"}
		,{"ACTIVITY.OWNER", "Owner"}
		,{"ACTIVITY.PORTTYPENAME", "Port Type Name"}
		,{"ACTIVITY.PORTTYPENAMESPACE", "Port Type Namespace"}
		,{"ACTIVITY.POTENTIAL.OWNERS", "Potential Owners"}
		,{"ACTIVITY.PREVIOUS.EXPIRES", "Previous Expiration Setting"}
		,{"ACTIVITY.READERS", "Readers"}
		,{"ACTIVITY.SIID", "Scope Instance ID"}
		,{"ACTIVITY.SKIPREQUESTED", "Skip requested"}
		,{"ACTIVITY.STARTED", "Started"}
		,{"ACTIVITY.STATE", "State"}
		,{"ACTIVITY.STATE.CLAIMED", "Claimed"}
		,{"ACTIVITY.STATE.EXPIRED", "Expired"}
		,{"ACTIVITY.STATE.FAILED", "Failed"}
		,{"ACTIVITY.STATE.FAILING", "Failing"}
		,{"ACTIVITY.STATE.FINISHED", "Finished"}
		,{"ACTIVITY.STATE.IN.ERROR", "In Error"}
		,{"ACTIVITY.STATE.INACTIVE", "Inactive"}
		,{"ACTIVITY.STATE.PROCESSING.UNDO", "Undo in progress"}
		,{"ACTIVITY.STATE.READY", "Ready"}
		,{"ACTIVITY.STATE.RUNNING", "Running"}
		,{"ACTIVITY.STATE.SKIPPED", "Skipped"}
		,{"ACTIVITY.STATE.STOPPED", "Stopped"}
		,{"ACTIVITY.STATE.TERMINATED", "Terminated"}
		,{"ACTIVITY.STATE.TERMINATING", "Terminating"}
		,{"ACTIVITY.STATE.WAITING", "Waiting"}
		,{"ACTIVITY.STID", "Scope Template ID"}
		,{"ACTIVITY.STOP.REASON", "Stop Reason"}
		,{"ACTIVITY.STOP.REASON.ACTIVATION.FAILED", "Activation failed"}
		,{"ACTIVITY.STOP.REASON.EXIT.CONDITION.FALSE", "Exit condition is false"}
		,{"ACTIVITY.STOP.REASON.FOLLOW.ON.NAVIGATION.FAILED", "Follow-on navigation failed"}
		,{"ACTIVITY.STOP.REASON.IMPLEMENTATION.FAILED", "Implementation failed"}
		,{"ACTIVITY.STOP.REASON.UNSPECIFIED", "Unspecified"}
		,{"ACTIVITY.SUB.STATE", "Substate"}
		,{"ACTIVITY.SUB.STATE.EXPIRING", "Expiring"}
		,{"ACTIVITY.SUB.STATE.FAILING", "Failing"}
		,{"ACTIVITY.SUB.STATE.FINISHING", "Finishing"}
		,{"ACTIVITY.SUB.STATE.NONE", "None"}
		,{"ACTIVITY.SUB.STATE.RESTARTING", "Restarting"}
		,{"ACTIVITY.SUB.STATE.SKIPPING", "Skipping"}
		,{"ACTIVITY.TEMPLATE.DESCRIPTION", "Template Description                      "}
		,{"ACTIVITY.TEMPLATE.ID", "Activity Template ID"}

		// CUSTOM PROPERTIES
		,{"CUSTOM.PROPERTIES", "Custom Properties"}
		,{"CUSTOM.PROPERTY.NAME", "Property Name"}
		,{"CUSTOM.PROPERTY.VALUE", "Property Value"}
		,{"CUSTOM.TEXT1", "Custom Text 1"}
		,{"CUSTOM.TEXT2", "Custom Text 2"}
		,{"CUSTOM.TEXT3", "Custom Text 3"}
		,{"CUSTOM.TEXT4", "Custom Text 4"}
		,{"CUSTOM.TEXT5", "Custom Text 5"}
		,{"CUSTOM.TEXT6", "Custom Text 6"}
		,{"CUSTOM.TEXT7", "Custom Text 7"}
		,{"CUSTOM.TEXT8", "Custom Text 8"}

		// Common Entity
		,{"ENTITY.TYPE", "Entity Type"}
		,{"ENTITY.TYPE.ACTIVITY.INSTANCE", "Activity Instance"}
		,{"ENTITY.TYPE.PROCESS.INSTANCE", "Process Instance"}
		,{"ENTITY.TYPE.PROCESS.TEMPLATE", "Process Template"}
		,{"ENTITY.TYPE.TASK.INSTANCE", "Task Instance"}
		,{"ENTITY.TYPE.TASK.TEMPLATE", "Task Template"}

		// ERROR
		,{"ERROR.CLASS", "Error Class"}
		,{"ERROR.CONTACT.ADMINISTRATOR", "Contact your system administrator."}
		,{"ERROR.ENGLISH.ONLY", "(English only)."}
		,{"ERROR.EXCEPTION.KEY", "Exception Key"}
		,{"ERROR.MESSAGE", "Error Message"}
		,{"ERROR.NO_EXCEPTION_MESSAGE", "No message available for exception"}
		,{"ERROR.NO_EXCEPTION_SET", "No information on exception available"}
		,{"ERROR.NO_NESTED_EXCEPTION", "No nested exception specified"}
		,{"ERROR.NO_NESTED_STACK", "No information on nested exception available"}
		,{"ERROR.OCCURED", "An error has occurred"}
		,{"ERROR.PAGE.EXPIRED", "Page has expired."}
		,{"ERROR.TIMESTAMP", "Timestamp"}
		,{"ERROR.USERID", "UserID"}

		// ESCALATION
		,{"ESCALATION.ACTIVATION.STATE.CLAIMED", "Claimed"}
		,{"ESCALATION.ACTIVATION.STATE.READY", "Ready"}
		,{"ESCALATION.ACTIVATION.STATE.RUNNING", "Running"}
		,{"ESCALATION.ACTION", "Escalation Action"}
		,{"ESCALATION.ACTION.CREATE.EVENT", "Creating an event"}
		,{"ESCALATION.ACTION.CREATE.WORK.ITEM", "Creating a work item"}
		,{"ESCALATION.ACTION.SEND.EMAIL", "Sending an email"}
		,{"ESCALATION.ACTIVATION.STATE.WAITING.FOR.SUBTASK", "Waiting for subtask"}
		,{"ESCALATION.ACTIVATION_STATE", "Activation State"}
		,{"ESCALATION.ACTIVATION_TIME", "Activated"}
		,{"ESCALATION.AT.LEAST.EXPECTED.STATE.CLAIMED", "Claimed"}
		,{"ESCALATION.AT.LEAST.EXPECTED.STATE.ENDED", "Ended"}
		,{"ESCALATION.AT.LEAST.EXPECTED.STATE.SUBTASKS.COMPLETED", "Subtasks completed"}
		,{"ESCALATION.AT_LEAST_EXPECTED_STATE", "At Least Expected State"}
		,{"ESCALATION.DESCRIPTION", "Description"}
		,{"ESCALATION.DISPLAY_NAME", "Display Name"}
		,{"ESCALATION.DURATION_UNTIL_ESCALATED", "Duration Until Escalated"}
		,{"ESCALATION.DURATION_UNTIL_REPEATED", "Duration Until Repeated"}
		,{"ESCALATION.ESCALATION_RECEIVER", "Escalation Receiver"}
		,{"ESCALATION.FIRST_ESCALATION_ID", "First Escalation Id"}
		,{"ESCALATION.INCREASE.PRIORITY.NO", "No"}
		,{"ESCALATION.INCREASE.PRIORITY.ONCE", "Once"}
		,{"ESCALATION.INCREASE.PRIORITY.REPEATED", "Repeated"}
		,{"ESCALATION.NAME", "Name"}
		,{"ESCALATION.PRIORITY_INCREASE", "Priority Increase"}
		,{"ESCALATION.STATE", "Escalation State"}
		,{"ESCALATION.STATE.ESCALATED", "Escalated"}
		,{"ESCALATION.STATE.INACTIVE", "Inactive"}
		,{"ESCALATION.STATE.SUBTASKS.COMPLETED", "Subtasks completed"}
		,{"ESCALATION.STATE.SUPERFLUOUS", "Superfluous"}
		,{"ESCALATION.STATE.WAITING", "Waiting"}
		,{"ESCALATION.TASK_NAME", "Task Name"}
		,{"ESCALATION.TASK_OWNER", "Task Owner"}

		// Failed undo operation
		,{"FAILED.UNDO.OPERATION.ID", "ID"}
		,{"FAILED.UNDO.OPERATION.NAME", "Name"}
		,{"FAILED.UNDO.OPERATION.ERROR.MESSAGE", "Error Message"}
		,{"FAILED.UNDO.OPERATION.INPUT.MESSAGE", "Input Message"}

		// INTERNAL PROPERTIES
		,{"INTERNAL.NAME", "Internal Name"}
		,{"INTERNAL.PROCESS.TEMPLATE.NAME", "Internal Process Template Name"}
		,{"INTERNAL.TEMPLATE.NAME", "Internal Template Name"}

		// QUERY
		,{"QUERY.PROPERTIES", "Query Properties"}
		,{"QUERY.PROPERTY.DECIMAL.VALUE", "Decimal Value"}
		,{"QUERY.PROPERTY.GENERIC.VALUE", "Generic Value"}
		,{"QUERY.PROPERTY.MAPPED.TYPE", "Mapped Type"}
		,{"QUERY.PROPERTY.MAPPED.TYPE.DECIMAL", "Decimal"}
		,{"QUERY.PROPERTY.MAPPED.TYPE.GENERIC", "Generic"}
		,{"QUERY.PROPERTY.MAPPED.TYPE.NUMBER", "Number"}
		,{"QUERY.PROPERTY.MAPPED.TYPE.STRING", "String"}
		,{"QUERY.PROPERTY.MAPPED.TYPE.TIMESTAMP", "Timestamp"}
		,{"QUERY.PROPERTY.NAME", "Property Name"}
		,{"QUERY.PROPERTY.NAMESPACE", "Namespace"}
		,{"QUERY.PROPERTY.NUMBER.VALUE", "Number Value"}
		,{"QUERY.PROPERTY.STRING.VALUE", "String Value"}
		,{"QUERY.PROPERTY.TIMESTAMP.VALUE", "Timestamp Value"}
		,{"QUERY.PROPERTY.VALUE", "Property Value"}
		,{"QUERY.PROPERTY.VARIABLE.NAME", "Variable Name"}

		// SORT
		,{"ORDER.ASCENDING", "Ascending"}
		,{"ORDER.DESCENDING", "Descending"}

		// PROCESS INSTANCE
		,{"PROCESS.INSTANCE.ADMINISTRATORS", "Administrators"}
		,{"PROCESS.INSTANCE.COMPENSATIONSPHERENAME", "Compensation Sphere Name"}
		,{"PROCESS.INSTANCE.COMPLETIONTIME", "Completed"}
		,{"PROCESS.INSTANCE.CONTINUEONERROR", "Continue on Error"}
		,{"PROCESS.INSTANCE.CREATED", "Created"}
		,{"PROCESS.INSTANCE.CUSTOMPROPERTY", "Custom Property"}
		,{"PROCESS.INSTANCE.DESCRIPTION", "Description"}
		,{"PROCESS.INSTANCE.DISPLAYNAME", "Display Name"}
		,{"PROCESS.INSTANCE.DOCUMENTATION", "Documentation"}
		,{"PROCESS.INSTANCE.FAULTNAME", "Fault Name"}
		,{"PROCESS.INSTANCE.INPUT.MESSAGE.TYPE", "Input Message Type Name"}
		,{"PROCESS.INSTANCE.INPUT.MESSAGE.TYPE.SYSTEM", "Type System Name Of Input Message Type"}
		,{"PROCESS.INSTANCE.ISCOMPENSATIONDEFINED", "Compensation Defined"}
		,{"PROCESS.INSTANCE.LASTMODIFICATIONTIME", "Last Modified"}
		,{"PROCESS.INSTANCE.LASTSTATECHANGETIME", "Last State Change"}
		,{"PROCESS.INSTANCE.MIGRATED", "Migrated"}
		,{"PROCESS.INSTANCE.NAME", "Process Instance Name"}
		,{"PROCESS.INSTANCE.OUTPUT.MESSAGE.TYPE", "Output Message Type Name"}
		,{"PROCESS.INSTANCE.OUTPUT.MESSAGE.TYPE.SYSTEM", "Type System Name Of Output Message Type"}
		,{"PROCESS.INSTANCE.PARENT.ID", "Parent ID"}
		,{"PROCESS.INSTANCE.PARENT.NAME", "Parent Name"}
		,{"PROCESS.INSTANCE.PIID", "Process Instance ID"}
		,{"PROCESS.INSTANCE.PROCESSTEMPLATEID", "Process Template ID"}
		,{"PROCESS.INSTANCE.READERS", "Readers"}
		,{"PROCESS.INSTANCE.RESUMPTIONTIME", "Resumes"}
		,{"PROCESS.INSTANCE.STARTED", "Started"}
		,{"PROCESS.INSTANCE.STARTER", "Starter"}
		,{"PROCESS.INSTANCE.STATE", "State"}
		,{"PROCESS.INSTANCE.TEMPLATE.DESCRIPTION", "Template Description                      "}
		,{"PROCESS.INSTANCE.TEMPLATE.NAME", "Process Template Name"}
		,{"PROCESS.INSTANCE.TOPLEVEL.ID", "Top-Level Process Instance ID"}
		,{"PROCESS.INSTANCE.TOPLEVEL.NAME", "Top-Level Name"}
		,{"PROCESS.INSTANCE.UNHANDLEDEXCEPTION.MESSAGETEXT", "Unhandled Exception"}
		,{"PROCESS.INSTANCE.VALID.FROM", "Valid From"}

		// PROCESS STATE
		,{"PROCESS.STATE.COMPENSATED", "Compensated"}
		,{"PROCESS.STATE.COMPENSATING", "Compensating"}
		,{"PROCESS.STATE.COMPENSATION.FAILED", "Compensation Failed"}
		,{"PROCESS.STATE.DELETED", "Deleted"}
		,{"PROCESS.STATE.FAILED", "Failed"}
		,{"PROCESS.STATE.FAILING", "Failing"}
		,{"PROCESS.STATE.FINISHED", "Finished"}
		,{"PROCESS.STATE.IN.ERROR", "In Error"}
		,{"PROCESS.STATE.INDOUBT", "In Doubt"}
		,{"PROCESS.STATE.READY", "Ready"}
		,{"PROCESS.STATE.RUNNING", "Running"}
		,{"PROCESS.STATE.SUSPENDED", "Suspended"}
		,{"PROCESS.STATE.SUSPENDING", "Suspending"}
		,{"PROCESS.STATE.TERMINATED", "Terminated"}
		,{"PROCESS.STATE.TERMINATING", "Terminating"}

		// PROCESS TEMPLATE
		,{"PROCESS.TEMPLATE.APPLICATIONNAME", "Application Name"}
		,{"PROCESS.TEMPLATE.AUTO.DELETE", "Delete on Completion"}
		,{"PROCESS.TEMPLATE.AUTO.DELETE.NO", "no"}
		,{"PROCESS.TEMPLATE.AUTO.DELETE.ON.SUCCESSFUL.COMPLETION", "only if successful"}
		,{"PROCESS.TEMPLATE.AUTO.DELETE.YES", "yes"}
		,{"PROCESS.TEMPLATE.AUTODELETIONMODE", "Delete on Completion"}
		,{"PROCESS.TEMPLATE.AUTONOMY", "Autonomy"}
		,{"PROCESS.TEMPLATE.AUTONOMY.CHILD", "Child"}
		,{"PROCESS.TEMPLATE.AUTONOMY.NOT.APPLICABLE", "Not Applicable"}
		,{"PROCESS.TEMPLATE.AUTONOMY.PEER", "Peer"}
		,{"PROCESS.TEMPLATE.COMPENSATION.DEFINED", "Compensation Defined"}
		,{"PROCESS.TEMPLATE.COMPENSATIONSPHERE", "Compensation Sphere"}
		,{"PROCESS.TEMPLATE.CONTINUEONERROR", "Continue on Error"}
		,{"PROCESS.TEMPLATE.CREATED", "Created"}
		,{"PROCESS.TEMPLATE.DELETE.ON.COMPLETION", "Delete on Completion"}
		,{"PROCESS.TEMPLATE.DESCRIPTION", "Description"}
		,{"PROCESS.TEMPLATE.DISPLAYNAME", "Display Name"}
		,{"PROCESS.TEMPLATE.DOCUMENTATION", "Documentation"}
		,{"PROCESS.TEMPLATE.EXECUTION.MODE", "Long Running"}
		,{"PROCESS.TEMPLATE.EXECUTION.MODE.LONG.RUNNING", "Interruptible"}
		,{"PROCESS.TEMPLATE.EXECUTION.MODE.MICROFLOW", "Synchronous"}
		,{"PROCESS.TEMPLATE.ID", "Process Template ID"}
		,{"PROCESS.TEMPLATE.INPUT.MESSAGE.TYPE", "Input Message Type Name"}
		,{"PROCESS.TEMPLATE.INPUT.MESSAGE.TYPE.SYSTEM", "System Type Name Of Input Message Type"}
		,{"PROCESS.TEMPLATE.INVOKE.BY.CALL", "Invoke by Call"}
		,{"PROCESS.TEMPLATE.INVOKE.BY.INITIATE", "Invoke by Initiate"}
		,{"PROCESS.TEMPLATE.IS.TIP", "Tip"}
		,{"PROCESS.TEMPLATE.LASTMODIFICATIONTIME", "Last Modified"}
		,{"PROCESS.TEMPLATE.NAME", "Process Template Name"}
		,{"PROCESS.TEMPLATE.OUTPUT.MESSAGE.TYPE", "Output Message Type Name"}
		,{"PROCESS.TEMPLATE.OUTPUT.MESSAGE.TYPE.SYSTEM", "System Type Name Of Output Message Type"}
		,{"PROCESS.TEMPLATE.PROCESS.APP.ACRONYM", "Process App Acronym"}
		,{"PROCESS.TEMPLATE.PROCESS.APP.NAME", "Process App"}
		,{"PROCESS.TEMPLATE.PROCESSADMINISTRATORS", "Administrators"}
		,{"PROCESS.TEMPLATE.SCHEMAVERSION", "Schema Version"}
		,{"PROCESS.TEMPLATE.SNAPSHOT.ID", "Snapshot ID"}
		,{"PROCESS.TEMPLATE.SNAPSHOT.NAME", "Snapshot"}
		,{"PROCESS.TEMPLATE.STATE", "State"}
		,{"PROCESS.TEMPLATE.STATE.MARKED.FOR.DELETION", "Marked for Deletion"}
		,{"PROCESS.TEMPLATE.STATE.STARTED", "Started"}
		,{"PROCESS.TEMPLATE.STATE.STOPPED", "Stopped"}
		,{"PROCESS.TEMPLATE.TARGET.NAMESPACE", "Namespace"}
		,{"PROCESS.TEMPLATE.TOOLKIT.ACRONYM", "Toolkit Acronym"}
		,{"PROCESS.TEMPLATE.TOOLKIT.NAME", "Toolkit"}
		,{"PROCESS.TEMPLATE.TOOLKIT.SNAPSHOT.ID", "Toolkit Snapshot ID"}
		,{"PROCESS.TEMPLATE.TOOLKIT.SNAPSHOT.NAME", "Toolkit Snapshot"}
		,{"PROCESS.TEMPLATE.TOPLEVEL.TOOLKIT.ACRONYM", "Top-Level Toolkit Acronym"}
		,{"PROCESS.TEMPLATE.TOPLEVEL.TOOLKIT.NAME", "Top-Level Toolkit"}
		,{"PROCESS.TEMPLATE.TRACK.NAME", "Track"}
		,{"PROCESS.TEMPLATE.VALID.FROM", "Valid From"}
		,{"PROCESS.TEMPLATE.VERSION", "Version"}

		// TASK
		,{"TASK.ACTIVATION.TIME", "Activated"}
		,{"TASK.ASSIGNMENT.TYPE.PARALLEL", "Parallel"}
		,{"TASK.ASSIGNMENT.TYPE.SINGLE", "Single "}
		,{"TASK.AUTODELETIONMODE", "Delete on Completion"}
		,{"TASK.BUSINESS.RELEVANT", "Business Relevant"}
		,{"TASK.CHILD", "Child"}
		,{"TASK.COMPLETION.TIME", "Completed"}
		,{"TASK.CONTAINMENT.CTX.ID", "Containment Context ID"}
		,{"TASK.CUSTOM.PROPERTY", "Custom Property"}
		,{"TASK.DELETION.TIME", "Deletes"}
		,{"TASK.DESCRIPTION", "Description"}
		,{"TASK.DISPLAY.NAME", "Display Name"}
		,{"TASK.DUE.TIME", "Due"}
		,{"TASK.ESCALATED", "Escalated"}
		,{"TASK.EXPIRATION.TIME", "Expires"}
		,{"TASK.FIRST.ACTIVATION.TIME", "First Activated"}
		,{"TASK.FOLLOWON.TKIID", "Follow-on Task ID"}
		,{"TASK.INHERITED.AUTH.ADMINISTRATOR", "Administrator"}
		,{"TASK.INHERITED.AUTH.ALL", "All"}
		,{"TASK.INHERITED.AUTH.NONE", "None"}
		,{"TASK.INPUT.MESSAGE.TYPE.NAME", "Input Message Type Name"}
		,{"TASK.INSTANCE.AUTO.DELETE.NO", "no"}
		,{"TASK.INSTANCE.AUTO.DELETE.ON.COMPLETION", "yes"}
		,{"TASK.INSTANCE.AUTO.DELETE.ON.SUCCESSFUL.COMPLETION", "only if successful"}
		,{"TASK.INVOKED.INSTANCE.TYPE.AIID", "Activity Instance ID"}
		,{"TASK.INVOKED.INSTANCE.TYPE.NOT_SET", "Not Set"}
		,{"TASK.INVOKED.INSTANCE.TYPE.PIID", "Process Instance ID"}
		,{"TASK.INVOKED.INSTANCE.TYPE.TKIID", "Task Instance ID"}
		,{"TASK.KIND", "Kind"}
		,{"TASK.KIND.ADMINISTRATIVE", "Administration Task"}
		,{"TASK.KIND.HUMAN", "Collaboration Task"}
		,{"TASK.KIND.ORIGINATING", "Invocation Task"}
		,{"TASK.KIND.PARTICIPATING", "To-do Task"}
		,{"TASK.KIND.WPC.STAFF.ACTIVITY", "Staff"}
		,{"TASK.LAST.MODIFICATION.TIME", "Last Modified"}
		,{"TASK.LAST.STATE.CHANGE.TIME", "Last State Change"}
		,{"TASK.NAME", "Task Name"}
		,{"TASK.NAMESPACE", "Namespace"}
		,{"TASK.ORIGINATOR", "Originator"}
		,{"TASK.OUTPUT.MESSAGE.TYPE.NAME", "Output Message Type Name"}
		,{"TASK.OWNER", "Owner"}
		,{"TASK.PARENT.CONTEXT.ID", "Parent Context ID"}
		,{"TASK.POSITION.IN.HIERARCHY", "Position in Hierarchy"}
		,{"TASK.RESUMPTION.TIME", "Resumes"}
		,{"TASK.START.TIME", "Started"}
		,{"TASK.STARTER", "Starter"}
		,{"TASK.STATE", "State"}
		,{"TASK.STATE.CLAIMED", "Claimed"}
		,{"TASK.STATE.EXPIRED", "Expired"}
		,{"TASK.STATE.FAILED", "Failed"}
		,{"TASK.STATE.FAILING", "Failing"}
		,{"TASK.STATE.FINISHED", "Finished"}
		,{"TASK.STATE.FORWARDED", "Forwarded"}
		,{"TASK.STATE.INACTIVE", "Inactive"}
		,{"TASK.STATE.PROCESSING.UNDO", "Undo in progress"}
		,{"TASK.STATE.READY", "Ready"}
		,{"TASK.STATE.RUNNING", "Running"}
		,{"TASK.STATE.SKIPPED", "Skipped"}
		,{"TASK.STATE.STOPPED", "Stopped"}
		,{"TASK.STATE.TERMINATED", "Terminated"}
		,{"TASK.STATE.TERMINATING", "Terminating"}
		,{"TASK.STATE.WAITING", "Waiting"}
		,{"TASK.SUSPENDED", "Suspended"}
		,{"TASK.TASK.TEMPLATE.NAME", "Task Template Name"}
		,{"TASK.TEMPLATE.ADHOC", "Ad Hoc"}
		,{"TASK.TEMPLATE.APPLICATIONDEFAULTSID", "Application Default ID"}
		,{"TASK.TEMPLATE.APPLICATIONNAME", "Application Name"}
		,{"TASK.TEMPLATE.ASSIGNMENT.TYPE.PARALLEL", "Parallel"}
		,{"TASK.TEMPLATE.ASSIGNMENT.TYPE.SINGLE", "Single "}
		,{"TASK.TEMPLATE.AUTO.DELETE.NO", "no"}
		,{"TASK.TEMPLATE.AUTO.DELETE.ON.COMPLETION", "yes"}
		,{"TASK.TEMPLATE.AUTO.DELETE.ON.SUCCESSFUL.COMPLETION", "only if successful"}
		,{"TASK.TEMPLATE.AUTODELETIONMODE", "Delete on Completion"}
		,{"TASK.TEMPLATE.AUTONOMY", "Autonomy"}
		,{"TASK.TEMPLATE.BUSINESS.CATEGORY", "Business Category"}
		,{"TASK.TEMPLATE.BUSINESSRELEVANT", "Business Relevance"}
		,{"TASK.TEMPLATE.CONTAINMENTCONTEXTID", "Containment Context ID"}
		,{"TASK.TEMPLATE.CONTEXTAUTHORIZATIONOFOWNER", "Context Authorization"}
		,{"TASK.TEMPLATE.DEFINITIONNAME", "Definition Name"}
		,{"TASK.TEMPLATE.DEFINITIONNAMESPACE", "Definition Namespace"}
		,{"TASK.TEMPLATE.DESCRIPTION", "Description"}
		,{"TASK.TEMPLATE.DISPLAYNAME", "Task Template Name"}
		,{"TASK.TEMPLATE.DURATION.INFINITE", "Never"}
		,{"TASK.TEMPLATE.DURATION.ZERO", "Immediately"}
		,{"TASK.TEMPLATE.DURATIONUNTILDELETED", "Deletes"}
		,{"TASK.TEMPLATE.DURATIONUNTILDUE", "Due"}
		,{"TASK.TEMPLATE.DURATIONUNTILEXPIRES", "Expires"}
		,{"TASK.TEMPLATE.EVENTHANDLERNAME", "Event Handler Name"}
		,{"TASK.TEMPLATE.ID", "Task Template ID"}
		,{"TASK.TEMPLATE.INHERITED.AUTH.ADMINISTRATOR", "Administrator"}
		,{"TASK.TEMPLATE.INHERITED.AUTH.ALL", "All"}
		,{"TASK.TEMPLATE.INHERITED.AUTH.NONE", "None"}
		,{"TASK.TEMPLATE.INLINE", "Inline"}
		,{"TASK.TEMPLATE.IS.TIP", "Tip"}
		,{"TASK.TEMPLATE.KIND", "Kind"}
		,{"TASK.TEMPLATE.NAME", "Task Template Name"}
		,{"TASK.TEMPLATE.NAMESPACE", "Namespace"}
		,{"TASK.TEMPLATE.PRIORITY", "Priority"}
		,{"TASK.TEMPLATE.PROCESS.APP.ACRONYM", "Process App Acronym"}
		,{"TASK.TEMPLATE.PROCESS.APP.NAME", "Process App"}
		,{"TASK.TEMPLATE.SNAPSHOT.ID", "Snapshot ID"}
		,{"TASK.TEMPLATE.SNAPSHOT.NAME", "Snapshot"}
		,{"TASK.TEMPLATE.STATE.STARTED", "Started"}
		,{"TASK.TEMPLATE.STATE.STOPPED", "Stopped"}
		,{"TASK.TEMPLATE.SUPPORTSAUTOMATICCLAIM", "Automatic Claim"}
		,{"TASK.TEMPLATE.SUPPORTSCLAIMIFSUSPENDED", "Claim if Suspended"}
		,{"TASK.TEMPLATE.SUPPORTSDELEGATION", "Delegation"}
		,{"TASK.TEMPLATE.SUPPORTSFOLLOWONTASKS", "Follow-on Tasks"}
		,{"TASK.TEMPLATE.SUPPORTSSUBTASKS", "Subtasks"}
		,{"TASK.TEMPLATE.TOOLKIT.ACRONYM", "Toolkit Acronym"}
		,{"TASK.TEMPLATE.TOOLKIT.NAME", "Toolkit"}
		,{"TASK.TEMPLATE.TOOLKIT.SNAPSHOT.ID", "Toolkit Snapshot ID"}
		,{"TASK.TEMPLATE.TOOLKIT.SNAPSHOT.NAME", "Toolkit Snapshot"}
		,{"TASK.TEMPLATE.TOPLEVEL.TOOLKIT.ACRONYM", "Top-Level Toolkit Acronym"}
		,{"TASK.TEMPLATE.TOPLEVEL.TOOLKIT.NAME", "Top-Level Toolkit"}
		,{"TASK.TEMPLATE.TRACK.NAME", "Track"}
		,{"TASK.TEMPLATE.VALIDFROMTIME", "Valid From"}
		,{"TASK.TEMPLATE.WORKBASKETNAME", "Work Basket"}
		,{"TASK.TIMER.DELETE", "Deletion Time"}
		,{"TASK.TIMER.DUE", "Due Time"}
		,{"TASK.TIMER.EXPIRE", "Expiration Time"}
		,{"TASK.TKIID", "Task ID"}
		,{"TASK.TOPLEVEL.ID", "Top-Level Task ID"}
		,{"TASK.WAITING.FOR.SUBTASK", "Waiting for Subtask"}
		,{"TASK.WORKBASKETNAME", "Work Basket"}

		// WorkItem Q
		,{"WORKITEM.CREATIONTIME", "Created"}
		,{"WORKITEM.GROUP.WORK.LIST", "Group Name"}
		,{"WORKITEM.ID", "ID"}
		,{"WORKITEM.OBJECTID", "Related Object"}
		,{"WORKITEM.OBJECTTYPE", "Object Type"}
		,{"WORKITEM.OWNER", "Owner"}
		,{"WORKITEM.REASON", "Reason"}
		,{"WORKITEM.REASON.ADMINISTRATOR", "Administrator"}
		,{"WORKITEM.REASON.EDITOR", "Editor"}
		,{"WORKITEM.REASON.ESCALATION.RECEIVER", "Escalation Receiver"}
		,{"WORKITEM.REASON.ORIGINATOR", "Originator"}
		,{"WORKITEM.REASON.OWNER", "Owner"}
		,{"WORKITEM.REASON.POTENTIAL.INSTANCE.CREATOR", "Potential Instance Creator "}
		,{"WORKITEM.REASON.POTENTIAL.OWNER", "Potential Owner"}
		,{"WORKITEM.REASON.POTENTIAL.SENDER", "Potential Sender"}
		,{"WORKITEM.REASON.POTENTIAL.STARTER", "Potential Starter"}
		,{"WORKITEM.REASON.READER", "Reader"}
		,{"WORKITEM.REASON.STARTER", "Starter"}
		,{"WORKITEM.RECEIVER", "New Owner"}

		,{"HELP.ON.ERROR", "Search for more information"}
		,{"NOT_SUPPORTED", "Not supported"}
		,{"STAFF.EVERYBODY", "Everybody"}
		,{"STAFF.NOBODY", "Nobody"}
		,{"SUPPORTED", "Supported"}
		,{"NO", "no"}
		,{"YES", "yes"}

	};
}
