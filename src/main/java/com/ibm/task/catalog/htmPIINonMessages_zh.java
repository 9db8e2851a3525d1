package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * A resource bundle of localized display text for task, task template and
 * escalation constants.
 */
public class htmPIINonMessages_zh extends ListResourceBundle {

   /**
    * The base class invokes this on demand, the first time a value or the key set is requested
    * from a bundle instance. It turns the returned pairs into the map that all later lookups on
    * that instance read.
    */
   @Override
   public Object[][] getContents() {
  	  // No work is done per call: the prebuilt static table is returned, so the content is fixed
  	  // when the class loads.
  	  return resources;
   }

   /**
    * Rows are {key, value} String pairs. A null in either position makes the base class throw
    * NullPointerException when it builds its map, and a repeated key keeps the later row. Some
    * keys carry identical escaped text, for example TASK.STATE.INACTIVE and
    * ESCALATION.STATE.INACTIVE, and TASK.STATE.RUNNING and ESCALATION.ACT_STATE.RUNNING. Each key
    * is still listed separately because lookup matches the full key string. A key found nowhere in
    * the chain makes getString throw MissingResourceException.
    */
   private final static Object[][] resources = {

//
// TaskTemplate.State
//

      {"TASKTEMPLATE.STATE.STARTED",                      "\u5DF2\u542F\u52A8"},
      {"TASKTEMPLATE.STATE.STOPPED",                      "\u5DF2\u505C\u6B62"},

//
// TaskTemplate.Kind
//

      {"TASKTEMPLATE.KIND.ADMINISTRATIVE",                "\u7BA1\u7406"},
      {"TASKTEMPLATE.KIND.HUMAN",                         "\u534F\u4F5C\uFF08\u7EAF\u4EBA\u5458\uFF09"},
      {"TASKTEMPLATE.KIND.ORIGINATING",                   "\u8C03\u7528\uFF08\u53D1\u7AEF\uFF09"},
      {"TASKTEMPLATE.KIND.PARTICIPATING",                 "\u5F85\u6267\u884C\uFF08\u53C2\u4E0E\uFF09"},

//
// Task.State
//

      {"TASK.STATE.INACTIVE",                             "\u4E0D\u6D3B\u52A8"},
      {"TASK.STATE.READY",                                "\u5C31\u7EEA"},
      {"TASK.STATE.CLAIMED",                              "\u5DF2\u58F0\u660E"},
      {"TASK.STATE.RUNNING",                              "\u6B63\u5728\u8FD0\u884C"},
      {"TASK.STATE.FORWARDED",                            "\u5DF2\u8F6C\u53D1"},
      {"TASK.STATE.TERMINATED",                           "\u5DF2\u7EC8\u6B62"},
      {"TASK.STATE.FINISHED",                             "\u5DF2\u5B8C\u6210"},
      {"TASK.STATE.FAILED",                               "\u5931\u8D25"},
      {"TASK.STATE.EXPIRED",                              "\u5DF2\u5230\u671F"},

//
// Task.Kind
//

      {"TASK.KIND.ADMINISTRATIVE",                        "\u7BA1\u7406"},
      {"TASK.KIND.HUMAN",                                 "\u534F\u4F5C\uFF08\u7EAF\u4EBA\u5458\uFF09"},
      {"TASK.KIND.ORIGINATING",                           "\u8C03\u7528\uFF08\u53D1\u7AEF\uFF09"},
      {"TASK.KIND.PARTICIPATING",                         "\u5F85\u6267\u884C\uFF08\u53C2\u4E0E\uFF09"},
      {"TASK.KIND.WPC_STAFF_ACTIVITY",                    "\u4EBA\u5458\u6D3B\u52A8\uFF085.x\uFF09"},

//
// Task.Hierarchy
//

      {"TASK.HIERARCHY.TOPLEVELTASK",                     "\u9876\u5C42\u4EFB\u52A1"},
      {"TASK.HIERARCHY.SUBTASK",                          "\u5B50\u4EFB\u52A1"},
      {"TASK.HIERARCHY.FOLLOWONTASK",                     "\u540E\u7EED\u4EFB\u52A1"},

//
// Task.WorkItem
//

      {"TASK.WORKITEM.POTENTIAL_OWNER",                   "\u6F5C\u5728\u6240\u6709\u8005"},
      {"TASK.WORKITEM.OWNER",                             "\u6240\u6709\u8005"},
      {"TASK.WORKITEM.READER",                            "\u9605\u8BFB\u8005"},
      {"TASK.WORKITEM.EDITOR",                            "\u7F16\u8F91\u8005"},
      {"TASK.WORKITEM.ORIGINATOR",                        "\u53D1\u8D77\u65B9"},
      {"TASK.WORKITEM.STARTER",                           "\u542F\u52A8\u8005"},
      {"TASK.WORKITEM.POTENTIAL_STARTER",                 "\u6F5C\u5728\u542F\u52A8\u8005"},
      {"TASK.WORKITEM.POTENTIAL_INSTANCE_CREATOR",        "\u6F5C\u5728\u5B9E\u4F8B\u521B\u5EFA\u8005"},
      {"TASK.WORKITEM.ADMINISTRATOR",                     "\u7BA1\u7406\u5458"},
      {"TASK.WORKITEM.ESCALATION_RECEIVER",               "\u5347\u7EA7\u63A5\u6536\u65B9"},

//
// Escalation.State
//

      {"ESCALATION.STATE.WAITING",                        "\u7B49\u5F85\u4E2D"},
      {"ESCALATION.STATE.ESCALATED",                      "\u5DF2\u5347\u7EA7"},
      {"ESCALATION.STATE.INACTIVE",                       "\u4E0D\u6D3B\u52A8"},
      {"ESCALATION.STATE.SUPERFLUOUS",                    "\u591A\u4F59\u7684"},

//
// Escalation.ActivityState
//

      {"ESCALATION.ACT_STATE.READY",                      "\u5C31\u7EEA"},
      {"ESCALATION.ACT_STATE.CLAIMED",                    "\u5DF2\u58F0\u660E"},
      {"ESCALATION.ACT_STATE.RUNNING",                    "\u6B63\u5728\u8FD0\u884C"},
      {"ESCALATION.ACT_STATE.WAITING_FOR_SUBTASK",        "\u6B63\u5728\u7B49\u5F85\u5B50\u4EFB\u52A1"},

//
// Escalation.LeastExpectedState
//

      {"ESCALATION.LEAST_EXPECTED_STATE.CLAIMED",         "\u5DF2\u58F0\u660E"},
      {"ESCALATION.LEAST_EXPECTED_STATE.SUBTASKS_COMPLETED", "\u6240\u6709\u5B50\u4EFB\u52A1\u5747\u5DF2\u5B8C\u6210"},
      {"ESCALATION.LEAST_EXPECTED_STATE.ENDED",           "\u5DF2\u7ED3\u675F"},

   };
   
}
