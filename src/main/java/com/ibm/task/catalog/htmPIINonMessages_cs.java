/*
 * Supplies Czech display texts for the same key set as the Arabic bundle, as a
 * java.util.ListResourceBundle selected by its _cs suffix. The bundle machinery calls getContents,
 * which returns the static resources table of key/value rows. Values mix plain ASCII letters with
 * Unicode escapes for the accented characters.
 */
package com.ibm.task.catalog;

/**
 * This class contains all texts and messages translated in cs (czech)
 */
public class htmPIINonMessages_cs extends java.util.ListResourceBundle
{

	/**
	 * Called by ListResourceBundle to fill its lookup map, so each row must hold a String key and
	 * then its value. A key absent here falls back to the parent bundle when one is set.
	 */
	public java.lang.Object[][] getContents()
	{
		// Hands out the shared static array itself, so every caller sees the same table.
		return resources;
	}
	/**
	 * The inline markers group the rows by key prefix. Several keys share one text, for example
	 * TASK.STATE.READY and ESCALATION.ACT_STATE.READY, and TASK.STATE.RUNNING and
	 * TASKTEMPLATE.STATE.STARTED. They still need separate rows because each lookup matches the
	 * full key string.
	 */
	private static final Object[][] resources =
	{
		//{ ESCALATION.xxx}
		{
			"ESCALATION.ACT_STATE.CLAIMED", "Po\u017eadov\u00e1no", },
		{
			"ESCALATION.ACT_STATE.READY", "P\u0159ipraveno", },
		{
			"ESCALATION.ACT_STATE.RUNNING", "Spu\u0161t\u011bno", },
		{
			"ESCALATION.ACT_STATE.WAITING_FOR_SUBTASK", "\u010cek\u00e1 se na d\u00edl\u010d\u00ed \u00falohy", },
		{
			"ESCALATION.LEAST_EXPECTED_STATE.CLAIMED", "Po\u017eadov\u00e1no", },
		{
			"ESCALATION.LEAST_EXPECTED_STATE.ENDED", "Skon\u010dilo", },
		{
			"ESCALATION.LEAST_EXPECTED_STATE.SUBTASKS_COMPLETED", "V\u0161echny d\u00edl\u010d\u00ed \u00falohy jsou dokon\u010deny", },
		{
			"ESCALATION.STATE.ESCALATED", "Eskalov\u00e1no", },
		{
			"ESCALATION.STATE.INACTIVE", "Neaktivn\u00ed", },
		{
			"ESCALATION.STATE.SUPERFLUOUS", "Nadbyte\u010dn\u00fd", },
		{
			"ESCALATION.STATE.WAITING", "\u010cek\u00e1", },
		//{ TASK.HIERARCHY.xxx}
		{
			"TASK.HIERARCHY.FOLLOWONTASK", "N\u00e1sledn\u00e1 \u00faloha", },
		{
			"TASK.HIERARCHY.SUBTASK", "D\u00edl\u010d\u00ed \u00faloha", },
		{
			"TASK.HIERARCHY.TOPLEVELTASK", "\u00daloha nejvy\u0161\u0161\u00ed \u00farovn\u011b", },
		//{ TASK.KIND.xxx}
		{
			"TASK.KIND.ADMINISTRATIVE", "Administrativn\u00ed", },
		{
			"TASK.KIND.HUMAN", "Lidsk\u00e1", },
		{
			"TASK.KIND.ORIGINATING", "P\u016fvodn\u00ed", },
		{
			"TASK.KIND.PARTICIPATING", "\u00da\u010dastn\u00edc\u00ed se", },
		{
			"TASK.KIND.WPC_STAFF_ACTIVITY", "Aktivita staff (5.x)", },
		//{ TASK.STATE.xxx}
		{
			"TASK.STATE.CLAIMED", "Po\u017eadov\u00e1no", },
		{
			"TASK.STATE.EXPIRED", "Skon\u010den\u00ed platnosti", },
		{
			"TASK.STATE.FAILED", "Selhalo", },
		{
			"TASK.STATE.FINISHED", "Dokon\u010deno", },
		{
			"TASK.STATE.FORWARDED", "P\u0159ed\u00e1no", },
		{
			"TASK.STATE.INACTIVE", "Neaktivn\u00ed", },
		{
			"TASK.STATE.READY", "P\u0159ipraveno", },
		{
			"TASK.STATE.RUNNING", "Spu\u0161t\u011bno", },
		{
			"TASK.STATE.TERMINATED", "Ukon\u010deno", },
		//{ TASKTEMPLATE.KIND.xxx}
		{
			"TASKTEMPLATE.KIND.ADMINISTRATIVE", "Administrativn\u00ed", },
		{
			"TASKTEMPLATE.KIND.HUMAN", "Lidsk\u00e1", },
		{
			"TASKTEMPLATE.KIND.ORIGINATING", "P\u016fvodn\u00ed", },
		{
			"TASKTEMPLATE.KIND.PARTICIPATING", "\u00da\u010dastn\u00edc\u00ed se", },
		//{ TASKTEMPLATE.STATE.xxx}
		{
			"TASKTEMPLATE.STATE.STARTED", "Spu\u0161t\u011bno", },
		{
			"TASKTEMPLATE.STATE.STOPPED", "Zastaveno", },
							 };
}
