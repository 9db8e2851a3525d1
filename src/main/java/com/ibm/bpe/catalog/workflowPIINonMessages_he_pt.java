/*
 * Supplies a fixed table of display strings, keyed by dotted identifiers, to Java's ResourceBundle
 * lookup for the locale named by the class suffix. ResourceBundle.getBundle finds this class by
 * appending that suffix to the base name, and ListResourceBundle calls getContents once, on the
 * first lookup, to copy the key/value pairs into its own map. After that, getString and getObject
 * answer from that map. The keys fall into four groups by prefix: activity kinds, activity states,
 * activity stop reasons and process states. A key missing here is searched for in the parent
 * bundle chain, and getString throws MissingResourceException if no bundle in the chain has it.
 */
package com.ibm.bpe.catalog;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written, because lookup, caching,
 * key enumeration and parent fallback all come from the superclass. The class must stay public
 * with a public no-argument constructor, here the implicit one, because getBundle creates it by
 * reflection.
 */
public class workflowPIINonMessages_he_pt extends ListResourceBundle{
	/**
	 * Returns the static table itself, and the superclass reads it once under synchronization, so
	 * repeated lookups do not call this again. Each row must be a two-element array holding the
	 * key and then the value. A null key or value makes that first load throw
	 * NullPointerException.
	 */
	public Object[][] getContents(){
		return resources;
	}

	private static final Object[][] resources ={
  		{"ACTIVITY.KIND.ABSTRACT.TASK","Abstract Task"},
  		{"ACTIVITY.KIND.ASSIGN","Assign"},
  		{"ACTIVITY.KIND.CALL.ACTIVITY","Call Activity"},
  		{"ACTIVITY.KIND.COMPENSATE","Compensate"},
  		{"ACTIVITY.KIND.COMPENSATION.END.EVENT","Compensation End Event"},
  		{"ACTIVITY.KIND.COMPENSATION.INTERRUPTING.SUBPROCESS.START.EVENT","Compensation Interrupting Subprocess Start Event"},
  		{"ACTIVITY.KIND.COMPENSATION.THROW.EVENT","Compensation Intermediate Throw Event"},
  		{"ACTIVITY.KIND.CUSTOM","Custom"}, 
  		{"ACTIVITY.KIND.EMPTY","Empty"},
  		{"ACTIVITY.KIND.ERROR.END.EVENT","Error End Event"},
  		{"ACTIVITY.KIND.ERROR.INTERRUPTING.BOUNDARY.EVENT","Error Interrupting Boundary Event"},
  		{"ACTIVITY.KIND.ERROR.INTERRUPTING.SUBPROCESS.START.EVENT","Error Interrupting Subprocess Start Event"},
  		{"ACTIVITY.KIND.EVENT.BASED.GATEWAY","Event Based Gateway"},
  		{"ACTIVITY.KIND.EVENT.SUBPROCESS.ACTIVITY","Event Subprocess Activity"},
   		{"ACTIVITY.KIND.FLOW","Flow"},
   		{"ACTIVITY.KIND.FLOW.END","Flow"},
  		{"ACTIVITY.KIND.FOR.EACH.PARALLEL","ForEach"},
  		{"ACTIVITY.KIND.FOR.EACH.PARALLEL.END","ForEach"},
  		{"ACTIVITY.KIND.FOR.EACH.SERIAL","ForEach"},
  		{"ACTIVITY.KIND.FOR.EACH.SERIAL.END","ForEach"},
  		{"ACTIVITY.KIND.INVOKE","Invoke"},
  		{"ACTIVITY.KIND.INVOKE.END","Invoke"},
  		{"ACTIVITY.KIND.IOR.GATEWAY","Inclusive Gateway"},
  		{"ACTIVITY.KIND.MESSAGE.CATCH.EVENT","Message Intermeditate Catch Event"},
  		{"ACTIVITY.KIND.MESSAGE.END.EVENT","Message End Event"},
  		{"ACTIVITY.KIND.MESSAGE.NONINTERRUPTING.SUBPROCESS.START.EVENT","Message Non-interrupting Subprocess Start Event"},
  		{"ACTIVITY.KIND.MESSAGE.START.EVENT","Message Start Event"},
  		{"ACTIVITY.KIND.MESSAGE.THROW.EVENT","Message Intermediate Throw Event"},
  		{"ACTIVITY.KIND.NONE.END.EVENT","None End Event"},
  		{"ACTIVITY.KIND.NONE.START.EVENT","None Start Event"},
  		{"ACTIVITY.KIND.PARALLEL.GATEWAY","Parallel Gateway"},
  		{"ACTIVITY.KIND.PICK","Pick"},
  		{"ACTIVITY.KIND.PICK.END","Pick"},
  		{"ACTIVITY.KIND.RECEIVE","Receive"},
  		{"ACTIVITY.KIND.RECEIVE.TASK","Receive Task"},
  		{"ACTIVITY.KIND.REPEAT.UNTIL","RepeatUntil"},
  		{"ACTIVITY.KIND.REPEAT.UNTIL.END","RepeatUntil"},
  		{"ACTIVITY.KIND.REPLY","Reply"},
  		{"ACTIVITY.KIND.RETHROW","Rethrow"},
  		{"ACTIVITY.KIND.SCOPE","Scope"},
  		{"ACTIVITY.KIND.SCOPE.END","Scope"},
  		{"ACTIVITY.KIND.SCRIPT","Script"},
  		{"ACTIVITY.KIND.SCRIPT.TASK","Script Task"},
  		{"ACTIVITY.KIND.SEND.TASK","Send Task"},
   		{"ACTIVITY.KIND.SEQUENCE","Sequence"},
  		{"ACTIVITY.KIND.SEQUENCE.END","Sequence"},
  		{"ACTIVITY.KIND.SERVICE.TASK","Service Task"},
   		{"ACTIVITY.KIND.STAFF","Staff"},
  		{"ACTIVITY.KIND.SUBPROCESS.ACTIVITY","Subprocess Activity"},
  		{"ACTIVITY.KIND.SWITCH","Switch"},
  		{"ACTIVITY.KIND.SWITCH.END","Switch"},
  		{"ACTIVITY.KIND.TERMINATE","Terminate"},
  		{"ACTIVITY.KIND.TERMINATE.END.EVENT","Terminate End Event"},
  		{"ACTIVITY.KIND.THROW","Throw"},
  		{"ACTIVITY.KIND.TIMER.CATCH.EVENT","Timer Intermeditate Catch Event"},
  		{"ACTIVITY.KIND.TIMER.INTERRUPTING.BOUNDARY.EVENT","Timer Interrupting Boundary Event"},
  		{"ACTIVITY.KIND.TIMER.NONINTERRUPTING.SUBPROCESS.START.EVENT","Timer Non-interrupting Subprocess Start Event"},
  		{"ACTIVITY.KIND.USER.TASK","User Task"},
  		{"ACTIVITY.KIND.WAIT","Wait"},
  		{"ACTIVITY.KIND.WHILE","While"},
  		{"ACTIVITY.KIND.WHILE.END","While"},
  		{"ACTIVITY.KIND.XOR.GATEWAY","Exclusive Gateway"},
  		{"ACTIVITY.STATE.CLAIMED","\u00ad\u00b8\u00fd\u00de"},
  		{"ACTIVITY.STATE.EXPIRED","\u00f5\u00b7\u00d5\u00b8\u00be \u00b6\u00d4"},
  		{"ACTIVITY.STATE.FAILED","\u00ad\u00d9\u00a8\u00fd"},
  		{"ACTIVITY.STATE.FAILING","\u00d9\u00d5\u00a8\u00fd"},
  		{"ACTIVITY.STATE.FINISHED","\u00f5\u00b1\u00b7\u00da\u00da\u00dd"},
  		{"ACTIVITY.STATE.IN.ERROR","\u00a8\u00d4\u00da\u00d3\u00f5"},
  		{"ACTIVITY.STATE.INACTIVE","\u00fd\u00d3 \u00b6\u2017\u00da\u00fd\u00f5"},
  		{"ACTIVITY.STATE.READY","\u00af\u00d5\u00d9\u00b4"},
  		{"ACTIVITY.STATE.RUNNING","\u00df\u00df\u00da\u00f7\u00d5\u2017"},
  		{"ACTIVITY.STATE.SKIPPED","\u00df\u00d5\u00f7\u2017 \u00d2\u00da\u00fd\u00d5\u00d4"},
  		{"ACTIVITY.STATE.STOPPED","\u00ad\u2017\u00f7\u00b0"},
  		{"ACTIVITY.STATE.TERMINATED","\u00f5\u00d5\u00b6\u00b1\u00b8"},
  		{"ACTIVITY.STATE.TERMINATING","\u00df\u00b7\u00f5\u00fd\u00da\u00db \u00f5\u00b6\u00b1\u00b8\u00f5"},
  		{"ACTIVITY.STATE.WAITING","\u00af\u00af\u00b7\u00da\u00b4"},
  		{"ACTIVITY.STOP.REASON.ACTIVATION.FAILED","\u00f5\u00f5\u00b6\u2017\u00fd\u00f5 \u00ad\u00d9\u00a8\u00fd\u00f5"},
  		{"ACTIVITY.STOP.REASON.FOLLOW.ON.NAVIGATION.FAILED","\u00ad\u00da\u00d5\u00d5\u00de \u00f5\u00af\u2017\u00b8\u00df \u00ad\u00d9\u00a8\u00fd"},
  		{"ACTIVITY.STOP.REASON.IMPLEMENTATION.FAILED","\u00f5\u00af\u00da\u00af\u00d5\u00a8 \u00ad\u00d9\u00a8\u00fd"},
  		{"ACTIVITY.STOP.REASON.UNSPECIFIED","\u00fd\u00d3 \u00f7\u00d5\u00da\u00b4"},
  		{"PROCESS.STATE.COMPENSATED","\u00df\u00d5\u00f7\u2017 \u00b6\u00da\u00f7\u00d5\u00da"},
  		{"PROCESS.STATE.COMPENSATING","\u00df\u00b7\u00f5\u00fd\u00da\u00db \u00b6\u00da\u00f7\u00d5\u00da"},
  		{"PROCESS.STATE.COMPENSATION.FAILED","\u00ad\u00d9\u00a8\u00fd"},
  		{"PROCESS.STATE.FAILED","\u00ad\u00d9\u00a8\u00fd"},
  		{"PROCESS.STATE.FAILING","\u00d9\u00d5\u00a8\u00fd"},
  		{"PROCESS.STATE.FINISHED","\u00f5\u00b1\u00b7\u00da\u00da\u00dd"},
  		{"PROCESS.STATE.IN.ERROR","\u00a8\u00d4\u00da\u00d3\u00f5"},
  		{"PROCESS.STATE.INDOUBT","\u00df\u00b1\u00b6\u00b8"},
  		{"PROCESS.STATE.READY","\u00af\u00d5\u00d9\u00b4"},
  		{"PROCESS.STATE.RUNNING","\u00df\u00df\u00da\u00f7\u00d5\u2017"},
  		{"PROCESS.STATE.SUSPENDED","\u00f5\u00d5\u00a8\u2017\u00f5"},
  		{"PROCESS.STATE.TERMINATED","\u00f5\u00d5\u00b6\u00b1\u00b8"},
  		{"PROCESS.STATE.TERMINATING","\u00df\u00b7\u00f5\u00fd\u00da\u00db \u00f5\u00b6\u00b1\u00b8\u00f5"},
  	};
  				
}
