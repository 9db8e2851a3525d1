package com.ibm.bpe.catalog;

import java.util.ListResourceBundle;

/**
 * <p>Translatables</p>
 * 
 */
public class workflowPIINonMessages_ar extends ListResourceBundle {

  /**
   * Kept public and argument-free because getBundle instantiates the bundle class reflectively
   * through this constructor; adding parameters or narrowing access would stop getBundle from
   * creating it. It holds no state, since all data lives in the static table.
   */
  public workflowPIINonMessages_ar() {
  }

  /**
   * ListResourceBundle calls this on first lookup and copies each {key, value} row into its
   * internal map; every key must be a String, and neither key nor value may be null, or that load
   * throws. Keys are matched exactly, so ACTIVITY.KIND.FLOW.END is a separate entry from
   * ACTIVITY.KIND.FLOW even where both hold the same text.
   */
  public Object[][] getContents() {
    // Returns the one static array on every call rather than building a new one, so all instances
    // share it; for example, getString("PROCESS.STATE.SUSPENDED") on this bundle yields the second
    // element of that row.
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

    {"ACTIVITY.KIND.ASSIGN", "\u062A\u062E\u0635\u064A\u0635"}, // ACTIVITY
    {"ACTIVITY.KIND.COMPENSATE", "\u062A\u0639\u0648\u064A\u0636"},
    {"ACTIVITY.KIND.CUSTOM", "\u062A\u0647\u064A\u0626\u0629"},
    {"ACTIVITY.KIND.EMPTY", "\u062E\u0627\u0644\u064A"},
    {"ACTIVITY.KIND.FLOW", "\u062A\u062F\u0641\u0642"},
    {"ACTIVITY.KIND.FLOW.END", "\u062A\u062F\u0641\u0642"},
    {"ACTIVITY.KIND.INVOKE", "\u0627\u0633\u062A\u062F\u0639\u0627\u0621"},
    {"ACTIVITY.KIND.INVOKE.END", "\u0627\u0633\u062A\u062F\u0639\u0627\u0621"},
    {"ACTIVITY.KIND.PICK", "\u0628\u062F\u0621"},
    {"ACTIVITY.KIND.PICK.END", "\u0627\u0644\u062A\u0642\u0627\u0637"},
    {"ACTIVITY.KIND.RECEIVE", "\u0627\u0633\u062A\u0644\u0627\u0645"},
    {"ACTIVITY.KIND.REPLY", "\u0631\u062F"},
    {"ACTIVITY.KIND.RETHROW", "\u0627\u0639\u0627\u062F\u0629 \u062A\u0643\u0648\u064A\u0646"},
    {"ACTIVITY.KIND.SCOPE", "\u0646\u0637\u0627\u0642"},
    {"ACTIVITY.KIND.SCOPE.END", "\u0646\u0637\u0627\u0642"},
    {"ACTIVITY.KIND.SCRIPT", "\u0646\u0635\u064A"},
    {"ACTIVITY.KIND.SEQUENCE", "\u0627\u0644\u062A\u0633\u0644\u0633\u0644"},
    {"ACTIVITY.KIND.SEQUENCE.END", "\u0627\u0644\u062A\u0633\u0644\u0633\u0644"},
    {"ACTIVITY.KIND.STAFF", "\u0637\u0627\u0642\u0645 \u0627\u0644\u0639\u0645\u0644"},
    {"ACTIVITY.KIND.SWITCH", "\u062A\u0628\u062F\u064A\u0644"},
    {"ACTIVITY.KIND.SWITCH.END", "\u062A\u0628\u062F\u064A\u0644"},
    {"ACTIVITY.KIND.TERMINATE", "\u0627\u0646\u0647\u0627\u0621"},
    {"ACTIVITY.KIND.THROW", "\u0627\u0635\u062F\u0627\u0631"},
    {"ACTIVITY.KIND.WAIT", "\u0627\u0646\u062A\u0638\u0631"},
    {"ACTIVITY.KIND.WHILE", "\u0623\u062B\u0646\u0627\u0621"},
    {"ACTIVITY.KIND.WHILE.END", "\u0623\u062B\u0646\u0627\u0621"},
    {"ACTIVITY.STATE.CLAIMED", "\u0645\u0637\u0644\u0648\u0628"},
    {"ACTIVITY.STATE.EXPIRED", "\u0645\u0646\u062A\u0647\u064A \u0627\u0644\u0635\u0644\u0627\u062D\u064A\u0629"},
    {"ACTIVITY.STATE.FAILED", "\u0641\u0634\u0644"},
    {"ACTIVITY.STATE.FAILING", "\u062C\u0627\u0631\u064A \u0627\u0644\u0641\u0634\u0644"},
    {"ACTIVITY.STATE.FINISHED", "\u0645\u0646\u062A\u0647\u064A"},
    {"ACTIVITY.STATE.IN.ERROR", "\u0628\u0647 \u062E\u0637\u0623"}, 
    {"ACTIVITY.STATE.INACTIVE", "\u063A\u064A\u0631 \u0641\u0639\u0627\u0644"},
    {"ACTIVITY.STATE.READY", "\u062C\u0627\u0647\u0632 \u0644\u0644\u062A\u0634\u063A\u064A\u0644"},
    {"ACTIVITY.STATE.RUNNING", "\u062A\u0634\u063A\u064A\u0644"},
    {"ACTIVITY.STATE.SKIPPED", "\u062A\u062E\u0637\u064A"},
    {"ACTIVITY.STATE.STOPPED", "\u0645\u062A\u0648\u0642\u0641"},
    {"ACTIVITY.STATE.TERMINATED", "\u0627\u0646\u0647\u0627\u0621"},
    {"ACTIVITY.STATE.TERMINATING", "\u0627\u0646\u0647\u0627\u0621"},
    {"ACTIVITY.STATE.WAITING", "\u0627\u0646\u062A\u0638\u0627\u0631"},
    {"PROCESS.STATE.COMPENSATED", "\u062A\u0639\u0648\u064A\u0636"}, // PROCESS
    {"PROCESS.STATE.COMPENSATING", "\u062A\u0639\u0648\u064A\u0636"},
    {"PROCESS.STATE.COMPENSATION.FAILED", "\u0641\u0634\u0644"},
    {"PROCESS.STATE.FAILED", "\u0641\u0634\u0644"},
    {"PROCESS.STATE.FAILING", "\u062C\u0627\u0631\u064A \u0627\u0644\u0641\u0634\u0644"},
    {"PROCESS.STATE.FINISHED", "\u0645\u0646\u062A\u0647\u064A"},
    {"PROCESS.STATE.IN.ERROR", "\u0628\u0647 \u062E\u0637\u0623"},
    {"PROCESS.STATE.INDOUBT", "\u0628\u0647 \u0634\u0643"},
    {"PROCESS.STATE.READY", "\u062C\u0627\u0647\u0632 \u0644\u0644\u062A\u0634\u063A\u064A\u0644"},
    {"PROCESS.STATE.RUNNING", "\u062A\u0634\u063A\u064A\u0644"},
    {"PROCESS.STATE.SUSPENDED", "\u0645\u0639\u0644\u0642"},
    {"PROCESS.STATE.TERMINATED", "\u0627\u0646\u0647\u0627\u0621"},
    {"PROCESS.STATE.TERMINATING", "\u0627\u0646\u0647\u0627\u0621"}
  };
}
