package com.ibm.task.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the Portuguese ("pt") locale. ResourceBundle.getBundle finds this class by
 * appending the locale suffix to the base name. That is why the class name must keep the exact
 * "_pt" ending and lowercase start, and must stay in this package. Renaming it, even only in
 * letter case, means lookups for "pt" fall through to a parent bundle and this table is never
 * used. Any key missing here is looked up in the parent bundle chain (for example, a bundle
 * without the suffix). So a key removed here may still resolve elsewhere rather than fail.
 */
public class htmclientmodelPIINonMessages_pt extends ListResourceBundle {
    /**
     * ListResourceBundle calls this once, on the first lookup, and copies the pairs into its own
     * map. Changes to the array after that first lookup are not seen by getString or getObject on
     * this bundle instance. Each inner array must have exactly two elements: a String key, then
     * its value. A null key or null value makes that first lookup throw NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        // The same array instance is returned on every call, with no copy made here. Anything that
        // writes into the returned rows changes what later callers of getContents see.
        return resources;
    }

    private static final Object[][] resources =
    {
        { "ACTIVITY.ACTIVATED", "Activated" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.ACTIVITYNAME", "Activity Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.AIID", "Activity Instance ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.BUSINESS.RELEVANT", "Business Relevant" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.COMPLETED", "Completed" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.CONTINUEONERROR", "Continue on Error" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.DESCRIPTION", "Description" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.EDITORS", "Editors" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.ENCLOSING.FEIID", "Enclosing ForEach ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.EVENT.HANDLER", "Event Handler" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.EVENT.HANDLER.ID", "Event Handler ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.EXPIRES", "Expires on" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.FIRST.ACTIVATION.TIME", "First Activated " }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.INVOKED.INSTANCE.ID", "Invoked Instance ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.INVOKED.INSTANCE.TYPE", "Invoked Instance Type" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND", "Kind" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.ASSIGN", "Assign" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.COMPENSATE", "Compensate" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.CUSTOM", "Custom" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.EMPTY", "Empty" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.FLOW", "Flow" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.FLOW.END", "Flow" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.FOR.EACH.PARALLEL", "ForEach" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.FOR.EACH.PARALLEL.END", "ForEach" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.FOR.EACH.SERIAL", "ForEach" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.FOR.EACH.SERIAL.END", "ForEach" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.INVOKE", "Invoke" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.INVOKE.END", "Invoke" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.PICK", "Pick" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.PICK.END", "Pick" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.RECEIVE", "Receive" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.REPEAT.UNTIL", "RepeatUntil" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.REPEAT.UNTIL.END", "RepeatUntil" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.REPLY", "Reply" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.RETHROW", "Rethrow" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.SCOPE", "Scope" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.SCOPE.END", "Scope" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.SCRIPT", "Script" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.SEQUENCE", "Sequence" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.SEQUENCE.END", "Sequence" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.STAFF", "Staff" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.SWITCH", "Switch" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.SWITCH.END", "Switch" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.TERMINATE", "Terminate" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.THROW", "Throw" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.WAIT", "Wait" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.WHILE", "While" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.KIND.WHILE.END", "While" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.NAME", "Activity Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.OPERATIONNAME", "Operation Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.OWNER", "Owner" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.PORTTYPENAME", "Port Type Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.PORTTYPENAMESPACE", "Port Type Namespace" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.POTENTIAL.OWNERS", "Potential Owners" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.PREVIOUS.EXPIRES", "Previous Expiration Setting" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.READERS", "Readers" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.SIID", "Scope Instance ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.SKIPREQUESTED", "Skip requested" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.STARTED", "Started" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.STATE", "State" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.STATE.CLAIMED", "Claimed" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.STATE.EXPIRED", "Expired" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.STATE.FAILED", "Failed" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.STATE.FAILING", "Failing" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.STATE.FINISHED", "Finished" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.STATE.IN.ERROR", "In Error" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.STATE.INACTIVE", "Inactive" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.STATE.PROCESSING.UNDO", "Undo in progress" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.STATE.READY", "Ready" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.STATE.RUNNING", "Running" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.STATE.SKIPPED", "Skipped" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.STATE.STOPPED", "Stopped" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.STATE.TERMINATED", "Terminated" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.STATE.TERMINATING", "Terminating" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.STATE.WAITING", "Waiting" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.STID", "Scope Template ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.STOP.REASON", "Stop Reason" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.STOP.REASON.ACTIVATION.FAILED", "Activation failed" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.STOP.REASON.EXIT.CONDITION.FALSE", "Exit condition is false" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.STOP.REASON.FOLLOW.ON.NAVIGATION.FAILED", "Follow-on navigation failed" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.STOP.REASON.IMPLEMENTATION.FAILED", "Implementation failed" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.STOP.REASON.UNSPECIFIED", "Unspecified" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.SUB.STATE", "Substate" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.SUB.STATE.EXPIRING", "Expiring" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.SUB.STATE.FAILING", "Failing" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.SUB.STATE.FINISHING", "Finishing" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.SUB.STATE.NONE", "None" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.SUB.STATE.RESTARTING", "Restarting" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.SUB.STATE.SKIPPING", "Skipping" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.TEMPLATE.DESCRIPTION", "Template Description                      "}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ACTIVITY.TEMPLATE.ID", "Activity Template ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "APPLICATION.COMPONENT.ACOID", "Application Component ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "APPLICATION.COMPONENT.NAME", "Application Component Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "CUSTOM.PROPERTIES", "Custom Properties" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "CUSTOM.PROPERTY.NAME", "Property Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "CUSTOM.PROPERTY.VALUE", "Property Value" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "CUSTOM.TEXT1", "Custom Text 1" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "CUSTOM.TEXT2", "Custom Text 2" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "CUSTOM.TEXT3", "Custom Text 3" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "CUSTOM.TEXT4", "Custom Text 4" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "CUSTOM.TEXT5", "Custom Text 5" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "CUSTOM.TEXT6", "Custom Text 6" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "CUSTOM.TEXT7", "Custom Text 7" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "CUSTOM.TEXT8", "Custom Text 8" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ENTITY.TYPE", "Entity Type" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ENTITY.TYPE.ACTIVITY.INSTANCE", "Activity Instance" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ENTITY.TYPE.PROCESS.INSTANCE", "Process Instance" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ENTITY.TYPE.PROCESS.TEMPLATE", "Process Template" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ENTITY.TYPE.TASK.INSTANCE", "Task Instance" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ENTITY.TYPE.TASK.TEMPLATE", "Task Template" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERROR.CLASS", "Error Class" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERROR.CONTACT.ADMINISTRATOR", "Contact your system administrator." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERROR.ENGLISH.ONLY", "(English only)." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERROR.EXCEPTION.KEY", "Exception Key" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERROR.MESSAGE", "Error Message" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERROR.NO_EXCEPTION_MESSAGE", "No message available for exception" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERROR.NO_EXCEPTION_SET", "No information on exception available" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERROR.NO_NESTED_EXCEPTION", "No nested exception specified" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERROR.NO_NESTED_STACK", "No information on nested exception available" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERROR.OCCURED", "An error has occurred" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERROR.PAGE.EXPIRED", "Page has expired." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERROR.TIMESTAMP", "Timestamp" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERROR.USERID", "UserID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.ACTION", "Escalation Action" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.ACTION.CREATE.EVENT", "Creating an event" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.ACTION.CREATE.WORK.ITEM", "Creating a work item" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.ACTION.SEND.EMAIL", "Sending an email" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.ACTIVATION.STATE.CLAIMED", "Claimed" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.ACTIVATION.STATE.READY", "Ready" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.ACTIVATION.STATE.RUNNING", "Running" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.ACTIVATION.STATE.WAITING.FOR.SUBTASK", "Waiting for subtask" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.ACTIVATION_STATE", "Activation State" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.ACTIVATION_TIME", "Activated" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.AT.LEAST.EXPECTED.STATE.CLAIMED", "Claimed" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.AT.LEAST.EXPECTED.STATE.ENDED", "Ended" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.AT.LEAST.EXPECTED.STATE.SUBTASKS.COMPLETED", "Subtasks completed" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.AT_LEAST_EXPECTED_STATE", "At Least Expected State" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.DESCRIPTION", "Description" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.DISPLAY_NAME", "Display Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.DURATION_UNTIL_ESCALATED", "Duration Until Escalated" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.DURATION_UNTIL_REPEATED", "Duration Until Repeated" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.ESCALATION_RECEIVER", "Escalation Receiver" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.FIRST_ESCALATION_ID", "First Escalation Id" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.INCREASE.PRIORITY.NO", "No" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.INCREASE.PRIORITY.ONCE", "Once" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.INCREASE.PRIORITY.REPEATED", "Repeated" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.NAME", "Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.PRIORITY_INCREASE", "Priority Increase" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.STATE", "Escalation State" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.STATE.ESCALATED", "Escalated" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.STATE.INACTIVE", "Inactive" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.STATE.SUBTASKS.COMPLETED", "Subtasks completed" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.STATE.SUPERFLUOUS", "Superfluous" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.STATE.WAITING", "Waiting" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.TASK_NAME", "Task Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ESCALATION.TASK_OWNER", "Task Owner" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "FAILED.UNDO.OPERATION.ERROR.MESSAGE", "Error Message" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "FAILED.UNDO.OPERATION.ID", "ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "FAILED.UNDO.OPERATION.INPUT.MESSAGE", "Input Message" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "FAILED.UNDO.OPERATION.NAME", "Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "HELP.ON.ERROR", "Search for more information" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "INTERNAL.NAME", "Internal Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "INTERNAL.PROCESS.TEMPLATE.NAME", "Internal Process Template Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "INTERNAL.TEMPLATE.NAME", "Internal Template Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "MNT_ACTIVATION_TIME", "Activated:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "MNT_ACT_CONDITION", "Condition" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "MNT_ACT_DESCRIPTION", "Description" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "MNT_ACT_NAME", "Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "MNT_CONDITION_ALL", "All" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "MNT_CONDITION_ANY", "Any" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "MNT_CONDITION_FALSE", "False" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "MNT_CONDITION_OTHERWISE", "Otherwise" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "MNT_CONDITION_TRUE", "True" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "MNT_FAULT_NAME", "Fault name:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "MNT_JOIN_CONDITION", "Condition" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "MNT_LINK_SOURCE", "Link source:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "MNT_LINK_TARGET", "Link target:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "MNT_NO_SVG", "No SVG image available" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "MNT_STATE", "State:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "MNT_STATES", "Associated states:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "MNT_TRANSITION_CONDITION", "Condition" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "NO", "no" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "NOT_SUPPORTED", "Not supported" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ORDER.ASCENDING", "Ascending" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ORDER.DESCENDING", "Descending" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.ADMINISTRATORS", "Administrators" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.COMPENSATIONSPHERENAME", "Compensation Sphere Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.COMPLETIONTIME", "Completed" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.CONTINUEONERROR", "Continue on Error" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.CREATED", "Created" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.CUSTOMPROPERTY", "Custom Property" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.DESCRIPTION", "Description" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.DISPLAYNAME", "Display Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.DOCUMENTATION", "Documentation" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.FAULTNAME", "Fault Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.INPUT.MESSAGE.TYPE", "Input Message Type Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.INPUT.MESSAGE.TYPE.SYSTEM", "Type System Name Of Input Message Type" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.ISCOMPENSATIONDEFINED", "Compensation Defined" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.LASTMODIFICATIONTIME", "Last Modified" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.LASTSTATECHANGETIME", "Last State Change" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.MIGRATED", "Migrated" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.NAME", "Process Instance Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.OUTPUT.MESSAGE.TYPE", "Output Message Type Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.OUTPUT.MESSAGE.TYPE.SYSTEM", "Type System Name Of Output Message Type" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.PARENT.ID", "Parent ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.PARENT.NAME", "Parent Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.PIID", "Process Instance ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.PROCESSTEMPLATEID", "Process Template ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.READERS", "Readers" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.RESUMPTIONTIME", "Resumes" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.STARTED", "Started" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.STARTER", "Starter" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.STATE", "State" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.TEMPLATE.DESCRIPTION", "Template Description                      "}, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.TEMPLATE.NAME", "Process Template Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.TOPLEVEL.ID", "Top-Level Process Instance ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.TOPLEVEL.NAME", "Top-Level Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.UNHANDLEDEXCEPTION.MESSAGETEXT", "Unhandled Exception" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.INSTANCE.VALID.FROM", "Valid From" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.STATE.COMPENSATED", "Compensated" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.STATE.COMPENSATING", "Compensating" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.STATE.COMPENSATION.FAILED", "Compensation Failed" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.STATE.DELETED", "Deleted" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.STATE.FAILED", "Failed" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.STATE.FAILING", "Failing" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.STATE.FINISHED", "Finished" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.STATE.IN.ERROR", "In Error" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.STATE.INDOUBT", "In Doubt" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.STATE.READY", "Ready" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.STATE.RUNNING", "Running" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.STATE.SUSPENDED", "Suspended" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.STATE.SUSPENDING", "Suspending" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.STATE.TERMINATED", "Terminated" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.STATE.TERMINATING", "Terminating" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.APPLICATIONNAME", "Application Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.AUTO.DELETE", "Delete on Completion" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.AUTO.DELETE.NO", "no" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.AUTO.DELETE.ON.SUCCESSFUL.COMPLETION", "only if successful" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.AUTO.DELETE.YES", "yes" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.AUTODELETIONMODE", "Delete on Completion" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.AUTONOMY", "Autonomy" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.AUTONOMY.CHILD", "Child" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.AUTONOMY.NOT.APPLICABLE", "Not Applicable" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.AUTONOMY.PEER", "Peer" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.COMPENSATION.DEFINED", "Compensation Defined" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.COMPENSATIONSPHERE", "Compensation Sphere" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.CONTINUEONERROR", "Continue on Error" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.CREATED", "Created" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.DELETE.ON.COMPLETION", "Delete on Completion" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.DESCRIPTION", "Description" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.DISPLAYNAME", "Display Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.DOCUMENTATION", "Documentation" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.EXECUTION.MODE", "Long Running" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.EXECUTION.MODE.LONG.RUNNING", "Interruptible" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.EXECUTION.MODE.MICROFLOW", "Synchronous" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.ID", "Process Template ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.INPUT.MESSAGE.TYPE", "Input Message Type Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.INPUT.MESSAGE.TYPE.SYSTEM", "System Type Name Of Input Message Type" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.INVOKE.BY.CALL", "Invoke by Call" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.INVOKE.BY.INITIATE", "Invoke by Initiate" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.IS.TIP", "Tip" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.LASTMODIFICATIONTIME", "Last Modified" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.NAME", "Process Template Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.OUTPUT.MESSAGE.TYPE", "Output Message Type Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.OUTPUT.MESSAGE.TYPE.SYSTEM", "System Type Name Of Output Message Type" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.PROCESS.APP.ACRONYM", "Process App Acronym" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.PROCESS.APP.NAME", "Process App" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.PROCESSADMINISTRATORS", "Administrators" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.SCHEMAVERSION", "Schema Version" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.SNAPSHOT.ID", "Snapshot ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.SNAPSHOT.NAME", "Snapshot" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.STATE", "State" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.STATE.MARKED.FOR.DELETION", "Marked for Deletion" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.STATE.STARTED", "Started" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.STATE.STOPPED", "Stopped" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.TARGET.NAMESPACE", "Namespace" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.TOOLKIT.ACRONYM", "Toolkit Acronym" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.TOOLKIT.NAME", "Toolkit" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.TOOLKIT.SNAPSHOT.ID", "Toolkit Snapshot ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.TOOLKIT.SNAPSHOT.NAME", "Toolkit Snapshot" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.TOPLEVEL.TOOLKIT.ACRONYM", "Top-Level Toolkit Acronym" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.TOPLEVEL.TOOLKIT.NAME", "Top-Level Toolkit" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.TRACK.NAME", "Track" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.VALID.FROM", "Valid From" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "PROCESS.TEMPLATE.VERSION", "Version" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "QUERY.PROPERTIES", "Query Properties" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "QUERY.PROPERTY.DECIMAL.VALUE", "Decimal Value" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "QUERY.PROPERTY.GENERIC.VALUE", "Generic Value" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "QUERY.PROPERTY.MAPPED.TYPE", "Mapped Type" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "QUERY.PROPERTY.MAPPED.TYPE.DECIMAL", "Decimal" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "QUERY.PROPERTY.MAPPED.TYPE.GENERIC", "Generic" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "QUERY.PROPERTY.MAPPED.TYPE.NUMBER", "Number" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "QUERY.PROPERTY.MAPPED.TYPE.STRING", "String" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "QUERY.PROPERTY.MAPPED.TYPE.TIMESTAMP", "Timestamp" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "QUERY.PROPERTY.NAME", "Property Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "QUERY.PROPERTY.NAMESPACE", "Namespace" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "QUERY.PROPERTY.NUMBER.VALUE", "Number Value" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "QUERY.PROPERTY.STRING.VALUE", "String Value" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "QUERY.PROPERTY.TIMESTAMP.VALUE", "Timestamp Value" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "QUERY.PROPERTY.VALUE", "Property Value" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "QUERY.PROPERTY.VARIABLE.NAME", "Variable Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "STAFF.EVERYBODY", "Everybody" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "STAFF.NOBODY", "Nobody" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "SUPPORTED", "Supported" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.ACTIVATION.TIME", "Activated" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.ASSIGNMENT.TYPE.PARALLEL", "Parallel" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.ASSIGNMENT.TYPE.SINGLE", "Single " }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.AUTODELETIONMODE", "Delete on Completion" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.BUSINESS.RELEVANT", "Business Relevant" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.CHILD", "Child" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.COMPLETION.TIME", "Completed" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.CONTAINMENT.CTX.ID", "Containment Context ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.CUSTOM.PROPERTY", "Custom Property" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.DELETION.TIME", "Deletes" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.DESCRIPTION", "Description" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.DISPLAY.NAME", "Display Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.DUE.TIME", "Due" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.ESCALATED", "Escalated" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.EXPIRATION.TIME", "Expires" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.FIRST.ACTIVATION.TIME", "First Activated" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.FOLLOWON.TKIID", "Follow-on Task ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.INHERITED.AUTH.ADMINISTRATOR", "Administrator" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.INHERITED.AUTH.ALL", "All" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.INHERITED.AUTH.NONE", "None" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.INPUT.MESSAGE.TYPE.NAME", "Input Message Type Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.INSTANCE.AUTO.DELETE.NO", "no" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.INSTANCE.AUTO.DELETE.ON.COMPLETION", "yes" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.INSTANCE.AUTO.DELETE.ON.SUCCESSFUL.COMPLETION", "only if successful" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.INVOKED.INSTANCE.TYPE.AIID", "Activity Instance ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.INVOKED.INSTANCE.TYPE.NOT_SET", "Not Set" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.INVOKED.INSTANCE.TYPE.PIID", "Process Instance ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.INVOKED.INSTANCE.TYPE.TKIID", "Task Instance ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.KIND", "Kind" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.KIND.ADMINISTRATIVE", "Administration Task" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.KIND.HUMAN", "Collaboration Task" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.KIND.ORIGINATING", "Invocation Task" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.KIND.PARTICIPATING", "To-do Task" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.KIND.WPC.STAFF.ACTIVITY", "Staff" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.LAST.MODIFICATION.TIME", "Last Modified" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.LAST.STATE.CHANGE.TIME", "Last State Change" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.NAME", "Task Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.NAMESPACE", "Namespace" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.ORIGINATOR", "Originator" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.OUTPUT.MESSAGE.TYPE.NAME", "Output Message Type Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.OWNER", "Owner" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.PARENT.CONTEXT.ID", "Parent Context ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.POSITION.IN.HIERARCHY", "Position in Hierarchy" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.RESUMPTION.TIME", "Resumes" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.START.TIME", "Started" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.STARTER", "Starter" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.STATE", "State" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.STATE.CLAIMED", "Claimed" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.STATE.EXPIRED", "Expired" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.STATE.FAILED", "Failed" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.STATE.FAILING", "Failing" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.STATE.FINISHED", "Finished" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.STATE.FORWARDED", "Forwarded" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.STATE.INACTIVE", "Inactive" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.STATE.PROCESSING.UNDO", "Undo in progress" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.STATE.READY", "Ready" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.STATE.RUNNING", "Running" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.STATE.SKIPPED", "Skipped" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.STATE.STOPPED", "Stopped" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.STATE.TERMINATED", "Terminated" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.STATE.TERMINATING", "Terminating" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.STATE.WAITING", "Waiting" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.SUSPENDED", "Suspended" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TASK.TEMPLATE.NAME", "Task Template Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.ADHOC", "Ad Hoc" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.APPLICATIONDEFAULTSID", "Application Default ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.APPLICATIONNAME", "Application Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.ASSIGNMENT.TYPE.PARALLEL", "Parallel" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.ASSIGNMENT.TYPE.SINGLE", "Single " }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.AUTO.DELETE.NO", "no" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.AUTO.DELETE.ON.COMPLETION", "yes" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.AUTO.DELETE.ON.SUCCESSFUL.COMPLETION", "only if successful" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.AUTODELETIONMODE", "Delete on Completion" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.AUTONOMY", "Autonomy" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.BUSINESS.CATEGORY", "Business Category" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.BUSINESSRELEVANT", "Business Relevance" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.CONTAINMENTCONTEXTID", "Containment Context ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.CONTEXTAUTHORIZATIONOFOWNER", "Context Authorization" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.DEFINITIONNAME", "Definition Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.DEFINITIONNAMESPACE", "Definition Namespace" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.DESCRIPTION", "Description" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.DISPLAYNAME", "Task Template Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.DURATION.INFINITE", "Never" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.DURATION.ZERO", "Immediately" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.DURATIONUNTILDELETED", "Deletes" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.DURATIONUNTILDUE", "Due" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.DURATIONUNTILEXPIRES", "Expires" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.EVENTHANDLERNAME", "Event Handler Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.ID", "Task Template ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.INHERITED.AUTH.ADMINISTRATOR", "Administrator" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.INHERITED.AUTH.ALL", "All" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.INHERITED.AUTH.NONE", "None" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.INLINE", "Inline" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.IS.TIP", "Tip" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.KIND", "Kind" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.NAME", "Task Template Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.NAMESPACE", "Namespace" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.PRIORITY", "Priority" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.PROCESS.APP.ACRONYM", "Process App Acronym" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.PROCESS.APP.NAME", "Process App" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.SNAPSHOT.ID", "Snapshot ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.SNAPSHOT.NAME", "Snapshot" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.STATE.STARTED", "Started" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.STATE.STOPPED", "Stopped" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.SUPPORTSAUTOMATICCLAIM", "Automatic Claim" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.SUPPORTSCLAIMIFSUSPENDED", "Claim if Suspended" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.SUPPORTSDELEGATION", "Delegation" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.SUPPORTSFOLLOWONTASKS", "Follow-on Tasks" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.SUPPORTSSUBTASKS", "Subtasks" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.TOOLKIT.ACRONYM", "Toolkit Acronym" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.TOOLKIT.NAME", "Toolkit" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.TOOLKIT.SNAPSHOT.ID", "Toolkit Snapshot ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.TOOLKIT.SNAPSHOT.NAME", "Toolkit Snapshot" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.TOPLEVEL.TOOLKIT.ACRONYM", "Top-Level Toolkit Acronym" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.TOPLEVEL.TOOLKIT.NAME", "Top-Level Toolkit" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.TRACK.NAME", "Track" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.VALIDFROMTIME", "Valid From" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TEMPLATE.WORKBASKETNAME", "Work Basket" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TIMER.DELETE", "Deletion Time" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TIMER.DUE", "Due Time" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TIMER.EXPIRE", "Expiration Time" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TKIID", "Task ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.TOPLEVEL.ID", "Top-Level Task ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.WAITING.FOR.SUBTASK", "Waiting for Subtask" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "TASK.WORKBASKETNAME", "Work Basket" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "WORKITEM.CREATIONTIME", "Created" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "WORKITEM.GROUP.WORK.LIST", "Group Name" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "WORKITEM.ID", "ID" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "WORKITEM.OBJECTID", "Related Object" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "WORKITEM.OBJECTTYPE", "Object Type" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "WORKITEM.OWNER", "Owner" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "WORKITEM.REASON", "Reason" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "WORKITEM.REASON.ADMINISTRATOR", "Administrator" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "WORKITEM.REASON.EDITOR", "Editor" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "WORKITEM.REASON.ESCALATION.RECEIVER", "Escalation Receiver" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "WORKITEM.REASON.ORIGINATOR", "Originator" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "WORKITEM.REASON.OWNER", "Owner" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "WORKITEM.REASON.POTENTIAL.INSTANCE.CREATOR", "Potential Instance Creator " }, //$NON-NLS-1$ //$NON-NLS-2$
        { "WORKITEM.REASON.POTENTIAL.OWNER", "Potential Owner" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "WORKITEM.REASON.POTENTIAL.SENDER", "Potential Sender" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "WORKITEM.REASON.POTENTIAL.STARTER", "Potential Starter" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "WORKITEM.REASON.READER", "Reader" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "WORKITEM.REASON.STARTER", "Starter" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "WORKITEM.RECEIVER", "New Owner" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "YES", "yes" }, //$NON-NLS-1$ //$NON-NLS-2$
    };

}
