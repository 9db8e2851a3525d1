/*
 * Supplies Arabic display texts for escalation states, task hierarchy positions, and task and
 * template kinds and states as a java.util.ListResourceBundle. The bundle machinery calls
 * getContents, which hands back the static resources table of key/value rows. The keys are
 * dot-separated group names, the same set the Czech bundle uses, so either locale answers the same
 * lookups. ResourceBundle.getBundle picks this class by its _ar suffix when an Arabic locale is
 * requested.
 */
package com.ibm.task.catalog;

/**
 * This class contains all texts and messages translated in ar (arabic)
 */
public class htmPIINonMessages_ar extends java.util.ListResourceBundle
{

	/**
	 * ListResourceBundle calls this to build its lookup map, so each row must hold a String key
	 * followed by its value. A key missing here is resolved through the parent bundle, if the
	 * lookup chain has set one; otherwise the lookup throws MissingResourceException.
	 */
	public java.lang.Object[][] getContents()
	{
		// Returns the static array itself rather than a copy, so every call and every instance
		// share the one table.
		return resources;
	}
	/**
	 * Rows are grouped by key prefix, as the inline markers show, and values are written as
	 * Unicode escapes so the source stays ASCII. Keys in different groups may carry identical
	 * values: ESCALATION.ACT_STATE.CLAIMED, ESCALATION.LEAST_EXPECTED_STATE.CLAIMED and
	 * TASK.STATE.CLAIMED all map to the same escaped text. Each key still needs its own row
	 * because lookups match the whole key.
	 */
	private static final Object[][] resources =
	{
		//{ ESCALATION.xxx}
		{
			"ESCALATION.ACT_STATE.CLAIMED", "\u0645\u0637\u0644\u0648\u0628", },
		{
			"ESCALATION.ACT_STATE.READY", "\u062c\u0627\u0647\u0632 \u0644\u0644\u062a\u0634\u063a\u064a\u0644", },
		{
			"ESCALATION.ACT_STATE.RUNNING", "\u062a\u0634\u063a\u064a\u0644", },
		{
			"ESCALATION.ACT_STATE.WAITING_FOR_SUBTASK", "\u0641\u064a \u0627\u0646\u062a\u0638\u0627\u0631 \u0627\u0644\u0645\u0647\u0627\u0645 \u0627\u0644\u0641\u0631\u0639\u064a\u0629", },
		{
			"ESCALATION.LEAST_EXPECTED_STATE.CLAIMED", "\u0645\u0637\u0644\u0648\u0628", },
		{
			"ESCALATION.LEAST_EXPECTED_STATE.ENDED", "\u0645\u0646\u062a\u0647\u064a", },
		{
			"ESCALATION.LEAST_EXPECTED_STATE.SUBTASKS_COMPLETED", "\u062a\u0645\u062a \u0643\u0644 \u0627\u0644\u0645\u0647\u0627\u0645 \u0627\u0644\u0641\u0631\u0639\u064a\u0629", },
		{
			"ESCALATION.STATE.ESCALATED", "\u062a\u0635\u0639\u064a\u062f", },
		{
			"ESCALATION.STATE.INACTIVE", "\u063a\u064a\u0631 \u0641\u0639\u0627\u0644", },
		{
			"ESCALATION.STATE.SUPERFLUOUS", "\u062a\u062f\u0641\u0642\u0627\u062a \u0647\u0627\u0626\u0644\u0629", },
		{
			"ESCALATION.STATE.WAITING", "\u0627\u0646\u062a\u0638\u0627\u0631", },
		//{ TASK.HIERARCHY.xxx}
		{
			"TASK.HIERARCHY.FOLLOWONTASK", "\u0645\u0647\u0645\u0629 \u0645\u062a\u0627\u0628\u0639\u0629", },
		{
			"TASK.HIERARCHY.SUBTASK", "\u0645\u0647\u0645\u0629 \u0641\u0631\u0639\u064a\u0629", },
		{
			"TASK.HIERARCHY.TOPLEVELTASK", "\u0645\u0647\u0645\u0629 \u0631\u0626\u064a\u0633\u064a\u0629", },
		//{ TASK.KIND.xxx}
		{
			"TASK.KIND.ADMINISTRATIVE", "\u0627\u062f\u0627\u0631\u064a", },
		{
			"TASK.KIND.HUMAN", "\u0628\u0634\u0631\u064a", },
		{
			"TASK.KIND.ORIGINATING", "\u062a\u0643\u0648\u064a\u0646", },
		{
			"TASK.KIND.PARTICIPATING", "\u0645\u0634\u0627\u0631\u0643\u0629", },
		{
			"TASK.KIND.WPC_STAFF_ACTIVITY", "\u0645\u0647\u0645\u0629 \u0627\u0644\u0639\u0627\u0645\u0644\u064a\u0646 (5.x)", },
		//{ TASK.STATE.xxx}
		{
			"TASK.STATE.CLAIMED", "\u0645\u0637\u0644\u0648\u0628", },
		{
			"TASK.STATE.EXPIRED", "\u0645\u0646\u062a\u0647\u064a \u0627\u0644\u0635\u0644\u0627\u062d\u064a\u0629", },
		{
			"TASK.STATE.FAILED", "\u0641\u0634\u0644", },
		{
			"TASK.STATE.FINISHED", "\u0645\u0646\u062a\u0647\u064a", },
		{
			"TASK.STATE.FORWARDED", "\u0627\u0639\u0627\u062f\u0629 \u0627\u0631\u0633\u0627\u0644", },
		{
			"TASK.STATE.INACTIVE", "\u063a\u064a\u0631 \u0641\u0639\u0627\u0644", },
		{
			"TASK.STATE.READY", "\u062c\u0627\u0647\u0632 \u0644\u0644\u062a\u0634\u063a\u064a\u0644", },
		{
			"TASK.STATE.RUNNING", "\u062a\u0634\u063a\u064a\u0644", },
		{
			"TASK.STATE.TERMINATED", "\u0627\u0646\u0647\u0627\u0621", },
		//{ TASKTEMPLATE.KIND.xxx}
		{
			"TASKTEMPLATE.KIND.ADMINISTRATIVE", "\u0627\u062f\u0627\u0631\u064a", },
		{
			"TASKTEMPLATE.KIND.HUMAN", "\u0628\u0634\u0631\u064a", },
		{
			"TASKTEMPLATE.KIND.ORIGINATING", "\u062a\u0643\u0648\u064a\u0646", },
		{
			"TASKTEMPLATE.KIND.PARTICIPATING", "\u0645\u0634\u0627\u0631\u0643\u0629", },
		//{ TASKTEMPLATE.STATE.xxx}
		{
			"TASKTEMPLATE.STATE.STARTED", "\u0628\u062f\u0621", },
		{
			"TASKTEMPLATE.STATE.STOPPED", "\u0645\u062a\u0648\u0642\u0641", },
							 };
}
