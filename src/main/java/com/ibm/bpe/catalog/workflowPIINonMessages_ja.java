/*
 * Supplies the Japanese (ISO 639 code ja) display text for workflow activity kinds, activity
 * states, activity stop reasons and process states, each found under a dotted constant key. It
 * plugs into java.util.ResourceBundle: getBundle picks this class by its _ja suffix for a Japanese
 * locale, ListResourceBundle calls getContents to build its key lookup, and getString resolves a
 * key there before trying the parent bundle chain. If no bundle in the chain has the key,
 * getString throws MissingResourceException. The class keeps no state beyond one static table.
 */
package com.ibm.bpe.catalog;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle asks subclasses only for getContents. ResourceBundle.getBundle creates this
 * class reflectively, so it must keep its public no-argument constructor and its exact name.
 */
public class workflowPIINonMessages_ja extends ListResourceBundle {

    /**
     * Lookups do not scan the returned array. ListResourceBundle loads it into its own key map,
     * and getKeys and getString read from that map.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so any change a caller makes
        // to its rows alters the one table every instance of this class reads.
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
        ,{"ACTIVITY.STATE.CLAIMED","\u8981\u6C42\u6E08\u307F"}
        ,{"ACTIVITY.STATE.EXPIRED","\u671F\u9650\u5207\u308C"}
        ,{"ACTIVITY.STATE.FAILED","\u5931\u6557"}
        ,{"ACTIVITY.STATE.FAILING","\u5931\u6557\u4E2D"}
        ,{"ACTIVITY.STATE.FINISHED","\u7D42\u4E86"}
        ,{"ACTIVITY.STATE.IN.ERROR","\u30A8\u30E9\u30FC"}
        ,{"ACTIVITY.STATE.INACTIVE","\u975E\u30A2\u30AF\u30C6\u30A3\u30D6"}
        ,{"ACTIVITY.STATE.READY","\u4F5C\u52D5\u53EF\u80FD"}
        ,{"ACTIVITY.STATE.RUNNING","\u5B9F\u884C\u4E2D"}
        ,{"ACTIVITY.STATE.SKIPPED","\u30B9\u30AD\u30C3\u30D7"}
        ,{"ACTIVITY.STATE.STOPPED","\u505C\u6B62"}
        ,{"ACTIVITY.STATE.TERMINATED","\u5F37\u5236\u7D42\u4E86"}
        ,{"ACTIVITY.STATE.TERMINATING","\u5F37\u5236\u7D42\u4E86\u4E2D"}
        ,{"ACTIVITY.STATE.WAITING","\u5F85\u6A5F\u4E2D"}
        ,{"ACTIVITY.STOP.REASON.ACTIVATION.FAILED","\u30A2\u30AF\u30C6\u30A3\u30D6\u5316\u304C\u5931\u6557\u3057\u307E\u3057\u305F"}
        ,{"ACTIVITY.STOP.REASON.FOLLOW.ON.NAVIGATION.FAILED","\u5F8C\u7D9A\u306E\u30CA\u30D3\u30B2\u30FC\u30B7\u30E7\u30F3\u304C\u5931\u6557\u3057\u307E\u3057\u305F"}
        ,{"ACTIVITY.STOP.REASON.IMPLEMENTATION.FAILED","\u5B9F\u88C5\u304C\u5931\u6557\u3057\u307E\u3057\u305F"}
        ,{"ACTIVITY.STOP.REASON.UNSPECIFIED","\u672A\u6307\u5B9A"}
        ,{"PROCESS.STATE.COMPENSATED","\u88DC\u6B63\u6E08\u307F"}
        ,{"PROCESS.STATE.COMPENSATING","\u88DC\u6B63\u4E2D"}
        ,{"PROCESS.STATE.COMPENSATION.FAILED","\u5931\u6557"}
        ,{"PROCESS.STATE.FAILED","\u5931\u6557"}
        ,{"PROCESS.STATE.FAILING","\u5931\u6557\u4E2D"}
        ,{"PROCESS.STATE.FINISHED","\u7D42\u4E86"}
        ,{"PROCESS.STATE.IN.ERROR","\u30A8\u30E9\u30FC"}
        ,{"PROCESS.STATE.INDOUBT","\u672A\u78BA\u5B9A"}
        ,{"PROCESS.STATE.READY","\u4F5C\u52D5\u53EF\u80FD"}
        ,{"PROCESS.STATE.RUNNING","\u5B9F\u884C\u4E2D"}
        ,{"PROCESS.STATE.SUSPENDED","\u4E2D\u65AD"}
        ,{"PROCESS.STATE.TERMINATED","\u5F37\u5236\u7D42\u4E86"}
        ,{"PROCESS.STATE.TERMINATING","\u5F37\u5236\u7D42\u4E86\u4E2D"}
    };
}
