/*
 * Supplies display texts to Java's ResourceBundle lookup, keyed by dotted identifiers for
 * escalation states, task hierarchy positions, task kinds, task states, and task template kinds
 * and states. ResourceBundle.getBundle picks this class from its base name plus the iw language
 * suffix, then reads getContents to build its key map. A key not found here is looked up in the
 * parent bundle instead.
 */
package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * No fields or constructor beyond the static table are needed. ListResourceBundle does all key
 * matching, and the class name alone ties the table to a locale.
 */
public class htmPIINonMessages_iw extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first needs a key, not for every lookup.
   */
  public Object[][] getContents()
  {
    // Hands back the one static array itself, not a copy, so every call returns the same rows.
    return resources;
  }

  /**
   * Each row is a key followed by its text. A key must match the string a caller passes to
   * getString character for character. Otherwise the lookup falls back to a parent bundle, or
   * throws MissingResourceException if no bundle has it. Some texts repeat under different
   * prefixes. For example, the CLAIMED, READY and RUNNING rows hold the same escaped values under
   * ESCALATION.ACT_STATE and TASK.STATE. The TASKTEMPLATE.KIND rows mirror TASK.KIND, except that
   * WPC_STAFF_ACTIVITY exists only under TASK.KIND. The table holds 34 rows in all.
   */
  static final private Object[][] resources = 
  {
    { "ESCALATION.ACT_STATE.CLAIMED",              "\u05e0\u05e7\u05dc\u05d8\u05d4 \u05dc\u05e2\u05d9\u05d1\u05d5\u05d3" },
    { "ESCALATION.ACT_STATE.READY",                "\u05de\u05d5\u05db\u05e0\u05d4" },
    { "ESCALATION.ACT_STATE.RUNNING",              "\u05d1\u05d1\u05d9\u05e6\u05d5\u05e2" },
    { "ESCALATION.ACT_STATE.WAITING_FOR_SUBTASK",  "\u05d4\u05de\u05ea\u05e0\u05d4 \u05dc\u05ea\u05ea-\u05de\u05e9\u05d9\u05de\u05d4" },
    { "ESCALATION.LEAST_EXPECTED_STATE.CLAIMED",   "\u05e0\u05e7\u05dc\u05d8\u05d4 \u05dc\u05e2\u05d9\u05d1\u05d5\u05d3" },
    { "ESCALATION.LEAST_EXPECTED_STATE.ENDED",     "\u05d4\u05e1\u05ea\u05d9\u05d9\u05de\u05d4" },
    { "ESCALATION.LEAST_EXPECTED_STATE.SUBTASKS_COMPLETED",  "\u05db\u05dc \u05d4\u05ea\u05ea-\u05de\u05e9\u05d9\u05de\u05d5\u05ea \u05d4\u05d5\u05e9\u05dc\u05de\u05d5"},
    { "ESCALATION.STATE.ESCALATED",                "\u05d4\u05d5\u05e1\u05dc\u05de\u05d4" },
    { "ESCALATION.STATE.INACTIVE",                 "\u05dc\u05d0 \u05e4\u05e2\u05d9\u05dc\u05d4" },
    { "ESCALATION.STATE.SUPERFLUOUS",              "\u05de\u05d9\u05d5\u05ea\u05e8\u05ea" },
    { "ESCALATION.STATE.WAITING",                  "\u05de\u05de\u05ea\u05d9\u05e0\u05d4" },
    { "TASK.HIERARCHY.FOLLOWONTASK",               "\u05de\u05e9\u05d9\u05de\u05ea \u05de\u05e2\u05e7\u05d1" },
    { "TASK.HIERARCHY.SUBTASK",                    "\u05ea\u05ea-\u05de\u05e9\u05d9\u05de\u05d4" },
    { "TASK.HIERARCHY.TOPLEVELTASK",               "\u05de\u05e9\u05d9\u05de\u05d4 \u05e2\u05dc\u05d9\u05d5\u05e0\u05d4" },
    { "TASK.KIND.ADMINISTRATIVE",                  "\u05de\u05e0\u05d4\u05dc\u05d9\u05ea" },
    { "TASK.KIND.HUMAN",                           "\u05de\u05e9\u05d9\u05de\u05ea \u05d0\u05d3\u05dd" },
    { "TASK.KIND.ORIGINATING",                     "\u05de\u05e7\u05d5\u05e8\u05d9\u05ea" },
    { "TASK.KIND.PARTICIPATING",                   "\u05de\u05e9\u05ea\u05ea\u05e4\u05ea" },
    { "TASK.KIND.WPC_STAFF_ACTIVITY",              "\u05e4\u05e2\u05d9\u05dc\u05d5\u05ea \u05e1\u05d2\u05dc (5.x)" },
    { "TASK.STATE.CLAIMED",                        "\u05e0\u05e7\u05dc\u05d8\u05d4 \u05dc\u05e2\u05d9\u05d1\u05d5\u05d3" },
    { "TASK.STATE.EXPIRED",                        "\u05d4\u05ea\u05d5\u05e7\u05e3 \u05e4\u05d2" },
    { "TASK.STATE.FAILED",                         "\u05e0\u05db\u05e9\u05dc\u05d4" },
    { "TASK.STATE.FINISHED",                       "\u05d4\u05e1\u05ea\u05d9\u05d9\u05de\u05d4" },
    { "TASK.STATE.FORWARDED",                      "\u05d4\u05d5\u05e2\u05d1\u05e8\u05d4" },
    { "TASK.STATE.INACTIVE",                       "\u05dc\u05d0 \u05e4\u05e2\u05d9\u05dc\u05d4" },
    { "TASK.STATE.READY",                          "\u05de\u05d5\u05db\u05e0\u05d4" },
    { "TASK.STATE.RUNNING",                        "\u05d1\u05d1\u05d9\u05e6\u05d5\u05e2" },
    { "TASK.STATE.TERMINATED",                     "\u05d4\u05d5\u05e4\u05e1\u05e7\u05d4" },
    { "TASKTEMPLATE.KIND.ADMINISTRATIVE",          "\u05de\u05e0\u05d4\u05dc\u05d9\u05ea" },
    { "TASKTEMPLATE.KIND.HUMAN",                   "\u05de\u05e9\u05d9\u05de\u05ea \u05d0\u05d3\u05dd" },
    { "TASKTEMPLATE.KIND.ORIGINATING",             "\u05de\u05e7\u05d5\u05e8\u05d9\u05ea" },
    { "TASKTEMPLATE.KIND.PARTICIPATING",           "\u05de\u05e9\u05ea\u05ea\u05e4\u05ea" },
    { "TASKTEMPLATE.STATE.STARTED",                "\u05d4\u05ea\u05d7\u05d9\u05dc\u05d4" },
    { "TASKTEMPLATE.STATE.STOPPED",                "\u05e0\u05e2\u05e6\u05e8\u05d4" }
  };
}
