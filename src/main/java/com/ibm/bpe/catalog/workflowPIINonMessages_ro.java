/*
 * Holds a fixed table that maps keys for activity kinds, activity states, activity stop reasons
 * and process states to display labels. The table is served through Java's ListResourceBundle
 * lookup. The bundle machinery calls getContents to get the key and value pairs, and later lookups
 * by key read from the map it builds. Callers are expected to reach these labels through
 * ResourceBundle lookups by key rather than by using the array directly.
 */
package com.ibm.bpe.catalog;

import java.util.ListResourceBundle;

/**
 * The _ro suffix on the class name is how ResourceBundle.getBundle picks this class for a Romanian
 * locale, so renaming it breaks that match. getBundle creates it by reflection, so the class must
 * stay public with its implicit no-argument constructor. A key not found here falls back to a
 * parent bundle for the same base name, if one is found, and otherwise the lookup throws
 * MissingResourceException.
 */
public class workflowPIINonMessages_ro extends ListResourceBundle
{
  /**
   * Returns localized strings for the language(locale) specified in the class name.
   */
  public Object[][] getContents() {
	// Returns the same static array on every call rather than a copy. ListResourceBundle reads it
	// once, on the first lookup, and caches the pairs, so changing the array after that point is
	// not seen by later lookups.
	return resources;
  }
  
  /**
   * Each row is a key and label pair, and the key must be a String. For example,
   * getString("ACTIVITY.STATE.READY") returns "Gata". Row order does not affect lookup. Several
   * keys share one label: ACTIVITY.KIND.FLOW and ACTIVITY.KIND.FLOW.END both give "Flow", and
   * PROCESS.STATE.COMPENSATION.FAILED and PROCESS.STATE.FAILED both give "Eşuat". A caller
   * therefore cannot tell those keys apart from the label alone.
   */
  private final static Object[][] resources = {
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
		  {"ACTIVITY.STATE.CLAIMED","Revendicată"},
		  {"ACTIVITY.STATE.EXPIRED","Expirată"},
		  {"ACTIVITY.STATE.FAILED","Eşuată"},
		  {"ACTIVITY.STATE.FAILING","Eşuare"},
		  {"ACTIVITY.STATE.FINISHED","Finalizată"},
		  {"ACTIVITY.STATE.IN.ERROR","În eroare"},
		  {"ACTIVITY.STATE.INACTIVE","Inactivă"},
		  {"ACTIVITY.STATE.READY","Gata"},
		  {"ACTIVITY.STATE.RUNNING","Rulare"},
		  {"ACTIVITY.STATE.SKIPPED","Sărită"},
		  {"ACTIVITY.STATE.STOPPED","Oprită"},
		  {"ACTIVITY.STATE.TERMINATED","Terminată"},
		  {"ACTIVITY.STATE.TERMINATING","Terminare"},
		  {"ACTIVITY.STATE.WAITING","În aşteptare"},
		  {"ACTIVITY.STOP.REASON.ACTIVATION.FAILED","Activare eşuată"},
		  {"ACTIVITY.STOP.REASON.FOLLOW.ON.NAVIGATION.FAILED","Parcurgere follow-on eşuată"},
		  {"ACTIVITY.STOP.REASON.IMPLEMENTATION.FAILED","Implementare eşuată"},
		  {"ACTIVITY.STOP.REASON.UNSPECIFIED","Nespecificat"},
		  {"PROCESS.STATE.COMPENSATED","Compensat"},
		  {"PROCESS.STATE.COMPENSATING","Compensare"},
		  {"PROCESS.STATE.COMPENSATION.FAILED","Eşuat"},
		  {"PROCESS.STATE.FAILED","Eşuat"},
		  {"PROCESS.STATE.FAILING","Eşuare"},
		  {"PROCESS.STATE.FINISHED","Finalizat"},
		  {"PROCESS.STATE.IN.ERROR","În eroare"},
		  {"PROCESS.STATE.INDOUBT","Incert"},
		  {"PROCESS.STATE.READY","Gata"},
		  {"PROCESS.STATE.RUNNING","Rulare"},
		  {"PROCESS.STATE.SUSPENDED","Suspendat"},
          {"PROCESS.STATE.TERMINATED","Terminat"},
          {"PROCESS.STATE.TERMINATING","Terminare"}
  };
}
