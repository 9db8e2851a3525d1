/*
 * Supplies the pt locale's display texts for workflow activity kinds, activity states, activity
 * stop reasons and process states as a fixed key-to-text table. The standard ResourceBundle
 * machinery calls getContents, which hands back the one static table, and builds its lookup map
 * from it the first time a key is asked for. Callers then fetch a text with getString and a key
 * such as ACTIVITY.STATE.READY. Keys fall into four groups by prefix: ACTIVITY.KIND.,
 * ACTIVITY.STATE., ACTIVITY.STOP.REASON. and PROCESS.STATE. The class holds no other state and
 * needs no particular order of calls.
 */
package com.ibm.bpe.catalog;

import java.util.ListResourceBundle;

/**
 * Resource bundle holding the pt display texts for activity kinds, activity states, <br>
 * activity stop reasons and process states.<br>
 */
public class workflowPIINonMessages_pt extends ListResourceBundle
{
    /**
    * This method returns the contents of the pt version of this resource bundle.<br>
    *
    * @return the key/text pairs of this bundle<br>
    */
    public Object[][] getContents()
    {
        // Hands back the shared static table itself, not a copy. ListResourceBundle calls this
        // lazily, the first time a key is looked up in an instance, and copies each pair into its
        // own HashMap. Later lookups use that map, so the array is read once per bundle instance.
        // A key with a null key or null text makes that first load throw NullPointerException. If
        // a key appears twice, the later pair wins without any error.
        return resources;
    }

    /**
     * Each row is a two-element pair: a String key, then the String text shown for it. Lookup is
     * by hashed key, so row order does not matter; the rows are grouped by prefix only for
     * readability. Several keys share one text. For example, ACTIVITY.KIND.FLOW and
     * ACTIVITY.KIND.FLOW.END both give "Flow", and PROCESS.STATE.COMPENSATION.FAILED and
     * PROCESS.STATE.FAILED both give "Failed". A shown text therefore cannot be mapped back to a
     * unique key. A key added here must use the exact spelling callers pass to getString, or the
     * lookup throws MissingResourceException once the bundle chain has no match.
     */
    private static final Object[][] resources = { 
    
        {
            "ACTIVITY.KIND.ABSTRACT.TASK"
            , "Abstract Task"
        },
        {
            "ACTIVITY.KIND.ASSIGN"
            , "Assign"
        },
        {
            "ACTIVITY.KIND.CALL.ACTIVITY"
            , "Call Activity"
        },
        {
            "ACTIVITY.KIND.COMPENSATE"
            , "Compensate"
        },
        {
            "ACTIVITY.KIND.COMPENSATION.END.EVENT"
            , "Compensation End Event"
        },
        {
            "ACTIVITY.KIND.COMPENSATION.THROW.EVENT"
            , "Compensation Intermediate Throw Event"
        },
        {
            "ACTIVITY.KIND.COMPENSATION.INTERRUPTING.SUBPROCESS.START.EVENT"
            , "Compensation Interrupting Subprocess Start Event"
        },
        {
            "ACTIVITY.KIND.CUSTOM"
            , "Custom"
        },
        {
            "ACTIVITY.KIND.EMPTY"
            , "Empty"
        },
        {
            "ACTIVITY.KIND.ERROR.END.EVENT"
            , "Error End Event"
        },
        {
            "ACTIVITY.KIND.ERROR.INTERRUPTING.BOUNDARY.EVENT"
            , "Error Interrupting Boundary Event"
        },
        {
            "ACTIVITY.KIND.ERROR.INTERRUPTING.SUBPROCESS.START.EVENT"
            , "Error Interrupting Subprocess Start Event"
        },
        {
            "ACTIVITY.KIND.EVENT.BASED.GATEWAY"
            , "Event Based Gateway"
        },
        {
            "ACTIVITY.KIND.EVENT.SUBPROCESS.ACTIVITY"
            , "Event Subprocess Activity"
        },
        {
            "ACTIVITY.KIND.FLOW"
            , "Flow"
        },
        {
            "ACTIVITY.KIND.FLOW.END"
            , "Flow"
        },
        {
            "ACTIVITY.KIND.FOR.EACH.PARALLEL"
            , "ForEach"
        },
        {
            "ACTIVITY.KIND.FOR.EACH.PARALLEL.END"
            , "ForEach"
        },
        {
            "ACTIVITY.KIND.FOR.EACH.SERIAL"
            , "ForEach"
        },
        {
            "ACTIVITY.KIND.FOR.EACH.SERIAL.END"
            , "ForEach"
        },
        {
            "ACTIVITY.KIND.INVOKE"
            , "Invoke"
        },
        {
            "ACTIVITY.KIND.INVOKE.END"
            , "Invoke"
        },
        {
            "ACTIVITY.KIND.IOR.GATEWAY"
            , "Inclusive Gateway"
        },
        {
            "ACTIVITY.KIND.MESSAGE.CATCH.EVENT"
            , "Message Intermeditate Catch Event"
        },
        {
            "ACTIVITY.KIND.MESSAGE.END.EVENT"
            , "Message End Event"
        },
        {
            "ACTIVITY.KIND.MESSAGE.NONINTERRUPTING.SUBPROCESS.START.EVENT"
            , "Message Non-interrupting Subprocess Start Event"
        },
        {
            "ACTIVITY.KIND.MESSAGE.START.EVENT"
            , "Message Start Event"
        },
        {
            "ACTIVITY.KIND.MESSAGE.THROW.EVENT"
            , "Message Intermediate Throw Event"
        },
        {
            "ACTIVITY.KIND.NONE.END.EVENT"
            , "None End Event"
        },
        {
            "ACTIVITY.KIND.NONE.START.EVENT"
            , "None Start Event"
        },
        {
            "ACTIVITY.KIND.PARALLEL.GATEWAY"
            , "Parallel Gateway"
        },
        {
            "ACTIVITY.KIND.PICK"
            , "Pick"
        },
        {
            "ACTIVITY.KIND.PICK.END"
            , "Pick"
        },
        {
            "ACTIVITY.KIND.RECEIVE"
            , "Receive"
        },
        {
            "ACTIVITY.KIND.RECEIVE.TASK"
            , "Receive Task"
        },
        {
            "ACTIVITY.KIND.REPEAT.UNTIL"
            , "RepeatUntil"
        },
        {
            "ACTIVITY.KIND.REPEAT.UNTIL.END"
            , "RepeatUntil"
        },
        {
            "ACTIVITY.KIND.REPLY"
            , "Reply"
        },
        {
            "ACTIVITY.KIND.RETHROW"
            , "Rethrow"
        },
        {
            "ACTIVITY.KIND.SCOPE"
            , "Scope"
        },
        {
            "ACTIVITY.KIND.SCOPE.END"
            , "Scope"
        },
        {
            "ACTIVITY.KIND.SCRIPT"
            , "Script"
        },
        {
            "ACTIVITY.KIND.SCRIPT.TASK"
            , "Script Task"
        },
        {
            "ACTIVITY.KIND.SEND.TASK"
            , "Send Task"
        },
        {
            "ACTIVITY.KIND.SEQUENCE"
            , "Sequence"
        },
        {
            "ACTIVITY.KIND.SEQUENCE.END"
            , "Sequence"
        },
        {
            "ACTIVITY.KIND.SERVICE.TASK"
            , "Service Task"
        },
        {
            "ACTIVITY.KIND.STAFF"
            , "Staff"
        },
        {
            "ACTIVITY.KIND.SUBPROCESS.ACTIVITY"
            , "Subprocess Activity"
        },
        {
            "ACTIVITY.KIND.SWITCH"
            , "Switch"
        },
        {
            "ACTIVITY.KIND.SWITCH.END"
            , "Switch"
        },
        {
            "ACTIVITY.KIND.TERMINATE"
            , "Terminate"
        },
        {
            "ACTIVITY.KIND.TERMINATE.END.EVENT"
            , "Terminate End Event"
        },
        {
            "ACTIVITY.KIND.THROW"
            , "Throw"
        },
        {
            "ACTIVITY.KIND.TIMER.CATCH.EVENT"
            , "Timer Intermeditate Catch Event"
        },
        {
            "ACTIVITY.KIND.TIMER.INTERRUPTING.BOUNDARY.EVENT"
            , "Timer Interrupting Boundary Event"
        },
        {
            "ACTIVITY.KIND.TIMER.NONINTERRUPTING.SUBPROCESS.START.EVENT"
            , "Timer Non-interrupting Subprocess Start Event"
        },
        {
            "ACTIVITY.KIND.USER.TASK"
            , "User Task"
        },
        {
            "ACTIVITY.KIND.WAIT"
            , "Wait"
        },
        {
            "ACTIVITY.KIND.WHILE"
            , "While"
        },
        {
            "ACTIVITY.KIND.WHILE.END"
            , "While"
        },
        {
            "ACTIVITY.KIND.XOR.GATEWAY"
            , "Exclusive Gateway"
        },
        {
            "ACTIVITY.STATE.CLAIMED"
            , "Claimed"
        },
        {
            "ACTIVITY.STATE.EXPIRED"
            , "Expired"
        },
        {
            "ACTIVITY.STATE.FAILED"
            , "Failed"
        },
        {
            "ACTIVITY.STATE.FAILING"
            , "Failing"
        },
        {
            "ACTIVITY.STATE.FINISHED"
            , "Finished"
        },
        {
            "ACTIVITY.STATE.IN.ERROR"
            , "In Error"
        },
        {
            "ACTIVITY.STATE.INACTIVE"
            , "Inactive"
        },
        {
            "ACTIVITY.STATE.READY"
            , "Ready"
        },
        {
            "ACTIVITY.STATE.RUNNING"
            , "Running"
        },
        {
            "ACTIVITY.STATE.SKIPPED"
            , "Skipped"
        },
        {
            "ACTIVITY.STATE.STOPPED"
            , "Stopped"
        },
        {
            "ACTIVITY.STATE.TERMINATED"
            , "Terminated"
        },
        {
            "ACTIVITY.STATE.TERMINATING"
            , "Terminating"
        },
        {
            "ACTIVITY.STATE.WAITING"
            , "Waiting"
        },
        {
            "ACTIVITY.STOP.REASON.ACTIVATION.FAILED"
            , "Activation failed"
        },
        {
            "ACTIVITY.STOP.REASON.FOLLOW.ON.NAVIGATION.FAILED"
            , "Follow on navigation failed"
        },
        {
            "ACTIVITY.STOP.REASON.IMPLEMENTATION.FAILED"
            , "Implementation failed"
        },
        {
            "ACTIVITY.STOP.REASON.UNSPECIFIED"
            , "Unspecified"
        },
        {
            "PROCESS.STATE.COMPENSATED"
            , "Compensated"
        },
        {
            "PROCESS.STATE.COMPENSATING"
            , "Compensating"
        },
        {
            "PROCESS.STATE.COMPENSATION.FAILED"
            , "Failed"
        },
        {
            "PROCESS.STATE.FAILED"
            , "Failed"
        },
        {
            "PROCESS.STATE.FAILING"
            , "Failing"
        },
        {
            "PROCESS.STATE.FINISHED"
            , "Finished"
        },
        {
            "PROCESS.STATE.IN.ERROR"
            , "In Error"
        },
        {
            "PROCESS.STATE.INDOUBT"
            , "In doubt"
        },
        {
            "PROCESS.STATE.READY"
            , "Ready"
        },
        {
            "PROCESS.STATE.RUNNING"
            , "Running"
        },
        {
            "PROCESS.STATE.SUSPENDED"
            , "Suspended"
        },
        {
            "PROCESS.STATE.TERMINATED"
            , "Terminated"
        },
        {
            "PROCESS.STATE.TERMINATING"
            , "Terminating"
        },
        // End of Resources.
    }; // End of table.
}
