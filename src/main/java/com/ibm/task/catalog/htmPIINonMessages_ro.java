/*
 * Supplies Romanian display text for task, task-template and escalation keys, such as states,
 * kinds, hierarchy levels and work-item roles, as one fixed key/value table. The Java
 * ResourceBundle machinery calls getContents to load the table and then answers key lookups from
 * it. The class keeps no other state, and it needs no call order beyond the library's own loading.
 */
package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * The _ro suffix lets ResourceBundle.getBundle pick this class for Romanian locales. A key missing
 * here is looked up in the parent bundle chain, if there is one.
 */
public class htmPIINonMessages_ro extends ListResourceBundle 
{

  /**
   * The resources for this class
   */
  private static final Object[][] resources =
{
  {"ESCALATION.ACT_STATE.CLAIMED", "Revendicat"},
  {"ESCALATION.ACT_STATE.READY", "Gata"},
  {"ESCALATION.ACT_STATE.RUNNING", "Rulare"},
  {"ESCALATION.ACT_STATE.WAITING_FOR_SUBTASK", "A\u015Fteptare subtaskuri"},
  {"ESCALATION.LEAST_EXPECTED_STATE.CLAIMED", "Revendicat"},
  {"ESCALATION.LEAST_EXPECTED_STATE.ENDED", "Oprit"},
  {"ESCALATION.LEAST_EXPECTED_STATE.SUBTASKS_COMPLETED", "Toate subtaskurile au fost finalizate"},
  {"ESCALATION.STATE.ESCALATED", "Escaladat"},
  {"ESCALATION.STATE.INACTIVE", "Inactiv"},
  {"ESCALATION.STATE.SUPERFLUOUS", "Inutil"},
  {"ESCALATION.STATE.WAITING", "\u00CEn a\u015Fteptare"},
  {"TASK.HIERARCHY.FOLLOWONTASK", "Task de continuare  "},
  {"TASK.HIERARCHY.SUBTASK", "Subtask"},
  {"TASK.HIERARCHY.TOPLEVELTASK", "Task de prim nivel"},
  {"TASK.KIND.ADMINISTRATIVE", "Administrare"},
  {"TASK.KIND.HUMAN", "Colaborare (pur uman\u0103)"},
  {"TASK.KIND.ORIGINATING", "Invocare (ini\u0163iere)"},
  {"TASK.KIND.PARTICIPATING", "De f\u0103cut (participare)"},
  {"TASK.KIND.WPC_STAFF_ACTIVITY", "Activitate Staff (5.x)"},
  {"TASK.STATE.CLAIMED", "Revendicat"},
  {"TASK.STATE.EXPIRED", "Expirat"},
  {"TASK.STATE.FAILED", "E\u015Fuat"},
  {"TASK.STATE.FINISHED", "Finalizat"},
  {"TASK.STATE.FORWARDED", "\u00CEnaintat"},
  {"TASK.STATE.INACTIVE", "Inactiv"},
  {"TASK.STATE.READY", "Gata"},
  {"TASK.STATE.RUNNING", "Rulare"},
  {"TASK.STATE.TERMINATED", "Terminat"},
  {"TASK.WORKITEM.ADMINISTRATOR", "Administrator"},
  {"TASK.WORKITEM.EDITOR", "Editor"},
  {"TASK.WORKITEM.ESCALATION_RECEIVER", "Receptor escaladare"},
  {"TASK.WORKITEM.ORIGINATOR", "Ini\u0163iator"},
  {"TASK.WORKITEM.OWNER", "Proprietar"},
  {"TASK.WORKITEM.POTENTIAL_INSTANCE_CREATOR", "Creator instan\u0163\u0103 poten\u0163ial"},
  {"TASK.WORKITEM.POTENTIAL_OWNER", "Proprietar poten\u0163ial"},
  {"TASK.WORKITEM.POTENTIAL_STARTER", "Starter poten\u0163ial"},
  {"TASK.WORKITEM.READER", "Cititor"},
  {"TASK.WORKITEM.STARTER", "Starter"},
  {"TASKTEMPLATE.KIND.ADMINISTRATIVE", "Administrare"},
  {"TASKTEMPLATE.KIND.HUMAN", "Colaborare (pur uman\u0103)"},
  {"TASKTEMPLATE.KIND.ORIGINATING", "Invocare (ini\u0163iere)"},
  {"TASKTEMPLATE.KIND.PARTICIPATING", "De f\u0103cut (participare)"},
  {"TASKTEMPLATE.STATE.STARTED", "Pornit"},
  {"TASKTEMPLATE.STATE.STOPPED", "Oprit"}
};

  /**
   * Returns the resources for this class.
   * @return the resources for this class
   */
  public Object[][] getContents() 
  {
    // This returns the shared static array itself. ListResourceBundle reads each pair as a String
    // key and an Object value to build its lookup map, so keys must stay unique and values
    // non-null, or loading fails.
    return resources;
  } 
}
