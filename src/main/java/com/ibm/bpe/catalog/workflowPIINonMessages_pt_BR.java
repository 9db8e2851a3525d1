/*
 * Supplies the pt_BR locale's display texts for workflow activity kinds, activity states, activity
 * stop reasons and process states as a fixed key-to-text table. ResourceBundle.getBundle picks
 * this class for a pt_BR locale and sets the pt bundle as its parent. Any key missing here is
 * looked up there next. Every key in this table also appears in the pt table, so for these keys a
 * lookup is answered here. getContents returns the static table, which the ResourceBundle
 * machinery reads once to build its lookup map.
 */
package com.ibm.bpe.catalog;

import java.util.ListResourceBundle;

/**
 * Resource bundle holding the pt_BR display texts for activity kinds, activity states, <br>
 * activity stop reasons and process states.<br>
 */
public class workflowPIINonMessages_pt_BR extends ListResourceBundle
{
    /**
    * This method returns the contents of the pt_BR version of this resource bundle.<br>
    *
    * @return the key/text pairs of this bundle<br>
    */
    public Object[][] getContents()
    {
        // Returns the single static table, not a copy. ListResourceBundle reads it on the first
        // key lookup in an instance and caches the pairs in its own HashMap, so later lookups do
        // not touch this array again. A null key or null text in any row would make that first
        // load throw NullPointerException. If a key appears twice, the later row's text replaces
        // the earlier one.
        return resources;
    }

    /**
     * Rows are key/text pairs, and the keys match those of the pt table one for one. The activity
     * kinds keep the same texts as the pt table. The states and stop reasons have their own pt_BR
     * texts. For example, ACTIVITY.STATE.READY gives "Pronto", while in the pt bundle the same key
     * gives "Ready". Texts are shared across keys: PROCESS.STATE.FAILED,
     * PROCESS.STATE.COMPENSATION.FAILED and ACTIVITY.STATE.FAILED all give "Falhou". Removing a
     * row here does not make the key fail. The lookup falls through to the parent pt bundle and
     * returns that bundle's text instead.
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
            , "Recuperado"
        },
        {
            "ACTIVITY.STATE.EXPIRED"
            , "Expirado"
        },
        {
            "ACTIVITY.STATE.FAILED"
            , "Falhou"
        },
        {
            "ACTIVITY.STATE.FAILING"
            , "Em Falha"
        },
        {
            "ACTIVITY.STATE.FINISHED"
            , "Concluído"
        },
        {
            "ACTIVITY.STATE.IN.ERROR"
            , "Erro de Entrada"
        },
        {
            "ACTIVITY.STATE.INACTIVE"
            , "Inativo"
        },
        {
            "ACTIVITY.STATE.READY"
            , "Pronto"
        },
        {
            "ACTIVITY.STATE.RUNNING"
            , "Executando"
        },
        {
            "ACTIVITY.STATE.SKIPPED"
            , "Ignorado"
        },
        {
            "ACTIVITY.STATE.STOPPED"
            , "Parado"
        },
        {
            "ACTIVITY.STATE.TERMINATED"
            , "Finalizado"
        },
        {
            "ACTIVITY.STATE.TERMINATING"
            , "Finalizando"
        },
        {
            "ACTIVITY.STATE.WAITING"
            , "Aguardando"
        },
        {
            "ACTIVITY.STOP.REASON.ACTIVATION.FAILED"
            , "Falha na ativação"
        },
        {
            "ACTIVITY.STOP.REASON.FOLLOW.ON.NAVIGATION.FAILED"
            , "Falha na navegação adicional"
        },
        {
            "ACTIVITY.STOP.REASON.IMPLEMENTATION.FAILED"
            , "Falha na implementação"
        },
        {
            "ACTIVITY.STOP.REASON.UNSPECIFIED"
            , "Não-especificado"
        },
        {
            "PROCESS.STATE.COMPENSATED"
            , "Compensado"
        },
        {
            "PROCESS.STATE.COMPENSATING"
            , "Compensando"
        },
        {
            "PROCESS.STATE.COMPENSATION.FAILED"
            , "Falhou"
        },
        {
            "PROCESS.STATE.FAILED"
            , "Falhou"
        },
        {
            "PROCESS.STATE.FAILING"
            , "Em Falha"
        },
        {
            "PROCESS.STATE.FINISHED"
            , "Concluído"
        },
        {
            "PROCESS.STATE.IN.ERROR"
            , "Erro de Entrada"
        },
        {
            "PROCESS.STATE.INDOUBT"
            , "Pendente"
        },
        {
            "PROCESS.STATE.READY"
            , "Pronto"
        },
        {
            "PROCESS.STATE.RUNNING"
            , "Executando"
        },
        {
            "PROCESS.STATE.SUSPENDED"
            , "Suspenso"
        },
        {
            "PROCESS.STATE.TERMINATED"
            , "Finalizado"
        },
        {
            "PROCESS.STATE.TERMINATING"
            , "Finalizando"
        },
        // End of Resources.
    }; // End of table.
}
