/*
 * Provides the Italian-suffixed table for the same dotted keys and plugs into ResourceBundle
 * lookup through ListResourceBundle, which loads the rows from getContents on first use. Its rows
 * cover the same four key groups as the other bundle shown: activity kinds, activity states,
 * activity stop reasons and process states. The activity-kind rows carry the same labels as that
 * bundle, while the state and stop-reason rows hold Italian text as plain string literals.
 */
package com.ibm.bpe.catalog;

import java.util.ListResourceBundle;

/**
 * The _it suffix is what getBundle matches. For Locale.ITALY it tries the _it_IT name first and
 * then falls back to this class, and keys absent here go on to the parent bundle.
 */
public class workflowPIINonMessages_it extends ListResourceBundle{
	/**
	 * Hands the superclass the shared static table, which it copies into its lookup map once.
	 * Every row must be a key string followed by its value.
	 */
	public Object[][] getContents(){
		return resources;
	}

	/**
	 * Blank lines inside the initializer only separate the key groups and add no rows. Some values
	 * repeat across keys. getString("ACTIVITY.STATE.FAILING") and
	 * getString("ACTIVITY.STATE.IN.ERROR") both return "In errore", and PROCESS.STATE.FAILED and
	 * PROCESS.STATE.COMPENSATION.FAILED both return "Non riuscito". Changing one of these rows
	 * does not change its twin, so each must be edited separately. Activity and process states
	 * with the same suffix also share text, such as "Pronto" for both READY keys.
	 */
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

  		{"ACTIVITY.STATE.CLAIMED","Reclamata"},
  		{"ACTIVITY.STATE.EXPIRED","Scaduta"},
  		{"ACTIVITY.STATE.FAILED","Non riuscito"},
  		{"ACTIVITY.STATE.FAILING","In errore"},
  		{"ACTIVITY.STATE.FINISHED","Finito"},
  		{"ACTIVITY.STATE.IN.ERROR","In errore"},
  		{"ACTIVITY.STATE.INACTIVE","Inattiva"},
  		{"ACTIVITY.STATE.READY","Pronto"},
  		{"ACTIVITY.STATE.RUNNING","In esecuzione"},
  		{"ACTIVITY.STATE.SKIPPED","Ignorata"},
  		{"ACTIVITY.STATE.STOPPED","Arrestato"},
  		{"ACTIVITY.STATE.TERMINATED","Terminato"},
  		{"ACTIVITY.STATE.TERMINATING","In chiusura"},
  		{"ACTIVITY.STATE.WAITING","In attesa"},
  		{"ACTIVITY.STOP.REASON.ACTIVATION.FAILED","Attivazione non riuscita"},
  		{"ACTIVITY.STOP.REASON.FOLLOW.ON.NAVIGATION.FAILED","Navigazione follow-on non riuscita"},
  		{"ACTIVITY.STOP.REASON.IMPLEMENTATION.FAILED","Implementazione non riuscita"},
  		{"ACTIVITY.STOP.REASON.UNSPECIFIED","Non specificato"},
  		
  		{"PROCESS.STATE.COMPENSATED","Compensato"},
  		{"PROCESS.STATE.COMPENSATING","In compensazione"},
  		{"PROCESS.STATE.COMPENSATION.FAILED","Non riuscito"},
  		{"PROCESS.STATE.FAILED","Non riuscito"},
  		{"PROCESS.STATE.FAILING","In errore"},
  		{"PROCESS.STATE.FINISHED","Finito"},
  		{"PROCESS.STATE.IN.ERROR","In errore"},
  		{"PROCESS.STATE.INDOUBT","In dubbio"},
  		{"PROCESS.STATE.READY","Pronto"},
  		{"PROCESS.STATE.RUNNING","In esecuzione"},
  		{"PROCESS.STATE.SUSPENDED","Sospendi"},
  		{"PROCESS.STATE.TERMINATED","Terminato"},
  		{"PROCESS.STATE.TERMINATING","In chiusura"},
   	};
  				
}
