/*
 * Maps the same activity-kind, activity-state and process-state keys to text for lookups whose
 * locale resolves to the "pl" suffix. ListResourceBundle pulls the static table through
 * getContents on first use and answers later lookups from its own map. Keys absent here fall
 * through to a parent bundle of the same base name.
 */
package com.ibm.bpe.catalog;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class only by its exact name and creates it through the
 * public no-argument constructor.
 */
public class workflowPIINonMessages_pl extends ListResourceBundle
{

  /**
   * Called lazily by ListResourceBundle, not by application code, to fill its lookup map once.
   */
  public Object[][] getContents()
  {
    // All instances share this one static array.
    return _resources;
  }

  /**
   * Row order does not affect lookups, since rows land in a hash map. COMPENSATION.FAILED and
   * FAILED share one process-state text, so the displayed text alone cannot tell those two states
   * apart. Kind texts are in English except CUSTOM. Non-ASCII letters are written as Unicode
   * escape sequences that the compiler converts.
   */
  private static final Object[][] _resources =
  {

  /* activity kind */
  { "ACTIVITY.KIND.ASSIGN",                "Assign" },
  { "ACTIVITY.KIND.COMPENSATE",            "Compensate" },
  { "ACTIVITY.KIND.CUSTOM",                "Niestandardowe" },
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
  { "ACTIVITY.STATE.CLAIMED",           "Zaj\u0119te" },
  { "ACTIVITY.STATE.EXPIRED",           "Wygas\u0142e" },
  { "ACTIVITY.STATE.FAILED",            "Nieudane" },
  { "ACTIVITY.STATE.FAILING",           "W stanie b\u0142\u0119du" },
  { "ACTIVITY.STATE.FINISHED",          "Zako\u0144czone" },
  { "ACTIVITY.STATE.IN.ERROR",          "B\u0142\u0119dne" },
  { "ACTIVITY.STATE.INACTIVE",          "Nieaktywne" },
  { "ACTIVITY.STATE.READY",             "Gotowe" },
  { "ACTIVITY.STATE.RUNNING",           "Dzia\u0142aj\u0105ce" },
  { "ACTIVITY.STATE.SKIPPED",           "Pomini\u0119te" },
  { "ACTIVITY.STATE.STOPPED",           "Zatrzymane" },
  { "ACTIVITY.STATE.TERMINATED",        "Przerwane" },
  { "ACTIVITY.STATE.TERMINATING",       "Przerywane" },
  { "ACTIVITY.STATE.WAITING",           "Oczekuj\u0105ce" },

  /* process state */
  { "PROCESS.STATE.COMPENSATED",             "Skompensowany" },
  { "PROCESS.STATE.COMPENSATING",            "Kompensowany" },
  { "PROCESS.STATE.COMPENSATION.FAILED",     "Nieudany" },
  { "PROCESS.STATE.FAILED",                  "Nieudany" },
  { "PROCESS.STATE.FAILING",                 "W stanie b\u0142\u0119du" },
  { "PROCESS.STATE.FINISHED",                "Zako\u0144czony" },
  { "PROCESS.STATE.IN.ERROR",                "B\u0142\u0119dny" },
  { "PROCESS.STATE.INDOUBT",                 "Niepewna" },
  { "PROCESS.STATE.READY",                   "Gotowy" },
  { "PROCESS.STATE.RUNNING",                 "Dzia\u0142aj\u0105cy" },
  { "PROCESS.STATE.SUSPENDED",               "Zawieszony" },
  { "PROCESS.STATE.TERMINATED",              "Przerwany" },
  { "PROCESS.STATE.TERMINATING",             "Przerywany" }
  };
}
