/*
 * Maps fixed dotted keys for activity kinds, activity states, activity stop reasons and process
 * states to German display texts, served through the standard ResourceBundle lookup.
 * ResourceBundle.getBundle picks this class by the _de suffix on the bundle base name for a German
 * locale, calls getContents once to fill its key map, and then answers getString or getObject from
 * that map. The activity kind texts stay in English, while the state and stop reason texts are
 * German. Several keys share one text, such as FLOW and FLOW.END both giving Flow, or
 * PROCESS.STATE.FAILED and PROCESS.STATE.COMPENSATION.FAILED both giving Fehlgeschlagen, so a text
 * cannot be traced back to a single key.
 */
package com.ibm.bpe.catalog;

import java.util.ListResourceBundle;

/**
 * Display texts for activity kinds, activity and process states and activity stop reasons.
 */
public class workflowPIINonMessages_de extends ListResourceBundle {
    /**
     * Returns the static table itself. ListResourceBundle calls this when it first builds its
     * lookup map and then keeps that map, so later lookups read the map rather than calling this
     * again. Each row must hold a String key and a non-null value, or building the map fails with
     * an exception.
     */
    public Object[][] getContents() {
        return contents;
    }
    /**
     * Each row is a key and its text, grouped by key prefix. Keys must be unique, because the
     * lookup is a hash map and a repeated key would keep only its last text. For example,
     * getString with ACTIVITY.STATE.RUNNING returns Aktiv, and ACTIVITY.KIND.WHILE.END returns
     * While. A key absent here falls through to a parent bundle if getBundle linked one, and
     * getString throws MissingResourceException when no bundle in that chain has it.
     */
    private static final Object[][] contents = {
	{  "ACTIVITY.KIND.ABSTRACT.TASK", "Abstract Task" },
	{  "ACTIVITY.KIND.ASSIGN", "Assign" },
	{  "ACTIVITY.KIND.CALL.ACTIVITY", "Call Activity" },
	{  "ACTIVITY.KIND.COMPENSATE", "Compensate" },
	{  "ACTIVITY.KIND.COMPENSATION.END.EVENT", "Compensation End Event" },
	{  "ACTIVITY.KIND.COMPENSATION.INTERRUPTING.SUBPROCESS.START.EVENT", "Compensation Interrupting Subprocess Start Event" },
	{  "ACTIVITY.KIND.COMPENSATION.THROW.EVENT", "Compensation Intermediate Throw Event" },
	{  "ACTIVITY.KIND.CUSTOM", "Custom" },
	{  "ACTIVITY.KIND.EMPTY", "Empty" },
	{  "ACTIVITY.KIND.ERROR.END.EVENT", "Error End Event" },
	{  "ACTIVITY.KIND.ERROR.INTERRUPTING.BOUNDARY.EVENT", "Error Interrupting Boundary Event" },
	{  "ACTIVITY.KIND.ERROR.INTERRUPTING.SUBPROCESS.START.EVENT", "Error Interrupting Subprocess Start Event" },
	{  "ACTIVITY.KIND.EVENT.BASED.GATEWAY", "Event Based Gateway" },
	{  "ACTIVITY.KIND.EVENT.SUBPROCESS.ACTIVITY", "Event Subprocess Activity" },
	{  "ACTIVITY.KIND.FLOW", "Flow" },
	{  "ACTIVITY.KIND.FLOW.END", "Flow" },
	{  "ACTIVITY.KIND.FOR.EACH.PARALLEL", "ForEach" },
	{  "ACTIVITY.KIND.FOR.EACH.PARALLEL.END", "ForEach" },
	{  "ACTIVITY.KIND.FOR.EACH.SERIAL", "ForEach" },
	{  "ACTIVITY.KIND.FOR.EACH.SERIAL.END", "ForEach" },
	{  "ACTIVITY.KIND.INVOKE", "Invoke" },
	{  "ACTIVITY.KIND.INVOKE.END", "Invoke" },
	{  "ACTIVITY.KIND.IOR.GATEWAY", "Inclusive Gateway" },
	{  "ACTIVITY.KIND.MESSAGE.CATCH.EVENT", "Message Intermeditate Catch Event" },
	{  "ACTIVITY.KIND.MESSAGE.END.EVENT", "Message End Event" },
	{  "ACTIVITY.KIND.MESSAGE.NONINTERRUPTING.SUBPROCESS.START.EVENT", "Message Non-interrupting Subprocess Start Event" },
	{  "ACTIVITY.KIND.MESSAGE.START.EVENT", "Message Start Event" },
	{  "ACTIVITY.KIND.MESSAGE.THROW.EVENT", "Message Intermediate Throw Event" },
	{  "ACTIVITY.KIND.NONE.END.EVENT", "None End Event" },
	{  "ACTIVITY.KIND.NONE.START.EVENT", "None Start Event" },
	{  "ACTIVITY.KIND.PARALLEL.GATEWAY", "Parallel Gateway" },
	{  "ACTIVITY.KIND.PICK", "Pick" },
	{  "ACTIVITY.KIND.PICK.END", "Pick" },
	{  "ACTIVITY.KIND.RECEIVE", "Receive" },
	{  "ACTIVITY.KIND.RECEIVE.TASK", "Receive Task" },
	{  "ACTIVITY.KIND.REPEAT.UNTIL", "RepeatUntil" },
	{  "ACTIVITY.KIND.REPEAT.UNTIL.END", "RepeatUntil" },
	{  "ACTIVITY.KIND.REPLY", "Reply" },
	{  "ACTIVITY.KIND.RETHROW", "Rethrow" },
	{  "ACTIVITY.KIND.SCOPE", "Scope" },
	{  "ACTIVITY.KIND.SCOPE.END", "Scope" },
	{  "ACTIVITY.KIND.SCRIPT", "Script" },
	{  "ACTIVITY.KIND.SCRIPT.TASK", "Script Task" },
	{  "ACTIVITY.KIND.SEND.TASK", "Send Task" },
	{  "ACTIVITY.KIND.SEQUENCE", "Sequence" },
	{  "ACTIVITY.KIND.SEQUENCE.END", "Sequence" },
	{  "ACTIVITY.KIND.SERVICE.TASK", "Service Task" },
	{  "ACTIVITY.KIND.STAFF", "Staff" },
	{  "ACTIVITY.KIND.SUBPROCESS.ACTIVITY", "Subprocess Activity" },
	{  "ACTIVITY.KIND.SWITCH", "Switch" },
	{  "ACTIVITY.KIND.SWITCH.END", "Switch" },
	{  "ACTIVITY.KIND.TERMINATE", "Terminate" },
	{  "ACTIVITY.KIND.TERMINATE.END.EVENT", "Terminate End Event" },
	{  "ACTIVITY.KIND.THROW", "Throw" },
	{  "ACTIVITY.KIND.TIMER.CATCH.EVENT", "Timer Intermeditate Catch Event" },
	{  "ACTIVITY.KIND.TIMER.INTERRUPTING.BOUNDARY.EVENT", "Timer Interrupting Boundary Event" },
	{  "ACTIVITY.KIND.TIMER.NONINTERRUPTING.SUBPROCESS.START.EVENT", "Timer Non-interrupting Subprocess Start Event" },
	{  "ACTIVITY.KIND.USER.TASK", "User Task" },
	{  "ACTIVITY.KIND.WAIT", "Wait" },
	{  "ACTIVITY.KIND.WHILE", "While" },
	{  "ACTIVITY.KIND.WHILE.END", "While" },
	{  "ACTIVITY.KIND.XOR.GATEWAY", "Exclusive Gateway" },
	{  "ACTIVITY.STATE.CLAIMED", "Angefordert" },
	{  "ACTIVITY.STATE.EXPIRED", "Abgelaufen" },
	{  "ACTIVITY.STATE.FAILED", "Fehlgeschlagen" },
	{  "ACTIVITY.STATE.FAILING", "Schlägt fehl" },
	{  "ACTIVITY.STATE.FINISHED", "Fertig gestellt" },
	{  "ACTIVITY.STATE.IN.ERROR", "Fehlerhaft" },
	{  "ACTIVITY.STATE.INACTIVE", "Inaktiv" },
	{  "ACTIVITY.STATE.READY", "Bereit" },
	{  "ACTIVITY.STATE.RUNNING", "Aktiv" },
	{  "ACTIVITY.STATE.SKIPPED", "Übersprungen" },
	{  "ACTIVITY.STATE.STOPPED", "Gestoppt" },
	{  "ACTIVITY.STATE.TERMINATED", "Beendet" },
	{  "ACTIVITY.STATE.TERMINATING","Wird beendet" },
	{  "ACTIVITY.STATE.WAITING", "Wartend" },
	{  "ACTIVITY.STOP.REASON.ACTIVATION.FAILED", "Aktivierung ist fehlgeschlagen" },
	{  "ACTIVITY.STOP.REASON.FOLLOW.ON.NAVIGATION.FAILED", "Folgenavigation ist fehlgeschlagen" },
	{  "ACTIVITY.STOP.REASON.IMPLEMENTATION.FAILED", "Implementierung ist fehlgeschlagen" },
	{  "ACTIVITY.STOP.REASON.UNSPECIFIED", "Nicht angegeben" },
	{  "PROCESS.STATE.COMPENSATED", "Kompensiert" },
	{  "PROCESS.STATE.COMPENSATING", "Wird kompensiert" },
	{  "PROCESS.STATE.COMPENSATION.FAILED", "Fehlgeschlagen" },
	{  "PROCESS.STATE.FAILED", "Fehlgeschlagen" },
	{  "PROCESS.STATE.FAILING", "Schlägt fehl" },
	{  "PROCESS.STATE.FINISHED", "Fertig gestellt" },
	{  "PROCESS.STATE.IN.ERROR", "Fehlerhaft" },
	{  "PROCESS.STATE.INDOUBT", "Nicht eindeutig" },
	{  "PROCESS.STATE.READY", "Bereit" },
	{  "PROCESS.STATE.RUNNING", "Aktiv" },
	{  "PROCESS.STATE.SUSPENDED","Ausgesetzt" },
	{  "PROCESS.STATE.TERMINATED","Beendet" },
	{  "PROCESS.STATE.TERMINATING", "Wird beendet" }
    };
}
