/*
 * Supplies display text for process states, activity states, activity stop reasons and activity or
 * event kinds, as a Java resource bundle keyed by dotted strings such as PROCESS.STATE.RUNNING.
 * Code fetches it through ResourceBundle.getBundle with the name
 * com.ibm.bpe.catalog.workflowPIINonMessages and then asks for a key, and the bundle answers from
 * the fixed table below. Having no locale suffix, this class is the base bundle, the last stop in
 * the lookup chain, so it answers whenever no locale-specific variant such as the _en class is
 * chosen or that variant lacks the key.
 */
package com.ibm.bpe.catalog;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the only member to supply is getContents; key lookup, key
 * enumeration and the parent chain are handled by the JDK class. For example,
 * getString("ACTIVITY.STOP.REASON.UNSPECIFIED") on this bundle returns "Unspecified", while a key
 * absent here and in every parent makes getString throw MissingResourceException. Several keys
 * deliberately share one text: FLOW and FLOW.END both give "Flow", all four FOR.EACH kinds give
 * "ForEach", and both PROCESS.STATE.FAILED and PROCESS.STATE.COMPENSATION.FAILED give "Failed". A
 * caller therefore cannot map the text back to a single key.
 */
public class workflowPIINonMessages extends ListResourceBundle {
    /*
     * Get the content of this resource.
     */
    @Override
    public Object[][] getContents() {
	// Returns the shared static array itself, not a copy, so every instance hands out the same
	// table. Each row is a two-element pair whose first element is the String key and whose second
	// is the value; getObject and getString look up that key and return the paired value. The JDK
	// builds its lookup map from these pairs, so a key missing from the array falls through to the
	// parent bundle, if there is one. Adding a display name means adding a row here and, to keep
	// English lookups consistent, the same row in the _en class.
	return resources;
    }

    /**
     * The message constants.
     */
    private static final Object[][] resources =
    {
        
        // Process States
        {"PROCESS.STATE.COMPENSATED", "Compensated"},
        {"PROCESS.STATE.COMPENSATING", "Compensating"},
        {"PROCESS.STATE.COMPENSATION.FAILED", "Failed"},
        {"PROCESS.STATE.FAILED", "Failed"},
        {"PROCESS.STATE.FAILING", "Failing"},
        {"PROCESS.STATE.FINISHED", "Finished"},
        {"PROCESS.STATE.IN.ERROR", "In Error"},
        {"PROCESS.STATE.INDOUBT", "In doubt"},
        {"PROCESS.STATE.READY", "Ready"},
        {"PROCESS.STATE.RUNNING", "Running"},
        {"PROCESS.STATE.SUSPENDED", "Suspended"},
        {"PROCESS.STATE.TERMINATED", "Terminated"},
        {"PROCESS.STATE.TERMINATING", "Terminating"},
        
        // Activity States
        {"ACTIVITY.STATE.CLAIMED", "Claimed"},
        {"ACTIVITY.STATE.EXPIRED", "Expired"},
        {"ACTIVITY.STATE.FAILED", "Failed"},
        {"ACTIVITY.STATE.FAILING", "Failing"},
        {"ACTIVITY.STATE.FINISHED", "Finished"},
        {"ACTIVITY.STATE.IN.ERROR", "In Error"},
        {"ACTIVITY.STATE.INACTIVE", "Inactive"},
        {"ACTIVITY.STATE.READY", "Ready"},
        {"ACTIVITY.STATE.RUNNING", "Running"},
        {"ACTIVITY.STATE.SKIPPED", "Skipped"},
        {"ACTIVITY.STATE.STOPPED", "Stopped"},
        {"ACTIVITY.STATE.TERMINATED", "Terminated"},
        {"ACTIVITY.STATE.TERMINATING", "Terminating"},
        {"ACTIVITY.STATE.WAITING", "Waiting"},
  
        // Activity Stop Reasons
        {"ACTIVITY.STOP.REASON.ACTIVATION.FAILED", "Activation failed"},
        {"ACTIVITY.STOP.REASON.FOLLOW.ON.NAVIGATION.FAILED", "Follow on navigation failed"},
        {"ACTIVITY.STOP.REASON.IMPLEMENTATION.FAILED", "Implementation failed"},
        {"ACTIVITY.STOP.REASON.UNSPECIFIED", "Unspecified"},

        // Activity/Event Kinds
        {"ACTIVITY.KIND.ABSTRACT.TASK", "Abstract Task"},
        {"ACTIVITY.KIND.ASSIGN", "Assign"},
        {"ACTIVITY.KIND.CALL.ACTIVITY", "Call Activity"},
        {"ACTIVITY.KIND.COMPENSATE", "Compensate"},
        {"ACTIVITY.KIND.COMPENSATION.END.EVENT", "Compensation End Event"},
        {"ACTIVITY.KIND.COMPENSATION.INTERRUPTING.SUBPROCESS.START.EVENT", "Compensation Interrupting Subprocess Start Event"},
        {"ACTIVITY.KIND.COMPENSATION.THROW.EVENT", "Compensation Intermediate Throw Event"},
        {"ACTIVITY.KIND.CUSTOM", "Custom"},
        {"ACTIVITY.KIND.EMPTY", "Empty"},
        {"ACTIVITY.KIND.ERROR.END.EVENT", "Error End Event"},
        {"ACTIVITY.KIND.ERROR.INTERRUPTING.BOUNDARY.EVENT", "Error Interrupting Boundary Event"},
        {"ACTIVITY.KIND.ERROR.INTERRUPTING.SUBPROCESS.START.EVENT", "Error Interrupting Subprocess Start Event"},
        {"ACTIVITY.KIND.EVENT.BASED.GATEWAY", "Event Based Gateway"},
        {"ACTIVITY.KIND.EVENT.SUBPROCESS.ACTIVITY", "Event Subprocess Activity"},
        {"ACTIVITY.KIND.FLOW", "Flow"},
        {"ACTIVITY.KIND.FLOW.END", "Flow"},
        {"ACTIVITY.KIND.FOR.EACH.PARALLEL", "ForEach"},
        {"ACTIVITY.KIND.FOR.EACH.PARALLEL.END", "ForEach"},
        {"ACTIVITY.KIND.FOR.EACH.SERIAL", "ForEach"},
        {"ACTIVITY.KIND.FOR.EACH.SERIAL.END", "ForEach"},
        {"ACTIVITY.KIND.INVOKE", "Invoke"},
        {"ACTIVITY.KIND.INVOKE.END", "Invoke"},
        {"ACTIVITY.KIND.IOR.GATEWAY", "Inclusive Gateway"},
        {"ACTIVITY.KIND.MESSAGE.CATCH.EVENT", "Message Intermeditate Catch Event"},
        {"ACTIVITY.KIND.MESSAGE.END.EVENT", "Message End Event"},
        {"ACTIVITY.KIND.MESSAGE.NONINTERRUPTING.SUBPROCESS.START.EVENT", "Message Non-interrupting Subprocess Start Event"},
        {"ACTIVITY.KIND.MESSAGE.START.EVENT", "Message Start Event"},
        {"ACTIVITY.KIND.MESSAGE.THROW.EVENT", "Message Intermediate Throw Event"},
        {"ACTIVITY.KIND.NONE.END.EVENT", "None End Event"},
        {"ACTIVITY.KIND.NONE.START.EVENT", "None Start Event"},
        {"ACTIVITY.KIND.PARALLEL.GATEWAY", "Parallel Gateway"},
        {"ACTIVITY.KIND.PICK", "Pick"},
        {"ACTIVITY.KIND.PICK.END", "Pick"},
        {"ACTIVITY.KIND.RECEIVE", "Receive"},
        {"ACTIVITY.KIND.RECEIVE.TASK", "Receive Task"},
        {"ACTIVITY.KIND.REPEAT.UNTIL", "RepeatUntil"},
        {"ACTIVITY.KIND.REPEAT.UNTIL.END", "RepeatUntil"},
        {"ACTIVITY.KIND.REPLY", "Reply"},
        {"ACTIVITY.KIND.RETHROW", "Rethrow"},
        {"ACTIVITY.KIND.SCOPE", "Scope"},
        {"ACTIVITY.KIND.SCOPE.END", "Scope"},
        {"ACTIVITY.KIND.SCRIPT", "Script"},
        {"ACTIVITY.KIND.SCRIPT.TASK", "Script Task"},
        {"ACTIVITY.KIND.SEND.TASK", "Send Task"},
        {"ACTIVITY.KIND.SEQUENCE", "Sequence"},
        {"ACTIVITY.KIND.SEQUENCE.END", "Sequence"},
        {"ACTIVITY.KIND.SERVICE.TASK", "Service Task"},
        {"ACTIVITY.KIND.STAFF", "Staff"},
        {"ACTIVITY.KIND.SUBPROCESS.ACTIVITY", "Subprocess Activity"},
        {"ACTIVITY.KIND.SWITCH", "Switch"},
        {"ACTIVITY.KIND.SWITCH.END", "Switch"},
        {"ACTIVITY.KIND.TERMINATE", "Terminate"},
        {"ACTIVITY.KIND.TERMINATE.END.EVENT", "Terminate End Event"},
        {"ACTIVITY.KIND.THROW", "Throw"},
        {"ACTIVITY.KIND.TIMER.CATCH.EVENT", "Timer Intermeditate Catch Event"},
        {"ACTIVITY.KIND.TIMER.INTERRUPTING.BOUNDARY.EVENT", "Timer Interrupting Boundary Event"},
        {"ACTIVITY.KIND.TIMER.NONINTERRUPTING.SUBPROCESS.START.EVENT", "Timer Non-interrupting Subprocess Start Event"},
        {"ACTIVITY.KIND.USER.TASK", "User Task"},
        {"ACTIVITY.KIND.WAIT", "Wait"},
        {"ACTIVITY.KIND.WHILE", "While"},
        {"ACTIVITY.KIND.WHILE.END", "While"},
        {"ACTIVITY.KIND.XOR.GATEWAY", "Exclusive Gateway"}


    };
}
