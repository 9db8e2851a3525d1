/*
 * Supplies display text for workflow activity kinds, activity states and process states under
 * fixed dotted keys, for lookups through ResourceBundle.getBundle when the requested locale
 * resolves to the "iw" suffix. The whole table lives in one static array that getContents hands to
 * ListResourceBundle, which reads it on the first key lookup and builds its key map from it. A key
 * missing here is answered by a parent bundle found through the standard suffix fallback, and
 * lookup throws MissingResourceException only if no bundle in that chain holds it.
 */
package com.ibm.bpe.catalog;

import java.util.ListResourceBundle;

/**
 * Being public with an implicit no-argument constructor lets ResourceBundle.getBundle create the
 * class reflectively, and it is found only while its name stays the base name plus the locale
 * suffix.
 */
public class workflowPIINonMessages_iw extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this when a key is first looked up and copies each pair into its own
   * map, so later lookups never come back here.
   */
  public Object[][] getContents()
  {
    // Every call returns the same static array, so all instances of this bundle read one shared
    // table.
    return _resources;
  }

  /**
   * Each row is a two-element key and text pair; a repeated key lets the later row overwrite the
   * earlier one, and a null key or text makes loading throw. Kind texts stay in English, and each
   * ".END" key repeats its opening kind's text, e.g. FLOW and FLOW.END both yield "Flow". State
   * texts are written as Unicode escape sequences, which the compiler turns into characters, so
   * the source file stays ASCII.
   */
  private static final Object[][] _resources =
  {

  /* activity kind */
  { "ACTIVITY.KIND.ASSIGN",                "Assign" },
  { "ACTIVITY.KIND.COMPENSATE",            "Compensate" },
  { "ACTIVITY.KIND.CUSTOM",                "Custom" },
  { "ACTIVITY.KIND.EMPTY",                 "Empty" },
  { "ACTIVITY.KIND.FLOW",                  "Flow" },
  { "ACTIVITY.KIND.FLOW.END",              "Flow" },
  { "ACTIVITY.KIND.INVOKE",                "Invoke" },
  { "ACTIVITY.KIND.INVOKE.END",            "Invoke" },
  { "ACTIVITY.KIND.PICK",                  "Begin" },
  { "ACTIVITY.KIND.PICK.END",              "Pick" },
  { "ACTIVITY.KIND.RECEIVE",               "Receive" },
  { "ACTIVITY.KIND.REPLY",                 "Reply" },
  { "ACTIVITY.KIND.RETHROW",               "Rethrow" },
  { "ACTIVITY.KIND.SCOPE",                 "Scope" },
  { "ACTIVITY.KIND.SCOPE.END",             "Scope" },
  { "ACTIVITY.KIND.SCRIPT",                "Script" },
  { "ACTIVITY.KIND.SEQUENCE",              "Sequence" },
  { "ACTIVITY.KIND.SEQUENCE.END",          "Sequence" },
  { "ACTIVITY.KIND.STAFF",                 "Staff" },
  { "ACTIVITY.KIND.SWITCH",                "Switch" },
  { "ACTIVITY.KIND.SWITCH.END",            "Switch" },
  { "ACTIVITY.KIND.TERMINATE",             "Terminate" },
  { "ACTIVITY.KIND.THROW",                 "Throw" },
  { "ACTIVITY.KIND.WAIT",                  "Wait" },
  { "ACTIVITY.KIND.WHILE",                 "While" },
  { "ACTIVITY.KIND.WHILE.END",             "While" },

  /* activity state */
  { "ACTIVITY.STATE.CLAIMED",           "\u05E0\u05E7\u05DC\u05D8\u05D4" },
  { "ACTIVITY.STATE.EXPIRED",           "\u05D4\u05EA\u05D5\u05E7\u05E3 \u05E4\u05D2" },
  { "ACTIVITY.STATE.FAILED",            "\u05E0\u05DB\u05E9\u05DC\u05D4" },
  { "ACTIVITY.STATE.FAILING",           "\u05DB\u05D5\u05E9\u05DC\u05EA" },
  { "ACTIVITY.STATE.FINISHED",          "\u05D4\u05E1\u05EA\u05D9\u05D9\u05DE\u05D4" },
  { "ACTIVITY.STATE.IN.ERROR",          "\u05E9\u05D2\u05D9\u05D0\u05D4" },
  { "ACTIVITY.STATE.INACTIVE",          "\u05DC\u05D0 \u05E4\u05E2\u05D9\u05DC\u05D4" },
  { "ACTIVITY.STATE.READY",             "\u05DE\u05D5\u05DB\u05E0\u05D4" },
  { "ACTIVITY.STATE.RUNNING",           "\u05D1\u05D1\u05D9\u05E6\u05D5\u05E2" },
  { "ACTIVITY.STATE.SKIPPED",           "\u05D1\u05D5\u05E6\u05E2 \u05D3\u05D9\u05DC\u05D5\u05D2" },
  { "ACTIVITY.STATE.STOPPED",           "\u05E0\u05E2\u05E6\u05E8\u05D4" },
  { "ACTIVITY.STATE.TERMINATED",        "\u05D4\u05D5\u05E4\u05E1\u05E7\u05D4" },
  { "ACTIVITY.STATE.TERMINATING",       "\u05D1\u05EA\u05D4\u05DC\u05D9\u05DA \u05D4\u05E4\u05E1\u05E7\u05D4" },
  { "ACTIVITY.STATE.WAITING",           "\u05DE\u05DE\u05EA\u05D9\u05E0\u05D4" },

  /* process state */
  { "PROCESS.STATE.COMPENSATED",           "\u05D1\u05D5\u05E6\u05E2 \u05E4\u05D9\u05E6\u05D5\u05D9" },
  { "PROCESS.STATE.COMPENSATING",          "\u05D1\u05EA\u05D4\u05DC\u05D9\u05DA \u05E4\u05D9\u05E6\u05D5\u05D9" },
  { "PROCESS.STATE.COMPENSATION.FAILED",   "\u05E0\u05DB\u05E9\u05DC" },
  { "PROCESS.STATE.FAILED",                "\u05E0\u05DB\u05E9\u05DC" },
  { "PROCESS.STATE.FAILING",               "\u05DB\u05D5\u05E9\u05DC" },
  { "PROCESS.STATE.FINISHED",              "\u05D4\u05E1\u05EA\u05D9\u05D9\u05DD" },
  { "PROCESS.STATE.IN.ERROR",              "\u05E9\u05D2\u05D9\u05D0\u05D4" },
  { "PROCESS.STATE.INDOUBT",               "\u05D1\u05E1\u05E4\u05E7" },
  { "PROCESS.STATE.READY",                 "\u05DE\u05D5\u05DB\u05DF" },
  { "PROCESS.STATE.RUNNING",               "\u05D1\u05D1\u05D9\u05E6\u05D5\u05E2" },
  { "PROCESS.STATE.SUSPENDED",             "\u05D4\u05D5\u05E9\u05E2\u05D4" },
  { "PROCESS.STATE.TERMINATED",            "\u05D4\u05D5\u05E4\u05E1\u05E7" },
  { "PROCESS.STATE.TERMINATING",           "\u05D1\u05EA\u05D4\u05DC\u05D9\u05DA \u05D4\u05E4\u05E1\u05E7\u05D4" }
  };
}
