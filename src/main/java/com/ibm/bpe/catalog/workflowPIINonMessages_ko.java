/*
 * Holds the Korean (ISO 639 code ko) text for the same keys as the Japanese bundle: activity
 * kinds, activity states, stop reasons and process states. ResourceBundle.getBundle chooses this
 * class for a Korean locale by its _ko suffix. ListResourceBundle then turns the pairs from
 * getContents into a key map that getString and getKeys consult. A key absent here is passed up
 * the parent chain, and getString throws MissingResourceException if no bundle supplies it.
 * Nothing is computed at run time; the only data is one static table.
 */
package com.ibm.bpe.catalog;

import java.util.ListResourceBundle;

/**
 * Its public no-argument constructor and its exact class name are what getBundle relies on to find
 * and create it, so renaming the class breaks the Korean lookup.
 */
public class workflowPIINonMessages_ko extends ListResourceBundle {

    /**
     * Provides the raw pairs from which ListResourceBundle builds its lookup map.
     */
    @Override
    public Object[][] getContents() {
        // Hands out the static array directly, not a copy. Every instance shares it, so altering a
        // returned row changes the table for all users of this class.
        return resources;
    }

    private static final Object[][] resources =
    {
         {"ACTIVITY.KIND.ABSTRACT.TASK","Abstract Task"}
        ,{"ACTIVITY.KIND.ASSIGN","Assign"}
        ,{"ACTIVITY.KIND.CALL.ACTIVITY","Call Activity"}
        ,{"ACTIVITY.KIND.COMPENSATE","Compensate"}
        ,{"ACTIVITY.KIND.COMPENSATION.END.EVENT","Compensation End Event"}
        ,{"ACTIVITY.KIND.COMPENSATION.INTERRUPTING.SUBPROCESS.START.EVENT","Compensation Interrupting Subprocess Start Event"}
        ,{"ACTIVITY.KIND.COMPENSATION.THROW.EVENT","Compensation Intermediate Throw Event"}
        ,{"ACTIVITY.KIND.CUSTOM","Custom"}
        ,{"ACTIVITY.KIND.EMPTY","Empty"}
        ,{"ACTIVITY.KIND.ERROR.END.EVENT","Error End Event"}
        ,{"ACTIVITY.KIND.ERROR.INTERRUPTING.BOUNDARY.EVENT","Error Interrupting Boundary Event"}
        ,{"ACTIVITY.KIND.ERROR.INTERRUPTING.SUBPROCESS.START.EVENT","Error Interrupting Subprocess Start Event"}
        ,{"ACTIVITY.KIND.EVENT.BASED.GATEWAY","Event Based Gateway"}
        ,{"ACTIVITY.KIND.EVENT.SUBPROCESS.ACTIVITY","Event Subprocess Activity"}
        ,{"ACTIVITY.KIND.FLOW","Flow"}
        ,{"ACTIVITY.KIND.FLOW.END","Flow"}
        ,{"ACTIVITY.KIND.FOR.EACH.PARALLEL","ForEach"}
        ,{"ACTIVITY.KIND.FOR.EACH.PARALLEL.END","ForEach"}
        ,{"ACTIVITY.KIND.FOR.EACH.SERIAL","ForEach"}
        ,{"ACTIVITY.KIND.FOR.EACH.SERIAL.END","ForEach"}
        ,{"ACTIVITY.KIND.INVOKE","Invoke"}
        ,{"ACTIVITY.KIND.INVOKE.END","Invoke"}
        ,{"ACTIVITY.KIND.IOR.GATEWAY","Inclusive Gateway"}
        ,{"ACTIVITY.KIND.MESSAGE.CATCH.EVENT","Message Intermeditate Catch Event"}
        ,{"ACTIVITY.KIND.MESSAGE.END.EVENT","Message End Event"}
        ,{"ACTIVITY.KIND.MESSAGE.NONINTERRUPTING.SUBPROCESS.START.EVENT","Message Non-interrupting Subprocess Start Event"}
        ,{"ACTIVITY.KIND.MESSAGE.START.EVENT","Message Start Event"}
        ,{"ACTIVITY.KIND.MESSAGE.THROW.EVENT","Message Intermediate Throw Event"}
        ,{"ACTIVITY.KIND.NONE.END.EVENT","None End Event"}
        ,{"ACTIVITY.KIND.NONE.START.EVENT","None Start Event"}
        ,{"ACTIVITY.KIND.PARALLEL.GATEWAY","Parallel Gateway"}
        ,{"ACTIVITY.KIND.PICK","Pick"}
        ,{"ACTIVITY.KIND.PICK.END","Pick"}
        ,{"ACTIVITY.KIND.RECEIVE","Receive"}
        ,{"ACTIVITY.KIND.RECEIVE.TASK","Receive Task"}
        ,{"ACTIVITY.KIND.REPEAT.UNTIL","RepeatUntil"}
        ,{"ACTIVITY.KIND.REPEAT.UNTIL.END","RepeatUntil"}
        ,{"ACTIVITY.KIND.REPLY","Reply"}
        ,{"ACTIVITY.KIND.RETHROW","Rethrow"}
        ,{"ACTIVITY.KIND.SCOPE","Scope"}
        ,{"ACTIVITY.KIND.SCOPE.END","Scope"}
        ,{"ACTIVITY.KIND.SCRIPT","Script"}
        ,{"ACTIVITY.KIND.SCRIPT.TASK","Script Task"}
        ,{"ACTIVITY.KIND.SEND.TASK","Send Task"}
        ,{"ACTIVITY.KIND.SEQUENCE","Sequence"}
        ,{"ACTIVITY.KIND.SEQUENCE.END","Sequence"}
        ,{"ACTIVITY.KIND.SERVICE.TASK","Service Task"}
        ,{"ACTIVITY.KIND.STAFF","Staff"}
        ,{"ACTIVITY.KIND.SUBPROCESS.ACTIVITY","Subprocess Activity"}
        ,{"ACTIVITY.KIND.SWITCH","Switch"}
        ,{"ACTIVITY.KIND.SWITCH.END","Switch"}
        ,{"ACTIVITY.KIND.TERMINATE","Terminate"}
        ,{"ACTIVITY.KIND.TERMINATE.END.EVENT","Terminate End Event"}
        ,{"ACTIVITY.KIND.THROW","Throw"}
        ,{"ACTIVITY.KIND.TIMER.CATCH.EVENT","Timer Intermeditate Catch Event"}
        ,{"ACTIVITY.KIND.TIMER.INTERRUPTING.BOUNDARY.EVENT","Timer Interrupting Boundary Event"}
        ,{"ACTIVITY.KIND.TIMER.NONINTERRUPTING.SUBPROCESS.START.EVENT","Timer Non-interrupting Subprocess Start Event"}
        ,{"ACTIVITY.KIND.USER.TASK","User Task"}
        ,{"ACTIVITY.KIND.WAIT","Wait"}
        ,{"ACTIVITY.KIND.WHILE","While"}
        ,{"ACTIVITY.KIND.WHILE.END","While"}
        ,{"ACTIVITY.KIND.XOR.GATEWAY","Exclusive Gateway"}
        ,{"ACTIVITY.STATE.CLAIMED","\uCCAD\uAD6C\uB428"}
        ,{"ACTIVITY.STATE.EXPIRED","\uB9CC\uAE30\uB428"}
        ,{"ACTIVITY.STATE.FAILED","\uC2E4\uD328"}
        ,{"ACTIVITY.STATE.FAILING","\uC2E4\uD328 \uC911"}
        ,{"ACTIVITY.STATE.FINISHED","\uC644\uB8CC\uB428"}
        ,{"ACTIVITY.STATE.IN.ERROR","\uC624\uB958 \uC788\uC74C"}
        ,{"ACTIVITY.STATE.INACTIVE","\uBE44\uD65C\uC131"}
        ,{"ACTIVITY.STATE.READY","\uC900\uBE44"}
        ,{"ACTIVITY.STATE.RUNNING","\uC2E4\uD589 \uC911"}
        ,{"ACTIVITY.STATE.SKIPPED","\uAC74\uB108\uB700"}
        ,{"ACTIVITY.STATE.STOPPED","\uC911\uC9C0\uB428"}
        ,{"ACTIVITY.STATE.TERMINATED","\uC885\uB8CC\uB428"}
        ,{"ACTIVITY.STATE.TERMINATING","\uC885\uB8CC \uC911"}
        ,{"ACTIVITY.STATE.WAITING","\uB300\uAE30 \uC911"}
        ,{"ACTIVITY.STOP.REASON.ACTIVATION.FAILED","\uD65C\uC131\uD654 \uC2E4\uD328"}
        ,{"ACTIVITY.STOP.REASON.FOLLOW.ON.NAVIGATION.FAILED","\uD6C4\uC18D \uD0D0\uC0C9 \uC2E4\uD328"}
        ,{"ACTIVITY.STOP.REASON.IMPLEMENTATION.FAILED","\uAD6C\uD604 \uC2E4\uD328"}
        ,{"ACTIVITY.STOP.REASON.UNSPECIFIED","\uC9C0\uC815\uB418\uC9C0 \uC54A\uC74C"}
        ,{"PROCESS.STATE.COMPENSATED","\uBCF4\uC0C1\uB428"}
        ,{"PROCESS.STATE.COMPENSATING","\uBCF4\uC0C1 \uC911"}
        ,{"PROCESS.STATE.COMPENSATION.FAILED","\uC2E4\uD328"}
        ,{"PROCESS.STATE.FAILED","\uC2E4\uD328"}
        ,{"PROCESS.STATE.FAILING","\uC2E4\uD328 \uC911"}
        ,{"PROCESS.STATE.FINISHED","\uC644\uB8CC\uB428"}
        ,{"PROCESS.STATE.IN.ERROR","\uC624\uB958 \uC788\uC74C"}
        ,{"PROCESS.STATE.INDOUBT","\uC778\uB2E4\uC6B0\uD2B8"}
        ,{"PROCESS.STATE.READY","\uC900\uBE44"}
        ,{"PROCESS.STATE.RUNNING","\uC2E4\uD589 \uC911"}
        ,{"PROCESS.STATE.SUSPENDED","\uC77C\uC2DC\uC911\uB2E8\uB428"}
        ,{"PROCESS.STATE.TERMINATED","\uC885\uB8CC\uB428"}
        ,{"PROCESS.STATE.TERMINATING","\uC885\uB8CC \uC911"}
    };
}
