package com.ibm.bpe.catalog;

import java.util.ListResourceBundle;

/**
 * Sits one level below workflowPIINonMessages_zh in the locale fallback chain. If a key is removed
 * here, lookups for zh_TW quietly return the _zh text for that key instead of failing.
 */
public class workflowPIINonMessages_zh_TW 
  extends ListResourceBundle
{
  /**
   * Called by ListResourceBundle on the first lookup to build its key map. Every row must be a
   * two-element pair with a String key and a non-null value, or that build throws.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array directly, so all instances of this bundle serve the same
    // rows.
    return resources;
  }
 
    /**
     * Matching is by exact key, so row order does not matter. However, a key spelled differently
     * from the one callers pass, or from the _zh file, is simply never found here. Several keys
     * map to one label. For example, SWITCH and SWITCH.END both give Switch, and the READY entries
     * for activity and process carry the same escaped text. PROCESS.STATE.COMPENSATION.FAILED and
     * PROCESS.STATE.FAILED also share one value, so the two cannot be told apart on screen.
     */
    private static final Object[][] resources = 
    {
	// ACTIVITY KIND
	{"ACTIVITY.KIND.ABSTRACT.TASK"	,"Abstract Task"},
	{"ACTIVITY.KIND.ASSIGN"	,"Assign"},
	{"ACTIVITY.KIND.CALL.ACTIVITY"	,"Call Activity"},
	{"ACTIVITY.KIND.COMPENSATE"	,"Compensate"},
	{"ACTIVITY.KIND.COMPENSATION.END.EVENT"	,"Compensation End Event"},
	{"ACTIVITY.KIND.COMPENSATION.INTERRUPTING.SUBPROCESS.START.EVENT"	,"Compensation Interrupting Subprocess Start Event"},
	{"ACTIVITY.KIND.COMPENSATION.THROW.EVENT"	,"Compensation Intermediate Throw Event"},
	{"ACTIVITY.KIND.CUSTOM"	,"Custom"},
	{"ACTIVITY.KIND.EMPTY"	,"Empty"},
	{"ACTIVITY.KIND.ERROR.END.EVENT"	,"Error End Event"},
	{"ACTIVITY.KIND.ERROR.INTERRUPTING.BOUNDARY.EVENT"	,"Error Interrupting Boundary Event"},
	{"ACTIVITY.KIND.ERROR.INTERRUPTING.SUBPROCESS.START.EVENT"	,"Error Interrupting Subprocess Start Event"},
	{"ACTIVITY.KIND.EVENT.BASED.GATEWAY"	,"Event Based Gateway"},
	{"ACTIVITY.KIND.EVENT.SUBPROCESS.ACTIVITY"	,"Event Subprocess Activity"},
	{"ACTIVITY.KIND.FLOW"	,"Flow"},
	{"ACTIVITY.KIND.FLOW.END"	,"Flow"},
	{"ACTIVITY.KIND.FOR.EACH.PARALLEL"	,"ForEach"},
	{"ACTIVITY.KIND.FOR.EACH.PARALLEL.END"	,"ForEach"},
	{"ACTIVITY.KIND.FOR.EACH.SERIAL"	,"ForEach"},
	{"ACTIVITY.KIND.FOR.EACH.SERIAL.END"	,"ForEach"},
	{"ACTIVITY.KIND.INVOKE"	,"Invoke"},
	{"ACTIVITY.KIND.INVOKE.END"	,"Invoke"},
	{"ACTIVITY.KIND.IOR.GATEWAY"	,"Inclusive Gateway"},
	{"ACTIVITY.KIND.MESSAGE.CATCH.EVENT"	,"Message Intermeditate Catch Event"},
	{"ACTIVITY.KIND.MESSAGE.END.EVENT"	,"Message End Event"},
	{"ACTIVITY.KIND.MESSAGE.NONINTERRUPTING.SUBPROCESS.START.EVENT"	,"Message Non-interrupting Subprocess Start Event"},
	{"ACTIVITY.KIND.MESSAGE.START.EVENT"	,"Message Start Event"},
	{"ACTIVITY.KIND.MESSAGE.THROW.EVENT"	,"Message Intermediate Throw Event"},
	{"ACTIVITY.KIND.NONE.END.EVENT"	,"None End Event"},
	{"ACTIVITY.KIND.NONE.START.EVENT"	,"None Start Event"},
	{"ACTIVITY.KIND.PARALLEL.GATEWAY"	,"Parallel Gateway"},
	{"ACTIVITY.KIND.PICK"	,"Pick"},
	{"ACTIVITY.KIND.PICK.END"	,"Pick"},
	{"ACTIVITY.KIND.RECEIVE"	,"Receive"},
	{"ACTIVITY.KIND.RECEIVE.TASK"	,"Receive Task"},
	{"ACTIVITY.KIND.REPEAT.UNTIL"	,"RepeatUntil"},
	{"ACTIVITY.KIND.REPEAT.UNTIL.END"	,"RepeatUntil"},
	{"ACTIVITY.KIND.REPLY"	,"Reply"},
	{"ACTIVITY.KIND.RETHROW"	,"Rethrow"},
	{"ACTIVITY.KIND.SCOPE"	,"Scope"},
	{"ACTIVITY.KIND.SCOPE.END"	,"Scope"},
	{"ACTIVITY.KIND.SCRIPT"	,"Script"},
	{"ACTIVITY.KIND.SCRIPT.TASK"	,"Script Task"},
	{"ACTIVITY.KIND.SEND.TASK"	,"Send Task"},
	{"ACTIVITY.KIND.SEQUENCE"	,"Sequence"},
	{"ACTIVITY.KIND.SEQUENCE.END"	,"Sequence"},
	{"ACTIVITY.KIND.SERVICE.TASK"	,"Service Task"},
	{"ACTIVITY.KIND.STAFF"	,"Staff"},
	{"ACTIVITY.KIND.SUBPROCESS.ACTIVITY"	,"Subprocess Activity"},
	{"ACTIVITY.KIND.SWITCH"	,"Switch"},
	{"ACTIVITY.KIND.SWITCH.END"	,"Switch"},
	{"ACTIVITY.KIND.TERMINATE"	,"Terminate"},
	{"ACTIVITY.KIND.TERMINATE.END.EVENT"	,"Terminate End Event"},
	{"ACTIVITY.KIND.THROW"	,"Throw"},
	{"ACTIVITY.KIND.TIMER.CATCH.EVENT"	,"Timer Intermeditate Catch Event"},
	{"ACTIVITY.KIND.TIMER.INTERRUPTING.BOUNDARY.EVENT"	,"Timer Interrupting Boundary Event"},
	{"ACTIVITY.KIND.TIMER.NONINTERRUPTING.SUBPROCESS.START.EVENT"	,"Timer Non-interrupting Subprocess Start Event"},
	{"ACTIVITY.KIND.USER.TASK"	,"User Task"},
	{"ACTIVITY.KIND.WAIT"	,"Wait"},
	{"ACTIVITY.KIND.WHILE"	,"While"},
	{"ACTIVITY.KIND.WHILE.END"	,"While"},
	{"ACTIVITY.KIND.XOR.GATEWAY"	,"Exclusive Gateway"},

	{"ACTIVITY.STATE.CLAIMED"	,"\u5df2\u8981\u6c42"},
	{"ACTIVITY.STATE.EXPIRED"	,"\u5df2\u904e\u671f"},
	{"ACTIVITY.STATE.FAILED"	,"\u5931\u6557"},
	{"ACTIVITY.STATE.FAILING"	,"\u5931\u6557\u4e2d"},
	{"ACTIVITY.STATE.FINISHED"	,"\u5df2\u5b8c\u6210"},
	{"ACTIVITY.STATE.IN.ERROR"	,"\u932f\u8aa4"},
	{"ACTIVITY.STATE.INACTIVE"	,"\u975e\u4f5c\u7528\u4e2d"},
	{"ACTIVITY.STATE.READY"	,"\u5099\u59a5"},
	{"ACTIVITY.STATE.RUNNING"	,"\u57f7\u884c\u4e2d"},
	{"ACTIVITY.STATE.SKIPPED"	,"\u5df2\u8df3\u904e"},
	{"ACTIVITY.STATE.STOPPED"	,"\u5df2\u505c\u6b62"},
	{"ACTIVITY.STATE.TERMINATED"	,"\u5df2\u7d42\u6b62"},
	{"ACTIVITY.STATE.TERMINATING"	,"\u7d42\u6b62\u4e2d"},
	{"ACTIVITY.STATE.WAITING"	,"\u7b49\u5f85\u4e2d"},

	{"ACTIVITY.STOP.REASON.ACTIVATION.FAILED"	,"\u555f\u52d5\u5931\u6557"},
	{"ACTIVITY.STOP.REASON.FOLLOW.ON.NAVIGATION.FAILED"	,"\u5f8c\u7e8c\u5c0e\u89bd\u5931\u6557"},
	{"ACTIVITY.STOP.REASON.IMPLEMENTATION.FAILED"	,"\u5be6\u4f5c\u5931\u6557"},
	{"ACTIVITY.STOP.REASON.UNSPECIFIED"	,"\u672a\u6307\u5b9a"},

	// PROCESS STATES
	{"PROCESS.STATE.COMPENSATED"	,"\u5df2\u88dc\u511f"},
	{"PROCESS.STATE.COMPENSATING"	,"\u88dc\u511f\u4e2d"},
	{"PROCESS.STATE.COMPENSATION.FAILED"	,"\u5931\u6557"},
	{"PROCESS.STATE.FAILED"	,"\u5931\u6557"},
	{"PROCESS.STATE.FAILING"	,"\u5931\u6557\u4e2d"},
	{"PROCESS.STATE.FINISHED"	,"\u5df2\u5b8c\u6210"},
	{"PROCESS.STATE.IN.ERROR"	,"\u932f\u8aa4"},
	{"PROCESS.STATE.INDOUBT"	,"\u4e0d\u78ba\u5b9a"},
	{"PROCESS.STATE.READY"	,"\u5099\u59a5"},
	{"PROCESS.STATE.RUNNING"	,"\u57f7\u884c\u4e2d"},
	{"PROCESS.STATE.SUSPENDED"	,"\u5df2\u66ab\u505c"},
	{"PROCESS.STATE.TERMINATED"	,"\u5df2\u7d42\u6b62"},
	{"PROCESS.STATE.TERMINATING"	,"\u7d42\u6b62\u4e2d"}

	};
}
