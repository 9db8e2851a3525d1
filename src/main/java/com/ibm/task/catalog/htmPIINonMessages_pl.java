/*
 * Serves the same 34 keys as the iw table above, with texts for the pl language suffix, through
 * the same ResourceBundle mechanism. getBundle chooses this class when the requested locale's
 * language is pl.
 */
package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * Only the pl suffix in the name separates this bundle from its sibling variants. The key lookup
 * itself comes from ListResourceBundle.
 */
public class htmPIINonMessages_pl extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this to fill its lookup map, rather than for each getString call.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array directly, so repeated calls see identical rows.
    return resources;
  }

  /**
   * Keys must stay spelled exactly as in the iw table. A key missing here sends lookups to the
   * parent bundle for that key alone. As in the iw table, states reused across groups share text,
   * such as the two CLAIMED entries. The comma after the last row is legal in a Java array
   * initializer and adds no empty row.
   */
  static final private Object[][] resources = 
  {
    { "ESCALATION.ACT_STATE.CLAIMED",              "Zaj\u0119ta" },
    { "ESCALATION.ACT_STATE.READY",                "Gotowa" },
    { "ESCALATION.ACT_STATE.RUNNING",              "Dzia\u0142aj\u0105ca" },
    { "ESCALATION.ACT_STATE.WAITING_FOR_SUBTASK",  "Oczekuj\u0105ca na podczynno\u015bci" },
    { "ESCALATION.LEAST_EXPECTED_STATE.CLAIMED",   "Zaj\u0119ta" },
    { "ESCALATION.LEAST_EXPECTED_STATE.ENDED",     "Zako\u0144czona" },
    { "ESCALATION.LEAST_EXPECTED_STATE.SUBTASKS_COMPLETED",  "Wszystkie podczynno\u015bci zosta\u0142y zako\u0144czone" },
    { "ESCALATION.STATE.ESCALATED",                "Po eskalacji" },
    { "ESCALATION.STATE.INACTIVE",                 "Nieaktywna" },
    { "ESCALATION.STATE.SUPERFLUOUS",              "Nadmiarowa" },
    { "ESCALATION.STATE.WAITING",                  "Oczekuj\u0105ca" },
    { "TASK.HIERARCHY.FOLLOWONTASK",               "Nast\u0119pna czynno\u015b\u0107" },
    { "TASK.HIERARCHY.SUBTASK",                    "Podczynno\u015b\u0107" },
    { "TASK.HIERARCHY.TOPLEVELTASK",               "Czynno\u015b\u0107 najwy\u017cszego poziomu" },
    { "TASK.KIND.ADMINISTRATIVE",                  "Administracyjna" },
    { "TASK.KIND.HUMAN",                           "U\u017cytkownika" },
    { "TASK.KIND.ORIGINATING",                     "Inicjowana przez u\u017cytkownika" },
    { "TASK.KIND.PARTICIPATING",                   "Z uczestnikiem" },
    { "TASK.KIND.WPC_STAFF_ACTIVITY",              "Dzia\u0142anie personelu (5.x)" },
    { "TASK.STATE.CLAIMED",                        "Zaj\u0119ta" },
    { "TASK.STATE.EXPIRED",                        "Wygas\u0142a" },
    { "TASK.STATE.FAILED",                         "Nieudana" },
    { "TASK.STATE.FINISHED",                       "Zako\u0144czona" },
    { "TASK.STATE.FORWARDED",                      "Przekazana" },
    { "TASK.STATE.INACTIVE",                       "Nieaktywna" },
    { "TASK.STATE.READY",                          "Gotowa" },
    { "TASK.STATE.RUNNING",                        "Dzia\u0142aj\u0105ca" },
    { "TASK.STATE.TERMINATED",                     "Przerwana" },
    { "TASKTEMPLATE.KIND.ADMINISTRATIVE",          "Administracyjna" },
    { "TASKTEMPLATE.KIND.HUMAN",                   "U\u017cytkownika" },
    { "TASKTEMPLATE.KIND.ORIGINATING",             "Inicjowana przez u\u017cytkownika" },
    { "TASKTEMPLATE.KIND.PARTICIPATING",           "Z uczestnikiem" },
    { "TASKTEMPLATE.STATE.STARTED",                "Uruchomiony" },
    { "TASKTEMPLATE.STATE.STOPPED",                "Zatrzymany" },
  };
}
