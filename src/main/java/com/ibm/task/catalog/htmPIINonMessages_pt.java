/*
 * Supplies display text for the pt locale under the standard ListResourceBundle contract.
 * ResourceBundle.getBundle finds this class by the _pt suffix of its name, and the base class
 * reads getContents on the first lookup and copies the pairs into a hash map that later getString
 * calls read. Each key joins a constant group and a constant, as in TASK.STATE.READY, and its
 * value is the text shown for that constant.
 */
package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * A resource bundle of localized display text for task, task template and
 * escalation constants.
 */
public class htmPIINonMessages_pt extends ListResourceBundle {

   /**
    * ListResourceBundle calls this lazily, once per bundle instance, and builds its lookup map
    * from the result, so the array returned here is the whole content of the bundle.
    */
   @Override
   public Object[][] getContents() {
  	  // Returns the static table itself, shared by every instance of this class, rather than
  	  // building a new array per call.
  	  return resources;
   }

   /**
    * Each row is a two-element {key, value} pair. When the map is built, a null key or value
    * raises NullPointerException, and a key listed twice keeps its later value. A key absent here
    * is looked up in the parent bundle, and if no bundle in the chain has it, getString throws
    * MissingResourceException. For example, getString("TASK.KIND.HUMAN") returns "Collaboration
    * (purely human)".
    */
   private final static Object[][] resources = {

//
// TaskTemplate.State
//

      {"TASKTEMPLATE.STATE.STARTED",                      "Started"},
      {"TASKTEMPLATE.STATE.STOPPED",                      "Stopped"},

//
// TaskTemplate.Kind
//

      {"TASKTEMPLATE.KIND.ADMINISTRATIVE",                "Administration"},
      {"TASKTEMPLATE.KIND.HUMAN",                         "Collaboration (purely human)"},
      {"TASKTEMPLATE.KIND.ORIGINATING",                   "Invocation (originating)"},
      {"TASKTEMPLATE.KIND.PARTICIPATING",                 "To-do (participating)"},

//
// Task.State
//

      {"TASK.STATE.INACTIVE",                             "Inactive"},
      {"TASK.STATE.READY",                                "Ready"},
      {"TASK.STATE.CLAIMED",                              "Claimed"},
      {"TASK.STATE.RUNNING",                              "Running"},
      {"TASK.STATE.FORWARDED",                            "Forwarded"},
      {"TASK.STATE.TERMINATED",                           "Terminated"},
      {"TASK.STATE.FINISHED",                             "Finished"},
      {"TASK.STATE.FAILED",                               "Failed"},
      {"TASK.STATE.EXPIRED",                              "Expired"},

//
// Task.Kind
//

      {"TASK.KIND.ADMINISTRATIVE",                        "Administration"},
      {"TASK.KIND.HUMAN",                                 "Collaboration (purely human)"},
      {"TASK.KIND.ORIGINATING",                           "Invocation (originating)"},
      {"TASK.KIND.PARTICIPATING",                         "To-do (participating)"},
      {"TASK.KIND.WPC_STAFF_ACTIVITY",                    "Staff Activity (5.x)"},

//
// Task.Hierarchy
//

      {"TASK.HIERARCHY.TOPLEVELTASK",                     "Top-level task"},
      {"TASK.HIERARCHY.SUBTASK",                          "Subtask"},
      {"TASK.HIERARCHY.FOLLOWONTASK",                     "Follow-on task"},

//
// Task.WorkItem
//

      {"TASK.WORKITEM.POTENTIAL_OWNER",                   "Potential owner"},
      {"TASK.WORKITEM.OWNER",                             "Owner"},
      {"TASK.WORKITEM.READER",                            "Reader"},
      {"TASK.WORKITEM.EDITOR",                            "Editor"},
      {"TASK.WORKITEM.ORIGINATOR",                        "Originator"},
      {"TASK.WORKITEM.STARTER",                           "Starter"},
      {"TASK.WORKITEM.POTENTIAL_STARTER",                 "Potential starter"},
      {"TASK.WORKITEM.POTENTIAL_INSTANCE_CREATOR",        "Potential instance creator"},
      {"TASK.WORKITEM.ADMINISTRATOR",                     "Administrator"},
      {"TASK.WORKITEM.ESCALATION_RECEIVER",               "Escalation receiver"},

//
// Escalation.State
//

      {"ESCALATION.STATE.WAITING",                        "Waiting"},
      {"ESCALATION.STATE.ESCALATED",                      "Escalated"},
      {"ESCALATION.STATE.INACTIVE",                       "Inactive"},
      {"ESCALATION.STATE.SUPERFLUOUS",                    "Superfluous"},

//
// Escalation.ActivityState
//

      {"ESCALATION.ACT_STATE.READY",                      "Ready"},
      {"ESCALATION.ACT_STATE.CLAIMED",                    "Claimed"},
      {"ESCALATION.ACT_STATE.RUNNING",                    "Running"},
      {"ESCALATION.ACT_STATE.WAITING_FOR_SUBTASK",        "Waiting for subtasks"},

//
// Escalation.LeastExpectedState
//

      {"ESCALATION.LEAST_EXPECTED_STATE.CLAIMED",         "Claimed"},
      {"ESCALATION.LEAST_EXPECTED_STATE.SUBTASKS_COMPLETED", "All subtasks are completed"},
      {"ESCALATION.LEAST_EXPECTED_STATE.ENDED",           "Ended"},

   };
   
}
