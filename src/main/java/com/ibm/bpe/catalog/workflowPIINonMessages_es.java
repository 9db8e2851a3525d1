/*
 * Maps fixed dotted keys for activity kinds, activity states, activity stop reasons and process
 * states to Spanish display texts, served through the standard ResourceBundle lookup.
 * ResourceBundle.getBundle picks this class by the _es suffix on the bundle base name for a
 * Spanish locale, calls getContents once to fill its key map, and then answers getString or
 * getObject from that map. The activity kind texts stay in English, while the state and stop
 * reason texts are Spanish. Activity states use feminine forms and process states masculine ones,
 * so READY gives Lista for an activity but Listo for a process.
 */
package com.ibm.bpe.catalog;

import java.util.ListResourceBundle;

/**
 * Display texts for activity kinds, activity and process states and activity stop reasons.
 */
public class workflowPIINonMessages_es extends ListResourceBundle {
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
     * lookup is a hash map and a repeated key would keep only its last text. Texts may repeat:
     * PROCESS.STATE.FAILED and PROCESS.STATE.COMPENSATION.FAILED both give Anómalo, and getString
     * with ACTIVITY.STATE.WAITING returns En espera. A key absent here falls through to a parent
     * bundle if getBundle linked one, and getString throws MissingResourceException when no bundle
     * in that chain has it.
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
	{  "ACTIVITY.STATE.CLAIMED", "Reclamada" },
	{  "ACTIVITY.STATE.EXPIRED", "Caducada" },
	{  "ACTIVITY.STATE.FAILED", "Anómala" },
	{  "ACTIVITY.STATE.FAILING", "Con error" },
	{  "ACTIVITY.STATE.FINISHED", "Finalizada" },
	{  "ACTIVITY.STATE.IN.ERROR", "Errónea" },
	{  "ACTIVITY.STATE.INACTIVE", "Inactiva" },
	{  "ACTIVITY.STATE.READY", "Lista" },
	{  "ACTIVITY.STATE.RUNNING", "En ejecución" },
	{  "ACTIVITY.STATE.SKIPPED", "Omitida" },
	{  "ACTIVITY.STATE.STOPPED", "Detenida" },
	{  "ACTIVITY.STATE.TERMINATED", "Terminada" },
	{  "ACTIVITY.STATE.TERMINATING","Terminando" },
	{  "ACTIVITY.STATE.WAITING", "En espera" },
	{  "ACTIVITY.STOP.REASON.ACTIVATION.FAILED", "Activación errónea" },
	{  "ACTIVITY.STOP.REASON.FOLLOW.ON.NAVIGATION.FAILED", "Navegación de continuación errónea" },
	{  "ACTIVITY.STOP.REASON.IMPLEMENTATION.FAILED", "Implementación errónea" },
	{  "ACTIVITY.STOP.REASON.UNSPECIFIED", "No especificada" },
	{  "PROCESS.STATE.COMPENSATED", "Compensado" },
	{  "PROCESS.STATE.COMPENSATING", "Compensando" },
	{  "PROCESS.STATE.COMPENSATION.FAILED", "Anómalo" },
	{  "PROCESS.STATE.FAILED", "Anómalo" },
	{  "PROCESS.STATE.FAILING", "Con error" },
	{  "PROCESS.STATE.FINISHED", "Finalizado" },
	{  "PROCESS.STATE.IN.ERROR", "Erróneo" },
	{  "PROCESS.STATE.INDOUBT", "Dudoso" },
	{  "PROCESS.STATE.READY", "Listo" },
	{  "PROCESS.STATE.RUNNING", "En ejecución" },
	{  "PROCESS.STATE.SUSPENDED","Suspendido" },
	{  "PROCESS.STATE.TERMINATED","Terminado" },
	{  "PROCESS.STATE.TERMINATING", "Terminando" }
    };
}
