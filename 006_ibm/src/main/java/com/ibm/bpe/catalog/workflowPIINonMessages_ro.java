/*
 * Supplies Romanian display text for workflow keys as a ListResourceBundle: activity kinds,
 * activity states, activity stop reasons and process states. ResourceBundle picks this class for
 * the "_ro" locale suffix and calls getContents to build its key lookup. Activity kind names are
 * left untranslated, and each ".END" kind maps to the same text as its opening kind, so start and
 * end markers display the same.
 */
package com.ibm.bpe.catalog;

import java.util.ListResourceBundle;

public class workflowPIINonMessages_ro extends ListResourceBundle {

	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Returns the static array itself rather than a copy. ListResourceBundle builds its key
		// map from it on the first lookup.
		return contents;
	}

	private static final Object[][] contents =
	{

		{"ACTIVITY.KIND.ASSIGN",  "Assign" },
		{"ACTIVITY.KIND.COMPENSATE",  "Compensate" },
		{"ACTIVITY.KIND.CUSTOM",  "Custom" },
		{"ACTIVITY.KIND.EMPTY",  "Empty" },
		{"ACTIVITY.KIND.FLOW",  "Flow" },
		{"ACTIVITY.KIND.FLOW.END",  "Flow" },
		{"ACTIVITY.KIND.FOR.EACH.PARALLEL",  "ForEach" },
		{"ACTIVITY.KIND.FOR.EACH.PARALLEL.END",  "ForEach" },
		{"ACTIVITY.KIND.FOR.EACH.SERIAL",  "ForEach" },
		{"ACTIVITY.KIND.FOR.EACH.SERIAL.END",  "ForEach" },
		{"ACTIVITY.KIND.INVOKE",  "Invoke" },
		{"ACTIVITY.KIND.INVOKE.END",  "Invoke" },
		{"ACTIVITY.KIND.PICK",  "Pick" },
		{"ACTIVITY.KIND.PICK.END",  "Pick" },
		{"ACTIVITY.KIND.RECEIVE",  "Receive" },
		{"ACTIVITY.KIND.REPEAT.UNTIL",  "RepeatUntil" },
		{"ACTIVITY.KIND.REPEAT.UNTIL.END",  "RepeatUntil" },
		{"ACTIVITY.KIND.REPLY",  "Reply" },
		{"ACTIVITY.KIND.RETHROW",  "Rethrow" },
		{"ACTIVITY.KIND.SCOPE",  "Scope" },
		{"ACTIVITY.KIND.SCOPE.END",  "Scope" },
		{"ACTIVITY.KIND.SCRIPT",  "Script" },
		{"ACTIVITY.KIND.SEQUENCE",  "Sequence" },
		{"ACTIVITY.KIND.SEQUENCE.END",  "Sequence" },
		{"ACTIVITY.KIND.STAFF",  "Staff" },
		{"ACTIVITY.KIND.SWITCH",  "Switch" },
		{"ACTIVITY.KIND.SWITCH.END",  "Switch" },
		{"ACTIVITY.KIND.TERMINATE",  "Terminate" },
		{"ACTIVITY.KIND.THROW",  "Throw" },
		{"ACTIVITY.KIND.WAIT",  "Wait" },
		{"ACTIVITY.KIND.WHILE",  "While" },
		{"ACTIVITY.KIND.WHILE.END",  "While" },
		{"ACTIVITY.STATE.CLAIMED",  "Revendicat\u0103" },
		{"ACTIVITY.STATE.EXPIRED",  "Expirat\u0103" },
		{"ACTIVITY.STATE.FAILED",  "E\u015fuat\u0103" },
		{"ACTIVITY.STATE.FAILING",  "E\u015fuare" },
		{"ACTIVITY.STATE.FINISHED",  "Finalizat\u0103" },
		{"ACTIVITY.STATE.IN.ERROR",  "\u00cen eroare" },
		{"ACTIVITY.STATE.INACTIVE",  "Inactiv\u0103" },
		{"ACTIVITY.STATE.READY",  "Gata" },
		{"ACTIVITY.STATE.RUNNING",  "Rulare" },
		{"ACTIVITY.STATE.SKIPPED",  "S\u0103rit\u0103" },
		{"ACTIVITY.STATE.STOPPED",  "Oprit\u0103" },
		{"ACTIVITY.STATE.TERMINATED",  "Terminat\u0103" },
		{"ACTIVITY.STATE.TERMINATING",  "Terminare" },
		{"ACTIVITY.STATE.WAITING",  "\u00cen a\u015fteptare" },
		{"ACTIVITY.STOP.REASON.ACTIVATION.FAILED",  "Activare e\u015fuat\u0103" },
		{"ACTIVITY.STOP.REASON.FOLLOW.ON.NAVIGATION.FAILED",  "Navigarea de continuare a e\u015fuat" },
		{"ACTIVITY.STOP.REASON.IMPLEMENTATION.FAILED",  "Implementare e\u015fuat\u0103" },
		{"ACTIVITY.STOP.REASON.UNSPECIFIED",  "Nespecificat" },
		{"PROCESS.STATE.COMPENSATED",  "Compensat" },
		{"PROCESS.STATE.COMPENSATING",  "Compensare" },
		{"PROCESS.STATE.COMPENSATION.FAILED",  "E\u015fuat" },
		{"PROCESS.STATE.FAILED",  "E\u015fuat" },
		{"PROCESS.STATE.FAILING",  "E\u015fuare" },
		{"PROCESS.STATE.FINISHED",  "Finalizat" },
		{"PROCESS.STATE.IN.ERROR",  "\u00cen eroare" },
		{"PROCESS.STATE.INDOUBT",  "Incert" },
		{"PROCESS.STATE.READY",  "Gata" },
		{"PROCESS.STATE.RUNNING",  "Rulare" },
		{"PROCESS.STATE.SUSPENDED",  "Suspendat" },
		{"PROCESS.STATE.TERMINATED",  "Terminat" },
		{"PROCESS.STATE.TERMINATING",  "Terminare" },
	};
}
