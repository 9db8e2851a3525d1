/*
 * Supplies display text for the same dotted keys, in the same sorted order, as the German, Spanish
 * and French tables, for the bundle suffix _he_en. ResourceBundle.getBundle locates the class by
 * that suffix on the base name. The inherited ListResourceBundle code copies the rows from
 * getContents into its own lookup map on first use. A key missing here falls back to the parent
 * bundle chain, and getString throws MissingResourceException only when no bundle in that chain
 * has it.
 */
package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * Like the other tables, it carries no per-instance data; the only state is the static array
 * below.
 */
public class htmPIINonMessages_he_en extends ListResourceBundle
{
/**
 * Returns the static array itself on every call, so all instances share the rows and nothing is
 * rebuilt per lookup.
 */
@Override
public Object[][] getContents()
{
return resources;
}
/**
 * Every value is written wholly as Unicode escape sequences, which the Java compiler turns into
 * characters before parsing, so the resulting strings do not depend on the encoding used to save
 * or compile this source. Each pair maps one key to one string, and some keys share an identical
 * escaped value: TASK.STATE.CLAIMED, ESCALATION.ACT_STATE.CLAIMED and
 * ESCALATION.LEAST_EXPECTED_STATE.CLAIMED carry the same sequence, just as those three keys share
 * one word in the other tables. Callers must therefore resolve text from the key and never the
 * reverse. Parentheses, spaces, hyphens and the 5.x marker inside the values stay plain ASCII
 * between the escapes.
 */
private static final Object[][] resources =
{
{"ESCALATION.ACT_STATE.CLAIMED", "\u00ad\u00b8\u00fd\u00de"}, 
{"ESCALATION.ACT_STATE.READY", "\u00af\u00d5\u00d9\u00b4"}, 
{"ESCALATION.ACT_STATE.RUNNING", "\u00df\u00df\u00da\u00f7\u00d5\u2017"}, 
{"ESCALATION.ACT_STATE.WAITING_FOR_SUBTASK", "\u00f5\u00af\u00b7\u00ad\u00f5 \u00fd\u00b7\u00b7-\u00af\u00a8\u00da\u00af\u00f5"}, 
{"ESCALATION.LEAST_EXPECTED_STATE.CLAIMED", "\u00ad\u00b8\u00fd\u00de"}, 
{"ESCALATION.LEAST_EXPECTED_STATE.ENDED", "\u00f5\u00b1\u00b7\u00da\u00da\u00dd"}, 
{"ESCALATION.LEAST_EXPECTED_STATE.SUBTASKS_COMPLETED", "\u00d9\u00fd \u00f5\u00b7\u00b7-\u00af\u00a8\u00da\u00af\u00d5\u00b7 \u00f5\u00d5\u00a8\u00fd\u00af\u00d5"}, 
{"ESCALATION.STATE.ESCALATED", "\u00f5\u00d5\u00b1\u00fd\u00dd"}, 
{"ESCALATION.STATE.INACTIVE", "\u00fd\u00d3 \u00b6\u2017\u00da\u00fd"}, 
{"ESCALATION.STATE.SUPERFLUOUS", "\u00af\u00da\u00d5\u00b7\u00b0"}, 
{"ESCALATION.STATE.WAITING", "\u00af\u00af\u00b7\u00da\u00b4"}, 
{"TASK.HIERARCHY.FOLLOWONTASK", "\u00af\u00a8\u00da\u00af\u00b7 \u00f5\u00af\u00a8\u00db"}, 
{"TASK.HIERARCHY.SUBTASK", "\u00b7\u00b7-\u00af\u00a8\u00da\u00af\u00f5"}, 
{"TASK.HIERARCHY.TOPLEVELTASK", "\u00af\u00a8\u00da\u00af\u00f5 \u00df\u00b0\u00af\u00f5 \u2017\u00fd\u00da\u00d5\u00ad\u00f5"}, 
{"TASK.KIND.ADMINISTRATIVE", "\u00af\u00ad\u00f5\u00fd\u00f5"}, 
{"TASK.KIND.HUMAN", "\u2017\u00df\u00d5\u00d2\u00b7 \u00f7\u00d5\u00d5\u00b7 (\u00d3\u00d2\u00dd \u00df\u00fd\u00df\u00d2)"}, 
{"TASK.KIND.ORIGINATING", "\u00a8\u00b6\u2017\u00d5\u00fd (\u00da\u00d5\u00b5\u00dd)"}, 
{"TASK.KIND.PARTICIPATING", "\u00af\u00de\u00fd\u00f5 (\u00af\u00a8\u00b7\u00b7\u00be)"}, 
{"TASK.KIND.WPC_STAFF_ACTIVITY", "\u00b6\u2017\u00da\u00fd\u00d5\u00b7 \u00b1\u00d4\u00fd (5.x)"}, 
{"TASK.STATE.CLAIMED", "\u00ad\u00b8\u00fd\u00de"}, 
{"TASK.STATE.EXPIRED", "\u00f5\u00b7\u00d5\u00b8\u00be \u00b6\u00d4"}, 
{"TASK.STATE.FAILED", "\u00ad\u00d9\u00a8\u00fd"}, 
{"TASK.STATE.FINISHED", "\u00f5\u00b1\u00b7\u00da\u00da\u00dd"}, 
{"TASK.STATE.FORWARDED", "\u00f5\u00d5\u2017\u00df\u00b0"}, 
{"TASK.STATE.INACTIVE", "\u00fd\u00d3 \u00b6\u2017\u00da\u00fd"}, 
{"TASK.STATE.READY", "\u00af\u00d5\u00d9\u00b4"}, 
{"TASK.STATE.RUNNING", "\u00df\u00df\u00da\u00f7\u00d5\u2017"}, 
{"TASK.STATE.TERMINATED", "\u00f5\u00d5\u00b6\u00b1\u00b8"}, 
{"TASK.WORKITEM.ADMINISTRATOR", "\u00af\u00ad\u00f5\u00fd\u00b4"},
{"TASK.WORKITEM.EDITOR", "\u2017\u00d5\u00b0\u00db"}, 
{"TASK.WORKITEM.ESCALATION_RECEIVER", "\u00af\u00b8\u00df\u00fd \u00f5\u00f5\u00b1\u00fd\u00af\u00f5"}, 
{"TASK.WORKITEM.ORIGINATOR", "\u00af\u00b8\u00d5\u00b0"}, 
{"TASK.WORKITEM.OWNER", "\u00df\u2017\u00fd\u00da\u00dd"}, 
{"TASK.WORKITEM.POTENTIAL_INSTANCE_CREATOR", "\u00da\u00d5\u00f7\u00b0\u00da \u00af\u00d5\u00b6\u2017\u00da\u00dd \u00b6\u00d5\u00de\u00ad\u00f7\u00da\u00d3\u00fd\u00da\u00da\u00dd"}, 
{"TASK.WORKITEM.POTENTIAL_OWNER", "\u00df\u2017\u00fd\u00da\u00dd \u00b6\u00d5\u00de\u00ad\u00f7\u00da\u00d3\u00fd\u00da\u00da\u00dd"}, 
{"TASK.WORKITEM.POTENTIAL_STARTER", "\u00af\u00b6\u2017\u00da\u00fd \u00b6\u00d5\u00de\u00ad\u00f7\u00da\u00d3\u00fd\u00da"}, 
{"TASK.WORKITEM.READER", "\u00b8\u00d5\u00b0\u00d3"}, 
{"TASK.WORKITEM.STARTER", "\u00af\u00b6\u2017\u00da\u00fd"}, 
{"TASKTEMPLATE.KIND.ADMINISTRATIVE", "\u00af\u00ad\u00f5\u00fd\u00f5"}, 
{"TASKTEMPLATE.KIND.HUMAN", "\u2017\u00df\u00d5\u00d2\u00b7 \u00f7\u00d5\u00d5\u00b7 (\u00d3\u00d2\u00dd \u00df\u00fd\u00df\u00d2)"}, 
{"TASKTEMPLATE.KIND.ORIGINATING", "\u00a8\u00b6\u2017\u00d5\u00fd (\u00da\u00d5\u00b5\u00dd)"}, 
{"TASKTEMPLATE.KIND.PARTICIPATING", "\u00af\u00de\u00fd\u00f5 (\u00af\u00a8\u00b7\u00b7\u00be)"}, 
{"TASKTEMPLATE.STATE.STARTED", "\u00f5\u00b7\u00fe\u00da\u00fd"}, 
{"TASKTEMPLATE.STATE.STOPPED", "\u00ad\u2017\u00f7\u00b0"} 
};
}
