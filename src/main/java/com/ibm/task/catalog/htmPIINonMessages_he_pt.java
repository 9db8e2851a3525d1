/*
 * Supplies a fixed table of display strings to Java's ResourceBundle machinery, keyed by dotted
 * identifiers that group escalation states, task hierarchy positions, task and template kinds,
 * task states, work-item roles and template states. The only path through it is ResourceBundle
 * lookup: the loader creates the class through its public no-argument constructor, calls
 * getContents, and then answers getString or getObject from the pairs in resources. Each row is a
 * two-element array holding the key first and the value second. A key absent here sends lookup on
 * to any parent bundle, and if no bundle in the chain has it, MissingResourceException is thrown.
 * The values are written as Unicode escapes, which the compiler turns into characters, so lookups
 * see the resulting text rather than the escape sequences.
 */
package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * This class contains the translated display values for non-message information.
 *
 */
public class htmPIINonMessages_he_pt extends ListResourceBundle {

  /** The contents. */
  private static final Object[][] resources = { { "ESCALATION.ACT_STATE.CLAIMED", //$NON-NLS-1$
      "\u00ad\u00b8\u00fd\u00de"}, //$NON-NLS-1$
      { "ESCALATION.ACT_STATE.READY", //$NON-NLS-1$
          "\u00af\u00d5\u00d9\u00b4"}, //$NON-NLS-1$
      { "ESCALATION.ACT_STATE.RUNNING", //$NON-NLS-1$
          "\u00df\u00df\u00da\u00f7\u00d5\u2017"}, //$NON-NLS-1$
      { "ESCALATION.ACT_STATE.WAITING_FOR_SUBTASK", //$NON-NLS-1$
          "\u00f5\u00af\u00b7\u00ad\u00f5 \u00fd\u00b7\u00b7-\u00af\u00a8\u00da\u00af\u00f5"}, //$NON-NLS-1$
      { "ESCALATION.LEAST_EXPECTED_STATE.CLAIMED", //$NON-NLS-1$
          "\u00ad\u00b8\u00fd\u00de"}, //$NON-NLS-1$
      { "ESCALATION.LEAST_EXPECTED_STATE.ENDED", //$NON-NLS-1$
          "\u00f5\u00b1\u00b7\u00da\u00da\u00dd"}, //$NON-NLS-1$
      { "ESCALATION.LEAST_EXPECTED_STATE.SUBTASKS_COMPLETED", //$NON-NLS-1$
          "\u00d9\u00fd \u00f5\u00b7\u00b7-\u00af\u00a8\u00da\u00af\u00d5\u00b7 \u00f5\u00d5\u00a8\u00fd\u00af\u00d5"}, //$NON-NLS-1$
      { "ESCALATION.STATE.ESCALATED", //$NON-NLS-1$
          "\u00f5\u00d5\u00b1\u00fd\u00dd"}, //$NON-NLS-1$
      { "ESCALATION.STATE.INACTIVE", //$NON-NLS-1$
          "\u00fd\u00d3 \u00b6\u2017\u00da\u00fd"}, //$NON-NLS-1$
      { "ESCALATION.STATE.SUPERFLUOUS", //$NON-NLS-1$
          "\u00af\u00da\u00d5\u00b7\u00b0"}, //$NON-NLS-1$
      { "ESCALATION.STATE.WAITING", //$NON-NLS-1$
          "\u00af\u00af\u00b7\u00da\u00b4"}, //$NON-NLS-1$
      { "TASK.HIERARCHY.FOLLOWONTASK", //$NON-NLS-1$
          "\u00af\u00a8\u00da\u00af\u00b7 \u00f5\u00af\u00a8\u00db"}, //$NON-NLS-1$
      { "TASK.HIERARCHY.SUBTASK", //$NON-NLS-1$
          "\u00b7\u00b7-\u00af\u00a8\u00da\u00af\u00f5"}, //$NON-NLS-1$
      { "TASK.HIERARCHY.TOPLEVELTASK", //$NON-NLS-1$
          "\u00af\u00a8\u00da\u00af\u00f5 \u00df\u00b0\u00af\u00f5 \u2017\u00fd\u00da\u00d5\u00ad\u00f5"}, //$NON-NLS-1$
      { "TASK.KIND.ADMINISTRATIVE", //$NON-NLS-1$
          "\u00af\u00ad\u00f5\u00fd\u00f5"}, //$NON-NLS-1$
      { "TASK.KIND.HUMAN", //$NON-NLS-1$
          "\u2017\u00df\u00d5\u00d2\u00b7 \u00f7\u00d5\u00d5\u00b7 (\u00d3\u00d2\u00dd \u00df\u00fd\u00df\u00d2)"}, //$NON-NLS-1$
      { "TASK.KIND.ORIGINATING", //$NON-NLS-1$
          "\u00a8\u00b6\u2017\u00d5\u00fd (\u00da\u00d5\u00b5\u00dd)"}, //$NON-NLS-1$
      { "TASK.KIND.PARTICIPATING", //$NON-NLS-1$
          "\u00af\u00de\u00fd\u00f5 (\u00af\u00a8\u00b7\u00b7\u00be)"}, //$NON-NLS-1$
      { "TASK.KIND.WPC_STAFF_ACTIVITY", //$NON-NLS-1$
          "\u00b6\u2017\u00da\u00fd\u00d5\u00b7 \u00b1\u00d4\u00fd (5.x)"}, //$NON-NLS-1$
      { "TASK.STATE.CLAIMED", //$NON-NLS-1$
          "\u00ad\u00b8\u00fd\u00de"}, //$NON-NLS-1$
      { "TASK.STATE.EXPIRED", //$NON-NLS-1$
          "\u00f5\u00b7\u00d5\u00b8\u00be \u00b6\u00d4"}, //$NON-NLS-1$
      { "TASK.STATE.FAILED", //$NON-NLS-1$
          "\u00ad\u00d9\u00a8\u00fd"}, //$NON-NLS-1$
      { "TASK.STATE.FINISHED", //$NON-NLS-1$
          "\u00f5\u00b1\u00b7\u00da\u00da\u00dd"}, //$NON-NLS-1$
      { "TASK.STATE.FORWARDED", //$NON-NLS-1$
          "\u00f5\u00d5\u2017\u00df\u00b0"}, //$NON-NLS-1$
      { "TASK.STATE.INACTIVE", //$NON-NLS-1$
          "\u00fd\u00d3 \u00b6\u2017\u00da\u00fd"}, //$NON-NLS-1$
      { "TASK.STATE.READY", //$NON-NLS-1$
          "\u00af\u00d5\u00d9\u00b4"}, //$NON-NLS-1$
      { "TASK.STATE.RUNNING", //$NON-NLS-1$
          "\u00df\u00df\u00da\u00f7\u00d5\u2017"}, //$NON-NLS-1$
      { "TASK.STATE.TERMINATED", //$NON-NLS-1$
          "\u00f5\u00d5\u00b6\u00b1\u00b8"}, //$NON-NLS-1$
      { "TASK.WORKITEM.ADMINISTRATOR", //$NON-NLS-1$
          "\u00af\u00ad\u00f5\u00fd\u00b4"}, //$NON-NLS-1$
      { "TASK.WORKITEM.EDITOR", //$NON-NLS-1$
          "\u2017\u00d5\u00b0\u00db"}, //$NON-NLS-1$
      { "TASK.WORKITEM.ESCALATION_RECEIVER", //$NON-NLS-1$
          "\u00af\u00b8\u00df\u00fd \u00f5\u00f5\u00b1\u00fd\u00af\u00f5"}, //$NON-NLS-1$
      { "TASK.WORKITEM.ORIGINATOR", //$NON-NLS-1$
          "\u00af\u00b8\u00d5\u00b0"}, //$NON-NLS-1$
      { "TASK.WORKITEM.OWNER", //$NON-NLS-1$
          "\u00df\u2017\u00fd\u00da\u00dd"}, //$NON-NLS-1$
      { "TASK.WORKITEM.POTENTIAL_INSTANCE_CREATOR", //$NON-NLS-1$
          "\u00da\u00d5\u00f7\u00b0\u00da \u00af\u00d5\u00b6\u2017\u00da\u00dd \u00b6\u00d5\u00de\u00ad\u00f7\u00da\u00d3\u00fd\u00da\u00da\u00dd"}, //$NON-NLS-1$
      { "TASK.WORKITEM.POTENTIAL_OWNER", //$NON-NLS-1$
          "\u00df\u2017\u00fd\u00da\u00dd \u00b6\u00d5\u00de\u00ad\u00f7\u00da\u00d3\u00fd\u00da\u00da\u00dd"}, //$NON-NLS-1$
      { "TASK.WORKITEM.POTENTIAL_STARTER", //$NON-NLS-1$
          "\u00af\u00b6\u2017\u00da\u00fd \u00b6\u00d5\u00de\u00ad\u00f7\u00da\u00d3\u00fd\u00da"}, //$NON-NLS-1$
      { "TASK.WORKITEM.READER", //$NON-NLS-1$
          "\u00b8\u00d5\u00b0\u00d3"}, //$NON-NLS-1$
      { "TASK.WORKITEM.STARTER", //$NON-NLS-1$
          "\u00af\u00b6\u2017\u00da\u00fd"}, //$NON-NLS-1$
      { "TASKTEMPLATE.KIND.ADMINISTRATIVE", //$NON-NLS-1$
          "\u00af\u00ad\u00f5\u00fd\u00f5"}, //$NON-NLS-1$
      { "TASKTEMPLATE.KIND.HUMAN", //$NON-NLS-1$
          "\u2017\u00df\u00d5\u00d2\u00b7 \u00f7\u00d5\u00d5\u00b7 (\u00d3\u00d2\u00dd \u00df\u00fd\u00df\u00d2)"}, //$NON-NLS-1$
      { "TASKTEMPLATE.KIND.ORIGINATING", //$NON-NLS-1$
          "\u00a8\u00b6\u2017\u00d5\u00fd (\u00da\u00d5\u00b5\u00dd)"}, //$NON-NLS-1$
      { "TASKTEMPLATE.KIND.PARTICIPATING", //$NON-NLS-1$
          "\u00af\u00de\u00fd\u00f5 (\u00af\u00a8\u00b7\u00b7\u00be)"}, //$NON-NLS-1$
      { "TASKTEMPLATE.STATE.STARTED", //$NON-NLS-1$
          "\u00f5\u00b7\u00fe\u00da\u00fd"}, //$NON-NLS-1$
      { "TASKTEMPLATE.STATE.STOPPED", //$NON-NLS-1$
          "\u00ad\u2017\u00f7\u00b0"} };

  /**
   * Instantiates a new hTM pii non messages_he_pt.
   */
  public htmPIINonMessages_he_pt() {
  // No implementation.
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.ListResourceBundle#getContents()
   */
  @Override
  public Object[][] getContents() {
    // Returns the static array itself, not a copy. ListResourceBundle calls this once, on the
    // first lookup for this instance, and copies every row into its own map. Changing the returned
    // array after that load therefore does not change what lookups return. During that load, a
    // null key or value in any row throws NullPointerException, and a key that is not a String
    // throws ClassCastException. If a key appears twice, the value from the later row is the one
    // kept.
    return resources;
  }
}
