package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * A resource bundle of localized display text for task, task template and
 * escalation constants.
 */
public class htmPIINonMessages_zh_TW extends ListResourceBundle {

   /**
    * Required by ListResourceBundle, which reads it once per instance on the first lookup and
    * keeps the pairs in a hash map from then on.
    */
   @Override
   public Object[][] getContents() {
  	  // Returns the class-wide static table, so every instance of this bundle sees the same pairs.
  	  return resources;
   }

   /**
    * Each row pairs a key with its String value. Rows can appear in any order because the base
    * class hashes them by key, but a duplicated key would silently keep only its later value. A
    * lookup of TASK.STATE.READY under a zh_TW locale finds its row here and stops there, without
    * consulting zh. A key not in this table would be taken from zh instead, and getString throws
    * MissingResourceException only if no bundle in the chain has it.
    */
   private final static Object[][] resources = {

//
// TaskTemplate.State
//

      {"TASKTEMPLATE.STATE.STARTED",                      "\u5DF2\u555F\u52D5"},
      {"TASKTEMPLATE.STATE.STOPPED",                      "\u5DF2\u505C\u6B62"},

//
// TaskTemplate.Kind
//

      {"TASKTEMPLATE.KIND.ADMINISTRATIVE",                "\u7BA1\u7406"},
      {"TASKTEMPLATE.KIND.HUMAN",                         "\u5354\u540C\u4F5C\u696D (\u7D14\u4EBA\u529B)"},
      {"TASKTEMPLATE.KIND.ORIGINATING",                   "\u547C\u53EB (\u7522\u751F)"},
      {"TASKTEMPLATE.KIND.PARTICIPATING",                 "\u5F85\u8FA6 (\u53C3\u8207)"},

//
// Task.State
//

      {"TASK.STATE.INACTIVE",                             "\u975E\u4F5C\u7528\u4E2D"},
      {"TASK.STATE.READY",                                "\u5099\u59A5"},
      {"TASK.STATE.CLAIMED",                              "\u5DF2\u8981\u6C42"},
      {"TASK.STATE.RUNNING",                              "\u57F7\u884C\u4E2D"},
      {"TASK.STATE.FORWARDED",                            "\u5DF2\u8F49\u905E"},
      {"TASK.STATE.TERMINATED",                           "\u5DF2\u7D42\u6B62"},
      {"TASK.STATE.FINISHED",                             "\u5DF2\u5B8C\u6210"},
      {"TASK.STATE.FAILED",                               "\u5931\u6557"},
      {"TASK.STATE.EXPIRED",                              "\u5DF2\u904E\u671F"},

//
// Task.Kind
//

      {"TASK.KIND.ADMINISTRATIVE",                        "\u7BA1\u7406"},
      {"TASK.KIND.HUMAN",                                 "\u5354\u540C\u4F5C\u696D (\u7D14\u4EBA\u529B)"},
      {"TASK.KIND.ORIGINATING",                           "\u547C\u53EB (\u7522\u751F)"},
      {"TASK.KIND.PARTICIPATING",                         "\u5F85\u8FA6 (\u53C3\u8207)"},
      {"TASK.KIND.WPC_STAFF_ACTIVITY",                    "\u4EBA\u54E1\u6D3B\u52D5 (5.x)"},

//
// Task.Hierarchy
//

      {"TASK.HIERARCHY.TOPLEVELTASK",                     "\u6700\u4E0A\u5C64\u4F5C\u696D"},
      {"TASK.HIERARCHY.SUBTASK",                          "\u5B50\u4F5C\u696D"},
      {"TASK.HIERARCHY.FOLLOWONTASK",                     "\u5F8C\u7E8C\u4F5C\u696D"},

//
// Task.WorkItem
//

      {"TASK.WORKITEM.POTENTIAL_OWNER",                   "\u53EF\u80FD\u7684\u64C1\u6709\u8005"},
      {"TASK.WORKITEM.OWNER",                             "\u64C1\u6709\u8005"},
      {"TASK.WORKITEM.READER",                            "\u8B80\u8005"},
      {"TASK.WORKITEM.EDITOR",                            "\u7DE8\u8F2F\u8005"},
      {"TASK.WORKITEM.ORIGINATOR",                        "\u767C\u9001\u8005"},
      {"TASK.WORKITEM.STARTER",                           "\u8D77\u59CB\u8005"},
      {"TASK.WORKITEM.POTENTIAL_STARTER",                 "\u53EF\u80FD\u7684\u8D77\u59CB\u8005"},
      {"TASK.WORKITEM.POTENTIAL_INSTANCE_CREATOR",        "\u53EF\u80FD\u7684\u5BE6\u4F8B\u5EFA\u7ACB\u8005"},
      {"TASK.WORKITEM.ADMINISTRATOR",                     "\u7BA1\u7406\u8005"},
      {"TASK.WORKITEM.ESCALATION_RECEIVER",               "\u5448\u5831\u63A5\u6536\u8005"},

//
// Escalation.State
//

      {"ESCALATION.STATE.WAITING",                        "\u7B49\u5F85\u4E2D"},
      {"ESCALATION.STATE.ESCALATED",                      "\u5DF2\u5448\u5831"},
      {"ESCALATION.STATE.INACTIVE",                       "\u975E\u4F5C\u7528\u4E2D"},
      {"ESCALATION.STATE.SUPERFLUOUS",                    "\u591A\u9918\u7684"},

//
// Escalation.ActivityState
//

      {"ESCALATION.ACT_STATE.READY",                      "\u5099\u59A5"},
      {"ESCALATION.ACT_STATE.CLAIMED",                    "\u5DF2\u8981\u6C42"},
      {"ESCALATION.ACT_STATE.RUNNING",                    "\u57F7\u884C\u4E2D"},
      {"ESCALATION.ACT_STATE.WAITING_FOR_SUBTASK",        "\u7B49\u5F85\u5B50\u4F5C\u696D"},

//
// Escalation.LeastExpectedState
//

      {"ESCALATION.LEAST_EXPECTED_STATE.CLAIMED",         "\u5DF2\u8981\u6C42"},
      {"ESCALATION.LEAST_EXPECTED_STATE.SUBTASKS_COMPLETED", "\u6240\u6709\u5B50\u4F5C\u696D\u5747\u5DF2\u5B8C\u6210"},
      {"ESCALATION.LEAST_EXPECTED_STATE.ENDED",           "\u5DF2\u7D50\u675F"},

   };
   
}
