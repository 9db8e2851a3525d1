/*
 * Supplies Czech display strings for activity kinds, activity states and process states as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle chooses by its _cs suffix for a
 * Czech locale. getBundle builds it with the no-argument constructor and then calls getContents
 * once to fill its lookup. After that, getString resolves dotted keys such as PROCESS.STATE.READY
 * to Připraveno.
 */
package com.ibm.bpe.catalog;

import java.util.ListResourceBundle;

/**
 * <p>Translatables</p>
 * 
 */
public class workflowPIINonMessages_cs extends ListResourceBundle {

  /**
   * Must stay public with no parameters, since getBundle creates the bundle reflectively through
   * this constructor.
   */
  public workflowPIINonMessages_cs() {
  }

  /**
   * Rows are {key, value} pairs loaded into a map on first lookup; keys must be non-null Strings
   * and values must be non-null. Matching is exact and case-sensitive, and values come back as
   * written, so PROCESS.STATE.SUSPENDED yields pozastaveno in lower case.
   */
  public Object[][] getContents() {
    // The same static array is returned on every call and shared by all instances. Its rows keep
    // the key order of the Arabic bundle, so the two can be compared row by row.
    return resources;
  }

  /*--------------------------------------------------------------------------*/
  /* The resources below should have the following prefixes:                 
                        
  ACTIVITY.KIND        
  ACTIVITY.STATE
  PROCESS.STATE
               
  */
  /*--------------------------------------------------------------------------*/

  private static final Object[][] resources = {

    {"ACTIVITY.KIND.ASSIGN", "Assign"}, // ACTIVITY
    {"ACTIVITY.KIND.COMPENSATE", "Compensate"},
    {"ACTIVITY.KIND.CUSTOM", "Custom"},
    {"ACTIVITY.KIND.EMPTY", "Empty"},
    {"ACTIVITY.KIND.FLOW", "Flow"},
    {"ACTIVITY.KIND.FLOW.END", "Flow"},
    {"ACTIVITY.KIND.INVOKE", "Invoke"},
    {"ACTIVITY.KIND.INVOKE.END", "Invoke"},
    {"ACTIVITY.KIND.PICK", "Begin"},
    {"ACTIVITY.KIND.PICK.END", "Pick"},
    {"ACTIVITY.KIND.RECEIVE", "Receive"},
    {"ACTIVITY.KIND.REPLY", "Reply"},
    {"ACTIVITY.KIND.RETHROW", "Rethrow"},
    {"ACTIVITY.KIND.SCOPE", "Scope"},
    {"ACTIVITY.KIND.SCOPE.END", "Scope"},
    {"ACTIVITY.KIND.SCRIPT", "Script"},
    {"ACTIVITY.KIND.SEQUENCE", "Sequence"},
    {"ACTIVITY.KIND.SEQUENCE.END", "Sequence"},
    {"ACTIVITY.KIND.STAFF", "Staff"},
    {"ACTIVITY.KIND.SWITCH", "Switch"},
    {"ACTIVITY.KIND.SWITCH.END", "Switch"},
    {"ACTIVITY.KIND.TERMINATE", "Terminate"},
    {"ACTIVITY.KIND.THROW", "Throw"},
    {"ACTIVITY.KIND.WAIT", "Wait"},
    {"ACTIVITY.KIND.WHILE", "While"},
    {"ACTIVITY.KIND.WHILE.END", "While"},
    {"ACTIVITY.STATE.CLAIMED", "Požadováno"},
    {"ACTIVITY.STATE.EXPIRED", "Skončení platnosti"},
    {"ACTIVITY.STATE.FAILED", "Selhalo"},
    {"ACTIVITY.STATE.FAILING", "Selhává"},
    {"ACTIVITY.STATE.FINISHED", "Dokončeno"},
    {"ACTIVITY.STATE.IN.ERROR", "Chyba"}, 
    {"ACTIVITY.STATE.INACTIVE", "Neaktivní"},
    {"ACTIVITY.STATE.READY", "Připraveno"},
    {"ACTIVITY.STATE.RUNNING", "Spuštěno"},
    {"ACTIVITY.STATE.SKIPPED", "Přeskočeno"},
    {"ACTIVITY.STATE.STOPPED", "Zastaveno"},
    {"ACTIVITY.STATE.TERMINATED", "Ukončeno"},
    {"ACTIVITY.STATE.TERMINATING", "Ukončuje se"},
    {"ACTIVITY.STATE.WAITING", "Čeká"},
    {"PROCESS.STATE.COMPENSATED", "Kompenzováno"}, // PROCESS
    {"PROCESS.STATE.COMPENSATING", "Kompenzuje se"},
    {"PROCESS.STATE.COMPENSATION.FAILED", "selhalo"},
    {"PROCESS.STATE.FAILED", "Selhalo"},
    {"PROCESS.STATE.FAILING", "Selhává"},
    {"PROCESS.STATE.FINISHED", "Dokončeno"},
    {"PROCESS.STATE.IN.ERROR", "Chyba"},
    {"PROCESS.STATE.INDOUBT", "Na pochybách"},
    {"PROCESS.STATE.READY", "Připraveno"},
    {"PROCESS.STATE.RUNNING", "Spuštěno"},
    {"PROCESS.STATE.SUSPENDED", "pozastaveno"},
    {"PROCESS.STATE.TERMINATED", "Ukončeno"},
    {"PROCESS.STATE.TERMINATING", "Ukončuje se"}
  };
}
