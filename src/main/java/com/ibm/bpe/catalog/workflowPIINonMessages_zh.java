package com.ibm.bpe.catalog;

import java.util.ListResourceBundle;

/**
 * Because of the _zh suffix, this bundle is chosen for a zh locale that has no more specific
 * bundle of its own. A key not listed here is passed on to the parent bundle in the lookup chain,
 * if there is one; if none has it, getString throws MissingResourceException.
 */
public class workflowPIINonMessages_zh 
  extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first needs a key and copies each pair into its own map.
   * Each row must therefore hold a String key at index 0 and a non-null value at index 1, or that
   * load throws.
   */
  public Object[][] getContents()
  {
    // This hands back the static array itself, not a copy, so every instance of this bundle reads
    // the same rows.
    return resources;
  }
 
    /**
     * Lookup matches the exact key, so the order of rows and the grouping comments have no effect
     * on which value is found. Some keys share one label. For example, ACTIVITY.KIND.FLOW and
     * ACTIVITY.KIND.FLOW.END both yield Flow, and all four FOR.EACH keys yield ForEach, so the key
     * cannot be recovered from the displayed text. PROCESS.STATE.COMPENSATION.FAILED holds the
     * same escaped text as PROCESS.STATE.FAILED. Changing one of those two labels does not change
     * the other.
     */
    private static final Object[][] resources = 
    {
	// ACTIVITY KIND
	{"ACTIVITY.KIND.ABSTRACT.TASK"	,"Abstract Task"},
	{"ACTIVITY.KIND.ASSIGN"	,"Assign"},
	{"ACTIVITY.KIND.CALL.ACTIVITY"	,"Call Activity"},
	{"ACTIVITY.KIND.COMPENSATE"	,"Compensate"},
	{"ACTIVITY.KIND.COMPENSATION.END.EVENT",	"Compensation End Event"},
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
	{"ACTIVITY.KIND.TIMER.INTERRUPTING.BOUNDARY.EVENT",	"Timer Interrupting Boundary Event"},
	{"ACTIVITY.KIND.TIMER.NONINTERRUPTING.SUBPROCESS.START.EVENT"	,"Timer Non-interrupting Subprocess Start Event"},
	{"ACTIVITY.KIND.USER.TASK"	,"User Task"},
	{"ACTIVITY.KIND.WAIT"	,"Wait"},
	{"ACTIVITY.KIND.WHILE"	,"While"},
	{"ACTIVITY.KIND.WHILE.END"	,"While"},
	{"ACTIVITY.KIND.XOR.GATEWAY"	,"Exclusive Gateway"},

	{"ACTIVITY.STATE.CLAIMED"	,"\u5df2\u7533\u9886"},
	{"ACTIVITY.STATE.EXPIRED"	,"\u5df2\u5230\u671f"},
	{"ACTIVITY.STATE.FAILED"	,"\u5931\u8d25"},
	{"ACTIVITY.STATE.FAILING"	,"\u6545\u969c\u4e2d"},
	{"ACTIVITY.STATE.FINISHED"	,"\u5df2\u5b8c\u6210"},
	{"ACTIVITY.STATE.IN.ERROR"	,"\u53d1\u751f\u9519\u8bef"},
	{"ACTIVITY.STATE.INACTIVE"	,"\u4e0d\u6d3b\u52a8"},
	{"ACTIVITY.STATE.READY"	,"\u5c31\u7eea"},
	{"ACTIVITY.STATE.RUNNING"	,"\u6b63\u5728\u8fd0\u884c"},
	{"ACTIVITY.STATE.SKIPPED"	,"\u5df2\u8df3\u8fc7"},
	{"ACTIVITY.STATE.STOPPED"	,"\u5df2\u505c\u6b62"},
	{"ACTIVITY.STATE.TERMINATED"	,"\u5df2\u7ec8\u6b62"},
	{"ACTIVITY.STATE.TERMINATING"	,"\u6b63\u5728\u7ec8\u6b62"},
	{"ACTIVITY.STATE.WAITING"	,"\u7b49\u5f85\u4e2d"},

	{"ACTIVITY.STOP.REASON.ACTIVATION.FAILED"	,"\u6fc0\u6d3b\u5931\u8d25"},
	{"ACTIVITY.STOP.REASON.FOLLOW.ON.NAVIGATION.FAILED"	,"\u540e\u7eed\u5bfc\u822a\u5931\u8d25"},
	{"ACTIVITY.STOP.REASON.IMPLEMENTATION.FAILED"	,"\u5b9e\u73b0\u5931\u8d25"},
	{"ACTIVITY.STOP.REASON.UNSPECIFIED"	,"\u672a\u6307\u5b9a"},

	// PROCESS STATES
	{"PROCESS.STATE.COMPENSATED"	,"\u5df2\u8865\u507f"},
	{"PROCESS.STATE.COMPENSATING"	,"\u6b63\u5728\u8865\u507f"},
	{"PROCESS.STATE.COMPENSATION.FAILED"	,"\u5931\u8d25"},
	{"PROCESS.STATE.FAILED"	,"\u5931\u8d25"},
	{"PROCESS.STATE.FAILING"	,"\u6545\u969c\u4e2d"},
	{"PROCESS.STATE.FINISHED"	,"\u5df2\u5b8c\u6210"},
	{"PROCESS.STATE.IN.ERROR"	,"\u53d1\u751f\u9519\u8bef"},
	{"PROCESS.STATE.INDOUBT"	,"\u4e0d\u786e\u5b9a"},
	{"PROCESS.STATE.READY"	,"\u5c31\u7eea"},
	{"PROCESS.STATE.RUNNING"	,"\u6b63\u5728\u8fd0\u884c"},
	{"PROCESS.STATE.SUSPENDED"	,"\u5df2\u6682\u6302"},
	{"PROCESS.STATE.TERMINATED"	,"\u5df2\u7ec8\u6b62"},
	{"PROCESS.STATE.TERMINATING"	,"\u6b63\u5728\u7ec8\u6b62"}

	};
}
